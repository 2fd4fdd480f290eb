// Stand-in for Minecraft, which no package registry serves here: the world a feature generates in. Here it is flat: every column is the
// surface block up to the surface Y, and air above. It keeps the templates placed in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5281 {
	public record Placement(class_2960 template, class_2338 pos, class_2415 mirror, class_2470 rotation) {
	}

	private static final class_2248 AIR = new class_2248(new class_2960("air"));
	final List<Placement> placements = new ArrayList<>();
	private final class_3218 world;
	private final class_2248 surface;
	private final int surfaceY;

	public class_5281(class_5321<class_1937> dimension, class_2248 surface, int surfaceY) {
		this.world = new class_3218(dimension);
		this.surface = surface;
		this.surfaceY = surfaceY;
	}

	public class_3218 method_8410() {
		return world;
	}

	/**
	 * The first free Y above the column.
	 */
	public int method_8624(class_2902.class_2903 type, int x, int z) {
		return surfaceY + 1;
	}

	public class_2680 method_8320(class_2338 pos) {
		return new class_2680(pos.method_10264() <= surfaceY ? surface : AIR);
	}

	public List<Placement> placements() {
		return placements;
	}
}
