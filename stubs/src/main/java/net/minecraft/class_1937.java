// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final boolean client;
    public final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public class_2680 method_8320(class_2338 pos) { return states.get(pos); }

    /**
     * Only prints a line here; Minecraft's World passes the update on to its listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        System.out.println("[world] block at " + pos + " updated");
    }

    /** The stand-in game's block placing: a crafter gets its block entity. */
    public void place(class_2338 pos, class_2248 block) {
        states.put(pos, new class_2680(block));
        blockEntities.remove(pos);
        if (block == class_2246.field_46797) {
            class_8887 crafter = new class_8887(pos, states.get(pos));
            crafter.setWorld(this);
            blockEntities.put(pos, crafter);
        }
    }
}
