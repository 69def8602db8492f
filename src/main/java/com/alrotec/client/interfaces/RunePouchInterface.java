/*
 * Builds the rune pouch window, interface 41700, from a background, a close button and two item
 * groups. The upper group holds runes with Withdraw actions and the lower one holds inventory
 * items with Store actions. After both are attached, each slot in both groups is filled with item
 * 21883 at amount 1.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class RunePouchInterface extends RSInterface {

    public static final int interfaceId = 41700;

    public static void loadInterface(final TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);
        // Four children: background, close button and the two containers.
        rsi.totalChildren(4);
        int id = 0;
        // Only the background, close button and rune container x use these offsets; the rune
        // container's y (86) and the inventory container's (98, 157) are absolute, so changing
        // these values will not move them.
        int interfaceX = 80;
        int interfaceY = 24;

        rsi.child(
          id++, interfaceX, interfaceY,
          addSprite(41701, 0, "/RunePouchInterface/background")
        );

        rsi.child(
          id++, interfaceX + 324, interfaceY + 7,
          new CloseButton(41702, "PriceCheckerInterface/close", 1, 2)
        );

        /** This is the container will hold all the runes */
        RSInterface runeContainer = addInterface(41705);
        // The menu options are listed in order: 1, 25, all, then X; the trailing null leaves the
        // fifth action empty.
        addCustomItemGroup(runeContainer, 3, 1, 17, 1, true, "Withdraw-1", "Withdraw-25", "Withdraw-All", "Withdraw-X", null);

        /** This is the container which will hold all your inventory (which you can store in the rune pouch) */
        RSInterface inventoryContainer = addInterface(41706);
        addCustomItemGroup(inventoryContainer, 7, 4, 15, 3, true, "Store-1", "Store-25", "Store-All", "Store-X", null);

        rsi.child(
          id++, interfaceX + 112, 86,
          runeContainer
        );

        rsi.child(
          id++, 98, 157,
          inventoryContainer
        );

        /** Test the rune container */
        for (int a = 0; a < runeContainer.inventoryItemId.length; a++) {
            runeContainer.inventoryItemId[a] = 21883;
            runeContainer.inventoryAmounts[a] = 1;
        }

        /** Test the inventory container */
        for (int a = 0; a < inventoryContainer.inventoryItemId.length; a++) {
            inventoryContainer.inventoryItemId[a] = 21883;
            inventoryContainer.inventoryAmounts[a] = 1;
        }
    }
}
