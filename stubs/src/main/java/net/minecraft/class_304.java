// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** Every registered binding, filled by KeyBindingHelper. */
    public static final List<class_304> ALL = new ArrayList<>();
    public final String translationKey;
    public final int code;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) { return false; }
        presses--;
        return true;
    }

    /** A key pressed in game: every binding on that key queues one press. */
    public static void press(int code) { ALL.stream().filter(k -> k.code == code).forEach(k -> k.presses++); }

    public static class class_11900 {
        public static final class_11900 field_62558 = new class_11900();
    }
}
