/*
 * Adds client-side underwater effects to the local player, running once the vanilla tick finishes.
 * Each tick it checks three config flags in turn. Splash effects give a sound and particle burst
 * when the player enters water, plus a bubble trail while swimming. Suspended particles drift
 * around the eyes while they are underwater. Ambient sounds play at random on a countdown. Two
 * per-player fields carry state between ticks: last tick's in-water flag, used to detect entry,
 * and the ticks left until the next ambient sound.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import java.util.Random;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class LocalPlayerMixin {
    /**
     * Comparing against this makes the splash fire once per entry, not on every tick spent in
     * water.
     */
    @Unique
    private boolean bedrockUnderwater$wasInWater = false;
    /**
     * Starts at 100 and goes back to 100 whenever the eyes leave water, so each dive waits 100
     * ticks before its first ambient sound.
     */
    @Unique
    private int bedrockUnderwater$ambienceDelay = 100;

    @Inject(method = "tick", at = @At("RETURN"))
    private void bedrockUnderwater$onTick(CallbackInfo ci) {
        // The cast goes through Object because the compiler sees this as the mixin class, not as
        // LocalPlayer.
        LocalPlayer player = (LocalPlayer) (Object) this;
        
        // Handle Splash Effects
        boolean inWater = player.isInWater();
        if (ModConfig.get().enableSplashEffects) {
            if (inWater && !bedrockUnderwater$wasInWater) {
                // Entering water!
                player.level().playLocalSound(player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_SPLASH, SoundSource.PLAYERS, 1.0F, 1.0F, false);
                
                // Entry Splash particles
                Random random = new Random();
                // Each of the 40 passes adds a splash and a bubble at the same point with the same
                // velocity, so 80 particles per entry.
                for (int i = 0; i < 40; ++i) {
                    // Horizontal offsets fall within ±0.75 blocks; vertical speed is 0.05 to 0.25,
                    // so every particle moves upward.
                    double x = player.getX() + (random.nextDouble() - 0.5) * 1.5;
                    double y = player.getY() + 0.1;
                    double z = player.getZ() + (random.nextDouble() - 0.5) * 1.5;
                    double vx = (random.nextDouble() - 0.5) * 0.15;
                    double vy = random.nextDouble() * 0.2 + 0.05;
                    double vz = (random.nextDouble() - 0.5) * 0.15;
                    player.level().addParticle(ParticleTypes.SPLASH, x, y, z, vx, vy, vz);
                    player.level().addParticle(ParticleTypes.BUBBLE, x, y, z, vx, vy, vz);
                }
            }
            // Stored after the entry check so the next tick compares against this tick's state.
            bedrockUnderwater$wasInWater = inWater;

            // Swimming Bubbles trail
            if (inWater && player.isSwimming() && player.getDeltaMovement().lengthSqr() > 0.01) {
               Random random = new Random();
               // Trails half a block behind the look direction, horizontally only; the
               // squared-speed test above 0.01 means moving faster than 0.1 blocks per tick.
               double x = player.getX() - player.getLookAngle().x * 0.5;
               double y = player.getY() + 0.5 + (random.nextDouble() - 0.5) * 0.3;
               double z = player.getZ() - player.getLookAngle().z * 0.5;
               // Bubbles drift opposite the motion at a fifth of its speed, with an extra 0.05
               // upward.
               double vx = -player.getDeltaMovement().x * 0.2;
               double vy = -player.getDeltaMovement().y * 0.2 + 0.05;
               double vz = -player.getDeltaMovement().z * 0.2;
               player.level().addParticle(ParticleTypes.BUBBLE, x, y, z, vx, vy, vz);
            }
        } else {
            // Kept up to date with splashes off, so turning them on while submerged gives no false
            // entry splash.
            bedrockUnderwater$wasInWater = inWater;
        }

        // Suspended Particle Spawning (Bedrock Style)
        if (ModConfig.get().enableSuspendedParticles && player.isEyeInFluid(FluidTags.WATER)) {
            double x = player.getX();
            double y = player.getEyeY();
            double z = player.getZ();

            // Used directly as the count per tick, so zero or a negative value spawns nothing.
            int particleCount = ModConfig.get().particleSpawnRate;
            RandomSource random = player.getRandom();

            for (int i = 0; i < particleCount; i++) {
                // Spawns inside a 12 by 6 by 12 box centred on the eyes.
                double offsetX = x + (random.nextDouble() - 0.5) * 12.0;
                double offsetY = y + (random.nextDouble() - 0.5) * 6.0;
                double offsetZ = z + (random.nextDouble() - 0.5) * 12.0;

                // Reduced velocity for floating effect
                double vx = (random.nextDouble() - 0.5) * 0.01;
                double vy = (random.nextDouble() - 0.5) * 0.01;
                double vz = (random.nextDouble() - 0.5) * 0.01;

                player.level().addParticle(
                        ParticleTypes.UNDERWATER,
                        offsetX, offsetY, offsetZ,
                        vx, vy, vz
                );
            }
        }

        // Handle Ambient sounds (Bedrock Style)
        if (ModConfig.get().enableAmbientSounds) {
            if (player.isEyeInFluid(FluidTags.WATER)) {
                bedrockUnderwater$ambienceDelay--;
                // After a sound plays, the next delay becomes 200 to 599 ticks.
                if (bedrockUnderwater$ambienceDelay <= 0) {
                    Random random = new Random();
                    // Pick a sound
                    SoundEvent sound = SoundEvents.AMBIENT_UNDERWATER_LOOP_ADDITIONS;
                    // The values 0, 1 and 2 are equally likely, so each of the three sounds plays
                    // a third of the time despite the rare names.
                    int type = random.nextInt(3);
                    if (type == 1) sound = SoundEvents.AMBIENT_UNDERWATER_LOOP_ADDITIONS_RARE;
                    else if (type == 2) sound = SoundEvents.AMBIENT_UNDERWATER_LOOP_ADDITIONS_ULTRA_RARE;

                    // Play at random offset relative to player
                    double x = player.getX() + (random.nextDouble() - 0.5) * 24.0;
                    double y = player.getY() + (random.nextDouble() - 0.5) * 12.0;
                    double z = player.getZ() + (random.nextDouble() - 0.5) * 24.0;

                    // Volume falls in 0.4 to 0.8 and pitch in 0.8 to 1.1.
                    player.level().playLocalSound(x, y, z, sound, SoundSource.AMBIENT, 0.4f + random.nextFloat() * 0.4f, 0.8f + random.nextFloat() * 0.3f, false);

                    // Randomize next appearance
                    bedrockUnderwater$ambienceDelay = 200 + random.nextInt(400);
                }
            } else {
                bedrockUnderwater$ambienceDelay = 100;
            }
        }
    }
}
