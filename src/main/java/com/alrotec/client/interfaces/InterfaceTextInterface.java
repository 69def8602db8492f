/*
 * Builds a window with four text lines in fonts 0 to 3 and a "Set New Text" button. handleNewText
 * writes one string into all four lines, so the same text is shown in each font.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class InterfaceTextInterface extends RSInterface {

	public static final int interfaceId = 39350;

	public static void customTextInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		addSprite(39351, 0, "/CustomTeleportInterface/background");
		
		addHoverButton(39352,"/PriceCheckerInterface/close",1,21,21,"Close",250,39353, 3);
		addHoveredButton(39353,"/PriceCheckerInterface/close",2,21,21,39354);
		addClickableText(39355, "Set New Text", "Select", tda, 2, 0xff981f, 150, 30, true);
	
		addText(39356, "text 1", 0xff981f, true, true, 0, tda, 0);
		addText(39357, "text 2", 0xff981f, true, true, 0, tda, 1);
		addText(39358, "text 3", 0xff981f, true, true, 0, tda, 2);
		addText(39359, "text 4", 0xff981f, true, true, 0, tda, 3);
		
		int interfaceWidth = 502;
		int screenWidth = 516;
		
		tab.totalChildren(8);
		int id = 0;
		// Centers the background on a 516 px screen: (516-502)/2 = 7. The close button pair goes
		// 31 px in from the right edge, at 7+471 = 478.
		tab.child(id++, 39351, (screenWidth - interfaceWidth)/2, 20);
		tab.child(id++, 39352, ((screenWidth - interfaceWidth)/2)+(interfaceWidth-31), 29);
		tab.child(id++, 39353, ((screenWidth - interfaceWidth)/2)+(interfaceWidth-31), 29);

		// The text lines sit at x 251, half of 502, without the 7 px margin added to the
		// background.
		tab.child(id++, 39356, interfaceWidth/2, 50);
		tab.child(id++, 39357, interfaceWidth/2, 90);
		tab.child(id++, 39358, interfaceWidth/2, 150);
		tab.child(id++, 39359, interfaceWidth/2, 210);

		// The button sits 70 px left of the text lines' x, at 181.
		tab.child(id++, 39355, (interfaceWidth/2)-70, 265);
	}
	
	/**
	 * Sets defaultText on all four lines, 39356 to 39359, to the same string.
	 */
	public static void handleNewText(String newText) {
		interfaceCache[39356].defaultText = newText;
		interfaceCache[39357].defaultText = newText;
		interfaceCache[39358].defaultText = newText;
		interfaceCache[39359].defaultText = newText;
	}
}
