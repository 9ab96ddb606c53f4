package org.Talnolix.untitled1.server;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_8887;

/**
 * Server-side template of enabled crafter slots, held in memory; off until a client sends one.
 */
public class PersistentCrafterSettings {
    private static final Set<Integer> ENABLED_SLOTS = new HashSet<>();
    private static boolean enabled = false;

    public static synchronized void setTemplate(boolean enabled, Set<Integer> slots) {
        PersistentCrafterSettings.enabled = enabled;
        ENABLED_SLOTS.clear();
        ENABLED_SLOTS.addAll(slots);
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized Set<Integer> getEnabledSlots() {
        return new HashSet<>(ENABLED_SLOTS);
    }

    /**
     * Apply the template to the given crafter and mark it dirty.
     */
    public static void applyToCrafter(class_8887 crafter) {
        Set<Integer> slots = getEnabledSlots();
        for (int i = 0; i < 9; i++) {
            crafter.method_54480(i, slots.contains(i));
        }
        crafter.method_5431();
    }
}
