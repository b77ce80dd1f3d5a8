// Stand-in for Minecraft 26.1's Gui: the screen that is open.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    private final Minecraft minecraft;
    public Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(minecraft, GuiGraphicsExtractor.WIDTH, GuiGraphicsExtractor.HEIGHT);
    }
}
