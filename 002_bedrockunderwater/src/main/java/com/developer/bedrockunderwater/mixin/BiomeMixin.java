/*
 * Replaces the water colour a biome reports with fixed values for listed ocean and swamp biomes.
 * Each biome is looked up by its registry key in the client's current level. Biomes not listed,
 * and swamps while clearSwampWater is on, keep the value the game returned.
 */
package com.developer.bedrockunderwater.mixin;

import com.developer.bedrockunderwater.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Biome.class)
public class BiomeMixin {
    @Inject(method = "getWaterColor", at = @At("RETURN"), cancellable = true)
    private void bedrockUnderwater$onGetWaterColor(CallbackInfoReturnable<Integer> cir) {
        Minecraft mc = Minecraft.getInstance();
        // With no level loaded there is no registry to look the biome up in, so the original
        // colour stands.
        if (mc.level == null) return;

        Identifier key = mc.level.registryAccess()
                .lookupOrThrow(Registries.BIOME).getKey((Biome) (Object) this);
        // A biome not registered in this level has no key and keeps its colour.
        if (key == null) return;
        
        String id = key.toString();
        if (id.equals("minecraft:warm_ocean")) {
            // Warm ocean is overridden whatever the config says.
            cir.setReturnValue(0x00E5FF);
        } else if (id.equals("minecraft:swamp") || id.equals("minecraft:mangrove_swamp")) {
            if (!ModConfig.get().clearSwampWater) cir.setReturnValue(0x4C5E35);
        }
        else if (id.equals("minecraft:frozen_ocean") || id.equals("minecraft:deep_frozen_ocean"))
            cir.setReturnValue(0x18233C);
        else if (id.equals("minecraft:lukewarm_ocean") || id.equals("minecraft:deep_lukewarm_ocean"))
            cir.setReturnValue(0x0D5B75);
        else if (id.equals("minecraft:cold_ocean") || id.equals("minecraft:deep_cold_ocean"))
            cir.setReturnValue(0x203854);
    }
}
