package org.Talnolix.untitled1.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_8881;
import net.minecraft.class_8898;

import org.Talnolix.untitled1.config.CrafterConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to apply crafter configuration when opening a crafter screen.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_8898.class)
public abstract class CrafterScreenMixin {

    /** Desired enabled state for each slot (true = enabled). */
    @Unique
    private final boolean[] untitled1$desiredSlots = new boolean[9];

    @Unique
    private boolean untitled1$scheduled;

    /** Next slot index we still need to verify/toggle. */
    @Unique
    private int untitled1$nextSlotIndex;

    /** Earliest time (ms since epoch) when the next click is allowed. */
    @Unique
    private long untitled1$nextClickTimeMs;

    @Shadow
    protected abstract void method_2383(class_1735 slot, int slotIndex, int button, class_1713 action);

    /**
     * After the screen is initialized, load config and schedule slot configuration.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void untitled1$applyConfiguredSlots(CallbackInfo ci) {
        var config = CrafterConfig.load();

        if (!config.isEnabled()) {
            return;
        }

        for (int i = 0; i < 9; i++) {
            untitled1$desiredSlots[i] = config.isSlotEnabled(i);
        }

        untitled1$scheduled = true;
        untitled1$nextSlotIndex = 0;

        untitled1$nextClickTimeMs = System.currentTimeMillis() + 120;
    }

    /**
     * Each render frame, send at most one click if we are not yet aligned with config and enough time has passed.
     */
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void untitled1$applySlotsSlowly(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!untitled1$scheduled) return;

        long now = System.currentTimeMillis();
        if (now < untitled1$nextClickTimeMs) return;

        class_8881 handler = (class_8881) ((class_465<?>) (Object) this).method_17577();

        while (untitled1$nextSlotIndex < 9) {
            int slotIndex = untitled1$nextSlotIndex;

            boolean desiredEnabled = untitled1$desiredSlots[slotIndex];
            boolean currentlyDisabled = handler.method_54461(slotIndex);

            // If desired is enabled => currentlyDisabled should be false
            if (desiredEnabled == !currentlyDisabled) {
                untitled1$nextSlotIndex++;
                continue;
            }

            class_1735 slot = handler.method_7611(slotIndex);
            if (slot == null) {
                untitled1$nextClickTimeMs = now + 100;
                return;
            }

            if (slot.method_7681()) {
                untitled1$nextClickTimeMs = now + 100;
                return;
            }

            this.method_2383(slot, slotIndex, 0, class_1713.field_7790); // PICKUP
            untitled1$nextSlotIndex++;
            untitled1$nextClickTimeMs = now + 100;
            return;
        }

        untitled1$scheduled = false;
    }
}
