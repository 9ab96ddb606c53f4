// Stand-in for Minecraft's WriteView.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> data = new HashMap<>();

    public void method_71473(String key, int[] value) { data.put(key, value.clone()); }
}
