/*
 * Builds the clan cup results window by registering components in the shared interface cache. The
 * window has a main tab with a background, a close button, a title and column headings, a 50-row
 * scrolling results list and a hidden detail panel with its own small scrolling list.
 * setupInterface creates the main tab and the list, then calls createMoreInfoTab to build the
 * detail panel, which it attaches as a child and hides. Every component is addressed by an id
 * offset from interfaceId, or from 21750 for the panel, so these offsets must stay distinct across
 * the whole cache.
 */
package com.alrotec.client.interfaces.clancup;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;

public class ClanCupVictoryInterface extends RSInterface {

    /**
     * The main tab uses this id directly, its own children take offsets +1 to +10 and +15, and the
     * rows of the list continue from +16.
     */
    public static final int interfaceId = 21900;

    public static void setupInterface(TextDrawingArea[] tda) {
        RSInterface tab = RSInterface.addTabInterface(interfaceId);
        int id, a;

        // The close button is registered as two components, the normal state at interfaceId + 2
        // linked to the hovered state at interfaceId + 3, and both are placed at the same position
        // below.
        RSInterface.addHoverButton(interfaceId + 2, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, interfaceId + 3, 3);
        RSInterface.addHoveredButton(interfaceId + 3, "/PriceCheckerInterface/close", 2, 21, 21, interfaceId + 4);

        int interfaceWidth = 504;
        int screenWidth = 516;
        // Centres the window horizontally: (516 - 504) / 2 = 6, so interfaceX is 6.
        int interfaceX = (screenWidth - interfaceWidth) / 2;
        int interfaceY = 10;

        // This must equal the number of child calls that follow, which is 11, indexed 0 to 10
        // through id.
        tab.totalChildren(11);
        id = 0;
        tab.child(id++, interfaceX, interfaceY, addSprite(interfaceId + 1, 4, "/ClanCupInterface/background"));
        // Right-aligns the close button: 6 + 504 - 29 - 2 = 479, at y 10 + 7 = 17.
        tab.child(id++, interfaceId + 2, interfaceX + interfaceWidth - 29 - 2, interfaceY + 7);
        tab.child(id++, interfaceId + 3, interfaceX + interfaceWidth - 29 - 2, interfaceY + 7);
        tab.child(id++, interfaceX + ((interfaceWidth / 2) - 10), interfaceY + 10, addText(interfaceId + 5, "Roat Pkz Clan Cup Winners", 0xFF981F, true, true, 0, tda, 2));
        // Places the scrolling results list by id only, because the list component at interfaceId
        // + 15 is created further down in this method.
        tab.child(id++, interfaceId + 15, interfaceX + 6, interfaceY + 50);
        tab.child(id++, 54, interfaceY + 37, addText(tab.id + 6, "CLAN CUP", 0xF29727, false, true, 0, tda, 0));
        tab.child(id++, interfaceX + 6 + 242, interfaceY + 37, addText(tab.id + 7, "WINNER", 0xF29727, true, true, 0, tda, 0));
        tab.child(id++, interfaceX + 6 + 346, interfaceY + 37, addText(tab.id + 8, "TYPE", 0xF29727, true, true, 0, tda, 0));
        tab.child(id++, interfaceX + 6 + 430, interfaceY + 37, addText(tab.id + 9, "PRIZE / DATE", 0xF29727, true, true, 0, tda, 0));
        tab.child(id++, interfaceX, interfaceY, addHDSprite(tab.id + 10, 6, "/ClanCupInterface/background"));
        // Builds the detail panel through createMoreInfoTab and places it at (103, 60) over the
        // list area.
        tab.child(id++, interfaceX + 97, interfaceY + 50, createMoreInfoTab(tda));
        // Both hide calls must come after the overlay sprite and the detail panel are created
        // above, since only then do their interfaceCache entries exist; both start hidden.
        interfaceCache[tab.id + 10].isHidden = true;
        interfaceCache[21750].isHidden = true;

        RSInterface scrollTab = RSInterface.addTabInterface(interfaceId + 15);
        scrollTab.height = 264;
        scrollTab.width = 474;
        // Fifty rows 34 pixels apart give 50 × 34 = 1700, which equals scrollMax and is the bottom
        // of the last row (y 1666 plus 34).
        scrollTab.scrollMax = 1700;
        // Ties the list's scrolling to the overlay sprite at tab.id + 10, which starts hidden.
        RSInterface.interfaceCache[interfaceId + 15].dontScrollIfInterfaceIdIsVisible = tab.id + 10;
        // Each row adds six children, so 50 rows need 300 slots.
        scrollTab.totalChildren(50 * 6);
        id = 0;
        // Row a owns ids scrollTab.id + 1 + 6a through scrollTab.id + 6 + 6a; with scrollTab.id at
        // 21915, row 0 uses 21916 to 21921 and row 49 uses 22210 to 22215.
        for (a = 0; a < 50; a++) {
            // Even rows use sprite 9 with hover sprite 11 and odd rows use 10 with 12, which gives
            // alternating row backgrounds.
            ButtonWithHover clanCupHoverButton = new ButtonWithHover(scrollTab.id + 1 + (a * 6), "ClanCupInterface/line", a % 2 == 0 ? 9 : 10, a % 2 == 0 ? 11 : 12, "Select");
            scrollTab.child(id++,
                    0, (a * 34),
                    clanCupHoverButton
            );
            // The x positions 242, 346 and 430 match the heading offsets because the list itself
            // sits at interfaceX + 6; y offsets inside the 34-pixel row are 9 for name and winner,
            // 11 for type, and 6 and 19 for the two lines of the last column.
            scrollTab.child(id++,
                    44, 9 + (a * 34),
                    addText(
                            scrollTab.id + 2 + (a * 6),
                            "Roat Pkz Clan Cup #" + a,
                            0xF29727,
                            false,
                            true,
                            0,
                            tda,
                            1
                    )
            );
            scrollTab.child(id++,
                    242, 9 + (a * 34),
                    addText(
                            scrollTab.id + 3 + (a * 6),
                            "Clan Number " + a,
                            0x6CFF00,
                            true,
                            true,
                            0,
                            tda,
                            1
                    )
            );
            scrollTab.child(id++,
                    346, 11 + (a * 34),
                    addText(
                            scrollTab.id + 4 + (a * 6),
                            "5v5 Single",
                            0x9C9C9C,
                            true,
                            true,
                            0,
                            tda,
                            0
                    )
            );
            scrollTab.child(id++,
                    430, 6 + (a * 34),
                    addText(
                            scrollTab.id + 6 + (a * 6),
                            "<img=147> 2B OSRS",
                            0xFFDD00,
                            true,
                            true,
                            0,
                            tda,
                            0
                    )
            );
            scrollTab.child(id++,
                    430, 19 + (a * 34),
                    addText(
                            scrollTab.id + 5 + (a * 6),
                            "22. Nov 2020",
                            0x9C9C9C,
                            true,
                            true,
                            0,
                            tda,
                            0
                    )
            );
        }
    }

