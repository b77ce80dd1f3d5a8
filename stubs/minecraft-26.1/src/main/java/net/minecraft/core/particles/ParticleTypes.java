// Stand-in for Minecraft 26.1's ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Name-only records, not registered types.
     */
    public static final ParticleOptions SPLASH = new ParticleOptions("splash");
    public static final ParticleOptions BUBBLE = new ParticleOptions("bubble");
    public static final ParticleOptions UNDERWATER = new ParticleOptions("underwater");
}
