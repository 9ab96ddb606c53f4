/*
 * Holds a three-entry item list and a set of enabled slot indices for a block entity built on
 * ModBlocks.AUTO_CRAFTER_ENTITY_TYPE, and gates the item access methods on that set. method_11007
 * writes the set as an int array under "EnabledSlots" and then the items, and method_11014 clears
 * and refills both from the same key, so the two must stay in step. The take, remove and set
 * methods check enabledSlots first and do nothing on a disabled slot, returning the field_8037
 * stack where a stack is expected; method_5438, method_5442 and method_5448 ignore the set.
 */
package org.Talnolix.untitled1.blockentity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.Talnolix.untitled1.block.ModBlocks;

/**
 * BlockEntity for the AutoCrafter block
 * Manages item storage and enabled slots
 */
public class AutoCrafterBlockEntity extends class_2586 implements class_1263 {

    /**
     * Not final because setEnabledSlots swaps in a fresh copy; indices are not checked against the
     * three entries in items.
     */
    private Set<Integer> enabledSlots = new HashSet<>();
    private final class_2371<class_1799> items = class_2371.method_10213(3, class_1799.field_8037);

    public AutoCrafterBlockEntity(class_2338 pos, class_2680 state) {
        // ModBlocks.register must have run first, since it assigns the static type field read
        // here.
        super(ModBlocks.AUTO_CRAFTER_ENTITY_TYPE, pos, state);
    }

    // Enabled Slots Methoden
    public Set<Integer> getEnabledSlots() {
        // Returns a copy, so edits by callers never reach the gates; changes have to go through
        // setEnabledSlots.
        return new HashSet<>(enabledSlots);
    }

    public void setEnabledSlots(Set<Integer> slots) {
        this.enabledSlots = new HashSet<>(slots);
        // Called after the swap, as every mutating method here calls method_5431 after a change.
        this.method_5431();
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        // Speichere enabled slots
        view.method_71473("EnabledSlots", enabledSlots.stream().mapToInt(Integer::intValue).toArray());
        class_1262.method_5426(view, items);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);

        // Clearing first means a saved view without the key loads with no slot enabled, rather
        // than keeping slots from before.
        enabledSlots.clear();

        // Lade enabled slots
        view.method_71442("EnabledSlots").ifPresent(values -> {
            for (int i : values) {
                enabledSlots.add(i);
            }
        });
        class_1262.method_5429(view, items);
    }

    // Inventory implementation - verwendet items-Array
    @Override
    public int method_5439() {
        // Always 3, fixed by method_10213 above, whatever the enabled set holds.
        return items.size();
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Nur erlauben wenn Slot enabled ist
        if (!enabledSlots.contains(slot)) {
            return class_1799.field_8037;
        }
        // The class_1262 helper takes from the slot; method_5431 runs only when it returned a
        // non-empty stack.
        class_1799 result = class_1262.method_5430(items, slot, amount);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Nur erlauben wenn Slot enabled ist
        if (!enabledSlots.contains(slot)) {
            return class_1799.field_8037;
        }
        class_1799 result = class_1262.method_5428(items, slot);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Nur erlauben wenn Slot enabled ist
        if (!enabledSlots.contains(slot)) {
            return;
        }
        items.set(slot, stack);
        // The trim happens after the stack is stored, and items holds that same object, so the
        // slot itself ends up capped at method_5444.
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        method_5431();
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // Hoppers and other inserters ask this first, so a disabled slot takes no items from them.
        return enabledSlots.contains(slot);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Both checks fail before any distance test: no world, or the block entity now at
        // field_11867 is a different one.
        if (field_11863 == null) {
            return false;
        }
        if (field_11863.method_8321(field_11867) != this) {
            return false;
        }
        // Measures from the block centre, +0.5 on each axis, and accepts values up to and
        // including 64.0.
        return player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5,
                field_11867.method_10260() + 0.5) <= 64.0;
    }

    @Override
    public void method_5448() {
        // Empties every slot, enabled or not, unlike the guarded methods above.
        items.clear();
        method_5431();
    }
}
