package net.mcreator.philipsruinsfabric;

import net.fabricmc.api.ModInitializer;
import net.mcreator.philipsruinsfabric.init.PhilipsRuinsFabricModFeatures;
import net.mcreator.philipsruinsfabric.init.PhilipsRuinsFabricModProcedures;

/**
 * The mod's main entrypoint, named in fabric.mod.json: registers the features and builds the
 * condition procedures.
 */
public class PhilipsRuinsFabricMod implements ModInitializer {
	public static final String MODID = "philips_ruins__fabric";

	@Override
	public void onInitialize() {
		PhilipsRuinsFabricModFeatures.load();
		PhilipsRuinsFabricModProcedures.load();
	}
}
