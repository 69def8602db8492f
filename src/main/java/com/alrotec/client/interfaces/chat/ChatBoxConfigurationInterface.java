/*
 * Builds the chat settings window. It has a background, a heading, four lines of help text, a
 * close button and a scrolling list of toggle rows. Each row takes four consecutive ids from
 * 20121: button, hovered button, hover id and label. ChatBoxConfig uses the same ids, for example
 * button 20121 and label 20124. At build time the labels hold fixed text, and
 * ChatBoxConfig.refreshInterfaceText later overwrites them.
 */
package com.alrotec.client.interfaces.chat;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class ChatBoxConfigurationInterface extends RSInterface {

	public static final int interfaceId = 20100;

	public static void loadInterface(TextDrawingArea tda[]) {
		RSInterface tab = RSInterface.addTabInterface(interfaceId);
		tab.width = 512;
		tab.height = 334;
		RSInterface.addSprite(20101, 0, "/ChatConfigurationInterface/background");

		RSInterface settingsScroller = RSInterface.addTabInterface(20120);
		settingsScroller.height = 169;
		settingsScroller.width = 169;
		// Replaced further down by the height the rows actually take.
		settingsScroller.scrollMax = 400;

		String settingsTabDataServer[] = {
				"<col=ff981f>Chat Setting 1: <col=3ed32d>ON", "<col=ff981f>Chat Setting 2: <col=3ed32d>ON",
				"<col=ff981f>Chat Setting 3: <col=3ed32d>ON", "<col=ff981f>Chat Setting 4: <col=3ed32d>ON",
				"<col=ff981f>Chat Setting 5: <col=3ed32d>ON", "<col=ff981f>Chat Setting 6: <col=3ed32d>ON",
				"<col=ff981f>Chat Setting 7: <col=3ed32d>ON", "<col=ff981f>Chat Setting 8: <col=3ed32d>ON",
				"<col=ff981f>Chat Setting 9: <col=3ed32d>ON", "<col=ff981f>Chat Setting 10: <col=3ed32d>ON",
				"<col=ff981f>Chat Setting 11: <col=3ed32d>ON", "<col=ff981f>Chat Setting 12: <col=3ed32d>ON",
				"<col=ff981f>Chat Setting 13: <col=3ed32d>ON", "<col=ff981f>Chat Setting 14: <col=3ed32d>ON",
				"<col=ff981f>Chat Setting 15: <col=3ed32d>ON",
		};

		// Fifteen rows use ids 20121 to 20180.
		int clientSettingsStartingId = 20121;
		RSInterface.addText(20102, "Chat Settings", 0xff981f, true, true, 0, tda, 2);
		RSInterface.addText(20103, "Modify which messages to display", 0xff981f, true, true, 0, tda, 0);
		RSInterface.addText(20104, "in your chat box. These", 0xff981f, true, true, 0, tda, 0);
		RSInterface.addText(20105, "toggles also apply to the", 0xff981f, true, true, 0, tda, 0);
		RSInterface.addText(20106, "yellow broadcasts in-game.", 0xff981f, true, true, 0, tda, 0);
		RSInterface.addHoverButton(20110, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 20111, 3);
		RSInterface.addHoveredButton(20111, "/PriceCheckerInterface/close", 2, 21, 21, 20112);

		// each setting uses 4 ids: button, hovered button, hover id, label
		int totalItems = 0;
		for (int i = 0; i < settingsTabDataServer.length; i++) {
			// Button sprite 0 with hover id base+2, which shows the hovered sprite 1 registered at
			// base+1.
			RSInterface.addHoverButton(clientSettingsStartingId, "/ChatConfigurationInterface/button", 0, 155, 25, // Width
					"Select", -1, clientSettingsStartingId + 1, 1);
			RSInterface.addHoveredButton(clientSettingsStartingId + 1, "/ChatConfigurationInterface/button", 1, 155, 25,
					clientSettingsStartingId + 2);

			RSInterface.addText(clientSettingsStartingId + 3, settingsTabDataServer[i], 0xff981f, true, true, 0, tda, 0);
			clientSettingsStartingId += 4;
			// Only three of the four ids become children; base+2 is the hover id and is never
			// placed.
			totalItems += 3;
		}
		settingsScroller.totalChildren(totalItems);
		int id = 0;
		clientSettingsStartingId = 20121;
		// Row i is drawn at y 4 + 28*i, so fifteen rows end with currentHeight 424, and that
		// becomes the scroll height.
		int currentHeight = 4;
		int startingOffset = 9;

		for (int i = 0; i < settingsTabDataServer.length; i++) {
			settingsScroller.child(id++, clientSettingsStartingId, startingOffset, currentHeight);
			settingsScroller.child(id++, clientSettingsStartingId + 1, startingOffset, currentHeight);

			// The label is centred 77 pixels into the 155-pixel-wide button and 7 pixels down.
			settingsScroller.child(id++, clientSettingsStartingId + 3, startingOffset + 77, currentHeight + 7);

			clientSettingsStartingId += 4;
			currentHeight += 28;
		}
		settingsScroller.scrollMax = currentHeight;

		// Nine children: background, heading, four help lines, two close states and the scroller.
		tab.totalChildren(9);
		id = 0;
		int startingY = 26;
		int startingX = 150;
		tab.child(id++, 20101, startingX, startingY);
		tab.child(id++, 20102, startingX + 100, startingY + 10);
		tab.child(id++, 20103, startingX + 105, startingY + 41);
		tab.child(id++, 20104, startingX + 105, startingY + 52);
		tab.child(id++, 20105, startingX + 105, startingY + 63);
		tab.child(id++, 20106, startingX + 105, startingY + 74);

		tab.child(id++, 20110, startingX + 182, startingY + 7);
		tab.child(id++, 20111, startingX + 182, startingY + 7);
		// The scroller sits at 161,119, below the help text.
		tab.child(id++, 20120, startingX + 11, startingY + 93);
	}
}
