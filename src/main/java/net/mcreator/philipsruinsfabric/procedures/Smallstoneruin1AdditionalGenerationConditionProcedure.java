package net.mcreator.philipsruinsfabric.procedures;

import java.util.Map;

/**
 * The extra condition on placing the small_stone_ruin1 template: it holds when world, x and z are given.
 */
public class Smallstoneruin1AdditionalGenerationConditionProcedure {
	public static boolean execute(Map<?, ?> dependencies) {
		return dependencies.get("world") != null && dependencies.get("x") != null && dependencies.get("z") != null;
	}
}
