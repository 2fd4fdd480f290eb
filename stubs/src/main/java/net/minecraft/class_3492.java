// Stand-in for Minecraft, which no package registry serves here: a template's placement data.
package net.minecraft;

public class class_3492 {
	class_2415 mirror = class_2415.NONE;
	class_2470 rotation = class_2470.NONE;
	private class_5819 random;
	private class_3793 processor;
	private boolean ignoreEntities;

	public class_3492 method_15125(class_2415 mirror) {
		this.mirror = mirror;
		return this;
	}

	public class_3492 method_15123(class_2470 rotation) {
		this.rotation = rotation;
		return this;
	}

	public class_3492 method_15112(class_5819 random) {
		this.random = random;
		return this;
	}

	public class_3492 method_16184(class_3793 processor) {
		this.processor = processor;
		return this;
	}

	public class_3492 method_15133(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}
}
