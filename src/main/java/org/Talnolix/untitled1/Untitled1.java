package org.Talnolix.untitled1;

import net.fabricmc.api.ModInitializer;

import org.Talnolix.untitled1.block.ModBlocks;
import org.Talnolix.untitled1.server.CrafterApplyHandler;

/**
 * Main mod class
 */
public class Untitled1 implements ModInitializer {
    /**
     * Fabric calls this once at startup, on both sides: block references are assigned, and the
     * template packet, its server receiver and the use-block callback are registered.
     */
    @Override
    public void onInitialize() {
        // Register blocks
        ModBlocks.register();
        CrafterApplyHandler.register();
    }
}
