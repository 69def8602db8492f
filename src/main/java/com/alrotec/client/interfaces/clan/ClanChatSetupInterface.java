/*
 * Builds the clan chat setup screen and keeps its member list in sync with a sort mode.
 * loadInterface registers every widget of the main tab 29200 and places it, along with two
 * scrollable sub-lists: the member list 29400 (200 name rows beside 200 rank rows) and the ban
 * list 30400 (86 clickable rows). addMemberToSetup collects members into the shared list
 * clanMembersInInterface without redrawing anything. refreshClanChatSettingsInterface then sorts
 * that list by the static clanSetupSort, writes names and ranks into the row widgets and resizes
 * the scroll area. The two sort-button handlers change clanSetupSort and then call the refresh.
 */
package com.alrotec.client.interfaces.clan;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.content.clan.ClanMember;
import com.alrotec.client.content.clan.ClanSetupSort;

import java.util.ArrayList;

public class ClanChatSetupInterface extends RSInterface {

    /**
     * Id of the main setup tab built by loadInterface.
     */
    public static final int interfaceId = 29200;
    /**
     * Id of the scrollable ban list, placed as a child of the main tab and built at the end of
     * loadInterface.
     */
    public static final int banInterfaceId = 30400;
    /**
     * Current sort mode, shared by the sort buttons' images and the member list order; starts as
     * name A to Z.
     */
    public static ClanSetupSort clanSetupSort = ClanSetupSort.NAME_A_Z;

    /**
     * Each widget is first created under its own id, then positioned through tab.child. The main
     * tab's children are placed before the two sub-interfaces 29400 and 30400 are built; the child
     * call only takes their id.
     */
    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(interfaceId);
        addSprite(29201, 0, "ClanChatInterface/sprite");
        // The 29203 argument matches the id built on the next line, which uses the same close
        // sprite path at image 1 instead of 0.
        addHoverButton(29202,"MiscInterface/close",0,16,16,"Close",250,29203,3);
        addHoveredButton(29203,"MiscInterface/close",1,16,16,29204);

        addText(29205, "Clan Chat Setup", tda, 2, 0xFF981F, true, true);
        addText(29206, "Friends List", tda, 2, 0xFF981F, true, true);
        addText(29207, "Name:", tda, 2, 0xFF981F, false, true);
        addText(29208, "Rank:", tda, 2, 0xFF981F, false, true);
        addSprite(29209, 5, "ClanChatInterface/sprite");

        // Passed beside 150 as the size of every option button below; the option rows sit 37 px
        // apart (83, 120, 157, 194), which is this 35 plus 2.
        final int buttonSize = 35;


        addButtonWithHover(29210, "Set name", "/ClanChatInterface/button", 2, 3);
        addButtonWithHover(29213, "Anyone", "/ClanChatInterface/button", 2, 3);

        // Nine options for who may enter the chat. All share sprite "b" image 1 and differ only in
        // their tooltip text.
        addHoverButton(29216,"b", 1, 150, buttonSize, "Only me <clan=7>", -1, 1, 1);
        addHoverButton(29217,"b", 1, 150, buttonSize, "Co-Owner+ <clan=7>", -1, 1, 1);
        addHoverButton(29218,"b", 1, 150, buttonSize, "General+ <clan=6>", -1, 1, 1);
        addHoverButton(29219,"b", 1, 150, buttonSize, "Captain+ <clan=5>", -1, 1, 1);
        addHoverButton(29220,"b", 1, 150, buttonSize, "Lieutenant+ <clan=4>", -1, 1, 1);
        addHoverButton(29221,"b", 1, 150, buttonSize, "Sergeant+ <clan=3>", -1, 1, 1);
        addHoverButton(29222,"b", 1, 150, buttonSize, "Corporal+ <clan=2>", -1, 1, 1);
        addHoverButton(29223,"b", 1, 150, buttonSize, "Recruit+ <clan=1>", -1, 1, 1);
        addHoverButton(29224,"b", 1, 150, buttonSize, "Any Friends <clan=0>", -1, 1, 1);





