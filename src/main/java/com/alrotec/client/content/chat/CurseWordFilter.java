/*
 * Masks listed words inside chat text with asterisks. loadCurseWords fills the shared curseWords
 * list from a text file in the cache's Data folder, lower-casing and trimming each line and
 * skipping duplicates. filterSentence splits on single spaces and passes each word to filterWord.
 * filterWord searches a normalised copy for every listed word and stars the same positions in the
 * original. isFilterEnabled treats a saved setting value of 1 as on.
 */
package com.alrotec.client.content.chat;

import com.alrotec.client.Client;
import com.alrotec.client.ClientSettings;
import com.alrotec.client.net.CacheDownloader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

public class CurseWordFilter {

	public static File CURSE_FILE = new File(CacheDownloader.getCacheDir() + "Data/" + "roatpkz_bad_words.txt");
	public static ArrayList<String> curseWords = new ArrayList<>();

	public static String filterSentence(String sentence) {
		// Rejoining with single spaces keeps inner runs of spaces as empty words, but split drops
		// trailing spaces.
		String[] wordArray = sentence.split(" ");
		StringBuilder newSentence = new StringBuilder();
		for (int i = 0; i < wordArray.length; i++) {
			newSentence.append(filterWord(wordArray[i]));
			if (i != wordArray.length - 1)
				newSentence.append(" ");
		}
		return newSentence.toString();
	}

	private static String filterWord(String word) {
		// Maps look-alike digits and symbols to letters, e.g. 'H3LL0' becomes 'hello'. Each
		// replacement swaps one character for one, so indexes in the copy line up with the
		// original word.
		String newWord = word.toLowerCase();
		StringBuilder finalWord = null;
		newWord = newWord.replaceAll("1", "i");
		newWord = newWord.replaceAll("!", "i");
		newWord = newWord.replaceAll("3", "e");
		newWord = newWord.replaceAll("4", "a");
		newWord = newWord.replaceAll("@", "a");
		newWord = newWord.replaceAll("5", "s");
		newWord = newWord.replaceAll("7", "t");
		newWord = newWord.replaceAll("0", "o");
		newWord = newWord.replaceAll("9", "g");
		for (String curseWord : curseWords) {
			// Only the first occurrence of each listed word is starred, and the loop is bounded by
			// finalWord.length().
			int indexOfCurseWord = newWord.indexOf(curseWord);
			if (indexOfCurseWord > -1) {
				// The copy is built from the original word, so unmatched characters keep their
				// case and symbols.
				if (finalWord == null)
					finalWord = new StringBuilder(word);
				for (int i = indexOfCurseWord; i < indexOfCurseWord + curseWord.length() && i < finalWord.length(); i++)
					finalWord.setCharAt(i, '*');
			}
		}
		// Returns the original word untouched when nothing matched.
		return finalWord != null ? finalWord.toString() : word;
	}

	public static boolean isFilterEnabled() {
		return Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_FLAME_FILTER_ENABLED) == 1;
	}

	/**
	 * Clears the list first so a reload replaces it; a missing or unreadable file leaves it empty
	 * or partly filled after printing the error.
	 */
	public static void loadCurseWords() {
		curseWords.clear();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(CURSE_FILE));
			String strCurrentLine;
			while ((strCurrentLine = reader.readLine()) != null) {
				String correctLine = strCurrentLine.toLowerCase().trim();
				// Duplicates are kept out with a linear contains check on each line.
				if (!curseWords.contains(correctLine))
					curseWords.add(correctLine);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
