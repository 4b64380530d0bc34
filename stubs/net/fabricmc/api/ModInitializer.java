// Stand-in for Fabric API's ModInitializer: the "main" entrypoint that the loader runs.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
