/*
 * Wires up the server side in two parts. The first is a receiver for ApplyCrafterSlotsPacket that
 * filters its slots and stores them as the shared template in PersistentCrafterSettings. The
 * second is a block-use listener that, while that template is on, writes it into a class_8887
 * block entity at the clicked position and calls method_8413 for that position. Every path of the
 * listener returns class_1269.field_5811.
 */
package org.Talnolix.untitled1.server;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_8887;

import org.Talnolix.untitled1.network.ApplyCrafterSlotsPacket;

/**
 * Server-side handler that stores the template and applies it to crafters.
 */
public final class CrafterApplyHandler {

    private CrafterApplyHandler() {}

    public static void register() {
        // Registering the ID with its codec in the client-to-server registry lets incoming
        // payloads with this ID be decoded into ApplyCrafterSlotsPacket.
        PayloadTypeRegistry.playC2S().register(ApplyCrafterSlotsPacket.ID, ApplyCrafterSlotsPacket.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ApplyCrafterSlotsPacket.ID, (payload, context) -> {
            Set<Integer> slots = new HashSet<>();
            for (int s : payload.slots()) {
                // Only 0 to 8 are kept, matching the nine slots that applyToCrafter loops over;
                // for example, [0, 4, 9, -1, 4] becomes {0, 4}.
                if (s >= 0 && s < 9) slots.add(s);
            }

            // The whole template is replaced, including when enabled is false, so a later enable
            // keeps no earlier slots.
            PersistentCrafterSettings.setTemplate(payload.enabled(), slots);

            context.player().method_7353(class_2561.method_43470("Crafter-Template gespeichert!"), false);
            System.out.println("[CrafterApplyHandler] Saved template enabled=" + payload.enabled() + " slots=" + slots);
        });

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.method_8608()) return class_1269.field_5811;
            // With the template off, the listener leaves the block untouched.
            if (!PersistentCrafterSettings.isEnabled()) return class_1269.field_5811;

            class_2338 pos = hitResult.method_17777();
            class_2586 be = world.method_8321(pos);
            if (!(be instanceof class_8887 crafter)) return class_1269.field_5811;

            PersistentCrafterSettings.applyToCrafter(crafter);
            // Notify listeners of the block so the change is synced to clients
            world.method_8413(pos, world.method_8320(pos), world.method_8320(pos), 3);

            System.out.println("[CrafterApplyHandler] Applied template at " + pos + " slots=" + PersistentCrafterSettings.getEnabledSlots());
            return class_1269.field_5811;
        });
    }
}
