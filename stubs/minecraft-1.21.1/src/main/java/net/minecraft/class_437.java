// Stand-in for Minecraft 1.21.1's Screen (class_437): its widgets, Escape and closing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 minecraft, int width, int height) {
        this.field_22787 = minecraft;
        this.field_22793 = new class_327();
        this.field_22789 = width;
        this.field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    protected void method_37067() {
        children.clear();
    }

    public List<class_339> method_25396() {
        return List.copyOf(children);
    }

    /**
     * Writes only each widget's label, centred at y 0, where the real screen renders the widgets.
     */
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (class_339 widget : children) {
            guiGraphics.method_27534(field_22793, widget.method_25369(), field_22789 / 2, 0, 0xFFFFFF);
        }
    }

    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.method_25296(0, 0, field_22789, field_22790, 0xC0101010, 0xD0101010);
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; the real screen first checks shouldCloseOnEsc.
        if (keyCode != 256) return false; // Escape
        method_25419();
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
