// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        return stacks.get(slot).split(amount);
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /** Writes a copy of each non-empty stack, by slot, under "Items". */
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        Map<Integer, class_1799> items = new HashMap<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                items.put(slot, copy(stacks.get(slot)));
            }
        }
        view.data.put("Items", items);
    }

    /** Puts a copy of each stack written under "Items" back into its slot. */
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        if (view.data.get("Items") instanceof Map<?, ?> items) {
            items.forEach((slot, stack) -> {
                // Only slots beyond the end are skipped here; Minecraft's Inventories also skips
                // negative slots.
                if ((Integer) slot < stacks.size()) {
                    stacks.set((Integer) slot, copy((class_1799) stack));
                }
            });
        }
    }

    private static class_1799 copy(class_1799 stack) { return new class_1799(stack.item, stack.method_7947()); }
}
