// Stand-in for Minecraft, which no package registry serves here: a registry entry, which holds its value.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
