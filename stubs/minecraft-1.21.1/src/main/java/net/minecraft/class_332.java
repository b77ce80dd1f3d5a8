// Stand-in for Minecraft 1.21.1's GuiGraphics (class_332): what it draws goes to RenderSystem's record.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_332 {
    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        RenderSystem.setShaderTexture(0, texture);
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        RenderSystem.drawn.add("gradient");
    }

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
        RenderSystem.drawn.add("text " + text);
    }
}
