/*
 * Ties each structure feature into world generation, and runs from the mod entrypoint's
 * onInitialize before the procedures are built. load() passes a fixed id string, the Feature
 * object and the biome predicate of each feature class to register(). register() uses one
 * MODID:name id for two steps: it adds the Feature to the game's feature registry, then asks
 * Fabric's BiomeModifications to add the placed feature with that id to every biome the predicate
 * accepts. The feature classes supply all three pieces, and this class holds no state of its own.
 * Because each feature() call is an argument, it runs before register() for that entry, so
 * whatever it sets up exists before the biome addition is requested.
 */
package net.mcreator.philipsruinsfabric.init;

import static net.mcreator.philipsruinsfabric.PhilipsRuinsFabricMod.MODID;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.mcreator.philipsruinsfabric.world.features.AncientruincopperblockFeature;
import net.mcreator.philipsruinsfabric.world.features.AncientruindiamondblockFeature;
import net.mcreator.philipsruinsfabric.world.features.AncientruingoldblockFeature;
import net.mcreator.philipsruinsfabric.world.features.AncientruinironblockFeature;
import net.mcreator.philipsruinsfabric.world.features.AncientruinsoulFeature;
import net.mcreator.philipsruinsfabric.world.features.AncientruintowerFeature;
import net.mcreator.philipsruinsfabric.world.features.Ancientsandruin1Feature;
import net.mcreator.philipsruinsfabric.world.features.Ancientsandruin2Feature;
import net.mcreator.philipsruinsfabric.world.features.Ancientsandruin3Feature;
import net.mcreator.philipsruinsfabric.world.features.Ancientsandruin5Feature;
import net.mcreator.philipsruinsfabric.world.features.AncientzombiespawnerFeature;
import net.mcreator.philipsruinsfabric.world.features.Battleancientruin1Feature;
import net.mcreator.philipsruinsfabric.world.features.BettertreeFeature;
import net.mcreator.philipsruinsfabric.world.features.CobbestonesmallchestrockFeature;
import net.mcreator.philipsruinsfabric.world.features.CobbestonespawnerruinFeature;
import net.mcreator.philipsruinsfabric.world.features.CobblestoneruincobwebsFeature;
import net.mcreator.philipsruinsfabric.world.features.CobblestonetomerockFeature;
import net.mcreator.philipsruinsfabric.world.features.CobblestonewallFeature;
import net.mcreator.philipsruinsfabric.world.features.CoppersipderruinFeature;
import net.mcreator.philipsruinsfabric.world.features.LampstonepostFeature;
import net.mcreator.philipsruinsfabric.world.features.LostdesertruinsFeature;
import net.mcreator.philipsruinsfabric.world.features.Lostruin1Feature;
import net.mcreator.philipsruinsfabric.world.features.SandhouseFeature;
import net.mcreator.philipsruinsfabric.world.features.Sandruin2Feature;
import net.mcreator.philipsruinsfabric.world.features.SandruinFeature;
import net.mcreator.philipsruinsfabric.world.features.Sandruincool55Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallancientruin4Feature;
import net.mcreator.philipsruinsfabric.world.features.SmallcobbestonerockvinesFeature;
import net.mcreator.philipsruinsfabric.world.features.SmallfarmbarnFeature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin10Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin11Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin12Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin13Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin15Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin16Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin1Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin2Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin3Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin4Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin5Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin6Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin7Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin8Feature;
import net.mcreator.philipsruinsfabric.world.features.Smallruin9Feature;
import net.mcreator.philipsruinsfabric.world.features.SmallruinhouseFeature;
import net.mcreator.philipsruinsfabric.world.features.SmallstonefortressFeature;
import net.mcreator.philipsruinsfabric.world.features.Smallstoneruin1Feature;
import net.mcreator.philipsruinsfabric.world.features.SnowvexruinFeature;
import net.mcreator.philipsruinsfabric.world.features.Stonerock1Feature;
import net.mcreator.philipsruinsfabric.world.features.StonerockgrassFeature;
import net.mcreator.philipsruinsfabric.world.features.StonewitchspawnerFeature;
import net.mcreator.philipsruinsfabric.world.features.VexstoneruinFeature;
import net.mcreator.philipsruinsfabric.world.features.VinehomecobbestoneFeature;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_5321;

/**
 * Registers every feature and adds its placed feature to the biomes its GENERATE_BIOMES selects.
 */
