// Stand-in for Minecraft 1.21.1's FogRenderer (class_758): plain water fog from the biome's water fog colour.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_758 {
    private static float field_4034;
    private static float field_4033;
    private static float field_4032;

    public static void method_3210(class_4184 camera, float partialTick, class_638 level, int renderDistance, float darkenWorldAmount) {
        int color = camera.method_19334() == class_5636.field_27886
                ? level.method_23753(camera.method_19328()).value().method_24940() : 0x78A7FF;
        field_4034 = (color >> 16 & 255) / 255.0f;
        field_4033 = (color >> 8 & 255) / 255.0f;
        field_4032 = (color & 255) / 255.0f;
        RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0f);
    }

    public static void method_3211(class_4184 camera, class_4596 fogMode, float viewDistance, boolean thickFog, float partialTick) {
        boolean water = camera.method_19334() == class_5636.field_27886;
        // Water fog here runs at a fixed -8 to 96; the real game scales the end by the player's
        // underwater visibility and by the biome.
        RenderSystem.setShaderFogStart(water ? -8.0f : viewDistance * 0.9f);
        RenderSystem.setShaderFogEnd(water ? 96.0f : viewDistance);
    }

    public enum class_4596 {
        field_20945, // FOG_SKY
        field_20946  // FOG_TERRAIN
    }
}
