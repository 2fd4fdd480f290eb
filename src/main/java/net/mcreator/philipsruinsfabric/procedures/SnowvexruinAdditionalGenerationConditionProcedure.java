package net.mcreator.philipsruinsfabric.procedures;

import java.util.Map;

/**
 * The extra condition on placing the snow_vex_ruin template: it holds when world, x and z are given.
 */
public class SnowvexruinAdditionalGenerationConditionProcedure {
	public static boolean execute(Map<?, ?> dependencies) {
		return dependencies.get("world") != null && dependencies.get("x") != null && dependencies.get("z") != null;
	}
}
