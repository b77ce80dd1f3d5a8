// Stand-in for Minecraft 1.21.1's SoundSource (class_3419).
package net.minecraft;

public enum class_3419 {
    field_15253, // MUSIC
    field_15245, // BLOCKS
    field_15248, // PLAYERS
    field_15256  // AMBIENT
}
