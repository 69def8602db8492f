/*
 * Builds a clan recruitment window out of client interface components, and registers each
 * component under a fixed numeric id. mainInterface creates the frame, title, close button and
 * three navigation buttons. It then calls the three panel builders, which place their content in
 * scrollable panels stacked at the same spot. The panel builders call the card builders to make
 * gold, silver, bronze and plain clan entries; each card is a small container whose children take
 * the ids directly after its own. Every container declares its child count before filling slots
 * with an incrementing index, so that count must equal the number of child calls.
 */
package com.alrotec.client.interfaces.clan_recruitment;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

/**
 * Extends RSInterface so that its static helpers, such as addTabInterface, addText and
 * interfaceCache, can be used without qualification.
 */
public class ClanRecruitmentInterface extends RSInterface {

	/**
	 * Root id of the window. Its direct components take 22301 to 22309, and the three panels start
	 * at 22320, 22560 and 22600.
	 */
	public static final int interfaceId = 22300;

	public static void mainInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		// Twelve slots: background, title, close button, three nav buttons, three labels and three
		// panels.
		tab.totalChildren(12);

		int id = 0;

		
		tab.child(id++, 14, 10, addSprite(22301, 0, "/ClanRecruitment/background"));

		tab.child(id++, 249, 20, addText(22302, "Roat Pkz Clan Recruitment - 25. August 2021", 16750623, true, true, 0, tda, 2));

		tab.child(id++, 470, 17, new CloseButton(22303, "PriceCheckerInterface/close", 1, 2));
		
		final ButtonWithHover buttonOne = new ButtonWithHover(22304, "ClanRecruitment/nav/nav0", 0, 1, "Select").setIsTransparent(false);
		final ButtonWithHover buttonTwo = new ButtonWithHover(22305, "ClanRecruitment/nav/nav1", 0, 1, "Select").setIsTransparent(false);
		final ButtonWithHover buttonThree = new ButtonWithHover(22306, "ClanRecruitment/nav/nav2", 0, 1, "Select").setIsTransparent(false);
		
		// Each nav button gets a second image at index 1. Setting the third button to it below
		// makes that button start on the alternate image, matching My Clan as the only panel left
		// visible.
		buttonOne.addExtraButtonImage(1, "ClanRecruitment/nav/nav0", 2, 2);
		buttonTwo.addExtraButtonImage(1, "ClanRecruitment/nav/nav1", 2, 2);
		buttonThree.addExtraButtonImage(1, "ClanRecruitment/nav/nav2", 2, 2);
		
		buttonThree.currentButtonImage = 1;
		
		tab.child(id++, 20, 45, buttonOne);
		tab.child(id++, 174, 45, buttonTwo);
		tab.child(id++, 262, 45, buttonThree);
		
		tab.child(id++, 55, 50, addText(22307, "Clans Recruiting", 16750623, false, true, 0, tda, 2));
		tab.child(id++, 201, 50, addText(22308, "Auction", 16750623, false, true, 0, tda, 2));
		tab.child(id++, 296, 50, addText(22309, "My Clan", 16750623, false, true, 0, tda, 2));

		// All three panels sit at (20, 71), and the isHidden flags set after each one decide which
		// panel shows first.
		final RSInterface recruitmentTab = clanRecruitmentTab(tda);
		tab.child(id++, 20, 71, recruitmentTab);

		recruitmentTab.isHidden = true;
		
		final RSInterface auctionTab = clanAuctionTab(tda);
		tab.child(id++, 20, 71, auctionTab);
		
		auctionTab.isHidden = true;
		
		final RSInterface myClanTab = myClanTab(tda);
		tab.child(id++, 20, 71, myClanTab);
		
