/*
 * Builds the client widgets for an achievement window, a notification popup and a favourites list
 * shown in the quest tab, then keeps that list in step with achievement data pushed in as strings.
 * bigInterface lays out the main window and ends by calling questTabAchievementInterface, which
 * creates 20 fixed display slots, fills allInterfaceIds through setupAllInterfaceIds and draws the
 * list once. favouriteAchievements is the shared state: addAchievement,
 * setAchievementCurrentAmount and removeAchievementFromFavourites change it and then call
 * refreshAchievementQuestTab. That refresh hides every slot, then reveals and repositions one slot
 * per list entry in list order, reaching widgets only through the static id arrays.
 */
package com.alrotec.client.interfaces.Achievement;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.misc.Misc;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * All members are static: the class serves as a place for widget builders that write into
 * RSInterface.interfaceCache and for the favourites state, and the shown code never creates an
 * instance.
 */
public class AchievementInterface extends RSInterface {

    /**
     * Id of the main window; its parts use ids 46001 to 46054, the side list 46199 to 46400, the
     * popup 46501 to 46511 and the quest tab list 46600 upward.
     */
    public static final int interfaceId = 46000;

    /**
     * Ids of the 100 clickable rows built by sideInterfaceScrollable, following 46201 + 2 * row:
     * row 0 is 46201 and row 99 is 46399. The even ids between them belong to separator sprites,
     * which exist only for odd rows.
     */
    public static int[] ACHIEVEMENT_SIDE_LINE_IDS = {
            46201,
            46203,
            46205,
            46207,
            46209,
            46211,
            46213,
            46215,
            46217,
            46219,
            46221,
            46223,
            46225,
            46227,
            46229,
            46231,
            46233,
            46235,
            46237,
            46239,
            46241,
            46243,
            46245,
            46247,
            46249,
            46251,
            46253,
            46255,
            46257,
            46259,
            46261,
            46263,
            46265,
            46267,
            46269,
            46271,
            46273,
            46275,
            46277,
            46279,
            46281,
            46283,
            46285,
            46287,
            46289,
            46291,
            46293,
            46295,
            46297,
            46299,
            46301,
            46303,
            46305,
            46307,
            46309,
            46311,
            46313,
            46315,
            46317,
            46319,
            46321,
            46323,
            46325,
            46327,
            46329,
            46331,
            46333,
            46335,
            46337,
            46339,
            46341,
            46343,
            46345,
            46347,
            46349,
            46351,
            46353,
            46355,
            46357,
            46359,
            46361,
            46363,
            46365,
            46367,
            46369,
            46371,
            46373,
            46375,
            46377,
            46379,
            46381,
            46383,
            46385,
            46387,
            46389,
            46391,
            46393,
            46395,
            46397,
            46399
    };

