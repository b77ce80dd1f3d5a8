// Stand-in for Minecraft 1.21.1's Camera (class_4184): at the entity's eyes, in water below y 63.
package net.minecraft;

public class class_4184 {
    private class_243 field_18712 = class_243.field_1353;
    private class_1297 entity;
    private float xRot;
    private float yRot;

    /**
     * Ignores partialTick, detached and mirrored; the real camera interpolates between ticks and
     * moves behind the player when detached.
     */
    public void method_19321(class_1922 level, class_1297 entity, boolean detached, boolean mirrored, float partialTick) {
        this.entity = entity;
        this.xRot = entity.xRot;
        this.yRot = entity.yRot;
        method_19327(entity.method_23317(), entity.method_23320(), entity.method_23321());
    }

    protected void method_19327(double x, double y, double z) {
        field_18712 = new class_243(x, y, z);
    }

    public class_5636 method_19334() {
        return field_18712.field_1351 < 63.0 ? class_5636.field_27886 : class_5636.field_27888;
    }

    public class_1297 method_19331() {
        return entity;
    }

    public class_2338 method_19328() {
        return class_2338.method_49638(field_18712);
    }

    public class_243 method_19326() {
        return field_18712;
    }

    public float method_19329() {
        return xRot;
    }

    public float method_19330() {
        return yRot;
    }
}
