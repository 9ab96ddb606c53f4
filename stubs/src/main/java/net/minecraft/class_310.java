// Stand-in for Minecraft's MinecraftClient (with its integrated server: one player, one world).
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_329 field_1705 = new class_329();
    public final class_3222 player = new class_3222();
    public final class_1937 world = new class_1937(true);
    public final class_1937 serverWorld = new class_1937(false);
    public class_437 currentScreen;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen == null) {
            System.out.println("[screen] closed");
            return;
        }
        screen.field_22787 = this;
        // Fixed 320 by 240 here; Minecraft uses the scaled window size.
        screen.field_22789 = 320;
        screen.field_22790 = 240;
        screen.children.clear();
        screen.method_25426();
        System.out.println("[screen] " + screen.describe());
    }
}
