// Stand-in for Minecraft, which no package registry serves here: a feature, which generates into a world from a context.
package net.minecraft;

public abstract class class_3031<FC extends class_3037> {
	public class_3031(Object codec) {
	}

	public abstract boolean method_13151(class_5821<FC> context);
}
