// Stand-in for Fabric's ModInitializer: the "main" entrypoint of a fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
