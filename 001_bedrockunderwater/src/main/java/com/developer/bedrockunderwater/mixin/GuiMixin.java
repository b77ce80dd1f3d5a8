package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_5636;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// ─────────────────────────────────────────────────────────────────────────────
// GUI Mixin
//
// a) Vignette de pressão intensificada: quanto mais fundo o player está,
//    mais escura a tela fica (simulando pressão do abismo da Bedrock).
//
// b) Raios de sol (God Rays): quando o jogador olha para cima debaixo d'água
//    e no caso de haver céu aberto (heurística por hora do dia), renderiza
//    colunas de luz verticais suaves na tela.
// ─────────────────────────────────────────────────────────────────────────────
@Mixin(class_329.class)
public class GuiMixin {

    @Unique
    private static final class_2960 VIGNETTE_TEX =
        class_2960.method_60656("textures/misc/vignette.png");

    @Inject(method = "render", at = @At("RETURN"))
    private void onRender(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        boolean isSubmerged = mc.field_1773.method_19418().method_19334() == class_5636.field_27886
                              || mc.field_1724.method_5777(class_3486.field_15517);
        if (!isSubmerged) return;

        // ── a) Vignette de pressão aprimorada ────────────────────────────────
        if (ModConfig.get().enablePressureVignette) {
            renderPressureVignette(guiGraphics, mc);
        }

        // ── b) Raios de sol (God Rays) ────────────────────────────────────────────────
        if (ModConfig.get().enableSunGlow) {
            renderGodrays(guiGraphics, mc, deltaTracker);
        }
    }

    @Unique
    private void renderPressureVignette(class_332 guiGraphics, class_310 mc) {
        double depth = Math.max(0.0, 63.0 - mc.field_1724.method_23318());
        float pressureFactor = (float) Math.min(1.0, depth / 40.0);
        // Baseline: always visible (0.12 min) — gets darker deeper
        float alpha = 0.12f + pressureFactor * 0.33f;

        int width  = mc.method_22683().method_4486();
        int height = mc.method_22683().method_4502();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(0.0f, 0.08f, 0.16f, alpha);
        guiGraphics.method_25291(VIGNETTE_TEX, 0, 0, -90, 0.0f, 0.0f, width, height, width, height);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }

    @Unique
    private void renderGodrays(class_332 guiGraphics, class_310 mc, class_9779 deltaTracker) {
        // Calculate God Rays intensity based on look-up direction
        // - The further the camera pitches upward, the stronger the beams
        // - At a pitch of 30° or more (looking down) → no beams

        float pitch = mc.field_1773.method_19418().method_19329();

        // Linear fade: 0% at 30° pitch, growing as the pitch decreases
        float lookUpFactor = Math.max(0.0f, (30.0f - pitch) / 120.0f);

        // Time-of-day factor (1.0 during the day, ramps at dawn/dusk, 0.0 at night)
        long dayTime   = mc.field_1687.method_8532() % 24000;
        float timeFactor = 0.0f;
        if (dayTime < 12000) {
            if (dayTime < 1000)   timeFactor = dayTime / 1000f;
            else if (dayTime > 11000) timeFactor = (12000 - dayTime) / 1000f;
            else                  timeFactor = 1.0f;
        }

        float intensity = lookUpFactor * timeFactor * 0.45f;
        if (intensity <= 0.0f) return;

        int width  = mc.method_22683().method_4486();
        int height = mc.method_22683().method_4502();

        // Yaw-based horizontal offset so beams follow camera horizontal rotation
        float yaw = mc.field_1773.method_19418().method_19330();
        float totalTicks = mc.field_1724.field_6012 + deltaTracker.method_60637(true);

        // 15 animated ray shafts with varied positions, widths, and sway patterns
        // Offset based on yaw to make beams follow camera rotation
        for (int i = 0; i < 15; i++) {
            // Multiple sine waves at different frequencies for complex organic motion
            float phase = i * 0.7f;
            float speed = 0.015f + i * 0.003f;
            float swayTop = (float) Math.sin(totalTicks * speed + phase) * 15.0f;
            float swayBottom = (float) Math.sin(totalTicks * speed * 0.7f + phase + 0.5f) * 30.0f;

            // Yaw offset: beams shift horizontally as camera rotates
            float horizShift = (float) (Math.sin(Math.toRadians(yaw)) * 180.0);

            // Varied ray widths for organic feel (8-17px)
            float shaftWidth = 8.0f + (i % 4) * 3.0f;

            // Beams spaced width/12 apart around the screen center
            float centerX = (width / 2.0f + (i - 7) * (width / 12.0f)) - horizShift;

            int topL = (int) (centerX - shaftWidth / 2.0f + swayTop);
            int topR = (int) (centerX + shaftWidth / 2.0f + swayTop);
            int botL = (int) (centerX - (shaftWidth * 1.4f) / 2.0f + swayBottom);
            int botR = (int) (centerX + (shaftWidth * 1.4f) / 2.0f + swayBottom);

            int topY = 0;
            int botY = (int) (height * (0.40f + (i % 3) * 0.12f)); // varied lengths

            // Vary opacity per ray and further soften
            float shaftAlpha = 0.015f + (i % 5) * 0.01f;
            int alphaVal = (int) (intensity * shaftAlpha * 255.0f);

            // Gradient from faint pale cyan at top to fully transparent at bottom
            // alpha positioned in bits 24-31 for ARGB format
            int topColor = (alphaVal << 24) | (0xCC << 16) | (0xF2 << 8) | 0xE6; // ARGB: faded cyan
            int botColor = (0x00 << 24) | (0xCC << 16) | (0xF2 << 8) | 0xE6; // ARGB: fully transparent

            // Render as a gradient rectangle between the averaged top/bottom edges
            guiGraphics.method_25296((topL + botL) / 2, topY,
                                     (topR + botR) / 2, botY,
                                     topColor, botColor);
        }
    }
}
