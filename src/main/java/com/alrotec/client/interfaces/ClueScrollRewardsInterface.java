/*
 * Builds the casket rewards window: a frame with a close button, title, summary line and three
 * column headers, plus two scrolling panels. The left panel stacks six selectable casket buttons,
 * each with a hovered twin and a label, and draws an item container over them. The right panel
 * holds 80 reward rows of seven widgets each, plus a second item container that shows one item per
 * row. All texts and items are placeholders for content filled in at runtime. Both panels are
 * attached to the root only at the end, after their children are counted and placed.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class ClueScrollRewardsInterface extends RSInterface {


    public static final int interfaceId = 47200;
    public static void clueScrollRewardsInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(interfaceId);
        addSprite(47201, 0, "/ClueRewardsInterface/background");
        // Close button 47202 is paired with hovered image 47203, and both are placed at the same
        // spot.
        addHoverButton(47202, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 47203, 3);
        addHoveredButton(47203, "/PriceCheckerInterface/close", 2, 21, 21, 47204);
        addText(47205, "Clue Scroll Casket Rewards", 0xff981f, true, true, 0, tda, 2);
        addText(47206, "AVG: 5,280 PKP - MIN: 1,500 PKP - MAX 250,000 PKP", 0xff981f, true, true, 0, tda, 0);

        addText(47207, "QTY", 0xf0cf53, true, true, 0, tda, 2);
        addText(47208, "RATE", 0xf0cf53, true, true, 0, tda, 2);
        addText(47209, "EST PKP", 0xf0cf53, true, true, 0, tda, 2);

        RSInterface scrollInterfaceCasketList = addTabInterface(47220);
        scrollInterfaceCasketList.scrollMax = 260;
        scrollInterfaceCasketList.height = 260;
        scrollInterfaceCasketList.width = 146;

        RSInterface sideCasketItemContainer = addInterface(47221);
        sideCasketItemContainer.height = 940;
        sideCasketItemContainer.width = 33;
        addCustomItemGroup(sideCasketItemContainer, 1, 20, 0, 20, false,
                null, null, null, null, null);

        // Every slot the casket item container received from addCustomItemGroup is preset to item
        // 19837 with amount 0.
        for (int a = 0; a < sideCasketItemContainer.inventoryAmounts.length; a++) {
            sideCasketItemContainer.inventoryItemId[a] = 19837;
            sideCasketItemContainer.inventoryAmounts[a] = 0;
        }


        int startButtonId = 47222;
        int totalButtonsInScrollInterface = 6;
        for (int a = 0; a < totalButtonsInScrollInterface; a++) {
            // Each casket button uses four ids from 47222: the button, its hovered twin, a third
            // id passed only to the twin, and the label; button 2 (a = 1) uses 47226 to 47229.
            addHoverButton(startButtonId + (a * 4), "/ClueRewardsInterface/button", 0, 143, 52, "Select", -1, (startButtonId + 1) + (a * 4), 1);
            addHoveredButton((startButtonId + 1) + (a * 4), "/ClueRewardsInterface/button", 1, 143, 52, (startButtonId + 2) + (a * 4));
            addText((startButtonId + 3) + (a * 4), "Legendary", 0xff981f, false, true, 0, tda, 2);
            setExtraImageForInterface(startButtonId + (a * 4), 1, "/ClueRewardsInterface/button 1");
        }

        // Three children per button plus the item container: 6 * 3 + 1 = 19.
        scrollInterfaceCasketList.totalChildren(totalButtonsInScrollInterface * 3 + 1);
        int id = 0;
        for (int a = 0; a < totalButtonsInScrollInterface; a++) {
            // Buttons are 52 pixels tall and stacked 52 apart, so they touch without gaps.
            scrollInterfaceCasketList.child(id++, startButtonId + (a * 4), 0, 0 + (a * 52));
            scrollInterfaceCasketList.child(id++, (startButtonId + 1) + (a * 4), 0, 0 + (a * 52));
            scrollInterfaceCasketList.child(id++, (startButtonId + 3) + (a * 4), 56, 19 + (a * 52));
        }
        // Placed after the buttons, the item container sits at (10, 10) and is drawn over them.
        scrollInterfaceCasketList.child(id++, 47221, 10, 10);

        RSInterface scrollInterfaceRewards = addTabInterface(47300);
        scrollInterfaceRewards.height = 211;
        scrollInterfaceRewards.width = 316;
        scrollInterfaceRewards.scrollMax = 1000;

        int totalDropRows = 80;
        int startingId = 47310;
        // Seven ids per reward row from 47310: row a uses 47310 + 7 * a to 47316 + 7 * a, so the
        // 80 rows end at 47869.
        int totalFramesInWindow = 7;


        RSInterface rewardsItemContainer = addInterface(47302);
        // One 40-pixel slot height per row: 40 * 80 = 3200.
        rewardsItemContainer.height = 40 * totalDropRows;
        rewardsItemContainer.width = 40;
        addCustomItemGroup(rewardsItemContainer, 1, totalDropRows, 0, 2, false,
                null, null, null, null, null);

        for (int a = 0; a < rewardsItemContainer.inventoryItemId.length; a++) {
            // Fills every slot with item 1051 and amount 1 as placeholder content.
            rewardsItemContainer.inventoryItemId[a] = 1051;
            rewardsItemContainer.inventoryAmounts[a] = 1;
        }

        for (int a = 0; a < totalDropRows; a++) {
            // Every second row gets a background stripe, the others an empty placeholder
            if ((a + 1) % 2 == 0) {
                addSprite(startingId + (a * totalFramesInWindow), 1, "/ClueRewardsInterface/background");
            } else {
                addText(startingId + (a * totalFramesInWindow), "", 0xff981f, false, true, 0, tda, 0);
            }
            // Three name lines share one x and sit at y offsets 10, 3 and 16 within a row.
            addText((startingId + 1) + (a * totalFramesInWindow), "name center", 0xff981f, true, true, 0, tda, 1);
            addText((startingId + 2) + (a * totalFramesInWindow), "name upper", 0xff981f, true, true, 0, tda, 1);
            addText((startingId + 3) + (a * totalFramesInWindow), "name down", 0xff981f, true, true, 0, tda, 1);
            addText((startingId + 4) + (a * totalFramesInWindow), "100-200", 0xf0cf53, true, true, 0, tda, 0);
            addText((startingId + 5) + (a * totalFramesInWindow), "1/600", 0xf0cf53, true, true, 0, tda, 0);
            addText((startingId + 6) + (a * totalFramesInWindow), "888 PKP", 0xf0cf53, true, true, 0, tda, 0);

        }
        // Seven children per row plus the item container: 80 * 7 + 1 = 561.
        scrollInterfaceRewards.totalChildren((totalDropRows * totalFramesInWindow) + 1);
        id = 0;
        for (int a = 0; a < totalDropRows; a++) {
            // Rows are 34 pixels apart, so the last of the 80 rows starts at y 79 * 34 = 2686.
            scrollInterfaceRewards.child(id++, startingId + (a * totalFramesInWindow), 0, 0 + (a * 34));
            scrollInterfaceRewards.child(id++, (startingId + 1) + (a * totalFramesInWindow), 92, 10 + (a * 34));
            scrollInterfaceRewards.child(id++, (startingId + 2) + (a * totalFramesInWindow), 92, 3 + (a * 34));
            scrollInterfaceRewards.child(id++, (startingId + 3) + (a * totalFramesInWindow), 92, 16 + (a * 34));
            scrollInterfaceRewards.child(id++, (startingId + 4) + (a * totalFramesInWindow), 173, 12 + (a * 34));
            scrollInterfaceRewards.child(id++, (startingId + 5) + (a * totalFramesInWindow), 225, 12 + (a * 34));
            scrollInterfaceRewards.child(id++, (startingId + 6) + (a * totalFramesInWindow), 284, 12 + (a * 34));

        }
        scrollInterfaceRewards.child(id++, 47302, 2, 1);

        // Ten children: background, the close pair, title, summary, three headers and the two
        // panels.
        tab.totalChildren(10);
        id = 0;
        tab.child(id++, 47201, 10, 16);
        tab.child(id++, 47202, 473, 23);
        tab.child(id++, 47203, 473, 23);
        tab.child(id++, 47205, 258, 25);
        tab.child(id++, 47206, 332, 296);
        tab.child(id++, 47207, 337, 53);
        tab.child(id++, 47208, 389, 53);
        tab.child(id++, 47209, 448, 53);
        tab.child(id++, 47220, 16, 51);
        tab.child(id++, 47300, 164, 75);

    }

}
