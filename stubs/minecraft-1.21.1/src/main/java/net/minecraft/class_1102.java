// Stand-in for Minecraft 1.21.1's AbstractSoundInstance (class_1102).
package net.minecraft;

public class class_1102 {
    protected final class_3414 sound;
    protected final class_3419 source;
    protected float field_5442;
    protected float field_5441;

    public class_1102(class_3414 sound, class_3419 source, float volume, float pitch) {
        this.sound = sound;
        this.source = source;
        this.field_5442 = volume;
        this.field_5441 = pitch;
    }

    public class_2960 method_4775() {
        return sound.id();
    }

    public class_3419 method_4774() {
        return source;
    }

    /**
     * Returns the raw field here; the game scales it by the chosen sound's own volume.
     */
    public float method_4781() {
        return field_5442;
    }

    public float method_4782() {
        return field_5441;
    }
}
