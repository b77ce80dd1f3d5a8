// Stand-in for Minecraft 1.21.1's BlockGetter (class_1922).
package net.minecraft;

public interface class_1922 {
}
