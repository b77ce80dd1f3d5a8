// Stand-in for Minecraft 26.1's Biome: its water and water fog colours.
package net.minecraft.world.level.biome;

public class Biome {
    private final int waterColor;
    private final int waterFogColor;

    public Biome(int waterColor, int waterFogColor) {
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
    }

    public int getWaterColor() {
        return waterColor;
    }

    public int getWaterFogColor() {
        return waterFogColor;
    }
}
