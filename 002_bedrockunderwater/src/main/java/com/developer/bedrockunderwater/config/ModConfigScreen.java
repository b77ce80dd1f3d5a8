/*
 * Builds a settings screen of on/off toggles, each bound through a setter lambda to one boolean on
 * the shared ModConfig instance, so a click changes the live config at once. init lays out two
 * columns of toggles plus a reset button and a save button. The reset button writes default values
 * and then rebuilds the widgets so the toggles show them. Changes reach disk only when
 * ModConfig.save runs, from Save & Close or onClose, after which control returns to the screen
 * that opened this one.
 */
package com.developer.bedrockunderwater.config;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModConfigScreen extends Screen {
    /**
     * Every toggle and the reset button share this size. The left column starts 200 pixels left of
     * centre, so a width of 195 leaves a 5-pixel gap before the right column at centre plus 5.
     */
    private static final int BUTTON_WIDTH = 195;
    private static final int BUTTON_HEIGHT = 20;
    /**
     * Vertical step between rows, 4 pixels more than a button's height.
     */
    private static final int SPACING_Y = 24;

    /**
     * Screen shown again when this one closes.
     */
    private final Screen parent;

    public ModConfigScreen(Screen parent) {
        super(Component.literal("Bedrock Underwater Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Positions are recomputed on each init from the current width and height; for a 400x240
        // GUI, rows start at y 50 and the columns at x 0 and 205.
        int startY = this.height / 4 - 10;
        int leftX = this.width / 2 - 200;
        int rightX = this.width / 2 + 5;

        // Row 1
        addToggle(leftX, startY, "Water Overlay", ModConfig.get().disableWaterOverlay,
                v -> ModConfig.get().disableWaterOverlay = v);
        addToggle(rightX, startY, "Creative Water Bobbing", ModConfig.get().creativeWaterBobbing,
                v -> ModConfig.get().creativeWaterBobbing = v);

        // Row 2
        addToggle(leftX, startY + SPACING_Y, "Underwater Brightness Boost", ModConfig.get().boostUnderwaterBrightness,
                v -> ModConfig.get().boostUnderwaterBrightness = v);
        addToggle(rightX, startY + SPACING_Y, "Sound Muffling", ModConfig.get().enableSoundMuffling,
                v -> ModConfig.get().enableSoundMuffling = v);

        // Row 3
        addToggle(leftX, startY + SPACING_Y * 2, "Suspended Particles", ModConfig.get().enableSuspendedParticles,
                v -> ModConfig.get().enableSuspendedParticles = v);
        addToggle(rightX, startY + SPACING_Y * 2, "Clear Swamp Water", ModConfig.get().clearSwampWater,
                v -> ModConfig.get().clearSwampWater = v);

        // Row 4
        addToggle(leftX, startY + SPACING_Y * 3, "Pressure Vignette", ModConfig.get().enablePressureVignette,
                v -> ModConfig.get().enablePressureVignette = v);
        addToggle(rightX, startY + SPACING_Y * 3, "Underwater Ambience Sounds", ModConfig.get().enableAmbientSounds,
                v -> ModConfig.get().enableAmbientSounds = v);

        // Row 5
        addToggle(leftX, startY + SPACING_Y * 4, "Splash & Bubble Trails", ModConfig.get().enableSplashEffects,
                v -> ModConfig.get().enableSplashEffects = v);

        // Actions
        addRenderableWidget(Button.builder(Component.literal("Reset to Defaults"), btn -> {
            // Sets more fields than the screen has toggles, including the scales, factors and
            // spawn rate. Nothing is saved here, so the reset persists only once the screen is
            // closed through Save & Close or onClose.
            ModConfig config = ModConfig.get();
            config.disableWaterOverlay = true;
            config.creativeWaterBobbing = true;
            config.boostUnderwaterBrightness = true;
            config.underwaterBrightnessScale = 0.40f;
            config.enableSunGlow = true;
            config.maxGlowIntensity = 0.65f;
            config.enableSoundMuffling = true;
            config.muffledVolumeFactor = 0.5f;
            config.muffledPitchFactor = 0.8f;
            config.enableSuspendedParticles = true;
            config.particleSpawnRate = 2;
            config.waterOpacityFactor = 0.65;
            config.clearSwampWater = false;
            config.enablePressureVignette = true;
            config.enableAmbientSounds = true;
            config.enableSplashEffects = true;
            // Widgets take their initial values when built, so they are cleared and init runs
            // again to show the reset values; without the clear, init would stack a second set of
            // widgets on top.
            this.clearWidgets();
            this.init();
        }).bounds(rightX, startY + SPACING_Y * 4, BUTTON_WIDTH, BUTTON_HEIGHT).build());

        addRenderableWidget(Button.builder(Component.literal("Save & Close"), btn -> {
            ModConfig.save();
            minecraft.gui.setScreen(parent);
        }).bounds(this.width / 2 - 100, startY + SPACING_Y * 6, 200, BUTTON_HEIGHT).build());
    }

    /**
     * Seeds the button with the current value and forwards each new value to setter; the button
     * itself holds no link to ModConfig.
     */
    private void addToggle(int x, int y, String label, boolean initial, Consumer<Boolean> setter) {
        addRenderableWidget(CycleButton.onOffBuilder(initial).create(x, y, BUTTON_WIDTH, BUTTON_HEIGHT,
                Component.literal(label), (button, value) -> setter.accept(value)));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Title is drawn centred 20 pixels from the top in opaque white, before the widgets.
        graphics.centeredText(this.font, this.title, this.width / 2, 20, 0xFFFFFFFF);
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        // Escape and other ways of closing also save, so edits are kept however the screen is
        // left.
        ModConfig.save();
        minecraft.gui.setScreen(parent);
    }
}
