package org.Talnolix.untitled1;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.Talnolix.untitled1.client.Untitled1Client;
import org.Talnolix.untitled1.client.config.CrafterConfigManager;
import org.Talnolix.untitled1.client.screen.CrafterConfigScreen;
import org.Talnolix.untitled1.config.CrafterConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 3 to 6, through the mod's entrypoints, its key binding and its config screen. */
class ClientJobsTest {
    static final class_310 CLIENT = class_310.method_1551();
    static final List<String> CHAT = CLIENT.field_1705.method_1743().messages;

    @BeforeAll
    static void startMod() {
        new Untitled1().onInitialize();
        new Untitled1Client().onInitializeClient();
    }

    /** Saves a config as an earlier session would, then presses C and runs a client tick. */
    static CrafterConfigScreen pressC(Set<Integer> saved) {
        CrafterConfig config = new CrafterConfig();
        config.setEnabledSlots(saved);
        config.save();
        CrafterConfigManager.reload();
        class_304.press('C');
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        return (CrafterConfigScreen) CLIENT.currentScreen;
    }

    @Test
    void togglesThenSaveWriteTheFileAndPostToChat() {
        CrafterConfigScreen screen = pressC(Set.of(1));
        screen.button("1").onPress();
        screen.button("2").onPress();
        screen.button("5").onPress();
        screen.button("Save").onPress();
        assertNull(CLIENT.currentScreen);
        assertEquals(Set.of(0, 4), CrafterConfig.load().getEnabledSlots());
        assertTrue(CHAT.containsAll(List.of("Crafter configuration saved", "Enabled slots: [0, 4]")));
        pressC(Set.of()).button("Save").onPress();
        assertTrue(CHAT.contains("Enabled slots: None"));
    }

    @Test
    void modButtonSavesAtOnce() {
        CrafterConfigScreen screen = pressC(Set.of(2));
        screen.button("Mod: ON").onPress();
        assertFalse(CrafterConfig.load().isEnabled());
        assertNotNull(screen.button("Mod: OFF"));
        screen.button("Mod: OFF").onPress();
        assertTrue(CrafterConfig.load().isEnabled());
    }

    @Test
    void cancelAndEscapeLeaveTheFileAsItWas() throws Exception {
        for (String leave : List.of("Cancel", "Esc")) {
            CrafterConfigScreen screen = pressC(Set.of(3));
            String before = Files.readString(CrafterConfigTest.FILE.toPath());
            screen.button("7").onPress();
            if (leave.equals("Cancel")) {
                screen.button("Cancel").onPress();
            } else if (screen.method_25422()) {
                screen.method_25419();
            }
            assertNull(CLIENT.currentScreen);
            assertEquals(before, Files.readString(CrafterConfigTest.FILE.toPath()));
        }
    }
}
