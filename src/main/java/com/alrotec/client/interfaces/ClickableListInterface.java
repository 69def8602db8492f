/*
 * Defines a window holding a scrolling list of 50 clickable text rows under a title and a close
 * link. A separate factory builds a 20-row clan member list. Both fill their scroll panels with
 * placeholder text meant to be replaced at runtime, and the member list is returned to the caller
 * rather than attached to any window here.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class ClickableListInterface extends RSInterface {


    public static final int interfaceId = 47100;
    public static void clickableListInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(interfaceId);
        RSInterface scrollInterface = addTabInterface(47110);
        scrollInterface.height = 204;
        scrollInterface.width = 314;
        scrollInterface.scrollMax = scrollInterface.height + 1;

        int totalClickableTexts = 50;

        // Rows use ids 47111 to 47160, directly after the panel's own id 47110, and each is
        // labelled with its 1-based number.
        for (int a = 1; a <= totalClickableTexts; a++) {
            addClickableText(47110 + a, "OPTION " + a, "Select", tda, 1, 0x46320a, 160, 15, true);
            interfaceCache[47110 + a].textShadow = false;
        }


        scrollInterface.totalChildren(totalClickableTexts);
        int id = 0;
        for (int a = 1; a <= totalClickableTexts; a++) {
            // x is 314 / 4 = 78; rows are 16 pixels apart from y 0, so row 50 sits at y 784.
            scrollInterface.child(id++, 47110 + a, (scrollInterface.width / 4), (a * 16) - 16);
        }
        addText(47105, "What would you like to be?", 0x46320a, true, true, 0, tda, 3);
        interfaceCache[47105].textShadow = false;
        addClickableText(47106, "Close Window", "Close Window", tda, 0, 0xc00000, 30, 18, true);
        interfaceCache[47106].atActionType = 3;
        int interfaceWidth = 410;
        int screenWidth = 516;
        tab.totalChildren(4);
        id = 0;
        // Widget 8135 is used as the frame, and x = (516 - 410) / 2 = 53 centers a 410-wide
        // window; the list goes at x 73, the title at 258 - 17 = 241 and the close link at 516 -
        // 58 = 458.
        tab.child(id++, 8135, ((screenWidth - interfaceWidth) / 2), 20);
        tab.child(id++, scrollInterface.id, ((screenWidth - interfaceWidth) / 2) + 20, 72);
        tab.child(id++, 47105, (screenWidth / 2) - 17, 46);
        tab.child(id++, 47106, (screenWidth - 58), 30);
    }



    public static RSInterface createClanMembersScrollable(TextDrawingArea[] tda) {
        // Rows take ids in blocks of 5 after 47000 and use offsets 1 to 3 of each block: row 0
        // gets 47001 to 47003 and row 1 gets 47006 to 47008.
        RSInterface scrollInterface = addTabInterface(47000);
        scrollInterface.height = 152;
        scrollInterface.width = 210;
        scrollInterface.scrollMax = scrollInterface.height+1;

        int maxAmountOfPlayers = 20;

        for (int a = 0; a < maxAmountOfPlayers; a++) {
            addText(scrollInterface.id + 1 + (a * 5), "PLAYER NAME", 0xff981f, false, true, 0, tda, 0);
            addText(scrollInterface.id + 2 + (a * 5), "TOP 1.4%", 0xf9a74a, true, true, 0, tda, 0);
            addClickableText(scrollInterface.id + 3 + (a * 5), "ADD PLAYER", "Select", tda, 0, 0xff981f, 70, 15, false);
        }

        scrollInterface.totalChildren(maxAmountOfPlayers * 3);
        int id = 0;
        for (int a = 0; a < maxAmountOfPlayers; a++) {
            // Rows are 14 pixels apart from y 3, so the last of the 20 rows starts at y 3 + 19 *
            // 14 = 269.
            scrollInterface.child(id++, scrollInterface.id + 1 + (a * 5), 0, 3 + (a * 14));
            scrollInterface.child(id++, scrollInterface.id + 2 + (a * 5), 114, 3 + (a * 14));
            scrollInterface.child(id++, scrollInterface.id + 3 + (a * 5), 148, 3 + (a * 14));
        }

        return scrollInterface;
    }

}
