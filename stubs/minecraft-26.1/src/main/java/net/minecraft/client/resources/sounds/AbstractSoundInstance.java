// Stand-in for Minecraft 26.1's AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * Not abstract here; volume and pitch come back as given, without the game's sampling.
 */
public class AbstractSoundInstance {
    protected final SoundEvent sound;
    protected final SoundSource source;
    protected float volume;
    protected float pitch;

    public AbstractSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.sound = sound;
        this.source = source;
        this.volume = volume;
        this.pitch = pitch;
    }

    public Identifier getIdentifier() {
        return sound.location();
    }

    public SoundSource getSource() {
        return source;
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }
}
