package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4603.class)
public class ScreenEffectRendererMixin {

    // The "Water Overlay" setting: while it is on, the underwater overlay texture is not drawn
    @Inject(method = "renderWater", at = @At("HEAD"), cancellable = true)
    private static void onRenderWater(CallbackInfo ci) {
        if (ModConfig.get().disableWaterOverlay) {
            ci.cancel();
        }
    }
}
