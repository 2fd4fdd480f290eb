package net.mcreator.philipsruinsfabric.procedures;

/**
 * Built by PhilipsRuinsFabricModProcedures.load() alone: no feature calls this condition.
 */
public class Rock2AdditionalGenerationConditionProcedure {
}
