/*
 * Spawns the "sandruincool55" template at rare random points where sand sits on the surface of
 * desert or badlands biomes. Calling feature() creates the instance and registers the configured
 * and placed entries, storing them in statics. method_13151 stops early for a dimension outside
 * generate_dimensions or when no template loads, caching the template after the first load. A roll
 * of 168 in a million lets one column near the origin be tested against base_blocks.
 * Sandruincool55AdditionalGenerationConditionProcedure then gates placement of the template,
 * randomly mirrored and rotated, four blocks below the surface.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Sandruincool55AdditionalGenerationConditionProcedure;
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
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class Sandruincool55Feature extends class_3031<class_3111> {
	/**
	 * All three statics are null until feature() is invoked.
	 */
	public static Sandruincool55Feature FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new Sandruincool55Feature();
		// Needs to be set before the placed entry is built from it below; the empty list means no
		// placement modifiers.
		CONFIGURED_FEATURE = class_6803.method_39708(
				"philips_ruins__fabric:sandruincool_55", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737(
				"philips_ruins__fabric:sandruincool_55", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	/**
	 * Biomes keyed desert or badlands pass this selector.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(
			class_5321.method_29179(class_2378.field_25114, new class_2960("desert")),
			class_5321.method_29179(class_2378.field_25114, new class_2960("desert")),
			class_5321.method_29179(class_2378.field_25114, new class_2960("badlands")));
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Shared across calls on this instance once loaded; a null lookup result keeps it null so the
	 * next call tries again.
	 */
	private class_3499 template = null;
	public Sandruincool55Feature() {
		super(class_3111.field_24893);
		// The two surface blocks a column may have for placement to proceed.
		base_blocks = List.of(class_2246.field_10102, class_2246.field_10534);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "sandruincool55"));
		}
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// nextInt(1000000) plus one covers 1 to 1000000; values up to 168 continue, i.e. 0.0168%
		// of calls.
		if ((context.method_33654().method_43048(1000000) + 1) <= 168) {
			// Always 1, because nextInt(1) can return only 0.
			int count = 1 + context.method_33654().method_43048(1);
			for (int index = 0; index < count; index++) {
				// Sampled within the 16 by 16 area starting at the origin, e.g. origin x 0 gives 0
				// to 15.
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// Surface block height: a heightmap top of 68 gives y 67.
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					// Four blocks down from the surface block, e.g. y 67 gives 63, so part of the
					// template ends up underground.
					class_2338 spawnTo = new class_2338(x, y - 4, z);
					// && short-circuits, so a false from the procedure skips placement; mirror
					// picks from the first two constants, rotation from four, and the context
					// random also goes to the settings and the place call.
					if (Sandruincool55AdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", context.method_33652()).put("x", spawnTo.method_10263()).put("z", spawnTo.method_10260()).build())
							&& template.method_15172(context.method_33652(), spawnTo, spawnTo,
									new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654()).method_16184(class_3793.field_16721)
											.method_15133(false),
									context.method_33654(), 2))
						anyPlaced = true;
				}
			}
		}
		// True only if the place call succeeded on this attempt.
		return anyPlaced;
	}
}
