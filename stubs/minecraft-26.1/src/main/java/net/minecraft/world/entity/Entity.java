// Stand-in for Minecraft 26.1's Entity. Every block below y 63 is water.
package net.minecraft.world.entity;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public int tickCount;
    protected final Level level;
    protected double x;
    protected double y;
    protected double z;
    public float xRot;
    public float yRot;
    protected Vec3 deltaMovement = Vec3.ZERO;
    private final RandomSource random = new RandomSource();

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /**
     * Fixed 1.62 for every entity; the game uses each entity's pose-dependent eye height.
     */
    public double getEyeY() {
        return y + 1.62;
    }

    /**
     * Water is decided by height alone here, unlike the game, which checks fluid around the
     * hitbox.
     */
    public boolean isInWater() {
        return y < 63.0;
    }

    public boolean isEyeInFluid(TagKey<Fluid> tag) {
        return tag == FluidTags.WATER && getEyeY() < 63.0;
    }

    public boolean isSwimming() {
        return false;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(-xRot);
        double yaw = Math.toRadians(-yRot) - Math.PI;
        return new Vec3(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    public RandomSource getRandom() {
        return random;
    }
}
