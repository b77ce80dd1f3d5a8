// Stand-in for Minecraft 26.1's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent PLAYER_SPLASH = of("entity.player.splash");
    public static final SoundEvent AMBIENT_UNDERWATER_LOOP_ADDITIONS = of("ambient.underwater.loop.additions");
    public static final SoundEvent AMBIENT_UNDERWATER_LOOP_ADDITIONS_RARE = of("ambient.underwater.loop.additions.rare");
    public static final SoundEvent AMBIENT_UNDERWATER_LOOP_ADDITIONS_ULTRA_RARE = of("ambient.underwater.loop.additions.ultra_rare");

    /**
     * Creates unregistered events, unlike Minecraft's registering helper.
     */
    private static SoundEvent of(String path) {
        return new SoundEvent(Identifier.withDefaultNamespace(path));
    }
}
