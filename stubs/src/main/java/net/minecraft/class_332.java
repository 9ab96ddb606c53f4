// Stand-in for Minecraft's DrawContext (no renderer: it keeps what was drawn).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** Each fill as x1, y1, x2, y2, colour. */
    public final List<int[]> fills = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[] {x1, y1, x2, y2, color});
    }

    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
    }
}
