/*
 * Builds a walkable overlay under interfaceId with three children: two images from the loading
 * sprite group stacked at one point and a status text.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class TutorialIslandWalkable extends RSInterface {

    public static final int interfaceId = 36740;

    public static void loadingWalkable(TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);
        rsi.totalChildren(3);
        int id = 0;
        rsi.child(id++, 22, 304, addSprite(36741, 0, "/PunishInterface/loading"));
        rsi.child(id++, 22, 304, addSprite(36742, 1, "/PunishInterface/loading"));
        // Sets the maxWidth of the second image, which shares its position with the first, to 50.
        interfaceCache[36742].maxWidth = 50;
        rsi.child(id++, 260, 317, addText(36743, "Rocks Mined: 23/500 (4%)", 0xFFFF00, true, true, 0, tda, 1));
    }
}
