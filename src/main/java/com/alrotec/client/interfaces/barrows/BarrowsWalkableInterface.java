/*
 * Builds a walkable overlay that lists the six Barrows brothers, with a check sprite beside each
 * name. Every name and every check is its own child. This lets other code show or hide or restyle
 * each row on its own.
 */
package com.alrotec.client.interfaces.barrows;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class BarrowsWalkableInterface extends RSInterface {

	public static final int interfaceId = 36720;

	public static void barrowsWalkable(TextDrawingArea tda[]) {
		RSInterface rsi = RSInterface.addTabInterface(interfaceId);
		// Twelve children: six names, then six checks, matching the twelve child calls below.
		rsi.totalChildren(12);
		int id = 0;
		// Names step down 16 pixels from y 0 and start at x 20, which leaves room for the check
		// sprite at x 0.
		rsi.child(id++, 20, 0, RSInterface.addText(36721, "Ahrim", 0x4d4d2f, false, true, 0, tda, 1));
		rsi.child(id++, 20, 16, RSInterface.addText(36722, "Dharok", 0x4d4d2f, false, true, 0, tda, 1));
		rsi.child(id++, 20, 32, RSInterface.addText(36723, "Guthan", 0x4d4d2f, false, true, 0, tda, 1));
		rsi.child(id++, 20, 48, RSInterface.addText(36724, "Karil", 0x4d4d2f, false, true, 0, tda, 1));
		rsi.child(id++, 20, 64, RSInterface.addText(36725, "Torag", 0x4d4d2f, false, true, 0, tda, 1));
		rsi.child(id++, 20, 80, RSInterface.addText(36726, "Verac", 0x4d4d2f, false, true, 0, tda, 1));

		// Each check sits 2 pixels lower than its name on the same 16-pixel step, so sprite 36727
		// lines up with Ahrim, and so on down to 36732 with Verac.
		rsi.child(id++, 0, 2, RSInterface.addSprite(36727, 0, "/Barrows/check"));
		rsi.child(id++, 0, 18, RSInterface.addSprite(36728, 0, "/Barrows/check"));
		rsi.child(id++, 0, 34, RSInterface.addSprite(36729, 0, "/Barrows/check"));
		rsi.child(id++, 0, 50, RSInterface.addSprite(36730, 0, "/Barrows/check"));
		rsi.child(id++, 0, 66, RSInterface.addSprite(36731, 0, "/Barrows/check"));
		rsi.child(id++, 0, 82, RSInterface.addSprite(36732, 0, "/Barrows/check"));
	}
}
