/*
 * Gives the cache folder path, taken directly from CacheDownloader.CACHE_LOCATION.
 */
package com.alrotec.client;

import com.alrotec.client.net.CacheDownloader;

public final class Signlink {

	/**
	 * The cache folder, with a trailing separator: the folder CacheDownloader fills.
	 */
	public static String findcachedir() {
		return CacheDownloader.CACHE_LOCATION;
	}
}
