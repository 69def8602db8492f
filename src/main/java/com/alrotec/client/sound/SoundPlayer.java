/*
 * Plays one SoundEffect on its own thread. The constructor starts the thread only when the client
 * volume for the effect's type is above zero. run waits for the delay, opens a Clip from
 * Sounds/<id>.wav in the cache directory and sets its master gain from getSoundVolume, then starts
 * it. The clip stays open for 30 seconds before being stopped and closed.
 */
package com.alrotec.client.sound;

import com.alrotec.client.Configuration;
import com.alrotec.client.net.CacheDownloader;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;

public class SoundPlayer implements Runnable {

    private Thread player;
    private SoundEffect soundEffect;
    private AudioInputStream stream;

    /**
     * When the channel volume is 0 no thread starts and the fields stay unset, so the object does
     * nothing.
     */
    public SoundPlayer(SoundEffect soundEffect) throws Exception {
        //Check if the sound type volume in client is > 0
        if (soundEffect.getType().getVolume() > 0) {
            this.soundEffect = soundEffect;
            (player = new Thread(this)).start();
        }
    }

    @Override
    public void run() {
        try {
            System.out.println("Running Thread: " + soundEffect.getId());
            //If the delay is more then 0, sleep for it (its in ms)
            if (soundEffect.getDelay() > 0)
                Thread.sleep(soundEffect.getDelay());

            //Obtain a clip line to play the sound on
            Clip clip = (Clip) AudioSystem.getLine(new Line.Info(Clip.class));

            //Set stream to file/id properties
            stream = AudioSystem.getAudioInputStream(new File(CacheDownloader.getCacheDir() + "Sounds/" + soundEffect.getId() + ".wav"));
            clip.open(stream);

            // MASTER_GAIN is measured in decibels, which is the unit getSoundVolume returns.
            FloatControl volume = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            volume.setValue(getSoundVolume(soundEffect.getType().getVolume(), soundEffect.getVolume()));
            clip.start();

            // Off Windows the clip is stopped 20 ms before its own end. A clip shorter than 20 ms
            // gives a negative sleep, which Thread.sleep rejects with IllegalArgumentException;
            // the catch below handles it. Execution then continues to the 30-second wait either
            // way.
            if(!Configuration.IS_RUNNING_WINDOWS) {
                Thread.sleep((clip.getMicrosecondLength() / 1000) - 20);
                clip.stop();
            }
            // Holds the clip line for 30 seconds after start, whatever the clip's length, and only
            // then stops and closes it.
            Thread.sleep(30000);
            clip.stop();
            clip.close();

            player.interrupt();

        } catch (Exception e) {
            player.interrupt();
            e.printStackTrace();
        }
    }

    /**
     * mainVolume 1 to 4 gives a base of -21, -14, -7 or 0 dB, and any other value leaves 0. A
     * soundVolume above 8 adds 4 dB per step. Levels 1 to 7 subtract 4 dB per step below 8. A
     * level of 8, 0 or a negative level changes nothing. Example: main 2 and sound 5 give -14 - 12
     * = -26. Main 4 and sound 10 give +8, clamped to 6.
     */
    public static float getSoundVolume(int mainVolume, int soundVolume) {
        float defaultVolume = 0;
        switch (mainVolume) {
            case 1:
                defaultVolume = -21.0f;
                break;
            case 2:
                defaultVolume = -14;
                break;
            case 3:
                defaultVolume = -7;
                break;
            case 4:
                defaultVolume = 0;
                break;
        }

        if(soundVolume > 8) {
            defaultVolume += ((soundVolume - 8) * 4);
        }
        else {
            if (soundVolume == 7)
                defaultVolume -= 4;
            else if (soundVolume == 6)
                defaultVolume -= 8;
            else if (soundVolume == 5)
                defaultVolume -= 12;
            else if (soundVolume == 4)
                defaultVolume -= 16;
            else if (soundVolume == 3)
                defaultVolume -= 20;
            else if (soundVolume == 2)
                defaultVolume -= 24;
            else if (soundVolume == 1)
                defaultVolume -= 28;
        }

        //You can't go too loud or too quiet, theres a range of -80 -> 6 decibles when defaulting in java;
        if (defaultVolume > 6.0)    //a number of 6 db is ALOT for this game
            defaultVolume = 6.0f;
        else if (defaultVolume < -80.0)
            defaultVolume = -80.0f;

        return defaultVolume;
    }
}
