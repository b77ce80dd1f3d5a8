/*
 * Shifts the camera vertically along a sine wave after the injected setup method returns. This
 * happens only when creativeWaterBobbing is on and the entity is a class_746 whose
 * method_31549().field_7479 is true and which is in or submerged in water. The hook reads the
 * position that setup just stored in field_18712 and writes it back through method_19327, so it
 * must run at RETURN.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_3486;
import net.minecraft.class_4184;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public class CameraMixin {
    @Shadow private class_243 field_18712;
    @Shadow protected void method_19327(double x, double y, double z) {}

    @Inject(method = "setup", at = @At("RETURN"))
    private void onSetup(class_1922 focusedBlock, class_1297 player, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        if (!ModConfig.get().creativeWaterBobbing) return;

        if (player instanceof class_746 clientPlayer) {
            if (clientPlayer.method_31549().field_7479) {
                if (clientPlayer.method_5799() || clientPlayer.method_5777(class_3486.field_15517)) {
                    // Subtle sinusoidal bobbing emulating real water movement
                    double time = (clientPlayer.field_6012 + tickDelta);
                    // The amplitude is 0.08 and the period is about 78.5 time units; at time 20,
                    // sin(1.6)*0.08 gives about 0.080. Only the second coordinate changes.
                    double verticalOffset = Math.sin(time * 0.08) * 0.08;
                    this.method_19327(field_18712.field_1352, field_18712.field_1351 + verticalOffset, field_18712.field_1350);
                }
            }
        }
    }
}
