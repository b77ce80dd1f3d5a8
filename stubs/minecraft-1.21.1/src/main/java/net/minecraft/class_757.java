// Stand-in for Minecraft 1.21.1's GameRenderer (class_757).
package net.minecraft;

public class class_757 {
    private final class_4184 mainCamera = new class_4184();

    public class_4184 method_19418() {
        return mainCamera;
    }

    public static float method_3174(class_1309 entity, float partialTicks) {
        return 0.0f; // the stand-in has no Night Vision effect
    }
}
