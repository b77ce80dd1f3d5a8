/*
 * Hooks the game's fog setup and colour setup so that, while the camera is in water and no Iris
 * shader pack is in use, the fog distances and clear colour come from its own smoothed values.
 * Both hooks call updateInterpolation, which takes a target colour and fog range from the config
 * and the biome at the camera. It then adjusts that target for depth below sea level, upward pitch
 * and depth in deep biomes, and eases the cached current values 5% toward it. The cached values
 * are static and shared by both hooks, so fog range and colour move together.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_5321;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public class FogRendererMixin {

    /**
     * Shadowed static colour channels of the target class; setupColor assigns them the smoothed
     * red, green and blue in that order.
     */
    @Shadow private static float field_4034;
    @Shadow private static float field_4033;
    @Shadow private static float field_4032;

    // Cached interpolated values to create dynamic, smooth transitions between biomes
    private static float currentRed = 0.02f;
    private static float currentGreen = 0.38f;
    private static float currentBlue = 0.55f;

    /**
     * Fog range eased the same way as the colour; these starting values hold until the first
     * update pulls them toward a target.
     */
    private static float currentFogStart = 0.0f;
    private static float currentFogEnd = 36.0f;

    /**
     * Millisecond time of the last accepted update, shared by both hooks, so only the first call
     * within any 15 ms window moves the cached values.
     */
    private static long lastUpdateTime = 0;

    @Inject(method = "setupFog", at = @At("RETURN"))
    private static void setupFog(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta, CallbackInfo ci) {
        // With a shader pack active, the game's own fog values are left as they are.
        if (isShaderPackActive()) return;
        
        // Any other submersion type leaves the fog exactly as the game set it.
        boolean isUnderwater = camera.method_19334() == class_5636.field_27886;

        if (isUnderwater) {
            updateInterpolation(camera);
            // Runs at RETURN, so these values replace whatever the game's own setup has just
            // applied.
            RenderSystem.setShaderFogStart(currentFogStart);
            RenderSystem.setShaderFogEnd(currentFogEnd);
        }
    }

    @Inject(method = "setupColor", at = @At("RETURN"))
    private static void setupColor(class_4184 camera, float tickDelta, class_638 level, int renderDistance, float darkenWorldAmount, CallbackInfo ci) {
        if (isShaderPackActive()) return;
        
        boolean isUnderwater = camera.method_19334() == class_5636.field_27886;

        if (isUnderwater) {
            updateInterpolation(camera);
            field_4034 = currentRed;
            field_4033 = currentGreen;
            field_4032 = currentBlue;
            // The shadowed fields are written before the clear colour, so any later reader of them
            // sees the same smoothed colour, with alpha 0.
            RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0f);
        }
    }

    private static void updateInterpolation(class_4184 camera) {
        long now = System.currentTimeMillis();
        // Because the throttle is shared, when fog setup and colour setup both run within 15 ms
        // only the first updates, and the second reuses the cached values.
        if (now - lastUpdateTime < 15) return; // Limit updates max to ~60 fps
        lastUpdateTime = now;

        class_1937 level = camera.method_19331().method_37908();
        class_2338 pos = camera.method_19328();
        class_6880<class_1959> biomeEntry = level.method_23753(pos);
        // A biome without a registry key gives null, which skips every biome preset and the
        // deep-biome darkening below.
        class_2960 biomeId = biomeEntry.method_40230().map(class_5321::method_29177).orElse(null);

        // Config values are the fallback target for any biome not matched below.
        float targetRed = ModConfig.get().fogRed;
        float targetGreen = ModConfig.get().fogGreen;
        float targetBlue = ModConfig.get().fogBlue;
        float targetStart = (float) ModConfig.get().fogStart;
        float targetEnd = (float) ModConfig.get().fogEnd;

        if (biomeId != null) {
            String idStr = biomeId.toString();
            
            // When clearSwampWater is on, swamp biomes match no branch and keep the config colour
            // and range.
            boolean isSwamp = idStr.equals("minecraft:swamp") || idStr.equals("minecraft:mangrove_swamp");
            // Customize value gradients based on presets!
            if (idStr.equals("minecraft:warm_ocean")) {
                targetRed = 0.0f;
                targetGreen = 0.5f;
                targetBlue = 0.65f;
                targetStart = 0.0f;
                targetEnd = 52.0f;
            } else if (idStr.equals("minecraft:lukewarm_ocean") || idStr.equals("minecraft:deep_lukewarm_ocean")) {
                targetRed = 0.02f;
                targetGreen = 0.42f;
                targetBlue = 0.58f;
                targetStart = 0.0f;
                targetEnd = 42.0f;
            } else if (idStr.equals("minecraft:cold_ocean") || idStr.equals("minecraft:deep_cold_ocean") || idStr.equals("minecraft:frozen_ocean") || idStr.equals("minecraft:deep_frozen_ocean")) {
                targetRed = 0.01f;
                targetGreen = 0.15f;
                targetBlue = 0.35f;
                targetStart = 0.0f;
                targetEnd = 28.0f;
            } else if (isSwamp && !ModConfig.get().clearSwampWater) {
                // Murky swamp fog unless clear swamp water is enabled
                targetRed = 0.04f;
                targetGreen = 0.18f;
                targetBlue = 0.11f;
                targetStart = 0.0f;
                targetEnd = 12.0f;
            } else if (idStr.equals("minecraft:river") || idStr.equals("minecraft:beach")) {
                targetRed = 0.02f;
                targetGreen = 0.32f;
                targetBlue = 0.45f;
                targetStart = 0.0f;
                targetEnd = 24.0f;
            }
        }

        // Underwater brightness boost: lighten the fog tint with depth below sea level
        if (ModConfig.get().boostUnderwaterBrightness) {
            // Brightening grows by 0.005 per block below y 63 and caps at 0.2: at y 43 it adds 0.1
            // to each channel, and at y 23 or lower it adds the full 0.2.
            double cameraY = camera.method_19326().field_1351;
            double unlitDepth = Math.max(0.0, 63.0 - cameraY);
            float brighteningFactor = (float) Math.max(0.0, Math.min(0.2, unlitDepth * 0.005));
            targetRed = Math.min(1.0f, targetRed + brighteningFactor);
            targetGreen = Math.min(1.0f, targetGreen + brighteningFactor);
            targetBlue = Math.min(1.0f, targetBlue + brighteningFactor);
        }

        // Sun glow: blend toward a bright tint when looking upward
        float pitch = camera.method_19329();
        // Negative pitch means looking up, so the factor runs from 0 when looking level or down to
        // 1 when looking straight up. At pitch -45 it is 0.5, the colours move 30% of the way to
        // the sun tint, and the fog end gains 12 blocks.
        float glowFactor = Math.max(0.0f, -pitch / 90.0f);
        float sunTargetRed = 0.25f;
        float sunTargetGreen = 0.65f;
        float sunTargetBlue = 0.80f;

        targetRed = targetRed + (sunTargetRed - targetRed) * (glowFactor * 0.6f);
        targetGreen = targetGreen + (sunTargetGreen - targetGreen) * (glowFactor * 0.6f);
        targetBlue = targetBlue + (sunTargetBlue - targetBlue) * (glowFactor * 0.6f);

        if (glowFactor > 0.0f) {
            targetEnd += glowFactor * 24.0f;
        }

        // Deep water blackness (inside deep abyss and trenches)
        if (biomeId != null && biomeId.method_12832().contains("deep")) {
            double cameraY = camera.method_19326().field_1351;
            if (cameraY < 35.0) {
                // Darkening starts below y 35 and is complete at y 10: at y 22.5 the factor is
                // 0.5, which halves each channel and moves the fog end halfway toward 15.
                float abyssFactor = (float) Math.min(1.0, (35.0 - cameraY) / 25.0);
                targetRed *= (1.0f - abyssFactor);
                targetGreen *= (1.0f - abyssFactor);
                targetBlue *= (1.0f - abyssFactor);
                targetEnd += (15.0f - targetEnd) * abyssFactor; // Bring vision limit closer to black void
            }
        }

        // Interpolate smoothly toward targets
        currentRed += (targetRed - currentRed) * 0.05f;
        // Like red above, each value closes 5% of its gap per accepted update, so a gap of 0.4
        // shrinks to 0.38 and a biome change takes many frames to settle.
        currentGreen += (targetGreen - currentGreen) * 0.05f;
        currentBlue += (targetBlue - currentBlue) * 0.05f;
        currentFogStart += (targetStart - currentFogStart) * 0.05f;
        currentFogEnd += (targetEnd - currentFogEnd) * 0.05f;
    }

    private static boolean isShaderPackActive() {
        // Iris is reached only through reflection, so this class has no compile-time link to it;
        // any failure, such as a missing class or method, counts as no shader pack.
        if (FabricLoader.getInstance().isModLoaded("iris")) {
            try {
                Class<?> apiClass = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
                Object apiInstance = apiClass.getMethod("getInstance").invoke(null);
                return (boolean) apiClass.getMethod("isShaderPackInUse").invoke(apiInstance);
            } catch (Throwable ignored) {
            }
        }
        return false;
    }
}
