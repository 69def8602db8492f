/*
 * Holds three small data types used elsewhere in the client. CacheUpdateItem joins one
 * cache-relative path to two places: the local cache folder, for the local copy, and the
 * UPDATE_CACHE_CDN base, for the online copy. It also hashes the local copy so it can be compared
 * with the listed md5. ItemData carries one item search entry. ItemSearchObject keeps the
 * interface ids of one search result row and looks each one up in RSInterface.interfaceCache
 * whenever it is asked.
 */
package com.alrotec.client.misc;

import com.alrotec.client.Signlink;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.net.CacheUpdater;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class MiscObjects {

	/**
	 * One file of the online cache list: its path relative to the cache folder and its md5.
	 */
	public static class CacheUpdateItem {

		/**
		 * Both locations are built from this value: it is appended as is to the local folder and,
		 * once encoded, to the online base.
		 */
		private final String relativePath;
		private final String onlineMd5;

		public CacheUpdateItem(String relativePath, String onlineMd5) {
			this.relativePath = relativePath;
			this.onlineMd5 = onlineMd5;
		}

		public String getOnlineMd5() {
			return onlineMd5;
		}

		/**
		 * The md5 of the local copy, or "" when there is none.
		 */
		public String getLocalMd5() {
			// A missing path or a directory gives "" without hashing, and any failure while
			// hashing also gives "", so an unreadable file looks the same as a missing one.
			if (!new File(getItemLocationLocal()).isFile())
				return "";
			try {
				return Misc.getMD5Checksum(getItemLocationLocal());
			} catch (Exception e) {
				return "";
			}
		}

		public String getItemLocationLocal() {
			// Plain concatenation: no separator is added between the cache folder and
			// relativePath.
			return Signlink.findcachedir() + relativePath;
		}

		/**
		 * The path percent-encoded, as cache file names hold spaces ("sprites/Frame/icon 0.png").
		 */
		public String getItemLocationOnline() {
			try {
				// The URI constructor with only a path quotes the characters a path may not hold,
				// and toASCIIString escapes non-ASCII ones; a space becomes %20, so "a b.png" goes
				// out as "a%20b.png".
				return CacheUpdater.UPDATE_CACHE_CDN + new URI(null, null, relativePath, null).toASCIIString();
			} catch (URISyntaxException e) {
				// When the path cannot form a URI, it is appended raw and unencoded.
				return CacheUpdater.UPDATE_CACHE_CDN + relativePath;
			}
		}
	}

	/**
	 * An item as the item search lists it.
	 */
	public static class ItemData {

		private final int id;
		private final String name;
		private final boolean noted;
		private final boolean rare;

		public ItemData(int id, String name, boolean noted, boolean rare) {
			this.id = id;
			this.name = name;
			this.noted = noted;
			this.rare = rare;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public boolean isNoted() {
			return noted;
		}

		public boolean isRare() {
			return rare;
		}
	}

	/**
	 * The components of one result of the item search: name lines, picture and spawn button.
	 */
	public static class ItemSearchObject {

		private final int itemLine1Id;
		private final int itemLine2Id;
		private final int itemLineMiddleId;
		private final int imageId;
		private final int spawnButtonId;

		public ItemSearchObject(int itemLine1Id, int itemLine2Id, int itemLineMiddleId, int imageId, int spawnButtonId) {
			this.itemLine1Id = itemLine1Id;
			this.itemLine2Id = itemLine2Id;
			this.itemLineMiddleId = itemLineMiddleId;
			this.imageId = imageId;
			this.spawnButtonId = spawnButtonId;
		}

		/**
		 * Each getter indexes the cache at call time, so it returns whatever component sits there
		 * now, or null if the slot is empty.
		 */
		public RSInterface getItemLine1Interface() {
			return RSInterface.interfaceCache[itemLine1Id];
		}

		public RSInterface getItemLine2Interface() {
			return RSInterface.interfaceCache[itemLine2Id];
		}

		public RSInterface getItemLineMiddleInterface() {
			return RSInterface.interfaceCache[itemLineMiddleId];
		}

		public RSInterface getImageIdInterface() {
			return RSInterface.interfaceCache[imageId];
		}

		public RSInterface getSpawnButtonIdInterface() {
			return RSInterface.interfaceCache[spawnButtonId];
		}
	}
}
