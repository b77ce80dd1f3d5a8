/*
 * Swaps vanilla water fog for UnderwaterFog's values, and leaves the vanilla results untouched
 * while UnderwaterFog reports an active shader pack. After vanilla's getBaseColor returns, the
 * colour hook refreshes UnderwaterFog from the camera and level and replaces the colour. The
 * setupFog hook only copies UnderwaterFog's start and end into the FogData and does no refresh, so
 * the distances are whatever the latest update left.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.fog.UnderwaterFog;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.WaterFogEnvironment;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WaterFogEnvironment.class)
public class WaterFogEnvironmentMixin {
    @Inject(method = "getBaseColor", at = @At("RETURN"), cancellable = true)
    private void bedrockUnderwater$fogColor(ClientLevel level, Camera camera, int renderDistance, float partialTick,
                                            CallbackInfoReturnable<Integer> cir) {
        if (UnderwaterFog.isShaderPackActive()) return;
        UnderwaterFog.update(camera, level);
        // Scales each component by 255, rounds it and packs the three as opaque ARGB; << binds
        // tighter than |, so each byte lands in place. For example 0.02, 0.38 and 0.55 round to 5,
        // 97 and 140 and give 0xFF05618C.
        cir.setReturnValue(0xFF000000 | Math.round(UnderwaterFog.red * 255) << 16
                | Math.round(UnderwaterFog.green * 255) << 8 | Math.round(UnderwaterFog.blue * 255));
    }

    @Inject(method = "setupFog", at = @At("RETURN"))
    private void bedrockUnderwater$fogDistance(FogData fogData, Entity entity, BlockPos pos, ClientLevel level,
                                               float renderDistance, DeltaTracker deltaTracker, CallbackInfo ci) {
        if (UnderwaterFog.isShaderPackActive()) return;
        fogData.environmentalStart = UnderwaterFog.fogStart;
        fogData.environmentalEnd = UnderwaterFog.fogEnd;
    }
}