		myClanTab.isHidden = false;
		

	}
	
	private static RSInterface clanRecruitmentTab(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(22320);
		
		tab.height = 239;
		tab.width = 457;
		
		// Scroll range is the view height plus 1500, 1739 in all, which reaches past the last clan
		// row at 246 + 49 * 29 = 1667.
		tab.scrollMax = tab.height + 1500;
		
		final int clanCount = 50;
		
		// Two headings, three promoted cards and clanCount rows give 2 + 3 + 50 = 55. Changing
		// clanCount means changing this number too.
		tab.totalChildren(55);

		int id = 0;
		
		tab.child(id++, 11, 5, addText(tab.id + 2, "Promoted Clans:", 16750623, false, true, 0, tda, 2));
		tab.child(id++, 11, 226, addText(tab.id + 3, "Other Clans (" + clanCount + "):", 16750623, false, true, 0, tda, 2));
		
		// Card ids are spaced so that each card's children fit before the next card. Gold at +5
		// uses +6 to +9, silver at +15 uses +16 to +19, and bronze at +25 uses +26 to +28.
		tab.child(id++, 10, 26, createGoldButton(tab.id, tab.id + 5, tda));
		tab.child(id++, 10, 113, createSilverButton(tab.id, tab.id + 15, tda));
		tab.child(id++, 10, 173, createBronzeButton(tab.id, tab.id + 25, tda));
		
		for (int a = 0; a < clanCount; a++) {
			// Each row takes four ids, the container and its three children, so row a starts at
			// 22355 + 4a. The last row ends at 22554, below the auction panel's 22560.
			tab.child(id++, 10, 246 + a * 29, createClanButton(tab.id, tab.id + 35 + (a * 4), tda));


		}
		
		
		return tab;
	}
	
	private static RSInterface clanAuctionTab(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(22560);

		tab.height = 239;
		tab.width = 457;

		// Range 239 + 110 = 349 covers the footer text placed at y 330.
		tab.scrollMax = tab.height + 110;
		
		// One sprite, ten fixed text lines, fifteen loop children and one footer make 27.
		tab.totalChildren(27);

		int id = 0;

		tab.child(id++, 10, 6, addSprite(tab.id + 1, 1, "/ClanRecruitment/background"));

		// The text color is kept both as an int for the component and as hex for the <col=> tags,
		// which switch the color partway through a string and back.
		final int color = 0xdc7700;
		final String colorString = "dc7700";
		final String colorStringTwo = "ffc785";

		tab.child(id++, 20, 14, addText(tab.id + 2, "<img=181>  Premium Spot Auction", 16750623, false, true, 0, tda, 2));
		
		tab.child(id++, 43, 33, addText(tab.id + 3, "The premium slots are very desired and a great way to get your clan recog-", color, false, true, 0, tda, 0));
		tab.child(id++, 43, 46, addText(tab.id + 4, "nized. They are the first <col=" + colorStringTwo + ">3 slots <col=" + colorString + ">in the '<col=" + colorStringTwo + ">Clans Recruiting<col=" + colorString + ">' tab.", color, false, true, 0, tda, 0));
		tab.child(id++, 43, 66, addText(tab.id + 5, "<col=" + colorStringTwo + ">Every day <col=" + colorString + ">the premium slots are auctioned off. Any clan member can bid on", color, false, true, 0, tda, 0));
		tab.child(id++, 43, 79, addText(tab.id + 6, "behalf of the clan with their own Pk Points or the clan owners can use money", color, false, true, 0, tda, 0));
		tab.child(id++, 43, 92, addText(tab.id + 7, "from the <col=" + colorStringTwo + ">clan vault<col=" + colorString + ">. The slot lasts for <col=" + colorStringTwo + ">24 hours<col=" + colorString + ">.", color, false, true, 0, tda, 0));
		tab.child(id++, 43, 112, addText(tab.id + 8, "If you get out-bid you will automatically receive your Pk Points back (even", color, false, true, 0, tda, 0));
		tab.child(id++, 43, 125, addText(tab.id + 9, "if you're offline). Happy bidding!", color, false, true, 0, tda, 0));

		tab.child(id++, 13, 158, addText(tab.id + 10, "All Auctions:", 16750623, false, true, 0, tda, 2));
		
		tab.child(id++, 444, 158, addText(tab.id + 11, "Ends in: <col=f6c160>20H 30M", 16750623, false, true, 0, tda, 2));
		// Looks up the component that addText just stored and right-aligns it, so x 444 marks
		// where the text ends. This must come after the addText call that registers the id.
		interfaceCache[tab.id + 11].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
		
		
		// Three auction rows sit 50 pixels apart, and each row uses five ids from +15 + 5a. Row 2
		// ends at +29 and stays clear of the fixed ids +1 to +12.
		for (int a = 0; a < 3; a++) {
			tab.child(id++, 10, 178 + a * 50, addSprite(tab.id + 15 + 0 + a * 5, 2 + a, "/ClanRecruitment/background"));

			tab.child(id++, 57, 187 + a * 50, addText(tab.id + 15 + 1 + a * 5, "Premium Silver Spot - 1. September 2021", 16750623, false, true, 0, tda, 2));
			tab.child(id++, 60, 206 + a * 50, addText(tab.id + 15 + 2 + a * 5, "- Current Bid: @yel@75,000 <col=" + colorString + ">Pk Points (@yel@FENWICK<col=" + colorString + ">)", color, false, true, 0, tda, 0));

			tab.child(id++, 377, 186 + a * 50, new ButtonWithHover(tab.id + 15 + 3 + a * 5, "ClanRecruitment/button", 8, 9, "Select").setIsTransparent(false));
			tab.child(id++, 405, 194 + a * 50, addText(tab.id + 15 + 4 + a * 5, "Bid", 16750623, false, true, 0, tda, 2));

		}
				
		tab.child(id++, 13, 330, addText(tab.id + 12, "You can use the clan vault to bid on auctions.", 12879422, false, true, 0, tda, 0));
		
		
		return tab;
	}
	
	private static RSInterface myClanTab(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(22600);

		tab.height = 239;
		tab.width = 457;

		// Range 239 + 200 = 439 reaches the footer at y 423.
		tab.scrollMax = tab.height + 200;
		
		// Header, sprite, five editable lines, a hint, a preview heading, four preview cards and a
		// footer make 14.
		tab.totalChildren(14);

		int id = 0;

		tab.child(id++, 11, 5, addText(tab.id + 1, "Your Clan Details (fenwick):", 16750623, false, true, 0, tda, 2));
		
		tab.child(id++, 10, 25, addSprite(tab.id + 2, 6, "/ClanRecruitment/background"));
		
		// Each clickable line carries the action label edit and a 400 by 20 area.
		tab.child(id++, 49, 39, addClickableText(tab.id + 3, "Clan Name: <col=ffc600>CLAN NAME", "edit", tda, 2, 0xff6600, 400, 20));
		tab.child(id++, 49, 60, addClickableText(tab.id + 4, "Line One: <col=ffc600>CLAN NAME", "edit", tda, 2, 0xff6600, 400, 20));
		tab.child(id++, 49, 81, addClickableText(tab.id + 5, "Line Two: <col=ffc600>CLAN NAME", "edit", tda, 2, 0xff6600, 400, 20));
		tab.child(id++, 49, 102, addClickableText(tab.id + 6, "Recruitment Topic Id: <col=ffc600>CLAN NAME", "edit", tda, 2, 0xff6600, 400, 20));
		tab.child(id++, 49, 123, addClickableText(tab.id + 7, "Display Clan In Recruitment Interface: <col=ffc600>CLAN NAME", "edit", tda, 2, 0xff6600, 400, 20));
		tab.child(id++, 25, 146, addText(tab.id + 8, "Click on the values to change them. You can preview the changes below.", 0xff9820, false, true, 0, tda, 0));
		
		tab.child(id++, 11, 176, addText(tab.id + 9, "Clan Recruitment Previews:", 16750623, false, true, 0, tda, 2));

		// Preview cards reuse the recruitment card builders with blocks at +10, +20, +30 and +40,
		// each within its ten ids. They pass this panel as the parent id.
		tab.child(id++, 10, 194, createGoldButton(tab.id, tab.id + 10, tda));
		tab.child(id++, 10, 281, createSilverButton(tab.id, tab.id + 20, tda));
		tab.child(id++, 10, 341, createBronzeButton(tab.id, tab.id + 30, tda));
		tab.child(id++, 10, 390, createClanButton(tab.id, tab.id + 40, tda));
		
		tab.child(id++, 11, 423, addText(tab.id + 50, "These previews resemble what your clan would look like in the Clans Recruiting tab.", 12879422, false, true, 0, tda, 0));
		
		
		return tab;
	}
	
	/**
	 * Largest card style: a button using frames 0 and 1 of the button sprite set, with three lines
	 * centered on x 219 in font indexes 4, 2 and 1.
	 */
	private static RSInterface createGoldButton(int parentInterface, int interfaceId, TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);

		tab.totalChildren(4);
		
		int id = 0;

		tab.child(id++, 0, 0, new ButtonWithHover(tab.id + 1, "ClanRecruitment/button", 0, 1, "Select").setIsTransparent(false));
		tab.child(id++, 219, 6, addText(tab.id + 2, "PROMOTED CLAN", 0xfffb05, true, true, 0, tda, 4));
		tab.child(id++, 219, 43, addText(tab.id + 3, "The Most Dominant Clan on Roat Pkz!", 0xffc905, true, true, 0, tda, 2));
		tab.child(id++, 219, 60, addText(tab.id + 4, "Join us now - click here to apply!", 0xffa505, true, true, 0, tda, 1));

		// Hands the card the id of the panel that contains it. Both the recruitment and My Clan
		// panels pass their own id here.
		tab.setUsesNewScrollCutting(parentInterface);
		
		
		
		return tab;
	}
	
	/**
	 * Same layout as the gold card, with button frames 2 and 3, font indexes 2, 1 and 0, and grey
	 * tones.
	 */
	private static RSInterface createSilverButton(int parentInterface, int interfaceId, TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);

		tab.totalChildren(4);
		
		int id = 0;

		tab.child(id++, 0, 0, new ButtonWithHover(tab.id + 1, "ClanRecruitment/button", 2, 3, "Select").setIsTransparent(false));
		tab.child(id++, 219, 8, addText(tab.id + 2, "PROMOTED CLAN", 0xffffff, true, true, 0, tda, 2));
		tab.child(id++, 219, 23, addText(tab.id + 3, "The Most Dominant Clan on Roat Pkz!", 0xc6c6c6, true, true, 0, tda, 1));
		tab.child(id++, 219, 38, addText(tab.id + 4, "Join us now - click here to apply!", 0x6f6f6f, true, true, 0, tda, 0));

		tab.setUsesNewScrollCutting(parentInterface);
		
		
		
		return tab;
	}
	
	/**
	 * Only two text lines, so three children; the button uses frames 4 and 5.
	 */
	private static RSInterface createBronzeButton(int parentInterface, int interfaceId, TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);

		tab.totalChildren(3);
		
		int id = 0;

		tab.child(id++, 0, 0, new ButtonWithHover(tab.id + 1, "ClanRecruitment/button", 4, 5, "Select").setIsTransparent(false));
		tab.child(id++, 219, 8, addText(tab.id + 2, "PROMOTED CLAN", 16750623, true, true, 0, tda, 2));
		tab.child(id++, 219, 22, addText(tab.id + 3, "The Most Dominant Clan on Roat Pkz!", 0xc6691a, true, true, 0, tda, 1));

		tab.setUsesNewScrollCutting(parentInterface);
		
		
		
		return tab;
	}
	
	/**
	 * Plain row whose button uses frames 6 and 7. Its label appends the container id, so the first
	 * recruitment row reads PROMOTED CLAN 22355.
	 */
	private static RSInterface createClanButton(int parentInterface, int interfaceId, TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);

		tab.totalChildren(3);
		
		int id = 0;

		tab.child(id++, 0, 0, new ButtonWithHover(tab.id + 1, "ClanRecruitment/button", 6, 7, "Select").setIsTransparent(false));
		tab.child(id++, 40, 6, addText(tab.id + 2, "PROMOTED CLAN " + interfaceId, 16750623, false, true, 0, tda, 2));
		tab.child(id++, 428, 7, addText(tab.id + 3, "The Most Dominant Clan on Roat Pkz", 0xd37200, false, true, 0, tda, 1));
		// Right-aligned so the description ends at x 428, away from the left-aligned label at x
		// 40.
		interfaceCache[tab.id + 3].textAlignment = TextDrawingArea.TextAlignment.RIGHT;

		
		tab.setUsesNewScrollCutting(parentInterface);
		
		
		
		return tab;
	}

	
}
