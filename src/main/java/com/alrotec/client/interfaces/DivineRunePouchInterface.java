/*
 * Builds a pouch window with a background, a close button and two item grids, one for stored runes
 * with Withdraw options and one for the player's items with Store options. Each component is made
 * and added as a child in a single call, and both grids are then filled with the same item id at
 * amount 1 in every slot.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class DivineRunePouchInterface extends RSInterface {

    public static final int interfaceId = 44500;

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface rsi = RSInterface.addTabInterface(interfaceId);
        // Four slots: the background, the close button and the two item containers.
        rsi.totalChildren(4);

        int id = 0, interfaceX = 80, interfaceY = 24;
        // This child overload takes the component last, so the addSprite result is added straight
        // into slot 0.
        rsi.child(id++, interfaceX, interfaceY, RSInterface.addSprite(44501, 1, "/RunePouchInterface/background"));
        rsi.child(id++, interfaceX+324, interfaceY +  7, new CloseButton(44502, "PriceCheckerInterface/close", 1, 2));

        RSInterface runeContainer = RSInterface.addInterface(44505);
        addCustomItemGroup(runeContainer, 4, 1, 10, 1, true, "Withdraw-1", "Withdraw-25", "Withdraw-All", "Withdraw-X", null);

        RSInterface invContainer = RSInterface.addInterface(44506);
        addCustomItemGroup(invContainer, 7, 4, 15, 3, true, "Store-1", "Store-25", "Store-All", "Store-X", null);


        // The rune grid is offset from interfaceX (80 + 97 = 177) but uses a fixed y of 86, while
        // the inventory grid uses fixed coordinates (98, 157).
        rsi.child(id++, interfaceX+97, 86, runeContainer);
        rsi.child(id++, 98, 157, invContainer);

        // Fills every slot by walking inventoryItemId.length and also writes inventoryAmounts at
        // the same index, so the two arrays must be the same length.
        for (int a = 0; a < runeContainer.inventoryItemId.length; a++) {
            runeContainer.inventoryItemId[a] = 21883;
            runeContainer.inventoryAmounts[a] = 1;
        }

        for (int a = 0; a < invContainer.inventoryItemId.length; a++) {
            invContainer.inventoryItemId[a] = 21883;
            invContainer.inventoryAmounts[a] = 1;
        }
    }
}
