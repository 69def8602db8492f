/*
 * Tells whether an item's definition name, with its markup stripped and lowercased, ends in one of
 * three rare names.
 */
package com.alrotec.client;

import com.alrotec.client.cache.def.items.ItemDef;

public final class ItemHelper {

	private ItemHelper() {
	}

	/**
	 * The rares: santa hats, h'ween masks and partyhats, as ItemDef's templates name them (the
	 * colour markup left out).
	 */
	public static boolean isRareItem(int itemId) {
		String name = ItemDef.forID(itemId).name;
		if (name == null)
			return false;
		// Strips angle-bracket tags and three-character @xxx@ codes, so "@red@Partyhat" becomes
		// "partyhat".
		name = name.replaceAll("<[^>]*>|@[a-z0-9]{3}@", "").toLowerCase();
		return name.endsWith("santa hat") || name.endsWith("h'ween mask") || name.endsWith("partyhat");
	}
}