        // TALK ON CHAT INTERFACEs
        addButtonWithHover(29226, "Anyone", "/ClanChatInterface/button", 2, 3);

        // The same nine options, repeated for who may talk.
        addHoverButton(29229,"b", 1, 150, buttonSize, "Only me <clan=7>", -1, 1, 1);
        addHoverButton(29230,"b", 1, 150, buttonSize, "Co-Owner+ <clan=7>", -1, 1, 1);
        addHoverButton(29231,"b", 1, 150, buttonSize, "General+ <clan=6>", -1, 1, 1);
        addHoverButton(29232,"b", 1, 150, buttonSize, "Captain+ <clan=5>", -1, 1, 1);
        addHoverButton(29233,"b", 1, 150, buttonSize, "Lieutenant+ <clan=4>", -1, 1, 1);
        addHoverButton(29234,"b", 1, 150, buttonSize, "Sergeant+ <clan=3>", -1, 1, 1);
        addHoverButton(29235,"b", 1, 150, buttonSize, "Corporal+ <clan=2>", -1, 1, 1);
        addHoverButton(29236,"b", 1, 150, buttonSize, "Recruit+ <clan=1>", -1, 1, 1);
        addHoverButton(29237,"b", 1, 150, buttonSize, "Any friends <clan=0>", -1, 1, 1);




        // KICK BAN INTERFACEs

        addButtonWithHover(29240, "Only me", "/ClanChatInterface/button", 2, 3);

        // Kick and ban has seven options; it starts at Co-Owner+ because its main button is
        // labelled "Only me".
        addHoverButton(29243,"b", 1, 150, buttonSize, "Co-Owner+ <clan=7>", -1, 1, 1);
        addHoverButton(29244,"b", 1, 150, buttonSize, "General+ <clan=6>", -1, 1, 1);
        addHoverButton(29245,"b", 1, 150, buttonSize, "Captain+ <clan=5>", -1, 1, 1);
        addHoverButton(29246,"b", 1, 150, buttonSize, "Lieutenant+ <clan=4>", -1, 1, 1);
        addHoverButton(29247,"b", 1, 150, buttonSize, "Sergeant+ <clan=3>", -1, 1, 1);
        addHoverButton(29248,"b", 1, 150, buttonSize, "Corporal+ <clan=2>", -1, 1, 1);
        addHoverButton(29249,"b", 1, 150, buttonSize, "Recruit+ <clan=1>", -1, 1, 1);


        // View clan message that they accept
        addButtonWithHover(29252, "View", "/ClanChatInterface/button", 2, 3);

        // Four choices for which clan messages to display.
        addHoverButton(29255,"b", 1, 150, buttonSize, "Kills Only", -1, 1, 1);
        addHoverButton(29256,"b", 1, 150, buttonSize, "PVM Loot Only", -1, 1, 1);
        addHoverButton(29257,"b", 1, 150, buttonSize, "Kills + PVM Loots", -1, 1, 1);
        addHoverButton(29258,"b", 1, 150, buttonSize, "None", -1, 1, 1);













        addText(29280, "Clan name:", tda, 0, 0xFF981F, false, true);
        addText(29281, "Who can enter chat?", tda, 0, 0xFF981F, false, true);
        addText(29282, "Who can talk on chat?", tda, 0, 0xFF981F, false, true);
        addText(29283, "Who can kick & ban?", tda, 0, 0xFF981F, false, true);
        // The four white texts at 29284 to 29289 hold the current value of each setting; "None" is
        // the initial name value.
        addText(29284, "None", tda, 2, 0xFFFFFF, true, true);
        addText(29285, "Anyone", tda, 2, 0xFFFFFF, true, true);
        addText(29286, "Anyone", tda, 2, 0xFFFFFF, true, true);
        addText(29287, "Only me", tda, 2, 0xFFFFFF, true, true);
        addText(29288, "Which msgs to display?", tda, 0, 0xFF981F, false, true);
        addText(29289, "None", tda, 2, 0xFFFFFF, true, true);

