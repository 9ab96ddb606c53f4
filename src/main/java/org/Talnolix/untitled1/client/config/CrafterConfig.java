/*
 * Keeps a set of enabled slot indices in memory and mirrors it to a pretty-printed JSON file,
 * crafter_config.json, in a folder under the user's home directory. load builds a fresh instance
 * and, when the file is absent, writes an empty one and returns it; otherwise it copies each
 * primitive in the enabledSlots array into the set. setEnabledSlots and toggleSlot change only
 * memory, so callers must call save themselves.
 */
package org.Talnolix.untitled1.client.config;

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

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Manages storage and retrieval of the AutoCrafter's enabled slots.
 */
@Environment(EnvType.CLIENT)
public class CrafterConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_DIR = System.getProperty("user.home") + File.separator + ".untitled1_crafter";
    private static final File CONFIG_FILE = new File(CONFIG_DIR, "crafter_config.json");

    static {
        // Runs once when the class loads; save creates the folder again in case it was removed
        // since.
        new File(CONFIG_DIR).mkdirs();
    }

    private Set<Integer> enabledSlots = new HashSet<>();

    public CrafterConfig() {
    }

    public static CrafterConfig load() {
        CrafterConfig config = new CrafterConfig();
        if (!CONFIG_FILE.exists()) {
            config.save();
            return config;
        }

        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            JsonObject json = GSON.fromJson(reader, JsonObject.class);
            // A null parse result or no enabledSlots key leaves the set empty; a key that is not
            // an array throws ClassCastException in the cast, which is printed and also leaves it
            // empty.
            if (json != null && json.has("enabledSlots")) {
                try {
                    JsonArray array = json.getAsJsonArray("enabledSlots");
                    if (array != null) {
                        for (JsonElement element : array) {
                            if (element != null && element.isJsonPrimitive()) {
                                // Duplicates collapse in the set, so [1, 1, 4] loads as {1, 4}.
                                config.enabledSlots.add(element.getAsInt());
                            }
                        }
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException the instance is still returned, holding whatever was read before
        // the failure.
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(Paths.get(CONFIG_DIR));
            JsonObject json = new JsonObject();
            JsonArray array = new JsonArray();
            // Written in HashSet iteration order, which need not match the order slots were added.
            for (int slot : enabledSlots) {
                array.add(slot);
            }
            json.add("enabledSlots", array);
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(json, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Set<Integer> getEnabledSlots() {
        return new HashSet<>(enabledSlots);
    }

    public void setEnabledSlots(Set<Integer> slots) {
        // Copies the argument so later edits to the caller's set do not leak in.
        this.enabledSlots = new HashSet<>(slots);
    }

    public boolean isSlotEnabled(int slot) {
        return enabledSlots.contains(slot);
    }

    public void toggleSlot(int slot) {
        // Flips membership: toggling 2 on {2, 5} gives {5}, and toggling again gives {2, 5}.
        if (enabledSlots.contains(slot)) {
            enabledSlots.remove(slot);
        } else {
            enabledSlots.add(slot);
        }
    }
}
