/*
 * Names the three volume channels, each backed by a static level in Client. getVolume reads that
 * level. setVolume writes the level, saves it in client settings, sends it to the server while
 * logged in and updates that channel's five settings buttons. MUSIC also updates the MIDI volume.
 */
package com.alrotec.client.sound;

import com.alrotec.client.Client;
import com.alrotec.client.ClientSettings;
import com.alrotec.client.cache.graphics.RSInterface;

public enum SoundType {
    MUSIC, SOUND, AREA_SOUND;

    public int getVolume() {
        switch (this) {
            case MUSIC:
                return Client.musicVolume;
            case SOUND:
                return Client.soundVolume;
            case AREA_SOUND:
                return Client.areaSoundVolume;
        }
        // The compiler requires a return after the switch, even though each of the three constants
        // has a case.
        return 0;
    }

    public void setVolume(int volume) {
        System.out.println("Setting volume: " + this.toString() + " -> " + volume);
        // Buttons come in groups of five: MUSIC starts at FIRST_BUTTON, SOUND at +5 and AREA_SOUND
        // at +10.
        int startingId = SoundSettingsInterface.FIRST_BUTTON;
        switch (this) {

            case MUSIC:
                startingId = SoundSettingsInterface.FIRST_BUTTON;
                Client.musicVolume = volume;
                // MIDI volume is 64 per level, so level 2 sets 128.
                Music.setMidiVolume(64 * volume);
                // The saved value is one higher than the level, so level 0 is stored as 1.
                Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_MUSIC_VOLUME, volume+1);
                break;
            case SOUND:
                startingId = SoundSettingsInterface.FIRST_BUTTON + 5;
                Client.soundVolume = volume;
                Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SOUND_VOLUME, volume+1);
                break;
            case AREA_SOUND:
                startingId = SoundSettingsInterface.FIRST_BUTTON + 10;
                Client.areaSoundVolume = volume;
                Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_AREA_SOUND_VOLUME, volume+1);
                break;
        }

        // sendPacket reads the Client field, so it must run after the assignment above. While
        // logged out the level is kept only locally.
        if (Client.loggedIn)
            this.sendPacket();

        // Only the button whose index equals the level gets image 0, and the rest get 1. Example:
        // SOUND at level 3 sets FIRST_BUTTON + 8 to 0. A level outside 0 to 4 leaves all five
        // buttons at 1.
        for (int i = 0; i < 5; i++) {
            RSInterface.changeInterfaceImage(startingId + i, i != volume ? 1 : 0);
        }
    }

    /**
     * Sends the current level of this channel as a command, for example "::svolume 3" for SOUND at
     * level 3.
     */
    public void sendPacket() {
        switch (this) {
            case MUSIC:
                Client.getClient().getPacketHelper().sendCommandString("::mvolume " + Client.musicVolume);
                break;
            case SOUND:
                Client.getClient().getPacketHelper().sendCommandString("::svolume " + Client.soundVolume);
                break;
            case AREA_SOUND:
                Client.getClient().getPacketHelper().sendCommandString("::asvolume " + Client.areaSoundVolume);
                break;
        }
    }
}