        /*
		Order buttons
		 */
        addButton(29290, 1, "/ClanChatInterface/sort", "Sort by name");
        // Images 1 and 2 are the extra images that refresh switches between to mark ascending or
        // descending order; image 0 is the unmarked state.
        setExtraImageForInterface(29290, 1, "/ClanChatInterface/sort 1");
        setExtraImageForInterface(29290, 2, "/ClanChatInterface/sort 2");
        addButton(29291, 1, "/ClanChatInterface/sort", "Sort by rank");
        setExtraImageForInterface(29291, 1, "/ClanChatInterface/sort 1");
        setExtraImageForInterface(29291, 2, "/ClanChatInterface/sort 2");

        ButtonWithHover clanBansButton = new ButtonWithHover(29293, "/ClanChatInterface/bans",
                0, 1, "View Clan Bans");

        ButtonWithHover clanLogsButton = new ButtonWithHover(29294, "/ClanChatInterface/logs",
                0, 1, "View Clan Logs");

        ButtonWithHover afkButton = new ButtonWithHover(29295, "/ClanChatInterface/coffee",
                0, 1, "AFK Settings");

        /*
		Clan members stuff
		 */
        addSprite(29299, 1, "/ClanChatInterface/background");
        addButtonWithHover(29300, "Toggle", "/ClanChatInterface/sprite", 10, 11);
        addButtonWithHover(29303, "Toggle", "/ClanChatInterface/sprite", 10, 11);
        addButtonWithHover(29306, "Toggle", "/ClanChatInterface/sprite", 10, 11);
        addSprite(29309, 1, "/ClanChatInterface/icon");
        addSprite(29310, 2, "/ClanChatInterface/icon");
        addSprite(29311, 3, "/ClanChatInterface/icon");
        addText(29312, "Share Location : Yes", tda, 0, 0xFFFFFF, true, true);
        addText(29313, "Allow Teleports : Yes", tda, 0, 0xFFFFFF, true, true);
        addText(29314, "Allow Copy Kit : Yes", tda, 0, 0xFFFFFF, true, true);
        addText(29315, "Your Settings", tda, 0, 0xFF981F, true, true);

        // Close button of the ban panel; 30401 and 30402 are both placed at 457,73.
        addButtonWithHover(30401, "Close", "/ClanChatInterface/close", 0, 1);


        // Must equal the number of tab.child calls below. There are exactly 82, with id running
        // from 0 to 81, so adding a child means raising this count.
        tab.totalChildren(82);

        int id = 0;

        tab.child(id++, 29201, 15, 15);
        tab.child(id++, 29202, 476, 23);
        tab.child(id++, 29203, 476, 23);
        tab.child(id++, 29205, 256, 23);
        tab.child(id++, 29209, 197, 70);
        tab.child(id++, 29207, 202, 74);
        tab.child(id++, 29208, 339, 74);
        tab.child(id++, 29206, 320, 48);
        // Each addButtonWithHover id and the id one above it are placed at the same position; this
        // holds for 29210, 29213, 29226, 29240, 29252 and the toggles.
        tab.child(id++, 29210, 25, 46);
        tab.child(id++, 29211, 25, 46);
        // All nine enter options and the 29213/29214 pair share 25,83, stacked at one spot under
        // the enter button.
        tab.child(id++, 29216, 25, 83);
        tab.child(id++, 29217, 25, 83);
        tab.child(id++, 29218, 25, 83);
        tab.child(id++, 29219, 25, 83);
        tab.child(id++, 29220, 25, 83);
        tab.child(id++, 29221, 25, 83);
        tab.child(id++, 29222, 25, 83);
        tab.child(id++, 29223, 25, 83);
        tab.child(id++, 29224, 25, 83);
        tab.child(id++, 29213, 25, 83);
        tab.child(id++, 29214, 25, 83);

