/*
 * Registers interface 34310 with five hover buttons laid out in two columns (x 25 and 100) on
 * three rows (y 73, 116, 159), using ids 34311 to 34315. It then calls
 * completeInterfaceWithNewChildren on every non-null entry of the interface cache, after the
 * newChild calls.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;

public class CrateRingInterface extends RSInterface {

    public static final int interfaceId = 34310;

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);
        int base = interfaceId;

        rsi.newChild(25, 73, new ButtonWithHover(base+1, "/CrateRingInterface/button", 0, 1, "Unmorph"));
        rsi.newChild(25, 116, new ButtonWithHover(base+2, "/CrateRingInterface/button", 6, 7, "Question"));
        rsi.newChild(100, 116, new ButtonWithHover(base+3, "/CrateRingInterface/button", 2, 3, "Exclaim"));
        rsi.newChild(25, 159, new ButtonWithHover(base+4, "/CrateRingInterface/button", 8, 9, "Shake"));
        rsi.newChild(100, 159, new ButtonWithHover(base+5, "/CrateRingInterface/button", 4, 5, "Survey"));



        for (RSInterface rsInterface : RSInterface.interfaceCache) {
            if(rsInterface != null) {
                rsInterface.completeInterfaceWithNewChildren();
            }
        }
    }
}
