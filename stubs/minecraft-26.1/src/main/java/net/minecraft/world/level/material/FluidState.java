// Stand-in for Minecraft 26.1's FluidState: water or empty.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

public record FluidState(boolean water) {
    public boolean is(TagKey<Fluid> tag) {
        return water && tag == FluidTags.WATER;
    }
}
