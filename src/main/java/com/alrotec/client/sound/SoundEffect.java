/*
 * Value holder for one sound to play: the id that names its wav file, a delay in milliseconds, a
 * per-sound volume level and the channel it plays on. SoundPlayer reads these values.
 */
package com.alrotec.client.sound;

public class SoundEffect {

    public int id, delay, volume;
    public SoundType soundType;

    public SoundEffect(int id, int type, int delay, int volume) {
        this.id = id;
        this.delay = delay;
        this.volume = volume;
        // A type of 0 means SOUND and any other value means AREA_SOUND, so this constructor never
        // produces MUSIC.
        this.soundType = type == 0 ? SoundType.SOUND : SoundType.AREA_SOUND;
    }

    public int getId() {
        return id;
    }

    public int getDelay() {
        return delay;
    }

    public int getVolume() {
        return volume;
    }

    public SoundType getType() {
        return soundType;
    }
}
