/*
 * Starts a single headless Client for every test in the JVM. get() prepares the cache, and on the
 * first call creates the keys and runs Client.main. Each call then waits until the game loop has
 * run at least once before returning Client.instance. Being synchronized, concurrent callers share
 * one start; a later call returns as soon as loopCycle is already above 0.
 */
package com.alrotec.client;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.prefs.Preferences;

/**
 * Starts the client once per test JVM, headless, the way RoatPkz.main does.
 */
public final class StartedClient {

	private StartedClient() {
	}

	public static synchronized Client get() {
		StandinCache.install();
		if (Client.instance == null) {
			makeStandInKeys();
			Client.main(new String[0], Preferences.userRoot().node("roatpkz-test"));
		}
		// Up to two minutes (120,000 ms) for the first start to reach its first loop cycle.
		waitFor(() -> Client.loopCycle > 0, 120_000);
		return Client.instance;
	}

	/**
	 * The start reaches the web hosts over HTTPS: the stand-in's key and the truststore that
	 * pom.xml names must exist before the JVM's first HTTPS connection.
	 */
	private static void makeStandInKeys() {
		try {
			Process keys = new ProcessBuilder("bash", "stubs/keys").redirectErrorStream(true).start();
			// The output is read before waitFor so that a full pipe cannot stall the script.
			// Because stderr is merged into it, the failure message carries both streams.
			String printed = new String(keys.getInputStream().readAllBytes());
			if (keys.waitFor() != 0)
				throw new AssertionError("stubs/keys failed: " + printed);
		} catch (IOException | InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
		// Polls every 10 ms and checks the condition before the deadline, so a condition that
		// turns true just at the limit still passes. A timeout or an interrupt fails the test with
		// an AssertionError.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
