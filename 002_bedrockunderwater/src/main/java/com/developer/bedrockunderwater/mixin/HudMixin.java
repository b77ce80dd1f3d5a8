/*
 * Draws two underwater overlays at the start of the HUD's camera overlay pass whenever the camera
 * or the player's eyes are in water. One is a tinted vignette that darkens with depth; the other
 * is a set of swaying light shafts that show when looking up in daylight. Each overlay has its own
 * config flag, and nothing is drawn when there is no player or level.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public class HudMixin {
    @Unique
    private static final Identifier bedrockUnderwater$VIGNETTE_TEX = Identifier.withDefaultNamespace("textures/misc/vignette.png");

    @Inject(method = "extractCameraOverlays", at = @At("HEAD"))
    private void bedrockUnderwater$extractUnderwaterOverlays(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        // Either test is enough, so the overlays appear whether the camera's fog type or the
        // player's eye position reports water.
        boolean submerged = mc.gameRenderer.mainCamera().getFluidInCamera() == FogType.WATER
                || mc.player.isEyeInFluid(FluidTags.WATER);

        if (!submerged) return;

        if (ModConfig.get().enablePressureVignette) {
            bedrockUnderwater$extractPressureVignette(graphics, mc);
        }

        if (ModConfig.get().enableSunGlow) {
            bedrockUnderwater$extractGodrays(graphics, mc, deltaTracker);
        }
    }

    @Unique
    private void bedrockUnderwater$extractPressureVignette(GuiGraphicsExtractor graphics, Minecraft mc) {
        // Depth counts down from y 63 and the factor caps at 40 blocks down. At the surface alpha
        // is 0.12, giving 31 of 255; from y 23 down it is 0.45, giving 115.
        double depth = Math.max(0.0, 63.0 - mc.player.getY());
        float pressureFactor = (float) Math.min(1.0, depth / 40.0);
        float alpha = 0.12f + (pressureFactor * 0.33f);

        int width = graphics.guiWidth();
        int height = graphics.guiHeight();
        
        // The tint has zero red, 20 green (20.4 rounded) and 41 blue (40.8 rounded), multiplied
        // into the vignette texture stretched over the whole screen.
        int color = (Math.round(alpha * 255) << 24) | (0x00 << 16) | (Math.round(20.4f) << 8) | Math.round(40.8f);
        
        graphics.blit(RenderPipelines.GUI_TEXTURED, bedrockUnderwater$VIGNETTE_TEX,
                0, 0, 0.0f, 0.0f, width, height, width, height, color);
    }

    @Unique
    private void bedrockUnderwater$extractGodrays(GuiGraphicsExtractor graphics, Minecraft mc, DeltaTracker deltaTracker) {
        float pitch = mc.gameRenderer.mainCamera().xRot();
        // Pitch -90 (straight up) gives 1, a level view gives 0.25, and a pitch of 30 or more
        // downward gives 0, which skips the shafts.
        float lookUpFactor = Math.max(0.0f, (30.0f - pitch) / 120.0f);

        float skyLight = 15.0f - mc.level.getSkyDarken();
        // Sky light at 15 gives 1 and at 4 or below gives 0, so intensity, at most 0.45, fades
        // with daylight.
        float timeFactor = Mth.clamp((skyLight - 4.0f) / 11.0f, 0.0f, 1.0f);

        float intensity = lookUpFactor * timeFactor * 0.45f;
        if (intensity <= 0.0f) return;

        int width = graphics.guiWidth();
        int height = graphics.guiHeight();

        float yaw = mc.gameRenderer.mainCamera().yRot();
        float ticks = mc.player.tickCount + deltaTracker.getGameTimeDeltaPartialTick(true);

        // Fifteen shafts are centred at steps of width / 12, from -7 to +7 around the screen
        // centre. Each has its own sway speed and phase, a width of 8, 11, 14 or 17, a length of
        // 40%, 52% or 64% of the height, and its own strength.
        for (int j = 0; j < 15; j++) {
            float phase = j * 0.7f;
            float speed = 0.015f + (j * 0.003f);

            float swayTop = (float) Math.sin(ticks * speed + phase) * 15.0f;
            float swayBottom = (float) Math.sin(ticks * speed * 0.7f + phase + 0.5f) * 30.0f;
            
            // The shift is the same for every shaft, so turning the view slides all shafts
            // sideways by up to 180 pixels.
            float horizShift = (float) (Math.sin(Math.toRadians(yaw)) * 180.0);
            
            float shaftWidth = 8.0f + (j % 4) * 3.0f;
            float centerX = width / 2.0f + (j - 7) * (width / 12.0f) - horizShift;

            int topL = (int) (centerX - shaftWidth / 2.0f + swayTop);
            int topR = (int) (centerX + shaftWidth / 2.0f + swayTop);
            int botL = (int) (centerX - shaftWidth * 1.4f / 2.0f + swayBottom);
            int botR = (int) (centerX + shaftWidth * 1.4f / 2.0f + swayBottom);

            int topY = 0;
            int botY = (int) (height * (0.4f + (j % 3) * 0.12f));

            float shaftAlpha = 0.015f + (j % 5) * 0.01f;
            // At intensity 0.45 the strongest shaft alpha (0.055) gives (int) 6.31 = 6, so each
            // shaft is faint on its own.
            int alphaVal = (int) (intensity * shaftAlpha * 255);

            int topColor = (alphaVal << 24) | 0xCC0000 | 0xF200 | 0xE6;
            int botColor = 0xCCF2E6; // Fully transparent version of the same color for clean gradient

            // fillGradient fills an upright rectangle, so the separately swaying top and bottom
            // edges are averaged into one column that fades from topColor to botColor.
            int avgLeft = (topL + botL) / 2;
            int avgRight = (topR + botR) / 2;
            
            graphics.fillGradient(avgLeft, topY, avgRight, botY, topColor, botColor);
        }
    }
}
