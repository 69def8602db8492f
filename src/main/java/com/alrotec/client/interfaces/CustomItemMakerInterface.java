/*
 * Builds a client screen for recolouring an item and handles its clicks and number input.
 * customItemMakerInterface lays out the widgets once. handleConfigButtonId loads the starting item
 * if itemDef is still null, then runs the dump or spin buttons, or flags either the item id
 * (48005) or one colour row (48030-48059) and opens input dialog 49. handleColorCodeInput applies
 * an entered number to whatever is flagged, clears the item model and sprite caches, and redraws
 * the rows. The static itemId, itemDef and flag fields are the state these methods share.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.entity.model.Model;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

public class CustomItemMakerInterface extends RSInterface {

    public static final int interfaceId = 48000;

    /**
     * Starting item; handleChangeItemId overwrites it with each new id, and the 48005 label shows
     * it.
     */
    public static int itemId = 23448;
    /**
     * Null until handleChangeItemId runs; refreshColorButtons, the dump button and colour input
     * all dereference it.
     */
    public static ItemDef itemDef = null;
    public static boolean isChangingMainItemId = false;
    /**
     * One flag per colour row, indexed like widget 48030 + i; handleConfigButtonId leaves at most
     * one set, and handleColorCodeInput clears it after use.
     */
    public static boolean[] changingColorCode = new boolean[30];

    public static void customItemMakerInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(interfaceId);

        addSprite(48001, 0, "/CustomTeleportInterface/background");
        addHoverButton(48002, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 48003, 3);
        addHoveredButton(48003, "/PriceCheckerInterface/close", 2, 21, 21, 48004);

        addClickableText(48005, "Item Id: " + itemId + " (change)", "Select", tda, 2, 0xff981f, 150, 20, false);
        addClickableText(48008, "dump new values", "Select", tda, 2, 0xff981f, 120, 20, false);
        addClickableText(48009, "pause/start spin", "Select", tda, 2, 0xff981f, 120, 20, false);

        RSInterface rewardsContainer = addInterface(48006);
        rewardsContainer.height = 50;
        rewardsContainer.width = 50;
        addCustomItemGroup(rewardsContainer, 4, 1, 14, 0, true, "Select", null, null, null, null);
        // Each slot holds itemId + 1 with amount 1, the same values handleChangeItemId writes when
        // the item changes.
        for (int i = 0; i < rewardsContainer.inventoryItemId.length; i++) {
            rewardsContainer.inventoryItemId[i] = itemId + 1;
            rewardsContainer.inventoryAmounts[i] = 1;
        }


        addAnimatedModel(48010, ModelType.ITEM, itemId, 0.2, 100, 100);

        for (int i = 0; i < 30; i++) {
            addClickableText(48030 + i, "[" + i + "] 888 -> 843", "Change Color", tda, 0, 0xff981f, 100, 13, false);
        }

        int interfaceWidth = 502;
        int screenWidth = 516;

        // 38 children are the eight widgets placed below plus the 30 colour rows; every id++ must
        // stay within this count.
        tab.totalChildren(38);

        int id = 0;
        // (516 - 502) / 2 = 7 centres the background, and the close button pair sits at 7 + 471 =
        // 478.
        tab.child(id++, 48001, (screenWidth - interfaceWidth) / 2, 20);
        tab.child(id++, 48002, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 31), 29);
        tab.child(id++, 48003, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 31), 29);
        tab.child(id++, 48005, 24, 40);
        tab.child(id++, 48008, 24, 55);
        tab.child(id++, 48009, 24, 300);
        tab.child(id++, rewardsContainer.id, 24, 80);
        tab.child(id++, 48010, 60, 160);

        // Rows 0-19 form a column at x 250, 13 pixels apart from y 36; rows 20-29 start a second
        // column at x 350.
        for (int i = 0; i < 20; i++) {
            tab.child(id++, 48030 + i, 250, 36 + i * 13);
        }
        for (int i = 20; i < 30; i++) {
            tab.child(id++, 48030 + i, 350, 36 + (i - 20) * 13);
        }
    }

    public static void handleChangeItemId(int newItemId) {
        itemId = newItemId;
        CustomItemMakerInterface.itemDef = ItemDef.forID(newItemId);

        // Refilled in place so the existing container child shows the new item.
        for (int i = 0; i < RSInterface.interfaceCache[48006].inventoryItemId.length; i++) {
            RSInterface.interfaceCache[48006].inventoryItemId[i] = itemId + 1;
            RSInterface.interfaceCache[48006].inventoryAmounts[i] = 1;
        }

        // Re-registered so widget 48010 shows the new item's model.
        addAnimatedModel(48010, ModelType.ITEM, itemId, 0.2, 100, 100);
        RSInterface.interfaceCache[48005].defaultText = "Item Id: " + itemId + " (change)";
        ItemDef itemDef = ItemDef.forID(itemId);
        try {


            // Prints each model's colours; any failure here is ignored and the real read below
            // runs anyway.
            try {
                if(itemDef.maleModel > 0)
                    Model.getModel(itemDef.maleModel).printColor();
                Model.getModel(itemDef.inventoryModel).printColor();
            } catch (Exception e) {

            }

            // Merges the male model's colours with inventory model colours not yet listed, e.g.
            // male [10, 20] and inventory [20, 30] give [10, 20, 30]. Without a male model (id 0
            // or less), only the inventory colours are used.
            ArrayList<Short> originalModelColors = new ArrayList<>();
            if(itemDef.maleModel > 0)
                originalModelColors = Model.getModel(itemDef.maleModel).printColor();
            for (Short shortInt : Model.getModel(itemDef.inventoryModel).printColor()) {
                if (!originalModelColors.contains(shortInt)) {
                    originalModelColors.add(shortInt);
                }
            }

            // Both arrays start equal, so every row reads "x -> x" until edited; an exception
            // anywhere in this block is only printed.
            itemDef.originalModelColors = new int[originalModelColors.size()];
            itemDef.modifiedModelColors = new int[originalModelColors.size()];
            for (int i = 0; i < itemDef.originalModelColors.length; i++) {
                itemDef.originalModelColors[i] = originalModelColors.get(i);
                itemDef.modifiedModelColors[i] = originalModelColors.get(i);
            }
            refreshColorButtons();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int RS2HSB_to_RGB(int RS2HSB) {
        int blue = RS2HSB >> 16 & 0xFF;
        int green = RS2HSB >> 8 & 0xFF;
        int red = RS2HSB & 0xFF;
        // Hue comes from bits 10-15, saturation from bits 7-9 and brightness from bits 0-6, each
        // scaled to 0-1; e.g. 33380 gives hue 32/63, saturation 4/7, brightness 100/127.
        int decode_hue = RS2HSB >> 10 & 0x3F;
        int decode_saturation = RS2HSB >> 7 & 0x07;
        int decode_brightness = RS2HSB & 0x7F;

        // Color.HSBtoRGB returns packed RGB with alpha 0xFF in the top byte.
        return Color.HSBtoRGB(decode_hue / 63F, decode_saturation / 7F, decode_brightness / 127F);
    }

    public static void refreshColorButtons() {
        for (int i = 0; i < 30; i++) {
            // Rows past the item's colour count are blanked, and colours beyond the 30th get no
            // row.
            if (itemDef.originalModelColors.length > i) {
                System.out.println("color:" + RS2HSB_to_RGB(itemDef.modifiedModelColors[i]) + " = " + itemDef.modifiedModelColors[i]);
                // The colour tag uses the modified colour passed through hslToHsb and then
                // RS2HSB_to_RGB, masked to six hex digits to drop the alpha byte.
                RSInterface.interfaceCache[48030 + i].defaultText = "<col=" + Integer.toHexString(RS2HSB_to_RGB(hslToHsb(itemDef.modifiedModelColors[i])) & 0xffffff) + ">[" + i + "] " + itemDef.originalModelColors[i] + " -> " + itemDef.modifiedModelColors[i];
            } else {
                RSInterface.interfaceCache[48030 + i].defaultText = "";
            }
        }
    }

    public static void handleColorCodeInput(int inputCode) {
        // The item id is handled first; the loop below still runs, so a colour flag set at the
        // same time is applied after the item change.
        if (isChangingMainItemId) {
            handleChangeItemId(inputCode);
            isChangingMainItemId = false;
            Client.getClient().sendMessage("New Item Id:" + inputCode);
        }
        for (int i = 0; i < changingColorCode.length; i++) {
            if (changingColorCode[i]) {
                // The entered number replaces only the modified colour; the original stays for the
                // dump and the row text.
                itemDef.modifiedModelColors[i] = inputCode;
                changingColorCode[i] = false;
            }
        }
        // Clearing both caches makes item models and sprites rebuild with the new colours.
        ItemDef.cachedItemModels.unlinkAll();
        ItemDef.itemSpriteCache.clear();
        refreshColorButtons();
    }

    public static void handleConfigButtonId(int buttonId) {
        // The first click loads the starting item, which the dump and the colour rows read.
        if (itemDef == null)
            handleChangeItemId(itemId);
        switch (buttonId) {
            case 48005:
                isChangingMainItemId = true;
                Client.getClient().openDialog(49);
                break;
            case 48008:
                // Arrays.toString gives "[1, 2]"; stripping the brackets leaves "1, 2" for the
                // printed Java array lines.
                String originalColors = Arrays.toString(itemDef.originalModelColors).replaceAll("\\[", "").replaceAll("]", "");
                String modifiedColors = Arrays.toString(itemDef.modifiedModelColors).replaceAll("\\[", "").replaceAll("]", "");
                String fullData = "\nitemDef.originalModelColors = new int[] { " + originalColors + " };\nitemDef.modifiedModelColors = new int[] { " + modifiedColors + " };";
                System.out.println(fullData);
                break;
            case 48009:
                // Toggles the freeze and records Client.loopCycle as the cycle it was toggled at.
                AnimatedModelInInterface.shouldFreezeAllAnimations = !AnimatedModelInInterface.shouldFreezeAllAnimations;
                AnimatedModelInInterface.animationsFrozenAtClientLoopCycle = Client.loopCycle;
                Client.getClient().sendMessage("freezeAnimations:" + AnimatedModelInInterface.shouldFreezeAllAnimations);
                break;
        }

        // The row index is buttonId - 48030, so 48035 flags row 5; other flags are cleared first
        // so only one row waits for input.
        if (buttonId >= 48030 && buttonId <= (48059)) {
            for (int i = 0; i < changingColorCode.length; i++) {
                changingColorCode[i] = false;
            }
            changingColorCode[buttonId - 48030] = true;
            Client.getClient().openDialog(49);
        }
    }

    public static short hslToHsb(int hsl) {
        // Hue takes bits 10-15 and lightness bits 0-6, while the 0x70 mask keeps bits 7-9 shifted
        // down, giving saturation 0, 16, ... 112.
        int hue = hsl >> 10 & 0x3f;
        int saturation = hsl >> 3 & 0x70;
        int lightness = hsl & 0x7f;
        // The saturation field is at most 112, so sum never exceeds 127 and ratio >> 4 never
        // exceeds 7. Each part therefore stays inside its bit field.
        saturation = (lightness <= 64) ? (lightness * saturation >> 7) : ((127 - lightness) * saturation >> 7);
        int sum = lightness + saturation;

        int ratio;
        // sum is 0 only when lightness and saturation are both 0, so this branch yields ratio 0
        // and avoids dividing by zero.
        if (sum == 0) {
            ratio = saturation << 1;
        } else {
            ratio = (saturation << 8) / sum;
        }

        int blendedLightness = sum;
        // Example: 11200 (hue 10, saturation field 112, lightness 64) gives saturation 56, sum
        // 120, ratio 14336 / 120 = 119, and 10 << 10 | 7 << 7 | 120 = 11256.
        return (short) (hue << 10 | ratio >> 4 << 7 | blendedLightness);
    }

}
