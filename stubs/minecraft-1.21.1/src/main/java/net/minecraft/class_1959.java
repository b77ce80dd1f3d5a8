// Stand-in for Minecraft 1.21.1's Biome (class_1959): its water and water fog colours.
package net.minecraft;

public class class_1959 {
    private final int waterColor;
    private final int waterFogColor;

    public class_1959(int waterColor, int waterFogColor) {
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
    }

    public int method_8687() {
        return waterColor;
    }

    public int method_24940() {
        return waterFogColor;
    }
}
