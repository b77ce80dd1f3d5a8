/*
 * Runs after each tick of class_746 and drives three independently configured effects from that
 * instance's state. wasInWater carries the previous tick's inWater value so the 40-iteration burst
 * fires once per change from false to true, while ambienceDelay counts ticks between ambient
 * sounds. Each block calls ModConfig.get() again, so a toggled option takes effect on the next
 * tick.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import java.util.Random;

import net.minecraft.class_2398;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_5819;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class LocalPlayerMixin {

    /**
     * Previous tick's inWater. It is updated in both branches of the splash check, so re-enabling
     * splash effects cannot fire a burst for water entered while they were off.
     */
    @Unique
    private boolean wasInWater = false;

    /**
     * Ticks left until the next ambient sound. From 100, the pre-decrement reaches zero on the
     * 100th passing tick.
     */
    @Unique
    private int ambienceDelay = 100;

    @Inject(method = "tick", at = @At("RETURN"))
    private void onTick(CallbackInfo ci) {
        // The cast through Object is needed because this mixin class is not a class_746 at compile
        // time, though at runtime this is the target instance.
        class_746 player = (class_746)(Object)this;
        boolean inWater = player.method_5799();

        // 1. Efeitos de Splash Bedrock ao Entrar na Água
        if (ModConfig.get().enableSplashEffects) {
            // True only on the first tick with inWater set after a tick without it, so staying in
            // water never repeats the burst.
            if (inWater && !wasInWater) {
                player.method_37908().method_8486(
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14810, class_3419.field_15248, 1.0f, 1.0f, false
                );
                Random random = new Random();
                for (int i = 0; i < 40; ++i) {
                    // Each coordinate lands within ±0.75 of the player horizontally; vy falls in
                    // 0.05 to 0.25, so every particle starts with positive vertical speed.
                    double x = player.method_23317() + (random.nextDouble() - 0.5) * 1.5;
                    double y = player.method_23318() + 0.1;
                    double z = player.method_23321() + (random.nextDouble() - 0.5) * 1.5;
                    double vx = (random.nextDouble() - 0.5) * 0.15;
                    double vy = random.nextDouble() * 0.2 + 0.05;
                    double vz = (random.nextDouble() - 0.5) * 0.15;
                    player.method_37908().method_8406(class_2398.field_11202, x, y, z, vx, vy, vz);
                    player.method_37908().method_8406(class_2398.field_11247, x, y, z, vx, vy, vz);
                }
            }
            // Must follow the burst check, which compares against the old value this overwrites.
            wasInWater = inWater;

            if (inWater && player.method_5681() && player.method_18798().method_1027() > 0.01) {
                Random random = new Random();
                double x = player.method_23317() - player.method_5720().field_1352 * 0.5;
                double y = player.method_23318() + 0.5 + (random.nextDouble() - 0.5) * 0.3;
                double z = player.method_23321() - player.method_5720().field_1350 * 0.5;
                // The velocity is negated and scaled by 0.2, so an x speed of 0.5 gives vx of
                // -0.1, pushing the particle opposite the motion.
                double vx = -player.method_18798().field_1352 * 0.2;
                double vy = -player.method_18798().field_1351 * 0.2 + 0.05;
                double vz = -player.method_18798().field_1350 * 0.2;
                player.method_37908().method_8406(class_2398.field_11247, x, y, z, vx, vy, vz);
            }
        } else {
            wasInWater = inWater;
        }

        // 2. Underwater Particle Highlights
        if (ModConfig.get().enableSuspendedParticles && player.method_5777(class_3486.field_15517)) {
            double centerX = player.method_23317();
            double centerY = player.method_23320();
            double centerZ = player.method_23321();

            // Used directly as the loop bound: zero or a negative value spawns nothing, and each
            // unit adds one particle per tick inside a 12 by 6 by 12 box.
            int count = ModConfig.get().particleSpawnRate;
            class_5819 random = player.method_59922();
            for (int i = 0; i < count; ++i) {
                double x = centerX + (random.method_43058() - 0.5) * 12.0;
                double y = centerY + (random.method_43058() - 0.5) * 6.0;
                double z = centerZ + (random.method_43058() - 0.5) * 12.0;
                double vx = (random.method_43058() - 0.5) * 0.01;
                double vy = (random.method_43058() - 0.5) * 0.01;
                double vz = (random.method_43058() - 0.5) * 0.01;
                player.method_37908().method_8406(class_2398.field_11210, x, y, z, vx, vy, vz);
            }
        }

        // 3. Ambient Ocean Soundscapes
        if (ModConfig.get().enableAmbientSounds) {
            if (player.method_5777(class_3486.field_15517)) {
                if (--ambienceDelay <= 0) {
                    Random random = new Random();
                    class_3414 soundToPlay = class_3417.field_15028;
                    // Values 0, 1 and 2 are equally likely; 0 keeps the default field_15028.
                    int choice = random.nextInt(3);
                    if (choice == 1) {
                        soundToPlay = class_3417.field_15068;
                    } else if (choice == 2) {
                        soundToPlay = class_3417.field_15178;
                    }

                    double offX = player.method_23317() + (random.nextDouble() - 0.5) * 24.0;
                    double offY = player.method_23318() + (random.nextDouble() - 0.5) * 12.0;
                    double offZ = player.method_23321() + (random.nextDouble() - 0.5) * 24.0;

                    // Volume ranges 0.4 to 0.8 and pitch 0.8 to 1.1, at a point within ±12
                    // horizontally and ±6 vertically.
                    player.method_37908().method_8486(
                        offX, offY, offZ, soundToPlay, class_3419.field_15256, 
                        0.4f + random.nextFloat() * 0.4f, 0.8f + random.nextFloat() * 0.3f, false
                    );
                    // The next sound comes 200 to 599 ticks later.
                    ambienceDelay = 200 + random.nextInt(400);
                }
            } else {
                // Rearmed on every failing tick, so re-entry always waits the full 100 ticks.
                ambienceDelay = 100;
            }
        }
    }
}
