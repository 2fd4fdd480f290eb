// Stand-in for Minecraft, which no package registry serves here: the empty default configuration; its codec is unused here.
package net.minecraft;

public class class_3111 implements class_3037 {
	public static final Object field_24893 = new Object();
}
