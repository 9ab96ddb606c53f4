/*
 * Checks the JSON config file in the user's home: a missing file is created on load, saved slots
 * and the enabled flag load back, and empty, cut-off or null-holding content loads as no slots.
 */
package org.Talnolix.untitled1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.Talnolix.untitled1.config.CrafterConfig;
import org.junit.jupiter.api.Test;

/** The config file. */
class CrafterConfigTest {
    /**
     * The screen tests read this path too, to compare the file text before and after leaving the
     * screen.
     */
    static final File FILE = new File(System.getProperty("user.home"), ".untitled1_crafter/crafter_config.json");

    @Test
    void missingFileIsCreatedAndSavedStateLoadsBack() {
        FILE.delete();
        CrafterConfig config = CrafterConfig.load();
        assertTrue(FILE.exists());
        config.setEnabledSlots(Set.of(0, 8));
        config.setEnabled(false);
        config.save();
        CrafterConfig loaded = CrafterConfig.load();
        assertEquals(Set.of(0, 8), loaded.getEnabledSlots());
        assertFalse(loaded.isEnabled());
    }

    @Test
    void emptyOrMalformedFileLoadsAsNoSlots() throws Exception {
        // Each of the three contents must load as an empty set rather than throw.
        for (String content : new String[] {"", "{\"enabledSlots\": [1, 2", "{\"enabledSlots\": [null]}"}) {
            Files.writeString(FILE.toPath(), content);
            assertEquals(Set.of(), CrafterConfig.load().getEnabledSlots());
        }
    }
}
