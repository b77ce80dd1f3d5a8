// Stand-in for Minecraft 1.21.1's BlockAndTintGetter (class_1920): the water tint at a position.
package net.minecraft;

public interface class_1920 extends class_1922 {
    int waterColorAt(class_2338 pos);
}
