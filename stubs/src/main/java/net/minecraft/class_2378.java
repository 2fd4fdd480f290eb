// Stand-in for Minecraft, which no package registry serves here: a registry, values by id, and the keys of the registries.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
	public static final class_5321<class_2378<class_1937>> field_25298 = root("dimension");
	public static final class_5321<class_2378<class_1959>> field_25114 = root("worldgen/biome");
	public static final class_5321<class_2378<class_6796>> field_35758 = root("worldgen/placed_feature");
	public static final class_2378<class_2248> field_11146 = new class_2378<>();
	public static final class_2378<class_3031<?>> field_11138 = new class_2378<>();

	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	private static <T> class_5321<class_2378<T>> root(String path) {
		return new class_5321<>(new class_2960("root"), new class_2960(path));
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.entries.put(id, value);
		return value;
	}

	/**
	 * An unknown id gives null here for every registry, whereas Minecraft's block registry falls
	 * back to air.
	 */
	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public Set<class_2960> method_10235() {
		return entries.keySet();
	}
}
