// Stand-in for Minecraft 1.21.1's Level (class_1937): one biome everywhere; it records the sounds and particles it is asked for.
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public class class_1937 implements class_1920 {
    public final Map<String, Integer> played = new TreeMap<>();
    public final Map<String, Integer> particles = new TreeMap<>();
    private final class_5455 registryAccess = new class_5455();
    private final class_6880<class_1959> biome;
    private final long dayTime;

    public class_1937(class_2960 biomeId, long dayTime) {
        class_1959 value = new class_1959(0x3F76E4, 0x050533);
        registryAccess.biomes.put(value, biomeId);
        this.biome = new class_6880<>(value, Optional.of(new class_5321<>(biomeId)));
        this.dayTime = dayTime;
    }

    public class_5455 method_30349() {
        return registryAccess;
    }

    /**
     * Every position gives the same biome here, unlike the game, where the biome depends on the
     * position.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public long method_8532() {
        return dayTime;
    }

    @Override
    public int waterColorAt(class_2338 pos) {
        return biome.value().method_8687();
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
        played.merge(sound.id().toString(), 1, Integer::sum);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.merge(particle.toString(), 1, Integer::sum);
    }
}
