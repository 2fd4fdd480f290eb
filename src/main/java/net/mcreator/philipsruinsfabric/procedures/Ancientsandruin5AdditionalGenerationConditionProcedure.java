package net.mcreator.philipsruinsfabric.procedures;

import java.util.Map;

/**
 * The extra condition on placing the ancient_sand_ruin5 template: it holds when world, x and z are given.
 */
public class Ancientsandruin5AdditionalGenerationConditionProcedure {
	public static boolean execute(Map<?, ?> dependencies) {
		return dependencies.get("world") != null && dependencies.get("x") != null && dependencies.get("z") != null;
	}
}
