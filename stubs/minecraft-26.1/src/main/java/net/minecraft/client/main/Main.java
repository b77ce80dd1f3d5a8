// Stand-in for Minecraft 26.1's client main: runs one scene headless, or the settings screen, and prints what the game computed.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.ModMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.WaterFogEnvironment;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.FogType;

public final class Main {
    private static int fogColor;
    private static float nightVision;
    private static int vertexColor;
    private static GuiGraphicsExtractor graphics;

    private Main() {
    }

    /**
     * Unlike the game's real client entry point, which reads launcher options and opens a window,
     * this reads its own flags, runs a fixed number of headless frames or the settings screen, and
     * prints the values it gathered.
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
        Minecraft minecraft = new Minecraft();
        if (options.containsKey("--config")) {
            settings(minecraft, clicks);
            return;
        }
        ClientLevel level = new ClientLevel(Identifier.parse(options.getOrDefault("--biome", "minecraft:plains")),
                Long.parseLong(options.getOrDefault("--time", "1000")));
        minecraft.level = level;
        minecraft.player = new LocalPlayer(level, Double.parseDouble(options.getOrDefault("--y", "70")),
                Float.parseFloat(options.getOrDefault("--pitch", "0")), Float.parseFloat(options.getOrDefault("--yaw", "0")),
                options.containsKey("--flying"), options.containsKey("--swimming"));
        FogData fog = new FogData();
        for (int tick = Integer.parseInt(options.getOrDefault("--ticks", "20")); tick > 0; tick--) {
            minecraft.player.tick();
            frame(minecraft, fog);
            Thread.sleep(16);
        }
        Camera camera = minecraft.gameRenderer.mainCamera();
        AbstractSoundInstance block = new AbstractSoundInstance(new SoundEvent(Identifier.withDefaultNamespace("block.stone.break")), SoundSource.BLOCKS, 1.0f, 1.0f);
        AbstractSoundInstance ambient = new AbstractSoundInstance(new SoundEvent(Identifier.withDefaultNamespace("ambient.cave")), SoundSource.AMBIENT, 1.0f, 1.0f);
        System.out.printf("water color %06x%n", level.getBiome(BlockPos.containing(camera.position())).value().getWaterColor());
        System.out.printf("fog %.3f %.3f %.3f %.2f %.2f%n", (fogColor >> 16 & 255) / 255.0f, (fogColor >> 8 & 255) / 255.0f,
                (fogColor & 255) / 255.0f, fog.environmentalStart, fog.environmentalEnd);
        System.out.printf("night vision %.2f%n", nightVision);
        System.out.printf("camera %.3f %.3f %.3f%n", camera.position().x, camera.position().y, camera.position().z);
        System.out.printf("water alpha %.2f%n", (vertexColor >>> 24) / 255.0f);
        System.out.printf("sound block %.2f %.2f, ambient %.2f %.2f%n",
                block.getVolume(), block.getPitch(), ambient.getVolume(), ambient.getPitch());
        System.out.println("played " + level.played);
        System.out.println("particles " + level.particles);
        Map<String, Integer> drawn = new TreeMap<>();
        graphics.drawn.forEach(name -> drawn.merge(name, 1, Integer::sum));
        System.out.println("drawn " + drawn);
    }

    /** One frame: camera, fog, night vision, one water block, the screen effects and the HUD. */
    private static void frame(Minecraft minecraft, FogData fog) {
        float partialTick = 0.5f;
        DeltaTracker deltaTracker = new DeltaTracker(partialTick);
        Camera camera = minecraft.gameRenderer.mainCamera();
        camera.setup(minecraft.player, partialTick);
        if (camera.getFluidInCamera() == FogType.WATER) {
            WaterFogEnvironment water = new WaterFogEnvironment();
            fogColor = water.getBaseColor(minecraft.level, camera, 12, partialTick);
            water.setupFog(fog, minecraft.player, BlockPos.containing(camera.position()), minecraft.level, 192.0f, deltaTracker);
        } else {
            fogColor = 0xFF78A7FF;
            fog.environmentalStart = 192.0f * 0.9f;
            fog.environmentalEnd = 192.0f;
        }
        nightVision = GameRenderer.nightVisionScale(minecraft.player, partialTick);
        new FluidRenderer().tesselate(minecraft.level, new BlockPos(0, 62, 0), (x, y, z, color, u, v, light) -> vertexColor = color,
                new BlockState(), new FluidState(true));
        graphics = new GuiGraphicsExtractor();
        ScreenEffectRenderer.renderScreenEffect(minecraft, graphics);
        minecraft.hud.extractCameraOverlays(graphics, deltaTracker);
    }

    private static void settings(Minecraft minecraft, List<String> clicks) {
        minecraft.gui.setScreen(ModMenu.getConfigScreen(null));
        printScreen(minecraft.gui.screen);
        for (String label : clicks) {
            Screen screen = minecraft.gui.screen;
            System.out.println("> " + label);
            if (label.equals("Escape")) {
                screen.keyPressed(256);
            } else {
                screen.children().stream()
                        .filter(widget -> (widget.getMessage() + ":").startsWith(label + ":"))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("No widget " + label))
                        .onClick(0.0, 0.0);
            }
            printScreen(minecraft.gui.screen);
        }
    }

    private static void printScreen(Screen screen) {
        if (screen == null) {
            System.out.println("screen closed");
            return;
        }
        for (AbstractWidget widget : screen.children()) {
            System.out.println("  " + widget.getMessage());
        }
    }
}
