/*
 * Builds interface 37000 in one pass: background, close button with hover, title, the model id
 * text and five value rows. child counts up from 0 as widgets are placed, and totalChildren(40)
 * must match the 4 + 1 + 5 × 7 children placed.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

/**
 * The inventory model editor 37000 that InventoryModelEditor fills: the model id 37006, then a row
 * per value (zoom, Rot-X, Rot-Y, Pad-X, Pad-Y: texts 37007-37011) with its buttons, -1, -10 and
 * -100 at 37013 + 3 * row and +1, +10 and +100 at 37028 + 3 * row.
 */
public class InventoryModelEditorInterface extends RSInterface {

	public static final int interfaceId = 37000;
	public static final String[] STEPS = { "1", "10", "100" };

	public static void loadInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		tab.width = 380;
		tab.height = 190;
		tab.totalChildren(4 + 6 + 30);
		int child = 0;
		tab.child(child++, 0, 0, drawRoundedRectangle(37001, 380, 190, 0x3e3529, (byte) 0, true, false));
		tab.child(child++, 352, 7, addHoverButton(37002, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 37003, 3));
		tab.child(child++, 352, 7, addHoveredButton(37003, "/PriceCheckerInterface/close", 2, 21, 21, 37004));
		tab.child(child++, 190, 8, addText(37005, "Inventory Model Editor", 0xff981f, true, true, 0, tda, 2));
		tab.child(child++, 12, 34, addText(37006, "", 0xff981f, false, true, 0, tda, 1));
		for (int row = 0; row < 5; row++) {
			int y = 58 + row * 24;
			tab.child(child++, 12, y, addText(37007 + row, "", 0xff981f, false, true, 0, tda, 1));
			for (int step = 0; step < 3; step++) {
				// For example, row 2, step 1 puts "-10" (id 37020) at x 186 and "+10" (id 37035)
				// at x 298, both at y 106.
				tab.child(child++, 150 + step * 36, y, addClickableText(37013 + row * 3 + step, "-" + STEPS[step], "Select", tda, 1, 0xff0000, 34, 16));
				tab.child(child++, 262 + step * 36, y, addClickableText(37028 + row * 3 + step, "+" + STEPS[step], "Select", tda, 1, 0x00ff00, 34, 16));
			}
		}
	}
}
