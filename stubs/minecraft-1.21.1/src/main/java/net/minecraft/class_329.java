// Stand-in for Minecraft 1.21.1's Gui (class_329), the HUD: the stand-in has nothing of its own to draw.
package net.minecraft;

public class class_329 {
    public void method_1753(class_332 guiGraphics, class_9779 deltaTracker) {
    }
}
