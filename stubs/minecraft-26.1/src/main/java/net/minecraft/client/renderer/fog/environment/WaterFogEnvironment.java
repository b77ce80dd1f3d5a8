// Stand-in for Minecraft 26.1's WaterFogEnvironment: plain water fog from the biome's water fog colour.
package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class WaterFogEnvironment {
    public int getBaseColor(ClientLevel level, Camera camera, int renderDistance, float partialTick) {
        return 0xFF000000 | level.getBiome(BlockPos.containing(camera.position())).value().getWaterFogColor();
    }

    /**
     * Ignores its arguments and sets fixed bounds; the game scales the end by underwater vision.
     */
    public void setupFog(FogData fogData, Entity entity, BlockPos pos, ClientLevel level, float renderDistance, DeltaTracker deltaTracker) {
        fogData.environmentalStart = -8.0f;
        fogData.environmentalEnd = 96.0f;
    }
}
