// Stand-in for Minecraft, which no package registry serves here: a block, known by its id.
package net.minecraft;

public record class_2248(class_2960 id) {
}
