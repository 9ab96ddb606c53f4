// Stand-in for Minecraft's CrafterScreen.
package net.minecraft;

public class class_8898 extends class_465<class_8881> {
    public class_8898(class_8881 handler) { super(handler, class_2561.method_43470("Crafter")); }

    @Override
    protected void method_25426() { super.method_25426(); }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /** A click on an empty crafting slot switches it on or off. */
    @Override
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 action) {
        // Other clicks are dropped; Minecraft passes them on to the base handler.
        if (slotId < 9 && !slot.method_7681()) {
            handler.crafter.method_54480(slotId, handler.method_54461(slotId));
            System.out.println("[crafter] slot " + (slotId + 1) + " clicked: " + (handler.method_54461(slotId) ? "off" : "on"));
        }
    }

    @Override
    public String describe() { return super.describe() + " " + handler.crafter; }
}
