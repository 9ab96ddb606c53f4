// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11867 = pos;
    }

    protected void method_11007(class_11372 view) {
    }

    protected void method_11014(class_11368 view) {
    }

    public void method_5431() {
    }

    /** The stand-in game's placing and saving; the real game does this in its chunk code. */
    public void setWorld(class_1937 world) { field_11863 = world; }

    public class_11372 save() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view;
    }

    public void load(class_11368 view) { method_11014(view); }
}