    /**
     * Creates every widget of the window, then lists them as children of tab 46000 with positions;
     * the count passed to totalChildren has to equal the number of child calls that follow. The
     * category, arrow, favourite, claim, profile and cash-out buttons are each listed together
     * with the id one above them at the same coordinates.
     */
    public static void bigInterface(TextDrawingArea[] tda) {
        RSInterface tab = RSInterface.addTabInterface(interfaceId);

        RSInterface.addSprite(46001, 0, "/AchievementInterface/background");
        // The close button passes 46003 as its hover widget, which the next call creates with
        // image 2; both are listed on the same spot below.
        RSInterface.addHoverButton(46002, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 46003, 3);
        RSInterface.addHoveredButton(46003, "/PriceCheckerInterface/close", 2, 21, 21, 46004);

        RSInterface.addText(46005, "Roat Pkz Achievements (50/240)", 0xFF981F, true, true, 0, tda, 2);

        RSInterface.addButtonWithHover(46006, "Select PvP Achievements", "AchievementInterface/select", 0, 1);
        RSInterface.setExtraImageForInterfaceButton(46006, 1, "/AchievementInterface/select 2");

        RSInterface.addButtonWithHover(46009, "Select PvM Achievements", "AchievementInterface/select", 3, 4);
        RSInterface.setExtraImageForInterfaceButton(46009, 1, "/AchievementInterface/select 5");

        RSInterface.addButtonWithHover(46012, "Select Skilling Achievements", "AchievementInterface/select", 6, 7);
        RSInterface.setExtraImageForInterfaceButton(46012, 1, "/AchievementInterface/select 8");

        RSInterface.addButtonWithHover(46015, "Select Misc Achievements", "AchievementInterface/select", 9, 10);
        RSInterface.setExtraImageForInterfaceButton(46015, 1, "/AchievementInterface/select 11");

        RSInterface.addText(46018, "", 0xFF981F, true, true, 0, tda, 2);
        RSInterface.addText(46019, "Complete 50 Wilderness", 0xFF981F, true, true, 0, tda, 2);
        RSInterface.addText(46020, "Agility Course Laps", 0xFF981F, true, true, 0, tda, 2);

        RSInterface.addButtonWithHover(46021, "Previous Achievement", "AchievementInterface/arrowleft", 0, 1);
        RSInterface.setExtraImageForInterfaceButton(46021, 1, "/AchievementInterface/arrowleft 2");

        RSInterface.addButtonWithHover(46024, "Next Achievement", "AchievementInterface/arrowright", 0, 1);
        RSInterface.setExtraImageForInterfaceButton(46024, 1, "/AchievementInterface/arrowright 2");

        RSInterface.addSprite(46027, 0, "/AchievementInterface/difficulty/difficulty");
        // Clickable text with an empty label, listed on top of the difficulty sprite so that area
        // offers the "Achievement Difficulty" option; the type icon gets the same treatment with
        // "Achievement Type".
        RSInterface.addClickableText(46028, "", "Achievement Difficulty", tda, 0, 0xFF981F, 40, 40, false);

        // Registers images 1 to 4 as extra images of the difficulty sprite, giving five choices
        // counting the base image 0.
        for (int x = 1; x <= 4; x++) {
            setExtraImageForInterface(46027, x, "/AchievementInterface/difficulty/difficulty " + x);
        }

        RSInterface.addText(46029, "Enter the dangers of the deep wilderness &", 0xFF981F, false, true, 0, tda, 1);
        RSInterface.addText(46030, "try out your balance on the agility course.", 0xFF981F, false, true, 0, tda, 1);
        RSInterface.addText(46031, "", 0xFF981F, false, true, 0, tda, 1);
        RSInterface.addText(46032, "@ora@Requirements: @or2@Level 75 Agility", 0xFF981F, false, true, 0, tda, 1);
        RSInterface.addText(46033, "@ora@Where to find: @or2@Level 45 Wilderness", 0xFF981F, false, true, 0, tda, 1);

        RSInterface.addSprite(46034, 0, "/AchievementInterface/icons/icon");
        RSInterface.addClickableText(46035, "", "Achievement Type", tda, 0, 0xFF981F, 40, 40, false);

        // Extra images 1 to 34 for the type icon; with the base image that makes 35 to choose
        // from.
        for (int x = 1; x <= 34; x++) {
            setExtraImageForInterface(46034, x, "/AchievementInterface/icons/icon " + x);

        }

        RSInterface.addButtonWithHover(46036, "Add to Favourites", "AchievementInterface/addfav", 0, 1);
        RSInterface.setExtraImageForInterface(46036, 1, "/AchievementInterface/removefav 0");
        RSInterface.setExtraImageForInterface(46038, 1, "/AchievementInterface/removefav 1");

        RSInterface.addSprite(46039, 0, "/AchievementInterface/loading");
        RSInterface.addText(46040, "Progress - 50 / 50 (100%)", 0xFFFFFF, true, true, 0, tda, 2);
        RSInterface.addText(46041, "Reward value: @or2@20K PKP", 0xFF981F, false, true, 0, tda, 2);

        // Reward container; swapping items inside it and between containers is turned off.
        RSInterface rewardsContainer = RSInterface.addInterface(46042);
        rewardsContainer.height = 255;
        rewardsContainer.width = 150;
        rewardsContainer.allowSwapItems = false;
        rewardsContainer.allowsSwapItemsBetweenContainers = false;
        RSInterface.addCustomItemGroup(rewardsContainer, 4, 1, 14, 0, true, "Select", null, null, null, null);
        // Every slot that addCustomItemGroup allocated starts with item 21883 and amount 1; the
        // loop goes by the array length, so it adapts to any slot count.
        for (int i = 0; i < rewardsContainer.inventoryItemId.length; i++) {
            rewardsContainer.inventoryItemId[i] = 21883;
            rewardsContainer.inventoryAmounts[i] = 1;
        }

        RSInterface.addButtonWithHover(46044, "Claim Items", "AchievementInterface/claim", 0, 1);
        RSInterface.setExtraImageForInterfaceButton(46044, 1, "/AchievementInterface/claim 2");
        RSInterface.addText(46047, "Claim", 0xFF981F, true, true, 0, tda, 2);


        RSInterface.addButtonWithHover(46048, "View Profile", "AchievementInterface/profile", 0, 1);

        RSInterface.addButtonWithHover(46051, "Cash-out All Achievements", "AchievementInterface/cashout", 0, 1);

        // A one-slot item container, later listed 4 px right and 5 px down from the type icon so
        // it draws over it.
        RSInterface smallItemContainer = RSInterface.addInterface(46054);
        smallItemContainer.height = 40;
        smallItemContainer.width = 40;
        smallItemContainer.allowSwapItems = false;
        smallItemContainer.allowsSwapItemsBetweenContainers = false;
        RSInterface.addCustomItemGroup(smallItemContainer, 1, 1, 0, 0, false, null, null, null, null, null);
        for (int i = 0; i < smallItemContainer.inventoryItemId.length; i++) {
            smallItemContainer.inventoryItemId[i] = 21883;
            smallItemContainer.inventoryAmounts[i] = 1;
        }

        // Built before the children are listed so its id can be read from the returned object.
        RSInterface sideInterface = sideInterfaceScrollable(tda);

        int interfaceWidth = 492;
        int screenWidth = 514;

        // startX = (514 - 492) / 2 = 11, centring the 492 px window in a 514 px area; every x
        // below is an offset from it.
        int startX = (screenWidth - interfaceWidth) / 2;
        int startY = 18;

        // 43 matches the child calls below: 12 for title bar and categories, 7 for heading texts
        // and arrows, 5 description lines, 2 difficulty, 3 type, 2 favourite, 3 progress, 1
        // rewards, 3 claim, 1 side list and 4 for profile and cash-out.
        tab.totalChildren(43);

        // Child index; each call increments it, so entries fill positions 0 to 42 in order.
        int id = 0;

        tab.child(id++, 46001, startX, startY);
        // Close button at x = 11 + 464 = 475, y = 25; the profile and cash-out buttons further
        // down sit 52 and 26 px to its left.
        tab.child(id++, 46002, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 28), startY + 7);
        tab.child(id++, 46003, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 28), startY + 7);
        // The title is centred text, so its x is the window's middle: 11 + 246 = 257.
        tab.child(id++, 46005, (screenWidth - interfaceWidth) / 2 + (interfaceWidth / 2), startY + 10);
        // Four category buttons 38 px apart at x = 17, 55, 93 and 131, all at y 53.
        tab.child(id++, 46006, startX + 6, startY + 35);
        tab.child(id++, 46007, startX + 6, startY + 35);
        tab.child(id++, 46009, startX + 6 + 38, startY + 35);
        tab.child(id++, 46010, startX + 6 + 38, startY + 35);
        tab.child(id++, 46012, startX + 6 + 38 + 38, startY + 35);
        tab.child(id++, 46013, startX + 6 + 38 + 38, startY + 35);
        tab.child(id++, 46015, startX + 6 + 38 + 38 + 38, startY + 35);
        tab.child(id++, 46016, startX + 6 + 38 + 38 + 38, startY + 35);

        // The three heading texts share x 312, with 46018 at y 71 between the other two at 64 and
        // 78.
        tab.child(id++, 46018, startX + 132 + 169, startY + 53); //hexagon text 1
        tab.child(id++, 46019, startX + 132 + 169, startY + 46); //wildy text 1
        tab.child(id++, 46020, startX + 132 + 169, startY + 60); // agility text 1

        // Arrows at x 187 and 404 flank the heading texts.
        tab.child(id++, 46021, startX + 132 + 44, startY + 47); // previous arrow
        tab.child(id++, 46022, startX + 132 + 44, startY + 47);
        tab.child(id++, 46024, startX + 132 + 44 + 217, startY + 47); //next arrow
        tab.child(id++, 46025, startX + 132 + 44 + 217, startY + 47);

        // Description lines start at (186, 106) and step down 15 px; the two requirement lines
        // drop a further 2 px.
        tab.child(id++, 46029, startX + 169 + 6, startY + 88); // line 1
        tab.child(id++, 46030, startX + 169 + 6, startY + 88 + 15); // line 2
        tab.child(id++, 46031, startX + 169 + 6, startY + 88 + 30); // line 3
        tab.child(id++, 46032, startX + 169 + 6, startY + 88 + 45 + 2); // requirement line 1
        tab.child(id++, 46033, startX + 169 + 6, startY + 88 + 60 + 2); // requirement line 2

        tab.child(id++, 46027, startX + 271 + 169, startY + 85); // difficulty
        tab.child(id++, 46028, startX + 271 + 169, startY + 85);

        // The type icon at (451, 146) is covered first by the small item container and then by the
        // clickable text, in that listing order.
        tab.child(id++, 46034, startX + 271 + 169, startY + 128); // Achievement Type
        tab.child(id++, 46054, startX + 271 + 169 + 4, startY + 128 + 5); // Achievement Type
        tab.child(id++, 46035, startX + 271 + 169, startY + 128);

        tab.child(id++, 46036, startX + 271 + 169 - 1, startY + 41); // Favourite icon
        tab.child(id++, 46037, startX + 271 + 169 - 1, startY + 41); // Favourite icon

        tab.child(id++, 46039, startX + 169, startY + 174); // loading interface
        tab.child(id++, 46040, startX + 169 + 156, startY + 174 + 10); // Progress
        tab.child(id++, 46041, startX + 169 + 18, startY + 174 + 10 + 38); // Reward value

        tab.child(id++, 46042, startX + 180, startY + 241 + 6); // reward container

        tab.child(id++, 46044, startX + 367, startY + 241); // claim button
        tab.child(id++, 46045, startX + 367, startY + 241);
        tab.child(id++, 46047, startX + 435, startY + 256);

        // The scrolling list from sideInterfaceScrollable sits at (17, 79), below the category
        // buttons.
        tab.child(id++, sideInterface.id, startX + 6, startY + 61); // achievement selector

        tab.child(id++, 46048, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 28) - 26 - 26, startY + 7);
        tab.child(id++, 46049, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 28) - 26 - 26, startY + 7);

        tab.child(id++, 46051, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 28) - 26, startY + 7);
        tab.child(id++, 46052, (screenWidth - interfaceWidth) / 2 + (interfaceWidth - 28) - 26, startY + 7);

        // Favourite achievements list in the quest tab
        questTabAchievementInterface(tda);
    }

    public static RSInterface sideInterfaceScrollable(TextDrawingArea[] tda) {
        RSInterface scrollInterface = RSInterface.addTabInterface(46200);
        scrollInterface.height = 229;
        scrollInterface.width = 136;
        int totalLines = 100;

        for (int i = 0; i < totalLines; i++) {

            // Each row's clickable area is as wide as the panel and 15 tall, one more than the 14
            // px row step.
            addClickableText(scrollInterface.id + 1 + (i * 2), "@red@Achievement Number " + i, "Select", tda, 0, 0xFF981F, scrollInterface.width, 15, false);
            // Odd rows only, so separators take ids 46204, 46208 and so on up to 46400.
            if ((i % 2) == 1) {
                RSInterface.addSprite(scrollInterface.id + 1 + 1 + (i * 2), 0, "/AchievementInterface/separator");
            }

        }
        addSprite(46199, 0, "/AchievementInterface/selectline");

        scrollInterface.totalChildren(totalLines + (totalLines / 2) + 1);

        int id = 0;

        for (int i = 0; i < totalLines; i++) {
            if ((i % 2) == 1)
                scrollInterface.child(id++, scrollInterface.id + 1 + 1 + (i * 2), 0, 2 + (i * 14));
        }
        scrollInterface.child(id++, 46199, 0, 2);

        for (int i = 0; i < totalLines; i++) {
            scrollInterface.child(id++, scrollInterface.id + 1 + (i * 2), 4, 3 + (i * 14));
        }
        // 14 px per row times 100 rows = 1400; the last row at y 1389 stays inside it.
        scrollInterface.scrollMax = (totalLines * 14);
        return scrollInterface;
    }

    /**
     * Builds the 315 px popup under AchievementDropdown.interfaceId: background sprite with a
     * second image, three text lines at x 157 (315 / 2) and y 12, 30 and 48, a clickable area over
     * the whole popup and a dismiss button at x 292. Seven children are listed, the dismiss button
     * together with the id above it.
     */
    public static void dropDownInterface(TextDrawingArea[] tda) {

        RSInterface tab = RSInterface.addTabInterface(AchievementDropdown.interfaceId);
        RSInterface.addSprite(46501, 0, "/AchievementInterface/dropdown");
        RSInterface.setExtraImageForInterface(46501, 1, "/AchievementInterface/dropdown 1");
        RSInterface.addText(46502, "<img=124> Achievement Completed!", 0xFF981F, true, true, 0, tda, 2);
        RSInterface.addText(46503, "<img=322>@ora@Kill @or2@2,500@ora@ Bounty Hunter Targets", 0xFF981F, true, true, 0, tda, 1);
        RSInterface.addText(46504, "<img=62> @or2@72,500@ora@ Pk Points", 0xFF981F, true, true, 0, tda, 1);
        RSInterface.addClickableText(46507, "", "View Achievement", tda, 0, 0xFF981F, 315, 73, false);

        // After creation the clickable text is widened to the full 315 px, given type 3 and
        // flagged isItemSearchButton; the quest tab's "View Achievement" areas get the same
        // changes with width 156.
        RSInterface.interfaceCache[46507].width = 315;
        RSInterface.interfaceCache[46507].type = 3;
        RSInterface.interfaceCache[46507].isItemSearchButton = true;

        RSInterface.addButtonWithHover(46510, "Dismiss", "AchievementInterface/dropdown_close", 0, 1);

        int interfaceWidth = 315;

        tab.totalChildren(7);

        int id = 0;

        tab.child(id++, 46501, 0, 0);

        tab.child(id++, 46502, (interfaceWidth / 2), 12);
        tab.child(id++, 46503, (interfaceWidth / 2), 30);
        tab.child(id++, 46504, (interfaceWidth / 2), 48);
        tab.child(id++, 46507, 0, 0);
        tab.child(id++, 46510, interfaceWidth - 23, 0);
        tab.child(id++, 46511, interfaceWidth - 23, 0);

    }

    /**
     * Builds scroll panel 46600 (169 x 218) for the quest tab. Ids 46601 to 46607 are two tab
     * buttons, two headings and a three-line placeholder message that starts hidden. From 46620 it
     * creates twelve blocks of 20 widgets, one per favourite slot in each block, then 20 remove
     * buttons 3 ids apart from 46860. Slot widgets get fixed x values and starting y values that
     * refreshAchievementQuestTab rewrites.
     */
    public static void questTabAchievementInterface(TextDrawingArea[] tda) {
        int startingId = 46600;
        RSInterface questScroller = RSInterface.addTabInterface(startingId);
        questScroller.height = 218;
        questScroller.width = 169;
        // Starting scroll height only; refreshAchievementQuestTab replaces it with a value
        // computed from the entries.
        questScroller.scrollMax = 400;
        // Only the ids of these two objects are read back, when the panel lists 46602 at (10, 5)
        // and 46601 at (10, 40).
        ButtonWithHover achievementButtonWithHover = new ButtonWithHover(startingId + 1, "AchievementInterface/tab/button", 0, 1, "View Achievements");
        ButtonWithHover dailyTasksButtonWithHover = new ButtonWithHover(startingId + 2, "QuestTabInterface/button", 2, 3, "View Daily Tasks");
        RSInterface.addText(startingId + 3, "Achievements", 0xFF981F, false, true, 0, tda, 2);
        RSInterface.addText(startingId + 4, "Daily Tasks", 0xFF981F, false, true, 0, tda, 2);
        RSInterface.addText(startingId + 5, "Add some Achievements to", 0xFF981F, true, true, 0, tda, 1);
        RSInterface.addText(startingId + 6, "your favourites, and they", 0xFF981F, true, true, 0, tda, 1);
        RSInterface.addText(startingId + 7, "will show up here.", 0xFF981F, true, true, 0, tda, 1);
        // The placeholder message shows only while there are no favourites;
        // refreshAchievementQuestTab toggles these three flags.
        interfaceCache[startingId + 5].isHidden = true;
        interfaceCache[startingId + 6].isHidden = true;
        interfaceCache[startingId + 7].isHidden = true;

        // 20 is the number of favourite slots; every slot id array declared after this method has
        // exactly 20 entries to match.
        int totalTabs = 20;
        // Counts slot children: 12 blocks of 20 plus 20 remove buttons counted as 2 each, 280 in
        // all, so totalChildren gets 7 + 280 = 287.
        int totalItems = 0;

        // Slot blocks begin 20 ids above the panel, leaving 46601 to 46619 for the fixed widgets;
        // after each block tabInterfaceId moves on by 20.
        int tabInterfaceId = startingId + 20;

        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addSprite(tabInterfaceId + i, 0, "/AchievementInterface/tab/tab");
            totalItems++;
        }
        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            // Image index 1 of the same tab sprite; this is the background shown for two-line
            // entries.
            RSInterface.addSprite(tabInterfaceId + i, 1, "/AchievementInterface/tab/tab");
            totalItems++;
        }
        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addSprite(tabInterfaceId + i, 0, "/AchievementInterface/tab/progress");
            totalItems++;
        }
        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addText(tabInterfaceId + i, "Line One", 0xFF981F, false, true, 0, tda, 1);
            totalItems++;
        }
        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addText(tabInterfaceId + i, "Line Two", 0xFF981F, false, true, 0, tda, 1);
            totalItems++;
        }
        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addText(tabInterfaceId + i, "22,500 PKP", 0xEEB422, false, true, 0, tda, 0);
            totalItems++;
        }
        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            // Its text is overwritten with lineProgress by every refresh that shows the slot.
            RSInterface.addText(tabInterfaceId + i, "HHHHHHHHHHH", 0xFFFFFF, true, true, 0, tda, 1);
            totalItems++;
        }
        tabInterfaceId += totalTabs;
        // The first image slot gets smallicon plus 34 extra images; refresh chooses among them
        // with achievement.firstIcon.
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addSprite(tabInterfaceId + i, 0, "/AchievementInterface/icons/smallicon");

            for (int x = 1; x <= 34; x++) {
                setExtraImageForInterface(tabInterfaceId + i, x, "/AchievementInterface/icons/smallicon " + x);
            }

            totalItems++;
        }
        tabInterfaceId += totalTabs;
        // The second image slot gets difficultysmall plus 4 extra images, chosen by secondaryIcon.
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addSprite(tabInterfaceId + i, 0, "/AchievementInterface/difficulty/difficultysmall");

            for (int x = 1; x <= 4; x++) {
                setExtraImageForInterface(tabInterfaceId + i, x, "/AchievementInterface/difficulty/difficultysmall " + x);
            }

            totalItems++;
        }
        tabInterfaceId += totalTabs;

        // Move down, move up and view areas all sit at (9, 0) over the entry and are widened to
        // 156 px; refresh sets their height to the entry's 56 or 68.
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addClickableText(tabInterfaceId + i, "", "Move down", tda, 0, 0xFF981F, 40, 40, false);
            RSInterface.interfaceCache[tabInterfaceId + i].width = 156;
            totalItems++;
        }
        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addClickableText(tabInterfaceId + i, "", "Move up", tda, 0, 0xFF981F, 40, 40, false);
            RSInterface.interfaceCache[tabInterfaceId + i].width = 156;
            totalItems++;
        }

        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            RSInterface.addClickableText(tabInterfaceId + i, "", "View Achievement", tda, 0, 0xFF981F, 40, 40, false);
            RSInterface.interfaceCache[tabInterfaceId + i].width = 156;
            RSInterface.interfaceCache[tabInterfaceId + i].type = 3;
            RSInterface.interfaceCache[tabInterfaceId + i].isItemSearchButton = true;
            totalItems++;
        }

        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            // Remove buttons step 3 ids apart (46860, 46863, ...) because each one and the id
            // above it are both listed; closeButton holds these base ids.
            RSInterface.addButtonWithHover(tabInterfaceId + (i * 3), "Remove", "AchievementInterface/tab/close", 0, 1);
            totalItems += 2;
        }

        tabInterfaceId += (totalTabs * 3);


        // 7 fixed children plus the 280 slot children counted above.
        questScroller.totalChildren(7 + totalItems);

        int id = 0;
        questScroller.child(id++, dailyTasksButtonWithHover.id, 10, 5);
        questScroller.child(id++, achievementButtonWithHover.id, 10, 40);
        questScroller.child(id++, startingId + 3, 48, 48);
        questScroller.child(id++, startingId + 4, 57, 13);
        questScroller.child(id++, startingId + 5, 85, 85);
        questScroller.child(id++, startingId + 6, 85, 99);
        questScroller.child(id++, startingId + 7, 85, 113);

        // Rewinds to the first block so children are listed in the same block order in which the
        // widgets were created.
        tabInterfaceId = startingId + 20;

        for (int i = 0; i < totalTabs; i++) {
            // The x values below are final; the y values are starting points, since refresh sets
            // childY for every slot it shows.
            questScroller.child(id++, tabInterfaceId + i, 9, 0);
        }
        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 9, 0);

        }
        tabInterfaceId += totalTabs;
        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 9, 49);

        }
        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 32, 4);

            totalItems++;
        }

        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 32, 18);

            totalItems++;
        }

        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 32, 34);

            totalItems++;
        }

        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 90, 52);

            totalItems++;
        }

        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 12, 4);

            totalItems++;
        }

        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 145, 26);

            totalItems++;
        }

        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 9, 0);
            totalItems++;
        }
        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {

            questScroller.child(id++, tabInterfaceId + i, 9, 0);
            totalItems++;
        }
        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            questScroller.child(id++, tabInterfaceId + i, 9, 0);


            totalItems++;
        }

        tabInterfaceId += totalTabs;

        for (int i = 0; i < totalTabs; i++) {
            // Each remove button and the id above it sit at (155, 3) relative to the entry; only y
            // is rewritten on refresh.
            questScroller.child(id++, tabInterfaceId + (i * 3) + 0, 155, 3);
            questScroller.child(id++, tabInterfaceId + (i * 3) + 1, 155, 3);
            totalItems = 2;
        }
        tabInterfaceId += (totalTabs * 3);
        // setupAllInterfaceIds has to run before the refresh, because refresh hides slots by
        // walking allInterfaceIds.
        setupAllInterfaceIds();
        refreshAchievementQuestTab();
    }

    /**
     * Each array lists the 20 ids of one block built in questTabAchievementInterface, indexed by
     * favourite slot.
     */
    public static int[] backgroundSpriteOne = {
            46620,
            46621,
            46622,
            46623,
            46624,
            46625,
            46626,
            46627,
            46628,
            46629,
            46630,
            46631,
            46632,
            46633,
            46634,
            46635,
            46636,
            46637,
            46638,
            46639,

    };
    /**
     * Ids 46640 to 46659: the taller background shown when an entry has a second line;
     * backgroundSpriteOne holds the one-line background.
     */
    public static int[] backgroundSpriteTwo = {
            46640,
            46641,
            46642,
            46643,
            46644,
            46645,
            46646,
            46647,
            46648,
            46649,
            46650,
            46651,
            46652,
            46653,
            46654,
            46655,
            46656,
            46657,
            46658,
            46659

    };
    /**
     * Bar sprites whose maxWidth refresh sets from each entry's progress.
     */
    public static int[] progressBarSprites = {
            46660,
            46661,
            46662,
            46663,
            46664,
            46665,
            46666,
            46667,
            46668,
            46669,
            46670,
            46671,
            46672,
            46673,
            46674,
            46675,
            46676,
            46677,
            46678,
            46679

    };
    public static int[] firstTextLine = {
            46680,
            46681,
            46682,
            46683,
            46684,
            46685,
            46686,
            46687,
            46688,
            46689,
            46690,
            46691,
            46692,
            46693,
            46694,
            46695,
            46696,
            46697,
            46698,
            46699

    };

    public static int[] secondTextLine = {
            46700,
            46701,
            46702,
            46703,
            46704,
            46705,
            46706,
            46707,
            46708,
            46709,
            46710,
            46711,
            46712,
            46713,
            46714,
            46715,
            46716,
            46717,
            46718,
            46719

    };
    public static int[] priceText = {
            46720, 46721, 46722, 46723, 46724, 46725, 46726, 46727, 46728, 46729, 46730, 46731, 46732, 46733, 46734, 46735, 46736, 46737, 46738, 46739
    };

    public static int[] progressBarText = {
            46740, 46741, 46742, 46743, 46744, 46745, 46746, 46747, 46748, 46749, 46750, 46751, 46752, 46753, 46754, 46755, 46756, 46757, 46758, 46759
    };

    public static int[] firstImageSprite = {
            46760, 46761, 46762, 46763, 46764, 46765, 46766, 46767, 46768, 46769, 46770, 46771, 46772, 46773, 46774, 46775, 46776, 46777, 46778, 46779
    };

    public static int[] secondImageSprite = {
            46780, 46781, 46782, 46783, 46784, 46785, 46786, 46787, 46788, 46789, 46790, 46791, 46792, 46793, 46794, 46795, 46796, 46797, 46798, 46799
    };

    public static int[] moveDownButton = {
            46800, 46801, 46802, 46803, 46804, 46805, 46806, 46807, 46808, 46809, 46810, 46811, 46812, 46813, 46814, 46815, 46816, 46817, 46818, 46819
    };

    public static int[] moveUpButton = {
            46820, 46821, 46822, 46823, 46824, 46825, 46826, 46827, 46828, 46829, 46830, 46831, 46832, 46833, 46834, 46835, 46836, 46837, 46838, 46839
    };
    public static int[] achievementButton = {
            46840, 46841, 46842, 46843, 46844, 46845, 46846, 46847, 46848, 46849, 46850, 46851, 46852, 46853, 46854, 46855, 46856, 46857, 46858, 46859
    };
    /**
     * Remove button base ids, 3 apart; refresh and setupAllInterfaceIds also use each id + 1.
     */
    public static int[] closeButton = {
            46860, 46863, 46866, 46869, 46872, 46875, 46878, 46881, 46884, 46887, 46890, 46893, 46896, 46899, 46902, 46905, 46908, 46911, 46914, 46917
    };
    /**
     * Favourites in display order; entry i uses slot i of every id array, so the list has to stay
     * within the 20 entries those arrays hold.
     */
    public static ArrayList<ServerAchievement> favouriteAchievements = new ArrayList<ServerAchievement>();
    /**
     * Every slot id, filled by setupAllInterfaceIds and walked by refresh to hide all slots before
     * showing the used ones.
     */
    public static ArrayList<Integer> allInterfaceIds = new ArrayList<Integer>();

    /**
     * Hides every id in allInterfaceIds, then for each favourite i shows slot i, fills its texts,
     * sizes its bar and stacks it at currentY. Entries start at y 77, below the tab buttons, and
     * take 56 px for one line or 68 for two, plus a 6 px gap. Example: a two-line then a one-line
     * entry sit at y 77 and 151 and end at 213; scrollMax becomes max(219, 213) = 219.
     */
    public static void refreshAchievementQuestTab() {
        for (int interfaceId : allInterfaceIds) {
            RSInterface.interfaceCache[interfaceId].isHidden = true;
        }
        RSInterface scrollInterface = RSInterface.interfaceCache[46600];
        int currentY = 77;
        if (favouriteAchievements.size() > 0) {
            RSInterface.interfaceCache[46600 + 5].isHidden = true;
            RSInterface.interfaceCache[46600 + 6].isHidden = true;
            RSInterface.interfaceCache[46600 + 7].isHidden = true;
            int currentAchievementId = 0;

            for (ServerAchievement achievement : favouriteAchievements) {
                // An empty lineTwo makes a one-line entry: short background, hidden second line
                // and smaller offsets.
                boolean isTwoLines = achievement.lineTwo.length() > 0;
                RSInterface.interfaceCache[backgroundSpriteOne[currentAchievementId]].isHidden = isTwoLines;
                RSInterface.interfaceCache[backgroundSpriteTwo[currentAchievementId]].isHidden = !isTwoLines;
                RSInterface.interfaceCache[progressBarSprites[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[firstTextLine[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[secondTextLine[currentAchievementId]].isHidden = !isTwoLines;
                RSInterface.interfaceCache[priceText[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[progressBarText[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[firstImageSprite[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[secondImageSprite[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[achievementButton[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[moveDownButton[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[moveUpButton[currentAchievementId]].isHidden = false;
                // Both the remove button and its companion id are shown.
                RSInterface.interfaceCache[closeButton[currentAchievementId]].isHidden = false;
                RSInterface.interfaceCache[closeButton[currentAchievementId] + 1].isHidden = false;

                RSInterface.interfaceCache[firstTextLine[currentAchievementId]].defaultText = achievement.lineOne;
                RSInterface.interfaceCache[secondTextLine[currentAchievementId]].defaultText = achievement.lineTwo;
                RSInterface.interfaceCache[priceText[currentAchievementId]].defaultText = achievement.linePrice;
                RSInterface.interfaceCache[progressBarText[currentAchievementId]].defaultText = achievement.lineProgress;


                // Scales 156 px by current / max: 30 of 50 gives 93.6, cut to 93. Doubles are
                // needed because integer division would give 0 for any unfinished achievement;
                // with maxAmount 0 and current 0, 0/0 is NaN, which casts to 0.
                RSInterface.interfaceCache[progressBarSprites[currentAchievementId]].maxWidth = (int) (156 * ((double) achievement.currentAmount / (double) achievement.maxAmount));

                // Caps unfinished bars at 152 px so a nearly done one does not look full: 99 of
                // 100 gives 154, set to 152. Finished ones keep 156.
                if (achievement.currentAmount < achievement.maxAmount && RSInterface.interfaceCache[progressBarSprites[currentAchievementId]].maxWidth > 152) {
                    RSInterface.interfaceCache[progressBarSprites[currentAchievementId]].maxWidth = 152;
                }

                // childY is indexed by child position, so each widget id is turned into its
                // position with getChildId before its y is set.
                scrollInterface.childY[scrollInterface.getChildId(backgroundSpriteOne[currentAchievementId])] = currentY;
                scrollInterface.childY[scrollInterface.getChildId(backgroundSpriteTwo[currentAchievementId])] = currentY;
                // Offsets from the entry top: first line and first image +4, second line +18,
                // price +34 or +22, second image +26 or +14, bar +49 or +37, bar text +51 or +39,
                // the smaller values for one-line entries.
                scrollInterface.childY[scrollInterface.getChildId(progressBarSprites[currentAchievementId])] = currentY + (isTwoLines ? 49 : 37);
                scrollInterface.childY[scrollInterface.getChildId(progressBarText[currentAchievementId])] = currentY + (isTwoLines ? 51 : 39);
                scrollInterface.childY[scrollInterface.getChildId(firstTextLine[currentAchievementId])] = currentY + (isTwoLines ? 4 : 4);
                scrollInterface.childY[scrollInterface.getChildId(secondTextLine[currentAchievementId])] = currentY + (isTwoLines ? 18 : 4);
                scrollInterface.childY[scrollInterface.getChildId(priceText[currentAchievementId])] = currentY + (isTwoLines ? 34 : 22);
                scrollInterface.childY[scrollInterface.getChildId(firstImageSprite[currentAchievementId])] = currentY + (isTwoLines ? 4 : 4);
                // firstIcon picks among the smallicon images registered for this slot;
                // secondaryIcon does the same for the difficultysmall images just below.
                changeInterfaceImage(firstImageSprite[currentAchievementId], achievement.firstIcon);
                scrollInterface.childY[scrollInterface.getChildId(secondImageSprite[currentAchievementId])] = currentY + (isTwoLines ? 26 : 14);
                changeInterfaceImage(secondImageSprite[currentAchievementId], achievement.secondaryIcon);
                scrollInterface.childY[scrollInterface.getChildId(closeButton[currentAchievementId])] = currentY + 3;
                scrollInterface.childY[scrollInterface.getChildId(closeButton[currentAchievementId] + 1)] = currentY + 3;


                scrollInterface.childY[scrollInterface.getChildId(achievementButton[currentAchievementId])] = currentY;
                // Click areas take the full entry height, 68 or 56, so the whole entry responds.
                RSInterface.interfaceCache[achievementButton[currentAchievementId]].height = isTwoLines ? 68 : 56;
                scrollInterface.childY[scrollInterface.getChildId(moveDownButton[currentAchievementId])] = currentY;
                RSInterface.interfaceCache[moveDownButton[currentAchievementId]].height = isTwoLines ? 68 : 56;
                scrollInterface.childY[scrollInterface.getChildId(moveUpButton[currentAchievementId])] = currentY;
                RSInterface.interfaceCache[moveUpButton[currentAchievementId]].height = isTwoLines ? 68 : 56;


                // The next entry starts 6 px below the bottom of this one.
                currentY += 6;
                currentY += isTwoLines ? 68 : 56;
                currentAchievementId++;
            }
        } else {
            RSInterface.interfaceCache[46600 + 5].isHidden = false;
            RSInterface.interfaceCache[46600 + 6].isHidden = false;
            RSInterface.interfaceCache[46600 + 7].isHidden = false;
            // Sets scrollMax to 219; the assignment after the branch gives the same value, since
            // currentY is still 77.
            RSInterface.interfaceCache[46600].scrollMax = RSInterface.interfaceCache[46600].height + 1;
        }
        // Never less than height + 1 = 219; beyond that the bottom of the last entry sets the
        // scroll limit.
        scrollInterface.scrollMax = Math.max(scrollInterface.height + 1, currentY);

    }

    /**
     * Parses eight "--"-separated fields: id, first icon, second icon, current, max, line one,
     * line two, price text. Example: "7--3--2--10--50--Kill things----500 PKP" gives eight fields
     * with an empty line two, so a one-line entry. A bad number or missing field throws, is
     * printed, and leaves the list unchanged because add comes last.
     */
    public static void addAchievement(String dataString) {
        try {
            // String.split drops trailing empty strings, so an empty price field at the end leaves
            // fewer than eight fields and the parse fails on index 7.
            String splitString[] = dataString.split("--");
            ServerAchievement newAchievement = new ServerAchievement();
            newAchievement.achievementId = Integer.parseInt(splitString[0]);
            // An id already in the list returns at once, before the other fields are parsed and
            // without a refresh.
            for (ServerAchievement achievement : favouriteAchievements) {
                if (achievement.achievementId == newAchievement.achievementId)
                    return;
            }
            newAchievement.firstIcon = Integer.parseInt(splitString[1]);
            newAchievement.secondaryIcon = Integer.parseInt(splitString[2]);
            newAchievement.currentAmount = Integer.parseInt(splitString[3]);
            newAchievement.maxAmount = Integer.parseInt(splitString[4]);
            newAchievement.lineOne = splitString[5];
            newAchievement.lineTwo = splitString[6];
            newAchievement.linePrice = splitString[7];

            setLineProgress(newAchievement);

            favouriteAchievements.add(newAchievement);
            refreshAchievementQuestTab();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the progress text: "COMPLETED (max)" once current reaches max, else "current / max -
     * pct%". Numbers above 100000 use formatKMB and the rest getCommaInt, so 100000 itself gets
     * commas. If the text measures 126 px or more in the medium font, it is rebuilt with plain
     * digits and no spaces around the slash.
     */
    private static void setLineProgress(ServerAchievement newAchievement) {
        newAchievement.lineProgress = newAchievement.currentAmount >= newAchievement.maxAmount ? "COMPLETED (" + Misc.formatKMB(newAchievement.maxAmount) + ")" : ((newAchievement.currentAmount > 100000) ? Misc.formatKMB(newAchievement.currentAmount) : Misc.getCommaInt(newAchievement.currentAmount)) + " / " + ((newAchievement.maxAmount > 100000) ? Misc.formatKMB(newAchievement.maxAmount) : Misc.getCommaInt(newAchievement.maxAmount)) + " - " + Misc.getPercentageBetweenTwoNumbersString(newAchievement.currentAmount, newAchievement.maxAmount) + "%";
        int lineWidth = Misc.getTextWidth(newAchievement.lineProgress, Misc.FontType.MEDIUM);
        if (lineWidth >= 126) {
            newAchievement.lineProgress = newAchievement.currentAmount >= newAchievement.maxAmount ? "COMPLETED (" + Misc.formatKMB(newAchievement.maxAmount) + ")" : (newAchievement.currentAmount + "/" + newAchievement.maxAmount) + " - " + Misc.getPercentageBetweenTwoNumbersString(newAchievement.currentAmount, newAchievement.maxAmount) + "%";
        }
    }

    /**
     * Appends 280 ids: 20 from each of the twelve single-id arrays plus each remove button id and
     * the id above it. The list is not cleared first, so a second call adds every entry again.
     */
    public static void setupAllInterfaceIds() {
        for (int interfaceId : backgroundSpriteOne) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : backgroundSpriteTwo) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : progressBarSprites) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : firstTextLine) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : secondTextLine) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : priceText) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : progressBarText) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : firstImageSprite) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : secondImageSprite) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : achievementButton) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : moveUpButton) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : moveDownButton) {
            allInterfaceIds.add(interfaceId);
        }
        for (int interfaceId : closeButton) {
            allInterfaceIds.add(interfaceId);
            allInterfaceIds.add(interfaceId + 1);
        }
    }

    /**
     * Updates every favourite with this id (addAchievement keeps ids unique) and rebuilds its
     * progress text; the tab is redrawn even when no entry matched.
     */
    public static void setAchievementCurrentAmount(int id, int currentAmount) {
        for (ServerAchievement achievement : favouriteAchievements) {
            if (achievement.achievementId == id) {
                achievement.currentAmount = currentAmount;
                setLineProgress(achievement);
            }
        }
        refreshAchievementQuestTab();
    }

    /**
     * Removes through the iterator, since removing from the list inside a for-each loop throws
     * ConcurrentModificationException. Later entries move up one slot and take the freed slot's
     * widgets on the refresh.
     */
    public static void removeAchievementFromFavourites(int id) {
        Iterator<ServerAchievement> iterator = favouriteAchievements.iterator();
        while (iterator.hasNext()) {
            ServerAchievement achievement = iterator.next();
            if (achievement.achievementId == id)
                iterator.remove();
        }
        refreshAchievementQuestTab();
    }
}