    /**
     * Builds the detail panel at the fixed id 21750, with children at 21751 to 21771 and a nested
     * name list at 21780 whose rows use 21781 to 21820. It returns the panel for setupInterface to
     * place and hide.
     */
    private static RSInterface createMoreInfoTab(TextDrawingArea[] tda) {
        RSInterface tab = RSInterface.addTabInterface(21750);
        tab.setUsesNewScrollCutting(interfaceId);
        tab.height = 204;
        tab.width = 308;
        // The 21 fixed children plus the nested scroll list make 22.
        tab.totalChildren(22);
        int id = 0;
        tab.child(id++, 0, 0, addHDSprite(tab.id + 1, 5, "/ClanCupInterface/background"));
        tab.child(id++, 283, 9, new ButtonWithHover(tab.id + 2, "ClanCupInterface/close", 0, 1, "Close"));
        tab.child(id++, 144, 10, addText(tab.id + 3, "Roat Pkz Clan Cup #14", 0xF29727, true, true, 0, tda, 2));
        tab.child(id++, 20, 39, addHDSprite(tab.id + 4, 11, "/ClanCupInterface/icon"));
        tab.child(id++, 22, 61, addHDSprite(tab.id + 5, 0, "/ClanCupInterface/medal"));
        tab.child(id++, 22, 75, addHDSprite(tab.id + 6, 1, "/ClanCupInterface/medal"));
        tab.child(id++, 22, 89, addHDSprite(tab.id + 7, 2, "/ClanCupInterface/medal"));
        tab.child(id++, 22, 103, addHDSprite(tab.id + 8, 3, "/ClanCupInterface/medal"));
        tab.child(id++, 164, 40, addHDSprite(tab.id + 9, 13, "/ClanCupInterface/icon"));
        tab.child(id++, 25, 135, addHDSprite(tab.id + 10, 1, "/ClanCupInterface/icon"));
        tab.child(id++, 165, 137, addHDSprite(tab.id + 11, 12, "/ClanCupInterface/icon"));
        tab.child(id++, 60, 160, new ButtonWithHover(tab.id + 12, "ClanCupInterface/button", 4, 5, "View Bracket Online"));
        tab.child(id++, 104, 169, addText(tab.id + 13, "View Bracket Online", 0xF29727, false, true, 0, tda, 2));
        tab.child(id++, 38, 39, addText(tab.id + 14, "Placements", 0xFFC600, false, true, 0, tda, 2));
        tab.child(id++, 192, 38, addText(tab.id + 15, "Team Winners", 0xFFC600, false, true, 0, tda, 2));
        tab.child(id++, 38, 59, addText(tab.id + 16, "1. Winner Test", 0xFFC600, false, true, 0, tda, 1));
        tab.child(id++, 38, 73, addText(tab.id + 17, "2. Winner Test", 0xA0A0A1, false, true, 0, tda, 1));
        tab.child(id++, 38, 87, addText(tab.id + 18, "3. Winner Test", 0xBF8016, false, true, 0, tda, 1));
        tab.child(id++, 38, 101, addText(tab.id + 19, "4. Winner Test", 0x805610, false, true, 0, tda, 1));
        tab.child(id++, 48, 136, addText(tab.id + 20, "25. Nov 2020", 0xFFC600, false, true, 0, tda, 2));
        tab.child(id++, 186, 136, addText(tab.id + 21, "2,000M OSRS", 0xFFC600, false, true, 0, tda, 2));

        RSInterface scrollTab = RSInterface.addTabInterface(tab.id + 30);
        scrollTab.height = 61;
        scrollTab.width = 116;
        scrollTab.scrollMax = 100;
        // Attached at index 21, the last slot, before id is reset to 0 for the nested list's own
        // children.
        tab.child(id++, 162, 57, scrollTab);
        scrollTab.totalChildren(20 * 2);
        id = 0;
        // Each row is 16 pixels tall and adds two children, so 20 rows fill 40 slots; even rows
        // use line sprite 13 and odd rows use 14.
        for (int a = 0; a < 20; a++) {
            scrollTab.child(id++, 0, 16 * a, addHDSprite(scrollTab.id + 1 + (a * 2), a % 2 == 0 ? 13 : 14, "/ClanCupInterface/line"));
            scrollTab.child(id++, 4, 1 + (16 * a), addText(scrollTab.id + 2 + (a * 2), "Sam Example", 0xFFC600, false, true, 0, tda, 1));
        }
        return tab;
    }
}
