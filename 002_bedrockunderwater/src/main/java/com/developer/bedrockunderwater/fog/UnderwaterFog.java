/*
 * Computes an underwater fog colour and fog distance range from the camera's biome, depth and
 * pitch, and eases public static fields toward that target. update takes base targets from
 * ModConfig and overrides them for listed biomes. It then applies a depth brightness boost, a
 * blend toward a light tint when looking up, and a darkening in deep biomes below y 35. Each step
 * starts from the targets left by the step before, so their order changes the result.
 * isShaderPackActive asks Iris by reflection whether a shader pack is in use.
 */
package com.developer.bedrockunderwater.fog;

import com.developer.bedrockunderwater.config.ModConfig;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class UnderwaterFog {
    /**
     * Current smoothed fog colour and range, carried between calls and moved 5% toward the target
     * on each update that passes the throttle.
     */
    public static float red = 0.02f;
    public static float green = 0.38f;
    public static float blue = 0.55f;
    public static float fogStart = 0.0f;
    public static float fogEnd = 36.0f;

    private UnderwaterFog() {
    }

    /**
     * Wall-clock time of the last update that ran. Calls within 15 ms of it return without change,
     * which also caps how fast the easing can move.
     */
    private static long lastUpdateTime = 0;

    public static void update(Camera camera, ClientLevel world) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastUpdateTime < 15) {
            return;
        }
        lastUpdateTime = currentTime;

        BlockPos pos = BlockPos.containing(camera.position());
        // Biomes with no registry key give null, which skips both the biome overrides and the
        // deep-biome darkening.
        Identifier biomeId = world.getBiome(pos).unwrapKey()
                .map(ResourceKey::identifier).orElse(null);

        float targetRed = ModConfig.get().fogRed;
        float targetGreen = ModConfig.get().fogGreen;
        float targetBlue = ModConfig.get().fogBlue;
        float targetStart = (float) ModConfig.get().fogStart;
        float targetEnd = (float) ModConfig.get().fogEnd;

        if (biomeId != null) {
            String idStr = biomeId.toString();
            if (idStr.equals("minecraft:swamp") || idStr.equals("minecraft:mangrove_swamp")) {
                // When clearSwampWater is on, swamps keep the configured base targets.
                if (!ModConfig.get().clearSwampWater) {
                    targetRed = 0.04f;
                    targetGreen = 0.18f;
                    targetBlue = 0.11f;
                    targetStart = 0.0f;
                    targetEnd = 12.0f;
                }
            }
            else if (idStr.equals("minecraft:warm_ocean")) {
                targetRed = 0.00f;
                targetGreen = 0.50f;
                targetBlue = 0.65f;
                targetStart = 0.0f;
                targetEnd = 52.0f;
            }
            else if (idStr.equals("minecraft:lukewarm_ocean") || idStr.equals("minecraft:deep_lukewarm_ocean")) {
                targetRed = 0.02f;
                targetGreen = 0.42f;
                targetBlue = 0.58f;
                targetStart = 0.0f;
                targetEnd = 42.0f;
            }
            else if (idStr.equals("minecraft:cold_ocean") || idStr.equals("minecraft:deep_cold_ocean") ||
                     idStr.equals("minecraft:frozen_ocean") || idStr.equals("minecraft:deep_frozen_ocean")) {
                targetRed = 0.01f;
                targetGreen = 0.15f;
                targetBlue = 0.35f;
                targetStart = 0.0f;
                targetEnd = 28.0f;
            }
            else if (idStr.equals("minecraft:river") || idStr.equals("minecraft:beach")) {
                targetRed = 0.02f;
                targetGreen = 0.32f;
                targetBlue = 0.45f;
                targetStart = 0.0f;
                targetEnd = 24.0f;
            }
        }

        double cameraY = camera.position().y;
        if (ModConfig.get().boostUnderwaterBrightness) {
            // Boost grows by 0.005 per block below y 63 and stops at 0.20 from y 23 down; at y 33
            // it adds 30 × 0.005 = 0.15 to each channel.
            double depth = Math.max(0.0, 63.0 - cameraY);
            float boost = (float) Math.max(0.0, Math.min(0.20, depth * 0.005));
            targetRed = Math.min(1.0f, targetRed + boost);
            targetGreen = Math.min(1.0f, targetGreen + boost);
            targetBlue = Math.min(1.0f, targetBlue + boost);
        }

        float pitch = camera.xRot();
        // Negative pitch means looking up, so straight up (-90) gives 1 and a level or downward
        // view gives 0. At -45 the colour moves 30% toward the glare tint and fogEnd grows by 12.
        float lookUpFactor = Math.max(0.0f, -pitch / 90.0f);
        float glareRed = 0.25f;
        float glareGreen = 0.65f;
        float glareBlue = 0.80f;
        targetRed += (glareRed - targetRed) * (lookUpFactor * 0.60f);
        targetGreen += (glareGreen - targetGreen) * (lookUpFactor * 0.60f);
        targetBlue += (glareBlue - targetBlue) * (lookUpFactor * 0.60f);
        if (lookUpFactor > 0) {
            targetEnd += lookUpFactor * 24.0f;
        }

        // Matches any biome whose path contains "deep". At y 22 the factor is 13 / 25 = 0.52, so
        // colours keep 48% of their value and fogEnd moves 52% toward 15. At y 10 and below the
        // colour reaches black and fogEnd reaches 15.
        if (biomeId != null && biomeId.getPath().contains("deep") && cameraY < 35.0) {
            float abyssFactor = (float) Math.min(1.0, (35.0 - cameraY) / 25.0);
            targetRed *= (1.0f - abyssFactor);
            targetGreen *= (1.0f - abyssFactor);
            targetBlue *= (1.0f - abyssFactor);
            targetEnd += (15.0f - targetEnd) * abyssFactor;
        }

        // Each update closes 5% of the remaining gap, so a sudden change of target is reached
        // gradually over many calls.
        red += (targetRed - red) * 0.05f;
        green += (targetGreen - green) * 0.05f;
        blue += (targetBlue - blue) * 0.05f;
        fogStart += (targetStart - fogStart) * 0.05f;
        fogEnd += (targetEnd - fogEnd) * 0.05f;
    }

    public static boolean isShaderPackActive() {
        // Reflection keeps Iris an optional dependency; any failure, including a missing class or
        // method, returns false.
        if (FabricLoader.getInstance().isModLoaded("iris")) {
            try {
                Class<?> irisApiClass = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
                Object api = irisApiClass.getMethod("getInstance").invoke(null);
                return (boolean) irisApiClass.getMethod("isShaderPackInUse").invoke(api);
            } catch (Throwable ignored) {
                return false;
            }
        }
        return false;
    }
}
