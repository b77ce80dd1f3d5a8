// Stand-in for Minecraft 26.1's TagKey.
package net.minecraft.tags;

public final class TagKey<T> {
}
