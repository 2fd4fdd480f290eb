/*
 * Places the stone_fortresses1 template at rare random spots as a feature. feature() creates the
 * instance and registers configured and placed features under the smallstonefortress id, so the
 * three statics are null before it runs. In method_13151, a dimension check and a lazily cached
 * template lookup come first. A chance roll follows, then one random column whose top block is
 * checked against base_blocks. On a match, and if the external procedure returns true, the
 * template is placed four blocks below with a random mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.SmallstonefortressAdditionalGenerationConditionProcedure;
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

public class SmallstonefortressFeature extends class_3031<class_3111> {
	public static SmallstonefortressFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * Each call overwrites the statics with a new instance and new registered handles, so it
	 * should run once before they are read.
	 */
	public static class_3031<?> feature() {
		FEATURE = new SmallstonefortressFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:smallstonefortress", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:smallstonefortress", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	/**
	 * Eight accepted blocks, the widest list among these features; a column whose block is not one
	 * of them is skipped.
	 */
	private final List<class_2248> base_blocks = List.of(class_2246.field_10534, class_2246.field_10102, class_2246.field_10520, class_2246.field_10253, class_2246.field_10566, class_2246.field_10402, class_2246.field_10219, class_2246.field_10340);

	/**
	 * Per-instance cache for the looked-up template; null means no lookup has succeeded yet.
	 */
	private class_3499 template = null;

	public SmallstonefortressFeature() {
		super(class_3111.field_24893);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		// Reached before any lookup or random draw, so other dimensions return false at no cost.
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "stone_fortresses1"));
		// Without a template nothing can be placed, so the call ends here and the lookup repeats
		// next time.
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// If method_43048(n) returns 0 to n-1, the sum runs from 1 to 1000000 and only 134 values
		// pass, about 0.0134 percent of calls, the lowest rate among these features.
		if (context.method_33654().method_43048(1000000) + 1 <= 134) {
			// method_43048(1) gives 0, so end is 1 and the loop body runs once.
			for (int iterator = 0, end = context.method_33654().method_43048(1) + 1; iterator < end; iterator++) {
				int rawX = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int rawZ = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// One below the column's reported height gives the block that the base_blocks test
				// reads.
				int rawY = context.method_33652().method_8624(class_2902.class_2903.field_13195, rawX, rawZ) - 1;
				if (!base_blocks.contains(context.method_33652().method_8320(new class_2338(rawX, rawY, rawZ)).method_26204()))
					continue;
				// Four below the tested block; only its x and z are handed to the procedure.
				class_2338 spawnTo = new class_2338(rawX, rawY - 4, rawZ);
				// The procedure runs only after the surface check passes, and placement only if it
				// returns true. The bounds 2 and 4 must stay within the constant counts.
				if (SmallstonefortressAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", context.method_33652()).put("x", spawnTo.method_10263()).put("z", spawnTo.method_10260()).build()) && template.method_15172(context.method_33652(), spawnTo, spawnTo,
						new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654()).method_16184(class_3793.field_16721).method_15133(false), context.method_33654(), 2))
					anyPlaced = true;
			}
		}
		// True only when the single placement call returned true; every early exit above gives
		// false.
		return anyPlaced;
	}
}
