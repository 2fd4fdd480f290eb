/*
 * Places a stored structure template, looked up under the id ancient_ruin_copper_block, into
 * terrain at a small chance per call. feature() creates the instance and registers a configured
 * and a placed form under one id, keeping all three in static fields that stay null until it runs.
 * Each call of method_13151 checks the dimension, loads and caches the template, and picks one
 * column near the context origin. It places the template below the surface only if the surface
 * block is in base_blocks and the condition procedure returns true.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.AncientruincopperblockAdditionalGenerationConditionProcedure;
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

public class AncientruincopperblockFeature extends class_3031<class_3111> {
	/**
	 * These three handles stay null until feature() runs, and each further call replaces them with
	 * new objects.
	 */
	public static AncientruincopperblockFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new AncientruincopperblockFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:ancientruincopperblock", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:ancientruincopperblock", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	/**
	 * Only this one dimension key passes the first check in method_13151, so in any other world
	 * the method returns false at once.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	/**
	 * The test uses contains on the block taken from the state, so any state of a listed block
	 * counts as ground.
	 */
	private final List<class_2248> base_blocks;
	/**
	 * The template is loaded on the first call and reused after that; if the lookup yields null,
	 * it stays null and is tried again on the next call.
	 */
	private class_3499 template = null;

	public AncientruincopperblockFeature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520, class_2246.field_10253, class_2246.field_10534, class_2246.field_10102);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "ancient_ruin_copper_block"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// If the draw lies in 0..999999, the sum spans 1..1000000 and the test passes for 178 of
		// those values, about 0.018 percent of calls.
		if (context.method_33654().method_43048(1000000) + 1 <= 178) {
			// Bound 1 leaves only 0 to draw, so count is 1 and the loop runs once.
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				int randomX = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int randomZ = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// Minus one, so the tested block is the one just below the height the heightmap
				// reports for that column.
				int groundY = context.method_33652().method_8624(class_2902.class_2903.field_13195, randomX, randomZ) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(randomX, groundY, randomZ)).method_26204())) {
					// The template's anchor sits four blocks under the ground block: ground at
					// y=70 gives spawnTo at y=66.
					class_2338 spawnTo = new class_2338(randomX, groundY - 4, randomZ);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// The procedure gets only world, x and z, so the sunk y is not passed to it.
					if (AncientruincopperblockAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z).build())) {
						// Only the first two mirror constants and all four rotation
						// constants can be picked.
						if (template.method_15172(context.method_33652(), spawnTo, spawnTo, new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
								.method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654())
								.method_16184(class_3793.field_16721).method_15133(false), context.method_33654(), 2)) {
							anyPlaced = true;
						}
					}
				}
			}
		}
		return anyPlaced;
	}
}
