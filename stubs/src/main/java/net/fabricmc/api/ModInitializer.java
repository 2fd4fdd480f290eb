// Stand-in for the Fabric loader, which no package registry serves here: a mod's main entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
