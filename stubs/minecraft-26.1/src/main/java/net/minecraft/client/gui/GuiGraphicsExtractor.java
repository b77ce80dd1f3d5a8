// Stand-in for Minecraft 26.1's GuiGraphicsExtractor: it records what it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    /**
     * Fixed here, while the real GUI size follows the window and the GUI scale.
     */
    static final int WIDTH = 427;
    static final int HEIGHT = 240;

    public final List<String> drawn = new ArrayList<>();

    public int guiWidth() {
        return WIDTH;
    }

    public int guiHeight() {
        return HEIGHT;
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int textureWidth, int textureHeight, int color) {
        drawn.add(texture.getPath());
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        drawn.add("gradient");
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        drawn.add("text " + text);
    }
}
