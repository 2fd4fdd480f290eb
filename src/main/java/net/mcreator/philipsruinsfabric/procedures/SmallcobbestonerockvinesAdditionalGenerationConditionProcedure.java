package net.mcreator.philipsruinsfabric.procedures;

import java.util.Map;

/**
 * The extra condition on placing the small_cobbestone_rock_vines template: it holds when world, x and z are given.
 */
public class SmallcobbestonerockvinesAdditionalGenerationConditionProcedure {
	public static boolean execute(Map<?, ?> dependencies) {
		return dependencies.get("world") != null && dependencies.get("x") != null && dependencies.get("z") != null;
	}
}
