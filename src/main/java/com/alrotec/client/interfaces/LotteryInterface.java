/*
 * Builds the main lottery window as tab interface 32700, with a winner panel, 32770, nested inside
 * it. The left column holds explanatory text, pot and personal-share lines and two buttons for
 * adding items or Pk Points. The right column holds a header row, eight entrant rows and a
 * matching row for the player's own entry. The winner panel and an HD background sprite start
 * hidden and appear only once something sets isHidden back to false. Every text is fixed at load,
 * and the method ends by completing every cached interface.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.misc.Misc;

public class LotteryInterface extends RSInterface {

	public static final int interfaceId = 32700;

	public static void loadInterface(TextDrawingArea[] tda) {
		RSInterface rsi = RSInterface.addTabInterface(interfaceId);
		
		int startX = 6, startY = 6;
		rsi.newChild(startX, startY, RSInterface.addSprite(32701, 0, "/LotteryInterface/background"));
		rsi.newChild(startX + 472, startY + 7, new CloseButton(32702, "PriceCheckerInterface/close", 1, 2));
		rsi.newChild(startX + 246, startY + 10, RSInterface.addText(32703, "Roat Pkz Lottery", 0xff981f, true, true, 0, tda, 2));

		rsi.newChild(startX + 102, startY + 39, RSInterface.addText(32704, "How does it work?", 0xff981f, true, true, 0, tda, 2));
		rsi.newChild(startX + 102, startY + 57, RSInterface.addText(32705, "You can add items or pkp to lotto.", 0xffe93d, true, true, 0, tda, 0));
		rsi.newChild(startX + 102, startY + 57+13, RSInterface.addText(32706, "Your win chance equals your contri-", 0xffe93d, true, true, 0, tda, 0));
		rsi.newChild(startX + 102, startY + 57+26, RSInterface.addText(32707, "bution divided by the total pool.", 0xffe93d, true, true, 0, tda, 0));

		rsi.newChild(startX + 98, startY + 109, RSInterface.addText(32708, "<img=172:-1> 220,000,000 PKP", 0x2aff00, true, true, 0, tda, 2));
		rsi.newChild(startX + 102, startY + 126, RSInterface.addText(32709, "- TOTAL POT SIZE -", 0xff981f, true, true, 0, tda, 0));
		
		rsi.newChild(startX + 102, startY + 147, RSInterface.addText(32710, "<col=ffe93d>Your Win Chance: @whi@54.483%", 0xffe93d, true, true, 0, tda, 1));
		rsi.newChild(startX + 102, startY + 162, RSInterface.addText(32711, "<col=ffe93d>Your Portion: @whi@34,445,434 PKP", 0xffe93d, true, true, 0, tda, 1));

		rsi.newChild(startX + 102, startY + 189, RSInterface.addText(32712, "@ora@Time Left: <col=ffe93d>3M 39S", 0xff981f, true, true, 0, tda, 2));
		
		rsi.newChild(startX + 16, startY + 221, new ButtonWithHover(32713, "LotteryInterface/item_button", 0, 1, "Add Items To Lottery"));
		rsi.newChild(startX + 16, startY + 268, new ButtonWithHover(32714, "LotteryInterface/pkp_button", 0, 1, "Add Pk Points To Lottery"));

		rsi.newChild(startX + 114, startY + 221+13, RSInterface.addText(32715, "Add Items", 0xff981f, true, true, 0, tda, 2));
		rsi.newChild(startX + 116, startY + 268+13, RSInterface.addText(32716, "Add Pk Points", 0xff981f, true, true, 0, tda, 2));
		
		// Only the two section titles use this x; the table rows below use absolute coordinates
		// without startX.
		int topEntryXStart = 347;
		rsi.newChild(startX + topEntryXStart + 3, startY + 36 + 6, RSInterface.addText(32717, "TOP 8 ENTRANTS", 0xff981f, true, true, 0, tda, 2));

		rsi.newChild(startX + topEntryXStart, startY + 246, RSInterface.addText(32718, "<img=301:-2> YOUR ENTRY", 0xff981f, true, true, 0, tda, 2));

		// Header row at y 72; the rows below reuse x 224 and 380, while the win column moves to
		// 486 with right alignment.
		rsi.newChild(224, 72, RSInterface.addText(32719, "NAME", 0xf0cf53, false, true, 0, tda, 2));
		rsi.newChild(380, 72, RSInterface.addText(32720, "PKP", 0xf0cf53, true, true, 0, tda, 2));
		rsi.newChild(445, 72, RSInterface.addText(32721, "WIN %", 0xf0cf53, false, true, 0, tda, 2));
		
		// Eight rows, 19 pixels apart from y 92, each taking three consecutive ids from 32730 + a
		// * 3; for a = 7 the ids are 32751 to 32753 at y 225, just below the fixed ids starting at
		// 32760.
		for(int a = 0; a < 8; a++) {
			// Rows 0 to 2 get their own colours; rows 3 to 7 keep this default, which the player's
			// own row also uses.
			int labelColor = 0xaf6f34;
			if(a == 0) {
				labelColor = 0xfed72f;
			} else if(a == 1) {
				labelColor = 0xC0C0C0;
			} else if(a == 2) {
				labelColor = 0xd98b44;
			}
			rsi.newChild(224, 92 + (a  * 19), RSInterface.addText(32730 + (a * 3), (a + 1) + ". SARAH HYLAND", labelColor, false, true, 0, tda, 2));
			rsi.newChild(380, 92 + (a * 19), RSInterface.addText(32731 + (a * 3), "84,23M PKP", labelColor, true, true, 0, tda, 2));
			// newChild returns the added child, so its alignment is set to RIGHT in the same
			// statement; the whole part of the percentage is a fresh Misc.random(100) value each
			// time loadInterface runs.
			rsi.newChild(486, 92 + (a * 19), RSInterface.addText(32732 + (a * 3), Misc.random(100) + ".383%", labelColor, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;
		}

		rsi.newChild(224, 275, RSInterface.addText(32760, "NAME", 0xf0cf53, false, true, 0, tda, 2));
		rsi.newChild(380, 275, RSInterface.addText(32761, "PKP", 0xf0cf53, true, true, 0, tda, 2));
		rsi.newChild(445, 275, RSInterface.addText(32762, "WIN %", 0xf0cf53, false, true, 0, tda, 2));
		
		rsi.newChild(224, 295, RSInterface.addText(32763, "SARAH HYLAND", 0xaf6f34, false, true, 0, tda, 2));
		rsi.newChild(380, 295, RSInterface.addText(32764, "84,23M PKP", 0xaf6f34, true, true, 0, tda, 2));
		rsi.newChild(486, 295, RSInterface.addText(32765, Misc.random(100) + ".383%", 0xaf6f34, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;

		
		// Added at the same origin as the background and hidden straight away; the next line
		// reaches it through interfaceCache[32769], so addHDSprite has registered it under that
		// id.
		rsi.newChild(startX, startY, RSInterface.addHDSprite(32769, 4, "/LotteryInterface/background"));
		RSInterface.interfaceCache[32769].isHidden = true;
		
		// Children of the winner panel use coordinates relative to this panel, which is itself
		// placed at (startX + 112, startY + 30) once built.
		RSInterface victoryInterface = RSInterface.addTabInterface(32770);
		victoryInterface.newChild(0, 0, RSInterface.addSprite(32771, 2, "/LotteryInterface/background"));
		victoryInterface.newChild(0, 0, RSInterface.addSprite(32772, 3, "/LotteryInterface/background"));
		victoryInterface.newChild(134, 10, RSInterface.addText(32773, "Lottery Winner!", 0xff981f, true, true, 0, tda, 2));
		victoryInterface.newChild(247, 7, new ButtonWithHover(32774, "PriceCheckerInterface/close", 1, 2, "Close"));

		RSInterface rewardItemContainer = RSInterface.addInterface(32775);
		rewardItemContainer.height = 64;
		rewardItemContainer.width = 64;
		// A group whose five menu option strings are all null; slot 0 is then filled with a fixed
		// item and amount.
		RSInterface.addCustomItemGroup(rewardItemContainer, 1, 1, 0, 0, false, null, null, null, null, null);
		rewardItemContainer.inventoryItemId[0] = 30247;
		rewardItemContainer.inventoryAmounts[0] = 125500000;
		rewardItemContainer.shouldDisplayItemAmountUnderItem = true;
		rewardItemContainer.hasItemExamineOption = false;
		victoryInterface.newChild(121, 46, rewardItemContainer);
		victoryInterface.newChild(135, 109, RSInterface.addText(32776, "<img=172> 125,000,000 Pk Points", 0xffff00, true, true, 0, tda, 1));
		
		victoryInterface.newChild(142, 149, RSInterface.addText(32777, "SARAH HYLAND", 0xffff00, true, true, 0, tda, 2));
		// addExtraButtonImage returns the button, so the extra claim_button 2 sprites are attached
		// inline.
		victoryInterface.newChild(31, 181, new ButtonWithHover(32778, "LotteryInterface/claim_button", 0, 1, "Claim Winnings").addExtraButtonImage(1, new Sprite("LotteryInterface/claim_button 2"), new Sprite("LotteryInterface/claim_button 2")));
		victoryInterface.newChild(145, 181, new ButtonWithHover(32779, "LotteryInterface/close_button", 0, 1, "Close"));

		victoryInterface.newChild(87, 189, RSInterface.addText(32780, "Claim", 0xff981f, true, true, 0, tda, 2));
		victoryInterface.newChild(203, 189, RSInterface.addText(32781, "Close", 0xff981f, true, true, 0, tda, 2));

		victoryInterface.newChild(136, 219, RSInterface.addText(32782, "this lottery sinked 10.2M pkp out of the economy.", 0x717171, true, true, 0, tda, 0));
		
		// Hidden before it is nested, so the main window opens without the winner panel over it.
		victoryInterface.isHidden = true;
		
		rsi.newChild(startX + 112, startY + 30, victoryInterface);
		
		// Runs last so that every child added above, including the nested winner panel, is in
		// place; it visits each non-null cache entry.
		for(RSInterface restInterFace : interfaceCache) {
			if(restInterFace != null) {
				restInterFace.completeInterfaceWithNewChildren();
			}
		}
	}
}
