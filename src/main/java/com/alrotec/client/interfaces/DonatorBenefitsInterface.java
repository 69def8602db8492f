/*
 * Builds a donator-benefits window: a background, a close button, a title, a clickable donate link
 * and a tall scroll list of 50 rows of empty text fields laid out in columns. Children are added
 * with newChild, so no count is set up front. Once everything is added, the loader walks the whole
 * interface cache and calls completeInterfaceWithNewChildren on every non-null entry.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class DonatorBenefitsInterface extends RSInterface {

    public static final int interfaceId = 56000;

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface rsi = RSInterface.addTabInterface(interfaceId);

        int startX = 6, startY = 5;

        // Each newChild call adds the component returned by the nested add call, so creating a
        // component and placing it happen in one step.
        rsi.newChild(startX, startY, addHDSprite(56001, 0, "/DonatorBenefitsInterface/background"));
        rsi.newChild(startX + 471,  startY+7, new CloseButton(56002, "PriceCheckerInterface/close", 1, 2));
        rsi.newChild(startX + 246, startY + 10, addText(56003, "Roat Pkz Donator Benefits", 0xff981f, true, true, 0, tda, 2)); // Text Title

        rsi.newChild(startX + 35, startY + 42, addText(56004, "Donator Benefits", 0xffead1, false, true, 0, tda, 2));
        // The clickable text is 80 × 20 and has the "Select" action.
        rsi.newChild(startX + 15, startY + 10, addClickableText(56005, "<u=fff71f>Donate Now!", "Select", tda, 1,0xffead1, 80, 20, false));

        rsi.newChild(startX+6, startY+66, getScroller(56020, tda));

        // Runs on every cached interface, not just this window, so it also reaches interfaces
        // built by other loaders before this point.
        for (RSInterface rSInterface : RSInterface.interfaceCache) {
            if (rSInterface != null) {
                rSInterface.completeInterfaceWithNewChildren();
            }
        }

    }

    /**
     * Builds scroll container interfaceId with a 238 px view and a scroll range of 1200; each row
     * takes 12 ids starting at interfaceId + 1 + 12a.
     */
    private static RSInterface getScroller(int interfaceId, TextDrawingArea[] tda) {

        RSInterface scroller = RSInterface.addTabInterface(interfaceId);
        scroller.height = 238;
        scroller.width = 472;
        scroller.scrollMax = 1200;
        int totalAssets = 12;

        // Rows are 49 px apart; for example row 49 uses ids 56609–56619 and starts at y = 2401.
        for (int a = 0; a < 50; a++) {
            // Only even rows get a background sprite, so the shading alternates from row to row.
            if (a % 2 == 0) {
                scroller.newChild(0, (a * 49), addSprite(interfaceId + 1 + (a * totalAssets), 1, "/DonatorBenefitsInterface/background"));
            }

            // Ids +2 to +4 give three centred lines at y 3, 17 and 31, and +5 and +6 give two
            // lines at y 10 and 24, all at x 85; every field starts empty.
            scroller.newChild(85, 3 + (a * 49), addText(interfaceId + 2 + (a * totalAssets), "", 0xff981f, true, true, 0, tda, 1));
            scroller.newChild(85, 17 + (a * 49), addText(interfaceId + 3 + (a * totalAssets), "", 0xff981f, true, true, 0, tda, 1));
            scroller.newChild(85, 31 + (a * 49), addText(interfaceId + 4 + (a * totalAssets), "", 0xff981f, true, true, 0, tda, 1));

            scroller.newChild(85, 10 + (a * 49), addText(interfaceId + 5 + (a * totalAssets), "", 0xff981f, true, true, 0, tda, 1));
            scroller.newChild(85, 24 + (a * 49), addText(interfaceId + 6 + (a * totalAssets), "", 0xff981f, true, true, 0, tda, 1));

            // Five value columns at x 183, 243, 303, 363 and 425 each use their own colour and the
            // larger font index 2.
            scroller.newChild(183, 17 + (a * 49), addText(interfaceId + 7 + (a * totalAssets), "", 0xff0000, true, true, 0, tda, 2));
            scroller.newChild(243, 17 + (a * 49), addText(interfaceId + 8 + (a * totalAssets), "", 0x84ff, true, true, 0, tda, 2));
            scroller.newChild(303, 17 + (a * 49), addText(interfaceId + 9 + (a * totalAssets), "", 0xff2ae9, true, true, 0, tda, 2));
            scroller.newChild(363, 17 + (a * 49), addText(interfaceId + 10 + (a * totalAssets), "", 0xffcb34, true, true, 0, tda, 2));
            scroller.newChild(425, 17 + (a * 49), addText(interfaceId + 11 + (a * totalAssets), "", 0xf5fc, true, true, 0, tda, 2));

        }

        return scroller;
    }


}
