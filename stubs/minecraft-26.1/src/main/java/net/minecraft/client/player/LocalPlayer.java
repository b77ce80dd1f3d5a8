// Stand-in for Minecraft 26.1's LocalPlayer: a swimming player moves forward.
package net.minecraft.client.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final boolean swimming;

    public LocalPlayer(Level level, double y, float xRot, float yRot, boolean flying, boolean swimming) {
        super(level, 0.0, y, 0.0);
        this.xRot = xRot;
        this.yRot = yRot;
        this.abilities.flying = flying;
        this.swimming = swimming;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    @Override
    public boolean isSwimming() {
        return swimming && isInWater();
    }

    /**
     * Unlike the game's tick, this only counts the tick and sets motion, and nothing ever moves
     * the player.
     */
    public void tick() {
        tickCount++;
        deltaMovement = isSwimming() ? getLookAngle().scale(0.2) : Vec3.ZERO;
    }
}
