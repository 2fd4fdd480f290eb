// Stand-in for Minecraft, which no package registry serves here: the blocks that the features use, each registered under its id.
package net.minecraft;

/**
 * Only these thirteen blocks are registered here, whereas Minecraft registers every vanilla block,
 * air included.
 */
public class class_2246 {
	public static final class_2248 field_10219 = register("grass_block");
	public static final class_2248 field_10402 = register("mycelium");
	public static final class_2248 field_10520 = register("podzol");
	public static final class_2248 field_10253 = register("coarse_dirt");
	public static final class_2248 field_10534 = register("red_sand");
	public static final class_2248 field_10102 = register("sand");
	public static final class_2248 field_10566 = register("dirt");
	public static final class_2248 field_10255 = register("gravel");
	public static final class_2248 field_10194 = register("dirt_path");
	public static final class_2248 field_10340 = register("stone");
	public static final class_2248 field_10477 = register("snow");
	public static final class_2248 field_10491 = register("snow_block");
	public static final class_2248 field_27878 = register("powder_snow");

	private static class_2248 register(String id) {
		return class_2378.method_10230(class_2378.field_11146, new class_2960(id), new class_2248(new class_2960(id)));
	}
}
