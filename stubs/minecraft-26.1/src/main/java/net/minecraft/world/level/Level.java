// Stand-in for Minecraft 26.1's Level: one biome everywhere; it records the sounds and particles it is asked for.
package net.minecraft.world.level;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.biome.Biome;

public class Level implements BlockAndTintGetter {
    public final Map<String, Integer> played = new TreeMap<>();
    public final Map<String, Integer> particles = new TreeMap<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Holder<Biome> biome;
    private final long dayTime;

    public Level(Identifier biomeId, long dayTime) {
        // Every biome id gets these same colours here, while the game takes them from the biome's
        // data.
        Biome value = new Biome(0x3F76E4, 0x050533);
        registryAccess.biomes.put(value, biomeId);
        this.biome = new Holder<>(value, Optional.of(new ResourceKey<>(biomeId)));
        this.dayTime = dayTime;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }

    /** How much the sky darkens at this time of day, 0 at noon to 11 at midnight. */
    public int getSkyDarken() {
        // Weather is ignored here, whereas the game also darkens the sky by rain and thunder
        // level.
        double dayFraction = (dayTime / 24000.0 - 0.25) - Math.floor(dayTime / 24000.0 - 0.25);
        double timeOfDay = (dayFraction * 2.0 + (0.5 - Math.cos(dayFraction * Math.PI) / 2.0)) / 3.0;
        double darkness = 1.0 - (Math.cos(timeOfDay * Math.PI * 2.0) * 2.0 + 0.5);
        return (int) (Math.max(0.0, Math.min(1.0, darkness)) * 11.0);
    }

    @Override
    public int waterColorAt(BlockPos pos) {
        return biome.value().getWaterColor();
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        played.merge(sound.location().toString(), 1, Integer::sum);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.merge(particle.name(), 1, Integer::sum);
    }
}