        tab.child(id++, 29229, 25, 120);
        tab.child(id++, 29230, 25, 120);
        tab.child(id++, 29231, 25, 120);
        tab.child(id++, 29232, 25, 120);
        tab.child(id++, 29233, 25, 120);
        tab.child(id++, 29234, 25, 120);
        tab.child(id++, 29235, 25, 120);
        tab.child(id++, 29236, 25, 120);
        tab.child(id++, 29237, 25, 120);
        tab.child(id++, 29226, 25, 120);
        tab.child(id++, 29227, 25, 120);

        // Kick/ban options and their button share 25,157.
        tab.child(id++, 29243, 25, 157);
        tab.child(id++, 29244, 25, 157);
        tab.child(id++, 29245, 25, 157);
        tab.child(id++, 29246, 25, 157);
        tab.child(id++, 29247, 25, 157);
        tab.child(id++, 29248, 25, 157);
        tab.child(id++, 29249, 25, 157);
        tab.child(id++, 29240, 25, 157);
        tab.child(id++, 29241, 25, 157);


        tab.child(id++, 29255, 25, 194);
        tab.child(id++, 29256, 25, 194);
        tab.child(id++, 29257, 25, 194);
        tab.child(id++, 29258, 25, 194);
        tab.child(id++, 29252, 25, 194);
        tab.child(id++, 29253, 25, 194);

        // Labels sit at x 53 (73 for the name label) with their value text at x 100 just below, 12
        // px lower. For example, 29281 is at y 86 and 29285 at y 98.
        tab.child(id++, 29280, 73, 50);
        tab.child(id++, 29281, 53, 86);
        tab.child(id++, 29282, 53, 123);
        tab.child(id++, 29283, 53, 160);
        tab.child(id++, 29284, 100, 62);
        tab.child(id++, 29285, 100, 98);
        tab.child(id++, 29286, 100, 135);
        tab.child(id++, 29287, 100, 172);
        tab.child(id++, 29288, 44, 198);
        tab.child(id++, 29289, 100, 210);
        tab.child(id++, 29290, 320, 77);
        tab.child(id++, 29291, 460, 77);
        tab.child(id++, 29299, 334, 92);
        // The member list and the ban list occupy the same 200,92 area; the member list starts
        // hidden (set below).
        tab.child(id++, 29400, 200, 92);
        tab.child(id++, banInterfaceId, 200, 92);
        // Three settings rows 21 px apart (244, 265, 286). Each row has a toggle pair, an icon 3
        // px lower and 8 px right, and a "Yes" text.
        tab.child(id++, 29300, 25, 244);
        tab.child(id++, 29301, 25, 244);
        tab.child(id++, 29309, 33, 247);
        tab.child(id++, 29312, 107, 248);
        tab.child(id++, 29303, 25, 265);
        tab.child(id++, 29304, 25, 265);
        tab.child(id++, 29310, 33, 268);
        tab.child(id++, 29313, 107, 269);
        tab.child(id++, 29306, 25, 286);
        tab.child(id++, 29307, 25, 286);
        tab.child(id++, 29311, 33, 289);
        tab.child(id++, 29314, 107, 290);
        tab.child(id++, 29315, 104, 232);


        tab.child(id++, afkButton.id, 420, 48);
        tab.child(id++, clanBansButton.id, 439, 48);
        tab.child(id++, clanLogsButton.id, 460, 48);
        tab.child(id++, 30401, 457, 73);
        tab.child(id++, 30402, 457, 73);


        ButtonWithHover leftButton = new ButtonWithHover(29270, "ClanChatInterface/left", 0, 1, "Select left");
        // Adds a third image, index 2, to each arrow button beyond its normal and hover images.
        leftButton.addExtraButtonImage(1, "ClanChatInterface/left", 2, 2);
        tab.child(id++, leftButton.id, 415, 74);
        ButtonWithHover rightButton = new ButtonWithHover(29271, "ClanChatInterface/right", 0, 1, "Select right");
        rightButton.addExtraButtonImage(1, "ClanChatInterface/right", 2, 2);
        tab.child(id++, rightButton.id, 435, 74);


