// Stand-in for Minecraft 26.1's BlockAndTintGetter: the water tint at a position.
package net.minecraft.client.renderer.block;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter {
    int waterColorAt(BlockPos pos);
}
