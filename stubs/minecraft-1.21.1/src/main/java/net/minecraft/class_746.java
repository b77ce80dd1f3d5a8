// Stand-in for Minecraft 1.21.1's LocalPlayer (class_746): a swimming player moves forward.
package net.minecraft;

public class class_746 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final boolean swimming;

    public class_746(class_1937 level, double y, float xRot, float yRot, boolean flying, boolean swimming) {
        super(level, 0.0, y, 0.0);
        this.xRot = xRot;
        this.yRot = yRot;
        this.abilities.field_7479 = flying;
        this.swimming = swimming;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    @Override
    public boolean method_5681() {
        return swimming && method_5799();
    }

    /**
     * Tick here only counts ticks and sets swimming velocity to look times 0.2.
     */
    public void method_5773() {
        field_6012++;
        class_243 look = method_5720();
        deltaMovement = method_5681() ? new class_243(look.field_1352 * 0.2, look.field_1351 * 0.2, look.field_1350 * 0.2) : class_243.field_1353;
    }
}
