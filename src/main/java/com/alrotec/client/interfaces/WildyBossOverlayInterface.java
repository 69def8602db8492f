/*
 * Builds a small boss status overlay in which a background sprite, a bar sprite and three text
 * lines centred on x 99 show the boss name, a percentage and a win chance.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class WildyBossOverlayInterface extends RSInterface {

	public static final int interfaceId = 19_400;

	public static void wildyBossOverlayInterface(final TextDrawingArea[] tda) {
		RSInterface rsi = addTabInterface(interfaceId);
		rsi.newChild(0, 0, addHDSprite(19_401, 0, "/PvmInterface/background"));
		rsi.newChild(4, 19, addHDSprite(19_402, 0, "/PvmInterface/bar"));

		
		rsi.newChild(99, 3, addText(19_403, "Venenatis", 0xff981f, true, true, 0, tda, 2));
		rsi.newChild(99, 20, addText(19_404, "100%", 0xe2e8e7, true, true, 0, tda, 2));
		rsi.newChild(99, 39, addText(19_405, "Your Win Chance: 7.45%", 0xe2e8e7, true, true, 0, tda, 0));
	}
}
