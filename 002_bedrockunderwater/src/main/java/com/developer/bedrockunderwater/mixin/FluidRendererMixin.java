/*
 * Scales the alpha of vertex colours by waterOpacityFactor while a water fluid block is being
 * tesselated. A flag set at the start of tesselate and cleared at its end tells the vertex hook
 * whether the current block is water, so other fluids keep their colours.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FluidRenderer.class)
public class FluidRendererMixin {
    /**
     * The flag is per-thread, so tesselate calls on separate threads each see their own value; it
     * starts false.
     */
    @Unique
    private static final ThreadLocal<Boolean> bedrockUnderwater$renderingWater = ThreadLocal.withInitial(() -> false);

    @Inject(method = "tesselate", at = @At("HEAD"))
    private void bedrockUnderwater$beginTesselate(BlockAndTintGetter level, BlockPos pos, FluidRenderer.Output output,
                                                  BlockState blockState, FluidState fluidState, CallbackInfo ci) {
        bedrockUnderwater$renderingWater.set(fluidState.is(FluidTags.WATER));
    }

    @Inject(method = "tesselate", at = @At("RETURN"))
    private void bedrockUnderwater$endTesselate(BlockAndTintGetter level, BlockPos pos, FluidRenderer.Output output,
                                                BlockState blockState, FluidState fluidState, CallbackInfo ci) {
        // remove returns the thread to the initial false, so vertex calls outside tesselate are
        // never scaled.
        bedrockUnderwater$renderingWater.remove();
    }

    /**
     * Rewrites the first int argument of vertex, read here as ARGB with alpha in the top 8 bits.
     */
    @ModifyVariable(method = "vertex", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int bedrockUnderwater$scaleWaterAlpha(int color) {
        if (!bedrockUnderwater$renderingWater.get()) return color;

        int alpha = (color >>> 24);
        // Fully transparent vertices stay as they are.
        if (alpha == 0) return color;

        // With a factor of 0.65, alpha 255 becomes (int) 165.75 = 165. The clamp keeps factors
        // above 1 or below 0 within 0 to 255, and the mask keeps the RGB bits.
        int newAlpha = Math.min(255, Math.max(0, (int) (alpha * ModConfig.get().waterOpacityFactor)));
        return (newAlpha << 24) | (color & 0x00FFFFFF);
    }
}
