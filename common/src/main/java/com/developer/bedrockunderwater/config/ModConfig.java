/*
 * Keeps the mod's settings in one static ModConfig and moves it to and from
 * bedrock_underwater.json in Fabric's config folder as pretty-printed JSON through Gson. load
 * replaces the shared instance, so a reference kept from get() goes stale after a load. Before any
 * load, get() returns the built-in defaults.
 */
package com.developer.bedrockunderwater.config;

import com.developer.bedrockunderwater.BedrockUnderwater;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance = new ModConfig();

    public boolean disableWaterOverlay = true;
    public boolean creativeWaterBobbing = true;
    public boolean boostUnderwaterBrightness = true;
    public float underwaterBrightnessScale = 0.4f;
    public boolean enableSunGlow = true;
    public float maxGlowIntensity = 0.65f;
    public boolean enableSoundMuffling = true;
    public float muffledVolumeFactor = 0.5f;
    public float muffledPitchFactor = 0.8f;
    public boolean enableSuspendedParticles = true;
    public int particleSpawnRate = 2;
    public double waterOpacityFactor = 0.65;
    public boolean clearSwampWater = false;
    public boolean enablePressureVignette = true;
    public boolean enableAmbientSounds = true;
    public boolean enableSplashEffects = true;

    public float fogRed = 0.02f;
    public float fogGreen = 0.38f;
    public float fogBlue = 0.55f;
    public double fogStart = 0.0;
    public double fogEnd = 36.0;

    public static ModConfig get() {
        return instance;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("bedrock_underwater.json");
    }

    public static void load() {
        Path file = file();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                // Gson builds the object through the no-argument constructor, so keys missing from
                // the file keep their default values; an empty file yields null.
                ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
                // On null, or on any read or parse failure, the current instance stays, so a
                // broken file falls back to what was loaded before, or to the defaults if nothing
                // was.
                if (loaded != null) instance = loaded;
            } catch (Exception e) {
                BedrockUnderwater.LOGGER.error("Could not read {}", file, e);
            }
        } else {
            // With no file yet, this resets to the defaults and writes them out so that the file
            // exists to edit.
            instance = new ModConfig();
            save();
        }
    }

    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException e) {
            BedrockUnderwater.LOGGER.error("Could not write {}", file, e);
        }
    }
}
