// Stand-in for Minecraft 1.21.1's DeltaTracker (class_9779).
package net.minecraft;

public class class_9779 {
    private final float partialTick;

    public class_9779(float partialTick) {
        this.partialTick = partialTick;
    }

    public float method_60637(boolean runsNormally) {
        return partialTick;
    }
}
