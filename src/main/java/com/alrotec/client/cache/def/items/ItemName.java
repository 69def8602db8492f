/*
 * Keeps public static strings of colour markup for item names. Each is either a short code between
 * @ signs or a <col=...> tag carrying a six-digit hex RGB value. The fields are not final, so any
 * code can reassign them.
 */
package com.alrotec.client.cache.def.items;

public class ItemName {

	public static String GOLD = "@yel@";
	public static String WHITE = "@whi@";
	public static String PINK = "@pin@";
	public static String MAGMA = "@ma2@";
	public static String BLACK = "@bla@";
	public static String LIME = "@gre@";
	public static String CYAN = "@cya@";
	/**
	 * Same string as GOLD, so both produce identical markup.
	 */
	public static String YELLOW = "@yel@";
	/**
	 * Uses the <col=...> form with a hex RGB value instead of a short @ code.
	 */
	public static String BLUE = "<col=2897ff>";
	public static String PURPLE = "@pu2@";
	/**
	 * Same string as LIME.
	 */
	public static String GREEN = "@gre@";
	public static String RED = "@red@";
	public static String CREAM = "@cre@";
	public static String PEACH = "@pea@";
	public static String LIGHT_BLUE = "<col=73bbfa>";
	public static String LIGHT_GREEN = "@lge@";
	public static String LIGHT_YELLOW = "@lye@";
	public static String LIGHT_PURPLE = "<col=df82ff>";
	public static String LIGHT_RED = "<col=ff5e5e>";
	public static String ROYAL_BLUE = "@bl3@";
	public static String DARK_GREEN = "<col=00fa84>";
	public static String ORANGE = "@or2@";
	public static String RUNE = "<col=00b1c1>";
	public static String ADAMANT = "<col=00c064>";
	public static String MITHRIL = "<col=8f90a9>";
	public static String BRONZE = "<col=ffcc84>";
	
}
