// Stand-in for Minecraft's ReadView.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_11368 {
    private final Map<String, int[]> data;

    public class_11368(Map<String, int[]> data) { this.data = data; }

    public Optional<int[]> method_71442(String key) { return Optional.ofNullable(data.get(key)).map(int[]::clone); }
}
