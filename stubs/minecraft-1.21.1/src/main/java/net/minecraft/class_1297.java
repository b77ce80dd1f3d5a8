// Stand-in for Minecraft 1.21.1's Entity (class_1297). Every block below y 63 is water.
package net.minecraft;

public class class_1297 {
    public int field_6012;
    protected final class_1937 level;
    protected double x;
    protected double y;
    protected double z;
    public float xRot;
    public float yRot;
    protected class_243 deltaMovement = class_243.field_1353;
    private final class_5819 random = new class_5819();

    public class_1297(class_1937 level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {
        return level;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Fixed at 1.62 here; the real eye height follows the entity's pose, so a swimming player's
     * eyes sit lower.
     */
    public double method_23320() {
        return y + 1.62;
    }

    public boolean method_5799() {
        return y < 63.0;
    }

    public boolean method_5777(class_6862<class_3611> tag) {
        return tag == class_3486.field_15517 && method_23320() < 63.0;
    }

    public boolean method_5681() {
        return false;
    }

    public class_243 method_18798() {
        return deltaMovement;
    }

    public class_243 method_5720() {
        double pitch = Math.toRadians(-xRot);
        double yaw = Math.toRadians(-yRot) - Math.PI;
        return new class_243(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    public class_5819 method_59922() {
        return random;
    }
}
