// Stand-in for Minecraft 1.21.1's RegistryAccess (class_5455): the biome registry.
package net.minecraft;

/**
 * Only the biome registry key resolves; others throw.
 */
public class class_5455 {
    final class_2378<class_1959> biomes = new class_2378<>();

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        if ((Object) key != class_7924.field_41236) throw new IllegalStateException("Missing registry: " + key.method_29177());
        return (class_2378<E>) biomes;
    }
}
