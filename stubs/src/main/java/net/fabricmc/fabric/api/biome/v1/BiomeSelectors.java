// Stand-in for Fabric API, which no package registry serves here: the biome selectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_5321;

public class BiomeSelectors {
	public static Predicate<BiomeSelectionContext> all() {
		return context -> true;
	}

	/**
	 * Accepts the biomes with one of these keys. A key may be given twice.
	 */
	public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) {
		List<class_5321<class_1959>> biomes = List.of(keys);
		return context -> biomes.contains(context.getBiomeKey());
	}
}
