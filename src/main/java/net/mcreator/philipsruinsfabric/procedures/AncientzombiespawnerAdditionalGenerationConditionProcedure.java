package net.mcreator.philipsruinsfabric.procedures;

import java.util.Map;

/**
 * The extra condition on placing the ancient_zombie_spawner template: it holds when world, x and z are given.
 */
public class AncientzombiespawnerAdditionalGenerationConditionProcedure {
	public static boolean execute(Map<?, ?> dependencies) {
		return dependencies.get("world") != null && dependencies.get("x") != null && dependencies.get("z") != null;
	}
}
