// Stand-in for Minecraft, which no package registry serves here: the template manager, which finds the templates' files on the classpath.
package net.minecraft;

public class class_3485 {
	/**
	 * The template for data/<namespace>/structures/<path>.nbt, or null when no such file exists.
	 * The file is not parsed.
	 */
	public class_3499 method_15091(class_2960 id) {
		String file = "data/" + id.method_12836() + "/structures/" + id.method_12832() + ".nbt";
		return class_3485.class.getClassLoader().getResource(file) == null ? null : new class_3499(id);
	}
}
