/*
 * Writes the cache and the file naming its version into Signlink.findcachedir(), so the client's
 * start finds a cache marked CacheDownloader.CURRENT_CACHE_VERSION. install() builds at most once
 * per JVM, while rebuild() always builds again; both lock on the class.
 */
package com.alrotec.client;

import com.alrotec.client.net.CacheDownloader;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.CacheBuilder;

/**
 * Builds the stand-in cache into the cache folder (under target/) once per test JVM, as a start
 * finds it after the cache download.
 */
public final class StandinCache {

	/**
	 * Set only after a build succeeds, so an install that threw will build again on the next call.
	 */
	private static boolean installed;

	private StandinCache() {
	}

	static synchronized void install() {
		if (!installed)
			rebuild();
	}

	/**
	 * Writes the stand-in cache again, for a test that emptied the cache folder.
	 */
	public static synchronized void rebuild() {
		try {
			CacheBuilder.build(new File(CacheBuilder.DEFAULT_DESCRIPTION), new File(Signlink.findcachedir()));
			// The version file is written after the cache itself, so an IOException during the
			// build leaves no version mark behind.
			Files.writeString(Path.of(CacheDownloader.CACHE_VERSION_FILE), "" + CacheDownloader.CURRENT_CACHE_VERSION);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		installed = true;
	}
}
