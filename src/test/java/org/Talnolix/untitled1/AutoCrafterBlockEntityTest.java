/*
 * Tests the crafter block entity's inventory, which changes only slots in its enabled set, and the
 * save and load of that set together with the items.
 */
package org.Talnolix.untitled1;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import net.minecraft.class_11368;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import org.Talnolix.untitled1.blockentity.AutoCrafterBlockEntity;
import org.junit.jupiter.api.Test;

/** The slot-gated inventory. */
class AutoCrafterBlockEntityTest {
    @Test
    void onlyEnabledSlotsChange() {
        AutoCrafterBlockEntity crafter = new AutoCrafterBlockEntity(new class_2338(0, 0, 0), null);
        crafter.setEnabledSlots(Set.of(0, 1));
        crafter.method_5447(0, new class_1799("stick", 4));
        // 120 sticks are expected to come back as 99, the inventory interface's default per-stack
        // limit.
        crafter.method_5447(1, new class_1799("stick", 120));
        assertEquals(99, crafter.method_5438(1).method_7947());
        // Slot 0 leaves the set while holding 4 sticks, so the next lines check that set,
        // validity, split and remove all leave it untouched.
        crafter.setEnabledSlots(Set.of(1));
        crafter.method_5447(0, new class_1799("stone", 1));
        assertFalse(crafter.method_5437(0, new class_1799("stone", 1)));
        assertEquals("4 stick", crafter.method_5438(0).toString());
        assertTrue(crafter.method_5434(0, 1).method_7960());
        assertTrue(crafter.method_5441(0).method_7960());
        // Splitting 2 off 99 gives 2 and leaves 97, which the remove then takes whole, emptying
        // slot 1.
        assertEquals(2, crafter.method_5434(1, 2).method_7947());
        assertEquals(97, crafter.method_5441(1).method_7947());
        assertTrue(crafter.method_5438(1).method_7960());
    }

    @Test
    void enabledSlotsAndItemsAreSavedAndLoaded() {
        AutoCrafterBlockEntity crafter = new AutoCrafterBlockEntity(new class_2338(0, 0, 0), null);
        crafter.setEnabledSlots(Set.of(2, 7));
        crafter.method_5447(2, new class_1799("stick", 3));
        AutoCrafterBlockEntity loaded = new AutoCrafterBlockEntity(new class_2338(0, 0, 0), null);
        // The loaded crafter starts with slot 5, so the set it ends with shows load replaces the
        // set rather than merging into it.
        loaded.setEnabledSlots(Set.of(5));
        loaded.load(new class_11368(crafter.save().data));
        assertEquals(Set.of(2, 7), loaded.getEnabledSlots());
        assertEquals("3 stick", loaded.method_5438(2).toString());
    }
}
