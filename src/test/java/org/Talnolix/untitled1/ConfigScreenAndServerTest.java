/*
 * Runs both mod entrypoints once, then drives the client as a player would: pressC writes a saved
 * config, reloads the manager, presses C and runs an end-of-tick so the config screen opens. The
 * screen tests press its buttons and check the config file, the newest chat lines and the
 * server-side settings. The last test sends the slot packet directly and uses crafters in the
 * client and server worlds through the use-block event. All tests share one client, its chat log
 * and the config file in the user's home, so each screen test first rewrites that file.
 */
package org.Talnolix.untitled1;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.Talnolix.untitled1.block.ModBlocks;
import org.Talnolix.untitled1.client.Untitled1Client;
import org.Talnolix.untitled1.client.config.CrafterConfigManager;
import org.Talnolix.untitled1.client.screen.CrafterConfigScreen;
import org.Talnolix.untitled1.config.CrafterConfig;
import org.Talnolix.untitled1.network.ApplyCrafterSlotsPacket;
import org.Talnolix.untitled1.server.PersistentCrafterSettings;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's entrypoints, its key binding, its config screen and its server handler. */
class ConfigScreenAndServerTest {
    static final class_310 CLIENT = class_310.method_1551();
    /**
     * Player messages land in this one list, so tests read the newest entries from its end.
     */
    static final List<String> CHAT = CLIENT.field_1705.method_1743().messages;

    @BeforeAll
    static void startMod() {
        // Every test relies on what these two calls register, so they run once before all of them.
        new Untitled1().onInitialize();
        new Untitled1Client().onInitializeClient();
        // ModBlocks must hand out the very objects from class_2246 and class_2591, not new ones;
        // the world's place compares the block by identity.
        assertSame(class_2246.field_46797, ModBlocks.AUTO_CRAFTER);
        assertSame(class_2591.field_46808, ModBlocks.AUTO_CRAFTER_ENTITY_TYPE);
    }

    /** Saves a config as an earlier session would, then presses C and runs a client tick. */
    static CrafterConfigScreen pressC(Set<Integer> saved) {
        CrafterConfig config = new CrafterConfig();
        config.setEnabledSlots(saved);
        config.save();
        // The reload follows the save so that the screen opened next is built from this file.
        CrafterConfigManager.reload();
        class_304.press('C');
        // Pressing only marks the key; the end-of-tick invocation reaches the listener that opens
        // the screen, which the cast then expects.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        return (CrafterConfigScreen) CLIENT.currentScreen;
    }

    @Test
    void togglesThenSaveWriteTheFileAndPostToChat() {
        CrafterConfigScreen screen = pressC(Set.of(1));
        // Buttons are labelled from 1 while slots count from 0: starting from slot 1, button 1
        // adds slot 0, button 2 removes slot 1 and button 5 adds slot 4, giving [0, 4].
        screen.button("1").onPress();
        screen.button("2").onPress();
        screen.button("5").onPress();
        screen.button("Save").onPress();
        assertNull(CLIENT.currentScreen);
        assertEquals(Set.of(0, 4), CrafterConfig.load().getEnabledSlots());
        // Save must leave exactly these three as the newest chat lines, in this order.
        assertEquals(List.of("Crafter configuration saved", "Enabled slots: [0, 4]", "Crafter-Template gespeichert!"),
                CHAT.subList(CHAT.size() - 3, CHAT.size()));
        assertEquals(Set.of(0, 4), PersistentCrafterSettings.getEnabledSlots());
        // An empty saved set is printed as None, not as an empty list.
        pressC(Set.of()).button("Save").onPress();
        assertTrue(CHAT.contains("Enabled slots: None"));
    }

    @Test
    void modButtonSavesAtOnce() {
        CrafterConfigScreen screen = pressC(Set.of(2));
        // The mod button writes the file and the server settings without Save, and relabels itself
        // OFF.
        screen.button("Mod: ON").onPress();
        assertFalse(CrafterConfig.load().isEnabled());
        assertFalse(PersistentCrafterSettings.isEnabled());
        assertNotNull(screen.button("Mod: OFF"));
        screen.button("Mod: OFF").onPress();
        assertTrue(CrafterConfig.load().isEnabled());
    }

    @Test
    void cancelAndEscapeLeaveTheFileAsItWas() throws Exception {
        // Each pass reopens the screen from slot 3 and toggles button 7, so there is an unsaved
        // change for the exit to drop.
        for (String leave : List.of("Cancel", "Esc")) {
            CrafterConfigScreen screen = pressC(Set.of(3));
            String before = Files.readString(CrafterConfigTest.FILE.toPath());
            screen.button("7").onPress();
            if (leave.equals("Cancel")) {
                for (String bottom : List.of("Save", "Mod: ON", "Cancel")) {
                    // On the Cancel pass the bottom row's right edges must not pass field_22789.
                    assertTrue(screen.button(bottom).x + screen.button(bottom).width <= screen.field_22789, bottom);
                }
                screen.button("Cancel").onPress();
            } else if (screen.method_25422()) {
                screen.method_25419();
            }
            assertNull(CLIENT.currentScreen);
            // The same file text before and after shows that neither exit wrote anything.
            assertEquals(before, Files.readString(CrafterConfigTest.FILE.toPath()));
        }
    }

    @Test
    void usingACrafterAppliesTheServersTemplate() {
        // Slots -1 and 9 lie outside 0 to 8, so only 4 is kept.
        ClientPlayNetworking.send(new ApplyCrafterSlotsPacket(true, new ArrayList<>(List.of(-1, 4, 9))));
        assertEquals(Set.of(4), PersistentCrafterSettings.getEnabledSlots());
        class_2338 pos = new class_2338(0, 64, 0);
        // The same crafter is placed and used in the client world and in the server world.
        for (class_1937 world : List.of(CLIENT.world, CLIENT.serverWorld)) {
            world.place(pos, class_2246.field_46797);
            use(world, pos);
        }
        // Displayed slots count from 1: the client-side crafter keeps all nine on, while the
        // server one has only 5, slot 4, on.
        assertTrue(CLIENT.world.method_8321(pos).toString().endsWith("1=on 2=on 3=on 4=on 5=on 6=on 7=on 8=on 9=on"));
        assertTrue(CLIENT.serverWorld.method_8321(pos).toString().endsWith("1=off 2=off 3=off 4=off 5=on 6=off 7=off 8=off 9=off"));

        // With the template disabled, using a crafter leaves all slots on even though slot 0 is
        // listed.
        ClientPlayNetworking.send(new ApplyCrafterSlotsPacket(false, new ArrayList<>(List.of(0))));
        CLIENT.serverWorld.place(pos, class_2246.field_46797);
        use(CLIENT.serverWorld, pos);
        assertTrue(CLIENT.serverWorld.method_8321(pos).toString().endsWith("1=on 2=on 3=on 4=on 5=on 6=on 7=on 8=on 9=on"));

        ClientPlayNetworking.send(new ApplyCrafterSlotsPacket(true, new ArrayList<>(List.of(0))));
        // Stone has no crafter block entity, so the use is expected to give field_5811, the result
        // the event returns when no listener acts.
        CLIENT.serverWorld.place(pos, new class_2248("stone"));
        assertSame(class_1269.field_5811, use(CLIENT.serverWorld, pos));
    }

    /**
     * Fires the use-block event as the player clicking pos with the main hand, returning what the
     * first acting listener returns.
     */
    static class_1269 use(class_1937 world, class_2338 pos) {
        return UseBlockCallback.EVENT.invoker().interact(CLIENT.player, world, class_1268.MAIN_HAND, new class_3965(pos));
    }
}
