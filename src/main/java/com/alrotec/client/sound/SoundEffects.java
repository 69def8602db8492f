/*
 * Holds a static queue of pending sound effects. processSoundEffects drains it one entry per call,
 * starting a SoundPlayer for the head and removing it. dumpSounds writes a text report on which
 * numbered wav files exist in the cache directory.
 */
package com.alrotec.client.sound;

import com.alrotec.client.Buffer;
import com.alrotec.client.Signlink;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

public class SoundEffects {

    public static ArrayList<SoundEffect> pendingSounds = new ArrayList<>();

    public static long lastSoundTime = 0;

    /**
     * Plays the first pending sound, if any, removes it from the queue
     * and records the time it was started.
     */
    public static void processSoundEffects() {

        if (pendingSounds.size() == 0)
            return;

        System.out.println("Processing sounds: "+pendingSounds.size());

        // Only the first element is handled per call, so sounds play in insertion order and the
        // rest wait for later calls.
        Iterator<SoundEffect> soundIterator = pendingSounds.iterator();

        if (soundIterator.hasNext()) {

            SoundEffect soundEffect = soundIterator.next();

            // A failure is only printed and the sound is still removed below, so one bad sound
            // cannot block the queue.
            try {
                new SoundPlayer(soundEffect);
            } catch (Exception e) {
                e.printStackTrace();
            }

            soundIterator.remove();
            // Records when the sound was dequeued, not when it finished, because SoundPlayer plays
            // on its own thread.
            lastSoundTime = System.currentTimeMillis();
        }
    }

    /**
     * Writes one line per sound id into a text file in the cache directory.
     */
    public static void dumpSounds() {
        try {
            System.out.println("DUMPING ALL SOUNDS.........");
            System.out.println("DUMPING ALL SOUNDS.........");
            System.out.println("DUMPING ALL SOUNDS.........");
            // PrintWriter creates the file or truncates an existing one.
            PrintWriter pw = new PrintWriter(Signlink.findcachedir() + "RoatPkzSounds.txt");
            // Checks ids 0 to 4999. A missing or non-regular file is written as "IS NULL";
            // otherwise the byte length is written, for example "[12] -> size 3400".
            for(int i = 0; i < 5000; i++) {
                java.io.File file = new java.io.File(Signlink.findcachedir() + "Sounds/" + i + ".wav");
                Buffer buffer = file.isFile() ? new Buffer(java.nio.file.Files.readAllBytes(file.toPath())) : null;
                if (buffer == null)
                    pw.write("[" + i + "] -> IS NULL" + "\n");
                else
                    pw.write("[" + i + "] -> size " + buffer.buffer.length + "\n");
            }
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
