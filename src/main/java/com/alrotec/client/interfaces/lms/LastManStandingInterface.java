/*
 * Builds the loadout setup window. It adds a background, a close button, hint text, a restore
 * link, eleven empty slot sprites, equipment and inventory item containers, a scrolling
 * item-picker list, a spellbook drop-down and three kit buttons with labels. Each component is
 * added to the main tab with newChild in call order. Each is registered under an id derived from
 * interfaceId or under one of the fixed ids 41107 to 41109.
 */
package com.alrotec.client.interfaces.lms;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.interfaces.dropdownmenus.DropDownMenu;

public class LastManStandingInterface extends RSInterface {

    public static final int interfaceId = 41050;

    public static void loadInterface(TextDrawingArea tda[]) {
        RSInterface rsi = RSInterface.addTabInterface(interfaceId);
        rsi.newChild(7, 1, RSInterface.addSprite(interfaceId + 1, 1, "/LmsInterface/background"));
        rsi.newChild(474, 8, new CloseButton(interfaceId + 2, "PriceCheckerInterface/close", 1, 2));
        rsi.newChild(111, 271, RSInterface.addText(interfaceId + 3, "Click on the items", tda, 1, 0xFF981F, true, true));
        rsi.newChild(111, 287, RSInterface.addText(interfaceId + 4, "to discard them.", tda, 1, 0xFF981F, true, true));
        rsi.newChild(18, 312, RSInterface.addClickableText(interfaceId + 5, "Restore", "Select", tda, 0, 0xFFFF00, 45, 15, false));

        // The eleven slot sprites lie on a grid with columns at x 32, 74 and 116 and rows 40
        // pixels apart; the middle column alone has slots at y 62 and 182.
        rsi.newChild(74, 62, RSInterface.addSprite(interfaceId + 6, 0, "/LmsInterface/empty"));
        rsi.newChild(32, 102, RSInterface.addSprite(interfaceId + 7, 0, "/LmsInterface/empty"));
        rsi.newChild(74, 102, RSInterface.addSprite(interfaceId + 8, 0, "/LmsInterface/empty"));
        rsi.newChild(116, 102, RSInterface.addSprite(interfaceId + 9, 0, "/LmsInterface/empty"));
        rsi.newChild(32, 142, RSInterface.addSprite(interfaceId + 10, 0, "/LmsInterface/empty"));
        rsi.newChild(74, 142, RSInterface.addSprite(interfaceId + 11, 0, "/LmsInterface/empty"));
        rsi.newChild(116, 142, RSInterface.addSprite(interfaceId + 12, 0, "/LmsInterface/empty"));
        rsi.newChild(74, 182, RSInterface.addSprite(interfaceId + 13, 0, "/LmsInterface/empty"));
        rsi.newChild(32, 222, RSInterface.addSprite(interfaceId + 14, 0, "/LmsInterface/empty"));
        rsi.newChild(74, 222, RSInterface.addSprite(interfaceId + 15, 0, "/LmsInterface/empty"));
        rsi.newChild(116, 222, RSInterface.addSprite(interfaceId + 16, 0, "/LmsInterface/empty"));

        // This container allows swaps within and between containers and also visual-only swaps;
        // the inventory container below does not set the visual-only flag.
        RSInterface equipmentContainer = addInterface(41107);
        equipmentContainer.height = 255;
        equipmentContainer.width = 150;
        equipmentContainer.allowSwapItems = true;
        equipmentContainer.allowsSwapItemsBetweenContainers = true;
        equipmentContainer.allowsVisualOnlySwapItems = true;
        addCustomItemGroup(equipmentContainer, 3, 5, 10, 8, true, "Discard", null, null, null, null);

        RSInterface inventoryContainer = addInterface(41108);
        inventoryContainer.height = 255;
        inventoryContainer.width = 150;
        inventoryContainer.allowSwapItems = true;
        inventoryContainer.allowsSwapItemsBetweenContainers = true;
        addCustomItemGroup(inventoryContainer, 4, 7, 7, 3, true, "Discard", null, null, null, null);

        int a, id;
        RSInterface scrollInterface = RSInterface.addTabInterface(interfaceId + 89);
        scrollInterface.height = 226;
        scrollInterface.width = 140;
        scrollInterface.scrollMax = 400;

        // The picker container takes part in no swaps. After addCustomItemGroup sizes its arrays,
        // every slot is filled with the same item at amount 1.
        RSInterface itemSelectionContainer = addInterface(41109);
        itemSelectionContainer.height = 255;
        itemSelectionContainer.width = 150;
        itemSelectionContainer.allowSwapItems = false;
        itemSelectionContainer.allowsSwapItemsBetweenContainers = false;
        addCustomItemGroup(itemSelectionContainer, 1, 100, 0, 4, true, null, null, null, null, null);
        for (a = 0; a < itemSelectionContainer.inventoryItemId.length; a++) {
            itemSelectionContainer.inventoryItemId[a] = 12882;
            itemSelectionContainer.inventoryAmounts[a] = 1;
        }

        // Row ids start at interfaceId + 90 = 41140 and advance by two per row, sprite first and
        // then text, so 60 rows use 41140 to 41259.
        id = interfaceId + 90;
        int startingId = id;
        int totalRows = 60;
        String allText = "";
        for (a = 0; a < totalRows; a++) {
            scrollInterface.newChild(0, a * 36, RSInterface.addSprite(id++, 0, "/LmsInterface/select"));
            allText += id + " ,";
            scrollInterface.newChild(40, 10 + (a * 36), RSInterface.addText(id++, "Abyssal Whip", tda, 1, 0xFF981F, false, true));

            // After both increments, id - 2 is this row's sprite: for row 1 the sprite is 41142,
            // the text is 41143 and id is 41144, so odd rows are left without a background.
            if (a % 2 == 1) {
                RSInterface.interfaceCache[id - 2].isHidden = true;
            }
        }
        // A second pass lays a 140 × 36 button labelled Add item over each row at the same y,
        // taking ids 41260 to 41319.
        for (a = 0; a < totalRows; a++) {
            scrollInterface.newChild(0, a * 36, RSInterface.addButtonWithText(id++, "Add item", tda, 2, 0x00, scrollInterface.width, 36, new String[]{"Add item", null, null, null, null}));
        }
        // The item container goes in after all rows and buttons, at (2, 2) inside the list.
        scrollInterface.newChild(2, 2, itemSelectionContainer);
        rsi.newChild(335, 80, scrollInterface);

        // Drop-down at 41070 with three spellbook choices; the DropDownMenu constructor selects
        // the first one.
        rsi.newChild(333, 58, new DropDownMenu(interfaceId + 20, 160, new String[]{"Standard Spellbook", "Ancient Magicks", "Lunar Spellbook"}));
        rsi.newChild(175, 61, inventoryContainer);
        rsi.newChild(34, 64, equipmentContainer);
        // Each kit label is placed 61 pixels right of its button as centred text: 17 + 61 = 78,
        // 142 + 61 = 203 and 267 + 61 = 328.
        rsi.newChild(17, 37, new ButtonWithHover(interfaceId + 21, "LmsInterface/button", 0, 1, "Select").addExtraButtonImage(1, "/LmsInterface/button", 2, 2));
        rsi.newChild(142, 37, new ButtonWithHover(interfaceId + 22, "LmsInterface/button", 0, 1, "Select").addExtraButtonImage(1, "/LmsInterface/button", 2, 2));
        rsi.newChild(267, 37, new ButtonWithHover(interfaceId + 23, "LmsInterface/button", 0, 1, "Select").addExtraButtonImage(1, "/LmsInterface/button", 2, 2));
        rsi.newChild(78, 40, RSInterface.addText(interfaceId + 24, "Max/Med kit", tda, 1, 0xFF981F, true, true));
        rsi.newChild(203, 40, RSInterface.addText(interfaceId + 25, "Zerker kit", tda, 1, 0xFF981F, true, true));
        rsi.newChild(328, 40, RSInterface.addText(interfaceId + 26, "1 Def Pure kit", tda, 1, 0xFF981F, true, true));
    }

}
