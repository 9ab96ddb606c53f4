/*
 * Registers the client pieces in a fixed order: KeybindManager must fill OPEN_CRAFTER_CONFIG
 * before KeyPressHandler's tick listener polls it, and ScreenClickHandler adds nothing.
 */
package org.Talnolix.untitled1.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.Talnolix.untitled1.client.handler.KeyPressHandler;
import org.Talnolix.untitled1.client.handler.ScreenClickHandler;
import org.Talnolix.untitled1.client.keybind.KeybindManager;

/**
 * Client-side initialization
 */
@Environment(EnvType.CLIENT)
public class Untitled1Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeybindManager.register();
        KeyPressHandler.register();
        ScreenClickHandler.register();
    }
}
