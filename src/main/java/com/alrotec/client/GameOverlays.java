/*
 * Builds and draws the client's own overlays. buildScreenshotButtons must run once at startup so
 * that interfaceCache holds the layer before drawScreenshotButtons reads it. processXpDrops
 * advances the drops once per cycle, and drawXpDrops draws them at their current tick, so the two
 * share the pending list in client.xpDrops. The timers are drawn straight from ClientTimers'
 * static list and take no per-cycle update here.
 */
package com.alrotec.client;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.TextDrawingArea.TextAlignment;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.misc.Misc;
import com.alrotec.client.misc.XpDrops;
import com.alrotec.client.screenshot.Screenshots;

import java.util.Iterator;

/**
 * What the client draws over the game screen for its features: the XP drops under their total,
 * the active timers, and the screenshot buttons in the minimap area's top right corner.
 */
public final class GameOverlays {

	/**
	 * The screenshot buttons: a layer over the minimap area holding the screenshot button (its
	 * label is Screenshots.getScreenshotText()), the GIF button and the screenshot settings button.
	 */
	public static final int SCREENSHOT_BUTTONS_ID = 31530;
	/**
	 * Child ids of the layer; atActionType 1 makes InterfaceInput offer each one as a button that
	 * reports its id to client.buttonClicked.
	 */
	public static final int SCREENSHOT_BUTTON = 31531;
	public static final int GIF_BUTTON = 31532;
	public static final int SCREENSHOT_SETTINGS_BUTTON = 31533;

	/**
	 * A drop rises over XP_DROP_RISE pixels while its xp_tick goes from 100 to 0; the next drop
	 * sets off once the one before it has risen XP_DROP_GAP ticks.
	 */
	public static final int XP_DROP_RISE = 100;
	public static final int XP_DROP_GAP = 16;

	/**
	 * Each timer takes a TIMER_WIDTH wide slot in a row along the game view's bottom right.
	 */
	public static final int TIMER_WIDTH = 40;

	private final Client client;

	public GameOverlays(Client client) {
		this.client = client;
	}

	public static void buildScreenshotButtons(TextDrawingArea[] tda) {
		RSInterface layer = RSInterface.addTabInterface(SCREENSHOT_BUTTONS_ID);
		layer.width = 249;
		layer.height = 168;
		layer.totalChildren(3);
		// The screenshot button sits on its own row at y 2. The GIF button (163 to 213) and the
		// settings button (215 to 247) share the row at y 18, inside the 249-wide layer.
		layer.child(0, button(SCREENSHOT_BUTTON, "Screenshot", "Take a screenshot", tda, 84).id, 163, 2);
		layer.child(1, button(GIF_BUTTON, "GIF", "Record a GIF", tda, 50).id, 163, 18);
		layer.child(2, button(SCREENSHOT_SETTINGS_BUTTON, "...", "Screenshot settings", tda, 32).id, 215, 18);
	}

	private static RSInterface button(int id, String text, String tooltip, TextDrawingArea[] tda, int width) {
		RSInterface button = RSInterface.addButtonWithText(id, text, tda, 0, 0x4d4233, width, 15, null);
		button.secondaryColor = 0xff981f;
		// Action type 1 with a tooltip is what gives the button a click option.
		button.atActionType = 1;
		button.tooltip = tooltip;
		return button;
	}

	/**
	 * Draws the screenshot buttons into the minimap area, the first one labelled with the
	 * screenshot's state.
	 */
	public void drawScreenshotButtons() {
		RSInterface layer = RSInterface.interfaceCache[SCREENSHOT_BUTTONS_ID];
		// The label is set on every draw so that it follows the screenshot's current state.
		RSInterface.interfaceCache[SCREENSHOT_BUTTON].defaultText = Screenshots.getScreenshotText();
		InterfaceDrawer.drawInterface(layer, 0, 0, Client.MAP_AREA_X, Client.MAP_AREA_Y);
	}

	/**
	 * Moves the XP drops one cycle up, by their speed; a drop waits until the one before it has
	 * risen XP_DROP_GAP, and goes once it reaches the top.
	 */
	public void processXpDrops() {
		XpDrops xpDrops = client.xpDrops;
		// The rise per cycle: 0.5 for SLOW, 2 for FAST, 1 otherwise; a SLOW drop takes 200 cycles
		// to go from 100 to 0.
		double step = xpDrops.getDropSpeed() == XpDrops.DropSpeed.SLOW ? 0.5
				: xpDrops.getDropSpeed() == XpDrops.DropSpeed.FAST ? 2 : 1;
		// ahead is the tick of the drop before this one; it starts at 0, so the first drop always
		// moves.
		double ahead = 0;
		for (Iterator<XpDrops.XPDrop> drops = xpDrops.getPendingXpDrops().iterator(); drops.hasNext();) {
			XpDrops.XPDrop drop = drops.next();
			// With a gap of 16, a drop still at 100 waits while the one before it is above 84.
			// Breaking here also holds every later drop, so drops set off in order.
			if (drop.getXpTick() == 100 && ahead > 100 - XP_DROP_GAP)
				break;
			drop.setXpTick(drop.getXpTick() - step);
			ahead = drop.getXpTick();
			// A drop is removed once it reaches 0 or below; FAST steps can take it past 0.
			if (ahead <= 0)
				drops.remove();
		}
	}

