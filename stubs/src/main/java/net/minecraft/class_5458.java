// Stand-in for Minecraft, which no package registry serves here: the built-in registries.
package net.minecraft;

public class class_5458 {
	public static final class_2378<class_6796> field_35761 = new class_2378<>();
}
