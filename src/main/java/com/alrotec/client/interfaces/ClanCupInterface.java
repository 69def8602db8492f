/*
 * Builds a static information panel for a clan tournament. clanCupInterface registers root
 * interface 37100, adds the background sprite and has drawCompletix create the close button, the
 * fixed text lines and two hover buttons, then places each id as a child. Positions are computed
 * from a 410-pixel-wide panel centred in a 516-pixel area. The ids passed to child must match
 * those created in drawCompletix, and the child count must match the number of child calls.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class ClanCupInterface extends RSInterface {

	/**
	 * The id of the interface which contains everything for this interface.
	 */
	public static final int interfaceId = 37100;

	/**
	 * Builds this interface and the interfaces children.
	 * @param tda the fonts used for the text components
	 */
	public static void clanCupInterface(TextDrawingArea[] tda) {
		// The root is created first so that the child calls at the end have a parent whose slots
		// they fill.
		RSInterface tab = addTabInterface(interfaceId);

		addSprite(37101, 0, "/ClanCup/background");

		drawCompletix(tda);

		// (516 - 410) / 2 = 53 is the left margin that centres the panel. Every x offset below
		// starts from it, and every y offset starts from the panel top at 20.
		int interfaceWidth = 410;
		int screenWidth = 516;

		// 33 equals the number of child calls below, which fill slots 0 through 32 in order via
		// id++, so adding or removing a child means changing this count too.
		tab.totalChildren(33);
		int id = 0;
		tab.child(id++, 37101, (screenWidth - interfaceWidth) / 2, 20);
		// The close button and its hovered state share one spot, 53 + (410 - 27) = 436 across and
		// 27 down, just inside the right edge.
		tab.child(id++, 37102, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 27), 20 + 7);
		tab.child(id++, 37103, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 27), 20 + 7);

		//Middle Text
		tab.child(id++, 37105, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 10);
		// Each middle line uses x = 53 + 205 = 258, the panel's horizontal midpoint, and they are
		// spaced 14 pixels apart.
		tab.child(id++, 37106, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 39);
		tab.child(id++, 37107, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 53);
		tab.child(id++, 37108, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 67);
		
		tab.child(id++, 37109, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20 + 95);
		
		//Left
		tab.child(id++, 37110, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 122);
		// The left column x is 53 + 410 / 4 + 16 = 53 + 102 + 16 = 171, because integer division
		// drops the half pixel of 102.5.
		tab.child(id++, 37111, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 140);
		tab.child(id++, 37112, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 152);
		tab.child(id++, 37113, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 164);
		
		//Right
		tab.child(id++, 37114, (screenWidth - interfaceWidth) / 2 - interfaceWidth / 4 + interfaceWidth , 20 + 122);
		// The right column x is 53 - 102 + 410 = 361, a quarter of the panel width in from its
		// right edge.
		tab.child(id++, 37115, (screenWidth - interfaceWidth) / 2 - interfaceWidth / 4 + interfaceWidth , 20 + 140);
		tab.child(id++, 37116, (screenWidth - interfaceWidth) / 2 - interfaceWidth / 4 + interfaceWidth , 20 + 152);
		tab.child(id++, 37117, (screenWidth - interfaceWidth) / 2 - interfaceWidth / 4 + interfaceWidth , 20 + 164);
		
		//Left
		tab.child(id++, 37118, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 181);
		tab.child(id++, 37119, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 197);
		tab.child(id++, 37120, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 208);
		tab.child(id++, 37121, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 219);
		tab.child(id++, 37122, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 230);
		tab.child(id++, 37123, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 241);
		tab.child(id++, 37124, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 252);
		tab.child(id++, 37125, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 263);
		tab.child(id++, 37126, (screenWidth - interfaceWidth) / 2 + interfaceWidth / 4 + 16, 20 + 274);

		//Right
		tab.child(id++, 37127, (screenWidth - interfaceWidth) / 2 - interfaceWidth / 4 + interfaceWidth , 20 + 181);
		tab.child(id++, 37128, (screenWidth - interfaceWidth) / 2 - interfaceWidth / 4 + interfaceWidth , 20 + 198);
		
		//Btns
		tab.child(id++, 37130, (screenWidth - interfaceWidth) / 2 + 227, 20 + 216);
		// Each button id and the id after it share a position, so 37130 with 37131 and 37133 with
		// 37134 overlap at x = 53 + 227 = 280.
		tab.child(id++, 37131, (screenWidth - interfaceWidth) / 2 + 227, 20 + 216);
		tab.child(id++, 37133, (screenWidth - interfaceWidth) / 2 + 227, 20 + 246);
		tab.child(id++, 37134, (screenWidth - interfaceWidth) / 2 + 227, 20 + 246);
		
		//Write on button
		tab.child(id++, 37136, (screenWidth - interfaceWidth) / 2 + 227 + 93, 20 + 221);
		// The labels sit 93 pixels further right, at x = 373, and a little lower than their
		// buttons (221 vs 216, 256 vs 246), so the text lands on the button face.
		tab.child(id++, 37137, (screenWidth - interfaceWidth) / 2 + 227 + 93, 20 + 256);
	}
	
	/**
	 * Creates the components that clanCupInterface then positions by id. It is called before the
	 * child calls that place them.
	 */
	private static void drawCompletix(TextDrawingArea[] tda) {
		
		addHoverButton(37102, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 37103, 3);
		addHoveredButton(37103, "/PriceCheckerInterface/close", 2, 21, 21, 37104);
		
		addText(37105, "Roat Pkz Clan Cup", 0xFF981F, true, true, 0, tda, 2);
		addText(37106, "The Roat Pkz Clan Cup is a clan based", 0xFF981F, true, true, 0, tda, 1);
		addText(37107, "tournament where the top Clans in the", 0xFF981F, true, true, 0, tda, 1);
		addText(37108, "RSPS scene compete for great rewards!", 0xFF981F, true, true, 0, tda, 1);
		
		// The colour tags inside the string switch colour mid-line, so this single component shows
		// labels and values in two colours.
		addText(37109, "<col=ff981f>Tournament Type: <col=f2c600>5v5 Single <col=ff981f>Location: <col=f2c600>Mage Bank", 0xFF981F, true, true, 0, tda, 2);
		
		addText(37110, "Tournament Timeframe", 0xFF981F, true, true, 0, tda, 2);
		
		// The three timeframe lines carry identical text but are separate components, each with
		// its own position 12 pixels apart.
		addText(37111, "28. April - Friday 22:00 Server Time", 0xf2c600, true, true, 0, tda, 0);
		addText(37112, "28. April - Friday 22:00 Server Time", 0xf2c600, true, true, 0, tda, 0);
		addText(37113, "28. April - Friday 22:00 Server Time", 0xf2c600, true, true, 0, tda, 0);

		addText(37114, "Tournament Rewards", 0xFF981F, true, true, 0, tda, 2);
		
		addText(37115, "<img=92> 1. 600M OSRS + <img=95> IRL trophy", 0xf2c600, true, true, 0, tda, 0);
		addText(37116, "<img=93> 2. 200M OSRS + <img=95> IRL trophy", 0xf2c600, true, true, 0, tda, 0);
		addText(37117, "<img=94> 3. 100M OSRS <img=94> 4. 50M OSRS", 0xf2c600, true, true, 0, tda, 0);

		addText(37118, "Tournament Item Rules", 0xFF981F, true, true, 0, tda, 2);
		
		addText(37119, "1. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		addText(37120, "2. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		addText(37121, "3. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		addText(37122, "4. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		addText(37123, "5. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		addText(37124, "6. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		addText(37125, "7. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		addText(37126, "8. Max 3 Infernal Capes Per Team", 0xf2c600, true, true, 0, tda, 0);
		
		addText(37127, "More Info", 0xFF981F, true, true, 0, tda, 2);
		
		// The status is fixed text set here, with an @gre@ tag changing the colour of the status
		// word.
		addText(37128, "<col=f2c600>Your Status: @gre@REGISTERED", 0xf2c600, true, true, 0, tda, 0);

		addButtonWithHover(37130, "View Forum Topic", "ClanCup/button", 2, 3);

		addButtonWithHover(37133, "View Registeration", "ClanCup/button", 0, 1);

		addText(37136, "Read More Online", 0xFF981F, true, true, 0, tda, 2);

		addText(37137, "Register Now", 0xFF981F, true, true, 0, tda, 2);
	}
	
}
