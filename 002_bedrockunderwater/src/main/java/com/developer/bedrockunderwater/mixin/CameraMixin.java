/*
 * Adds a slow vertical bob to the camera after it is placed on its entity, only for a flying local
 * player touching water and only while creativeWaterBobbing is on.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.client.Camera;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Camera.class)
public abstract class CameraMixin {

    @Shadow
    protected abstract void setPosition(double x, double y, double z);

    /**
     * Runs at return so the offset applies to the final position. The next alignWithEntity places
     * the camera afresh, so offsets do not build up across frames.
     */
    @Inject(method = "alignWithEntity", at = @At("RETURN"))
    private void bedrockUnderwater$applyCreativeWaterBob(float partialTick, CallbackInfo ci) {
        if (!ModConfig.get().creativeWaterBobbing) return;

        Camera camera = (Camera) (Object) this;
        if (camera.entity() instanceof LocalPlayer player) {
            if (player.getAbilities().flying) {
                boolean touchingWater = player.isInWater() || player.isEyeInFluid(FluidTags.WATER);
                if (touchingWater) {
                    // partialTick lets the phase advance smoothly between ticks. The offset swings
                    // 0.08 blocks up and down with a period of 2π / 0.08 ≈ 78.5 ticks.
                    float ticks = player.tickCount + partialTick;
                    double bob = Math.sin(ticks * 0.08) * 0.08;
                    Vec3 pos = camera.position();
                    this.setPosition(pos.x, pos.y + bob, pos.z);
                }
            }
        }
    }
}
