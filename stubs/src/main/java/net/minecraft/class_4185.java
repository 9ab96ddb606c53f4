// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 {
    public class_2561 message;
    public int x, y, width, height;
    private final class_4241 action;

    private class_4185(class_2561 message, class_4241 action) {
        this.message = message;
        this.action = action;
    }

    public void method_25355(class_2561 message) { this.message = message; }

    /** A click on the button. */
    public void onPress() { action.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        public class_7840(class_2561 message, class_4241 action) { button = new class_4185(message, action); }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        /**
         * Returns the same button on every call; Minecraft builds a new one each time.
         */
        public class_4185 method_46431() { return button; }
    }
}
