// Stand-in for Minecraft 1.21.1's LiquidBlockRenderer (class_775): the four top vertices of a water block, tinted.
package net.minecraft;

public class class_775 {
    public void method_3347(class_1920 level, class_2338 pos, class_4588 consumer, class_2680 blockState, class_3610 fluidState) {
        int tint = fluidState.method_15767(class_3486.field_15517) ? level.waterColorAt(pos) : 0xFFFFFF;
        float red = (tint >> 16 & 255) / 255.0f;
        float green = (tint >> 8 & 255) / 255.0f;
        float blue = (tint & 255) / 255.0f;
        for (int vertex = 0; vertex < 4; vertex++) {
            consumer.method_22915(red, green, blue, 1.0f);
        }
    }
}
