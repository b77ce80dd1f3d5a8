/*
 * Scales the volume and pitch that sound instances report, using the configured factors, while the
 * camera entity's eyes are in water and muffling is enabled. Both hooks run at method return and
 * share one check, so a given sound is either muffled in both volume and pitch or left unchanged.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractSoundInstance.class)
public class AbstractSoundInstanceMixin {
    @Inject(method = "getVolume", at = @At("RETURN"), cancellable = true)
    private void bedrockUnderwater$onGetVolume(CallbackInfoReturnable<Float> cir) {
        if (bedrockUnderwater$shouldMuffleNow()) {
            // With a factor of 0.5, a sound returning volume 0.8 reports 0.4.
            cir.setReturnValue(cir.getReturnValue() * ModConfig.get().muffledVolumeFactor);
        }
    }

    @Inject(method = "getPitch", at = @At("RETURN"), cancellable = true)
    private void bedrockUnderwater$onGetPitch(CallbackInfoReturnable<Float> cir) {
        if (bedrockUnderwater$shouldMuffleNow()) {
            cir.setReturnValue(cir.getReturnValue() * ModConfig.get().muffledPitchFactor);
        }
    }

    @Unique
    private boolean bedrockUnderwater$shouldMuffleNow() {
        // The config check comes first so the client and camera are not queried when muffling is
        // off.
        if (!ModConfig.get().enableSoundMuffling) return false;
        Minecraft minecraft = Minecraft.getInstance();
        Entity camera = minecraft.getCameraEntity();
        if (camera == null || !camera.isEyeInFluid(FluidTags.WATER)) return false;
        
        AbstractSoundInstance instance = (AbstractSoundInstance) (Object) this;
        return bedrockUnderwater$shouldMuffle(instance.getSource(), instance.getIdentifier());
    }

    @Unique
    private static boolean bedrockUnderwater$shouldMuffle(SoundSource source, Identifier location) {
        // Ambient and music sources, and any sound whose id path contains "underwater", are left
        // untouched; a null id is still muffled.
        if (source == SoundSource.AMBIENT || source == SoundSource.MUSIC) return false;
        return location == null || !location.getPath().contains("underwater");
    }
}