        /*
		Scrollable list of usernames and ranks
		 */
        RSInterface listOfNamesInterface = addTabInterface(29400);
        // Visible area is 272 by 211. The initial scrollMax of 3200 covers 200 rows of 15 px plus
        // the top offset of 3.
        listOfNamesInterface.isHidden = true;
        listOfNamesInterface.width = 272;
        listOfNamesInterface.height = 211;
        listOfNamesInterface.scrollMax = 3200;

        // Placeholder name rows; refreshClanChatSettingsInterface overwrites their text with
        // member names or empty strings.
        for (int a = 29401; a <= 29600; a++) {
            addText2(a, "Test " + a, tda, 2, 0xFFFF64, false, true, 15);

        }
        // Rank rows, each flagged with isClanChatSettingsInterface so other code can recognise
        // them.
        for (int i = 29601; i <= 29800; i++) {

            addHoverText2(i, "" + i, null, tda, 2, 0xFFFFFF, false, false, 150, 15);
            interfaceCache[i].isClanChatSettingsInterface = true;
        }

        // 400 children: 200 name rows followed by 200 rank rows.
        listOfNamesInterface.totalChildren(400);
        int childId = 0;
        int yOffset = 3;
        // Name row k is placed at y 3 + 15k, so 29405 lands at y 63. The rank loop restarts
        // yOffset at 3, so each rank at x 143 lines up with its name row.
        for (int i = 29401; i <= 29600; i++) {

            listOfNamesInterface.child(childId, i, 4, yOffset);
            childId++;
            yOffset += 15;
        }
        yOffset = 3;
        for (int i = 29601; i <= 29800; i++) {

            listOfNamesInterface.child(childId, i, 143, yOffset);
            childId++;
            yOffset += 15;

        }

        // Ban list with the same visible size as the member list.
        RSInterface banInterface = addTabInterface(banInterfaceId);

        banInterface.width = 272;
        banInterface.height = 211;
        banInterface.scrollMax = 1108;
        int rowId = 0;
        for (int a = 30410; a <= 30495; a++) {
            // Rows start with empty text and carry a "Select" action.
            addClickableText(a, "", "Select", tda, 0, 0xFFFF64, 280, 13, false);
        }

