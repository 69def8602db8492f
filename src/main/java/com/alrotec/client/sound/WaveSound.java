/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.client.sound;

public final class WaveSound {}