public class PhilipsRuinsFabricModFeatures {
	/**
	 * Each line evaluates feature() first, then register(). An exception in either ends load(), so
	 * every structure on a later line is left unregistered and is never added to any biome.
	 */
	public static void load() {
		// The string is typed by hand, not derived from the class name. Here it gives
		// philips_ruins__fabric:ancientruincopperblock, and that same id must be the one this
		// class's feature() gives its placed feature, or the biome addition names a key that holds
		// nothing of this mod's.
		register("ancientruincopperblock", AncientruincopperblockFeature.feature(), AncientruincopperblockFeature.GENERATE_BIOMES);
		register("ancientruindiamondblock", AncientruindiamondblockFeature.feature(), AncientruindiamondblockFeature.GENERATE_BIOMES);
		register("ancientruingoldblock", AncientruingoldblockFeature.feature(), AncientruingoldblockFeature.GENERATE_BIOMES);
		register("ancientruinironblock", AncientruinironblockFeature.feature(), AncientruinironblockFeature.GENERATE_BIOMES);
		register("ancientruinsoul", AncientruinsoulFeature.feature(), AncientruinsoulFeature.GENERATE_BIOMES);
		register("ancientruintower", AncientruintowerFeature.feature(), AncientruintowerFeature.GENERATE_BIOMES);
		// Where the class name ends in a digit, the id puts an underscore before it, so
		// Ancientsandruin1Feature becomes ancientsandruin_1. Keep that form when adding entries,
		// since changing the string changes the registered id.
		register("ancientsandruin_1", Ancientsandruin1Feature.feature(), Ancientsandruin1Feature.GENERATE_BIOMES);
		register("ancientsandruin_2", Ancientsandruin2Feature.feature(), Ancientsandruin2Feature.GENERATE_BIOMES);
		register("ancientsandruin_3", Ancientsandruin3Feature.feature(), Ancientsandruin3Feature.GENERATE_BIOMES);
		register("ancientsandruin_5", Ancientsandruin5Feature.feature(), Ancientsandruin5Feature.GENERATE_BIOMES);
		register("ancientzombiespawner", AncientzombiespawnerFeature.feature(), AncientzombiespawnerFeature.GENERATE_BIOMES);
		register("battleancientruin_1", Battleancientruin1Feature.feature(), Battleancientruin1Feature.GENERATE_BIOMES);
		// GENERATE_BIOMES is read once here and handed to Fabric unchanged. To move a structure to
		// other biomes, edit that predicate in the feature class, not this call.
		register("bettertree", BettertreeFeature.feature(), BettertreeFeature.GENERATE_BIOMES);
		register("cobbestonesmallchestrock", CobbestonesmallchestrockFeature.feature(), CobbestonesmallchestrockFeature.GENERATE_BIOMES);
		register("cobbestonespawnerruin", CobbestonespawnerruinFeature.feature(), CobbestonespawnerruinFeature.GENERATE_BIOMES);
		register("cobblestoneruincobwebs", CobblestoneruincobwebsFeature.feature(), CobblestoneruincobwebsFeature.GENERATE_BIOMES);
		register("cobblestonetomerock", CobblestonetomerockFeature.feature(), CobblestonetomerockFeature.GENERATE_BIOMES);
		register("cobblestonewall", CobblestonewallFeature.feature(), CobblestonewallFeature.GENERATE_BIOMES);
		register("coppersipderruin", CoppersipderruinFeature.feature(), CoppersipderruinFeature.GENERATE_BIOMES);
		register("lampstonepost", LampstonepostFeature.feature(), LampstonepostFeature.GENERATE_BIOMES);
		register("lostdesertruins", LostdesertruinsFeature.feature(), LostdesertruinsFeature.GENERATE_BIOMES);
		register("lostruin_1", Lostruin1Feature.feature(), Lostruin1Feature.GENERATE_BIOMES);
		register("sandhouse", SandhouseFeature.feature(), SandhouseFeature.GENERATE_BIOMES);
		register("sandruin_2", Sandruin2Feature.feature(), Sandruin2Feature.GENERATE_BIOMES);
		// sandruin and sandruin_2 are distinct ids. Both register() steps of a line share its
		// string, so two lines with the same string would put two Features under one id and add
		// that placed feature to biomes twice.
		register("sandruin", SandruinFeature.feature(), SandruinFeature.GENERATE_BIOMES);
		register("sandruincool_55", Sandruincool55Feature.feature(), Sandruincool55Feature.GENERATE_BIOMES);
		register("smallancientruin_4", Smallancientruin4Feature.feature(), Smallancientruin4Feature.GENERATE_BIOMES);
		register("smallcobbestonerockvines", SmallcobbestonerockvinesFeature.feature(), SmallcobbestonerockvinesFeature.GENERATE_BIOMES);
		register("smallfarmbarn", SmallfarmbarnFeature.feature(), SmallfarmbarnFeature.GENERATE_BIOMES);
		register("smallruin_10", Smallruin10Feature.feature(), Smallruin10Feature.GENERATE_BIOMES);
		register("smallruin_11", Smallruin11Feature.feature(), Smallruin11Feature.GENERATE_BIOMES);
		register("smallruin_12", Smallruin12Feature.feature(), Smallruin12Feature.GENERATE_BIOMES);
		register("smallruin_13", Smallruin13Feature.feature(), Smallruin13Feature.GENERATE_BIOMES);
		register("smallruin_15", Smallruin15Feature.feature(), Smallruin15Feature.GENERATE_BIOMES);
		register("smallruin_16", Smallruin16Feature.feature(), Smallruin16Feature.GENERATE_BIOMES);
		// smallruin_1 comes after smallruin_16 because the lines follow the class names'
		// alphabetical order, not their numbers. Order matters here only in that an exception
		// stops the lines below it.
		register("smallruin_1", Smallruin1Feature.feature(), Smallruin1Feature.GENERATE_BIOMES);
		register("smallruin_2", Smallruin2Feature.feature(), Smallruin2Feature.GENERATE_BIOMES);
		register("smallruin_3", Smallruin3Feature.feature(), Smallruin3Feature.GENERATE_BIOMES);
		register("smallruin_4", Smallruin4Feature.feature(), Smallruin4Feature.GENERATE_BIOMES);
		register("smallruin_5", Smallruin5Feature.feature(), Smallruin5Feature.GENERATE_BIOMES);
		register("smallruin_6", Smallruin6Feature.feature(), Smallruin6Feature.GENERATE_BIOMES);
		register("smallruin_7", Smallruin7Feature.feature(), Smallruin7Feature.GENERATE_BIOMES);
		register("smallruin_8", Smallruin8Feature.feature(), Smallruin8Feature.GENERATE_BIOMES);
		register("smallruin_9", Smallruin9Feature.feature(), Smallruin9Feature.GENERATE_BIOMES);
		register("smallruinhouse", SmallruinhouseFeature.feature(), SmallruinhouseFeature.GENERATE_BIOMES);
		register("smallstonefortress", SmallstonefortressFeature.feature(), SmallstonefortressFeature.GENERATE_BIOMES);
		register("smallstoneruin_1", Smallstoneruin1Feature.feature(), Smallstoneruin1Feature.GENERATE_BIOMES);
		register("snowvexruin", SnowvexruinFeature.feature(), SnowvexruinFeature.GENERATE_BIOMES);
		register("stonerock_1", Stonerock1Feature.feature(), Stonerock1Feature.GENERATE_BIOMES);
		register("stonerockgrass", StonerockgrassFeature.feature(), StonerockgrassFeature.GENERATE_BIOMES);
		register("stonewitchspawner", StonewitchspawnerFeature.feature(), StonewitchspawnerFeature.GENERATE_BIOMES);
		register("vexstoneruin", VexstoneruinFeature.feature(), VexstoneruinFeature.GENERATE_BIOMES);
		// A new feature class is registered and placed by this class only once a line for it is
		// added to this list.
		register("vinehomecobbestone", VinehomecobbestoneFeature.feature(), VinehomecobbestoneFeature.GENERATE_BIOMES);
	}

	/**
	 * The name is the id after the colon that the feature's feature() gives its configured and
	 * placed feature.
	 */
	private static void register(String name, class_3031<?> feature, Predicate<BiomeSelectionContext> biomes) {
		// Registers the Feature object itself under MODID:name, for example
		// philips_ruins__fabric:smallruin_3. The wildcard type lets features with any config type
		// share this one helper.
		class_2378.method_10230(class_2378.field_11138, new class_2960(MODID, name), feature);
		// Fabric's addFeature takes a biome predicate, a generation step and a registry key rather
		// than the placed feature object. The key built here from the same MODID and name must
		// therefore match the placed feature that feature() registered. Every feature in the list
		// goes into the same step, field_13173.
		BiomeModifications.addFeature(biomes, class_2893.class_2895.field_13173, class_5321.method_29179(class_2378.field_35758, new class_2960(MODID, name)));
	}
}
