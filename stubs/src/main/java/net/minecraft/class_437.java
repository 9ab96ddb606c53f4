// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected final class_327 field_22793 = new class_327();
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25419() { field_22787.method_1507(null); }

    public boolean method_25422() { return true; }

    /** The button a player would click by its label, or null. */
    public class_4185 button(String label) {
        return children.stream().filter(b -> b.message.toString().equals(label)).findFirst().orElse(null);
    }

    /** What a player sees after one frame: the title, and each button with the colour drawn under it. */
    public String describe() {
        class_332 frame = new class_332();
        method_25394(frame, 0, 0, 0);
        StringBuilder out = new StringBuilder(field_22785.toString() + ":");
        for (class_4185 b : children) {
            out.append(" [").append(b.message);
            int cx = b.x + b.width / 2, cy = b.y + b.height / 2;
            frame.fills.stream().filter(f -> f[0] <= cx && cx < f[2] && f[1] <= cy && cy < f[3])
                    .reduce((first, last) -> last).ifPresent(f -> out.append(String.format(" #%06X", f[4] & 0xFFFFFF)));
            out.append("]");
        }
        return out.toString();
    }
}
