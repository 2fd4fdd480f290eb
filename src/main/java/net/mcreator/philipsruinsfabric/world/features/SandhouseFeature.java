/*
 * Places a stored structure template at rare random surface spots during feature generation.
 * feature() builds the instance, then registers a configured entry and a placed entry under one
 * id, keeping all three in static fields. Each method_13151 call checks the dimension and loads
 * the template once, caching it. It then rolls a 189-in-a-million chance and samples one column of
 * the 16 by 16 area at the context origin, which must have a base_blocks block on top. It consults
 * SandhouseAdditionalGenerationConditionProcedure before placing the template four blocks lower
 * with a random mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.SandhouseAdditionalGenerationConditionProcedure;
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
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class SandhouseFeature extends class_3031<class_3111> {
	/**
	 * Null until feature() runs, and each call of feature() replaces all three statics.
	 */
	public static SandhouseFeature FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new SandhouseFeature();
		// CONFIGURED_FEATURE has to be assigned before the placed entry wraps it below; the placed
		// entry gets an empty modifier list.
		CONFIGURED_FEATURE = class_6803.method_39708(
				"philips_ruins__fabric:sandhouse", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737(
				"philips_ruins__fabric:sandhouse", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	/**
	 * Matches every biome; method_13151 still rejects any dimension not in generate_dimensions.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Filled by the first lookup that returns a template and reused by later calls on this
	 * instance; a null result leaves it null, so the next call looks it up again.
	 */
	private class_3499 template = null;
	public SandhouseFeature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10219, class_2246.field_10102, class_2246.field_10402, class_2246.field_10520,
				class_2246.field_10253, class_2246.field_10534
		);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "sand_house"));
		}
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// nextInt(1000000) yields 0 to 999999, so the sum runs 1 to 1000000 and only 189 values
		// pass, a 0.0189% chance per call.
		if ((context.method_33654().method_43048(1000000) + 1) <= 189) {
			// nextInt(1) can only return 0, so count is 1 and the loop body runs once.
			int count = 1 + context.method_33654().method_43048(1);
			for (int index = 0; index < count; index++) {
				// Offset 0 to 15 from the origin, e.g. origin x 160 gives 160 to 175.
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// Heightmap top minus one is the topmost surface block, e.g. a top of 70 checks y
				// 69.
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					// Four below the checked block, e.g. 69 becomes 65, so the template's lowest
					// layers start under the surface.
					class_2338 spawnTo = new class_2338(x, y - 4, z);
					// && short-circuits, so the template is placed only when the procedure accepts
					// spawnTo's x and z; the mirror comes from the first two constants and the
					// rotation from all four, both drawn from the context random.
					if (SandhouseAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", context.method_33652()).put("x", spawnTo.method_10263()).put("z", spawnTo.method_10260()).build())
							&& template.method_15172(context.method_33652(), spawnTo, spawnTo,
									new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654()).method_16184(class_3793.field_16721)
											.method_15133(false),
									context.method_33654(), 2))
						anyPlaced = true;
				}
			}
		}
		// True only when a placement call returned true.
		return anyPlaced;
	}
}
