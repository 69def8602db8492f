/*
 * Declares an empty class with no fields or methods.
 */
package com.alrotec.client.sound;

public class MidiPlayer {}
