/*
 * Small file helpers over java.nio.file and java.io.File, all taking a path string.
 */
package com.alrotec.client.misc;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileHelper {

	/**
	 * The file's text with surrounding white space trimmed.
	 */
	public static String readFile(String path) throws IOException {
		// Reads the whole file as UTF-8; trim also drops a trailing newline. Read failures reach
		// the caller as an IOException.
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8).trim();
	}

	public static void writeFile(String path, String data) {
		try {
			// Creates the file or overwrites it; a failure is only printed.
			Files.write(Paths.get(path), data.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes everything inside the folder and keeps the folder itself.
	 */
	public static void deleteContentsOfDirectory(String path) {
		File[] files = new File(path).listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				deleteContentsOfDirectory(file.getPath());
			file.delete();
		}
	}
}
