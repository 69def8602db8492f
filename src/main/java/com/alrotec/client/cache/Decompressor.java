/*
 * Reads one numbered cache store, a folder of gzip files named by id, and hands back each file
 * unzipped; null stands for both a missing file and an unreadable one.
 */
package com.alrotec.client.cache;

import com.alrotec.client.Signlink;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * One store of the cache: the folder index<store>/ under the cache folder, holding each file as
 * <id>.gz. Store 1 holds models, 2 animation frame groups and 4 maps.
 */
public final class Decompressor {

	private final File folder;

	public Decompressor(int store) {
		folder = new File(Signlink.findcachedir(), "index" + store);
	}

	/**
	 * The file's bytes, unzipped, or null when the store has no such file.
	 */
	public byte[] decompress(int id) {
		File file = new File(folder, id + ".gz");
		if (!file.isFile())
			return null;
		// Try-with-resources closes the gzip and file streams whether the copy finishes or throws.
		try (InputStream in = new GZIPInputStream(new FileInputStream(file))) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toByteArray();
		} catch (IOException e) {
			// A truncated or corrupt file ends up here and returns null, just as a missing one
			// does.
			e.printStackTrace();
			return null;
		}
	}
}
