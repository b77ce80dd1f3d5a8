// Stand-in for Minecraft 1.21.1's ScreenEffectRenderer (class_4603): the underwater overlay while the camera is in water.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_4603 {
    private static final class_2960 UNDERWATER_LOCATION = class_2960.method_60656("textures/misc/underwater.png");

    /**
     * Minecraft also draws fire overlays here.
     */
    public static void method_23068(class_310 minecraft, class_4587 poseStack) {
        if (minecraft.field_1773.method_19418().method_19334() == class_5636.field_27886) {
            method_23069(minecraft, poseStack);
        }
    }

    private static void method_23069(class_310 minecraft, class_4587 poseStack) {
        RenderSystem.setShaderTexture(0, UNDERWATER_LOCATION);
    }
}
