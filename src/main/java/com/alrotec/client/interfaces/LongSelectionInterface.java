/*
 * Builds interface 28900 from a background image, a title, a close button, and a scrolling child
 * 28910. The scrolling child holds 50 clickable text rows with ids 28911 to 28960, spaced 14
 * pixels apart.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.cache.graphics.types.InterfaceImage;

public class LongSelectionInterface extends RSInterface {

    public static final int interfaceId = 28900;

    public static void loadInterface(TextDrawingArea tda[]) {
        RSInterface rsi = addTabInterface(interfaceId);

        int startX = 0;
        int startY = 0;

        rsi.newChild(0, 0, new InterfaceImage(28902, "/Misc/option 0"));
        rsi.newChild(startX + 228, -2, addText(28901, "Select your option", 0x800000, true, false, 0, tda, 3));
        rsi.newChild(464, 0, new CloseButton(28903, "Misc/close", 1, 2));
        rsi.newChild(startX + 0, startY+18, getScroller(28910, tda));

        // Runs on every non-null cached interface, not only this one.
        for (RSInterface rsi_identifier : RSInterface.interfaceCache) {
            if (rsi_identifier == null) continue;
            rsi_identifier.completeInterfaceWithNewChildren();
        }
    }

    /**
     * The 50 rows of 14 pixels total 700 pixels, which matches scrollMax in an 89-pixel-high view.
     */
    private static RSInterface getScroller(int index, TextDrawingArea tda[]) {
        RSInterface rsi = addTabInterface(index);
        rsi.height = 89;
        rsi.width = 464;
        rsi.scrollMax = 700;

        int maxScroll = 50;
        int offset = 0;
        for (int x = 0; x < maxScroll; x++) {
            rsi.newChild(0, offset, addClickableText(index+1+x, "Automatic Tournament #" + x, "Select", tda, 1, 0x000000, 456, 14, true));
            interfaceCache[index+1+x].textShadow = false;
            interfaceCache[index+1+x].textDrawingAreas = defaultTextDrawingAreas[3];
            offset += 14;
        }
        return rsi;
    }
}