	/**
	 * The total in a box at the top of the game view (left, centre or right), and under it the
	 * drops on their way up: the skill's icon and the amount, in the chosen size and colour.
	 */
	public void drawXpDrops() {
		if (!Configuration.DISPLAY_XP_DROPS)
			return;
		XpDrops xpDrops = client.xpDrops;
		XpDrops.DropSize size = xpDrops.getDropSize();
		TextDrawingArea font = size == XpDrops.DropSize.SMALL ? client.smallText
				: size == XpDrops.DropSize.MEDIUM ? client.boldText : client.fancyText;
		String total = "XP: " + Misc.getCommaInt(xpDrops.getTotalXp());
		// The box is at least 100 wide and otherwise 12 pixels wider than the total's text.
		int width = Math.max(100, font.getTextWidth(total) + 12);
		int height = font.baseCharacterHeight + 8;
		int viewWidth = client.gameScreenIP.width;
		// Placed 4 pixels from the left edge, centred, or 4 pixels from the right edge of the game
		// view.
		int x = xpDrops.getDropLocation() == XpDrops.DropLocation.LEFT ? 4
				: xpDrops.getDropLocation() == XpDrops.DropLocation.CENTER ? (viewWidth - width) / 2
						: viewWidth - width - 4;
		DrawingArea.fillRectAlpha(x, 2, width, height, 0, 150);
		DrawingArea.drawRect(x, 2, width, height, 0x5a5245);
		int right = x + width - 6;
		// The total is right-aligned 6 pixels inside the box; the amounts below use the same right
		// edge.
		font.drawText(total, right, 2 + height - 5, 0xffffff, true, TextAlignment.RIGHT);
		for (XpDrops.XPDrop drop : xpDrops.getPendingXpDrops()) {
			// A drop still at 100 has not set off, and processXpDrops moves none after it, so the
			// loop can stop here.
			if (drop.getXpTick() >= 100)
				break;
			// A drop starts just under the box and rises with its tick: at tick 50 it sits 50
			// pixels below the box.
			int y = 2 + height + (int) (drop.getXpTick() * XP_DROP_RISE / 100);
			String amount = "+" + Misc.getCommaInt(drop.getXpAmount());
			font.drawText(amount, right, y + font.baseCharacterHeight, xpDrops.getXpColor(), true, TextAlignment.RIGHT);
			Sprite icon = size == XpDrops.DropSize.LARGE ? drop.getBigSprite() : drop.getSmallSprite();
			if (icon != null)
				icon.drawSprite(right - font.getTextWidth(amount) - icon.myWidth - 3, y + 2);
		}
	}

	/**
	 * The running timers in a row from the game view's bottom right: each one's icon over its
	 * time left. The timers setting turns them off.
	 */
	public void drawTimers() {
		if (Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_TIMERS_OFF) == 1)
			return;
		// x starts at the right edge of the row and moves left one slot before each timer is
		// drawn, so with a 512-wide view the first timer sits at 468 and the second at 428.
		int x = client.gameScreenIP.width - 4;
		int y = client.gameScreenIP.height - 4 - TIMER_WIDTH;
		for (ClientTimers.ClientTimersData timer : ClientTimers.clientTimers) {
			// Timers that are inactive or have run out take no slot, so the ones left close up to
			// the right.
			if (!timer.isTimerActive() || timer.getMsLeft() <= 0)
				continue;
			x -= TIMER_WIDTH;
			Sprite icon = timer.getIconSprite();
			// The backing is 2 pixels narrower than the slot, leaving a gap between timers; the
			// icon and the time are centred on it.
			DrawingArea.fillRectAlpha(x, y, TIMER_WIDTH - 2, TIMER_WIDTH, 0, 120);
			icon.drawSprite(x + (TIMER_WIDTH - 2 - icon.myWidth) / 2, y + 2);
			client.smallText.drawText(timer.getTimeLeftString(), x + (TIMER_WIDTH - 2) / 2, y + TIMER_WIDTH - 3,
					0xffff00, true, TextAlignment.CENTER);
		}
	}
}
