// Stand-in for Minecraft 1.21.1's PoseStack (class_4587).
package net.minecraft;

public class class_4587 {
}
