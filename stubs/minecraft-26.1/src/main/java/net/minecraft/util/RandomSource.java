// Stand-in for Minecraft 26.1's RandomSource.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public double nextDouble() {
        return random.nextDouble();
    }
}
