/*
 * Builds the client's daily and weekly hiscores window, interface 44520, from cached sprites and
 * fonts. hiscoreInterface lays out the frame, title, close button, five category tabs, column
 * headings and a countdown line. It then nests three scrolling panels made by the private helpers:
 * a 30-row list on the left, a ranking panel on the right, and a user-data panel that sits at the
 * left list's origin. The right panel in turn embeds the personal-rank panel from
 * getYourDailyRankAndMore. Each helper takes a base id and claims a fixed id range above it, so
 * the ranges must not overlap. The right panel and the user-data panel start hidden, and the first
 * tab starts selected.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.cache.graphics.types.InterfaceImage;
import com.alrotec.client.interfaces.dropdownmenus.DropDownMenu;
import com.alrotec.client.misc.Misc;

public class DailyHiscoresInterface extends RSInterface {

    /**
     * Root id of the window. Child ids run from 44521 up to 44937 across the top-level children
     * and the helpers' ranges.
     */
    public static final int interfaceId = 44520;

    /**
     * Creates the root with addTabInterface, then attaches each child with newChild at an offset
     * from (x, y). Each helper returns its own container, so the order of calls only matters for
     * the shared ids and for the visibility flags set afterwards.
     */
    public static void hiscoreInterface(TextDrawingArea[] tda) {
        int optionType = 0;

        RSInterface rsi = addTabInterface(interfaceId);


        int x = 4, y = 6;
        // x and y are the window's top-left corner, and later positions are offsets from it. For
        // example, the close button lands at 4 + 476, 6 + 7 = (480, 13).
        RSInterface background = rsi.newChild(x, y, addSprite(44521, optionType++, "/DailyHiscoreInterface/background"));
        RSInterface title = rsi.newChild(x + 250, 16, addText(44522, "Roat Pkz Daily & Weekly Hiscores!", 0xFF981F, true, true, 0, tda, 2));

        RSInterface closeButton = rsi.newChild(x + 476, y + 7, new CloseButton(44523, "PriceCheckerInterface/close", 1,2));

        // Each tab is a hover button with a second image added at slot 1 from the same sprite
        // group. The last statement of hiscoreInterface switches the first tab to that slot to
        // show it as selected.
        ButtonWithHover tab1 = new ButtonWithHover(44524, "/DailyHiscoreInterface/tabs/pvpscore", 0, 1, "Select PvP Hiscores")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/tabs/pvpscore", 2, 2);
        RSInterface tabs1 = rsi.newChild(x + 6, y + 35, tab1);

        ButtonWithHover tab2 = new ButtonWithHover(44525, "/DailyHiscoreInterface/tabs/pvmscore", 0, 1, "Select PvM Hiscores")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/tabs/pvmscore", 2, 2);
        // Tabs sit edge to edge because each x adds the widths of the tabs before it, which relies
        // on width already being set once the button is constructed. Changing one tab's art shifts
        // every tab to its right.
        RSInterface tabs2 = rsi.newChild(x + 6 + tab1.width, y + 35, tab2);

        ButtonWithHover tab3 = new ButtonWithHover(44526, "/DailyHiscoreInterface/tabs/skillingscore", 0, 1, "Select Skilling Hiscores")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/tabs/skillingscore", 2, 2);
        RSInterface tabs3 = rsi.newChild(x + 6 + tab1.width + tab2.width, y + 35, tab3);

        ButtonWithHover tab4 = new ButtonWithHover(44527, "/DailyHiscoreInterface/tabs/miscscore", 0, 1, "Select Misc Hiscores")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/tabs/miscscore", 2, 2);
        RSInterface tabs4 = rsi.newChild(x + 6 + tab1.width + tab2.width + tab3.width, y + 35, tab4);

        ButtonWithHover tab5 = new ButtonWithHover(44528, "/DailyHiscoreInterface/tabs/personal", 0, 1, "Select")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/tabs/personal", 2, 2);
        RSInterface tabs5 = rsi.newChild(x + 6 + tab1.width + tab2.width + tab3.width + tab4.width, y + 35, tab5);

        // Header x positions are fixed offsets (40, 147, 257, 385 plus x) and are not derived from
        // tab widths. Resizing the tab art therefore needs these offsets moved by hand.
        RSInterface pvpScoreHeader = rsi.newChild(x + 40, y + 41, addText(44529, "PvP Score", 0xFF981F, false, true, 0, tda, 2));
        RSInterface pvmScoreHeader = rsi.newChild(x + 40 + 107, y + 41, addText(44530, "PvM Score", 0xFF981F, false, true, 0, tda, 2));
        RSInterface skillinScoreHeader = rsi.newChild(x + 40 + 217, y + 41, addText(44531, "Skilling Score", 0xFF981F, false, true, 0, tda, 2));
        RSInterface miscScoreHeader = rsi.newChild(x + 40 + 345, y + 41, addText(44532, "Misc Score", 0xFF981F, false, true, 0, tda, 2));

        // The <col=...> tags switch colour mid-string, alternating a label colour with a value
        // colour inside one text component.
        RSInterface countdownToResets = rsi.newChild(x + 256, y + 295, addText(44533, "<col=f0cf53>Week ends in <col=fff5cf>0d 00h 00m 00s <col=f0cf53>- Day ends in <col=fff5cf>1h 20m 11s", 0xFF981F, true, true, 0, tda, 2));




        // Takes ids 44541 to 44600 for its 30 rows. This stays below 44620, where the right
        // scroller begins.
        RSInterface leftScroller = getLeftScroller(44540, tda);
        rsi.newChild(x + 6, y + 61, leftScroller);

        RSInterface rightScroller = getRightScroller(44620, tda);
        // The x position is 4 + 6 + 132 + 16 = 158, which places the right panel after the
        // 132-wide left list with a 16 px gap.
        rsi.newChild(x + 6 + leftScroller.width + 16, y + 61, rightScroller);
        // Hidden at start. Only the left list shows until something un-hides this panel.
        rightScroller.isHidden = true;


        // Claims ids 44801 to 44937 for its two sections and its statistics block.
        RSInterface rightScrollerUserData = getRightScrollerUserData(44800, tda);
        // Shares the left scroller's origin, so it starts hidden behind the first tab's list.
        rsi.newChild(x + 6, y + 61,  rightScrollerUserData);
        rightScrollerUserData.isHidden = true;
        // Slot 1 is the selected image added to each tab, so the first tab starts selected.
        tab1.currentButtonImage = 1;

    }

    /**
     * Builds a 132 by 224 scrolling viewport holding 30 selectable rows. Each row is a hover
     * button with a text label laid over it.
     */
    private static RSInterface getLeftScroller(int interfaceId, TextDrawingArea[] tda) {

        int id = interfaceId;


        RSInterface r = addTabInterface(id);
        r.height = 224;
        r.width = 132;
        // 30 rows × 22 px = 660, so scrollMax equals the full list height and the last row can
        // scroll fully into view.
        r.scrollMax = 660;


        for (int i = 0; i < 30; i++) {

            // Each row takes two consecutive ids, button then label. Row 0 uses 44541 and 44542,
            // and row 29 uses 44599 and 44600.
            id++;

            ButtonWithHover b = new ButtonWithHover(id, "/DailyHiscoreInterface/button", 0, 1, "Select")
                    .addExtraButtonImage(1, "/DailyHiscoreInterface/button", 1, 1);
            r.newChild(0, i * 22, b);

            id++;

            // The label sits 5 px in from its row's button. Its text joins an item tag for one
            // Misc.random value with the EntityDef name for another.
            r.newChild(5, 5 + (i * 22), addText(id, "<item=" + Misc.random(10000) + ":-2> " + EntityDef.forID(Misc.random(10000)).name, 0xFF981F, false, true, 0, tda, 0));

        }


        return r;
    }

    /**
     * Builds the 328-wide right panel. From the top, it holds two header texts, four mode buttons
     * with labels, three stacked list backgrounds and a ten-row ranking table, with the
     * personal-rank panel below at y 280.
     */
    private static RSInterface getRightScroller(int interfaceId, TextDrawingArea[] tda) {

        int id = interfaceId;


        RSInterface r = addTabInterface(id);
        r.height = 224;
        r.width = 328;
        r.scrollMax = 950;


        // id is advanced before each child, so the first three children take 44621, 44622 and
        // 44623 in order.
        id++;

        r.newChild(0,0, addSprite(id, 1, "/DailyHiscoreInterface/background"));

        id++;

        r.newChild(5,4, addText(id, "", 0xFDD82E, false, true, 0, tda, 2));

        id++;

        r.newChild(323,4, addText(id, "", 0xFEE463, false, true, 0, tda, 2));

        // Reaches the text just made through the global cache, which works because addText has
        // already registered that id. Anchored at x 323 and right-aligned, the text grows leftward
        // from the panel's edge.
        RSInterface.interfaceCache[id].textAlignment = TextDrawingArea.TextAlignment.RIGHT;


        id++; // Single

        ButtonWithHover b = new ButtonWithHover(id, "/DailyHiscoreInterface/single", 0, 1, "Select User")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/single", 2, 2)
                .addExtraButtonImage(2, "/DailyHiscoreInterface/single", 3, 3);

        // Single starts on slot 1, its selected image. Clan, Daily and Weekly keep their default
        // image.
        b.currentButtonImage = 1;

        r.newChild(5,29, b);

        id++; // Multi

        r.newChild(83,29, new ButtonWithHover(id, "/DailyHiscoreInterface/multi", 0, 1, "Select Clan")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/multi", 2, 2)
                .addExtraButtonImage(2, "/DailyHiscoreInterface/multi", 3, 3)
        );

        id++; // Daily

        r.newChild(171,29, new ButtonWithHover(id, "/DailyHiscoreInterface/daily", 0, 1, "Select Daily")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/daily", 2, 2)
                .addExtraButtonImage(2, "/DailyHiscoreInterface/daily", 3, 3)
        );

        id++; // Weekly

        r.newChild(249,29, new ButtonWithHover(id, "/DailyHiscoreInterface/weekly", 0, 1, "Select Weekly")
                .addExtraButtonImage(1, "/DailyHiscoreInterface/weekly", 2, 2)
                .addExtraButtonImage(2, "/DailyHiscoreInterface/weekly", 3, 3)
        );

        // Right hand side scroller options.

        r.newChild(30,32, addText(++id, "Single", 0xFDD82E, false, true, 0, tda, 2));

        r.newChild(118,32, addText(++id, "Clan", 0xFDD82E, false, true, 0, tda, 2));

        r.newChild(200,32, addText(++id, "Daily", 0xFDD82E, false, true, 0, tda, 2));

        r.newChild(271,32, addText(++id, "Weekly", 0xFDD82E, false, true, 0, tda, 2));


        // List.
        r.newChild(5,61, new InterfaceImage(++id, "/DailyHiscoreInterface/list 2"));
        // All three list backgrounds share one position. Only "list 2" starts visible, and the
        // other two are stacked beneath it, hidden.
        r.newChild(5,61, new InterfaceImage(++id, "/DailyHiscoreInterface/list 1")).isHidden = true;
        r.newChild(5,61, new InterfaceImage(++id, "/DailyHiscoreInterface/list 0")).isHidden = true;


        // Column headings take ids 44635 to 44637.
        r.newChild(12,65, addText(++id, "CLAN", 0xF0CF53, false, true, 0, tda, 2));
        r.newChild(170,65, addText(++id, "KILLS", 0xF0CF53, true, true, 0, tda, 2));
        r.newChild(268,65, addText(++id, "REWARD", 0xF0CF53, false, true, 0, tda, 2));

        // The table has ten rows of three cells. Ids come from interfaceId + 20 + i * 3 rather
        // than the running id, so row 0 uses 44640 to 44642 and row 9 uses 44667 to 44669. This
        // leaves 44638 and 44639 unassigned.
        for(int i = 0; i < 10; i++) {
            int RGB = 0xAF6F34;

            // The first three rows each get their own colour, and rows 3 to 9 keep the default
            // 0xAF6F34.
            if(i == 0) {
                RGB = 0xFED72F;
            }

            if(i == 1) {
                RGB = 0xC0C0C0;
            }

            if(i == 2) {
                RGB = 0xD98B44;
            }

            // Rows are 19 px apart starting at y 86, with row 0 lifted by 1 px. Row 0 sits at 85
            // and row 2 at 86 + 38 = 124.
            r.newChild(12, 86 + (i*19) + (i == 0 ? -1 : 0), addText(interfaceId + 20 + (i * 3), "", RGB, false, true, 0, tda, 2));
            r.newChild(170,86 + (i*19) + (i == 0 ? -1 : 0), addText(interfaceId + 21 + (i * 3), "", RGB, true, true, 0, tda, 2));
            // The reward cell is anchored at x 318 and right-aligned, so values of any length end
            // at the same edge.
            r.newChild(318, 86 + (i * 19) + (i == 0 ? -1 : 0), addText(interfaceId + 22 + (i * 3), "", RGB, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        }


        // This panel takes ids interfaceId + 60 up to + 168 (44680 to 44788). They must stay below
        // 44800, where the user-data scroller begins.
        r.newChild(0,280, getYourDailyRankAndMore(interfaceId + 60, tda));




        return r;
    }

    /**
     * Builds two stacked sections, current daily rankings and then historic rankings, followed by
     * a statistics block. The second section repeats the first section's layout, shifted heightAdd
     * pixels down and totalChild ids up.
     */
    private static RSInterface getRightScrollerUserData(int interfaceId, TextDrawingArea[] tda) {

        int id = interfaceId;


        RSInterface r = addTabInterface(id);
        r.height = 224;
        r.width = 476;
        r.scrollMax = 505;


        // Section 1 sits 192 px below section 0, and its ids are 70 higher. The titles, for
        // example, are 44801 and 44871.
        int heightAdd = 192;

        int totalChild = 70;

        int xOffset = 32;

        // y_add shifts every element in both sections down by 6 px.
        int y_add = 6;

        for (int i = 0; i < 2; i++) {

            // Section title.


            if (i == 0) {
                r.newChild(xOffset + 6, 8 + (i * heightAdd) + y_add, addText(id + 1 + (i * totalChild), "<img=262> Your Current Daily Rankings <img=262>", 0xFFD200, false, true, 0, tda, 2));
            } else if (i == 1) {
                r.newChild(xOffset + 6, 8 + (i * heightAdd) + y_add, addText(id + 1 + (i * totalChild), "<img=264:1> Your Historic Rankings <img=264:1>", 0xFFD200, false, true, 0, tda, 2));
            }


            ButtonWithHover b1 = new ButtonWithHover(id + 2 + (i * totalChild), "/DailyHiscoreInterface/single_tab", 0, 1, "Select Single")
                    .addExtraButtonImage(1, "/DailyHiscoreInterface/single_tab", 2, 2);

            ButtonWithHover b2 = new ButtonWithHover(id + 3 + (i * totalChild), "/DailyHiscoreInterface/multi_tab", 0, 1, "Select Clan")
                    .addExtraButtonImage(1, "/DailyHiscoreInterface/multi_tab", 2, 2)
                    .addExtraButtonImage(2, "/DailyHiscoreInterface/multi_tab", 3, 3);

            ButtonWithHover b3 = new ButtonWithHover(id + 4 + (i * totalChild), "/DailyHiscoreInterface/daily_tab", 0, 1, "Select Daily")
                    .addExtraButtonImage(1, "/DailyHiscoreInterface/daily_tab", 2, 2);

            ButtonWithHover b4 = new ButtonWithHover(id + 5 + (i * totalChild), "/DailyHiscoreInterface/weekly_tab", 0, 1, "Select Weekly")
                    .addExtraButtonImage(1, "/DailyHiscoreInterface/weekly_tab", 2, 2);

            // Single and Daily start selected in both sections.
            b1.currentButtonImage = 1;
            b3.currentButtonImage = 1;

            int tabOffset = 148;

            // With xOffset 32 and tabOffset 148, Single lands at x 377, Clan at 407, Daily at 311
            // and Weekly at 341. That makes two pairs 66 px apart.
            r.newChild(-xOffset + 258 + tabOffset + 3, 5 + (i * heightAdd) + y_add, b1);
            r.newChild(-xOffset + 288 + tabOffset + 3, 5 + (i * heightAdd) + y_add, b2);
            r.newChild(-xOffset + 258 + tabOffset - 66 + 3, 5 + (i * heightAdd) + y_add, b3);
            r.newChild(-xOffset + 288 + tabOffset - 66 + 3, 5 + (i * heightAdd) + y_add, b4);


            // HEADER (Sprites + Text)

            if (i == 0) {
                r.newChild(xOffset + 5, 30 + (i * heightAdd) + y_add, new InterfaceImage(id + 6 + (i * totalChild), "/DailyHiscoreInterface/list 4"));
            } else if (i == 1) {
                r.newChild(xOffset + 5, 30 + (i * heightAdd) + y_add, new InterfaceImage(id + 6 + (i * totalChild), "/DailyHiscoreInterface/list 5"));
            }


            // The historic section shows 7 rows instead of 5, which takes 2 × 19 = 38 extra
            // pixels. Its footer text and page controls are pushed down by that amount.
            int extraHeight = 0;

            if (i == 1) {
                extraHeight = 38;
            }


            // The current section has three headings, while the historic section has four and uses
            // the extra offset +10.
            if (i == 0) {
                r.newChild(xOffset + 12, 34 + (i * heightAdd) + y_add, addText(id + 7 + (i * totalChild), "CATEGORY", 0xF0CF53, false, true, 0, tda, 2));
                r.newChild(xOffset + 170 + 65, 34 + (i * heightAdd) + y_add, addText(id + 8 + (i * totalChild), "RANK", 0xF0CF53, true, true, 0, tda, 2));
                r.newChild(xOffset + 268 + 85, 34 + (i * heightAdd) + y_add, addText(id + 9 + (i * totalChild), "REWARD", 0xF0CF53, false, true, 0, tda, 2));
            } else if (i == 1) {
                r.newChild(xOffset + 12, 34 + (i * heightAdd) + y_add, addText(id + 7 + (i * totalChild), "DATE", 0xF0CF53, false, true, 0, tda, 2));
                r.newChild(xOffset + 165, 34 + (i * heightAdd) + y_add, addText(id + 8 + (i * totalChild), "CATEGORY", 0xF0CF53, true, true, 0, tda, 2));
                r.newChild(xOffset + 212 + 65, 34 + (i * heightAdd) + y_add, addText(id + 9 + (i * totalChild), "RANK", 0xF0CF53, true, true, 0, tda, 2));
                r.newChild(xOffset + 268 + 85, 34 + (i * heightAdd) + y_add, addText(id + 10 + (i * totalChild), "REWARD", 0xF0CF53, false, true, 0, tda, 2));
            }

            // Content

            r.newChild(-xOffset + 114 + 354, 158 + (i * heightAdd) + extraHeight + y_add, addText(id + 11 + (i * totalChild), "Winners are rewarded at midnight (23:59)", 0x83712E, false, true, 0, tda, 0)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;


            // Section 0 uses 3 ids per row from +15, up to +29. Section 1 uses 4 per row from +15
            // + 70, giving ids 44885 to 44912. As a y example, section 1, row 6 sits at 55 + 114 +
            // 192 + 6 = 367.
            for (int x = 0; x < (i != 1 ? 5 : 7); x++) {
                int RGB = 0xFF981F;


                if (i == 0) {
                    // In section 0, only the category cell is clickable text, and it starts with a
                    // fixed label. Its first row is lifted 1 px like the table rows.
                    r.newChild(xOffset + 12, 55 + (x == 0 ? -1 : 0) + (x * 19) + (i * heightAdd) + y_add, addClickableText(id + 15 + (x * 3) + (i * totalChild), "<item=11995> Chaos Elemental Kills", "Select", tda, 2, RGB, 175, 15));
                    r.newChild(xOffset + 170 + 65, 55 + (x * 19) + (i * heightAdd) + y_add, addText(id + 16 + (x * 3) + (i * totalChild), "", RGB, true, true, 0, tda, 2));
                    r.newChild(xOffset + 318 + 85, 55 + (x * 19) + (i * heightAdd) + y_add, addText(id + 17 + (x * 3) + (i * totalChild), "", RGB, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;
                    
                    // Date in history.
                } else if (i == 1) {
                    // The date cell uses font index 0 and base y 57, so it sits 2 px below the
                    // other cells in its row.
                    r.newChild(xOffset + 12, 57 + (x == 0 ? -1 : 0) + (x * 19) + (i * heightAdd) + y_add, addText(id + 15 + (x * 4) + (i * totalChild), "", 0xDBB31E, false, true, 0, tda, 0));
                    r.newChild(xOffset + 165, 55 + (x == 0 ? -1 : 0) + (x * 19) + (i * heightAdd) + y_add, addText(id + 16 + (x * 4) + (i * totalChild), "", RGB, true, true, 0, tda, 1));
                    r.newChild(xOffset + 180 + 95, 55 + (x * 19) + (i * heightAdd) + y_add, addText(id + 17 + (x * 4) + (i * totalChild), "", RGB, true, true, 0, tda, 1));
                    r.newChild(xOffset + 318 + 85, 55 + (x * 19) + (i * heightAdd) + y_add, addText(id + 18 + (x * 4) + (i * totalChild), "", RGB, false, true, 0, tda, 1)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;
                }


            }


            // Buttons to switch pages.

            r.newChild(xOffset + 168 - 120, 158 + (i * heightAdd) + extraHeight + y_add, addText(id + 65 + (i * totalChild), "1/2", 0xF0CF53, true, true, 0, tda, 0));

            // Each section's page controls use ids +65 to +67: the page text centred at x 80, the
            // previous arrow at 40 and the next arrow at 97. In section 1 the page text's y is 158
            // + 192 + 38 + 6 = 394.
            r.newChild(xOffset + 128 - 120, 155 + (i * heightAdd) + extraHeight + y_add, new ButtonWithHover(id + 66 + (i * totalChild), "/DailyHiscoreInterface/left_arrow", 0, 1, "Previous Page")
                            .addExtraButtonImage(1, "/DailyHiscoreInterface/left_arrow", 2, 2)
            );

            r.newChild(xOffset + 185 - 120, 155 + (i * heightAdd) + extraHeight + y_add, new ButtonWithHover(id + 67 + (i * totalChild), "/DailyHiscoreInterface/right_arrow", 0, 1, "Next Page")
                            .addExtraButtonImage(1, "/DailyHiscoreInterface/right_arrow", 2, 2)
            );


        }


        // Created after the loop, the dividers take +12, +13 and +14, which neither section's
        // layout uses. The section 1 divider sits at y 184 + 192 + 6 + 38 = 420.
        r.newChild(50, 184 + y_add, new InterfaceImage(id + 12, "/DailyHiscoreInterface/line 1"));

        r.newChild(50, 184 + heightAdd + y_add + 38, new InterfaceImage(id + 13, "/DailyHiscoreInterface/line 1"));

        // The vertical separator at x 372 falls between the Daily/Weekly pair and the Single/Clan
        // pair. Its copy 192 px lower serves section 1 and takes +130.
        r.newChild(-xOffset + 288 + 148 - 66 + 31 + 3, 5 + y_add + 1, new InterfaceImage(id + 14, "/DailyHiscoreInterface/line 2"));
        r.newChild(-xOffset + 288 + 148 - 66 + 31 + 3, 5 + y_add + 1 + 192, new InterfaceImage(id +  14 + 116, "/DailyHiscoreInterface/line 2"));


        // The statistics block uses ids +131 to +134. Like +130, these sit in section 1's gap
        // between its last row cell (+112) and its page controls (+135).
        r.newChild(40, 445, new InterfaceImage(id + 131, "/DailyHiscoreInterface/me 0"));

        // The block's last line ends near y 477, within scrollMax 505.
        r.newChild(100, 440, addText(id + 132, "Your Daily / Weekly Hiscore Statistics", 0xFFD200, false, true, 0, tda, 2));

        r.newChild(100, 440 + 20, addText(id + 133, "<img=76>@or7@ Total Earned (): @ye4@0 PKP", 0xFFD200, false, true, 0, tda, 1));
        r.newChild(100, 440 + 20 + 17, addText(id + 134, "<img=77>@or7@ Total Earned (): @ye4@0 PKP", 0xFFD200, false, true, 0, tda, 1));



        return r;
    }

    /**
     * Your daily rank and more for RHS hiscore tab.
     */

    private static RSInterface getYourDailyRankAndMore(int interfaceId, TextDrawingArea[] tda) {
         // Ids are offsets 1 to 108 from interfaceId. The parent passes 44680, so the panel spans
         // 44681 to 44788.
         RSInterface r;
        r = addTabInterface(interfaceId);
        r.height = 224;
        r.width = 328;

        // Passes the right scroller's id by undoing the + 60 that getRightScroller adds.
        // Change both offsets together or the link points at the wrong component.
        r.setUsesNewScrollCutting(interfaceId - 60);

        r.newChild(9, 0, addText(interfaceId + 1, "Hiscores are updated every 5 minutes.", 0xAE7C42, false, true, 0, tda, 0));

        // The icon gets extra sprites at slots 1 to 3, giving four possible states from one
        // component.
        r.newChild(9, 20, new InterfaceImage(interfaceId + 2, "/DailyHiscoreInterface/you_icon").addExtraSprite(1, "/DailyHiscoreInterface/you_icon 2").addExtraSprite(2, "/DailyHiscoreInterface/you_icon 3").addExtraSprite(3, "/DailyHiscoreInterface/you_icon 4"));

        r.newChild(34, 23, addText(interfaceId + 3, "Your Daily Single Rank:", 0xFF981F, false, true, 0, tda, 2));

        r.newChild(5, 42, new InterfaceImage(interfaceId + 4, "/DailyHiscoreInterface/personal_background 0"));

        r.newChild(12,46, addText(interfaceId + 5, "CLAN", 0xF0CF53, false, true, 0, tda, 2));
        r.newChild(170,46, addText(interfaceId + 6, "KILLS", 0xF0CF53, true, true, 0, tda, 2));
        r.newChild(268, 46, addText(interfaceId + 7, "REWARD", 0xF0CF53, false, true, 0, tda, 2));

        r.newChild(12, 66, addText(interfaceId + 8, "24. Clan Name", 0xAF6F34, false, true, 0, tda, 2));
        // The kill cell shows a comma-formatted Misc.random(100000) value.
        r.newChild(170,66, addText(interfaceId + 9, Misc.getCommaInt(Misc.random(100000)), 0xAF6F34, true, true, 0, tda, 2));
        r.newChild(318, 66, addText(interfaceId + 10, "0 PKP", 0xAF6F34, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;

        r.newChild(9, 89, addText(interfaceId + 11, "Your rank will only show up if you're in the top 250. Ranks", 0xAE7C42, false, true, 0, tda, 0));
        r.newChild(9, 102, addText(interfaceId + 12, "are updated every 5 minutes.", 0xAE7C42, false, true, 0, tda, 0));


        r.newChild(26, 132, new InterfaceImage(interfaceId + 13, "/DailyHiscoreInterface/line 0"));

        r.newChild(9, 152, new InterfaceImage(interfaceId + 14, "/DailyHiscoreInterface/daily_rank_icon"));
        r.newChild(34, 153, addText(interfaceId + 15, "Previous History:", 0xFF981F, false, true, 0, tda, 2));
        r.newChild(189, 153, addText(interfaceId + 16, "Time:", 0xFF981F, false, true, 0, tda, 2));

        // Offset +17 is skipped here because the dropdown, created after the rows, takes it.
        r.newChild(5,178, new InterfaceImage(interfaceId + 18, "/DailyHiscoreInterface/list 3"));

        r.newChild(12, 182, addText(interfaceId + 19, "CLAN", 0xF0CF53, false, true, 0, tda, 2));
        r.newChild(318, 182, addText(interfaceId + 21, "VALUE", 0xF0CF53, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        r.newChild(160, 180, addText(interfaceId + 22, "Select a timeframe above to load historic results...", 0xF0CF53, true, true, 0, tda, 1));



        // There are 20 history rows, 19 px apart from y 203. Each row uses +25 + i * 3 and +27 + i
        // * 3, leaving the middle id of each triple unassigned. The last row, i = 19, sits at y
        // 564 and uses +82 and +84.
        for(int i = 0; i < 20; i++) {
            int RGB = 0xAF6F34;

            if(i == 0) {
                RGB = 0xFED72F;
            }

            if(i == 1) {
                RGB = 0xC0C0C0;
            }

            if(i == 2) {
                RGB = 0xD98B44;
            }

            r.newChild(12,203 + (i*19) + (i == 0 ? -1 : 0), addText(interfaceId + 25 + (i * 3), (i + 1) + ". Clan Name", RGB, false, true, 0, tda, 2));
            // The values fall by 5000 per row, so row 3 shows 100000 − 15000, that is 85,000 PKP.
            r.newChild(318,203 + (i*19) + (i == 0 ? -1 : 0), addText(interfaceId + 27 + (i * 3), Misc.getCommaInt(100000 - (i * 5000)) + " PKP", RGB, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        }

        // The dropdown is 94 wide with four timeframe options and sits to the right of the "Time:"
        // label at (189, 153).
        r.newChild(227, 151, new DropDownMenu(interfaceId + 17, 94, new String[] {
                "Yesterday",
                "Last Week",
                "Last Month",
                "All Time",
        }));


        // The history-rank block starts at y 595, below the last row at 564. With this panel at y
        // 280 in the right scroller, its last text at 641 lands at 921, inside that scroller's
        // scrollMax of 950.
        r.newChild(9, 595, new InterfaceImage(interfaceId + 100, "/DailyHiscoreInterface/you_icon").addExtraSprite(1, "/DailyHiscoreInterface/you_icon 2").addExtraSprite(2, "/DailyHiscoreInterface/you_icon 3").addExtraSprite(3, "/DailyHiscoreInterface/you_icon 4"));
        r.newChild(34, 598, addText(interfaceId + 101, "Your History Rank:", 0xFF981F, false, true, 0, tda, 2));

        r.newChild(5, 617, new InterfaceImage(interfaceId + 102, "/DailyHiscoreInterface/personal_background 0"));


        r.newChild(12,620, addText(interfaceId + 103, "CLAN", 0xF0CF53, false, true, 0, tda, 2));
        r.newChild(318, 620, addText(interfaceId + 105, "VALUE", 0xF0CF53, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;

        r.newChild(12, 641, addText(interfaceId + 106, "24. Clan Name", 0xAF6F34, false, true, 0, tda, 2));
        r.newChild(318, 641, addText(interfaceId + 108, "0 PKP", 0xAF6F34, false, true, 0, tda, 2)).textAlignment = TextDrawingArea.TextAlignment.RIGHT;

        return r;
    }
}
