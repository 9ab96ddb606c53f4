// Stand-in for Minecraft's CrafterBlockEntity.
package net.minecraft;

public class class_8887 extends class_2586 {
    public final class_2371<class_1799> stacks = class_2371.method_10213(9, class_1799.field_8037);
    /**
     * Never written by save, unlike Minecraft's crafter.
     */
    private final boolean[] disabled = new boolean[9];

    public class_8887(class_2338 pos, class_2680 state) { super(class_2591.field_46808, pos, state); }

    /**
     * Skips Minecraft's can-toggle check and dirty marking.
     */
    public void method_54480(int slot, boolean enabled) { disabled[slot] = !enabled; }

    public boolean isSlotDisabled(int slot) { return disabled[slot]; }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("crafter at " + field_11867 + ":");
        for (int i = 0; i < 9; i++) {
            out.append(" ").append(i + 1).append(disabled[i] ? "=off" : "=on");
            if (!stacks.get(i).method_7960()) {
                out.append("(").append(stacks.get(i)).append(")");
            }
        }
        return out.toString();
    }
}
