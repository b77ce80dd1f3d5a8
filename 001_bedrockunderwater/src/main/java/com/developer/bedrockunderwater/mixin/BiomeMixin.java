/*
 * Overrides the value returned by the injected getWaterColor for a fixed set of biomes. It
 * resolves this biome to its registry id through the client world and compares the id's string
 * form with the listed names. Biomes not listed keep their original color, as do swamps when
 * clearSwampWater is set. Nothing is overridden while mc.field_1687 is null.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1959.class)
public class BiomeMixin {

    @Inject(method = "getWaterColor", at = @At("RETURN"), cancellable = true)
    private void onGetWaterColor(CallbackInfoReturnable<Integer> cir) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null) return;

        // Maps this instance back to its id in the registry keyed by class_7924.field_41236; if
        // the biome is not registered there, the result is null and the color is left unchanged.
        class_2960 biomeId = mc.field_1687.method_30349()
                .method_30530(class_7924.field_41236)
                .method_10221((class_1959)(Object)this);

        if (biomeId == null) return;

        // Matching uses the full namespace:path string, so ids in any other namespace never match.
        String idStr = biomeId.toString();

        // Bedrock Warm Ocean Turquoise: #00E5FF
        if (idStr.equals("minecraft:warm_ocean")) {
            cir.setReturnValue(0x00E5FF);
        }
        // Dark blue water for cold and frozen oceans
        else if (idStr.equals("minecraft:cold_ocean") || idStr.equals("minecraft:deep_cold_ocean")) {
            cir.setReturnValue(0x203854);
        } else if (idStr.equals("minecraft:frozen_ocean") || idStr.equals("minecraft:deep_frozen_ocean")) {
            cir.setReturnValue(0x18233C);
        }
        // Murky green water for swamps (vanilla color if clearSwampWater is true)
        else if (idStr.equals("minecraft:swamp") || idStr.equals("minecraft:mangrove_swamp")) {
            // When clearSwampWater is true, no value is set and the original return value stands.
            if (!ModConfig.get().clearSwampWater) {
                cir.setReturnValue(0x4C5E35);
            }
        }
        // Teal blue for lukewarm oceans
        else if (idStr.equals("minecraft:lukewarm_ocean") || idStr.equals("minecraft:deep_lukewarm_ocean")) {
            cir.setReturnValue(0x0D5B75);
        }
    }
}
