// Stand-in for Minecraft 1.21.1's Minecraft (class_310), the client: creating it runs the mods' client entrypoints.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public class_746 field_1724;
    public class_1297 field_1719;
    public class_437 field_1755;
    public final class_757 field_1773 = new class_757();
    public final class_329 field_1705 = new class_329();
    private final class_1041 window = new class_1041(427, 240);

    public class_310() {
        instance = this;
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Unlike the game, the old screen gets no removed() call, and null just clears the field.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }
}
