/*
 * Registers 75 identical 288 by 52 black rectangles, ids 33700 to 33774, without placing any; the
 * item lists position them.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;

/**
 * The row backgrounds 33700-33774 that the item lists of PickCustomItemInterface and
 * PriceEstimatesInterface place 104 px apart from y 54 of their 288 px wide scroll panes: a
 * shaded band behind every second row of items (one row is 32 + 20 px).
 */
public class ItemRowBackgrounds extends RSInterface {

	public static void loadInterface() {
		for (int a = 0; a < 75; a++)
			drawRoundedRectangle(33700 + a, 288, 52, 0x000000, (byte) 216, true, false);
	}
}
