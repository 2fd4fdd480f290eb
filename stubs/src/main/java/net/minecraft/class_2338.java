// Stand-in for Minecraft, which no package registry serves here: a block position.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
}
