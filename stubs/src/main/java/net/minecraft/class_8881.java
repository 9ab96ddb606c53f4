// Stand-in for Minecraft's CrafterScreenHandler.
package net.minecraft;

public class class_8881 {
    public final class_8887 crafter;

    public class_8881(class_8887 crafter) { this.crafter = crafter; }

    public boolean method_54461(int slot) { return crafter.isSlotDisabled(slot); }

    /**
     * New slot each call, not a stored one.
     */
    public class_1735 method_7611(int index) { return new class_1735(crafter.stacks, index); }
}
