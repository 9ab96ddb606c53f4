/*
 * Exposes a static register hook with an empty body, so calling it does nothing.
 */
package org.Talnolix.untitled1.server;

public class CrafterCommands {
    public static void register() {
    }
}
