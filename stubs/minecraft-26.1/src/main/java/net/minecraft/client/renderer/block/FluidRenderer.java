// Stand-in for Minecraft 26.1's FluidRenderer: the four top vertices of a water block, tinted.
package net.minecraft.client.renderer.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class FluidRenderer {
    /**
     * Emits only four top vertices at a fixed height and full light; the game builds every visible
     * face.
     */
    public void tesselate(BlockAndTintGetter level, BlockPos pos, Output output, BlockState blockState, FluidState fluidState) {
        int color = 0xFF000000 | (fluidState.is(FluidTags.WATER) ? level.waterColorAt(pos) : 0xFFFFFF);
        for (int corner = 0; corner < 4; corner++) {
            vertex(output, pos.x() + corner / 2, pos.y() + 0.9f, pos.z() + corner % 2, color, corner / 2, corner % 2, 0xF000F0);
        }
    }

    private void vertex(Output output, float x, float y, float z, int color, float u, float v, int light) {
        output.addVertex(x, y, z, color, u, v, light);
    }

    public interface Output {
        void addVertex(float x, float y, float z, int color, float u, float v, int light);
    }
}
