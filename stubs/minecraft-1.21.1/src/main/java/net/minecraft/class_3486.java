// Stand-in for Minecraft 1.21.1's FluidTags (class_3486).
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3611> field_15517 = new class_6862<>();
}
