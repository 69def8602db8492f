/*
 * Builds the mystery box spinner window as interface 33000 by appending children with newChild, so
 * no child count has to be declared up front. A horizontal strip of reward items sits inside a
 * narrower scrolling viewport under a marker line, with start, rewards and buy buttons below. A
 * second group shows the won item over a glow sprite with a claim button. Every top-level position
 * is offset from startX/startY, and the item ids and texts placed here are fixed values set when
 * the interface is loaded.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class MysteryBoxSpinnerInterface extends RSInterface {

    /**
     * Root id; the children created below use ids 33001–33034 plus 33100–33249 for the strip's
     * background tiles.
     */
    public static final int interfaceId = 33000;

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);
        // Each top-level child is placed relative to this origin; for example, the close button
        // ends up at (10 + 463, 16 + 7) = (473, 23).
        int startX = 10;
        int startY = 16;

        rsi.newChild(
          startX,
          startY,
          addHDSprite(33001, 0, "/PackageOpeningInterface/background")
        );

        rsi.newChild(
          startX + 463, startY + 7,
          new CloseButton(33002, "PriceCheckerInterface/close", 1, 2)
        );

        rsi.newChild(
          startX + 248, startY + 9,
          addText(33005, "Mystery Box", 0xff981f, true, true, 0, tda, 2)
        );

        rsi.newChild(
          startX + 246, startY + 58,
          addText(33006, "Feeling Lucky?", 0xdcb812, true, true, 0, tda, 2)
        );

        rsi.newChild(
          startX + 246, startY + 80,
          addText(33007, "Open this mystery box by using the spin button below", 0xdcb812, true, true, 0, tda, 1)
        );

        rsi.newChild(
          startX + 246, startY + 98,
          addText(33008, "with a little luck you could receive an item valued at 250,000 PKP.", 0xdcb812, true, true, 0, tda, 1)
        );

        // A 446-pixel-wide viewport; the 514-wide item strip placed inside it is wider, so only
        // part of the strip shows at once.
        RSInterface itemScroller = addTabInterface(33010);
        itemScroller.height = 60;
        itemScroller.width = 446;

        rsi.newChild(
          startX + 23, startY + 139,
          itemScroller
        );

        RSInterface itemWeScrollThroughContainer = addInterface(33011);
        itemWeScrollThroughContainer.height = 60;
        itemWeScrollThroughContainer.width = 514;
        itemWeScrollThroughContainer.shouldDisplayItemAmountUnderItem = true;
        // The item ids are assigned right after this call, so it must first set up the inventory
        // arrays that the loop below indexes.
        addCustomItemGroup(itemWeScrollThroughContainer, 200, 1, 14, 0, false, null, null, null, null, null);

        // Fills only slots 0–19 with consecutive ids 30380–30399; the arrays need at least 20
        // entries or this throws ArrayIndexOutOfBoundsException.
        for (int a = 0; a < 20; a++) {
            itemWeScrollThroughContainer.inventoryItemId[a] = 30380 + a;
        }

        /** Create the background stuff here */
        for (int a = 0; a < 150; a++) {
            // 150 tiles spaced 46 pixels apart, so the last one starts at x = 149 * 46 = 6854,
            // with ids 33100 to 33249.
            itemScroller.newChild(a * 46, 0, addSprite(33100 + a, 1, "/PackageOpeningInterface/background"));
        }

        // The strip is appended after all 150 tiles and offset (7, 6) inside the viewport.
        itemScroller.newChild(7, 6, itemWeScrollThroughContainer);

        /** Line put here */
        rsi.newChild(startX + 246 - 7, startY + 139, addSprite(33009, 0, "/PackageOpeningInterface/line"));

        // Uses sprite frames 0 and 1 of the button sheet, while the two smaller buttons and the
        // claim button use frames 2 and 3.
        rsi.newChild(
          startX + 178, startY + 207,
          new ButtonWithHover(33012, "/PackageOpeningInterface/button", 0, 1, "Start Spinning!")
        );

        rsi.newChild(
          startX + 260, startY + 221,
          addText(33015, "@or1@OPEN BOX!", 0xff9900, true, true, 0, tda, 2)
        );

        rsi.newChild(
          startX + 108, startY + 259,
          new ButtonWithHover(33016, "/PackageOpeningInterface/button", 2, 3, "Select")
        );

        rsi.newChild(
          startX + 183, startY + 266,
          addText(33019, "@or1@View Rewards!", 0xff9900, true, true, 0, tda, 2)
        );

        rsi.newChild(
          startX + 250, startY + 259,
          new ButtonWithHover(33020, "/PackageOpeningInterface/button", 2, 3, "Select")
        );

        rsi.newChild(
          startX + 327, startY + 266,
          addText(33023, "@or1@Buy Boxes!", 0xff9900, true, true, 0, tda, 2)
        );

        // A 33x33 one-slot container that shows item 24476 with no amount; at (195, 228) it sits
        // inside the start button placed at (188, 223).
        RSInterface mainButtonImage = addInterface(33024);
        mainButtonImage.height = 33;
        mainButtonImage.width = 33;
        addCustomItemGroup(mainButtonImage, 1, 1, 0, 0, false, null, null, null, null, null);
        mainButtonImage.inventoryItemId[0] = 24476;
        mainButtonImage.shouldHideItemAmountVisually = true;

        rsi.newChild(
          startX + 185, startY + 212,
          mainButtonImage
        );

        /** arrows */
        rsi.newChild(
          startX + 262, startY + 263,
          addSprite(33025, 0, "/PackageOpeningInterface/other")
        );

        // The two arrow sprites use frames 0 and 1 of the same sheet and sit at (272, 279) and
        // (125, 279), next to the two lower buttons.
        rsi.newChild(
          startX + 115, startY + 263,
          addSprite(33026, 1, "/PackageOpeningInterface/other")
        );

        /** SHADOW FRAME */
        rsi.newChild(
          startX, startY,
          addHDSprite(33027, 3, "/PackageOpeningInterface/background")
        );

        /** Title next to the other title */
        rsi.newChild(
          startX + 246 - 115 - 15, startY + 15,
          addSprite(33028, 4, "/PackageOpeningInterface/background")
        );

        /** Container for the box you use */
        RSInterface boxItem = addInterface(33013);
        // Id 33013 falls between the button ids, but it is still a separate one-slot container,
        // drawn at a 3.21 scale and without an examine option.
        boxItem.height = 60;
        boxItem.width = 60;
        addCustomItemGroup(boxItem, 1, 1, 0, 0, false, null, null, null, null, null);
        boxItem.inventoryItemId[0] = 31191;
        boxItem.inventoryAmounts[0] = 1;
        boxItem.shouldDisplayItemAmountUnderItem = false;
        boxItem.hasItemExamineOption = false;
        boxItem.containerItemScale = 3.21;

        rsi.newChild(
          startX + 198, startY + 80,
          boxItem
        );

        /** glow behind item that you won (middle of interface) */
        rsi.newChild(
          startX + 157, startY + 8,
          addHDSprite(33014, 10, "/PackageOpeningInterface/glow")
        );

        // Registers extra images 1 to 20 for the glow, named "glow 1" to "glow 20", and the next
        // line adds 25; indexes 21–24 are not registered here.
        for (int a = 1; a <= 20; a++) {
            setExtraImageForInterface(33014, a, "/PackageOpeningInterface/glow " + a);
        }

        setExtraImageForInterface(33014, 25, "/PackageOpeningInterface/glow 25");

        /** Container for the item you won */
        RSInterface winItemContainer = addInterface(33029);
        winItemContainer.height = 60;
        winItemContainer.width = 60;
        addCustomItemGroup(winItemContainer, 1, 1, 0, 0, false, null, null, null, null, null);
        // Shows item 31501 at a 1.8 scale, centred over the glow at (227, 56).
        winItemContainer.inventoryItemId[0] = 31501;
        winItemContainer.inventoryAmounts[0] = 1;
        winItemContainer.shouldDisplayItemAmountUnderItem = false;
        winItemContainer.containerItemScale = 1.8;

        rsi.newChild(
          startX + 217, startY + 40,
          winItemContainer
        );

        // Sits at y = 16 + 150 + 40 = 206, just under the won item; the <item=…> tag is part of
        // the string passed to addText.
        rsi.newChild(
          startX + 248, startY + 150 + 40,
          addText(33030, "<item=13652> Dragon Claws", 0xffc900, true, true, 0, tda, 2)
        );

        rsi.newChild(
          startX + 248, startY + 150 + 62,
          addText(33032, "<img=156> 40,000 PKP", 0xf5ab2a, true, true, 0, tda, 1)
        );

        // Placed at (10 + 180, 16 + 186 + 56) = (190, 258), where its label sits at y = 16 + 193 +
        // 56 = 265.
        rsi.newChild(
          startX + 180, startY + 186 + 56,
          new ButtonWithHover(33031, "/PackageOpeningInterface/button", 2, 3, "Claim Item")
        );

        rsi.newChild(
          startX + 248, startY + 193 + 56,
          addText(33034, "@or1@Claim Item!", 0xff9900, true, true, 0, tda, 2)
        );
    }
}
