/*
 * Builds the Barrows reward chest interface from a background sprite, a close button and an item
 * grid. The grid's slots are all preset to item 21883 with amount 1.
 */
package com.alrotec.client.interfaces.barrows;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class BarrowsRewardChestInterface extends RSInterface {
	

	public static final int interfaceId = 36700;

	public static void barrowsChestInterface(TextDrawingArea tda[]) {
		RSInterface rsi = RSInterface.addTabInterface(interfaceId);
		rsi.totalChildren(4);
		int id = 0;
		rsi.child(id++, 143, 67, RSInterface.addSprite(36701, 0, "/Barrows/background"));
		// Button 36702 switches to 36703 on hover, and both are placed at 344,74, so the hovered
		// sprite covers the normal one.
		RSInterface.addHoverButton(36702, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 36703, 3);
		RSInterface.addHoveredButton(36703, "/PriceCheckerInterface/close", 2, 21, 21, 36704);
		rsi.child(id++, 36702, 344, 74);
		rsi.child(id++, 36703, 344, 74);
		
		RSInterface barrowsReward = RSInterface.addInterface(36705);
		RSInterface.addCustomItemGroup(barrowsReward, 3, 2, 8, 6, true, "Select", null, null, null, null);
		// The loop bound is the grid's own array length, so it fills every slot that
		// addCustomItemGroup created.
		for(int i = 0; i < barrowsReward.inventoryItemId.length; i++) {
			barrowsReward.inventoryItemId[i] = 21883;
			barrowsReward.inventoryAmounts[i] = 1;
		}
		rsi.child(id++, 36705, 248, 110);
	}
}
