/*
 * Places a stored barn template as a rare world generation feature in a few named biomes.
 * feature() creates the one instance and registers configured and placed wrappers for it under a
 * shared id, and it must run before the static handles are read. method_13151 returns early
 * outside the allowed dimension and caches the template on first use. It then rolls a small chance
 * and picks one column in the 16 by 16 area from the context origin. When that column's ground
 * block is the single allowed block and the extra condition procedure agrees, the template is
 * placed four blocks down with a random mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.SmallfarmbarnAdditionalGenerationConditionProcedure;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3793;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class SmallfarmbarnFeature extends class_3031<class_3111> {
	/**
	 * Stays null until feature() runs, and the configured and placed handles are set in the same
	 * call.
	 */
	public static SmallfarmbarnFeature FEATURE = null;

	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;

	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * The instance must exist before the configured handle wraps it, and the configured handle
	 * must exist before the placed handle wraps it with an empty modifier list.
	 */
	public static class_3031<?> feature() {
		FEATURE = new SmallfarmbarnFeature();

		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:smallfarmbarn", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:smallfarmbarn", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	/**
	 * Matches only the three biome keys plains, savanna_plateau and sunflower_plains.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(class_5321.method_29179(class_2378.field_25114, new class_2960("plains")),
			class_5321.method_29179(class_2378.field_25114, new class_2960("savanna_plateau")), class_5321.method_29179(class_2378.field_25114, new class_2960("sunflower_plains")));

	/**
	 * Generation goes on only when the world's dimension key is in this one-element set.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Loaded lazily on the first generation call. A failed lookup leaves it null, so later calls
	 * retry the lookup.
	 */
	private class_3499 template = null;

	public SmallfarmbarnFeature() {
		super(class_3111.field_24893);
		// Only one block is accepted as the ground under the chosen column.
		base_blocks = List.of(class_2246.field_10219);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null) {
			template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "small_farm_barn"));
		}
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// A draw below 1000000 plus one gives 1 to 1000000, and only values up to 145 pass, so
		// about 145 calls in a million (0.0145%) go on.
		if (context.method_33654().method_43048(1000000) + 1 <= 145) {
			// The bound is 1, so the draw is always 0 and generateAmount is 1, which means the
			// loop body runs once.
			for (int generateAmount = context.method_33654().method_43048(1) + 1, a = 0; a < generateAmount; a++) {
				// With an origin x of 64, i falls in 64 to 79, and k comes from the origin z in
				// the same way.
				int i = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int k = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// Subtracting one moves from the height the heightmap reports to the block just
				// below it, which is the block tested against base_blocks.
				int j = context.method_33652().method_8624(class_2902.class_2903.field_13195, i, k) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(i, j, k)).method_26204())) {
					// The template's anchor sits four blocks below that ground block.
					class_2338 spawnTo = new class_2338(i, j - 4, k);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// The procedure receives the world and the column's x and z. A false result
					// skips this column without placing anything.
					if (!SmallfarmbarnAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z).build()))
						continue;
					// Only the first two mirror constants and all four rotations can be
					// drawn. Flag 2 is passed for block updates.
					if (template.method_15172(context.method_33652(), spawnTo, spawnTo,
							new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654()).method_16184(class_3793.field_16721).method_15133(false), context.method_33654(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		// This is true only when the placement call returned true.
		return anyPlaced;
	}
}
