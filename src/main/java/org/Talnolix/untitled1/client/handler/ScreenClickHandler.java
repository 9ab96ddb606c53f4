/*
 * Its register method is empty, so calling it at startup hooks up nothing.
 */
package org.Talnolix.untitled1.client.handler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ScreenClickHandler {
    public static void register() {
        // Nothing is registered here
    }
}
