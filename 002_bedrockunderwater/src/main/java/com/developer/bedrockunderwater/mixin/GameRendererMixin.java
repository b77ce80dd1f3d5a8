/*
 * Raises the night vision scale the renderer reads to at least underwaterBrightnessScale while the
 * entity's eyes are in water and the brightness boost is on.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GameRenderer.class)
public class GameRendererMixin {
    @Inject(method = "nightVisionScale", at = @At("RETURN"), cancellable = true)
    private static void bedrockUnderwater$boostNightVision(LivingEntity entity, float partialTicks, CallbackInfoReturnable<Float> cir) {
        if (ModConfig.get().boostUnderwaterBrightness && entity.isEyeInFluid(FluidTags.WATER)) {
            float original = cir.getReturnValue();
            float boost = ModConfig.get().underwaterBrightnessScale;
            // max keeps a stronger existing value: with a scale of 0.40, no night vision (0)
            // becomes 0.40, while 1.0 stays 1.0.
            cir.setReturnValue(Math.max(original, boost));
        }
    }
}
