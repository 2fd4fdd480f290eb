/*
 * Places the ancient_sand_ruin3 structure template as a rare world-generation feature in the
 * desert biome. feature() creates the one instance and registers configured and placed forms under
 * a shared id, and it must run before FEATURE, CONFIGURED_FEATURE or PLACED_FEATURE are used. A
 * method_13151 call filters by dimension, loads the template once into a cache, rolls the rarity
 * draw, checks one surface column and a condition procedure, and places the template with a random
 * mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Ancientsandruin3ConditionProcedure;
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
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class Ancientsandruin3Feature extends class_3031<class_3111> {
	public static Ancientsandruin3Feature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new Ancientsandruin3Feature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:ancientsandruin_3", FEATURE,
				class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:ancientsandruin_3", CONFIGURED_FEATURE,
				List.of());
		return FEATURE;
	}

	/**
	 * Both arguments name the same desert key, so the selection matches that single biome.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
			.includeByKey(class_5321.method_29179(class_2378.field_25114, new class_2960("desert")),
					class_5321.method_29179(class_2378.field_25114, new class_2960("desert")));
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Shared cache for the template; it stays null until a lookup returns one.
	 */
	private class_3499 template = null;

	public Ancientsandruin3Feature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10102);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		// Generation in any dimension other than the one in generate_dimensions returns false at
		// once.
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "ancient_sand_ruin3"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// spawn chance out of 1,000,000
		if (context.method_33654().method_43048(1000000) + 1 <= 159) {
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				// Both offsets run 0 to 15 from the context origin, selecting one column of the 16
				// by 16 area.
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					// Sinks the origin 4 blocks under the surface block, e.g. surface at y 64
					// gives origin y 60.
					class_2338 pos = new class_2338(x, y - 4, z);
					class_5281 world = context.method_33652();
					int i = pos.method_10263();
					int k = pos.method_10260();
					// The procedure receives the world and the sunk position's x and z by name;
					// false moves on without placing.
					if (!Ancientsandruin3ConditionProcedure.execute(ImmutableMap.<String, Object>builder()
							.put("world", world).put("x", i).put("z", k).build()))
						continue;
					// Mirror, rotation and the settings' own randomness all draw from the same
					// context random source.
					if (template.method_15172(context.method_33652(), pos, pos,
							new class_3492()
									.method_15125(class_2415.values()[context.method_33654().method_43048(2)])
									.method_15123(class_2470.values()[context.method_33654().method_43048(4)])
									.method_15112(context.method_33654()).method_16184(class_3793.field_16721)
									.method_15133(false),
							context.method_33654(), 2))
						anyPlaced = true;
				}
			}
		}
		// True only if some placement succeeded, which with one attempt means this call placed the
		// ruin.
		return anyPlaced;
	}
}
