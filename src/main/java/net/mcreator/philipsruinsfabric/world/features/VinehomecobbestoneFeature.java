/*
 * Places a structure template named philips_ruins__fabric:vine_home_cobbestone as a rare
 * world-generation feature. feature() builds the single instance and registers its configured and
 * placed forms. Generation then calls method_13151 for each context, which checks the dimension,
 * lazily loads and caches the template, and rolls a small chance. It then picks a surface spot in
 * the 16-by-16 area from the context origin and, if the block there and an extra procedure both
 * allow it, places the template with a random mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.VinehomecobbestoneAdditionalGenerationConditionProcedure;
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

public class VinehomecobbestoneFeature extends class_3031<class_3111> {
	/**
	 * These three stay null until feature() runs, which must happen before they are read.
	 */
	public static VinehomecobbestoneFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new VinehomecobbestoneFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:vinehomecobbestone", FEATURE,
				class_3037.field_13603);
		// The placed feature gets an empty modifier list, so position and rarity are decided
		// inside method_13151 itself.
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:vinehomecobbestone", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520, class_2246.field_10253, class_2246.field_10102, class_2246.field_10534);
	/**
	 * Cached after the first successful lookup; a null result is looked up again on the next call.
	 */
	private class_3499 template = null;

	public VinehomecobbestoneFeature() {
		super(class_3111.field_24893);
	}

	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (this.template == null) {
			this.template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "vine_home_cobbestone"));
		}
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// nextInt(1000000) + 1 spans 1 to 1000000, so the test passes for 158 values, a
		// 158-in-a-million chance per call.
		if (context.method_33654().method_43048(1000000) + 1 <= 158) {
			// nextInt(1) always returns 0, so count is always 1 and the loop runs once.
			int count = context.method_33654().method_43048(1) + 1;
			for (int attempt = 0; attempt < count; ++attempt) {
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// Top heightmap y minus 1 is the surface block itself, which must be one of
				// base_blocks; the template origin is 4 below it, e.g. surface at 70 gives origin
				// y 66.
				int i = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, i, z)).method_26204())) {
					class_2338 pos = new class_2338(x, i - 4, z);
					class_5281 world = context.method_33652();
					int x1 = pos.method_10263();
					int z1 = pos.method_10260();
					// A false result skips this attempt without placing anything.
					if (!VinehomecobbestoneAdditionalGenerationConditionProcedure.execute(ImmutableMap.builder().put("world", world).put("x", x1).put("z", z1).build())) {
						continue;
					}
					// Only the first two mirror values and all four rotation values can be
					// chosen.
					if (this.template.method_15172(context.method_33652(), pos, pos,
							new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
							.method_15123(class_2470.values()[context.method_33654().method_43048(4)])
							.method_15112(context.method_33654())
							.method_16184(class_3793.field_16721)
							.method_15133(false)
							, context.method_33654(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		// True only if at least one template placement reported success.
		return anyPlaced;
	}
}
