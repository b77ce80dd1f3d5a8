// Stand-in for Minecraft 26.1's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
}
