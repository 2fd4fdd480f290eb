/*
 * Places one stored ruin template during world generation. feature() must run first to create the
 * instance and fill the configured and placed handles. Each generate call checks the dimension,
 * then loads and caches the template and rolls a small chance. It then picks a column inside the
 * 16 by 16 area at the context origin and tests that column's top block and an extra condition.
 * Only then does it place the template with a random mirror and rotation, returning true only when
 * placement reports success.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Smallruin4AdditionalGenerationConditionProcedure;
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

public class Smallruin4Feature extends class_3031<class_3111> {
	public static Smallruin4Feature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		Smallruin4Feature.FEATURE = new Smallruin4Feature();
		Smallruin4Feature.CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:smallruin_4", Smallruin4Feature.FEATURE, class_3037.field_13603);
		// The placed handle wraps the configured handle made on the line above, so that line must
		// come first; the empty list adds no placement modifiers.
		Smallruin4Feature.PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:smallruin_4", Smallruin4Feature.CONFIGURED_FEATURE, List.of());
		return Smallruin4Feature.FEATURE;
	}

	@SuppressWarnings("deprecation")
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Filled on the first generate call and reused afterwards; a null lookup result leaves it
	 * null, so the next call looks it up again.
	 */
	private class_3499 template = null;

	public Smallruin4Feature() {
		super(class_3111.field_24893);
		this.base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520, class_2246.field_10253, class_2246.field_10534);
	}

	public boolean method_13151(class_5821<class_3111> context) {
		if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (this.template == null)
			this.template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "small_ruin4"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The draw plus one runs from 1 to 1,000,000 and 167 of those values pass, a chance of
		// 0.0167% per call.
		if (context.method_33654().method_43048(1000000) + 1 <= 167) {
			// A bound of 1 can only yield 0, so count is always 1 and the loop makes one attempt.
			int count = context.method_33654().method_43048(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				// Offsets 0 to 15 keep the column in the 16 by 16 area; with origin x -48 and a
				// draw of 12, i is -36.
				int i = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int k = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				int j = context.method_33652().method_8624(class_2902.class_2903.field_13195, i, k) - 1;
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(i, j, k)).method_26204())) {
					// j is one below the height map value, so a height of 64 gives j 63 and puts
					// the template corner at y 59, four blocks lower.
					class_2338 spawnTo = new class_2338(i, j - 4, k);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// The procedure sees the corner's x and z, which equal i and k; a false result
					// skips placement and leaves anyPlaced unchanged.
					if (Smallruin4AdditionalGenerationConditionProcedure.execute(ImmutableMap.builder().put("world", world).put("x", x).put("z", z).build())) {
						// Mirror comes from the first two entries only and rotation from all
						// four. The draws share one random source, so reordering them changes
						// results for a given seed.
						if (this.template.method_15172(context.method_33652(), spawnTo, spawnTo,
								new class_3492()
										.method_15125(class_2415.values()[context.method_33654().method_43048(2)])
										.method_15123(class_2470.values()[context.method_33654().method_43048(4)])
										.method_15112(context.method_33654()).method_16184(class_3793.field_16721).method_15133(false),
								context.method_33654(), 2))
							anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}
}
