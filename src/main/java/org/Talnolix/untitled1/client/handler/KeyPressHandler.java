/*
 * Polls the config keybinding at the end of every client tick and opens the config screen on the
 * shared cached config.
 */
package org.Talnolix.untitled1.client.handler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

import org.Talnolix.untitled1.client.config.CrafterConfigManager;
import org.Talnolix.untitled1.client.keybind.KeybindManager;
import org.Talnolix.untitled1.client.screen.CrafterConfigScreen;

/**
 * Handles keybind triggers (e.g. opening the configuration screen)
 */
@Environment(EnvType.CLIENT)
public class KeyPressHandler {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (KeybindManager.OPEN_CRAFTER_CONFIG.method_1436()) {
                // Opens a new screen for each true result of method_1436 within one tick, all
                // built on the same cached instance.
                class_310.method_1551().method_1507(new CrafterConfigScreen(CrafterConfigManager.getInstance()));
            }
        });
    }
}
