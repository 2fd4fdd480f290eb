// Stand-in for Minecraft, which no package registry serves here: the steps of world generation.
package net.minecraft;

public class class_2893 {
	public enum class_2895 {
		field_13173
	}
}
