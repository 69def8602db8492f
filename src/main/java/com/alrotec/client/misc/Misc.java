/*
 * Static helpers for the client: text widths in its fonts, random numbers and strings, number and
 * percentage formatting, an MD5 file checksum, the clipboard, and error text and alerts. Only
 * getTextWidth depends on the running Client.
 */
package com.alrotec.client.misc;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Random;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class Misc {

	/**
	 * The client's fonts by size.
	 */
	public enum FontType {
		SMALL, MEDIUM, BOLD, FANCY
	}

	/**
	 * The width of text in one of the client's fonts.
	 */
	public static int getTextWidth(String text, FontType fontType) {
		// Reads the fonts off the running Client. MEDIUM falls to the default branch and measures
		// with mediumText.
		com.alrotec.client.Client client = com.alrotec.client.Client.getClient();
		switch (fontType) {
		case SMALL:
			return client.smallText.getTextWidth(text);
		case BOLD:
			return client.boldText.getTextWidth(text);
		case FANCY:
			return client.fancyText.getTextWidth(text);
		default:
			return client.mediumText.getTextWidth(text);
		}
	}

	private static final Random RANDOM = new Random();

	private static final String RANDOM_STRING_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * 0 to range, both included.
	 */
	public static int random(int range) {
		// nextInt needs a positive bound, so range must be 0 or more: random(0) always gives 0,
		// and random(-1) throws IllegalArgumentException.
		return RANDOM.nextInt(range + 1);
	}

	/**
	 * 0 to range - 1, an index into an array of that length.
	 */
	public static int randomArray(int range) {
		// range must be at least 1; randomArray(0) throws.
		return RANDOM.nextInt(range);
	}

	public static String generateRandomString(int length) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < length; i++)
			builder.append(RANDOM_STRING_CHARACTERS.charAt(RANDOM.nextInt(RANDOM_STRING_CHARACTERS.length())));
		return builder.toString();
	}

	/**
	 * Names of letters, digits, spaces and underscores only, 1 to 12 characters.
	 */
	public static boolean hasValidCharacters(String name) {
		// matches tests the whole name, so a 13-character name, or one with a hyphen, fails. null
		// is rejected without throwing.
		return name != null && name.matches("[A-Za-z0-9 _]{1,12}");
	}

	/**
	 * Joins with colons: {3, 4, 5} gives "3:4:5", and an empty array gives an empty string.
	 */
	public static String getIntArrayToString(int[] values) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				builder.append(':');
			builder.append(values[i]);
		}
		return builder.toString();
	}

	public static String getCommaInt(int value) {
		// Groups digits with the default locale's separator, so 1234567 shows as 1,234,567 in an
		// English locale.
		return new DecimalFormat("#,###").format(value);
	}

	/**
	 * 1500 gives "1.5K", 2000000 gives "2M", 3200000000 cannot occur in an int.
	 */
	public static String formatKMB(int value) {
		DecimalFormat format = new DecimalFormat("#.#");
		// The largest threshold is checked first. #.# keeps at most one decimal and drops a
		// trailing zero: 12345 gives 12.345, shown as 12.3K.
		if (Math.abs(value) >= 1_000_000_000)
			return format.format(value / 1_000_000_000.0) + "B";
		if (Math.abs(value) >= 1_000_000)
			return format.format(value / 1_000_000.0) + "M";
		if (Math.abs(value) >= 1_000)
			return format.format(value / 1_000.0) + "K";
		return "" + value;
	}

	public static String addS(int amount) {
		return amount == 1 ? "" : "s";
	}

	public static String addZero(int value) {
		return value < 10 ? "0" + value : "" + value;
	}

	/**
	 * part as a percentage of total; 0 when total is 0.
	 */
	public static double getPercentageBetweenTwoNumbers(int part, int total) {
		if (total == 0)
			return 0;
		// The 100.0 makes the arithmetic double, so 1 of 3 gives 33.33... rather than 0.
		return part * 100.0 / total;
	}

	public static String getPercentageBetweenTwoNumbersString(int part, int total) {
		// Capped at 100, so 5 of 4 shows "100" rather than "125".
		return getDoubleVisual(Math.min(100, getPercentageBetweenTwoNumbers(part, total)));
	}

	/**
	 * One decimal at most: 2.25 gives "2.3", 4.0 gives "4".
	 */
	public static String getDoubleVisual(double value) {
		return new DecimalFormat("0.#").format(value);
	}

	/**
	 * An unreadable file throws an unchecked exception (CompareModels calls it without a catch).
	 */
	public static String getMD5Checksum(String path) {
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(Paths.get(path)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		StringBuilder hex = new StringBuilder();
		// %02x prints each byte as two lower-case hex digits, adding 256 to negative bytes, so the
		// 16-byte digest gives 32 characters.
		for (byte b : digest)
			hex.append(String.format("%02x", b));
		return hex.toString();
	}

	public static void copyToClipboard(String text) {
		try {
			// Any failure to reach the system clipboard, such as on a headless system, is only
			// printed.
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getExceptionString(Exception exception) {
		StringWriter writer = new StringWriter();
		exception.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	public static String getExceptionTextAndPopupMessage(Exception exception) {
		return "Something went wrong: " + exception + "\nPlease restart the client; if this keeps happening, contact staff.";
	}

	/**
	 * Prints the alert and, with a display, shows it in a dialog without holding up the caller.
	 */
	public static void sendAlert(String title, String message, boolean isError) {
		System.out.println("[" + title + "] " + message);
		// On a headless JVM JOptionPane would throw, so only the printed line remains. invokeLater
		// runs the dialog on the Swing event thread.
		if (GraphicsEnvironment.isHeadless())
			return;
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, message, title,
				isError ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE));
	}
}
