// Stand-in for Minecraft 1.21.1's ParticleOptions (class_2394).
package net.minecraft;

public record class_2394(String name) {
    @Override
    public String toString() {
        return name;
    }
}
