// Stand-in for Minecraft 1.21.1's AbstractWidget (class_339): a labelled widget that can be clicked.
package net.minecraft;

public abstract class class_339 {
    public abstract class_2561 method_25369();

    public abstract void method_25348(double mouseX, double mouseY);
}
