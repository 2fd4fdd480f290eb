// Stand-in for Minecraft, which no package registry serves here: a structure template, which records where it is placed.
package net.minecraft;

public class class_3499 {
	private final class_2960 id;

	class_3499(class_2960 id) {
		this.id = id;
	}

	public boolean method_15172(class_5281 world, class_2338 pos, class_2338 pivot, class_3492 data, class_5819 random, int flags) {
		world.placements.add(new class_5281.Placement(id, pos, data.mirror, data.rotation));
		return true;
	}
}
