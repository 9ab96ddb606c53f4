// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public class class_465<T> extends class_437 {
    protected final T handler;

    public class_465(T handler, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    public T method_17577() { return handler; }

    /**
     * Empty here; Minecraft forwards the slot click.
     */
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 action) {
    }
}
