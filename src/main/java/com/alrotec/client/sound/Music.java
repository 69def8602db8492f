/*
 * Keeps the last requested volume in a static field and pushes it to every channel of the system
 * synthesizer, but only while that synthesizer is open.
 */
package com.alrotec.client.sound;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

/**
 * The music volume, applied to the system's MIDI synthesizer once one is open.
 */
public class Music {

	public static int midiVolume = 256;

	/**
	 * 0 (silent) to 256 (full); sets the volume controller of every channel.
	 */
	public static void setMidiVolume(int volume) {
		// Stored before the synthesizer check, so the value is kept even when none is open or none
		// can be got.
		midiVolume = volume;
		try {
			Synthesizer synthesizer = MidiSystem.getSynthesizer();
			if (!synthesizer.isOpen())
				return;
			// Controller 7 is MIDI channel volume; halving maps 0 to 256 onto it, with 128 giving
			// 64 and 256 capped at 127.
			for (MidiChannel channel : synthesizer.getChannels())
				if (channel != null)
					channel.controlChange(7, Math.min(127, volume / 2));
		} catch (Exception e) {
			System.out.println("No MIDI synthesizer: " + e);
		}
	}
}
