// Stand-in for Minecraft 26.1's Hud: the stand-in has no camera overlays of its own to draw.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class Hud {
    public void extractCameraOverlays(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
    }
}
