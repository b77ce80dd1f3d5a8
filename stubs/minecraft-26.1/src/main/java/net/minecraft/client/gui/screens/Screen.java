// Stand-in for Minecraft 26.1's Screen: its widgets, Escape and closing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    private final List<AbstractWidget> children = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = new Font();
        this.width = width;
        this.height = height;
        clearWidgets();
        init();
    }

    protected void init() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    protected void clearWidgets() {
        children.clear();
    }

    public List<AbstractWidget> children() {
        return List.copyOf(children);
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : children) {
            // Writes only each widget's label, centred at y 0, where the real screen renders the
            // widgets.
            graphics.centeredText(font, widget.getMessage(), width / 2, 0, 0xFFFFFFFF);
        }
    }

    public boolean keyPressed(int keyCode) {
        // Escape always closes here; the real screen first checks shouldCloseOnEsc.
        if (keyCode != 256) return false; // Escape
        onClose();
        return true;
    }

    public void onClose() {
        minecraft.gui.setScreen(null);
    }
}
