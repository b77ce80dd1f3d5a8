// Stand-in for Minecraft 26.1's Registry: values and their ids.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<T, Identifier> ids = new IdentityHashMap<>();

    public void put(T value, Identifier id) {
        ids.put(value, id);
    }

    public Identifier getKey(T value) {
        return ids.get(value);
    }
}
