// Stand-in for Minecraft 26.1's RegistryAccess: the biome registry.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class RegistryAccess {
    public final Registry<Biome> biomes = new Registry<>();

    @SuppressWarnings("unchecked")
    public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        // Only the biome registry exists here; others throw.
        if ((Object) key != Registries.BIOME) throw new IllegalStateException("Missing registry: " + key.identifier());
        return (Registry<E>) biomes;
    }
}
