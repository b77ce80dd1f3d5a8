// Stand-in for Minecraft 1.21.1's Registries (class_7924).
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1959>> field_41236 = new class_5321<>(class_2960.method_60656("worldgen/biome"));
}
