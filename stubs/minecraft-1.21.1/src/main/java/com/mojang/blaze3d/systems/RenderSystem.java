// Stand-in for Minecraft 1.21.1's RenderSystem: it keeps the fog and the textures drawn; the rest draws nothing here.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public final class RenderSystem {
    public static final List<String> drawn = new ArrayList<>();
    public static final float[] clearColor = new float[4];
    private static float fogStart;
    private static float fogEnd;

    private RenderSystem() {
    }

    public static void setShaderFogStart(float start) {
        fogStart = start;
    }

    public static float getShaderFogStart() {
        return fogStart;
    }

    public static void setShaderFogEnd(float end) {
        fogEnd = end;
    }

    public static float getShaderFogEnd() {
        return fogEnd;
    }

    public static void clearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    /**
     * Does nothing here; the real call sets the colour that later draws are multiplied by.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    /**
     * Only records the path, dropping the namespace; the real call binds the texture.
     */
    public static void setShaderTexture(int unit, class_2960 texture) {
        drawn.add(texture.method_12832());
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }
}
