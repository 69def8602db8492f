/*
 * Builds the lottery item-deposit window as tab interface 32800. loadInterface places each widget
 * at an offset from one origin, nests a scrollable item grid from getScroller, then runs
 * completeInterfaceWithNewChildren over the whole interface cache.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class LotteryInsertItemsInterface extends RSInterface {
	public static final int interfaceId = 32800;

	public static void loadInterface(TextDrawingArea[] tda) {
		RSInterface rsi = RSInterface.addTabInterface(interfaceId);
		
		// All child positions below add to this origin, so changing it moves the whole layout at
		// once.
		int startX = 6, startY = 6;
		rsi.newChild(startX, startY, RSInterface.addSprite(32801, 1, "/LotteryInterface/background"));
		rsi.newChild(startX + 472, startY + 7, new CloseButton(32802, "PriceCheckerInterface/close", 1, 2));
		rsi.newChild(startX + 246, startY + 10, RSInterface.addText(32803, "Roat Pkz Lottery", 0xff981f, true, true, 0, tda, 2));

		rsi.newChild(startX + 15, startY + 12, RSInterface.addClickableText(32804, "Back", "Back", tda, 0, 0xfff71f, 30, 18, false));
		
		rsi.newChild(startX + 250, startY + 48, RSInterface.addText(32805, "@yel@Lottery Value (@whi@24,304,300 PKP@yel@)", 0xff981f, true, true, 0, tda, 0));

		// Each label below sits at its button's x plus 55 and y plus 23, so a button and its label
		// have to move together.
		rsi.newChild(startX + 99 + 35, startY + 250, new ButtonWithHover(32806, "LotteryInterface/confirm_button", 0, 1, "Submit"));
		rsi.newChild(startX + 220 + 35, startY + 250, new ButtonWithHover(32807, "LotteryInterface/cancel_button", 0, 1, "Cancel"));
		rsi.newChild(startX + 99 + 35 + 55, startY + 273, RSInterface.addText(32808, "Add Items", 0xff981f, true, true, 0, tda, 2));
		rsi.newChild(startX + 220 + 35 + 55, startY + 273, RSInterface.addText(32809, "Cancel", 0xff981f, true, true, 0, tda, 2));

		rsi.newChild(startX + 250, startY + 297, RSInterface.addText(32810, "Notice: These items turn into Pk Points once deposited into the lottery.", 0x868686, true, true, 0, tda, 0));
		
		rsi.newChild(startX + 250, startY + 228, RSInterface.addText(32811, "CURRENT POT: 32,393,3023 - WIN CHANCE: 3.27% - TIME LEFT: 3M 23S", 0xff981f, true, true, 0, tda, 0));

		rsi.newChild(startX + 54, startY + 69, getScroller(32820, tda));
		
		// setIsTransparent returns the button, so the call chains inside newChild.
		rsi.newChild(startX + 99 + 35 + 264, startY + 200, new ButtonWithHover(32823, "MiscInterface/bag", 0, 1, "Add all").setIsTransparent(true));

		// Comes after every newChild call above, and it runs on each non-null cache entry, not
		// only on this window.
		for(RSInterface restInterFace : interfaceCache) {
			if(restInterFace != null) {
				restInterFace.completeInterfaceWithNewChildren();
			}
		}
	}
	
	/**
	 * Returns a 379 by 153 viewport scrolling over 640 pixels, holding one item container with id
	 * interfaceId + 1 at offset (13, 8).
	 */
	private static RSInterface getScroller(final int interfaceId, final TextDrawingArea[] tda) {
		final RSInterface scroller = RSInterface.addTabInterface(interfaceId);
		final int width = 379, height = 153;
		scroller.height = height;
		scroller.width = width;
		scroller.scrollMax = 640;
		
		final RSInterface itemContainer = RSInterface.addInterface(interfaceId + 1);
		itemContainer.height = 150;
		itemContainer.width = 460;
		itemContainer.allowSwapItems = false;
		RSInterface.addCustomItemGroup(itemContainer, 7, 160, 20, 4, true, "Withdraw 1", "Withdraw 5", "Withdraw 10", "Withdraw All", "Withdraw X");
		
		// Writes the first 25 slots, so the arrays made by addCustomItemGroup must hold at least
		// 25 entries.
		for(int a = 0; a < 25; a++) {
			itemContainer.inventoryItemId[a] = 19837;
			itemContainer.inventoryAmounts[a] = 1;
		}
		scroller.newChild(13, 8, itemContainer);
		
		return scroller;
	}
}
