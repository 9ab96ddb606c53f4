/*
 * Shows a 3x3 grid of toggle buttons backed by a local boolean array seeded from the config, with
 * Save, mod toggle and Cancel buttons along the bottom. Grid clicks only flip the array; Save
 * collects the true indices, stores and writes them, posts chat lines and sends an
 * ApplyCrafterSlotsPacket before closing, while Cancel drops the edits. The mod toggle instead
 * flips and saves the enabled flag at once and sends the slots already stored in the config, not
 * the unsaved grid.
 */
package org.Talnolix.untitled1.client.screen;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.Talnolix.untitled1.config.CrafterConfig;
import org.Talnolix.untitled1.network.ApplyCrafterSlotsPacket;

/**
 * Configuration screen for selecting which AutoCrafter slots participate in crafting.
 */
@Environment(EnvType.CLIENT)
public class CrafterConfigScreen extends class_437 {

    private static final int SLOT_SIZE = 18;
    private static final int SLOTS_PER_ROW = 3;
    private static final int TOTAL_SLOTS = 9;
    private static final int PADDING = 10;
    private static final int TITLE_HEIGHT = 20;

    private final CrafterConfig config;
    /**
     * Entry i says whether slot i is chosen; seeded in the constructor, it stays local until Save.
     */
    private final boolean[] selectedSlots;
    private class_4185 saveButton;
    private class_4185 cancelButton;
    private class_4185[] slotButtons;

    public CrafterConfigScreen(CrafterConfig config) {
        super(class_2561.method_43470("Crafter Configuration"));
        this.config = config;
        this.selectedSlots = new boolean[TOTAL_SLOTS];
        this.slotButtons = new class_4185[TOTAL_SLOTS];

        // Initialisiere ausgewählte Slots
        for (int i = 0; i < TOTAL_SLOTS; i++) {
            selectedSlots[i] = config.isSlotEnabled(i);
        }
    }

    @Override
    protected void method_25426() {
        // Each cell takes 20 pixels, an 18-pixel button plus a 2-pixel gap, so three cells span 58
        // with the last gap dropped. On a 320-wide screen startX is (320 - 58) / 2 = 131, and slot
        // 4 (row 1, column 1) lands at (151, 70).
        int gridWidth = SLOTS_PER_ROW * 20 - 2;
        int startX = (this.field_22789 - gridWidth) / 2;
        int startY = 50;

        // Erstelle Slot-Buttons in 3x3 Gitter Anordnung
        for (int i = 0; i < TOTAL_SLOTS; i++) {
            // Copied to a final local because the lambda cannot capture the changing loop
            // variable.
            final int slotIndex = i;
            int row = i / SLOTS_PER_ROW;
            int col = i % SLOTS_PER_ROW;
            int buttonX = startX + col * 20;
            int buttonY = startY + row * 20;

            // Labels run 1 to 9 while indices run 0 to 8, so the button labelled 1 toggles slot 0.
            class_4185 slotButton = new class_4185.class_7840(class_2561.method_43470(String.valueOf(i + 1)), button -> {
                toggleSlot(slotIndex);
            }).method_46434(buttonX, buttonY, SLOT_SIZE, SLOT_SIZE).method_46431();
            slotButtons[i] = this.method_37063(slotButton);
        }

        // Save Button
        this.saveButton = this.method_37063(new class_4185.class_7840(class_2561.method_43470("Save"), button -> {
            saveAndClose();
        }).method_46434(this.field_22789 / 2 - PADDING - 150, this.field_22790 - PADDING - 20, 95, 20).method_46431());

        // Mod-Toggle-Button
        class_4185 toggleModButton = new class_4185.class_7840(
                class_2561.method_43470("Mod: " + (config.isEnabled() ? "ON" : "OFF")),
                button -> {
                    // The flag is written to disk at once, so it stays changed even if the screen
                    // is then cancelled; the label is rebuilt afterwards to show the new state.
                    config.setEnabled(!config.isEnabled());
                    config.save();
                    sendTemplate(config.getEnabledSlots());
                    button.method_25355(class_2561.method_43470("Mod: " + (config.isEnabled() ? "ON" : "OFF")));
                }
        ).method_46434(this.field_22789 / 2 - 40, this.field_22790 - PADDING - 20, 80, 20).method_46431();
        // The three bottom buttons share y = height - 30; on a 320-wide screen Save spans x 0 to
        // 95, this toggle 120 to 200 and Cancel 225 to 320.
        this.method_37063(toggleModButton);

        // Cancel Button
        this.cancelButton = this.method_37063(new class_4185.class_7840(class_2561.method_43470("Cancel"), button -> {
            // Goes through method_25419, which only clears the current screen, so the grid edits
            // are never stored.
            this.method_25419();
        }).method_46434(this.field_22789 / 2 + PADDING + 55, this.field_22790 - PADDING - 20, 95, 20).method_46431());
    }

