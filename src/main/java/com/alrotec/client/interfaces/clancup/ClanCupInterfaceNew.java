/*
 * Builds a client-side clan cup window as a tree of interfaces: a root at 20200 with a background,
 * a close button, a title, three tab buttons with labels, and three content panels stacked at one
 * spot. setupInterface calls the three panel builders (20250, 20400, 20500). Those builders call
 * section builders that register nested scroll areas at 20350, 20600, 20650/20670 and 20800, and
 * each returns the built interface for its parent to attach. Every builder follows the same order:
 * create and register the interface, set its size and scroll range, declare its child count with
 * totalChildren, then fill each child slot. Some steps look up components in interfaceCache by id,
 * so they only work after the builder that registers that id has run. Text is fixed, apart from
 * the top earners list, which draws random numbers from Misc.random.
 */
package com.alrotec.client.interfaces.clancup;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.misc.Misc;

/**
 * Extends RSInterface so the static builder helpers (addTabInterface, addText, addHDSprite and
 * others) can be called without a prefix.
 */
public class ClanCupInterfaceNew extends RSInterface {
	
	/**
	 * Root id; root components use interfaceId + 1 through interfaceId + 11, while the panels and
	 * sections use their own fixed ids further up, so those ranges must not overlap.
	 */
	public static final int interfaceId = 20200;
	
	public static void setupInterface(TextDrawingArea[] textDrawingAreas) {
		// Registers the root under interfaceId; the child calls below position components by their
		// ids inside it.
		final RSInterface tab = addTabInterface(interfaceId);
		
		addSprite(interfaceId + 1, 0, "/ClanCupInterface/background");
		// Normal half of the close button, given interfaceId + 3 as its hovered counterpart; both
		// halves are placed at the same spot below, so the hovered image overlays the normal one.
		addHoverButton(interfaceId + 2, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, interfaceId + 3, 3);
		addHoveredButton(interfaceId + 3, "/PriceCheckerInterface/close", 2, 21, 21, interfaceId + 4);
		addText(interfaceId + 5, "Roat Pkz Clan Cup #14", 0xFF981F, true, true, 0, textDrawingAreas, 2);
		
		// Each tab button takes sprite frames 0 and 1 of its own sheet plus a "Select" action;
		// addExtraButtonImage then registers frame 2 under key 1.
		final ButtonWithHover clanCupDetailsButton = new ButtonWithHover(interfaceId + 6, "ClanCupInterface/tab0", 0, 1, "Select");
		clanCupDetailsButton.addExtraButtonImage(1, "ClanCupInterface/tab0", 2, 2);
		
		final ButtonWithHover earningPointsTab = new ButtonWithHover(interfaceId + 7, "ClanCupInterface/tab1", 0, 1, "Select");
		earningPointsTab.addExtraButtonImage(1, "ClanCupInterface/tab1", 2, 2);
		
		final ButtonWithHover myClanProgressTab = new ButtonWithHover(interfaceId + 8, "ClanCupInterface/tab2", 0, 1, "Select");
		myClanProgressTab.addExtraButtonImage(1, "ClanCupInterface/tab2", 2, 2);
		
		// Tab captions are separate text components, placed over the buttons 27 to 28 pixels in
		// from each button's left edge.
		addText(interfaceId + 9, "Clan Cup Details", 0xFF981F, false, true, 0, textDrawingAreas, 2);
		addText(interfaceId + 10, "Earning Points", 0xFF981F, false, true, 0, textDrawingAreas, 2);
		addText(interfaceId + 11, "My Clan Progress", 0xFF981F, false, true, 0, textDrawingAreas, 2);
		
		// Building the panels registers them and their nested sections; the returned objects are
		// needed only for their ids and isHidden flags below.
		final RSInterface clanCupDetailsTab = setupClanCupDetailsTab(textDrawingAreas);
		final RSInterface clanCupEarningPointsTab = setupClanCupEarningPointsTab(textDrawingAreas);
		final RSInterface clanCupMyClanProgressTab = setupMyClanProgressTab(textDrawingAreas);
		
		final int interfaceWidth = 460;
		
		final int screenWidth = 516;
		// Centres the 460-wide window in a 516-wide area: (516 - 460) / 2 = 28, so the window
		// spans x 28 to 488.
		final int interfaceX = (screenWidth - interfaceWidth) / 2;
		final int interfaceY = 10;
		
		// Must equal the number of child calls that follow (13); each call below takes the next
		// slot through id++.
		tab.totalChildren(13);
		int id = 0;
		
		// Local counter that yields the two consecutive close-button ids, interfaceId + 2 and
		// interfaceId + 3.
		int i = 0;
		tab.child(id++, interfaceId + 1, interfaceX, interfaceY);
		
		var interfaceClose = interfaceId + 2 + i++;
		var interfaceCloseHover = interfaceId + 2 + i++;
		// Both close halves sit 29 pixels in from the right edge: 28 + 460 - 29 = 459, at y 10 + 7
		// = 17.
		tab.child(id++, interfaceClose, interfaceX + interfaceWidth - 29, interfaceY + 7);
		tab.child(id++, interfaceCloseHover, interfaceX + interfaceWidth - 29, interfaceY + 7);
		
		// Title x is 28 + 230 - 10 = 248, close to the window's horizontal middle.
		tab.child(id++, interfaceId + 5, interfaceX + (interfaceWidth / 2) - 10, interfaceY + 10);
		
		// Tab buttons sit at x 35, 183 (35 + 148) and 317 (183 + 134), all at y 45.
		tab.child(id++, clanCupDetailsButton.id, interfaceX + 7, interfaceY + 35);
		
		tab.child(id++, earningPointsTab.id, interfaceX + 7 + 148, interfaceY + 35);
		
		tab.child(id++, myClanProgressTab.id, interfaceX + 7 + 148 + 134, interfaceY + 35);
		
		// Captions land at x 63, 210 and 344, 5 pixels below the buttons' top edge.
		tab.child(id++, interfaceId + 9, interfaceX + 7 + 28, interfaceY + 40);
		tab.child(id++, interfaceId + 10, interfaceX + 7 + 148 + 27, interfaceY + 40);
		tab.child(id++, interfaceId + 11, interfaceX + 7 + 148 + 134 + 27, interfaceY + 40);
		
		// All three panels share position (34, 71); the one whose isHidden is false is drawn, and
		// the details panel is the one visible at start.
		tab.child(id++, clanCupDetailsTab.id, interfaceX + 6, interfaceY + 61);
		clanCupDetailsTab.isHidden = false;
		
		tab.child(id++, clanCupEarningPointsTab.id, interfaceX + 6, interfaceY + 61);
		clanCupEarningPointsTab.isHidden = true;
		
		tab.child(id++, clanCupMyClanProgressTab.id, interfaceX + 6, interfaceY + 61);
		clanCupMyClanProgressTab.isHidden = true;
	}
	
