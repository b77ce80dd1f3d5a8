/*
 * Cancels the renderWater call at its head whenever ModConfig's disableWaterOverlay is on, so the
 * underwater overlay texture is skipped. The flag is read again on every call.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.client.renderer.ScreenEffectRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ScreenEffectRenderer.class)
public class ScreenEffectRendererMixin {
    @Inject(method = "renderWater", at = @At("HEAD"), cancellable = true)
    private static void bedrockUnderwater$skipWaterOverlay(CallbackInfo ci) {
        if (ModConfig.get().disableWaterOverlay) {
            ci.cancel();
        }
    }
}
