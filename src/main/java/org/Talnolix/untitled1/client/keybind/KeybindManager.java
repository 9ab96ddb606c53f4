/*
 * Creates the keybinding that opens the config screen, bound to C by default; the static field
 * stays null until register runs.
 */
package org.Talnolix.untitled1.client.keybind;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeybindManager {
    public static class_304 OPEN_CRAFTER_CONFIG;

    public static void register() {
        OPEN_CRAFTER_CONFIG = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.untitled1.open_crafter_config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_C,
                class_304.class_11900.field_62558
        ));
    }
}
