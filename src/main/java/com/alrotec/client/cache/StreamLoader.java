/*
 * Reads files by name from one archive folder under the cache folder, and turns an .idx table of
 * record lengths into start offsets. Callers such as ObjectDef and ItemDef use those offsets to
 * jump straight to a record in the matching .dat buffer.
 */
package com.alrotec.client.cache;

import com.alrotec.client.Signlink;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * One archive of the cache: a folder under the cache folder whose files are read by name.
 */
public final class StreamLoader {

	private final File folder;

	public StreamLoader(String archiveName) {
		this.folder = new File(Signlink.findcachedir(), archiveName);
	}

	/**
	 * The named file's bytes, or null when it is missing.
	 */
	public byte[] getDataForName(String name) {
		File file = new File(folder, name);
		if (!file.isFile())
			return null;
		try {
			// The whole file is read into memory as one array.
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The offsets of the records of a .dat file from its .idx file (a u16 count, then a u16
	 * length per record); the first record starts at byte 2 of the .dat file.
	 */
	public int[] getRecordOffsets(String indexName) {
		com.alrotec.client.Buffer index = new com.alrotec.client.Buffer(getDataForName(indexName));
		int[] offsets = new int[index.readUnsignedShort()];
		// Starting at 2 skips the .dat file's own u16 count; lengths 5 and 7 give offsets 2 and 7.
		int offset = 2;
		for (int record = 0; record < offsets.length; record++) {
			offsets[record] = offset;
			offset += index.readUnsignedShort();
		}
		return offsets;
	}
}
