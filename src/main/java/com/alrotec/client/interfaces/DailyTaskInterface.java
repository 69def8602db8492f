/*
 * Builds a daily-task window from the interface toolkit: a framed header with a close button, a
 * vote-bonus toggle, three tab buttons with labels and a points counter, and three scroll panes
 * that share one spot below the tabs. Each pane is built by its own helper, which registers
 * components by id, sets their images and text, then lays them out as children of a scroll
 * container. The daily-task pane places six task panels from one per-panel builder, each holding a
 * fixed block of ids. After the build the task and shop panes are hidden and the streak pane is
 * shown, so switching tabs means toggling those isHidden flags.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;

public class DailyTaskInterface extends RSInterface {

    /**
     * Root id of the window; every other id in this file sits in 24001–24624 above it, so new
     * components must avoid those blocks.
     */
    public static final int interfaceId = 24000;

    /**
     * Only registers components into the interface cache and sets up layout; nothing is drawn
     * here, so it must run during interface loading before the window is opened.
     */
    public static void dailyTaskInterface(TextDrawingArea[] tda) {
        RSInterface tab = RSInterface.addTabInterface(interfaceId);

        addSprite(24001, 0, "/DailyTaskInterface/background");
        // Close button and its hover layer share one image path with different sprite indices (1
        // normal, 2 hovered); both ids are placed at the same spot further down so the hover image
        // covers the normal one.
        addHoverButton(24002, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 24003, 3);
        addHoveredButton(24003, "/PriceCheckerInterface/close", 2, 21, 21, 24004);

        RSInterface.addText(24005, "Roat Pkz Daily Tasks - 5 October 2020", 0xff981f, true, true, 0, tda, 2);

        RSInterface.addText(24006, "Voting Bonus", 0xff981f, false, true, 0, tda, 1);

        // The button object is not stored; its constructor registers it under 24015, and the extra
        // image added next gives it a second state at index 1.
        ButtonWithHover voteBonusButton = new ButtonWithHover(24015, "DailyTaskInterface/confirm", 0, 0, "Toggle Vote Bonus");
        voteBonusButton.addExtraButtonImage(1, "DailyTaskInterface/confirm", 1, 1);

        addButtonWithHover(24020, "Select", "DailyTaskInterface/tab0", 0, 1);
        RSInterface.setExtraImageForInterfaceButton(24020, 1, "/DailyTaskInterface/tab0 2");
        // Applies image index 1, set on the line above, to the first tab only; the other two tabs
        // keep their default image.
        changeInterfaceImageButton(24020, 1, 1);

        addButtonWithHover(24023, "Select", "DailyTaskInterface/tab1", 0, 1);
        RSInterface.setExtraImageForInterfaceButton(24023, 1, "/DailyTaskInterface/tab1 2");

        addButtonWithHover(24026, "Select", "DailyTaskInterface/tab2", 0, 1);
        RSInterface.setExtraImageForInterfaceButton(24026, 1, "/DailyTaskInterface/tab2 2");

        RSInterface.addText(24007, "Daily Tasks", 0xff981f, false, true, 0, tda, 2);
        RSInterface.addText(24008, "Task Shop", 0xff981f, false, true, 0, tda, 2);
        RSInterface.addText(24009, "Streak", 0xff981f, false, true, 0, tda, 2);

        RSInterface.addText(24010, "@ora@Points: <col=ffb700>12,500", 0xff981f, true, true, 0, tda, 2);



        int interfaceWidth = 449;
        int screenWidth = 516;
        // Centres the frame horizontally with integer division: (516 - 449) / 2 = 33, so
        // interfaceX is 33.
        int interfaceX = ((screenWidth-interfaceWidth)/2);
        int interfaceY = 15;

        // Must equal the number of child slots used below: 6 plain children, 3 tab buttons taking
        // 2 slots each, 4 labels and 3 panes, which is 19.
        tab.totalChildren(19);

        int id = 0;
        tab.child(id++, 24001, interfaceX, interfaceY);
        // Close button sits 29 px in from the frame's right edge: 33 + 420 = 453.
        tab.child(id++, 24002, interfaceX + (interfaceWidth-29), 22);
        tab.child(id++, 24003, (interfaceX + interfaceWidth-29), 22);

        // Header items are placed relative to the frame centre, 33 + 224 = 257; the title goes at
        // 257 - 56 = 201.
        tab.child(id++, 24005, (interfaceX + interfaceWidth/2) - 56, 25);
        tab.child(id++, 24006, (interfaceX + interfaceWidth/2) + 113, 25);
        tab.child(id++, 24015, (interfaceX + interfaceWidth/2) + 93, 25);
        // childButton fills id and id + 1 (its hover layer), so the trailing id++ steps past that
        // second slot.
        tab.childButton(id++, 24020, interfaceX+6, interfaceY + 35); id++;
        tab.childButton(id++, 24023, interfaceX+6+121, interfaceY + 35); id++;
        tab.childButton(id++, 24026, interfaceX+6+121+121, interfaceY + 35); id++;
        // Labels follow the tabs' 121 px spacing (x = 73, 194, 315); the points text gets a
        // smaller 106 px step, ending at x = 421.
        tab.child(id++, 24007, (interfaceX+40), interfaceY+40);
        tab.child(id++, 24008, (interfaceX+40) + 121, interfaceY+40);
        tab.child(id++, 24009, (interfaceX+40) + 121+121, interfaceY+40);
        tab.child(id++, 24010, (interfaceX+40) + 121+121+106, interfaceY+40);

        // All three panes are placed at the same spot (39, 76), so only the one whose isHidden is
        // false is visible.
        RSInterface dailyTasksScrollable = setupDailyTaskScrollInterface(tda);
        tab.child(id++, dailyTasksScrollable.id, interfaceX + 6, interfaceY + 61); dailyTasksScrollable.isHidden = true;

        RSInterface shopScrollable = setupShopScrollInterface(tda);
        tab.child(id++, shopScrollable.id, interfaceX + 6, interfaceY + 61); shopScrollable.isHidden = true;

        RSInterface streakScrollable = setupStreakScrollInterface(tda);
        // The streak pane is not hidden, so it is the one shown when the window first opens.
        tab.child(id++, streakScrollable.id, interfaceX + 6, interfaceY + 61);
    }

    //24500
    private static RSInterface setupStreakScrollInterface(TextDrawingArea[] tda) {
        // Pane 24500 uses ids 24501–24624; its 229 px view scrolls through content ending near y
        // 575.
        RSInterface tab = RSInterface.addTabInterface(24500);
        tab.height = 229;
        tab.width = 421;
        // Scroll range is 229 + 354 = 583, which covers the last statistics line placed at y 559.
        tab.scrollMax = tab.height + 354;

        addSprite(24501, 1, "/DailyTaskInterface/background");

        RSInterface.addText(24502, "@ora@Your Current Streak: <col=ffb700>3 Days", 0xff981f, true, true, 0, tda, 2);
        RSInterface.addText(24503, "@ora@Streak Protection: <col=ffb700>10 Days", 0xff981f, true, true, 0, tda, 2);

        addSprite(24504, 5, "/DailyTaskInterface/background");

        // Eight reward slots, each using a 7-id block starting at 24505 + 7a; slot 7 runs to
        // 24558, below the 24600 used for the text after the loop.
        for (int a = 0; a < 8; a++) {
            RSInterface.addText(24505 + (a * 7), "500", 0xffbf00, true, true, 0, tda, 2);
            RSInterface.addText(24506 + (a * 7), "POINTS", 0xff981f, true, true, 0, tda, 2);
            RSInterface.addText(24507 + (a * 7), "30 DAY", 0xffbf00, true, true, 0, tda, 2);
            // The claim button is registered by its constructor; the reference is dropped because
            // only its id is needed for layout.
            new ButtonWithHover(24509 + (a * 7), "DailyTaskInterface/claimbonus", 0, 1, "Claim");
            RSInterface.addText(24508 + (a * 7), "Claim", 0xff8e00, true, true, 0, tda, 2);
        }

        RSInterface.addText(24600, "You can earn bonus points by completing all your tasks each day and", 0xff8e00, true, true, 0, tda, 1);
        RSInterface.addText(24601, "building your streak. The higher your streak, the bigger the reward!", 0xff8e00, true, true, 0, tda, 1);

        addSprite(24602, 0, "/DailyTaskInterface/line");
        addSprite(24603, 0, "/DailyTaskInterface/shield");

        RSInterface.addText(24604, "Streak Protection", 0xff981f, false, true, 0, tda, 2);
        RSInterface.addText(24605, "Streak Protection protects you from losing", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24606, "your streak if you miss a day by accident", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24607, "or if you go on vacation. Streak Protection", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24608, "starts at 100 Donator Points per day.", 0xfdba44, false, true, 0, tda, 1);

        RSInterface.addText(24609, "8 Days", 0xffb700, true, true, 0, tda, 1);
        RSInterface.addText(24610, "Your Protection", 0xff981f, true, true, 0, tda, 0);

        new ButtonWithHover(24611, "DailyTaskInterface/claimbonus", 0, 1, "Buy +1 Day Streak");
        RSInterface.addText(24614, "Buy", 0xff981f, true, true, 0, tda, 2);

        addSprite(24615, 0, "/DailyTaskInterface/line");
        addSprite(24616, 0, "/DailyTaskInterface/me");

        RSInterface.addText(24617, "Your Daily Task Statistics (Brindle)", 0xff981f, false, true, 0, tda, 2);
        RSInterface.addText(24618, "@or7@Current Daily Streak: @ye4@10 Days", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24619, "@or7@Longest Daily Streak: @ye4@50 Days", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24620, "@or7@Total Easy Tasks Completed: @ye4@50 Tasks", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24621, "@or7@Total Medium Tasks Completed: @ye4@25 Tasks", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24622, "@or7@Total Hard Tasks Completed: @ye4@10 Tasks", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24623, "@or7@Total Overall Tasks Completed: @ye4@85 Tasks", 0xfdba44, false, true, 0, tda, 1);
        RSInterface.addText(24624, "@or7@Total Points Collected: @ye4@12,500 Points", 0xfdba44, false, true, 0, tda, 1);



        // Child count: 4 header items, 8 slots × 5 children, then 2 + 7 + 4 + 3 + 7 fixed items,
        // which is 67.
        tab.totalChildren(67);
        int id = 0;
        tab.child(id++, 24501, 5, 6);
        tab.child(id++, 24502, 113, 11);
        tab.child(id++, 24503, 317, 11);
        tab.child(id++, 24504, 27, 40);

        for (int a = 0; a < 8; a++) {
            int xOffset = 0;
            int yOffset = 0;
            // Slots 0–3 form the top row and 4–7 the bottom row, which is shifted 23 px right and
            // 133 px down.
            if (a >= 4) {
                xOffset = 23;
                yOffset = 133;
            }

            // Column is a % 4 with a 92 px step; for example slot 5 has column 1, so x = 61 + 23 +
            // 92 = 176 and y = 53 + 133 = 186.
            tab.child(id++, 24505 + (a * 7), 61 + xOffset + (92 * (a % 4)), 53 + yOffset);
            tab.child(id++, 24506 + (a * 7), 61 + xOffset + (92 * (a % 4)), 68 + yOffset);
            tab.child(id++, 24507 + (a * 7), 61 + xOffset + (92 * (a % 4)), 102 + yOffset);

            // The button is drawn from its left edge, 34 px left of the centred texts, so its
            // "Claim" label (24508) at the slot centre falls on top of it.
            tab.child(id++, 24509 + (a * 7), 27 + (92 * (a % 4)) + xOffset, 122 + yOffset);
            tab.child(id++, 24508 + (a * 7), 61 + xOffset + (92 * (a % 4)), 127 + yOffset);
        }

        tab.child(id++, 24600, 210, 289);
        tab.child(id++, 24601, 210, 305);

        tab.child(id++, 24602, 25, 331);
        tab.child(id++, 24603, 15, 356);
        tab.child(id++, 24604, 68, 344);
        tab.child(id++, 24605, 69, 359);
        tab.child(id++, 24606, 69, 373);
        tab.child(id++, 24607, 69, 387);
        tab.child(id++, 24608, 69, 401);

        tab.child(id++, 24609, 371, 352);
        tab.child(id++, 24610, 371, 367);
        tab.child(id++, 24611, 337, 382);
        tab.child(id++, 24614, 371, 386);

        tab.child(id++, 24615, 25, 430);
        tab.child(id++, 24616, 15, 446);
        tab.child(id++, 24617, 68, 446);

        tab.child(id++, 24618, 69, 463);
        tab.child(id++, 24619, 69, 479);
        tab.child(id++, 24620, 69, 495);
        tab.child(id++, 24621, 69, 511);
        tab.child(id++, 24622, 69, 527);
        tab.child(id++, 24623, 69, 543);
        tab.child(id++, 24624, 69, 559);

        return tab;
    }

    //24300
    private static RSInterface setupShopScrollInterface(TextDrawingArea[] tda) {
        // Shop pane 24300 holds 20 rows with ids 24301–24419 and an item column registered under
        // 24299.
        RSInterface tab = RSInterface.addTabInterface(24300);
        tab.height = 229;
        tab.width = 421;
        tab.scrollMax = tab.height + 336;

        // Each row uses a 6-id block at 24301 + 6a; only five of the ids are placed as children
        // below.
        for (int a = 0; a < 20; a++) {
            new ButtonWithHover(24301 + (a*6), "DailyTaskInterface/background", 3, 6, "Buy Scroll");
            RSInterface.addText(24302 + (a*6), "Krystilia Blessing Scroll (1 Hour)", 0xffb700, false, true, 0, tda, 2);
            RSInterface.addText(24303 + (a*6), "- Boosts your accuracy and lol by 10%", 0xd57300, false, true, 0, tda, 0);
            RSInterface.addText(24304 + (a*6), "- Boosts your accuracy and lol by 20%", 0xd57300, false, true, 0, tda, 0);
            RSInterface.addText(24305 + (a*6), "<img=156> 2,500 Points", 0xf4c331, true, true, 0, tda, 2);
        }

        // The item container starts every slot with the same item id at amount 1.
        RSInterface rewardItemContainer = RSInterface.addInterface(24299);
        rewardItemContainer.height = 60;
        rewardItemContainer.width = 514;
        rewardItemContainer.hasItemExamineOption = false;
        addCustomItemGroup(rewardItemContainer, 1, 20, 0, 23, false, null, null, null, null, null);
        // The loop runs over inventoryAmounts.length and also writes inventoryItemId, so both
        // arrays must be at least that long.
        for (int a = 0; a < rewardItemContainer.inventoryAmounts.length; a++) {
            rewardItemContainer.inventoryItemId[a] = 2397;
            rewardItemContainer.inventoryAmounts[a] = 1;
        }

        // 20 rows × 5 children plus the item container is 101.
        tab.totalChildren(101);
        int id = 0;
        for (int a = 0; a < 20; a++) {

            // Rows are 55 px apart; for example row 2 puts its button at y = 5 + 110 = 115 and its
            // texts between 122 and 150.
            tab.child(id++, 24301 + (a*6), 5, 5 + (55*a));
            tab.child(id++, 24302 + (a*6), 58, 12 + (55*a));
            tab.child(id++, 24303 + (a*6), 58, 28 + (55*a));
            tab.child(id++, 24304 + (a*6), 58, 40 + (55*a));
            tab.child(id++, 24305 + (a*6), 340, 24 + (55*a));
        }

        // The item container is placed once at the top left of the pane instead of inside each
        // row.
        tab.child(id++, 24299, 17, 14);

        return tab;
    }


    //24050
    private static RSInterface setupDailyTaskScrollInterface(TextDrawingArea[] tda) {
        // Task pane 24050 uses ids 24051–24057 for its header and group titles; its six task
        // panels take 30-id blocks from 24070 to 24243.
        RSInterface tab = RSInterface.addTabInterface(24050);
        tab.height = 229;
        tab.width = 421;
        // Scroll range is 229 + 336 + 26 = 591, enough to reach the cheating note placed at y 571.
        tab.scrollMax = tab.height + 336 + 26;

        addSprite(24051, 2, "/DailyTaskInterface/background");

        RSInterface.addText(24052, "@ora@New Tasks In:<col=ffb700> 21H 32M 15S", 0xff981f, false, true, 0, tda, 2);
        RSInterface.addText(24053, "@ora@Tasks Completed:<col=ffb700> 0/5", 0xff981f, false, true, 0, tda, 2);

        RSInterface.addText(24054, "<img=153> Easy Tasks (0/2)", 0xff981f, true, true, 0, tda, 2);
        RSInterface.addText(24055, "<img=154> Medium Tasks (0/2)", 0xff981f, true, true, 0, tda, 2);
        RSInterface.addText(24056, "<img=155> Hard Tasks (0/2)", 0xff981f, true, true, 0, tda, 2);

        RSInterface.addText(24057, "Note: Any attempt to cheat while completing Daily Tasks is against the rules", 0xe37b00, true, true, 0, tda, 0);


        // Blocks start 30 apart and each panel uses ids up to start + 23, so neighbouring panels
        // never share an id.
        RSInterface taskOne = createTaskInterface(24070, tda);

        RSInterface taskTwo = createTaskInterface(24100, tda);

        RSInterface taskThree = createTaskInterface(24130, tda);

        RSInterface taskFour = createTaskInterface(24160, tda);

        RSInterface taskFive = createTaskInterface(24190, tda);

        RSInterface taskSix = createTaskInterface(24220, tda);


        // Thirteen children: the background, 2 header texts, 3 group titles, 6 task panels and the
        // note.
        tab.totalChildren(13);
        int id = 0;
        tab.child(id++, 24051, 5, 6);

        tab.child(id++, 24052, 42, 13);
        tab.child(id++, 24053, 264, 13);

        tab.child(id++, 24054, 210, 46);

        tab.child(id++, taskOne.id, 5, 67);
        // The second panel sits at 5 + 67 + 69 = 141, which is 74 px below the first; later pairs
        // keep that 74 px spacing (244/318, 421/495).
        tab.child(id++, taskTwo.id, 5, ( 5 + 67 + 69) );

        tab.child(id++, 24055, 210, 223);

        tab.child(id++, taskThree.id, 5, 244);
        tab.child(id++, taskFour.id, 5, 318);

        tab.child(id++, 24056, 210, 400);

        tab.child(id++, taskFive.id, 5, 421);
        tab.child(id++, taskSix.id, 5, 495);

        tab.child(id++, 24057, 210, 571);

        return tab;
    }

    private static RSInterface createTaskInterface(int startingInterfaceId, TextDrawingArea[] tda) {
        // Builds one task row as its own container of 16 children, with every id taken as an
        // offset from startingInterfaceId.
        RSInterface tab = RSInterface.addTabInterface(startingInterfaceId);

        // Receives the id of the task scroll pane (24050) that positions these panels.
        tab.setUsesNewScrollCutting(24050);

        addSprite(startingInterfaceId+1, 4, "/DailyTaskInterface/background");

        new ButtonWithHover(startingInterfaceId + 2, "DailyTaskInterface/close", 0, 1, "Skip");

        // Single-item slot at +6 shows one item with its amount hidden and no examine option; the
        // id is looked up again in interfaceCache because it is set up after being registered.
        addSingleItem(startingInterfaceId + 6);
        RSInterface.interfaceCache[startingInterfaceId + 6].hasItemExamineOption = false;
        RSInterface.interfaceCache[startingInterfaceId + 6].shouldHideItemAmountVisually = true;
        RSInterface.interfaceCache[startingInterfaceId + 6].inventoryItemId[0] = 24470;
        RSInterface.interfaceCache[startingInterfaceId + 6].inventoryAmounts[0] = 1;

        // Icon sprite at +7 starts on image 0 and gets 36 extra images, indices 1–36, taken from
        // the achievement icon set.
        addSprite(startingInterfaceId+7, 0, "/DailyTaskInterface/icons/icon");

        for (int x = 1; x <= 36; x++) {
            setExtraImageForInterface(startingInterfaceId + 7, x, "/AchievementInterface/icons/icon " + x);
        }

        /**
         * Task Details
         */
        RSInterface.addText(startingInterfaceId + 8, "@ora@", 0xff981f, true, true, 0, tda, 2);
        // Ids +8, +9 and +10 make a three-line description at y 4, 17, 30; only the middle line
        // starts with text.
        RSInterface.addText(startingInterfaceId + 9, "@ora@This would be example line", 0xff981f, true, true, 0, tda, 2);
        RSInterface.addText(startingInterfaceId + 10, "@ora@", 0xff981f, true, true, 0, tda, 2);

        // Ids +21 and +22 form a two-line layout in the same column at y 10 and 24, overlapping
        // the three-line one.
        RSInterface.addText(startingInterfaceId + 21, "@ora@", 0xff981f, true, true, 0, tda, 2);
        RSInterface.addText(startingInterfaceId + 22, "@ora@", 0xff981f, true, true, 0, tda, 2);
        RSInterface.addText(startingInterfaceId + 11, "25 POINTS", 0xfcc000, true, true, 0, tda, 2);
        RSInterface.addText(startingInterfaceId + 12, "REWARD", 0xff6600, true, true, 0, tda, 1);

        // Claim button at +13 has two extra images, index 1 from sprite 4 and index 2 from sprite
        // 2, on top of its default.
        ButtonWithHover buttonWithHover = new ButtonWithHover(startingInterfaceId + 13, "DailyTaskInterface/claim", 0, 1, "Claim");
        buttonWithHover.addExtraButtonImage(1, "DailyTaskInterface/claim", 4, 4);
        buttonWithHover.addExtraButtonImage(2, "DailyTaskInterface/claim", 2, 2);

        RSInterface.addText(startingInterfaceId + 16, "CLAIM", 0xff981f, true, true, 0, tda, 2);

        addSprite(startingInterfaceId + 20, 0, "/DailyTaskInterface/progress");
        // The progress bar sprite gets a maxWidth of 200.
        RSInterface.interfaceCache[startingInterfaceId + 20].maxWidth = 200;
        RSInterface.addText(startingInterfaceId + 19, "500 / 1000 - 50.0%", 0xeeeeee, true, true, 0, tda, 1);


        addHDSprite(startingInterfaceId + 23, 7, "/DailyTaskInterface/background");

        // The count matches the 16 children listed below; the offsets +3 to +5, +14, +15, +17 and
        // +18 are not placed here.
        tab.totalChildren(16);
        int id = 0;
        tab.child(id++, startingInterfaceId+1, 0, 0);
        tab.child(id++, startingInterfaceId + 6, 9, 9);
        tab.child(id++, startingInterfaceId+7, 5, 5);
        tab.child(id++, startingInterfaceId+2, 0, 0);

        tab.child(id++, startingInterfaceId + 8, 135, 4);
        tab.child(id++, startingInterfaceId + 9, 135, 17);
        tab.child(id++, startingInterfaceId + 10, 135, 30);

        tab.child(id++, startingInterfaceId + 21, 135, 10);
        tab.child(id++, startingInterfaceId + 22, 135, 24);
        tab.child(id++, startingInterfaceId + 11, 284, 12);
        tab.child(id++, startingInterfaceId + 12, 284, 26);

        tab.child(id++, startingInterfaceId + 13, 335, 5);
        tab.child(id++, startingInterfaceId + 16, 370, 25);
        tab.child(id++, startingInterfaceId + 20, 0, 48);
        tab.child(id++, startingInterfaceId + 19, 205, 50);

        // The HD overlay at +23 is the last child and covers the whole panel from (0, 0).
        tab.child(id++, startingInterfaceId + 23, 0, 0);

        return tab;
    }
}
