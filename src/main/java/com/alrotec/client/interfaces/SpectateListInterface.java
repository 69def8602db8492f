/*
 * Builds interface 34500 and its 64-row fight pane, taking every row's label and button ids from
 * SpectateInterface's arrays. The typed search is kept in query. search stores the text, shows it
 * with a trailing asterisk in 34513 and filters the fights through SpectateInterface. refresh
 * repeats that filter while searching, or otherwise rebuilds the full list, so a server update
 * keeps the active filter.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

/**
 * The spectate list 34500 that SpectateInterface fills: the search button 34508 (hover 34509,
 * hover sprite 34510; image 1 while searching), the typed search 34513 and the scroll pane 34507
 * of 64 fight rows, 36 pixels apart, with the ids SpectateInterface names.
 */
public class SpectateListInterface extends RSInterface {

	public static final int interfaceId = 34500;
	public static final int ROW_HEIGHT = 36;

	/**
	 * The search typed in dialog 36, kept so that a change to the fights filters by it again.
	 */
	public static String query = "";

	public static void loadInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		tab.width = 480;
		tab.height = 310;
		drawRoundedRectangle(34501, 480, 310, 0x3e3529, (byte) 0, true, false);
		addHoverButton(34502, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 34503, 3);
		addHoveredButton(34503, "/PriceCheckerInterface/close", 2, 21, 21, 34504);
		addText(34505, "Spectate Fights", 0xff981f, true, true, 0, tda, 2);
		addButtonWithHover(34508, "Search", "/SpectateInterface/search", 0, 1);
		setExtraImageForInterfaceButton(34508, 1, "/SpectateInterface/search 2");
		addText(34511, "Search:", 0xff981f, false, true, 0, tda, 1);
		addText(34513, "*", 0xffea00, false, true, 0, tda, 1);
		// The search text starts hidden; it is the widget that search writes into.
		interfaceCache[34513].isHidden = true;

		RSInterface fights = addTabInterface(34507);
		fights.width = 444;
		fights.height = 240;
		// Each row takes eight children. For example, row 3 starts at y 108, with names at y 112,
		// Elo at 127, damage and "vs" at 118, and Spectate at 116.
		fights.totalChildren(64 * 8);
		int child = 0;
		for (int row = 0; row < 64; row++) {
			int y = row * ROW_HEIGHT;
			fights.child(child++, 6, y + 4, addText(SpectateInterface.PLAYER_ONE_USERNAME_LABELS[row], "", 0xff981f, false, true, 0, tda, 1));
			fights.child(child++, 6, y + 19, addText(SpectateInterface.PLAYER_ONE_ELO_LABELS[row], "", 0xff981f, false, true, 0, tda, 0));
			fights.child(child++, 130, y + 10, addText(SpectateInterface.PLAYER_ONE_DMG_LABELS[row], "", 0xffffff, false, true, 0, tda, 1));
			// The "vs" text is fixed at creation; only the other labels are filled later.
			fights.child(child++, 190, y + 10, addText(SpectateInterface.VERSUS_LABELS[row], "vs", 0xffea00, true, true, 0, tda, 1));
			fights.child(child++, 220, y + 4, addText(SpectateInterface.PLAYER_TWO_USERNAME_LABELS[row], "", 0xff981f, false, true, 0, tda, 1));
			fights.child(child++, 220, y + 19, addText(SpectateInterface.PLAYER_TWO_ELO_LABELS[row], "", 0xff981f, false, true, 0, tda, 0));
			fights.child(child++, 320, y + 10, addText(SpectateInterface.PLAYER_TWO_DMG_LABELS[row], "", 0xffffff, false, true, 0, tda, 1));
			fights.child(child++, 370, y + 8, addClickableText(SpectateInterface.SPECTATE_BUTTON_IDS[row], "Spectate", "Spectate", tda, 1, 0x00ff00, 60, 18));
		}

		tab.totalChildren(9);
		tab.child(0, 34501, 0, 0);
		tab.child(1, 34502, 452, 7);
		tab.child(2, 34503, 452, 7);
		tab.child(3, 34505, 240, 10);
		tab.child(4, 34511, 10, 36);
		tab.child(5, 34508, 60, 34);
		// The hover of 34508 is placed at the same spot, so it sits over the button.
		tab.child(6, 34509, 60, 34);
		tab.child(7, 34513, 82, 36);
		// The pane sits below the header at y 60; its 240 pixels show about six and a half of the
		// 36-pixel rows at once.
		tab.child(8, 34507, 10, 60);
	}

	/**
	 * Dialog 36's text: shown after the search button and used as the filter.
	 */
	public static void search(String text) {
		// Stored before filtering so that refresh can apply the same text again.
		query = text;
		// The asterisk follows the typed text; for example, "abc" shows as "abc*".
		interfaceCache[34513].defaultText = text + "*";
		SpectateInterface.handleTournamentSearch(text);
	}

	/**
	 * After the server changed the fights: the rows again, filtered while searching.
	 */
	public static void refresh() {
		// IS_SEARCHING alone picks the path; query keeps its last text even when not searching.
		if (SpectateInterface.IS_SEARCHING)
			SpectateInterface.handleTournamentSearch(query);
		else
			SpectateInterface.refreshInterface();
	}
}
