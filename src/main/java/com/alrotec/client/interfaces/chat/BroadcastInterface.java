/*
 * Builds and draws the broadcast banners. loadInterface must run first: for each ClientBroadcast
 * slot it puts a banner and its four children in interfaceCache, at fixed offsets from the slot's
 * id. Each frame, drawBanners copies each showing broadcast's text into its banner and stacks the
 * showing banners down the game view. handleButton sends clicks on the +3 and +4 children back to
 * their broadcast.
 */
package com.alrotec.client.interfaces.chat;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.content.chat.ClientBroadcast;
import com.alrotec.client.draw.InterfaceDrawer;

/**
 * The banners of the three ClientBroadcast slots (29900, 29905, 29910), stacked over the top of
 * the game view. Each slot: the text (+1), a divider shown while two or more banners show (+2),
 * the link (+3, hidden without a URL) and the hide button (+4).
 */
public class BroadcastInterface extends RSInterface {

	/**
	 * Equals the game view's width, so the Open and Hide buttons sit at its right edge.
	 */
	public static final int WIDTH = 512;
	/**
	 * The height of each banner, and the step drawBanners moves down for each banner it shows.
	 */
	public static final int HEIGHT = 18;

	public static void loadInterface(TextDrawingArea[] tda) {
		for (ClientBroadcast broadcast : ClientBroadcast.clientBroadcast) {
			int id = broadcast.getInterfaceId();
			RSInterface banner = addTabInterface(id);
			banner.width = WIDTH;
			banner.height = HEIGHT;
			banner.totalChildren(4);
			// The text is centred at x 256, half the banner's width. The divider lies on the last
			// pixel row (y 17). The buttons are 32 by 14 pixels, at x 440 and 476.
			banner.child(0, WIDTH / 2, 2, addText(id + 1, "", tda, 1, 0xffff00, true, true));
			banner.child(1, 0, HEIGHT - 1, drawRoundedRectangle(id + 2, WIDTH, 1, 0xffff00, (byte) 0, true, false));
			banner.child(2, WIDTH - 72, 3, addClickableText(id + 3, "Open", "Open link", tda, 0, 0x00ffff, 32, 14));
			banner.child(3, WIDTH - 36, 3, addClickableText(id + 4, "Hide", "Hide broadcast", tda, 0, 0xff981f, 32, 14));
			interfaceCache[id + 2].isHidden = true;
			interfaceCache[id + 3].isHidden = true;
		}
	}

	/**
	 * Draws the banners that shouldDisplayBroadcast, one under the other, into the game view.
	 */
	public static void drawBanners() {
		// Hidden broadcasts take no space: with only the first and third showing, they are drawn
		// at y 0 and y 18.
		int y = 0;
		for (ClientBroadcast broadcast : ClientBroadcast.clientBroadcast) {
			if (!broadcast.shouldDisplayBroadcast())
				continue;
			RSInterface banner = interfaceCache[broadcast.getInterfaceId()];
			interfaceCache[broadcast.getInterfaceId() + 1].defaultText = broadcast.getText();
			broadcast.setInterfaceX(0).setInterfaceY(y);
			InterfaceDrawer.drawInterface(banner, 0, y, Client.GAME_SCREEN_X, Client.GAME_SCREEN_Y);
			y += HEIGHT;
		}
	}

	/**
	 * The link and hide buttons of the banners; false for any other button.
	 */
	public static boolean handleButton(int id) {
		for (ClientBroadcast broadcast : ClientBroadcast.clientBroadcast) {
			if (id == broadcast.getInterfaceId() + 3) {
				broadcast.openWebsite();
				return true;
			}
			if (id == broadcast.getInterfaceId() + 4) {
				broadcast.hideBroadcast();
				return true;
			}
		}
		return false;
	}
}