	/**
	 * Sets up the interface for your clan progress
	 * @param textDrawingAreas the fonts
	 */
	private static RSInterface setupMyClanProgressTab(TextDrawingArea[] textDrawingAreas) {
		// Panel at 20500; its own components use ids 20501 to 20538. The child overload used here
		// takes (slot, x, y, component), unlike the root's (slot, id, x, y).
		final RSInterface tab = addTabInterface(20500);
		tab.height = 243;
		tab.width = 432;
		
		// The viewport is 243 pixels tall and the content scrolls to 243 + 572 = 815, enough for
		// the top earners block, which starts at y 687.
		tab.scrollMax = tab.height + 572;
		
		// The 40 slots match the 40 child calls below, in drawing order.
		tab.totalChildren(40);
		final int startingY = 10;
		
		int id = 0;
		tab.child(id++, 37, startingY + 11, addHDSprite(tab.id + 1, 4, "/ClanCupInterface/bigicon"));
		tab.child(id++, 122, startingY + 6, addText(tab.id + 2, "Your Clan Progress", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 130, startingY + 27, addHDSprite(tab.id + 3, 3, "/ClanCupInterface/icon"));
		tab.child(id++, 153, startingY + 28, addText(tab.id + 4, "<col=ff6600>Clan Name: <col=ffc600>Private Cc (PRIVATE CC)", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 130, startingY + 52, addHDSprite(tab.id + 5, 4, "/ClanCupInterface/icon"));
		tab.child(id++, 153, startingY + 53, addText(tab.id + 6, "<col=ff6600>Points: <col=ffc600>3,250 (0 Qualifications)", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 132, startingY + 77, addHDSprite(tab.id + 7, 10, "/ClanCupInterface/icon"));
		tab.child(id++, 153, startingY + 78, addText(tab.id + 8, "<col=ff6600>Clan Cup Victories: <col=ffc600>0", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 37, startingY + 110, addHDSprite(tab.id + 10, 0, "/ClanCupInterface/line"));
		
		tab.child(id++, 38, startingY + 156, addHDSprite(tab.id + 11, 5, "/ClanCupInterface/bigicon"));
		tab.child(id++, 84, startingY + 127, addText(tab.id + 12, "Clan Cup Qualification", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 84, startingY + 144, addText(tab.id + 13, "Your clan needs 1,000 Points to qualify for the next", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 84, startingY + 159, addText(tab.id + 14, "Clan Cup. Your Clan currently has 500 points and can", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 84, startingY + 174, addText(tab.id + 15, "therefore register 0 teams to the next Clan Cup. The", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 84, startingY + 189, addText(tab.id + 16, "clan owners can register teams below. You can see how", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 84, startingY + 204, addText(tab.id + 17, "<col=ffc600>to earn points for your clan in the @yel@Earning Points tab", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		
		
		//Points progress bar
		tab.child(id++, 37, startingY + 232, addHDSprite(tab.id + 18, 0, "/ClanCupInterface/loading"));
		tab.child(id++, 37, startingY + 232, addSprite(tab.id + 19, 1, "/ClanCupInterface/loading"));
		
		// x 222 is close to the middle of the 432-wide panel, and it matches the line below.
		tab.child(id++, 222, startingY + 234, addText(tab.id + 20, "500 / 1,000", 0xFFFFFF, true, true, 0, textDrawingAreas, 1));
		tab.child(id++, 222, startingY + 258, addText(tab.id + 21, "Your Clan has secured 0 qualifications", 0xFF5A00, true, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 37, startingY + 288, addHDSprite(tab.id + 22, 0, "/ClanCupInterface/line"));
		
		tab.child(id++, 39, startingY + 305, addText(tab.id + 23, "Private CC Teams(s) Registered", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		// Both team sections occupy (42, 334). The interfaceCache lookup that follows depends on
		// the builder having just registered 20600; the registered-teams list starts visible.
		tab.child(id++, 42, startingY + 324, createTeamsRegisteredSection(textDrawingAreas));
		RSInterface.interfaceCache[20600].isHidden = false;
		
		// The team-member section (20650) overlays the same area and starts hidden, so only one of
		// the two is seen at a time.
		tab.child(id++, 42, startingY + 324, createYourTeamSection(textDrawingAreas));
		RSInterface.interfaceCache[20650].isHidden = true;
		
		
		//Different info
		tab.child(id++, 44, startingY + 452, addText(tab.id + 24, "Changes to the team will lock on Sunday 19. Nov at 19:00.", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 44, startingY + 467, addText(tab.id + 25, "At the same time everyone in the team will be teleported to", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 44, startingY + 482, addText(tab.id + 26, "the fight arena.", 0xFFC600, false, true, 0, textDrawingAreas, 1));

		
		//Your Registration
		tab.child(id++, 109, startingY + 510, addHDSprite(tab.id + 27, 1, "/ClanCupInterface/line"));
		
		tab.child(id++, 40, startingY + 525, addText(tab.id + 28, "Your Personal Clan Cup Registration", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 46, startingY + 545, addText(tab.id + 29, "<col=ff6600>- Your Team: <col=ffc600>Mongolians (5/5)", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		tab.child(id++, 46, startingY + 563, addText(tab.id + 30, "<col=ff6600>- Team Status: <col=ffc600>Ready For Tournament", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		// Join uses frames 2 and 3 of the button sheet and Leave uses frames 0 and 1, so the two
		// buttons can look different while sharing one sheet.
		ButtonWithHover joinTeamButton = new ButtonWithHover(tab.id + 31, "ClanCupInterface/button", 2, 3, "Select");
		tab.child(id++, 46, startingY + 586, joinTeamButton);
		tab.child(id++, 85, startingY + 594, addText(tab.id + 32, "    Join a Team", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		//Leave clan button
		ButtonWithHover leaveClanButton = new ButtonWithHover(tab.id + 33, "ClanCupInterface/button", 0, 1, "Select");
		tab.child(id++, 212, startingY + 586, leaveClanButton);
		tab.child(id++, 251, startingY + 594, addText(tab.id + 34, "    Leave Team", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		
		
		//TOP PvP Point Earners
		tab.child(id++, 37, startingY + 634, addHDSprite(tab.id + 35, 0, "/ClanCupInterface/line"));
		
		tab.child(id++, 39, startingY + 651, addText(tab.id + 36, "Top Private C Point Earners For Cup #14", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		tab.child(id++, 346, startingY + 704, addHDSprite(tab.id + 37, 6, "/ClanCupInterface/bigicon"));

		// A background frame at (41, 686), with the scrollable earners list placed one pixel
		// inside it at (42, 687).
		tab.child(id++, 41, startingY + 676, addHDSprite(tab.id + 38, 3, "/ClanCupInterface/background"));
		tab.child(id++, 42, startingY + 677, createTopEarnersSection(textDrawingAreas));
		
		return tab;
	}
	
	/**
	 * Sets up the interface for earning clan cup points
	 * @param textDrawingAreas the fonts
	 */
	private static RSInterface setupClanCupEarningPointsTab(TextDrawingArea[] textDrawingAreas) {
		// Panel at 20400; the viewport is 243 tall and scrolls to 243 + 342 = 585.
		final RSInterface tab = addTabInterface(20400);
		tab.height = 243;
		tab.width = 432;
		tab.scrollMax = tab.height + 342;
		
		// 63 slots: 9 for the header, 2 for the divider and heading, 45 for 15 rows of 3, 1 for
		// the lower divider and 6 for the warning block.
		tab.totalChildren(63);
		
		final int startingY = 16;
		
		int id = 0;
		tab.child(id++, 43, startingY + 11, addHDSprite(tab.id + 1, 2, "/ClanCupInterface/bigicon"));

		tab.child(id++, 122, startingY, addText(tab.id + 2, "Earning Points", 0xFF981F, false, true, 0, textDrawingAreas, 2));

		// startY is an offset within the current block and is always added to startingY (16); it
		// is reassigned before each block.
		int startY = 17;
		tab.child(id++, 123, startingY + startY, addText(tab.id + 3, "Earning points is an important part in preparing", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 14, addText(tab.id + 4, "for the Clan Cup. Your clan has to obtain a certain", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 28, addText(tab.id + 5, "amount of points every Clan Cup in order to parti-", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 42, addText(tab.id + 6, "cipate. There are various PvP activities you can", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 56, addText(tab.id + 7, "partake in to earn points. You can see a list", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 70, addText(tab.id + 8, "of them below. Every point you collect counts", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 84, addText(tab.id + 9, "towards the whole clan. Good luck!", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		
		
		startY = 128;
		tab.child(id++, 37, startingY + startY, addHDSprite(tab.id + 10, 0, "/ClanCupInterface/line"));

		
		startY = 145;
		tab.child(id++, 37, startingY + startY, addText(tab.id + 11, "Ways To Earn Points For Your Clan", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		//Ways to make money slots
		int totalWaysToMakeMoney = 15;
		startY = 164;
		// Each row takes three ids starting at tab.id + 12 + 3 × index, and rows are 19 pixels
		// apart: row 0 at y 180, row 14 at y 180 + 266 = 446.
		for(int index = 0; index < totalWaysToMakeMoney; index++) {
			int startingHeight = startingY + startY + 19*index;
			// Alternates frames 3 and 4 of the line sheet by row parity to stripe the rows.
			tab.child(id++, 37, startingHeight, addHDSprite(tab.id + 12 + index * 3, index % 2 == 0 ? 3 : 4, "/ClanCupInterface/line"));
			tab.child(id++, 41, startingHeight + 3, addText(tab.id + 13 + index * 3, "Win an Automatic Tournament", 0xFFC600, false, true, 0, textDrawingAreas, 1));
			// "25" + index is string concatenation, so row 3 reads "253 Points".
			tab.child(id++, 392, startingHeight + 3, addText(tab.id + 14 + index * 3, "<img=158> 25" + index + " Points", 0xFFC600, false, true, 0, textDrawingAreas, 2));
			// Fetches the points label just created by its id and right-aligns it against x 392.
			RSInterface.interfaceCache[tab.id + 14+ index * 3].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
		}

		startY = 465;
		tab.child(id++, 37, startingY + startY, addHDSprite(tab.id + 10, 0, "/ClanCupInterface/line"));

		
		//Warning Info
		startY = 491;
		// Warning ids continue past the rows, at tab.id + 14 + 45 + 5 onward, giving 20464 to
		// 20469; the last row label is 20456.
		tab.child(id++, 43, startingY + startY, addHDSprite(tab.id + 14 + totalWaysToMakeMoney * 3 + 5, 3, "/ClanCupInterface/bigicon"));
		// Starts 9 pixels above the icon's y (507), so the heading sits above the body lines,
		// which are 14 pixels apart.
		tab.child(id++, 123, startingY + startY - 9, addText(tab.id + 14 + totalWaysToMakeMoney * 3 + 6, "Warning: Cheating or Farming", 0xFF4141, false, true, 0, textDrawingAreas, 2));
		tab.child(id++, 123, startingY + startY + 8, addText(tab.id + 14 + totalWaysToMakeMoney * 3 + 7, "Any form of cheating or attempting to cheat will be", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 22, addText(tab.id + 14 + totalWaysToMakeMoney * 3 + 8, "met with a ban and/or clan disqualification. Cheat-", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 36, addText(tab.id + 14 + totalWaysToMakeMoney * 3 + 9, "ing includes but not limited to farming kills, paying", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + startY + 50, addText(tab.id + 14 + totalWaysToMakeMoney * 3 + 10, "people to suicide, getting friends to suicide, etc.", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		
		
		return tab;
	}
	
	
	/**
	 * Sets up the interface for clancup details
	 * @param textDrawingAreas the fonts
	 */
	private static RSInterface setupClanCupDetailsTab(TextDrawingArea[] textDrawingAreas) {
		// Panel at 20250; the viewport is 243 tall and scrolls to 243 + 584 = 827, which covers
		// the last line at y 802.
		final RSInterface tab = addTabInterface(20250);
		tab.height = 243;
		tab.width = 432;
		tab.scrollMax = tab.height + 584;
		
		// The 58 slots match the child calls below, counted in order.
		tab.totalChildren(58);
		
		final int startingY = 16;
		
		int id = 0;
		tab.child(id++, 26, startingY + 10, addHDSprite(tab.id + 1, 0, "/ClanCupInterface/bigicon"));
		tab.child(id++, 122, startingY, addText(tab.id + 2, "Roat Pkz Clan Cup", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 123, startingY + 17, addText(tab.id + 3, "The Roat Pkz Clan Cup is a monthly tournament where", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + 31, addText(tab.id + 4, "the top clans in-game fight for huge OSRS prize pools.", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + 45, addText(tab.id + 5, "Clans must earn their qualifications through in-game", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + 59, addText(tab.id + 6, "activity. You can read more on the activity in the", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 123, startingY + 73, addText(tab.id + 7, "@yel@Earning Points<col=ffc600> tab above. Good Luck!", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		
		
		tab.child(id++, 37, startingY + 104, addHDSprite(tab.id + 8, 0, "/ClanCupInterface/line"));

		
		tab.child(id++, 36, startingY + 120, addText(tab.id + 9, "Next Roat Pkz Clan Cup #14", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 36, startingY + 142, addHDSprite(tab.id + 10, 0, "/ClanCupInterface/icon"));
		tab.child(id++, 58, startingY + 141, addText(tab.id + 11, "<col=ff6600>Starts: <col=ffc600>Sunday 13. Dec 19:00 GMT", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 36, startingY + 162, addHDSprite(tab.id + 12, 1, "/ClanCupInterface/icon"));
		tab.child(id++, 58, startingY + 163, addText(tab.id + 13, "<col=ff6600>Countdown: <col=ffc600>28D 20H 48M 20S", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 36, startingY + 185, addHDSprite(tab.id + 14, 2, "/ClanCupInterface/icon"));
		tab.child(id++, 58, startingY + 187, addText(tab.id + 15, "<col=ff6600>Location: <col=ffc600>Demonic Ruins (Single)", 0xFF981F, false, true, 0, textDrawingAreas, 2));

		tab.child(id++, 36, startingY + 208, addHDSprite(tab.id + 16, 3, "/ClanCupInterface/icon"));
		tab.child(id++, 58, startingY + 210, addText(tab.id + 17, "<col=ff6600>Team Size: <col=ffc600>5 Players Per Team", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 36, startingY + 231, addHDSprite(tab.id + 18, 4, "/ClanCupInterface/icon"));
		tab.child(id++, 58, startingY + 233, addText(tab.id + 19, "<col=ff6600>Qualification Req: <col=ffc600>1,000 Points (Max 5 Teams Per CC)", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		//Map Info
		tab.child(id++, 335, startingY + 124, addHDSprite(tab.id + 20, 0, "/ClanCupInterface/loc"));
		// Registers a second image under key 1 for the map sprite, in addition to frame 0 set
		// above.
		setExtraImageForInterface(tab.id + 20, 1, "/ClanCupInterface/loc 1");
		tab.child(id++, 368, startingY + 190, addText(tab.id + 21, "Demonic Ruins", 0xFFC600, true, true, 0, textDrawingAreas, 1));
		
		tab.child(id++, 37, startingY + 263, addHDSprite(tab.id + 22, 0, "/ClanCupInterface/line"));

		tab.child(id++, 44, startingY + 289, addHDSprite(tab.id + 23, 1, "/ClanCupInterface/bigicon"));
		tab.child(id++, 102, startingY + 279, addText(tab.id + 24, "Clan Cup Rewards", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		

		//rewards
		tab.child(id++, 104, startingY + 299, addHDSprite(tab.id + 25, 0, "/ClanCupInterface/medal"));
		tab.child(id++, 104, startingY + 315, addHDSprite(tab.id + 26, 1, "/ClanCupInterface/medal"));
		tab.child(id++, 104, startingY + 331, addHDSprite(tab.id + 27, 2, "/ClanCupInterface/medal"));
		tab.child(id++, 104, startingY + 347, addHDSprite(tab.id + 28, 3, "/ClanCupInterface/medal"));
		
		
		tab.child(id++, 119, startingY + 298, addText(tab.id + 34, "1. 1,000M OSRS or $1,000 in ::Donate credit", 0xFFC600, false, true, 0, textDrawingAreas, 2));
		tab.child(id++, 119, startingY + 314, addText(tab.id + 35, "2. 500M OSRS or $500 in ::Donate credit", 0xA0A0A1, false, true, 0, textDrawingAreas, 2));
		tab.child(id++, 119, startingY + 330, addText(tab.id + 36, "3. 300M OSRS or $300 in ::Donate credit", 0xBF8016, false, true, 0, textDrawingAreas, 2));
		tab.child(id++, 119, startingY + 346, addText(tab.id + 37, "4. 200M OSRS or $200 in ::Donate credit", 0x805610, false, true, 0, textDrawingAreas, 2));

		
		// Two centred lines at x 60 sit beside the big reward icon placed at (44, 305).
		tab.child(id++, 60, startingY + 323, addText(tab.id + 38, "2,000M", 0xFF80, true, true, 0, textDrawingAreas, 2));
		tab.child(id++, 60, startingY + 338, addText(tab.id + 39, "OSRS", 0xFF80, true, true, 0, textDrawingAreas, 2));
		
		
		tab.child(id++, 37, startingY + 376, addHDSprite(tab.id + 40, 0, "/ClanCupInterface/line"));
		
		//Rules
		
		tab.child(id++, 37, startingY + 393, addText(tab.id + 41, "Clan Cup Rules & Item Limits", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 48, startingY + 414, addHDSprite(tab.id + 42, 5, "/ClanCupInterface/icon"));
		tab.child(id++, 83, startingY + 415, addText(tab.id + 43, "<col=ff6600>Tournament Items: <col=ff2323>Must Be Supplied By Players", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 38, startingY + 436, addHDSprite(tab.id + 44, 6, "/ClanCupInterface/icon"));
		tab.child(id++, 83, startingY + 437, addText(tab.id + 45, "<col=ff6600>Rigour & Augury: <col=00ff00>Unlocked For Everyone", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 63, startingY + 458, addHDSprite(tab.id + 46, 7, "/ClanCupInterface/icon"));
		tab.child(id++, 83, startingY + 459, addText(tab.id + 47, "<col=ff6600>Saradomin Brew Cap: <col=00ff00>10 Brews Per Player", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		tab.child(id++, 60, startingY + 480, addHDSprite(tab.id + 48, 8, "/ClanCupInterface/icon"));
		tab.child(id++, 83, startingY + 481, addText(tab.id + 49, "<col=ff6600>Vengeance: <col=00ff00>Enabled", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		
		
		tab.child(id++, 109, startingY + 514, addHDSprite(tab.id + 50, 1, "/ClanCupInterface/line"));
		//Items not allowed
		tab.child(id++, 59, startingY + 528, addHDSprite(tab.id + 51, 9, "/ClanCupInterface/icon"));
		// Same extra-image registration as the map sprite, here for the items-not-allowed icon.
		setExtraImageForInterface(tab.id + 51, 1, "/ClanCupInterface/icon 14");
		tab.child(id++, 83, startingY + 528, addText(tab.id + 52, "Items Not Allowed During Tournament:", 0xFF6600, false, true, 0, textDrawingAreas, 2));
		// The item background is at (44, 568), and the scrollable list at 20350 goes one pixel
		// inside it.
		tab.child(id++, 44, startingY + 552, addHDSprite(tab.id + 53, 0, "/ClanCupInterface/item_background"));
		tab.child(id++, 45, startingY + 553, createItemsNotAllowedScrollable(textDrawingAreas));

		tab.child(id++, 37, startingY + 668, addHDSprite(tab.id + 54, 0, "/ClanCupInterface/line"));
		tab.child(id++, 37, startingY + 685, addText(tab.id + 55, "How To Register & Compete", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		tab.child(id++, 37, startingY + 702, addText(tab.id + 56, "Your clan must first have the points required to compete, once", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 37, startingY + 716, addText(tab.id + 57, "your clan has the required amount of points to register, the clan", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 37, startingY + 730, addText(tab.id + 58, "Owner and Co-Owners can register their players through the", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 37, startingY + 744, addText(tab.id + 59, "@yel@My Clan Progress tab<col=ffc600>. Once the countdown runs out, every", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 37, startingY + 758, addText(tab.id + 60, "registered clan will automatically be teleported to a fight lobby", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		tab.child(id++, 37, startingY + 772, addText(tab.id + 61, "and the first fights should start within a few minutes.", 0xFFC600, false, true, 0, textDrawingAreas, 1));

		tab.child(id++, 37, startingY + 786, addText(tab.id + 62, "<col=ff2323>You will not lose items during the tournament!", 0xFFC600, false, true, 0, textDrawingAreas, 1));
		
		
		return tab;
	}
	
	
	/**
	 * Creates the list of registered teams in the clan cup progress tab.
	 * @param textDrawingAreas the fonts
	 * @return the teams registered section
	 */
	private static RSInterface createTeamsRegisteredSection(TextDrawingArea[] textDrawingAreas) {
		// Section at 20600, shown inside the progress panel at (42, 334); setUsesNewScrollCutting
		// is given that panel's id, 20500.
		final RSInterface tab = addTabInterface(20600);
		tab.setUsesNewScrollCutting(20500);
		
		tab.height = 120;
		tab.width = 362;

		final int totalTeams = 6;
		
		
		// 19 = 1 background slot + 6 rows × 3 components.
		tab.totalChildren(19);
		// Row children start at slot 1 because slot 0 is filled last with the background.
		int i = 1;
		for(int index = 0; index < totalTeams; index++) {
			// Rows are 20 pixels apart starting at y 1; the sixth row (index 5) is at y 101,
			// inside the 120-pixel height, so no scroll range is set.
			int startingHeight = 1 +20 * index;
			tab.child(i++, 1, startingHeight, addHDSprite(tab.id + 2 + index * 3, index % 2 == 0 ? 5 : 6, "/ClanCupInterface/line"));
			tab.child(i++, 5, startingHeight + 3, addText(tab.id + 3 + index * 3, "Team name - (5 / 5)", 0xFFB731, false, true, 0, textDrawingAreas, 1));
			// Each row's "edit team" link is a clickable text at id tab.id + 4 + 3 × index, with a
			// "Select" action.
			tab.child(i++, 278, startingHeight + 3, addClickableText(tab.id + 4 + index * 3, "edit team", "Select", textDrawingAreas, 2, 0xFFC600, 80, 20, false));
		}
		// Fills the first slot (0), so it is drawn under all the row children.
		tab.child(0, 0, 0, addHDSprite(tab.id + 1, 2, "/ClanCupInterface/background"));
		return tab;
	}
	
	/**
	 * Registers the top earners list at 20800 under the progress panel: 20 rows of three
	 * components, shown 108 pixels at a time and scrollable to 400.
	 */
	private static RSInterface createTopEarnersSection(TextDrawingArea[] textDrawingAreas) {
		final RSInterface tab = addTabInterface(20800);
		tab.setUsesNewScrollCutting(20500);
		tab.height = 108;
		tab.width = 261;
		tab.scrollMax = 400;

		final int totalPlayers = 20;
		
		
		tab.totalChildren(60);
		int i = 0;

		for(int index = 0; index < totalPlayers; index++) {
			// Rows are 21 pixels apart, so the last row (index 19) starts at y 399, just under
			// scrollMax.
			int startingHeight = 0 +21 * index;
			tab.child(i++, 0, startingHeight, addHDSprite(tab.id + 1 + index * 3, index % 2 == 0 ? 7 : 8, "/ClanCupInterface/line"));
			// Rank text starts at 0, and the trailing image index is 159 plus a random offset from
			// Misc.random(6), so each build can show a different icon.
			tab.child(i++, 4, startingHeight + 4, addText(tab.id + 2 + index * 3, "" + index + ". Sample Player <img=" + (159+Misc.random(6)) + ">", 0xFFC600, false, true, 0, textDrawingAreas, 2));
			// The point totals are random from Misc.random(2000) and are rebuilt with new values
			// each time this runs.
			tab.child(i++, 257, startingHeight + 4, addText(tab.id + 3 + index * 3, "<img=158> " + Misc.random(2000) + " Points", 0xFFC600, false, true, 0, textDrawingAreas, 2));
			// Right-aligns the points label against x 257 by fetching it back from interfaceCache.
			RSInterface.interfaceCache[tab.id + 3 + index * 3].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
		}
		return tab;
	}
	
	/**
	 * Creates the your team section in the clan cup progress tab, with a scrollable member list.
	 * @param textDrawingAreas the fonts
	 * @return the your team section
	 */
	private static RSInterface createYourTeamSection(TextDrawingArea[] textDrawingAreas) {
		// A 362 × 120 section at 20650 holding a header row and an inner scroll list at 20670,
		// both tied to the progress panel 20500.
		final RSInterface tab = addTabInterface(20650);
		tab.setUsesNewScrollCutting(20500);
		
		tab.height = 120;
		tab.width = 362;
		
		final int totalPlayers = 20;
		
		final RSInterface scrollTab = addTabInterface(20670);
		scrollTab.setUsesNewScrollCutting(20500);
		scrollTab.height = 99;
		scrollTab.width = 345;
		// 20 rows at 20 pixels each, plus the 1-pixel top offset, give a scroll extent of 401
		// inside a 99-pixel viewport.
		scrollTab.scrollMax = 1 + 20 * totalPlayers;
		
		// The outer section holds 6 children: background, three column headings, close button and
		// the scroll list.
		tab.totalChildren(2 + 4);
		// Four components per row × 20 rows = 80 slots.
		scrollTab.totalChildren(4 * totalPlayers);
		int i = 0;
		
		for(int index = 0; index < totalPlayers; index++) {
			int startingHeight = 1 + 20 * index;
			// Row ids run from scrollTab.id + 2 + 4 × index up to + 5; the last row ends at 20751,
			// below 20800, where the earners list starts.
			scrollTab.child(i++, 1, startingHeight, addHDSprite(scrollTab.id + 2 + index * 4, index % 2 == 0 ? 5 : 6, "/ClanCupInterface/line"));
			// Each row shows a different image, 162 + index, so indices 162 to 181.
			scrollTab.child(i++, 4, startingHeight + 3, addText(scrollTab.id + 3 + index * 4, "<img=" + (162 + index) + "> SAMPLE PLAYER", 0xFFB731, false, true, 0, textDrawingAreas, 1));
			scrollTab.child(i++, 180, startingHeight + 3, addText(scrollTab.id + 4 + index * 4, "ONLINE", 0xFF12, true, true, 0, textDrawingAreas, 1));
			scrollTab.child(i++, 280, startingHeight + 2, addClickableText(scrollTab.id + 5 + index * 4, "add player", "Select", textDrawingAreas, 1, 0xFFC600, 68, 20, false));
		}
		
		// Resets the slot counter, since the outer section's slots start at 0 independently of the
		// scroll list.
		i = 0;
		tab.child(i++, 0, 0, addHDSprite(tab.id + 1, 1, "/ClanCupInterface/background"));
		tab.child(i++, 4, 4, addText(tab.id + 2, "USERNAME", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		tab.child(i++, 180, 4, addText(tab.id + 3, "STATUS", 0xFF981F, true, true, 0, textDrawingAreas, 2));
		tab.child(i++, 283, 4, addText(tab.id + 4, "ACTIONS", 0xFF981F, false, true, 0, textDrawingAreas, 2));
		tab.child(i++, 343, 3, new ButtonWithHover(tab.id + 5, "ClanCupInterface/close", 0, 1, "Close"));
		
		// The scroll list goes directly under the 22-pixel header row.
		tab.child(i++, 0, 22, scrollTab);
		return tab;
	}
	
	
	
	
	/**
	 * Creates the scrollable list of items not allowed during the tournament.
	 * @param textDrawingAreas the fonts
	 * @return the items section
	 */
	private static RSInterface createItemsNotAllowedScrollable(TextDrawingArea[] textDrawingAreas) {
		// List at 20350 inside the details panel 20250; the viewport is 98 tall and scrolls to 98
		// + 198 = 296.
		final RSInterface tab = addTabInterface(20350);
		tab.setUsesNewScrollCutting(20250);
		
		tab.height = 98;
		tab.width = 340;
		tab.scrollMax = tab.height + 198;
		
		final int totalSlots = 5;
		
		// One slot per stripe (5) plus one for the item container.
		tab.totalChildren(1 + totalSlots);
		int id = 0;
		for(int t = 0; t < totalSlots; t++) {
			// Stripes are 74 pixels apart (37 × 2t) starting at 37: y 37, 111, 185, 259 and 333.
			tab.child(id++, 0, 37 + 37 * (t * 2), addHDSprite(tab.id + 1 + t, 2, "/ClanCupInterface/line"));
		}

		
		// The container gets id 20360 and is created with addInterface, unlike the tab interfaces
		// above; it is attached to the list as its last child.
		RSInterface itemContainer = addInterface(tab.id + 10); //Medium item container
		// The per-slot amounts set below are kept in the container, but this flag hides them from
		// display.
		itemContainer.shouldHideItemAmountVisually = true;
		
        itemContainer.height = 60;
        itemContainer.width = 514;

    	// Sets up the container's item grid; the loop below relies on it to size inventoryItemId
    	// and inventoryAmounts.
    	addCustomItemGroup(itemContainer, 9, 15, 5, 5, false,
    			null, null, null,
				null, null);
	    // Fills every slot with the same item id and amounts that grow by 1000 per slot: slot 0
	    // gets 1000 and slot 4 gets 5000.
	    for(int i = 0; i < itemContainer.inventoryAmounts.length; i++) {
	    	itemContainer.inventoryItemId[i] = 13174;
		    itemContainer.inventoryAmounts[i] = (i*1000) + 1000;
	    }
	    tab.child(id++, itemContainer.id, 5, 2);
		
		return tab;
	}
}
