package com.alrotec.client;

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
		if (Client.instance == null)
			Client.main(new String[0], Preferences.userRoot().node("roatpkz-test"));
		waitFor(() -> Client.loopCycle > 0, 120_000);
		return Client.instance;
	}

	public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
		long end = System.currentTimeMillis() + timeoutMillis;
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
