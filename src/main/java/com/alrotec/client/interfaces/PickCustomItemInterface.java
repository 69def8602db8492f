/*
 * Builds the custom item picker, interface 30500, as nine indexed children: static texts, a
 * scrolling column of category buttons and a scrolling grid of items. Each of the two helpers
 * returns a ready scroll interface that the loader attaches by object. Both use totalChildren plus
 * child(index, …), so each running id counter must end exactly at the declared total. The
 * container slots are filled with fixed item ids, and the grid gets random amounts each time the
 * interface is loaded.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.misc.Misc;

public class PickCustomItemInterface extends RSInterface {

    public static final int interfaceId = 30500;

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);
        // Must equal the number of child calls below (nine); adding a child means raising this
        // count.
        rsi.totalChildren(9);
        int id = 0;

        rsi.child(
          id++, 10, 4,
          addSprite(30501, 0, "/PickCustomItemInterface/background")
        );

        rsi.child(
          id++, 473, 11,
          new CloseButton(30502, "PriceCheckerInterface/close", 1, 2)
        );

        rsi.child(
          id++, 258, 14,
          addText(30505, "Roat Pkz Custom Picker - $78K Ticket", 0xff981f, true, true, 0, tda, 2)
        );

        rsi.child(
          id++, 258, 43,
          addText(30506, "Pick Your Custom Item!", 0xc408, true, true, 0, tda, 2)
        );

        rsi.child(
          id++, 258, 61,
          addText(30507, "Congratulations on your custom ticket! You can pick ONE custom item from the", 0xff981f, true, true, 0, tda, 1)
        );

        rsi.child(
          id++, 258, 77,
          addText(30508, "list below. Pick carefully, as you can not change it once you've picked.", 0xff981f, true, true, 0, tda, 1)
        );

        rsi.child(
          id++, 258, 97,
          addText(30509, "Note: Customs can range a lot in price, prices are estimates, they usually go for more.", 0xf94110, true, true, 0, tda, 0)
        );

        RSInterface listOfCustomItems = getSideButtonInterface(tda);
        rsi.child(
          id++, 16, 118,
          listOfCustomItems
        );

        RSInterface itemScroller = getScrollableListOfItems(tda);
        rsi.child(
          id++, 192, 118,
          itemScroller
        );
    }

    /**
     * Makes 25 button/label pairs spaced 47 pixels apart, plus one item column beside them that
     * shows an icon for each button.
     */
    private static RSInterface getSideButtonInterface(TextDrawingArea[] tda) {
        int totalButtons = 25;

        /** The interface to scroll the buttons */
        RSInterface buttonScrollList = addTabInterface(30520);
        buttonScrollList.height = 206;
        buttonScrollList.width = 153;
        // 25 * 47 = 1175, the full height of the button column.
        buttonScrollList.scrollMax = totalButtons * 47; // button amount * the distance between options
        // 51 = 25 buttons + 25 labels + 1 item container.
        buttonScrollList.totalChildren(totalButtons * 2 + 1);

        // Starts at 30522 because 30521 is used by the item container; button a gets 30522 + 2a
        // and its label the odd id after it, so the last pair is 30570/30571.
        int startButtonId = buttonScrollList.id + 2;
        int id = 0;
        for (int a = 0; a < totalButtons; a++) {
            /** The button */
            ButtonWithHover button = new ButtonWithHover(startButtonId + ( a * 2), "PriceEstimatesInterface/button", 0, 1, "Select");
            button.addExtraButtonImage(1, "PriceEstimatesInterface/button",1, 1);
            buttonScrollList.child(
              id++, 0, a * 47,
              button
            );

            /** The text on the button */
            buttonScrollList.child(
              id++, 96, 16 + (a * 47),
              addText(startButtonId + 1 + (a * 2), "Legendary", 0xff981f, true, true, 0, tda, 2)
            );
        }

        RSInterface sideBoxItemContainer = addInterface(30521);
        sideBoxItemContainer.height = 47 * totalButtons;
        sideBoxItemContainer.width = 33;
        sideBoxItemContainer.shouldHideItemAmountVisually = true;
        // The container is 47 * 25 = 1175 tall, matching scrollMax, so one icon lines up with each
        // button.
        addCustomItemGroup(sideBoxItemContainer, 1, totalButtons, 0, 15, false, null, null, null, null, null);

        // Every slot gets item 1051 with amount 1, however many slots the call above created.
        for (int a = 0; a < sideBoxItemContainer.inventoryAmounts.length; a++) {
            sideBoxItemContainer.inventoryItemId[a] = 1051;
            sideBoxItemContainer.inventoryAmounts[a] = 1;
        }

        /** The item box */
        buttonScrollList.child(id++, sideBoxItemContainer.id, 10, 8);

        // The item column was attached with the overload that takes its id rather than the object,
        // as child index 50, the last slot declared.
        return buttonScrollList;
    }

    private static RSInterface getScrollableListOfItems(TextDrawingArea[] tda) {
        /** The item container */
        RSInterface itemContainer = addInterface(30600);
        itemContainer.height = 60;
        itemContainer.width = 514;
        // This grid offers a "Select" option on its items.
        addCustomItemGroup(itemContainer, 5, 250, 23, 20, true, "Select", null, null, null, null);

        /** Give em the items */
        itemContainer.inventoryAmountsExtraVisual = new int[itemContainer.inventoryAmounts.length];
        // Each slot gets item 22439, an amount that is 1000 times a Misc.random(100) result and a
        // random extra visual value, so these change on every load; the extra visual array was
        // sized just before to match.
        for (int a = 0; a < itemContainer.inventoryAmounts.length; a++) {
            itemContainer.inventoryItemId[a] = 22439;
            itemContainer.inventoryAmounts[a] = 1000 * Misc.random(100);
            itemContainer.inventoryAmountsExtraVisual[a] = Misc.random(1);
        }

        /** The interface for the scrolling effect */
        RSInterface itemScroller = addTabInterface(30510);
        itemScroller.height = 206;
        itemScroller.width = 288;
        // Fixed at 1000 and not derived from the container's size.
        itemScroller.scrollMax = 1000;

        int id = 0;
        // 76 = 75 backgrounds + 1 item container.
        itemScroller.totalChildren(76);

        /** Add the backgrounds first */
        for (int a = 0; a < 75; a++) {
           // Refers to existing interfaces 33700–33774 by id rather than creating them here; the
           // rows are 104 pixels apart from y = 54, so row 1 is at 158.
           itemScroller.child(
             id++, 33700 + a, 0, 54 + (a * 104)
           );
        }

        /** Now add the item container on top */
        itemScroller.child(
          id++, 13, 7,
          itemContainer
        );

        return itemScroller;
    }
}
