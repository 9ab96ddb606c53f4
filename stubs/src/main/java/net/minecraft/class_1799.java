// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("air", 0);
    public final String item;
    private int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || count <= 0; }

    public int method_7947() { return count; }

    public void method_7939(int count) { this.count = count; }

    /** Takes up to amount items off this stack into a new one. */
    public class_1799 split(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new class_1799(item, taken);
    }

    @Override
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
