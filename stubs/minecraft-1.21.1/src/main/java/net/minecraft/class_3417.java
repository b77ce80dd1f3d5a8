// Stand-in for Minecraft 1.21.1's SoundEvents (class_3417).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14810 = of("entity.player.splash");
    public static final class_3414 field_15028 = of("ambient.underwater.loop.additions");
    public static final class_3414 field_15068 = of("ambient.underwater.loop.additions.rare");
    public static final class_3414 field_15178 = of("ambient.underwater.loop.additions.ultra_rare");

    private static class_3414 of(String path) {
        return new class_3414(class_2960.method_60656(path));
    }
}
