// Stand-in for Minecraft, which no package registry serves here: a placed feature, a configured feature with its placement modifiers.
package net.minecraft;

import java.util.List;

public record class_6796(class_6880<? extends class_2975<?, ?>> comp_334, List<?> comp_335) {
}
