/*
 * Generates a stored ruin template on rare occasions at a sand-covered surface spot in chosen
 * biomes. feature() creates the instance and registers configured and placed entries, both under
 * "philips_ruins__fabric:sandruin_2", in static fields. The override method_13151 first filters by
 * dimension and lazily caches the template. Then it draws a 178-in-a-million chance and picks one
 * column near the context origin whose top block is in base_blocks. The column is checked by
 * Sandruin2AdditionalGenerationConditionProcedure, and on success the template is placed four
 * blocks down, randomly mirrored and rotated.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Sandruin2AdditionalGenerationConditionProcedure;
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

public class Sandruin2Feature extends class_3031<class_3111> {
	/**
	 * Stays null until feature() is called; feature() must run before CONFIGURED_FEATURE or
	 * PLACED_FEATURE is read.
	 */
	public static Sandruin2Feature FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new Sandruin2Feature();
		// Order matters here: the placed entry below is built from this configured entry and has
		// no placement modifiers.
		CONFIGURED_FEATURE = class_6803.method_39708(
				"philips_ruins__fabric:sandruin_2", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737(
				"philips_ruins__fabric:sandruin_2", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	/**
	 * Selects biomes whose key is badlands or desert.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(
			class_5321.method_29179(class_2378.field_25114, new class_2960("badlands")),
			class_5321.method_29179(class_2378.field_25114, new class_2960("desert")),
			class_5321.method_29179(class_2378.field_25114, new class_2960("desert")));
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Lazily loaded once per instance; if the lookup returns null the field stays null and the
	 * next call retries.
	 */
	private class_3499 template = null;
	public Sandruin2Feature() {
		super(class_3111.field_24893);
		// The surface block at the sampled column has to be one of these two blocks or nothing is
		// placed.
		base_blocks = List.of(class_2246.field_10102, class_2246.field_10534);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "sandruin2"));
		}
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// The left side ranges over 1 to 1000000, so 178 of those values pass: 0.0178% of calls
		// continue.
		if ((context.method_33654().method_43048(1000000) + 1) <= 178) {
			// nextInt(1) always returns 0, giving exactly one attempt per call.
			int count = 1 + context.method_33654().method_43048(1);
			for (int index = 0; index < count; index++) {
				// x and z each land 0 to 15 blocks from the origin, e.g. origin z 32 gives 32 to
				// 47.
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// One below the heightmap top, the surface block itself: a top of 64 tests y 63.
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					// Drops four blocks below the surface block, e.g. 63 becomes 59, so the
					// template sits partly buried.
					class_2338 spawnTo = new class_2338(x, y - 4, z);
					// The procedure sees the world and spawnTo's x and z; only if it returns true
					// is the template placed, using a mirror from the first two constants, one of
					// four rotations and the context random.
					if (Sandruin2AdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", context.method_33652()).put("x", spawnTo.method_10263()).put("z", spawnTo.method_10260()).build())
							&& template.method_15172(context.method_33652(), spawnTo, spawnTo,
									new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654()).method_16184(class_3793.field_16721)
											.method_15133(false),
									context.method_33654(), 2))
						anyPlaced = true;
				}
			}
		}
		// False when the chance roll, base-block check, procedure or placement fails.
		return anyPlaced;
	}
}
