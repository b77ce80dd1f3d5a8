/*
 * Each test starts the whole client through its main method with the mod applied, captures what it
 * prints, and checks single lines picked out by their leading key. The config file is deleted
 * before every test, so a run sees the defaults unless the test first writes JSON with config().
 * Within one test, a later run reads what an earlier run saved.
 */
package com.developer.bedrockunderwater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job through the stand-in client, with the mod as the loader applies it; runs in both parts. */
class BedrockUnderwaterTest {
    /**
     * One path shared by every test, inside the loader's config directory.
     */
    private static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("bedrock_underwater.json");

    @BeforeEach
    void noConfigFile() throws Exception {
        // Ensures no settings carry over between tests and that the first run in a test finds no
        // file.
        Files.deleteIfExists(CONFIG);
    }

    private static void config(String json) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, json);
    }

    /** Starts the game with the mod and returns what it printed. */
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The finally block restores the real stream even if main throws, so later output is not
        // captured.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    private static String line(String printed, String key) {
        // Returns the rest of the first line that starts with the key and a space: key sound on
        // "sound block 0.50 0.80, ambient 1.00 1.00" gives "block 0.50 0.80, ambient 1.00 1.00". A
        // missing key throws and fails the test.
        return printed.lines().filter(l -> l.startsWith(key + " ")).findFirst().orElseThrow().substring(key.length() + 1);
    }

    private static double[] fog(String... args) throws Exception {
        String[] values = line(run(args), "fog").split(" ");
        double[] fog = new double[values.length];
        for (int i = 0; i < values.length; i++) fog[i] = Double.parseDouble(values[i]);
        return fog;
    }

    @Test
    void loadingWritesTheDefaultsOrReadsThePresentFile() throws Exception {
        run("--ticks", "1");
        assertTrue(Files.readString(CONFIG).contains("\"enableSoundMuffling\": true"));

        // A one-key file is honoured, as sounds at y 40 stay at 1.00, and it is left exactly as
        // written, so loading does not rewrite it.
        config("{\"enableSoundMuffling\": false}");
        assertEquals("block 1.00 1.00, ambient 1.00 1.00", line(run("--y", "40", "--ticks", "1"), "sound"));
        assertEquals("{\"enableSoundMuffling\": false}", Files.readString(CONFIG));
    }

    @Test
    void settingsScreenFlipsResetsAndSaves() throws Exception {
        String printed = run("--config", "--click", "Clear Swamp Water", "--click", "Save & Close");
        assertTrue(printed.contains("  Clear Swamp Water: ON"));
        assertTrue(printed.endsWith("> Save & Close\nscreen closed\n"));
        assertTrue(Files.readString(CONFIG).contains("\"clearSwampWater\": true"));

        printed = run("--config", "--click", "Sound Muffling", "--click", "Reset to Defaults", "--click", "Escape");
        // Searching from the reset onward keeps the earlier OFF from satisfying the ON check
        // below.
        String reset = printed.substring(printed.indexOf("> Reset to Defaults"));
        assertTrue(printed.contains("Sound Muffling: OFF"));
        assertTrue(reset.contains("Sound Muffling: ON") && reset.contains("Clear Swamp Water: OFF"));
        assertTrue(printed.endsWith("> Escape\nscreen closed\n"));
        // The first run saved clearSwampWater as true; false now shows the reset values were
        // written even though the screen closed with Escape.
        assertTrue(Files.readString(CONFIG).contains("\"clearSwampWater\": false"));
    }

    @Test
    void soundsAreMuffledOnlyWithTheEyesInWater() throws Exception {
        // y 40 puts the eyes in water and y 70 above it; only the block pair changes.
        assertEquals("block 0.50 0.80, ambient 1.00 1.00", line(run("--y", "40", "--ticks", "1"), "sound"));
        assertEquals("block 1.00 1.00, ambient 1.00 1.00", line(run("--y", "70", "--ticks", "1"), "sound"));
    }

    @Test
    void biomeWaterColours() throws Exception {
        assertEquals("00e5ff", line(run("--biome", "minecraft:warm_ocean", "--ticks", "1"), "water color"));
        assertEquals("3f76e4", line(run("--biome", "minecraft:plains", "--ticks", "1"), "water color"));
        assertEquals("4c5e35", line(run("--biome", "minecraft:swamp", "--ticks", "1"), "water color"));
        config("{\"clearSwampWater\": true}");
        assertEquals("3f76e4", line(run("--biome", "minecraft:swamp", "--ticks", "1"), "water color"));
    }

    @Test
    void cameraBobsOnlyForAFlyingPlayerInWater() throws Exception {
        // The camera sits 1.62 above y (40 + 1.62 = 41.620); flying in water adds 0.010, and
        // flying at y 70 adds nothing.
        assertEquals("0.000 41.620 0.000", line(run("--y", "40", "--ticks", "1"), "camera"));
        assertEquals("0.000 41.630 0.000", line(run("--y", "40", "--ticks", "1", "--flying"), "camera"));
        assertEquals("0.000 71.620 0.000", line(run("--y", "70", "--ticks", "1", "--flying"), "camera"));
    }

    @Test
    void underwaterFogFollowsBiomeViewAndDepth() throws Exception {
        double[] warm = fog("--biome", "minecraft:warm_ocean", "--y", "60", "--ticks", "70");
        assertEquals(0.50, warm[1], 0.05);
        assertEquals(0.0, warm[3], 1.0);
        assertEquals(52.0, warm[4], 3.0);

        double[] lookingUp = fog("--y", "60", "--pitch", "-90", "--ticks", "70");
        // Pitch -90 looks straight up; the expected value is 0.25 + (0.027 - 0.25) * 0.4 = 0.1608.
        assertEquals(0.25 + (0.02 + 0.007 - 0.25) * 0.4, lookingUp[0], 0.05);
        assertEquals(60.0, lookingUp[4], 3.0);

        double[] abyss = fog("--biome", "minecraft:deep_ocean", "--y", "0", "--ticks", "70");
        assertTrue(abyss[0] + abyss[1] + abyss[2] < 0.1);
        assertEquals(15.0, abyss[4], 3.0);

        double[] above = fog("--y", "70", "--ticks", "1");
        // Above water the two values are 172.8 and 192.0, the first being 0.9 of the second.
        assertEquals(172.8, above[3], 0.01);
        assertEquals(192.0, above[4], 0.01);
    }

    @Test
    void nightVisionIsBoostedWithTheEyesInWater() throws Exception {
        assertEquals("0.40", line(run("--y", "40", "--ticks", "1"), "night vision"));
        assertEquals("0.00", line(run("--y", "70", "--ticks", "1"), "night vision"));
    }

    @Test
    void hudDrawsTheVignetteAndGodRaysByDay() throws Exception {
        // Looking up at time 6000 adds 15 gradients to the vignette; time 18000 or pitch 60 leaves
        // only the vignette.
        assertEquals("{gradient=15, textures/misc/vignette.png=1}",
                line(run("--y", "40", "--pitch", "-60", "--time", "6000", "--ticks", "1"), "drawn"));
        assertEquals("{textures/misc/vignette.png=1}",
                line(run("--y", "40", "--pitch", "-60", "--time", "18000", "--ticks", "1"), "drawn"));
        assertEquals("{textures/misc/vignette.png=1}",
                line(run("--y", "40", "--pitch", "60", "--time", "6000", "--ticks", "1"), "drawn"));
        assertEquals("{}", line(run("--y", "70", "--ticks", "1"), "drawn"));
    }

    @Test
    void waterIsClearer() throws Exception {
        assertEquals("0.65", line(run("--ticks", "1"), "water alpha"));
    }

    @Test
    void splashBubblesSuspendedParticlesAndAmbience() throws Exception {
        String printed = run("--y", "40", "--swimming", "--ticks", "101");
        // Particle counts after 101 ticks must match exactly; the regex accepts any one ambient
        // addition id, whether plain, rare or ultra_rare.
        assertEquals("{bubble=141, splash=40, underwater=202}", line(printed, "particles"));
        assertTrue(line(printed, "played").matches("\\{minecraft:ambient\\.underwater\\.loop\\.additions[.a-z_]*=1, minecraft:entity\\.player\\.splash=1}"));

        printed = run("--y", "70", "--swimming", "--ticks", "101");
        assertEquals("{}", line(printed, "particles"));
        assertEquals("{}", line(printed, "played"));
    }

    @Test
    void waterOverlayIsHiddenWhileTheSettingIsOn() throws Exception {
        // With no file the overlay is absent, so the default hides it; writing disableWaterOverlay
        // false draws it once.
        assertFalse(line(run("--y", "40", "--ticks", "1"), "drawn").contains("underwater.png"));
        config("{\"disableWaterOverlay\": false}");
        assertTrue(line(run("--y", "40", "--ticks", "1"), "drawn").contains("textures/misc/underwater.png=1"));
    }
}
