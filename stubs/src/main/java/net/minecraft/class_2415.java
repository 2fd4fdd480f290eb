// Stand-in for Minecraft, which no package registry serves here: a mirror.
package net.minecraft;

public enum class_2415 {
	NONE, LEFT_RIGHT, FRONT_BACK
}
