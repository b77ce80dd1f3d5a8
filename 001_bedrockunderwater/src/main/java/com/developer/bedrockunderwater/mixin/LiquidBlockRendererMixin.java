/*
 * Rewrites the alpha given to each setColor call inside tesselate of class_775, for both the float
 * and int overloads. When the fluid state matches class_3486.field_15517, the alpha is scaled by
 * ModConfig's waterOpacityFactor; other colors pass through unchanged. ModConfig.get() is read on
 * every call, so a changed factor takes effect on the next tesselate.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_4588;
import net.minecraft.class_775;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_775.class)
public class LiquidBlockRendererMixin {

    /**
     * With require = 0, loading continues if no float setColor call is found. The trailing
     * parameters capture tesselate's own arguments.
     */
    @Redirect(
            method = "tesselate",
            at = @At(
                value = "INVOKE",
                target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(FFFF)Lcom/mojang/blaze3d/vertex/VertexConsumer;"
            ),
            require = 0
    )
    private class_4588 modifyWaterAlphaFloat(
            class_4588 instance,
            float r, float g, float b, float a,
            class_1920 level, class_2338 pos, class_4588 vertexConsumer,
            class_2680 blockState, class_3610 fluidState
    ) {
        if (fluidState.method_15767(class_3486.field_15517)) {
            // Example: a vertex alpha of 0.8 with factor 0.5 becomes 0.4.
            float newAlpha = (float) (a * ModConfig.get().waterOpacityFactor);
            return instance.method_22915(r, g, b, newAlpha);
        }
        return instance.method_22915(r, g, b, a);
    }

    @Redirect(
            method = "tesselate",
            at = @At(
                value = "INVOKE",
                target = "Lcom/mojang/blaze3d/vertex/VertexConsumer;setColor(IIII)Lcom/mojang/blaze3d/vertex/VertexConsumer;"
            ),
            require = 0
    )
    private class_4588 modifyWaterAlphaInt(
            class_4588 instance,
            int r, int g, int b, int a,
            class_1920 level, class_2338 pos, class_4588 vertexConsumer,
            class_2680 blockState, class_3610 fluidState
    ) {
        if (fluidState.method_15767(class_3486.field_15517)) {
            // The cast truncates, so an alpha of 255 with factor 0.5 gives 127.5, stored as 127.
            int newAlpha = (int) (a * ModConfig.get().waterOpacityFactor);
            return instance.method_1336(r, g, b, newAlpha);
        }
        // The original call must still be made here, since the redirect replaces it entirely.
        return instance.method_1336(r, g, b, a);
    }
}
