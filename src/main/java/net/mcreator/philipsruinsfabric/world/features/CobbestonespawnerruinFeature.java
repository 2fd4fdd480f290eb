/*
 * Drops the cobbestone_spawner_ruin template into rare chunks of one dimension, in any biome. The
 * static feature() must be called before the statics hold anything: it builds the feature and
 * registers configured and placed entries under one id. Generation first rejects other dimensions,
 * then loads the template once and keeps it in a field. Next comes a 170-in-a-million roll and a
 * check that the surface block of a random column is one of six blocks. The template is placed
 * four blocks down with random mirror and rotation when the condition procedure returns true.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.CobbestonespawnerruinAdditionalGenerationConditionProcedure;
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

public class CobbestonespawnerruinFeature extends class_3031<class_3111> {
	public static CobbestonespawnerruinFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * Every call allocates a fresh instance and reassigns all three statics, so only the latest
	 * values are kept.
	 */
	public static class_3031<?> feature() {
		FEATURE = new CobbestonespawnerruinFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:cobbestonespawnerruin", FEATURE,
				class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:cobbestonespawnerruin", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Accepts all biomes, leaving placement to the dimension, roll and block checks.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Shared by later generation calls once loaded; starts null.
	 */
	private class_3499 template = null;

	public CobbestonespawnerruinFeature() {
		super(class_3111.field_24893);
		// Six accepted surface blocks; any other block under the chosen column skips placement.
		this.base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520, class_2246.field_10253, class_2246.field_10102, class_2246.field_10534);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		// First use fetches the template by id from the world's template manager. If that yields
		// null the method gives up for this call and the fetch is retried next time.
		if (this.template == null)
			this.template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "cobbestone_spawner_ruin"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// 1..1000000 compared with 170: passes about once in 5882 calls.
		if ((context.method_33654().method_43048(1000000) + 1) <= 170) {
			// Always 1, since nextInt(1) returns only 0.
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				// x and z each get a random offset of 0 to 15 from the origin.
				int posX = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int posZ = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// The heightmap height less one, the y of the block on top.
				int posY = context.method_33652().method_8624(class_2902.class_2903.field_13195, posX, posZ) - 1;
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(posX, posY, posZ)).method_26204())) {
					// Four blocks below that top block, so the ruin is set partly into the ground.
					class_2338 spawnTo = new class_2338(posX, posY - 4, posZ);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// Because of &&, a false result from the procedure skips both the random
					// mirror and rotation draws and the placement. Mirror comes from index 0 or 1,
					// rotation from four values, and the call returns whether placement succeeded.
					if (CobbestonespawnerruinAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z).build())
							&& this.template.method_15172(context.method_33652(), spawnTo, spawnTo,
									new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
											.method_15123(class_2470.values()[context.method_33654().method_43048(4)]).method_15112(context.method_33654())
											.method_16184(class_3793.field_16721).method_15133(false),
									context.method_33654(), 2))
						anyPlaced = true;
				}
			}
		}
		// Reports success only when the one attempt placed the template.
		return anyPlaced;
	}
}
