// Stand-in for Minecraft, which no package registry serves here: a server world: its dimension and its templates.
package net.minecraft;

public class class_3218 {
	private final class_5321<class_1937> dimension;
	private final class_3485 templates = new class_3485();

	public class_3218(class_5321<class_1937> dimension) {
		this.dimension = dimension;
	}

	public class_5321<class_1937> method_27983() {
		return dimension;
	}

	public class_3485 method_14183() {
		return templates;
	}
}
