package org.Talnolix.untitled1;

import net.fabricmc.api.ModInitializer;

import org.Talnolix.untitled1.block.ModBlocks;

/**
 * Main mod class
 */
public class Untitled1 implements ModInitializer {
    /**
     * Fabric calls this once at startup; only block references are assigned here.
     */
    @Override
    public void onInitialize() {
        // Register blocks
        ModBlocks.register();
    }
}
