// Stand-in for the Fabric loader and the game, which no package registry serves here: it starts the
// mod named in fabric.mod.json, then generates one flat world with the features the mod added to
// its biome, and prints each template placed.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3037;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5458;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class Launcher {
	/**
	 * Options: --dimension (overworld), --biome (plains), --surface (grass_block), --height (64),
	 * --chunks (100, an N by N square) and --seed (0).
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> options = new HashMap<>();
		for (int i = 0; i + 1 < args.length; i += 2)
			options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
		System.out.println("Loaded mod " + start() + " with " + class_2378.field_11138.method_10235().size() + " features");
		// The game sets up its blocks before it reads any by name.
		MethodHandles.lookup().ensureInitialized(class_2246.class);
		class_2248 surface = class_2378.field_11146.method_10223(new class_2960(options.getOrDefault("surface", "grass_block")));
		if (surface == null) {
			System.err.println("Unknown surface block; known: " + class_2378.field_11146.method_10235());
			System.exit(2);
		}
		class_5321<class_1937> dimension = class_5321.method_29179(class_2378.field_25298, new class_2960(options.getOrDefault("dimension", "overworld")));
		class_5281 world = new class_5281(dimension, surface, Integer.parseInt(options.getOrDefault("height", "64")));
		int chunks = Integer.parseInt(options.getOrDefault("chunks", "100"));
		Set<class_2960> placers = new HashSet<>();
		int features = generate(world, options.getOrDefault("biome", "plains"), chunks, Long.parseLong(options.getOrDefault("seed", "0")), (feature, placement) -> {
			placers.add(feature);
			class_2338 pos = placement.pos();
			System.out.println(feature + " " + placement.template() + " " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " "
					+ placement.mirror() + " " + placement.rotation());
		});
		System.out.println(world.placements().size() + " placements by " + placers.size() + " of " + features + " features in " + chunks * chunks + " chunks");
	}

	/**
	 * Creates the class named in the main entrypoint of fabric.mod.json, calls its onInitialize(),
	 * and gives the mod id.
	 */
	public static String start() throws Exception {
		try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
			for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
				((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
			return mod.get("id").getAsString();
		}
	}

	/**
	 * Runs, chunk by chunk, every placed feature added to biomes whose selector accepts the biome,
	 * with one random from the seed and the chunk's corner as origin. Each placement goes to out
	 * with the id of the feature that made it. Gives how many features ran.
	 */
	public static int generate(class_5281 world, String biome, int chunks, long seed, BiConsumer<class_2960, class_5281.Placement> out) {
		class_5321<class_1959> key = class_5321.method_29179(class_2378.field_25114, new class_2960(biome));
		BiomeSelectionContext context = () -> key;
		// Each placed feature is found once, through its configured feature.
		Map<class_2960, class_2975<?, ?>> features = new LinkedHashMap<>();
		for (BiomeModifications.Addition addition : BiomeModifications.additions()) {
			if (addition.selector().test(context))
				features.put(addition.feature().method_29177(), class_5458.field_35761.method_10223(addition.feature().method_29177()).comp_334().comp_349());
		}
		class_5819 random = new class_5819(seed);
		for (int chunkX = 0; chunkX < chunks; chunkX++) {
			for (int chunkZ = 0; chunkZ < chunks; chunkZ++) {
				for (Map.Entry<class_2960, class_2975<?, ?>> feature : features.entrySet()) {
					int before = world.placements().size();
					place(feature.getValue(), new class_5821<>(world, random, new class_2338(chunkX * 16, 0, chunkZ * 16)));
					world.placements().subList(before, world.placements().size()).forEach(placement -> out.accept(feature.getKey(), placement));
				}
			}
		}
		return features.size();
	}

	private static <FC extends class_3037> void place(class_2975<FC, ?> configured, class_5821<FC> context) {
		configured.comp_332().method_13151(context);
	}
}
