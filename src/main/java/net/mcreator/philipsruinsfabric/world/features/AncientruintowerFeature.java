/*
 * Places the ancient_ruin_tower structure template on rare generation calls, with its corner four
 * blocks under a surface block. feature() must run before the statics are used, since it builds
 * FEATURE and both holders. On each call, method_13151 filters by dimension and loads the template
 * once. It rolls against the rarest threshold of these features and chooses one column near the
 * origin. It then checks the surface block against base_blocks and lets
 * AncientruintowerConditionProcedure veto before placing with a random mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.AncientruintowerConditionProcedure;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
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

public class AncientruintowerFeature extends class_3031<class_3111> {
	/**
	 * These stay null until feature() is called, and a repeat call replaces them.
	 */
	public static AncientruintowerFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new AncientruintowerFeature();
		// Built before the placed holder, which wraps it with an empty list. Both share the id
		// philips_ruins__fabric:ancientruintower.
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:ancientruintower", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:ancientruintower", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * This class never reads it. BiomeSelectors.all() selects every biome.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	/**
	 * One dimension key. Other dimensions make method_13151 return false immediately.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	/**
	 * Five accepted blocks for the block at (i, j, k).
	 */
	private final List<class_2248> base_blocks;
	/**
	 * Loaded lazily and cached. A null lookup leaves it null for a retry on the next call.
	 */
	private class_3499 template = null;

	public AncientruintowerFeature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10253, class_2246.field_10520, class_2246.field_10340);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		// Checked first, so no randomness is drawn outside the listed dimension.
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "ancient_ruin_tower"));
		// Without a template, nothing is placed and the call returns false.
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// random roll out of 1000000 against the rarity threshold
		if (context.method_33654().method_43048(1000000) + 1 <= 125) {
			// Exactly 125 of the 1,000,000 roll values pass, one call in 8,000. count is always 1.
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				// Offsets of 0 to 15 on x and z confine the column to the 16 by 16 square from the
				// origin.
				int i = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int k = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// One below the heightmap value. For example, 72 gives j = 71.
				int j = context.method_33652().method_8624(class_2902.class_2903.field_13195, i, k) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(i, j, k)).method_26204())) {
					// Four blocks down. With j = 71, the tower's template corner is at y = 67.
					class_2338 spawnTo = new class_2338(i, j - 4, k);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// Gets the world, x and z, but no y. It decides whether placement is
					// attempted.
					if (AncientruintowerConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z)
							.build())) {
						// The bounds 2 and 4 limit the choice to the first two mirror constants
						// and all four rotation constants. Only a successful placement sets
						// anyPlaced.
						if (template.method_15172(context.method_33652(), spawnTo, spawnTo,
								new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
										.method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654())
										.method_16184(class_3793.field_16721).method_15133(false),
								context.method_33654(), 2))
							anyPlaced = true;
					}
				}
			}
		}
		// False on any failed check or failed placement, and true only when placement reported
		// success.
		return anyPlaced;
	}
}
