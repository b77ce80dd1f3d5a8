// Stand-in for Minecraft 1.21.1's ParticleTypes (class_2398).
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11202 = new class_2394("splash");
    public static final class_2394 field_11247 = new class_2394("bubble");
    public static final class_2394 field_11210 = new class_2394("underwater");
}