    private void toggleSlot(int slotIndex) {
        // Only the local array changes; the config and the server see it after Save.
        selectedSlots[slotIndex] = !selectedSlots[slotIndex];
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Widgets are drawn by super first, then each cell's fill and one-pixel border, using the
        // same grid math as method_25426, so spacing changes must be made in both places.
        super.method_25394(context, mouseX, mouseY, delta);

        // Zeichne Slot-Hintergründe für bessere Sichtbarkeit
        int gridWidth = SLOTS_PER_ROW * 20 - 2;
        int startX = (this.field_22789 - gridWidth) / 2;
        int startY = 50;

        for (int i = 0; i < TOTAL_SLOTS; i++) {
            int row = i / SLOTS_PER_ROW;
            int col = i % SLOTS_PER_ROW;
            int slotX = startX + col * 20;
            int slotY = startY + row * 20;

            // Hintergrund basierend auf Auswahlstatus
            int bgColor = selectedSlots[i] ? 0xFF4CAF50 : 0xFF333333;
            context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, bgColor);

            // Rahmen für bessere Sichtbarkeit
            int borderColor = selectedSlots[i] ? 0xFF81C784 : 0xFF666666;
            context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + 1, borderColor);     // Oberer Rahmen
            context.method_25294(slotX, slotY + SLOT_SIZE - 1, slotX + SLOT_SIZE, slotY + SLOT_SIZE, borderColor); // Unterer Rahmen
            context.method_25294(slotX, slotY, slotX + 1, slotY + SLOT_SIZE, borderColor);     // Linker Rahmen
            context.method_25294(slotX + SLOT_SIZE - 1, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, borderColor); // Rechter Rahmen
        }

        // Zeichne Titel
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 10, 0xFFFFFF);
    }

    private Set<Integer> collectSelectedSlots() {
        Set<Integer> slots = new HashSet<>();
        // An all-false array yields an empty set, which persistSelection shows as "None".
        for (int i = 0; i < TOTAL_SLOTS; i++) {
            if (selectedSlots[i]) {
                slots.add(i);
            }
        }
        return slots;
    }

    /**
     * Stores the set and writes it to disk, then posts two chat lines only when the client and its
     * HUD exist, and sends the template to the server. An empty set is shown as "None".
     */
    private void persistSelection(Set<Integer> slots) {
        config.setEnabledSlots(slots);
        config.save();
        if (this.field_22787 != null && this.field_22787.field_1705 != null) {
            String summary = slots.isEmpty() ? "None" : slots.toString();
            this.field_22787.field_1705.method_1743().method_1812(
                    class_2561.method_43470("Crafter configuration saved").method_27692(class_124.field_1060)
            );
            this.field_22787.field_1705.method_1743().method_1812(
                    class_2561.method_43470("Enabled slots: " + summary).method_27692(class_124.field_1065)
            );
        }
        sendTemplate(slots);
    }

    /**
     * Sends the saved template to the server, when the server takes it.
     */
    private void sendTemplate(Set<Integer> slots) {
        // When the server has no receiver for this ID nothing is sent, though the local save has
        // already happened.
        if (ClientPlayNetworking.canSend(ApplyCrafterSlotsPacket.ID)) {
            // The mod flag travels with a list copy of the slots, so the server gets both
            // together.
            ClientPlayNetworking.send(new ApplyCrafterSlotsPacket(config.isEnabled(), new ArrayList<>(slots)));
        }
    }

    private void saveAndClose() {
        // Persisting and sending come before method_25419 clears the screen.
        Set<Integer> slots = collectSelectedSlots();
        persistSelection(slots);
        this.method_25419();
    }

    @Override
    public void method_25419() {
        // Closing is skipped when field_22787 is null.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(null);
        }
    }

    @Override
    public boolean method_25422() {
        return true;
    }
}
