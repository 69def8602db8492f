/*
 * Builds the clue scroll window by placing clue sprite 19101 over widget 6965 and registering its
 * alternate clue images.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class ClueScrollInterface extends RSInterface {

    public static final int interfaceId = 19100;

    public static void clueScrollInterface(TextDrawingArea[] tda) {
        RSInterface rsi = RSInterface.addTabInterface(interfaceId);
        addSprite(19101, 0, "/ClueScrolls/clue");

        rsi.totalChildren(2);
        int id = 0;
        rsi.child(id++, 6965, 0, 0);
        rsi.child(id++, 19101, 96, 9);


        // Registers images 1 to 49 of the clue sprite set as extra images on 19101, next to image
        // 0 set by addSprite, so a different clue can be shown by switching the index.
        for (int a = 1; a < 50; a++) {
            setExtraImageForInterface(19101, a, "/ClueScrolls/clue " + a);
        }
    }

}
