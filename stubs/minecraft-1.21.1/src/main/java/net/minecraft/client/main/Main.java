// Stand-in for Minecraft 1.21.1's client main: runs one scene headless, or the settings screen, and prints what the game computed.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;
import com.terraformersmc.modmenu.ModMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_1102;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4603;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_758;
import net.minecraft.class_775;
import net.minecraft.class_9779;

public final class Main {
    private Main() {
    }

    /**
     * Unlike the real entry point, which takes launch options such as the user and game folder and
     * starts the windowed game loop, this reads its own flags. --flying, --swimming and --config
     * stand alone, each --click value is kept in order, and every other flag takes the next
     * argument as its value.
     */
    public static void main(String[] args) throws InterruptedException {
        Map<String, String> options = new HashMap<>();
        List<String> clicks = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--flying", "--swimming", "--config" -> options.put(args[i], "true");
                case "--click" -> clicks.add(args[++i]);
                default -> options.put(args[i], args[++i]);
            }
        }
        class_310 minecraft = new class_310();
        if (options.containsKey("--config")) {
            settings(minecraft, clicks);
            return;
        }
        class_638 level = new class_638(class_2960.method_60654(options.getOrDefault("--biome", "minecraft:plains")),
                Long.parseLong(options.getOrDefault("--time", "1000")));
        class_746 player = new class_746(level, Double.parseDouble(options.getOrDefault("--y", "70")),
                Float.parseFloat(options.getOrDefault("--pitch", "0")), Float.parseFloat(options.getOrDefault("--yaw", "0")),
                options.containsKey("--flying"), options.containsKey("--swimming"));
        minecraft.field_1687 = level;
        minecraft.field_1724 = player;
        minecraft.field_1719 = player;
        class_4588 vertices = new class_4588();
        float nightVision = 0.0f;
        // Runs a fixed number of ticks, 20 by default, each one a player tick and then one frame,
        // sleeping 16 ms in place of real frame timing. Only the last frame's night vision and
        // drawn textures get printed, because frame clears RenderSystem.drawn.
        for (int tick = Integer.parseInt(options.getOrDefault("--ticks", "20")); tick > 0; tick--) {
            player.method_5773();
            nightVision = frame(minecraft, vertices);
            Thread.sleep(16);
        }
        class_4184 camera = minecraft.field_1773.method_19418();
        class_1102 block = new class_1102(new class_3414(class_2960.method_60656("block.stone.break")), class_3419.field_15245, 1.0f, 1.0f);
        class_1102 ambient = new class_1102(new class_3414(class_2960.method_60656("ambient.cave")), class_3419.field_15256, 1.0f, 1.0f);
        System.out.printf("water color %06x%n", level.method_23753(camera.method_19328()).value().method_8687());
        System.out.printf("fog %.3f %.3f %.3f %.2f %.2f%n", RenderSystem.clearColor[0], RenderSystem.clearColor[1],
                RenderSystem.clearColor[2], RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd());
        System.out.printf("night vision %.2f%n", nightVision);
        System.out.printf("camera %.3f %.3f %.3f%n", camera.method_19326().field_1352, camera.method_19326().field_1351, camera.method_19326().field_1350);
        System.out.printf("water alpha %.2f%n", vertices.alpha);
        System.out.printf("sound block %.2f %.2f, ambient %.2f %.2f%n",
                block.method_4781(), block.method_4782(), ambient.method_4781(), ambient.method_4782());
        System.out.println("played " + level.played);
        System.out.println("particles " + level.particles);
        Map<String, Integer> drawn = new TreeMap<>();
        RenderSystem.drawn.forEach(name -> drawn.merge(name, 1, Integer::sum));
        System.out.println("drawn " + drawn);
    }

    /** One frame: camera, fog, night vision, one water block, the screen effects and the HUD. */
    private static float frame(class_310 minecraft, class_4588 vertices) {
        float partialTick = 0.5f;
        class_4184 camera = minecraft.field_1773.method_19418();
        RenderSystem.drawn.clear();
        camera.method_19321(minecraft.field_1687, minecraft.field_1724, false, false, partialTick);
        class_758.method_3210(camera, partialTick, minecraft.field_1687, 12, 0.0f);
        class_758.method_3211(camera, class_758.class_4596.field_20946, 192.0f, false, partialTick);
        float nightVision = class_757.method_3174(minecraft.field_1724, partialTick);
        new class_775().method_3347(minecraft.field_1687, new class_2338(0, 62, 0), vertices, new class_2680(), new class_3610(true));
        class_4603.method_23068(minecraft, new class_4587());
        minecraft.field_1705.method_1753(new class_332(), new class_9779(partialTick));
        return nightVision;
    }

    private static void settings(class_310 minecraft, List<String> clicks) {
        minecraft.method_1507(ModMenu.getConfigScreen(null));
        printScreen(minecraft.field_1755);
        for (String label : clicks) {
            class_437 screen = minecraft.field_1755;
            System.out.println("> " + label);
            if (label.equals("Escape")) {
                screen.method_25404(256, 1, 0);
            } else {
                screen.method_25396().stream()
                        .filter(widget -> (widget.method_25369() + ":").startsWith(label + ":"))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("No widget " + label))
                        .method_25348(0.0, 0.0);
            }
            printScreen(minecraft.field_1755);
        }
    }

    private static void printScreen(class_437 screen) {
        if (screen == null) {
            System.out.println("screen closed");
            return;
        }
        for (class_339 widget : screen.method_25396()) {
            System.out.println("  " + widget.method_25369());
        }
    }
}
