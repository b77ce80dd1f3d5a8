/*
 * Scales the values returned by the injected getVolume and getPitch methods by configured factors
 * when sound muffling is enabled, mc.field_1719 is non-null and method_5777 returns true for
 * class_3486.field_15517. Both hooks apply the same checks in the same order and then call
 * shouldMuffle, which exempts two categories and any id whose path contains "underwater". The
 * hooks share no state and read ModConfig.get() on every call, so a changed setting applies from
 * the next query onward.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.class_1102;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_3486;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1102.class)
public class AbstractSoundInstanceMixin {

    @Shadow
    protected float field_5442;

    @Shadow
    protected float field_5441;

    @Inject(method = "getVolume", at = @At("RETURN"), cancellable = true)
    private void onGetVolume(CallbackInfoReturnable<Float> cir) {
        if (!ModConfig.get().enableSoundMuffling) return;

        class_310 mc = class_310.method_1551();
        // Without a field_1719 value there is nothing to test, and the call below would throw on
        // null.
        if (mc.field_1719 == null) return;

        // Only muffle while the camera entity is submerged in water
        boolean isUnderwater = mc.field_1719.method_5777(class_3486.field_15517);
        if (!isUnderwater) return;

        // The cast goes through Object because this mixin class is not declared as a subtype of
        // class_1102, although at runtime this is the target instance.
        class_1102 sound = (class_1102) (Object) this;
        class_3419 category = sound.method_4774();
        class_2960 id = sound.method_4775();

        if (shouldMuffle(category, id)) {
            // The original result is multiplied, not replaced: a volume of 1.0 with a factor of
            // 0.4 returns 0.4, and the factor is not clamped here.
            cir.setReturnValue(cir.getReturnValue() * ModConfig.get().muffledVolumeFactor);
        }
    }

    @Inject(method = "getPitch", at = @At("RETURN"), cancellable = true)
    private void onGetPitch(CallbackInfoReturnable<Float> cir) {
        if (!ModConfig.get().enableSoundMuffling) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1719 == null) return;

        // Only muffle while the camera entity is submerged in water
        boolean isUnderwater = mc.field_1719.method_5777(class_3486.field_15517);
        if (!isUnderwater) return;

        class_1102 sound = (class_1102) (Object) this;
        class_3419 category = sound.method_4774();
        class_2960 id = sound.method_4775();

        if (shouldMuffle(category, id)) {
            // Uses the same scaling as the volume hook: a pitch of 1.0 with a factor of 0.5 yields
            // 0.5.
            cir.setReturnValue(cir.getReturnValue() * ModConfig.get().muffledPitchFactor);
        }
    }

    private static boolean shouldMuffle(class_3419 category, class_2960 id) {
        // Ambient, music and underwater sounds are left unmuffled
        if (category == class_3419.field_15256 || category == class_3419.field_15253) return false;
        // The test is a substring match, so any path containing "underwater" anywhere is exempt; a
        // null id skips this test and is muffled.
        if (id != null && id.method_12832().contains("underwater")) return false;
        return true;
    }
}
