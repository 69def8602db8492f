/*
 * Builds the clan chat side tab and keeps its member list in step with the client's clan member
 * list. loadInterface registers the tab's widgets, header and shortcut buttons, four sort headers,
 * and a scrollable list of 100 rows. Each row is three widgets: a name in 36100–36199, a rank icon
 * in 36300–36399 and a location in 36500–36599, and row a uses the same offset a in all three
 * ranges. refreshClanChatInterface sorts the client's member list by the shared static clanSort,
 * marks the active sort header, and writes members into rows by index. It reads widgets that
 * loadInterface registers in interfaceCache, so loadInterface must run first.
 */
package com.alrotec.client.interfaces.clan;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.content.clan.ClanMember;
import com.alrotec.client.content.clan.ClanSort;

public class ClanChatTabInterface extends RSInterface {

    /**
     * Read on every refresh to choose both the comparator and which sort header gets the highlight
     * images; the default sorts names A to Z, ignoring case.
     */
    public static ClanSort clanSort = ClanSort.SORT_BY_NAME_HIGH;

    public static final int interfaceId = 18128;
    /**
     * Same id as the teleport shortcut button built in loadInterface.
     */
    public static final int secondaryInterfaceId = 19200;

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface tab = RSInterface.addTabInterface(interfaceId);
        addSprite(18137, 0, "/ClanChatInterface/background");
        addText(18138, "Clan Chat (0/50)", tda, 2, 16751360, false, true);
        addText(18139, "Talking in: Not in chat", tda, 0, 16751360, false, true);
        addText(18140, "Owner: None", tda, 0, 16751360, false, true);
        addButtonWithHover(18129, "Join Chat", "/ClanChatInterface/sprite", 6, 7);
        addText(18135, "Join Chat", tda, 0, 16751360, true, true);
        addButtonWithHover(18132, "Clan Setup", "/ClanChatInterface/sprite", 6, 7);
        addText(18136, "Clan Setup", tda, 0, 16751360, true, true);
        addButtonWithHover(18252, "Refresh Locations", "/ClanChatInterface/refresh", 1, 2);

        addButtonWithHover(19220, "Sort by rank", "/ClanChatInterface/sorttab", 0, 1);
        addButtonWithHover(19223, "Sort by name", "/ClanChatInterface/sorttab", 0, 1);
        addButtonWithHover(19226, "Sort by location", "/ClanChatInterface/sorttab", 0, 1);
        addButtonWithHover(19229, "Sort by join time", "/ClanChatInterface/sorttab", 0, 1);
        // Attaches extra images 1–6 to each sort header so refresh can switch a header to one of
        // these indexes.
        for (int a = 1; a <= 6; a++) {
            setExtraImageForInterfaceButton(19220, a, "/ClanChatInterface/sorttab " + a);
            setExtraImageForInterfaceButton(19223, a, "/ClanChatInterface/sorttab " + a);
            setExtraImageForInterfaceButton(19226, a, "/ClanChatInterface/sorttab " + a);
            setExtraImageForInterfaceButton(19229, a, "/ClanChatInterface/sorttab " + a);
        }

        ButtonWithHover teleportButton = new ButtonWithHover(19200, "/ClanChatInterface/buttons/teleport", 0, 1, "Teleport")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/teleport", 2, 2);
        ButtonWithHover kitButton = new ButtonWithHover(19201, "/ClanChatInterface/buttons/kit", 0, 1, "Kit")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/kit", 2, 2);
        ButtonWithHover youtubeButton = new ButtonWithHover(19202, "/ClanChatInterface/buttons/youtube", 0, 1, "YouTube")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/youtube", 2, 2);
        ButtonWithHover discordButton = new ButtonWithHover(19203, "/ClanChatInterface/buttons/discord", 0, 1, "Discord")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/discord", 2, 2);
        ButtonWithHover infoButton = new ButtonWithHover(19204, "/ClanChatInterface/buttons/info", 0, 1, "Clan Info")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/info", 2, 2);
        ButtonWithHover clanCupButton = new ButtonWithHover(19205, "/ClanChatInterface/buttons/clancup", 0, 1, "Clan Cup")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/clancup", 2, 2);
        ButtonWithHover clanVaultButton = new ButtonWithHover(19206, "/ClanChatInterface/buttons/vault", 0, 1, "Clan Vault")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/vault", 2, 2);
        ButtonWithHover clanIslandButton = new ButtonWithHover(19213, "/ClanChatInterface/buttons/island", 0, 1, "Clan Island")
                .addExtraButtonImage(1, "/ClanChatInterface/buttons/island", 2, 2);

