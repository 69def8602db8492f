/*
 * Builds the dialog and its result pane in one pass. Each result's widgets are created, placed in
 * pane 32120 and registered with itemSearch. Its object list and button-to-index map are how
 * ItemSearchInterface later fills the rows and reads clicks. The dialog's own seven children are
 * placed last, after every widget they refer to exists.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.misc.MiscObjects;

/**
 * The item search dialog 32100, shown in the chat area and filled by ItemSearchInterface: the
 * prompt 32101, the message box 32106-32109, the "nothing found" line 32110 and the scroll pane
 * 32120 of 90 results, three a row. Result i uses ids FIRST_ROW_ID + 5i (spawn button, picture,
 * name line 1, name line 2, middle name line).
 */
public class ItemSearchListInterface extends RSInterface {

	public static final int interfaceId = 32100;
	public static final int FIRST_ROW_ID = 32130;
	public static final int COLUMNS = 3;
	public static final int CELL_WIDTH = 158;
	public static final int ROW_HEIGHT = 32;

	public static void loadInterface(TextDrawingArea[] tda, ItemSearchInterface itemSearch) {
		RSInterface tab = addTabInterface(interfaceId);
		tab.width = 502;
		tab.height = 130;
		addText(ItemSearchInterface.ITEM_SEARCH_MAIN_TEXT_ID, "", 0, true, false, 0, tda, 1);
		drawRoundedRectangle(32106, 300, 50, 0x3e3529, (byte) 0, true, false);
		drawRoundedRectangle(32107, 300, 50, 0, (byte) 0, false, false);
		addText(32108, "Item Search", 0xff981f, true, true, 0, tda, 2);
		addText(32109, "", 0xffffff, true, true, 0, tda, 1);
		addText(32110, "No items found.", 0x000080, true, false, 0, tda, 1);

		RSInterface results = addTabInterface(32120);
		results.width = 476;
		results.height = 104;
		// Sized before any placing, at five children per result.
		results.totalChildren(ItemSearchInterface.MAX_ITEMS_TO_DISPLAY * 5);
		int child = 0;
		for (int i = 0; i < ItemSearchInterface.MAX_ITEMS_TO_DISPLAY; i++) {
			int base = FIRST_ROW_ID + i * 5;
			// For example, result 4 sits in column 1, row 1, at x 158 and y 34, with ids 32150 to
			// 32154.
			int x = (i % COLUMNS) * CELL_WIDTH;
			int y = 2 + (i / COLUMNS) * ROW_HEIGHT;
			// The rounded rectangle doubles as the click target: action type 1 with the tooltip
			// "Select".
			RSInterface button = drawRoundedRectangle(base, CELL_WIDTH - 2, ROW_HEIGHT, 0x807660, (byte) 0, false, false);
			button.atActionType = 1;
			button.tooltip = "Select";
			// Placed by id, since the rectangle was created just above.
			results.child(child++, base, x, y);
			results.child(child++, x + 2, y, addSingleItem(base + 1));
			results.child(child++, x + 38, y + 2, addText(base + 2, "", 0, false, false, 0, tda, 1));
			results.child(child++, x + 38, y + 16, addText(base + 3, "", 0, false, false, 0, tda, 1));
			results.child(child++, x + 38, y + 9, addText(base + 4, "", 0, false, false, 0, tda, 1));
			itemSearch.getInterfaceItemSearchObjects()
					.add(new MiscObjects.ItemSearchObject(base + 2, base + 3, base + 4, base + 1, base));
			// Maps the button id back to its result index; for example, 32150 maps to 4.
			itemSearch.getItemButtonToItemRowId().put(base, i);
		}

		tab.totalChildren(7);
		tab.child(0, ItemSearchInterface.ITEM_SEARCH_MAIN_TEXT_ID, 251, 2);
		tab.child(1, 32120, 5, 22);
		tab.child(2, 32110, 251, 60);
		tab.child(3, 32106, 101, 40);
		tab.child(4, 32107, 101, 40);
		tab.child(5, 32108, 251, 44);
		tab.child(6, 32109, 251, 66);
	}
}
