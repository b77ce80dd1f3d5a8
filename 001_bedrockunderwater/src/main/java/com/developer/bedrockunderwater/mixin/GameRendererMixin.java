/*
 * Raises the value returned by the static getNightVisionScale to at least
 * underwaterBrightnessScale when boostUnderwaterBrightness is enabled and the entity passed in
 * returns true from method_5777 for class_3486.field_15517.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.class_1309;
import net.minecraft.class_3486;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "getNightVisionScale", at = @At("RETURN"), cancellable = true)
    private static void getNightVisionScale(class_1309 entity, float partialTicks, CallbackInfoReturnable<Float> cir) {
        if (ModConfig.get().boostUnderwaterBrightness) {
            if (entity.method_5777(class_3486.field_15517)) {
                // Raise night vision strength to at least the configured underwater scale
                float original = cir.getReturnValue();
                float boost = ModConfig.get().underwaterBrightnessScale;
                // Math.max never lowers the value: an original of 0.2 with a boost of 0.6 gives
                // 0.6, while an original of 1.0 stays 1.0.
                cir.setReturnValue(Math.max(original, boost));
            }
        }
    }
}
