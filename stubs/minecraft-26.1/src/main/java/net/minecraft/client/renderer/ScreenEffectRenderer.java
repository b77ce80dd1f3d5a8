// Stand-in for Minecraft 26.1's ScreenEffectRenderer: the underwater overlay while the camera is in water.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FogType;

public class ScreenEffectRenderer {
    private static final Identifier UNDERWATER_LOCATION = Identifier.withDefaultNamespace("textures/misc/underwater.png");

    /**
     * Only the water overlay here; the game's version also draws fire and in-block overlays.
     */
    public static void renderScreenEffect(Minecraft minecraft, GuiGraphicsExtractor graphics) {
        if (minecraft.gameRenderer.mainCamera().getFluidInCamera() == FogType.WATER) {
            renderWater(minecraft, graphics);
        }
    }

    private static void renderWater(Minecraft minecraft, GuiGraphicsExtractor graphics) {
        graphics.drawn.add(UNDERWATER_LOCATION.getPath());
    }
}