        int id = 0;
        // The child calls below fill exactly 29 slots through id++, so adding or removing a child
        // means changing this count too.
        tab.totalChildren(29);
        tab.child(id++, 18137, 2, 54);
        // Places the scrollable member list (36000, built below) under the sort headers.
        tab.child(id++, 36000, 10, 72);
        tab.child(id++, 18129, 15, 226);
        tab.child(id++, 18130, 15, 226);
        tab.child(id++, 18135, 51, 237);
        tab.child(id++, 18132, 103, 226);
        tab.child(id++, 18133, 103, 226);
        tab.child(id++, 18136, 139, 237);
        tab.child(id++, 18138, 10, 5);
        tab.child(id++, 18139, 10, 23);
        tab.child(id++, 18140, 25, 38);
        tab.child(id++, 18252, 148, 200);
        tab.child(id++, 18253, 148, 200);
        tab.child(id++, teleportButton.id, 172, 37);
        tab.child(id++, kitButton.id, 137, 36);
        tab.child(id++, clanIslandButton.id, 155, 37);
        tab.child(id++, youtubeButton.id, 155, 22);
        tab.child(id++, discordButton.id, 170, 21);
        tab.child(id++, infoButton.id, 175, 6);
        tab.child(id++, clanCupButton.id, 156, 5);
        tab.child(id++, clanVaultButton.id, 134, 6);
        tab.child(id++, 19220, 11, 60);
        tab.child(id++, 19221, 11, 60);

        tab.child(id++, 19223, 42, 60);
        tab.child(id++, 19224, 42, 60);

        tab.child(id++, 19226, 130, 60);
        tab.child(id++, 19227, 130, 60);

        tab.child(id++, 19229, 164, 60);
        tab.child(id++, 19230, 164, 60);

        // Depends on addButtonWithHover above having already created these interfaceCache entries.
        RSInterface.interfaceCache[19220].setPopUpTooltip("Sort by rank");
        RSInterface.interfaceCache[19223].setPopUpTooltip("Sort by name");
        RSInterface.interfaceCache[19226].setPopUpTooltip("Sort by location");
        RSInterface.interfaceCache[19229].setPopUpTooltip("Sort by join time");

        RSInterface memberListInterface = addTabInterface(36000);
        // 300 slots hold three columns of 100 rows, and childId runs on from 0 to 299 across the
        // three loops, so each later loop subtracts its base to start again at y = 3.
        memberListInterface.totalChildren(300);
        int childId = 0;

        for (int i = 36100; i < 36200; i++) {
            addHoverText2(i, "", null, tda, 0, 0xffffff, false, false, 170, 13);
            RSInterface.interfaceCache[i].isClanChatMemberTabInterface = true;
            memberListInterface.children[childId] = i;
            memberListInterface.childX[childId] = 16;
            // Rows are 14 pixels apart: row 0 sits at y = 3 and row 99 at y = 1389.
            memberListInterface.childY[childId] = (childId * 14) + 3;
            childId++;
        }

        // Loads the rank icons
        for (int i = 36300; i < 36400; i++) {
            addSprite(i, 5, "ClanChatInterface/sideicons/icon null");
            // Images 1–11 let refresh select a rank icon with changeInterfaceImage(id, rank);
            // empty rows get index 0.
            for (int a = 1; a <= 11; a++)
                setExtraImageForInterface(i, a, "ClanChatInterface/sideicons/icon " + a);
            memberListInterface.children[childId] = i;
            memberListInterface.childX[childId] = 5;
            // The first icon has childId 100, so (100 - 100) * 14 + 3 = 3 lines it up with the
            // first name.
            memberListInterface.childY[childId] = (((childId - 100) * 14) + 3);
            childId++;
        }