        banInterface.totalChildren(86);
        id = 0;
        rowId = 0;
        for (int a = 30410; a <= 30495; a++) {
            // Rows are 13 px apart from y 3. The last row, 30495 at rowId 85, sits at 3 + 13*85 =
            // 1108, the same value as scrollMax.
            banInterface.child(id++, a, 4, 3 + 13  *rowId);
            rowId++;
        }


    }

    /**
     * Shared member list. addMemberToSetup adds to it, and refresh sorts it in place, so its order
     * persists between refreshes.
     */
    public static ArrayList<ClanMember> clanMembersInInterface = new ArrayList<ClanMember>();

    /**
     * Matches existing entries by name ignoring case, so "Bob" and "bob" update one entry's rank
     * instead of adding a duplicate. It does not redraw; refreshClanChatSettingsInterface must be
     * called to show changes.
     */
    public static void addMemberToSetup(String username, int rankId) {
        boolean foundPlayerInArray = false;
        for (ClanMember clanMember : clanMembersInInterface) {
            if (clanMember.getName().equalsIgnoreCase(username)) {
                clanMember.setRank(rankId);
                foundPlayerInArray = true;
                break;
            }
        }
        // New members get an empty second field and 0 as the last argument; only name and rank are
        // set from the caller.
        if (!foundPlayerInArray)
            clanMembersInInterface.add(new ClanMember(username, "", rankId, 0));

    }

    /**
     * Redraws the sort buttons and member rows from clanSetupSort and clanMembersInInterface. Any
     * exception is caught and printed, so a failure leaves rows partly updated rather than
     * stopping the caller.
     */
    public static void refreshClanChatSettingsInterface() {

        try {

            // Both sort buttons are reset to image 0 first, so only the active one ends up marked.
            changeInterfaceImage(29290, 0);
            changeInterfaceImage(29291, 0);

            switch (clanSetupSort) {
                case NAME_A_Z:
                    changeInterfaceImage(29290, 1);
                    break;
                case NAME_Z_A:
                    changeInterfaceImage(29290, 2);
                    break;
                case RANK_HIGH_LOW:
                    changeInterfaceImage(29291, 1);
                    break;
                case RANK_LOW_HIGH:
                    changeInterfaceImage(29291, 2);
                    break;
            }


                // Rows are only filled when the member list interface has been built by
                // loadInterface.
                RSInterface clanChatInterfaceScroll = interfaceCache[29400];
                if (clanChatInterfaceScroll != null) {

                 
                    // ArrayList.sort is stable, so members with equal rank keep their previous
                    // relative order.
                    switch (clanSetupSort) {
                        case NAME_A_Z:
                            clanMembersInInterface.sort((item1, item2) -> item1.getName().compareToIgnoreCase(item2.getName()));
                            break;
                        case NAME_Z_A:
                            clanMembersInInterface.sort((item1, item2) -> item2.getName().compareToIgnoreCase(item1.getName()));
                            break;
                        case RANK_HIGH_LOW:
                            // High to low subtracts item1's rank from item2's. Ranks 7 and 2 give
                            // 2 - 7 = -5, placing rank 7 first.
                            clanMembersInInterface.sort((item1, item2) -> item2.getRank() - item1.getRank());
                            break;
                        case RANK_LOW_HIGH:
                            clanMembersInInterface.sort((item1, item2) -> item1.getRank() - item2.getRank());
                            break;
                    }

                    int startingId = 29401;
                    /*
                    Names
                     */
                    for (ClanMember clanMember : clanMembersInInterface) {
                        // Members are written to consecutive name rows starting at 29401, in
                        // sorted order.
                        interfaceCache[startingId++].defaultText = clanMember.getName();
                    }

                    // Clears the name rows past the last member so removed or shifted entries do
                    // not linger. The loop bumps both a and startingId, keeping them equal up to
                    // 29600.
                    for (int a = startingId; a <= 29600; a++)
                        interfaceCache[startingId++].defaultText = "";

                    startingId = 29601;

                    /*
					Ranks
					 */
                    for (ClanMember clanMember : clanMembersInInterface) {
                        // Rank names go into 29601 onward, in the same order as the names, so each
                        // rank sits beside its name row.
                        interfaceCache[startingId++].defaultText = clanMember.getRankName();
                    }

                    for (int a = startingId; a <= 29800; a++)
                        interfaceCache[startingId++].defaultText = "";



                 // Content height is 15 px per member plus 5. With 10 members that gives 155, not
                 // above the 211 height, so scrollMax becomes 212. With 20 members it gives 305,
                 // which is used as-is.
                 int newInterfaceScrollSize = (clanMembersInInterface.size() * 15) + 5;
                    clanChatInterfaceScroll.scrollMax = newInterfaceScrollSize > clanChatInterfaceScroll.height ? newInterfaceScrollSize : clanChatInterfaceScroll.height+1;
                }


        }catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * From either rank mode this always switches to name A to Z; from a name mode it takes
     * getOpposite() of the current mode. It then redraws.
     */
    public static void handleSortByNameButton() {
        if (clanSetupSort == ClanSetupSort.RANK_LOW_HIGH || clanSetupSort == ClanSetupSort.RANK_HIGH_LOW) {
            clanSetupSort = ClanSetupSort.NAME_A_Z;
        } else {
            clanSetupSort = clanSetupSort.getOpposite();
        }
        refreshClanChatSettingsInterface();
    }

    /**
     * From either name mode this always switches to rank high to low; from a rank mode it takes
     * getOpposite(). It then redraws.
     */
    public static void handleSortByRankButton() {
        if (clanSetupSort == ClanSetupSort.NAME_A_Z || clanSetupSort == ClanSetupSort.NAME_Z_A) {
            clanSetupSort = ClanSetupSort.RANK_HIGH_LOW;
        } else {
            clanSetupSort = clanSetupSort.getOpposite();
        }
        refreshClanChatSettingsInterface();
    }

}
