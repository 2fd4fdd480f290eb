/*
 * Places the stone_rock_grass structure template at rare random surface positions. feature() makes
 * the single instance and registers its configured and placed forms under the stonerockgrass id,
 * filling the static fields. Each call to method_13151 filters by dimension and loads the template
 * lazily. It then rolls the chance, picks one column near the origin and requires that column's
 * top block to be in base_blocks and the extra-condition procedure to agree. The template is then
 * placed four blocks lower with a random mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.StonerockgrassAdditionalGenerationConditionProcedure;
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

public class StonerockgrassFeature extends class_3031<class_3111> {
	public StonerockgrassFeature() {
		super(class_3111.field_24893);
	}

	/**
	 * These hold null until feature() assigns them; each call to feature() replaces all three.
	 */
	public static StonerockgrassFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new StonerockgrassFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:stonerockgrass", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:stonerockgrass", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	/**
	 * Holds one dimension key; the method returns false for any other dimension before any random
	 * draw.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520, class_2246.field_10253,
			class_2246.field_10534, class_2246.field_10102);
	/**
	 * Loaded once per instance and reused; a null result makes the call return false and is looked
	 * up again next time.
	 */
	private class_3499 template = null;

	public boolean method_13151(class_5821<class_3111> context) {
		if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (this.template == null)
			this.template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "stone_rock_grass"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Succeeds when a draw shifted into 1..1000000 is at most 189, so 189 in a million, about
		// 0.0189% of calls.
		if (context.method_33654().method_43048(1000000) + 1 <= 189) {
			// The draw has bound 1 and so is always 0, making count 1.
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				// The column lies within 0..15 of the origin on X and Z; an origin Z of -16 gives
				// posZ from -16 to -1.
				int posX = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int posZ = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// One below the heightmap value is the surface block itself, so base_blocks is
				// matched against the ground block rather than the space above it.
				int posY = context.method_33652().method_8624(class_2902.class_2903.field_13195, posX, posZ) - 1;
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(posX, posY, posZ)).method_26204())) {
					// Shifts placement four blocks down into the ground.
					posY = posY - 4;
					// Only if the procedure returns true does placement run, and only then are its
					// mirror and rotation drawn; anyPlaced reflects whether placement reported
					// success.
					if (StonerockgrassAdditionalGenerationConditionProcedure
							.execute(ImmutableMap.builder().put("world", context.method_33652()).put("x", posX).put("z", posZ)
									.build())
							&& this.template.method_15172(context.method_33652(), new class_2338(posX, posY, posZ), new class_2338(posX, posY, posZ),
									new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
											.method_15123(class_2470.values()[context.method_33654().method_43048(4)])
											.method_15112(context.method_33654()).method_16184(class_3793.field_16721).method_15133(false),
									context.method_33654(), 2))
						anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
