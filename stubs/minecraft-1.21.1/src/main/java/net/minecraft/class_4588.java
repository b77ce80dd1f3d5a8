// Stand-in for Minecraft 1.21.1's VertexConsumer (class_4588): it keeps the last colour it was given.
package net.minecraft;

public class class_4588 {
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return method_22915(red / 255.0f, green / 255.0f, blue / 255.0f, alpha / 255.0f);
    }
}
