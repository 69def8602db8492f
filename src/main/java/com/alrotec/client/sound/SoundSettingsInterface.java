/*
 * Registers the volume tab under interfaceId as a list of children at fixed coordinates: a title,
 * five level headings, and for each type a name followed by a row of five buttons with two images
 * each. Ids run from interfaceId + 1 for the title, + 2 to + 4 for the type names and + 5 to + 9
 * for the headings, then from FIRST_BUTTON for the buttons.
 */
package com.alrotec.client.sound;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

/**
 * The volume screen: a row of five buttons for each SoundType, in its order (music, sound effects,
 * area sounds), level 0 (off) to 4. Button FIRST_BUTTON + 5 * type + level sets that level;
 * SoundType.setVolume shows image 0 on the chosen button and image 1 on the others.
 */
public class SoundSettingsInterface extends RSInterface {

	public static final int interfaceId = 31500;
	public static final int FIRST_BUTTON = 31510;

	private static final String[] TYPE_NAMES = { "Music", "Sound effects", "Area sounds" };
	private static final String[] LEVEL_NAMES = { "Off", "1", "2", "3", "4" };

	public static void loadInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		tab.width = 190;
		tab.height = 261;
		// 1 title + 3 names + 5 headings + 15 buttons = 24 slots; child ends at exactly 24, so
		// adding a type or a level changes both.
		tab.totalChildren(1 + TYPE_NAMES.length + LEVEL_NAMES.length + TYPE_NAMES.length * LEVEL_NAMES.length);
		int child = 0;
		tab.child(child++, addText(interfaceId + 1, "Volume", tda, 2, 0xff981f, true, true).id, 95, 2);
		// Headings sit 8 px right of the button column below them; columns are 34 px apart.
		for (int level = 0; level < LEVEL_NAMES.length; level++)
			tab.child(child++, addText(interfaceId + 5 + level, LEVEL_NAMES[level], tda, 0, 0xff981f, true, true).id,
					24 + level * 34, 24);
		for (int type = 0; type < TYPE_NAMES.length; type++) {
			tab.child(child++, addText(interfaceId + 2 + type, TYPE_NAMES[type], tda, 1, 0xff981f, false, true).id, 8,
					42 + type * 46);
			for (int level = 0; level < LEVEL_NAMES.length; level++) {
				// Example: sound effects (type 1) at level 2 gives 31510 + 5 + 2 = 31517, placed
				// at x 16 + 68 = 84 and y 60 + 46 = 106.
				int id = FIRST_BUTTON + type * LEVEL_NAMES.length + level;
				addButton(id, 0, "SoundSettings/volume", TYPE_NAMES[type] + ": " + LEVEL_NAMES[level]);
				setExtraImageForInterface(id, 1, "SoundSettings/volume 1");
				tab.child(child++, id, 16 + level * 34, 60 + type * 46);
			}
		}
	}
}
