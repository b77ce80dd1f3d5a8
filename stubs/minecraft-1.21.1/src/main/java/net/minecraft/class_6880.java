// Stand-in for Minecraft 1.21.1's Holder (class_6880).
package net.minecraft;

import java.util.Optional;

/**
 * Concrete here; Minecraft's Holder is an interface.
 */
public class class_6880<T> {
    private final T value;
    private final Optional<class_5321<T>> key;

    public class_6880(T value, Optional<class_5321<T>> key) {
        this.value = value;
        this.key = key;
    }

    public T value() {
        return value;
    }

    public Optional<class_5321<T>> method_40230() {
        return key;
    }
}
