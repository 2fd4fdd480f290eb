/*
 * Checks the mod end to end. A single start runs its main entrypoint, one test then compares the
 * registered features and their biome additions against TEMPLATES, and the other two mostly
 * generate flat worlds and inspect each template placement. The key set of TEMPLATES is the exact
 * set that the registry, the biome additions and the generated placements must each match.
 * Generation goes through the private generate helper, which collects placements by feature path.
 */
package net.mcreator.philipsruinsfabric;

import static java.util.Map.entry;
import static net.mcreator.philipsruinsfabric.PhilipsRuinsFabricMod.MODID;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.loader.Launcher;
import net.mcreator.philipsruinsfabric.procedures.SmallfarmbarnAdditionalGenerationConditionProcedure;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5281;
import net.minecraft.class_5321;

/**
 * Starts the mod once, as the game does, then reads what it registered and generates flat worlds
 * with the features it added to biomes.
 */
class PhilipsRuinsFabricModTest {
	/** Each feature's registry name and the template it places. */
	private static final Map<String, String> TEMPLATES = Map.ofEntries(
			entry("ancientruincopperblock", "ancient_ruin_copper_block"),
			entry("ancientruindiamondblock", "ancient_ruin_diamond_block"),
			entry("ancientruingoldblock", "ancient_ruin_gold_block"),
			entry("ancientruinironblock", "ancient_ruin_iron_block"),
			entry("ancientruinsoul", "ancient_ruin_soul"),
			entry("ancientruintower", "ancient_ruin_tower"),
			entry("ancientsandruin_1", "ancient_sand_ruin1"),
			entry("ancientsandruin_2", "ancient_sand_ruin2"),
			entry("ancientsandruin_3", "ancient_sand_ruin3"),
			entry("ancientsandruin_5", "ancient_sand_ruin5"),
			entry("ancientzombiespawner", "ancient_zombie_spawner"),
			entry("battleancientruin_1", "battle_ancient_ruin"),
			entry("bettertree", "bettertree"),
			entry("cobbestonesmallchestrock", "cobbestone_small_chest_rock"),
			entry("cobbestonespawnerruin", "cobbestone_spawner_ruin"),
			entry("cobblestoneruincobwebs", "cobblestone_ruin_cobwebs"),
			entry("cobblestonetomerock", "cobblestone_tome_rock"),
			entry("cobblestonewall", "cobblestone_wall"),
			entry("coppersipderruin", "copper_spider_ruin"),
			entry("lampstonepost", "lamp_stone_post"),
			entry("lostdesertruins", "lost_desert_ruins"),
			entry("lostruin_1", "lost_ruin1"),
			entry("sandhouse", "sand_house"),
			entry("sandruin_2", "sandruin2"),
			entry("sandruin", "sandruin"),
			entry("sandruincool_55", "sandruincool55"),
			entry("smallancientruin_4", "ancient_ruin11"),
			entry("smallcobbestonerockvines", "small_cobbestone_rock_vines"),
			entry("smallfarmbarn", "small_farm_barn"),
			entry("smallruin_10", "small_ruin10"),
			entry("smallruin_11", "small_ruin11"),
			entry("smallruin_12", "small_ruin12"),
			entry("smallruin_13", "small_ruin13"),
			entry("smallruin_15", "small_ruin15"),
			entry("smallruin_16", "small_ruin16"),
			entry("smallruin_1", "small_ruin1"),
			entry("smallruin_2", "small_ruin2"),
			entry("smallruin_3", "small_ruin3"),
			entry("smallruin_4", "small_ruin4"),
			entry("smallruin_5", "small_ruin5"),
			entry("smallruin_6", "small_ruin6"),
			entry("smallruin_7", "small_ruin7"),
			entry("smallruin_8", "small_ruin8"),
			entry("smallruin_9", "small_ruin9"),
			entry("smallruinhouse", "small_ruin_house"),
			entry("smallstonefortress", "stone_fortresses1"),
			entry("smallstoneruin_1", "small_stone_ruin1"),
			entry("snowvexruin", "snow_vex_ruin"),
			entry("stonerock_1", "stone_rock1"),
			entry("stonerockgrass", "stone_rock_grass"),
			entry("stonewitchspawner", "stone_witch_spawner"),
			entry("vexstoneruin", "vex_stone_ruin"),
			entry("vinehomecobbestone", "vine_home_cobbestone"));

	/**
	 * Y of the top surface block in every generated world, so the first free Y is 65. Placements
	 * are expected at 60 (64 - 4), or at 59 for ancientruindiamondblock.
	 */
	private static final int SURFACE_Y = 64;

