/*
 * Keeps a client-side set of slot numbers and an on/off flag, stored as pretty-printed JSON in a
 * folder under the user's home directory. load builds a fresh instance with no slots and the flag
 * on. If the file is missing it writes those defaults; otherwise it reads the "enabledSlots" array
 * and the "enabled" boolean, keeping the defaults for anything absent or unreadable. The setters
 * change only memory, so a caller must call save to write both keys back in full. Slot sets are
 * copied on the way in and out, so callers never hold the internal set.
 */
package org.Talnolix.untitled1.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class CrafterConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_DIR = System.getProperty("user.home") + File.separator + ".untitled1_crafter";
    private static final File CONFIG_FILE = new File(CONFIG_DIR, "crafter_config.json");

    /**
     * A HashSet collapses duplicate slot numbers, and its iteration order sets the array order
     * that save writes.
     */
    private Set<Integer> enabledSlots = new HashSet<>();
    private boolean enabled = true;

    static {
        // Ensure config directory exists
        new File(CONFIG_DIR).mkdirs();
    }

    public static CrafterConfig load() {
        CrafterConfig config = new CrafterConfig();

        // Writing the defaults now means the file exists for the next load.
        if (!CONFIG_FILE.exists()) {
            config.save();
            return config;
        }

        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            JsonObject json = GSON.fromJson(reader, JsonObject.class);

            if (json != null) {
                if (json.has("enabledSlots")) {
                    try {
                        JsonArray slots = json.getAsJsonArray("enabledSlots");
                        if (slots != null) {
                            for (JsonElement slot : slots) {
                                if (slot != null) {
                                    // If an element is not a number, the outer catch handles it.
                                    // That skips the rest of the array and the "enabled" key, but
                                    // slots added before the bad element are kept.
                                    config.enabledSlots.add(slot.getAsInt());
                                }
                            }
                        }
                    } catch (ClassCastException e) {
                        // A ClassCastException here means "enabledSlots" is not an array: it is
                        // reported, slots stay empty, and "enabled" is still read.
                        e.printStackTrace();
                    }
                }

                if (json.has("enabled")) {
                    try {
                        config.enabled = json.get("enabled").getAsBoolean();
                    } catch (Exception ignored) {}
                }
            }
        } catch (IOException | RuntimeException e) {
            // A malformed file is reported and loads as no slots, like an empty one.
            e.printStackTrace();
        }

        return config;
    }

    public void save() {
        try {
            // The folder is created again here because the static block runs only once per class
            // load.
            Files.createDirectories(Paths.get(CONFIG_DIR));

            JsonObject json = new JsonObject();
            JsonArray slotsArray = new JsonArray();
            for (int slot : enabledSlots) {
                slotsArray.add(slot);
            }
            json.add("enabledSlots", slotsArray);
            json.addProperty("enabled", enabled);

            // FileWriter truncates the file, so each save replaces the whole previous content.
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(json, writer);
            }
        } catch (IOException e) {
            // On failure the error is only printed; the in-memory values stay as they are.
            e.printStackTrace();
        }
    }

    public Set<Integer> getEnabledSlots() {
        return new HashSet<>(enabledSlots);
    }

    public void setEnabledSlots(Set<Integer> slots) {
        this.enabledSlots = new HashSet<>(slots);
    }

    public boolean isSlotEnabled(int slot) {
        return enabledSlots.contains(slot);
    }

    /**
     * Slot numbers are not range-checked; for example, toggling 4 on {0, 4} gives {0}, and
     * toggling it again gives {0, 4}.
     */
    public void toggleSlot(int slot) {
        if (enabledSlots.contains(slot)) {
            enabledSlots.remove(slot);
        } else {
            enabledSlots.add(slot);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
