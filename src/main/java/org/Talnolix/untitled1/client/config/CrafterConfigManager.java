/*
 * Caches one config from org.Talnolix.untitled1.config.CrafterConfig.load, the type the screen
 * takes; getInstance loads it on first use, and reload replaces it for later calls.
 */
package org.Talnolix.untitled1.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Manager for accessing the config from within screens
 */
@Environment(EnvType.CLIENT)
public class CrafterConfigManager {
    private static org.Talnolix.untitled1.config.CrafterConfig instance = null;

    public static org.Talnolix.untitled1.config.CrafterConfig getInstance() {
        if (instance == null) {
            instance = org.Talnolix.untitled1.config.CrafterConfig.load();
        }
        return instance;
    }

    public static void reload() {
        instance = org.Talnolix.untitled1.config.CrafterConfig.load();
    }
}
