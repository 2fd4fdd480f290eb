// Stand-in for Minecraft, which no package registry serves here: the processor that leaves out structure blocks.
package net.minecraft;

public class class_3793 {
	public static final class_3793 field_16721 = new class_3793();
}
