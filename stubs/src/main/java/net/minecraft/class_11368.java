// Stand-in for Minecraft's ReadView.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_11368 {
    final Map<String, Object> data;

    public class_11368(Map<String, Object> data) { this.data = data; }

    public Optional<int[]> method_71442(String key) {
        return data.get(key) instanceof int[] values ? Optional.of(values.clone()) : Optional.empty();
    }
}
