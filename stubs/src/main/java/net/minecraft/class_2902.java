// Stand-in for Minecraft, which no package registry serves here: the heightmaps.
package net.minecraft;

public class class_2902 {
	public enum class_2903 {
		field_13195
	}
}
