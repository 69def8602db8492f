/*
 * Builds the registration panel for the clan tournament under root 37200, using the same centred
 * 410-pixel layout as the tournament info panel. clanCupInterface first builds a scrollable member
 * list (interface 37300), then the background sprite, then drawCompletix's fixed texts and
 * buttons, and finally places all 23 children. The member list holds 20 fixed rows, each made of a
 * name, a rank text and an ADD PLAYER clickable text, laid out on a 14-pixel grid.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class ClanCupRegisterInterface extends RSInterface {

	/**
	 * The id of the interface which contains everything for this interface.
	 */
	public static final int interfaceId = 37200;

	/**
	 * Builds this interface and the interfaces children.
	 * @param tda the fonts used for the text components
	 */
	public static void clanCupInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);

		// The scroll area is built first so that its id can be placed as a single child below. Its
		// own 60 children are set up inside createClanMembersScrollable.
		RSInterface clanMembersScrollable = createClanMembersScrollable(tda);

		addSprite(37201, 1, "/ClanCup/background");
		
		drawCompletix(tda);

		int interfaceWidth = 410;
		int screenWidth = 516;

		// 23 matches the child calls below, which fill slots 0 to 22 via id++, with the whole
		// scroll area counted as one child.
		tab.totalChildren(23);
		
		int id = 0;
		tab.child(id++, 37201, (screenWidth - interfaceWidth) / 2, 20);
		tab.child(id++, 37202, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 27), 20 + 7);
		tab.child(id++, 37203, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 27), 20 + 7);

		//Middle Text
		tab.child(id++, 37205, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 10);
		tab.child(id++, 37206, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 39);
		tab.child(id++, 37207, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 53);
		tab.child(id++, 37208, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 67);
		
		tab.child(id++, 37209, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 95);
		
		// The column headers sit at x = 63, 167 and 267. The list below starts at x = 63, so its
		// name column lines up with USERNAME.
		tab.child(id++, 37210, (screenWidth - interfaceWidth) / 2 + 10, 20 + 122);
		tab.child(id++, 37211, (screenWidth - interfaceWidth) / 2 + 114, 20 + 122);
		tab.child(id++, 37212, (screenWidth - interfaceWidth) / 2 + 214, 20 + 122);
		
		// The list is placed at y = 155, just under the header row at y = 142.
		tab.child(id++, clanMembersScrollable.id, (screenWidth - interfaceWidth) / 2 + 10, 20 + 135);
		
		// The status and clan-name blocks are centred on x = 53 + 323 = 376. Each value line
		// (37214, 37216) is placed 16 pixels above its heading.
		tab.child(id++, 37214, (screenWidth - interfaceWidth) / 2 + 242 + 81, 20 + 132);
		tab.child(id++, 37213, (screenWidth - interfaceWidth) / 2 + 242 + 81, 20 + 148);
		
		tab.child(id++, 37216, (screenWidth - interfaceWidth) / 2 + 242 + 81, 20 + 172);
		tab.child(id++, 37215, (screenWidth - interfaceWidth) / 2 + 242 + 81, 20 + 188);
		
		//Btns
		tab.child(id++, 37220, (screenWidth - interfaceWidth) / 2 + 242 + 4, 20 + 213);
		tab.child(id++, 37221, (screenWidth - interfaceWidth) / 2 + 242 + 4, 20 + 213);
		tab.child(id++, 37223, (screenWidth - interfaceWidth) / 2 + 242 + 4, 20 + 250);
		tab.child(id++, 37224, (screenWidth - interfaceWidth) / 2 + 242 + 4, 20 + 250);

		//Write on button
		tab.child(id++, 37226, (screenWidth - interfaceWidth) / 2 + 242 + 81 + 12, 20 + 222);
		// The labels sit at x = 53 + 335 = 388, 9 pixels below their button tops at 213 and 250.
		tab.child(id++, 37227, (screenWidth - interfaceWidth) / 2 + 242 + 81 + 12, 20 + 259);
		
		// The GO BACK link sits in the top-left corner at x = 63, y = 32.
		tab.child(id++, 37228, (screenWidth - interfaceWidth) / 2 + 10, 20 + 12);
	}
	
	private static void drawCompletix(TextDrawingArea[] tda) {
		
		addHoverButton(37202, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 37203, 3);
		addHoveredButton(37203, "/PriceCheckerInterface/close", 2, 21, 21, 37204);
		
		addText(37205, "Roat Pkz Clan Cup Setup", 0xFF981F, true, true, 0, tda, 2);
		addText(37206, "Fill in the details below to register for the", 0xFF981F, true, true, 0, tda, 1);
		addText(37207, "Clan Cup, there is only 1 registeration per", 0xFF981F, true, true, 0, tda, 1);
		addText(37208, "Player (Mac Address). Good Luck & have fun!", 0xFF981F, true, true, 0, tda, 1);
		
		addText(37209, "<col=ff981f>Tournament Type: <col=f2c600>5v5 Single <col=ff981f>Location: <col=f2c600>Mage Bank", 0xFF981F, true, true, 0, tda, 2);
		
		addText(37210, "USERNAME", 0xf2c600, false, true, 0, tda, 0);
		
		// This changes the alignment of the component addText just created for 37210, so it has to
		// follow that call. ELO keeps its default alignment and ACTIONS is set to right-aligned.
		interfaceCache[37210].textAlignment = TextDrawingArea.TextAlignment.LEFT;
		
		addText(37211, "ELO", 0xf2c600, false, true, 0, tda, 0);
		addText(37212, "ACTIONS", 0xf2c600, false, true, 0, tda, 0);
		interfaceCache[37212].textAlignment = TextDrawingArea.TextAlignment.RIGHT;

		addText(37213, "YOUR CLAN CUP STATUS", 0xFF981F, true, true, 0, tda, 2);

		addText(37214, "@gre@REGISTERED", 0xf2c600, true, true, 0, tda, 1);
		
		addText(37215, "YOUR CLAN NAME", 0xFF981F, true, true, 0, tda, 2);
		
		addText(37216, "@gre@SPARTANS (1/5)", 0xf2c600, true, true, 0, tda, 1);

		addButtonWithHover(37220, "Select", "ClanCup/button", 6, 7);
		addButtonWithHover(37223, "Select", "ClanCup/button", 4, 5);

		addText(37226, "Join a Clan", 0xFF981F, true, true, 0, tda, 2);
		addText(37227, "Create a Clan", 0xFF981F, true, true, 0, tda, 2);

		addClickableText(37228, "GO BACK", "Select", tda, 0, 0xFF981F, 60, 15, false);
	}

	public static RSInterface createClanMembersScrollable(TextDrawingArea[] tda) {
		// 37300 is the scroll container, and the row components take the ids just after it.
		RSInterface scrollInterface = addTabInterface(37300);
		scrollInterface.height = 152;
		scrollInterface.width = 210;
		scrollInterface.scrollMax = scrollInterface.height + 1;
		
		final int maxAmountOfPlayers = 20;
		
		// Row i uses ids 37300 + 1 + 5i through 37300 + 3 + 5i, so row 0 is 37301 to 37303 and row
		// 19 is 37396 to 37398.
		for (int i = 0; i < maxAmountOfPlayers; i++) {
			addText(scrollInterface.id + 1 + i * 5, "JANE DOE", 0xFF981F, false, true, 0, tda, 0);
			addText(scrollInterface.id + 2 + i * 5, "TOP 1.4%", 0xf9a74a, true, true, 0, tda, 0);
			addClickableText(scrollInterface.id + 3 + i * 5, "ADD PLAYER", "Select", tda, 0, 0xFF981F, 70, 15, false);
		}
		
		// With three children per row, 20 × 3 = 60 slots are filled by the second loop.
		scrollInterface.totalChildren(maxAmountOfPlayers * 3);
		
		int id = 0;
		for (int i = 0; i < maxAmountOfPlayers; i++) {
			// Rows are 14 pixels apart starting at y = 3, so row 19 sits at y = 269. The columns
			// are at x = 0, 114 and 148 inside the container.
			scrollInterface.child(id++, scrollInterface.id + 1 + i * 5, 0, 3 + i * 14);
			scrollInterface.child(id++, scrollInterface.id + 2 + i * 5, 114, 3 + i * 14);
			scrollInterface.child(id++, scrollInterface.id + 3 + i * 5, 148, 3 + i * 14);
		}
		
		return scrollInterface;
	}
}
