// Stand-in for Minecraft 1.21.1's AbstractWidget (class_339): a labelled widget that can be clicked.
package net.minecraft;

public abstract class class_339 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;

    protected class_339(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public abstract class_2561 method_25369();

    public abstract void method_25348(double mouseX, double mouseY);

    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.method_27534(null, method_25369(), x + width / 2, y, 0xFFFFFF);
    }
}
