// Stand-in for Minecraft 26.1's FogData.
package net.minecraft.client.renderer.fog;

public class FogData {
    public float environmentalStart;
    public float environmentalEnd;
}
