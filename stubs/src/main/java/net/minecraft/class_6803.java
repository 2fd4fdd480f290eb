// Stand-in for Minecraft, which no package registry serves here: the configured features.
package net.minecraft;

public class class_6803 {
	public static <FC extends class_3037, F extends class_3031<FC>> class_6880<class_2975<FC, ?>> method_39708(String id, F feature, FC config) {
		return new class_6880<>(new class_2975<>(feature, config));
	}
}
