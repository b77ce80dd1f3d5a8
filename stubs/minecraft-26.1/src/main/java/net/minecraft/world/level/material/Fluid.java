// Stand-in for Minecraft 26.1's Fluid.
package net.minecraft.world.level.material;

public class Fluid {
}
