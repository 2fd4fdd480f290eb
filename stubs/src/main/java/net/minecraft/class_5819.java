// Stand-in for Minecraft, which no package registry serves here: a seeded random source.
package net.minecraft;

import java.util.Random;

public class class_5819 {
	private final Random random;

	public class_5819(long seed) {
		random = new Random(seed);
	}

	/**
	 * A draw from 0 to bound - 1.
	 */
	public int method_43048(int bound) {
		return random.nextInt(bound);
	}
}
