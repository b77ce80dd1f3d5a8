// Stand-in for Minecraft 26.1's Camera: at the entity's eyes, in water below y 63.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.ZERO;
    private Entity entity;
    private float xRot;
    private float yRot;

    public void setup(Entity entity, float partialTick) {
        this.entity = entity;
        alignWithEntity(partialTick);
    }

    /**
     * Ignores partialTick, which the game's camera uses to interpolate the entity's position and
     * rotation between ticks.
     */
    private void alignWithEntity(float partialTick) {
        xRot = entity.xRot;
        yRot = entity.yRot;
        setPosition(entity.getX(), entity.getEyeY(), entity.getZ());
    }

    protected void setPosition(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public FogType getFluidInCamera() {
        return position.y < 63.0 ? FogType.WATER : FogType.NONE;
    }

    public Entity entity() {
        return entity;
    }

    public Vec3 position() {
        return position;
    }

    public float xRot() {
        return xRot;
    }

    public float yRot() {
        return yRot;
    }
}
