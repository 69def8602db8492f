/*
 * Builds the raid interfaces: a party tab with a scrolling three-column member list, a points
 * overlay, a reward chest window and a leaderboard with a top-five list and a scrolling group-size
 * picker. coxInterfaces builds all four once. After that, resizeRaidInterface can widen the points
 * overlay to fit its current texts, and getPointInterfaceWidth reports the resulting outer width.
 * Both helpers rely on the child order set in coxPointsInterface, because they address children by
 * fixed index and text by fixed id.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class ChambersOfXericInterfaces extends RSInterface {

    private static final int partyInterfaceID = 34245;
    public static final int pointsInterfaceID = 34490;
    private static final int rewardInterfaceID = 34470;
    private static final int leaderboardInterfaceID = 36850;

    /**
     * Returns 0 until the points overlay has been built; afterwards it returns the outer
     * rectangle's width, 200 at first.
     */
    public static int getPointInterfaceWidth() {
        if(RSInterface.interfaceCache[34491] != null) {
            return RSInterface.interfaceCache[34491].width;
        }
        return 0;
    }

    /**
     * Each row's width is its label plus its value measured in the client's medium font; the
     * widest row plus 12 becomes the outer width. For example, rows of 30+40, 45+30 and 28+22 give
     * 75, so the rectangles become 87, 85 and 83 px wide and the three value texts move to x 87.
     * Only the overlay is checked for null, so texts 34494 to 34499 must exist alongside it.
     */
    public static void resizeRaidInterface() {
        if(RSInterface.interfaceCache[pointsInterfaceID] != null) {
            int widthOne = Client.getClient().mediumText.getTextWidth(RSInterface.interfaceCache[34494].defaultText) + Client.getClient().mediumText.getTextWidth(RSInterface.interfaceCache[34497].defaultText);
            int widthTwo = Client.getClient().mediumText.getTextWidth(RSInterface.interfaceCache[34495].defaultText) + Client.getClient().mediumText.getTextWidth(RSInterface.interfaceCache[34498].defaultText);
            int widthThree = Client.getClient().mediumText.getTextWidth(RSInterface.interfaceCache[34496].defaultText) + Client.getClient().mediumText.getTextWidth(RSInterface.interfaceCache[34499].defaultText);
            int largestWidth = widthOne;
            if (widthTwo > largestWidth) {
                largestWidth = widthTwo;
            }
            if (widthThree > largestWidth) {
                largestWidth = widthThree;
            }
            largestWidth = largestWidth + 12;
            RSInterface.interfaceCache[34491].width = largestWidth;
            // Subtracting 2 and 4 keeps the inner rectangles, which start 1 and 2 px further
            // right, inset 1 and 2 px on each side.
            RSInterface.interfaceCache[34492].width = largestWidth - 2;
            RSInterface.interfaceCache[34493].width = largestWidth - 4;
            // Indexes 6 to 8 are the value texts 34497 to 34499 from coxPointsInterface;
            // reordering those children would move the wrong parts.
            RSInterface.interfaceCache[pointsInterfaceID].childX[6] = largestWidth;
            RSInterface.interfaceCache[pointsInterfaceID].childX[7] = largestWidth;
            RSInterface.interfaceCache[pointsInterfaceID].childX[8] = largestWidth;
        }
    }

    public static void coxInterfaces(TextDrawingArea[] tda) {
        coxPartyTab(tda);
        coxPointsInterface(tda);
        coxRewardsInterface(tda);
        coxLeaderBoardInterface(tda);
    }

    private static void coxPartyTab(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(partyInterfaceID);
        // 14 slots: five header parts, the start button and its label, three sort tabs with a
        // second child each, and the member list.
        tab.totalChildren(14);
        int id = 0;
        tab.child(id++, 6, 22, addHDSprite(34246, 0, "/ChambersOfXeric/tab/background"));
        tab.child(id++, 88, 4, addText(34247, "Raiding Party", tda, 2, 0xff9b00, true, true));
        tab.child(id++, 88, 212, addText(34248, "Party size:", tda, 0, 0xff9b00, true, true));
        tab.child(id++, 126, 212, addText(34249, "100", tda, 0, 16777215, true, true));
        tab.child(id++, 168, 3, new ButtonWithHover(34250, "/ChambersOfXeric/tab/refresh", 0, 1, "Refresh"));

        tab.child(id++, 62, 225, new ButtonWithHover(34251, "/IncrementalDonationRewards/button", 2, 3, "Start Raid"));
        tab.child(id++, 96, 230, addText(34252, "Start raid", tda, 1, 0xff9b00, true, true));

        addButtonWithHover(34253, "Username", "/ClanChatInterface/sorttab", 0, 1);
        // 34254 is placed at the same spot as 34253; the other two sort tabs follow the same
        // pairing.
        tab.child(id++, 34253, 40, 23);
        tab.child(id++, 34254, 40, 23);

        addButtonWithHover(34256, "Combat Level", "/ClanChatInterface/sorttab", 0, 1);
        tab.child(id++, 34256, 100, 23);
        tab.child(id++, 34257, 100, 23);

        addButtonWithHover(34259, "Raid Completions", "/ClanChatInterface/sorttab", 0, 1);
        tab.child(id++, 34259, 140, 23);
        tab.child(id++, 34260, 140, 23);

        // Each sort tab gets extra images 1 to 6 from the numbered sorttab sprites.
        for (int i = 1; i <= 6; i++) {
            setExtraImageForInterfaceButton(34253, i, "/ClanChatInterface/sorttab " + i);
            setExtraImageForInterfaceButton(34256, i, "/ClanChatInterface/sorttab " + i);
            setExtraImageForInterfaceButton(34259, i, "/ClanChatInterface/sorttab " + i);
        }

        interfaceCache[34253].setPopUpTooltip("Username");
        interfaceCache[34256].setPopUpTooltip("Combat Level");
        interfaceCache[34259].setPopUpTooltip("Raid Completions");

        // Only the id is recorded here, so the list can be attached before interface 35260 is
        // created on the next line.
        tab.child(id++, 35260, 11, 36);
        RSInterface partyInterface = addTabInterface(35260);
        // 300 slots hold three columns of 100 rows: names use text ids 35360+row, combat levels
        // 35560+row and completions 35760+row.
        partyInterface.totalChildren(300);
        int childId = 0;
        //username
        for (int i = 35360; i < 35460; i++) {
            partyInterface.child(childId, 38, childId * 14 + 3, addText(i, "", tda, 0, 16777215, true, true));
            childId++;
        }

        //cb level
        for (int i = 35560; i < 35660; i++) {
            // Subtracting 100, and 200 in the next loop, restarts each column at row 0. For
            // example, child 150 is row 50, drawn at y 703 beside the name at child 50.
            partyInterface.child(childId, 88, (childId - 100) * 14 + 3, addText(i, "", tda, 0, 0xff9b00, false, true));
            childId++;
        }

        //Raid completions
        for (int i = 35760; i < 35860; i++) {
            partyInterface.child(childId, 125, (childId - 200) * 14 + 3, addText(i, "", tda, 0, 0xff9b00, false, true));
            childId++;
        }
        partyInterface.height = 168;
        partyInterface.width = 155;
        // 100 rows of 14 px give 1400 px of scroll height in a 168 px view, about 12 rows at once.
        partyInterface.scrollMax = 14 * 100;
    }

    private static void coxPointsInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addInterface(pointsInterfaceID);
        rsi.totalChildren(9);
        int id = 0;
        // Three stacked rounded rectangles, each 1 px further in and 2 px narrower, form the frame
        // that resizeRaidInterface resizes.
        rsi.child(id++, 5, 20, drawRoundedRectangle(34491, 200, 48, 0x383023, (byte) 0, true, true));
        rsi.child(id++, 6, 21, drawRoundedRectangle(34492, 198, 46, 0x5a5245, (byte) 0, true, true));
        rsi.child(id++, 7, 22, drawRoundedRectangle(34493, 196, 44, 0x463d32, (byte) 0, true, true));
        rsi.child(id++, 9, 24, addText(34494, "Total:", tda, 1, 0xff9b00, false, true));
        rsi.child(id++, 9, 37, addText(34495, "Gretar:", tda, 1, 0xff9b00, false, true));
        rsi.child(id++, 9, 50, addText(34496, "Time:", tda, 1, 0xff9b00, false, true));
        rsi.child(id++, 100, 24, addText(34497, "117,888", tda, 1, 16777215, false, true));
        rsi.child(id++, 100, 37, addText(34498, "4,811", tda, 1, 16777215, false, true));
        rsi.child(id++, 100, 50, addText(34499, "9:09", tda, 1, 16777215, false, true));
        // Right alignment applies to the value texts only; the labels keep the default alignment.
        interfaceCache[34497].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        interfaceCache[34498].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        interfaceCache[34499].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
    }

    private static void coxRewardsInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addInterface(rewardInterfaceID);
        rsi.totalChildren(4);
        int id = 0;
        rsi.child(id++, 125, 65, addSprite(34471, 0, "/ChambersOfXeric/reward"));
        rsi.child(id++, 357, 72, new CloseButton(34472, "/PriceCheckerInterface/close", 1, 2));
        rsi.child(id++, 240, 74, addText(34473, "Rewards", tda, 2, 0xff9b00, false, true));

        RSInterface rewards = addInterface(34474);
        addCustomItemGroup(rewards, 2, 4, 10, 4, true, "Take", null, null, null, null);
        // Clears every slot of the item group to -1 so the reward window opens with no items.
        for (int i = 0; i < rewards.inventoryAmounts.length; i++) {
            rewards.inventoryItemId[i] = -1;
        }

        rsi.child(id++, rewards.id, 270, 120);
    }


    private static void coxLeaderBoardInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addInterface(leaderboardInterfaceID);
        // Eight children: six direct parts followed by the top-five list and the bracket list,
        // attached at the end.
        rsi.totalChildren(8);
        int id = 0;
        rsi.child(id++, 19, 18, addSprite(36851, 0, "/ChambersOfXeric/leaderboard"));
        rsi.child(id++, 465, 28, new CloseButton(36852, "ClanChatInterface/close", 0, 1));
        rsi.child(id++, 255, 28, addText(36853, "Chambers of Xeric : Challenge Mode", tda, 2, 0xff9b00, true, true));
        rsi.child(id++, 320, 65, addText(36854, "<col=ff9b00>Total Global Raids: <col=ffdcb6>23 <col=ff9b00>- AVG: <col=ffdcb6>1:40:30", tda, 2, 0xff9b00, true, true));
        rsi.child(id++, 320, 260, addText(36858, "<col=ff9b00>Personal Best Time: <col=ffdcb6>1:03:49 (3 Nov 2021)", tda, 2, 0xff9b00, true, true));
        rsi.child(id++, 320, 278, addText(36860, "<col=ff9b00>Personal Total Raids: <col=ffdcb6>32", tda, 2, 0xff9b00, true, true));

        RSInterface top5teams = addTabInterface(36862);
        top5teams.totalChildren(10);
        int childId = 0;

        for (int i = 36865; i < 36870; i++) {
            // Team labels use child indexes 0 to 4, one every 30 px from y 58.
            top5teams.child(childId, 280, childId * 30 + 58, addText(i, "Grab a team and get Raiding!", tda, 1, 0xff9b00, true, true));
            childId++;
        }

        for (int i = 36870; i < 36875; i++) {
            // Times use child indexes 5 to 9, so subtracting 92 puts them on the same rows as the
            // names. For example, child 5 gives 150-92 = 58.
            top5teams.child(childId, 399, childId * 30 - 92, addText(i, "00:00:00", tda, 1, 0xAAAAAA, true, true));
            childId++;
        }

        String[] bracket_text = new String[]{"Solo", "2 players", "3 players", "4 players", "5 players", "6 players", "7 players",
                "8 players", "9 players", "10 players", "11-15 players", "16-23 players", "24+ players"};

        RSInterface bracket = addTabInterface(36880);
        // Index 0 is the scroll background, so each label takes index childId+1.
        bracket.totalChildren(bracket_text.length + 1);
        childId = 0;

        bracket.child(0, 0, 0, addSprite(36879, 0, "/ChambersOfXeric/scroll"));

        for (int i = 36890; i < 36890 + bracket_text.length; i++) {
            bracket.child(childId + 1, 0, childId * 20 + 3, addClickableText(i, bracket_text[childId], "Select", tda, 1, 0xff9b00, 113, 13, true));
            childId++;
        }
        bracket.height = 216;
        bracket.width = 110;
        // 13 entries at 20 px give 260 px of content in a 216 px view, so the last couple of
        // brackets need scrolling.
        bracket.scrollMax = 20 * bracket_text.length;

        rsi.child(id++, top5teams.id, 11, 36);
        rsi.child(id++, bracket.id, 26, 87);

    }

}
