/*
 * Builds the loot-key chest screen: a fixed-size tab whose children are added by slot index, a row
 * of five key tabs over a five-slot key item group, a scrolling loot grid, value labels under the
 * tabs, and a hidden destroy-confirmation overlay. Both wildernessKeyInterface and destroyOverlay
 * declare their exact child count up front with totalChildren and then fill the slots in order
 * with a running id counter. Adding or removing a child therefore means changing that count to
 * match.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class WildernessKeyInterface extends RSInterface {

	public static final int interfaceId = 25_200;
	/**
	 * Works out to 25_245, so the overlay's own child ids start at 25_246 and must not collide
	 * with ids used by the main tab.
	 */
	public static final int destroyOverlayId = interfaceId + 45;
	
	public static void wildernessKeyInterface(final TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		// Exactly 29 slots are filled below: 15 fixed widgets, 5 key tabs, the key container, the
		// scroll panel, 5 value labels, the overlay and the bottom sprite.
		tab.totalChildren(29);
		// backgroundX and backgroundY give the panel's top-left corner, and most x positions are
		// offsets from backgroundX.
		int id = 0, backgroundX = 102, backgroundY = 4;
		tab.child(id++, backgroundX, backgroundY, addSprite(25_201, 0, "/WildernessKeysInterface/background"));
		tab.child(id++, backgroundX + 280, 11, new CloseButton(25_202, "/SettingsInterface/AdvancedOptions/advanced", 1, 2));
		tab.child(id++, backgroundX + 154, 14, addText(25_203, "Wilderness Loot Keys", 0xeb981f, true, true, 0, tda, 2));
		tab.child(id++, backgroundX + 213, 281, new ButtonWithHover(25_204, "WildernessKeysInterface/withdraw_bank", 0, 1, "Withdraw-To-Bank"));
		tab.child(id++, backgroundX + 136, 281, new ButtonWithHover(25_205, "WildernessKeysInterface/withdraw_inventory", 0, 1, "Withdraw-To-Inventory"));
		tab.child(id++, backgroundX + 260, 281, new ButtonWithHover(25_206, "WildernessKeysInterface/discard", 0, 1, "Discard-All"));
		tab.child(id++, backgroundX + 73, 281, addText(25_207, "Withdraw as:", 0xff981f, true, true, 0, tda, 1));
		tab.child(id++, backgroundX + 195, 288, addText(25_208, "0", 0xff981f, true, true, 0, tda, 0));
		tab.child(id++, backgroundX + 195, 300, addText(25_209, "352", 0xff981f, true, true, 0, tda, 0));
		ButtonWithHover itemButton = new ButtonWithHover(25_210, "WildernessKeysInterface/button", 0, 1, "Select").setIsTransparent(false).addExtraButtonImage(1, "WildernessKeysInterface/button", 2, 2), noteButton = new ButtonWithHover(25_211, "WildernessKeysInterface/button", 0, 1, "Select").setIsTransparent(false).addExtraButtonImage(1, "WildernessKeysInterface/button", 2, 2);
		itemButton.addExtraButtonImage(1, "WildernessKeysInterface/button", 2, 2);
		noteButton.addExtraButtonImage(1, "WildernessKeysInterface/button", 2, 2);
		tab.child(id++, backgroundX + 12, 297, itemButton);
		tab.child(id++, backgroundX + 74, 297, noteButton);
		tab.child(id++, backgroundX + 42, 299, addText(25_212, "Item", 0xff981f, true, true, 0, tda, 1));
		tab.child(id++, backgroundX + 103, 299, addText(25_213, "Note", 0xff981f, true, true, 0, tda, 1));
		
		tab.child(id++, backgroundX + 154, 160, addText(25_216, "The chest is now empty.", 0xff981f, true, true, 0, tda, 1));
		
		tab.child(id++, backgroundX + 154, 256, addText(25_217, "<img=202> PLAYERONE - <img=247> 14 WILD - <item=607> 14 June 2022", 0xff981f, true, true, 0, tda, 1));
		
		RSInterface wildernessKeyContainer = addInterface(25_214);
		wildernessKeyContainer.height = 50;
		wildernessKeyContainer.width = 350;
		wildernessKeyContainer.shouldHideItemAmountVisually = true;
		wildernessKeyContainer.hasItemExamineOption = false;
		// The key item group is given null for all its option strings; the five slots are then
		// each filled with item 13303.
		WildernessKeyInterface.addCustomItemGroup(wildernessKeyContainer, 5, 1, 8, 5, true, null, null, null, null, null);
		for(int index = 0; index < 5; index++) wildernessKeyContainer.inventoryItemId[index] = 13303;
		// The five tab buttons take consecutive ids 25_219 to 25_223 and sit 40 pixels apart
		// starting at x backgroundX + 14.
		int startingTabId = 25_219;
		for(int index = 0; index < 5; index++) {
			ButtonWithHover b = new ButtonWithHover(startingTabId, "/WildernessKeysInterface/tab", 1, 1, "View tab " + (index + 1));
			b.addExtraButtonImage(1, "/WildernessKeysInterface/tab", 4, 4);
			b.addExtraButtonImage(2, "/WildernessKeysInterface/tab", 2, 3);
			// This overload adds the button by its id and not by the widget object itself.
			tab.child(id++, b.id, backgroundX + 14 + (index*40), 39);
			startingTabId++;
		}
		tab.child(id++, wildernessKeyContainer.id, backgroundX + 17, 44);
		
		RSInterface scrollInterface = addTabInterface(25_235);
		scrollInterface.height = 171;
		scrollInterface.width = 280;
		// Content height is 8 + 7 * 38 = 274 against a visible height of 171, which leaves room
		// for the seven-row loot grid to scroll.
		scrollInterface.scrollMax = 8 + 7 * 38;
		RSInterface lootContainer = addInterface(25_234);
		WildernessKeyInterface.addCustomItemGroup(lootContainer, 7, 7, 6, 6, true, "Take-1", "Take-5", "Take-10", "Take-All", "Bank-All");
		// Replaces the action list passed to addCustomItemGroup, so the menu shows these ten
		// withdraw and bank options.
		lootContainer.actions = new String[] { "Withdraw-1", "Withdraw-5", "Withdraw-10", "Withdraw-X", "Withdraw-All", "Bank-1", "Bank-5", "Bank-10", "Bank-X", "Bank-All" };
		scrollInterface.totalChildren(1);
		// The loot grid is the scroll panel's only child, matching totalChildren(1).
		scrollInterface.child(0, lootContainer.id, 11, 8);
		tab.child(id++, scrollInterface.id, backgroundX + 6, 79);

		startingTabId = 25_236;
		// Value labels use ids 25_236 to 25_240 and sit 20 pixels right of each matching tab,
		// keeping the same 40-pixel spacing.
		for(int index = 0; index < 5; index++) tab.child(id++, backgroundX + 34 + (index*40), 66, addText(startingTabId + index, "2.25B", 0xffffff, true, true, 0, tda, 0));
		
		//destroy confirmation overlay
		RSInterface destroyOverlay = destroyOverlay(tda, backgroundX, backgroundY);
		destroyOverlay.isHidden = true;
		// Placed at 0,0 because destroyOverlay already offsets its own children by backgroundX and
		// backgroundY; it starts hidden and has to be shown by other code.
		tab.child(id++, 0, 0, destroyOverlay);

		tab.child(id++, backgroundX + 6, 277, addHDSprite(25_244, 2, "/WildernessKeysInterface/background"));
	}
	
	 /**
	  * Builds the confirmation overlay on destroyOverlayId with exactly 9 children, positioned
	  * from the startX and startY that the caller passes in.
	  */
	 public static RSInterface destroyOverlay(final TextDrawingArea[] tda, final int startX, final int startY) {
			RSInterface tab = addTabInterface(destroyOverlayId);
			tab.totalChildren(9);
			int id = 0;
			tab.child(id++, startX, startY, addHDSprite(25_246, 1, "/WildernessKeysInterface/background"));
			tab.child(id++, startX + 154, 103, addText(25_247, "Are you SURE you want to destroy the", 0xFF0000, true, true, 0, tda, 3));
			tab.child(id++, startX + 154, 118, addText(25_248, "contents of this loot key?", 0xFF0000, true, true, 0, tda, 3));
			tab.child(id++, startX + 154, 156, addText(25_249, "All items will be destroyed.", 0xff981f, true, true, 0, tda, 0));
			tab.child(id++, startX + 154, 167, addText(25_250, "This action cannot be undone.", 0xff981f, true, true, 0, tda, 0));
			ButtonWithHover destroyButton = new ButtonWithHover(25_251, "WildernessKeysInterface/button", 3, 4, "Select"), cancelButton = new ButtonWithHover(25_252, "WildernessKeysInterface/button", 3, 4, "Select");
			tab.child(id++, startX + 75, 202,destroyButton);
			tab.child(id++, startX + 165, 202, cancelButton);
			tab.child(id++, startX + 107, 214, addText(25_253, "Destroy", 0xff981f, true, true, 0, tda, 3));
			tab.child(id++, startX + 198, 214, addText(25_254, "Cancel", 0xff981f, true, true, 0, tda, 3));
			return tab;
		}
}
