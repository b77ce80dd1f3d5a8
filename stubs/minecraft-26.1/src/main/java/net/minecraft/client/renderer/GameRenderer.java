// Stand-in for Minecraft 26.1's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.LivingEntity;

public class GameRenderer {
    private final Camera mainCamera = new Camera();

    public Camera mainCamera() {
        return mainCamera;
    }

    public static float nightVisionScale(LivingEntity entity, float partialTicks) {
        return 0.0f; // the stand-in has no Night Vision effect
    }
}
