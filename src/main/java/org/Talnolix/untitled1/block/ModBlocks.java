package org.Talnolix.untitled1.block;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2591;

/**
 * Block und BlockEntity registrieren
 */
public class ModBlocks {

    // AutoCrafter Block - Vanilla CrafterBlock mit Zugriff auf BlockEntityType
    public static class_2248 AUTO_CRAFTER;

    // BlockEntityType Referenz
    public static class_2591<?> AUTO_CRAFTER_ENTITY_TYPE;

    /**
     * Nothing new is registered. Both fields alias existing game objects and stay null until this
     * method runs.
     */
    public static void register() {
        System.out.println("[AutoCrafterMod] Registering AUTO_CRAFTER as vanilla CRAFTER block");

        // Verwende den vanilla CrafterBlock
        AUTO_CRAFTER = class_2246.field_46797;

        // Verwende den vanilla BlockEntityType
        AUTO_CRAFTER_ENTITY_TYPE = class_2591.field_46808;
    }
}