	/**
	 * The registries and BiomeModifications keep what the mod adds in static state that all tests
	 * share, so start runs once; a second start would append every biome addition again.
	 * Launcher.start returns the id read from fabric.mod.json, which must equal MODID.
	 */
	@BeforeAll
	static void start() throws Exception {
		assertEquals(MODID, Launcher.start());
	}

	@Test
	void startRegistersEveryFeatureAndAddsItToItsBiomes() {
		// Set equality ignores order: the feature registry must hold exactly one id per TEMPLATES
		// key, in the mod's namespace, and nothing else.
		assertEquals(TEMPLATES.keySet().stream().map(name -> new class_2960(MODID, name)).collect(Collectors.toSet()), class_2378.field_11138.method_10235());
		// Selectors are keyed by feature path, so the biome rules can be checked by name below.
		Map<String, Predicate<BiomeSelectionContext>> selectors = new HashMap<>();
		for (BiomeModifications.Addition addition : BiomeModifications.additions()) {
			assertEquals(class_2893.class_2895.field_13173, addition.step());
			assertEquals(MODID, addition.feature().method_29177().method_12836());
			selectors.put(addition.feature().method_29177().method_12832(), addition.selector());
		}
		assertEquals(TEMPLATES.keySet(), selectors.keySet());
		// biome builds the key minecraft:plains, which the smallfarmbarn selector must accept;
		// minecraft:desert must be rejected.
		assertTrue(selectors.get("smallfarmbarn").test(biome("plains")));
		assertFalse(selectors.get("smallfarmbarn").test(biome("desert")));
	}

	@Test
	void everyFeaturePlacesItsOwnTemplateUnderItsBaseBlock() {
		// Both runs use seed 1, so each run yields the same placements every time.
		Map<String, List<class_5281.Placement>> placed = generate(class_1937.field_25179, "plains", class_2246.field_10219);
		// Together, plains on grass and desert on sand must make every feature place at least
		// once. A feature that places only in the desert has no list yet, hence computeIfAbsent.
		generate(class_1937.field_25179, "desert", class_2246.field_10102).forEach((feature, placements) -> placed.computeIfAbsent(feature, f -> new ArrayList<>()).addAll(placements));
		assertEquals(TEMPLATES.keySet(), placed.keySet());
		placed.forEach((feature, placements) -> placements.forEach(placement -> {
			// The feature name is the failure message, so a broken rule names its feature.
			assertEquals(new class_2960(MODID, TEMPLATES.get(feature)), placement.template(), feature);
			assertEquals(SURFACE_Y - (feature.equals("ancientruindiamondblock") ? 5 : 4), placement.pos().method_10264(), feature);
		}));
	}

	@Test
	void nothingIsPlacedOutsideTheRules() {
		// the_nether has no namespace, so it becomes minecraft:the_nether in the dimension
		// registry.
		class_5321<class_1937> nether = class_5321.method_29179(class_2378.field_25298, new class_2960("the_nether"));
		// No feature may place anything in this dimension, even on the plains and grass that
		// produce placements in the overworld.
		assertEquals(Map.of(), generate(nether, "plains", class_2246.field_10219), "another dimension");
		// Gravel is a base block of the diamond ruin alone.
		assertEquals(Set.of("ancientruindiamondblock"), generate(class_1937.field_25179, "plains", class_2246.field_10255).keySet(), "a surface block that others do not list");
		// Map.of holds only world and z, so get("x") returns null and the condition must be false.
		assertFalse(SmallfarmbarnAdditionalGenerationConditionProcedure.execute(Map.of("world", new Object(), "z", 0)), "a condition given no x");
	}

	private static BiomeSelectionContext biome(String id) {
		// BiomeSelectionContext has a single method, so this lambda is its getBiomeKey and always
		// gives this key.
		return () -> class_5321.method_29179(class_2378.field_25114, new class_2960(id));
	}

	/** The placements by feature over 300 by 300 chunks of a flat world. */
	private static Map<String, List<class_5281.Placement>> generate(class_5321<class_1937> dimension, String biome, class_2248 surface) {
		// A new map and a new flat world on each call keep the placements of separate runs apart.
		Map<String, List<class_5281.Placement>> placed = new HashMap<>();
		// 300 chunks per side gives 90,000 chunks. Each placement is filed under the feature's
		// path alone, because the TEMPLATES keys carry no namespace.
		Launcher.generate(new class_5281(dimension, surface, SURFACE_Y), biome, 300, 1, (feature, placement) -> placed.computeIfAbsent(feature.method_12832(), f -> new ArrayList<>()).add(placement));
		return placed;
	}
}
