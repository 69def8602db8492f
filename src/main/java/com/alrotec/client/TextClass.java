/*
 * Packs a name of up to twelve letters and digits into a base-37 long, remembering each result by
 * the exact string passed in.
 */
package com.alrotec.client;

public final class TextClass {

	/**
	 * The name in base 37: a-z are 1 to 26, 0-9 are 27 to 36, anything else 0; at most 12
	 * characters count, and trailing zeros are dropped.
	 */
	public static long longForName(String name) {
		Long cached = CachedObjects.CACHED_LONG_FOR_NAME.get(name);
		if (cached != null)
			return cached;
		long value = 0L;
		for (int i = 0; i < name.length() && i < 12; i++) {
			char c = name.charAt(i);
			value *= 37L;
			if (c >= 'A' && c <= 'Z')
				value += (1 + c) - 65;
			else if (c >= 'a' && c <= 'z')
				value += (1 + c) - 97;
			else if (c >= '0' && c <= '9')
				value += (27 + c) - 48;
		}
		// Dropping trailing zero digits makes unsupported trailing characters vanish: "a_" is
		// 1*37+0 = 37, divided once to 1, the same as "a".
		while (value % 37L == 0L && value != 0L)
			value /= 37L;
		CachedObjects.CACHED_LONG_FOR_NAME.put(name, value);
		return value;
	}
}
