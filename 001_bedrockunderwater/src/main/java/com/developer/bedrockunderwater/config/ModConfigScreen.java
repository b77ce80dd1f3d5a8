/*
 * Builds a settings screen of on/off toggles laid out in two columns, each bound directly to a
 * field of the shared ModConfig.get() object, so flipping a toggle changes the live config at
 * once. Nothing is written to disk until ModConfig.save() runs, either from the Save & Close
 * button or from closing the screen. Both of those paths then hand control back to the screen that
 * opened this one.
 */
package com.developer.bedrockunderwater.config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class ModConfigScreen extends class_437 {
    /**
     * Screen shown again when this one closes; both exit paths pass it to method_1507.
     */
    private final class_437 parent;

    public ModConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Bedrock Underwater Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Rows start a quarter of the way down the screen and sit 24 pixels apart, so with a
        // height of 480, row 0 is at y 110 and row 4 at y 206.
        int startY = this.field_22790 / 4 - 10;
        int spacingY = 24;
        int buttonWidth = 195;
        int buttonHeight = 20;

        // The two 195-wide columns leave a 10-pixel gap centred on the screen: with width 854,
        // left buttons span x 227 to 422 and right buttons span x 432 to 627.
        int leftX = this.field_22789 / 2 - 200;
        int rightX = this.field_22789 / 2 + 5;

        // Row 0
        this.method_37063(class_5676.method_32613(ModConfig.get().disableWaterOverlay)
                .method_32617(leftX, startY, buttonWidth, buttonHeight, class_2561.method_43470("Water Overlay"),
                        (button, value) -> ModConfig.get().disableWaterOverlay = value));

        // Each toggle starts from the current config value, and its callback writes the new value
        // straight back into ModConfig.get(), so no separate copy has to be merged before saving.
        this.method_37063(class_5676.method_32613(ModConfig.get().creativeWaterBobbing)
                .method_32617(rightX, startY, buttonWidth, buttonHeight, class_2561.method_43470("Creative Water Bobbing"),
                        (button, value) -> ModConfig.get().creativeWaterBobbing = value));

        // Row 1
        this.method_37063(class_5676.method_32613(ModConfig.get().boostUnderwaterBrightness)
                .method_32617(leftX, startY + spacingY, buttonWidth, buttonHeight, class_2561.method_43470("Underwater Brightness Boost"),
                        (button, value) -> ModConfig.get().boostUnderwaterBrightness = value));

        this.method_37063(class_5676.method_32613(ModConfig.get().enableSoundMuffling)
                .method_32617(rightX, startY + spacingY, buttonWidth, buttonHeight, class_2561.method_43470("Sound Muffling"),
                        (button, value) -> ModConfig.get().enableSoundMuffling = value));

        // Row 2
        this.method_37063(class_5676.method_32613(ModConfig.get().enableSuspendedParticles)
                .method_32617(leftX, startY + spacingY * 2, buttonWidth, buttonHeight, class_2561.method_43470("Suspended Particles"),
                        (button, value) -> ModConfig.get().enableSuspendedParticles = value));

        this.method_37063(class_5676.method_32613(ModConfig.get().clearSwampWater)
                .method_32617(rightX, startY + spacingY * 2, buttonWidth, buttonHeight, class_2561.method_43470("Clear Swamp Water"),
                        (button, value) -> ModConfig.get().clearSwampWater = value));

        // Row 3
        this.method_37063(class_5676.method_32613(ModConfig.get().enablePressureVignette)
                .method_32617(leftX, startY + spacingY * 3, buttonWidth, buttonHeight, class_2561.method_43470("Pressure Vignette"),
                        (button, value) -> ModConfig.get().enablePressureVignette = value));

        this.method_37063(class_5676.method_32613(ModConfig.get().enableAmbientSounds)
                .method_32617(rightX, startY + spacingY * 3, buttonWidth, buttonHeight, class_2561.method_43470("Underwater Ambience Sounds"),
                        (button, value) -> ModConfig.get().enableAmbientSounds = value));

        // Row 4
        this.method_37063(class_5676.method_32613(ModConfig.get().enableSplashEffects)
                .method_32617(leftX, startY + spacingY * 4, buttonWidth, buttonHeight, class_2561.method_43470("Splash & Bubble Trails"),
                        (button, value) -> ModConfig.get().enableSplashEffects = value));

        // Reset button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset to Defaults"), button -> {
            // Resets more fields than this screen has toggles for, including brightness, glow,
            // sound, particle and opacity values with no control here; none of it reaches disk
            // until the config is saved.
            ModConfig.get().disableWaterOverlay = true;
            ModConfig.get().creativeWaterBobbing = true;
            ModConfig.get().boostUnderwaterBrightness = true;
            ModConfig.get().underwaterBrightnessScale = 0.4f;
            ModConfig.get().enableSunGlow = true;
            ModConfig.get().maxGlowIntensity = 0.65f;
            ModConfig.get().enableSoundMuffling = true;
            ModConfig.get().muffledVolumeFactor = 0.5f;
            ModConfig.get().muffledPitchFactor = 0.8f;
            ModConfig.get().enableSuspendedParticles = true;
            ModConfig.get().particleSpawnRate = 2;
            ModConfig.get().waterOpacityFactor = 0.65;
            ModConfig.get().clearSwampWater = false;
            ModConfig.get().enablePressureVignette = true;
            ModConfig.get().enableAmbientSounds = true;
            ModConfig.get().enableSplashEffects = true;
            // Clears the existing widgets and re-runs init so every toggle is rebuilt from the
            // reset values; running init alone would stack a second set of buttons on top of the
            // first.
            this.method_37067();
            this.method_25426();
        }).method_46434(rightX, startY + spacingY * 4, buttonWidth, buttonHeight).method_46431());

        // Save & return button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save & Close"), button -> {
            // Writes the config before switching back to parent, the same steps method_25419
            // takes.
            ModConfig.save();
            this.field_22787.method_1507(parent);
        }).method_46434(this.field_22789 / 2 - 100, startY + spacingY * 6, 200, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws the background first, then the title centred at y 20 in white, then lets super
        // draw the added widgets so they appear on top.
        this.method_25420(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void method_25419() {
        // Leaving by other means, such as the Escape key, also saves, so toggle changes are kept
        // on that path too.
        ModConfig.save();
        this.field_22787.method_1507(parent);
    }
}
