// Stand-in for Minecraft, which no package registry serves here: a block state, here its block alone.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}
