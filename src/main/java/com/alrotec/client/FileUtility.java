/*
 * Reads and writes whole text files as UTF-8. readFile joins the lines with "\n", so the original
 * line endings and any final line break are lost. createAndWriteToFile makes the parent folders
 * first, then writes the text, replacing any earlier content.
 */
package com.alrotec.client;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtility {

	/**
	 * The file's lines joined with "\n"; empty when it cannot be read.
	 */
	public static String readFile(File file) {
		try {
			return String.join("\n", Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static void createAndWriteToFile(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
