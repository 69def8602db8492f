/*
 * Builds the collection log screen as interface 21400 in the shared interface cache: a background,
 * header texts, a row of tab buttons, a scrollable category list, a scrollable item grid and a
 * reward strip along the bottom. The nested containers (category list 21440, item scroller 21650
 * holding grid 21651, reward grid 21407) are built first and then attached to the main tab with
 * newChild. Texts, counts and item slots are filled with sample values here. The closing loop
 * calls completeInterfaceWithNewChildren on every cache entry, and it runs only after all the
 * newChild calls above.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.misc.Misc;

public class CollectionLogInterface extends RSInterface {
    public static final int interfaceId = 21400;
    public static void collectionLogInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(interfaceId);
        int interfaceWidth = 500;
        int screenWidth = 516;
        // (516 - 500) / 2 = 8 centres the 500-wide frame in the 516-wide area, and that 8 is the
        // base of most x positions in this method.
        tab.newChild((screenWidth - interfaceWidth) / 2, 10, addSprite(21401, 0, "/CollectionLog/background"));

        //Top header
        tab.newChild((screenWidth - interfaceWidth) / 2 + (interfaceWidth - 27), 20, new CloseButton(21402, "KillCountInterface/close", 1, 2));
        // 8 + 500 / 2 = 258 is the frame's horizontal middle; the close button above sits at 8 +
        // 473 = 481, 27 px in from the frame's right edge.
        tab.newChild((screenWidth - interfaceWidth) / 2 + interfaceWidth / 2, 20, addText(21410, "Collection Log", 0xff981f, true, true, 0, tda, 2));
        tab.newChild((screenWidth - interfaceWidth) / 2 + interfaceWidth / 2 - 31, 69, addText(21411, "Kalphite Queen", 0xff981f, false, true, 0, tda, 2));
        tab.newChild((screenWidth - interfaceWidth) / 2 + interfaceWidth / 2 - 31, 93, addText(21412, "Obtained: @red@0/5", 0xff981f, false, true, 0, tda, 0));
        tab.newChild((screenWidth - interfaceWidth) / 2 + interfaceWidth / 2 + 236, 93, addText(21413, "Kalphite Queen Kills: @whi@0", 0xff981f, false, true, 0, tda, 0));
        tab.newChild((screenWidth - interfaceWidth) / 2 + interfaceWidth / 2 + 236, 50, addText(21414, "1,250/1,250", 0xff981f, false, true, 0, tda, 0));
        // The kill count and the 1,250/1,250 counter are both placed at x 8 + 250 + 236 = 494,
        // near the right border, and right alignment lets longer values extend leftward from
        // there.
        interfaceCache[21413].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        interfaceCache[21414].textAlignment = TextDrawingArea.TextAlignment.RIGHT;

        //Tab buttons
        String[] buttonNames = new String[]{"Monsters", "Clues", "Boxes", "Other", ""};
        int buttonStartId = 21420;
        for(int i = 0; i < 5; i++) {
            // Each tab takes two ids, the button at 21420 + 2i and its label at the next id, so
            // the five tabs use 21420 to 21429.
            int buttonId = buttonStartId + (i * 2);
            ButtonWithHover tabButton = new ButtonWithHover(buttonId, "CollectionLog/button", 0, 1, "Select "+buttonNames[i]);
            tabButton.addExtraButtonImage(1, "/CollectionLog/button", 1, 1);
            // x = 18 + 96i gives 18, 114, 210, 306 and 402; each label is offset 5 px right and 3
            // px down from its button.
            tab.newChild((screenWidth - interfaceWidth) / 2 + interfaceWidth / 2 - 240 + i * 96, 46, tabButton);
            tab.newChild((screenWidth - interfaceWidth) / 2 + interfaceWidth / 2 - 240 + i * 96 + 5, 49, addText(buttonId+1, buttonNames[i], 0xff981f, false, true, 0, tda, 1));

            //Hide the unused fifth tab button and its label.
            if(i>=4) {
                interfaceCache[buttonId].isHidden = true;
                interfaceCache[buttonId+1].isHidden = true;
            }
        }

        RSInterface categoryScrollInterface = addTabInterface(21440);
        categoryScrollInterface.height = 246;
        categoryScrollInterface.width = 187;
        // (246 + 1) * 3 = 741, while the 50 rows below are 15 px high and span 750 px.
        categoryScrollInterface.scrollMax = (categoryScrollInterface.height+1) * 3;
        //Category scroll interface list
        for (int i = 0; i < 50; i++) {
            //height 15
            ButtonWithHover sideButton = new ButtonWithHover(categoryScrollInterface.id + 3 + (i * 3), "CollectionLog/button", 2, 3, "Select");
            sideButton.addExtraButtonImage(1, "/CollectionLog/button", 3, 3);

            // Row i takes three ids from 21441 + 3i (sprite, text, button), so row 49 ends at
            // 21590, below the item scroller's 21650; even rows use sprite 1 and odd rows sprite
            // 100 to alternate the row shading.
            categoryScrollInterface.newChild(0, 15 * i, addHDSprite(categoryScrollInterface.id + 1 + (i * 3), i % 2 == 0 ? 1 : 100, "/CollectionLog/background"));
            categoryScrollInterface.newChild(0, 15 * i, sideButton);
            // Category names start empty and are drawn 2 px right of the row's left edge.
            categoryScrollInterface.newChild(2, 15 * i, addText(categoryScrollInterface.id + 2 + (i * 3), "", 0xff981f, false, true, 0, tda, 1));
        }

        RSInterface itemScroller = addTabInterface(21650);
        itemScroller.height = 150;
        itemScroller.width = 258;
        itemScroller.scrollMax = 1000;


        RSInterface itemContainer = addInterface(itemScroller.id + 1);
        itemContainer.height = 60;
        itemContainer.width = 514;
        // Sets up the item slot grid on container 21651, with "Check" as the slot action.
        addCustomItemGroup(itemContainer, 6, 200, 10, 10, true, "Check", null, null, null, null);
        // Writes 50 slots, so the grid set up above must have at least 50 inventory entries or
        // this loop goes out of bounds.
        for(int i   = 0; i < 50; i++) {
            itemContainer.inventoryItemId[i] = 1051;
            itemContainer.inventoryAmounts[i] = Misc.random(10);
        }
        itemScroller.newChild(7, 7, itemContainer);

        tab.newChild(19, 67, categoryScrollInterface);
        tab.newChild(223, 107, itemScroller);

        tab.newChild(221, 256, addHDSprite(21403, 2, "/CollectionLog/background"));
        tab.newChild(230, 261, addText(21404, "@or5@Completion Reward: <img=126:-1> @or2@250K PKP", 0xff981f, false, true, 0, tda, 0));


        ButtonWithHover claimButton = new ButtonWithHover(21405, "CollectionLog/button", 4, 5, "Claim Reward");
        claimButton.addExtraButtonImage(1, "/CollectionLog/button", 6, 6);
        // Starts the claim button on image slot 1, the slot given to addExtraButtonImage on the
        // line above.
        claimButton.currentButtonImage = 1;
        tab.newChild(421, 263, claimButton);
        tab.newChild(457, 285, addText(21406, "Claim!", 0xff981f, true, true, 0, tda, 2));


        RSInterface rewardItemContainer = addInterface(21407);
        rewardItemContainer.height = 40;
        rewardItemContainer.width = 193;
        addCustomItemGroup(rewardItemContainer, 5, 1, 6, 7, false, null, null, null, null, null);
        // Fills five reward slots with item 31102 and a random sample amount from Misc.random(10).
        for(int i   = 0; i < 5; i++) {
            rewardItemContainer.inventoryItemId[i] = 31102;
            rewardItemContainer.inventoryAmounts[i] = Misc.random(10);
        }
        tab.newChild(230, 278, rewardItemContainer);


        /*
            Complete the interface.
         */
        for (RSInterface rsInterface : RSInterface.interfaceCache) {
            // The cache has empty slots, and this loop covers every interface in it, not only the
            // ones built in this method.
            if(rsInterface != null) {
                rsInterface.completeInterfaceWithNewChildren();
            }
        }
    }
}
