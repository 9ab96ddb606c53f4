// Stand-in for Minecraft's Slot.
package net.minecraft;

import java.util.List;

public record class_1735(List<class_1799> stacks, int index) {
    public boolean method_7681() { return !stacks.get(index).method_7960(); }
}
