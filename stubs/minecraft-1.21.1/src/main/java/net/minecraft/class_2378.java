// Stand-in for Minecraft 1.21.1's Registry (class_2378): values and their ids.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_2378<T> {
    final Map<T, class_2960> ids = new IdentityHashMap<>();

    void put(T value, class_2960 id) {
        ids.put(value, id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }
}
