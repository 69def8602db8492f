/*
 * Builds the vote screen: loadInterface lays out a fixed header, then a scrolling panel from
 * getScroller that holds one row per vote site, a two-column grid of perk cards below the rows,
 * and a closing vote total. Child widgets are added with newChild and rely on a final pass over
 * the whole interface cache that must run after every child is added. Widget ids are derived from
 * each row or card index, so the layout loops and the id blocks have to stay in step.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.cache.graphics.types.InterfaceImage;
import com.alrotec.client.misc.Misc;

public class VoteInterface extends RSInterface {
	
	public static final int interfaceId = 39_600;
	
	/**
	 * Creates the root tab at interfaceId with every header child offset from one origin (startX,
	 * startY), so moving the whole header only needs those two values changed.
	 */
	public static void loadInterface(final TextDrawingArea[] tda) {
		RSInterface rsi = addTabInterface(interfaceId);
		int startX = 10;
		int startY = 16;
		rsi.newChild(startX, startY, addHDSprite(39_601, 0, "/VoteInterface/background"));
		
		rsi.newChild(startX + 463, startY + 7, new CloseButton(39_602, "PriceCheckerInterface/close", 1, 2));
		rsi.newChild(startX + 246, startY + 10, addText(39_603, "Vote For Roat Pkz", 0xff981f, true, true, 0, tda, 2));
		rsi.newChild(startX + 15, startY + 10, addClickableText(39_605, "<u=fff71f>Refresh", "Select", tda, 1, 0xffead1, 80, 20, false));

		// The scroller gets its own tab id 39_620, and its children take ids from 39_621 up, so
		// new header ids must stay below that range.
		rsi.newChild(startX + 6, startY + 35, getScroller(39_620, tda));
		// Runs only after all newChild calls above and inside getScroller, and visits every
		// non-null cached interface, not just this one, so any interface registered before this
		// point is also completed here.
		for(final RSInterface rsInterface : RSInterface.interfaceCache) {
			if(rsInterface != null) {
				rsInterface.completeInterfaceWithNewChildren();
			}
		}
	}
	
	/**
	 * Returns a 464 by 259 viewport with a scroll height of 640; the last text is placed near y
	 * 612, so content taller than that needs scrollMax raised.
	 */
	private static RSInterface getScroller(final int interfaceId, final TextDrawingArea[] tda) {
		RSInterface scroller = addTabInterface(interfaceId);
		scroller.height = 259;
		scroller.width = 464;
		scroller.scrollMax = 640;
		String[] voteSites = {"RuneLocus", "RSPS List", "Top G", "Top 100", "RuneList", "MoparScape"};

		// Each vote row reserves a block of 12 ids but uses only offsets 1 to 6; row 0 takes
		// 39_621 to 39_626 and row 5 takes 39_681 to 39_686.
		final int totalAssetsPerRow = 12;
		
		int lastY = 0;
		for(int index = 0; index < 6; index++) {
			// The sprite name is the site name in lower case with spaces removed, so "Top G" loads
			// "VoteInterface/button_topg"; voteSites must hold at least six entries or this
			// indexing fails.
			final ButtonWithHover	voteButton = new ButtonWithHover(interfaceId + 1 + (index * totalAssetsPerRow), "VoteInterface/button_" + voteSites[index].toLowerCase().replace(" ", ""), 0, 1, "Vote on " + voteSites[index]);
			voteButton.addExtraButtonImage(1, "VoteInterface/button_" + voteSites[index].toLowerCase().replace(" ", ""), 2, 2);
			scroller.newChild(10, 8 + index * 50, voteButton);

			// Points fall by one per row, from 5 on the first site down to 0 on the sixth.
			final int votePoints = 5 - index;

			scroller.newChild(168, 8 + index * 50, new InterfaceImage(interfaceId + 2 + (index * totalAssetsPerRow), "/VoteInterface/background 1"));
			scroller.newChild(251, 15 + index * 50, addText(interfaceId + 3 + (index * totalAssetsPerRow), "<img=299:-1> " + votePoints + " Vote Point" + Misc.addS(votePoints), 0xff981f, true, true, 0, tda, 2));
			scroller.newChild(251, 32 + index * 50, addText(interfaceId + 4 + (index * totalAssetsPerRow), "You can vote now!", 0xffc37c, true, true, 0, tda, 1));

			final ButtonWithHover	claimButton = new ButtonWithHover(interfaceId + 5 + (index * totalAssetsPerRow), "VoteInterface/button_claim", 0, 1, "Claim " + voteSites[index] + " Votes");
			claimButton.addExtraButtonImage(1, "VoteInterface/button_claim", 2, 2);
			scroller.newChild(343, 8 + index * 50, claimButton);
			scroller.newChild(398, 30 + index * 50, addText(interfaceId + 6 + (index * totalAssetsPerRow), "Claim", 0xff981f, true, true, 0, tda, 2));
			// Rows are 50 pixels apart, so after the loop lastY is 30 + 5 * 50 = 280, which
			// anchors everything placed below.
			lastY = 30 + index * 50;
		}

		final int idsPerPerk = 6;
		final String[] titleText = { "Vote Mystery Box", "Infernal Cape Lottery", "Skilling Boost (1%/day)",
				"Vote Boss (wilderness)", "+20% PvM Drop Rates", "AFK-Skilling Zone" };
		final String[][] descriptionText = { { "You receive a vote mystery", "box every 3 votes you claim.", "" },
				{ "The lottery is drawn weekly,", "every vote counts as an entry", "see more ::votelottery." },
				{ "Collect a vote streak by voting", "daily, every day adds a 1%", "skilling bonus, up to 50%." },
				{ "The vote boss spawns every", "2,500 global votes, everyone", "voted in last 12h can attack it." },
				{ "Every vote you receive a 20%", "PvM drop rate boost for 20", "minutes. It stacks indefinitely." },
				{ "Every vote you receive a few", "hours in the kingdom, they go", "up on donator rank. (up to 24h)" } };

		for(int index = 0; index < 6; index++) {
			// Even indexes go to the left column (x 8) and odd ones to the right (x 237), and
			// index / 2 picks the row 88 pixels apart; with lastY 280 the rows start at y 341, 429
			// and 517. Each card takes six ids from 39_700, so card 5 uses 39_730 to 39_735.
			scroller.newChild(index % 2 == 0 ? 8 : 237, lastY - 215 + 10 + 266 + (index / 2) * 88, new InterfaceImage(39_700 + (index * idsPerPerk), "/VoteInterface/info " + index));
			scroller.newChild(index % 2 == 0 ? 58 : 287, lastY - 215 + 10 + 266 + (index / 2) * 88 + 5, addText(39_700 + (index * idsPerPerk + 1), titleText[index], 0xff981f, false, true, 0, tda, 2));
			scroller.newChild(index % 2 == 0 ? 58 : 287, lastY - 215 + 10 + 266 + (index / 2) * 88 + 22, addText(39_700 + (index * idsPerPerk + 2), descriptionText[index][0], 0xffc37c, false, true, 0, tda, 0));
			scroller.newChild(index % 2 == 0 ? 58 : 287, lastY - 215 + 10 + 266 + (index / 2) * 88 + 34, addText(39_700 + (index * idsPerPerk + 3), descriptionText[index][1], 0xffc37c, false, true, 0, tda, 0));
			scroller.newChild(index % 2 == 0 ? 58 : 287, lastY - 215 + 10 + 266 + (index / 2) * 88 + 46, addText(39_700 + (index * idsPerPerk + 4), descriptionText[index][2], 0xffc37c, false, true, 0, tda, 0));
			scroller.newChild(index % 2 == 0 ? 58 : 287, lastY - 215 + 10 + 266 + (index / 2) * 88 + 63, addText(39_700 + (index * idsPerPerk + 5), "This perk is ACTIVE!", 0xffc37c, false, true, 0, tda, 0));
		}

		// The divider sits at 280 - 230 + 266 + 5 = 321, just above the first perk row at 341.
		scroller.newChild(37, lastY - 230 + 266 + 5, new InterfaceImage(39_606, "/VoteInterface/line 0"));

		scroller.newChild(230, lastY - 230 + 562, addText(39_609, "You Have Voted a Total of <col=ffc37c>2,345</col> Times", 0xff981f, true, true, 0, tda, 1));
		return scroller;
	}
}
