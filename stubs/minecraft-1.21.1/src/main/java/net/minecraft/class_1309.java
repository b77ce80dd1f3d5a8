// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309).
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1937 level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
