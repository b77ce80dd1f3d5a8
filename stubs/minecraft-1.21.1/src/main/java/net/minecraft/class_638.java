// Stand-in for Minecraft 1.21.1's ClientLevel (class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_2960 biomeId, long dayTime) {
        super(biomeId, dayTime);
    }
}
