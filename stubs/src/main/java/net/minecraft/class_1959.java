// Stand-in for Minecraft, which no package registry serves here: a biome, here a type only.
package net.minecraft;

public class class_1959 {
}
