// Stand-in for Minecraft, which no package registry serves here: a template's placement data. Only the
// mirror and rotation are kept; the flat world has no blocks for the random, processor or entity flag to act on.
package net.minecraft;

public class class_3492 {
	class_2415 mirror = class_2415.NONE;
	class_2470 rotation = class_2470.NONE;

	public class_3492 method_15125(class_2415 mirror) {
		this.mirror = mirror;
		return this;
	}

	public class_3492 method_15123(class_2470 rotation) {
		this.rotation = rotation;
		return this;
	}

	public class_3492 method_15112(class_5819 random) {
		return this;
	}

	public class_3492 method_16184(class_3793 processor) {
		return this;
	}

	public class_3492 method_15133(boolean ignoreEntities) {
		return this;
	}
}
