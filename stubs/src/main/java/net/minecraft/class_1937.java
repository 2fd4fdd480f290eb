// Stand-in for Minecraft, which no package registry serves here: a world, here only the key of the overworld.
package net.minecraft;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_2378.field_25298, new class_2960("overworld"));
}