        // Location column; x = 100 is only the starting position, because refresh moves each entry
        // to right-align it.
        for (int i = 36500; i < 36600; i++) {
            addHoverText2(i, "*", null, tda, 0, 0xffffff, false, false, 150, 13);
            RSInterface.interfaceCache[i].tooltip = "View";
            memberListInterface.children[childId] = i;
            memberListInterface.childX[childId] = 100;
            memberListInterface.childY[childId] = (((childId - 200) * 14) + 3);
            childId++;
        }

        // The visible area is 154 by 144; scrollMax 500 applies only until the first refresh
        // recomputes it.
        memberListInterface.height = 144;
        memberListInterface.width = 154;
        memberListInterface.scrollMax = 500;
    }

    public static void refreshClanChatInterface() {
        try {
            switch (clanSort) {
                case SORT_BY_RANK_HIGH:
                    // Subtraction comparator, highest rank first: for ranks 3 and 7 it returns 7 -
                    // 3 = 4, so the rank-7 member sorts ahead.
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item2.getRank() - item1.getRank());
                    break;
                case SORT_BY_RANK_LOW:
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item1.getRank() - item2.getRank());
                    break;
                case SORT_BY_NAME_HIGH:
                    // NAME_HIGH sorts A to Z and NAME_LOW sorts Z to A, in both cases ignoring
                    // case.
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item1.getName().compareToIgnoreCase(item2.getName()));
                    break;
                case SORT_BY_NAME_LOW:
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item2.getName().compareToIgnoreCase(item1.getName()));
                    break;
                case SORT_BY_LOCATION_HIGH:
                    // LOCATION_HIGH sorts locations Z to A and LOCATION_LOW sorts A to Z, ignoring
                    // case.
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item2.getLocation().compareToIgnoreCase(item1.getLocation()));
                    break;
                case SORT_BY_LOCATION_LOW:
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item1.getLocation().compareToIgnoreCase(item2.getLocation()));
                    break;
                case SORT_BY_TIME_JOINED_HIGH:
                    // TIME_JOINED_HIGH puts the smallest join tick, the earliest joiner, first;
                    // TIME_JOINED_LOW puts the latest first.
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item1.getJoinedOnTick() - item2.getJoinedOnTick());
                    break;
                case SORT_BY_TIME_JOINED_LOW:
                    Client.instance.getClanMembersArray().sort((item1, item2) -> item2.getJoinedOnTick() - item1.getJoinedOnTick());
                    break;
            }

            // Resets all four headers to images 0/1 first, so only the header chosen below shows a
            // sort image.
            changeInterfaceImageButton(19220, 0, 1);
            changeInterfaceImageButton(19223, 0, 1);
            changeInterfaceImageButton(19226, 0, 1);
            changeInterfaceImageButton(19229, 0, 1);

            // The HIGH and LOW orders of a column share one header; clanSort supplies which image
            // and hover image that header shows.
            switch (clanSort) {
                case SORT_BY_RANK_HIGH:
                case SORT_BY_RANK_LOW:
                    changeInterfaceImageButton(19220, clanSort.getImageId(), clanSort.getHoverImage());
                    break;
                case SORT_BY_NAME_HIGH:
                case SORT_BY_NAME_LOW:
                    changeInterfaceImageButton(19223, clanSort.getImageId(), clanSort.getHoverImage());
                    break;
                case SORT_BY_LOCATION_HIGH:
                case SORT_BY_LOCATION_LOW:
                    changeInterfaceImageButton(19226, clanSort.getImageId(), clanSort.getHoverImage());
                    break;
                case SORT_BY_TIME_JOINED_HIGH:
                case SORT_BY_TIME_JOINED_LOW:
                    changeInterfaceImageButton(19229, clanSort.getImageId(), clanSort.getHoverImage());
                    break;
            }

            RSInterface clanChatInterfaceScroll = interfaceCache[36000];

            // If the member list was never built, the rows are left untouched, although the sort
            // and header changes above have already run.
            if (clanChatInterfaceScroll != null) {
                String myCurrentClanLocation = "";

                // First pass finds the local player's own location, skipping "*". If the player is
                // not among the first 100 members, it stays "" and later matches only an empty
                // location.
                for (int a = 0; a < 100; a++) {
                    // Only the first 100 members have rows; anyone past index 99 is not shown.
                    ClanMember clanMember = Client.instance.getClanMembersArray().size() > a ? Client.instance.getClanMembersArray().get(a) : null;
                    if (clanMember != null && clanMember.getName().equalsIgnoreCase(Client.myPlayer.name)) {
                        if (!clanMember.getLocation().equalsIgnoreCase("*")) {
                            myCurrentClanLocation = clanMember.getLocation();
                        }
                    }
                }

                for (int a = 0; a < 100; a++) {
                    ClanMember clanMember = Client.instance.getClanMembersArray().size() > a ? Client.instance.getClanMembersArray().get(a) : null;
                    int clanUsernameInterfaceId = 36100 + a;
                    int clanRankInterfaceId = 36300 + a;
                    int clanLocationInterfaceId = 36500 + a;

                    if (clanMember != null) {
                        interfaceCache[clanUsernameInterfaceId].defaultText = clanMember.getName();
                        interfaceCache[clanLocationInterfaceId].defaultText = clanMember.getLocation();
                        changeInterfaceImage(clanRankInterfaceId, clanMember.getRank());

                        // "*" and "AFK" are compared case-sensitively here and shown yellow. A
                        // location equal to the player's own, ignoring case, is 65280 (0x00FF00);
                        // any other location is 32512 (0x007F00).
                        if (clanMember.getLocation().equals("*") || clanMember.getLocation().equals("AFK")) {
                            interfaceCache[clanLocationInterfaceId].textColor = 0xFFFF00;
                        } else {
                            if (clanMember.getLocation().equalsIgnoreCase(myCurrentClanLocation)) {
                                interfaceCache[clanLocationInterfaceId].textColor = 65280;
                            } else {
                                interfaceCache[clanLocationInterfaceId].textColor = 32512;
                            }
                        }

                        // Right-align the location text inside the member list
                        int textWidth = interfaceCache[clanLocationInterfaceId].textDrawingAreas.getTextWidth(interfaceCache[clanLocationInterfaceId].defaultText);
                        // Works out to a + 200, the location slot for row a: row 0 gives 100 - 100
                        // + 200 = 200, and row 99 gives 299.
                        int childId = 100 - (36600 - clanLocationInterfaceId) + 200;
                        // Ends the text at x = 152: a 40-pixel location is drawn from x = 112.
                        interfaceCache[36000].childX[childId] = 152 - textWidth;
                    } else {
                        // Blank rows clear their text and rank icon, but keep the location
                        // column's previous x and colour.
                        interfaceCache[clanUsernameInterfaceId].defaultText = "";
                        interfaceCache[clanLocationInterfaceId].defaultText = "";
                        changeInterfaceImage(clanRankInterfaceId, 0);
                    }
                }

                // Content height is 14 pixels per member plus 18. With 20 members that is 298,
                // over the height of 144, so scrollMax becomes 298. With 5 members it is 88, so
                // scrollMax becomes height + 1 = 145.
                int newInterfaceScrollSize = (Client.instance.getClanMembersArray().size() * 14) + 3 + 15;
                clanChatInterfaceScroll.scrollMax = newInterfaceScrollSize > clanChatInterfaceScroll.height ? newInterfaceScrollSize : clanChatInterfaceScroll.height + 1;

            }
        } catch (Exception e) {
            // Any failure, such as a null name or location inside a comparator, is printed and
            // swallowed, and updates made before it stay in place.
            e.printStackTrace();
        }
    }
}
