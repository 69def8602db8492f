/*
 * Builds the event locations window and lays it out. It registers a background sprite, a close
 * button with its hover image, a title, three buttons with text labels, and a boss sprite that has
 * three images. It then places 14 children on the tab at fixed coordinates. The id counter hands
 * out child slots 0 through 13 in call order, so the count given to totalChildren has to match the
 * number of child calls.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class EventLocationsInterface extends RSInterface {

	public static final int interfaceId = 27150;

	
	public static void setupInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		addSprite(27151, 0, "/MonsterLocationInterface/background");
		
		// Button 27152 names 27153 as its hovered partner. Both are placed at (368, 11), so the
		// hover image sits exactly over the plain one.
		addHoverButton(27152,"/PriceCheckerInterface/close",1,21,21,"Close",250,27153, 3);
		addHoveredButton(27153,"/PriceCheckerInterface/close",2,21,21,27154);

		addText(27155, "Roat Pkz Event Locations!", 0xff981f, true, true, 0, tda, 2);
		
		addButtonWithHover(27157,"Select ","MonsterLocationInterface/button",0,1);
		setExtraImageForInterfaceButton(27157, 1, "/MonsterLocationInterface/button 2");
		// The first button starts on image index 1, which is the "button 2" image registered on
		// the line above; the other two buttons start on their default image.
		changeInterfaceImage(27157, 1);
		changeInterfaceImage(27159, 1);
		addButtonWithHover(27160,"Select ","MonsterLocationInterface/button",0,1);
		setExtraImageForInterfaceButton(27160, 1, "/MonsterLocationInterface/button 2");
		addButtonWithHover(27163,"Select ","MonsterLocationInterface/button",0,1);
		setExtraImageForInterfaceButton(27163, 1, "/MonsterLocationInterface/button 2");
		
		addText(27172, "Jad", 0xff981f, true, true, 0, tda, 1);
		addText(27173, "Skotizo", 0xff981f, true, true, 0, tda, 1);
		addText(27174, "Star", 0xff981f, true, true, 0, tda, 1);
		
		addSprite(27175, 2, "/MonsterLocationInterface/boss");
		// Indexes 1 and 2 get their own boss images on top of the default, so other code can
		// switch the shown picture by index.
		setExtraImageForInterface(27175, 1, "/MonsterLocationInterface/boss 3");
		setExtraImageForInterface(27175, 2, "/MonsterLocationInterface/boss 4");
		
		
		tab.totalChildren(14);
		int id = 0;
		tab.child(id++, 27151, 112, 4);
		tab.child(id++, 27152, 368, 11);
		tab.child(id++, 27153, 368, 11);
		tab.child(id++, 27155, 256, 14);
		// The buttons sit 71 px apart at x 149, 220 and 291. Each label below sits 34 px to the
		// right of its button, at 183, 254 and 325.
		tab.child(id++, 27157, 149, 39);
		tab.child(id++, 27158, 149, 39);
		tab.child(id++, 27160, 220, 39);
		tab.child(id++, 27161, 220, 39);
		tab.child(id++, 27163, 291, 39);
		tab.child(id++, 27164, 291, 39);
		
		tab.child(id++, 27172, 183, 42);
		tab.child(id++, 27173, 254, 42);
		tab.child(id++, 27174, 325, 42);
		tab.child(id++, 27175, 118, 65);
		
			
	}
}
