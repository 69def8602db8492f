/*
 * Builds the clan island purchase window. It is a 480-wide frame with a close button, a title and
 * a scrolling panel. The panel holds an intro text block, two clickable lines showing the clan's
 * current island and command, and one 160-pixel-tall card per island tier. Each card has a
 * background, an island picture, a title, timer text, six description lines, purchase and preview
 * buttons, an enable checkbox and price texts, and uses a block of 20 widget ids starting at
 * 30670. The cards are first created with placeholder description text, and a second pass then
 * rewrites those six lines per tier through interfaceCache, so the ids computed in both places
 * must stay in step.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

public class ClanIslandInterface extends RSInterface {

    /**
     * Root id of the window; the child widgets use ids from 30651 up to 30765, so new widgets need
     * ids outside that range.
     */
    public static final int interfaceId = 30650;

    public static void clanIslandInterface(TextDrawingArea[] tda) {
        RSInterface rsi = RSInterface.addTabInterface(interfaceId);
        int frameX = 480;
        // Centers the frame on x 258: 258 - 480 / 2 = 18, so the frame spans x 18 to 498.
        int interfaceX = 258 - frameX / 2;
        int interfaceY = 18;

        // Four slots, filled by the background, close button and title below and by the scroller
        // at the end of the method; the count must match the child calls.
        rsi.totalChildren(4);
        int id = 0;

        rsi.child(id++, interfaceX, interfaceY, addSprite(30651, 0, "/ClanIslandInterface/background"));
        // The close button sits 28 pixels in from the frame's right edge: 18 + 480 - 28 = 470, at
        // y 18 + 7 = 25.
        rsi.child(id++, interfaceX + frameX - 28, interfaceY + 7, new CloseButton(30652, "/PriceCheckerInterface/close", 1, 2));
        rsi.child(id++, interfaceX + frameX / 2 - 10, interfaceY + 10, addText(30653, "Roat Pkz Clan Islands!", 0xff981f, true, true, 0, tda, 2));
        // Scrollable panel of 450 by 255 whose content is laid out in its own coordinates; it is
        // attached to the window only after all its children are added.
        RSInterface mainScroller = RSInterface.addTabInterface(30654);
        mainScroller.height = 255;
        mainScroller.width = 450;
        mainScroller.scrollMax = 752;

        int totalIslands = 5;
        // Six fixed children (backing sprite, heading, two intro lines, two clickable lines) plus
        // 16 per island card give 6 + 5 * 16 = 86, so adding a widget to a card means raising the
        // 16.
        mainScroller.totalChildren(6 + totalIslands * 16);
        int scrollerId = 0;
        mainScroller.child(scrollerId++, 4, 7, addSprite(30655, 1, "/ClanIslandInterface/background"));

        mainScroller.child(scrollerId++, 53, 15, addText(30656, "Custom Clan Islands (SWAB).", 0xff981f, false, true, 0, tda, 2));
        mainScroller.child(scrollerId++, 55, 32, addText(30657, "As your clan grows and expands it's empire, at some point you want a clan", 0xffc683, false, true, 0, tda, 0));
        mainScroller.child(scrollerId++, 55, 45, addText(30658, "island for all of your fighters to gather at. Take a look at the selection below.", 0xffc683, false, true, 0, tda, 0));

mainScroller.child(scrollerId++, 50, 71, addClickableText(30659, "<col=89bfff>SWAB Current Island: @gre@Tier 1 Island <col=89bfff>(click to edit)", "edit island", tda, 0, 0xffc683, 400, 15));
mainScroller.child(scrollerId++, 50, 88, addClickableText(30660, "<col=89bfff>SWAB Current Island Command: @gre@::swab <col=89bfff>(click to edit)", "edit island", tda, 0, 0xffc683, 400, 15));


        // Tier a + 1 gets a card shifted down by a * 160 pixels and an id block starting at 30670
        // + a * 20, of which offsets 0 to 15 are used; tier 3 (a = 2) therefore spans ids 30710 to
        // 30725 and its background starts at y 433.
        for (int a = 0; a < totalIslands; a++) {
            int islandTierId = a + 1;
            mainScroller.child(scrollerId++, 4, 113 + (a * 160), addSprite(30670 + a * 20, 2, "/ClanIslandInterface/background"));
            // The island picture is sprite frame a, so tiers 1 to 5 show frames 0 to 4.
            mainScroller.child(scrollerId++, 12, 123 + (a * 160), addSprite(30671 + a * 20, a, "/ClanIslandInterface/island"));

            mainScroller.child(scrollerId++, 190, 124 + (a * 160), addText(30672 + a * 20, "Tier "+ islandTierId +" Clan Island", 0xff981f, false, true, 0, tda, 2));
            mainScroller.child(scrollerId++, 440, 117 + (a * 160), addText(30673 + a * 20, "01D 04H", 0x44ff00, false, true, 0, tda, 0));
            // The timer widget is looked up by the id just passed to addText, so this line has to
            // follow that call; right alignment makes x 440 the text's right edge.
            interfaceCache[30673 + a * 20].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
            // Placeholder text for the six description lines; the loop after the cards overwrites
            // each of them per tier.
            mainScroller.child(scrollerId++, 190, 142 + (a * 160), addText(30674 + a * 20, "<img=194> Bank Booth <img=194> Prayer Altar", 0xffc683, false, true, 0, tda, 1));
            mainScroller.child(scrollerId++, 190, 156 + (a * 160), addText(30675 + a * 20, "<img=194> Bank Booth <img=194> Prayer Altar", 0xffc683, false, true, 0, tda, 1));
            mainScroller.child(scrollerId++, 190, 170 + (a * 160), addText(30676 + a * 20, "<img=194> Bank Booth <img=194> Prayer Altar", 0xffc683, false, true, 0, tda, 1));
            mainScroller.child(scrollerId++, 190, 184 + (a * 160), addText(30677 + a * 20, "<img=194> Bank Booth <img=194> Prayer Altar", 0xffc683, false, true, 0, tda, 1));
            mainScroller.child(scrollerId++, 190, 198 + (a * 160), addText(30678 + a * 20, "<img=194> Bank Booth <img=194> Prayer Altar", 0xffc683, false, true, 0, tda, 1));
            mainScroller.child(scrollerId++, 190, 212 + (a * 160), addText(30679 + a * 20, "<img=194> Bank Booth <img=194> Prayer Altar", 0xffc683, false, true, 0, tda, 1));



            mainScroller.child(scrollerId++, 335, 231 + a * 160, new ButtonWithHover(30680 + a * 20, "ClanIslandInterface/button", 4, 5, "Purchase Island"));
            mainScroller.child(scrollerId++, 237, 231 + a * 160, new ButtonWithHover(30681 + a * 20, "ClanIslandInterface/button", 2, 3, "Preview Island"));
            // The -102 + 103 nets to +1, so the checkbox sits at y 232 + a * 160, one pixel below
            // the two buttons.
            mainScroller.child(scrollerId++, 199, 231 + a * 160 - 102 + 103, new ButtonWithHover(30682 + a * 20, "ClanIslandInterface/check", 0, 1, "Enable").addExtraButtonImage(1, "ClanIslandInterface/check", 2, 2));
            mainScroller.child(scrollerId++, 188, 248 + a * 160, addText(30683 + a * 20, "enabled", 0xff981f, false, true, 0, tda, 0));

            mainScroller.child(scrollerId++, 294, 238 + a * 160, addText(30684 + a * 20, "Preview", 0xff981f, true, true, 0, tda, 2));
            mainScroller.child(scrollerId++, 394, 238 + a * 160, addText(30685 + a * 20, "5K PKP", 0xff981f, true, true, 0, tda, 2));


        }

        // Attached last, once its children are complete, at (18 + 8, 18 + 35) = (26, 53) inside
        // the window.
        rsi.child(id++, interfaceX + 8, interfaceY + 35, mainScroller);


        // Description text ids of each island tier, one array per line
        int[] descriptionLine1 = {30674, 30674 + 20, 30674 + 40, 30674 + 60, 30674 + 80};
        int[] descriptionLine2 = {30675, 30675 + 20, 30675 + 40, 30675 + 60, 30675 + 80};
        int[] descriptionLine3 = {30676, 30676 + 20, 30676 + 40, 30676 + 60, 30676 + 80};
        int[] descriptionLine4 = {30677, 30677 + 20, 30677 + 40, 30677 + 60, 30677 + 80};
        int[] descriptionLine5 = {30678, 30678 + 20, 30678 + 40, 30678 + 60, 30678 + 80};
        int[] descriptionLine6 = {30679, 30679 + 20, 30679 + 40, 30679 + 60, 30679 + 80};
        // Entry a of the k-th array (k from 0 to 5) is 30674 + k + a * 20, the same id the card
        // loop gave that line of tier a + 1, so each switch case fills the six lines of one tier.
        for (int a = 0; a < descriptionLine1.length; a++) {
            switch (a) {
                case 0 -> {
                    interfaceCache[descriptionLine1[a]].defaultText = "<img=194> Bank Chest";
                    interfaceCache[descriptionLine2[a]].defaultText = "<img=194> Restoration Pool";
                    interfaceCache[descriptionLine3[a]].defaultText = "<img=194> Loot Key Chest";
                    interfaceCache[descriptionLine4[a]].defaultText = "<img=194> Scoreboard";
                    // Tier 1 lists only four features, so its last two lines are blanked rather
                    // than left showing the placeholder.
                    interfaceCache[descriptionLine5[a]].defaultText = "";
                    interfaceCache[descriptionLine6[a]].defaultText = "";
                }
                case 1 -> {
                    interfaceCache[descriptionLine1[a]].defaultText = "<img=194> Bank & Restoration Pool";
                    interfaceCache[descriptionLine2[a]].defaultText = "<img=194> Loot Key Chest";
                    interfaceCache[descriptionLine3[a]].defaultText = "<img=194> Trading Post";
                    interfaceCache[descriptionLine4[a]].defaultText = "<img=194> Shops & Lottery";
                    interfaceCache[descriptionLine5[a]].defaultText = "<img=194> Scoreboard";
                    interfaceCache[descriptionLine6[a]].defaultText = "<img=194> Event Board";
                }
                case 2 -> {
                    interfaceCache[descriptionLine1[a]].defaultText = "<img=194> Small Fun-Pk Zone & Bank";
                    interfaceCache[descriptionLine2[a]].defaultText = "<img=194> Trading Post & Loot Key Chest";
                    interfaceCache[descriptionLine3[a]].defaultText = "<img=194> Combat Dummies & Lottery";
                    interfaceCache[descriptionLine4[a]].defaultText = "<img=194> Scoreboard & Restoration Pool";
                    interfaceCache[descriptionLine5[a]].defaultText = "<img=194> Shops & Clan Recruitment Board";
                    interfaceCache[descriptionLine6[a]].defaultText = "<img=194> Prayer Altar & Event Board";
                }
                case 3 -> {
                    interfaceCache[descriptionLine1[a]].defaultText = "<img=194> Single & Multi Fun PK Zones";
                    interfaceCache[descriptionLine2[a]].defaultText = "<img=194> Private Flower Poker Lane";
                    interfaceCache[descriptionLine3[a]].defaultText = "<img=194> Private Obelisk To Teleport Into Wildy";
                    interfaceCache[descriptionLine4[a]].defaultText = "<img=194> Free Corporeal Beast Teleports";
                    interfaceCache[descriptionLine5[a]].defaultText = "<img=194> Shops & Clan Recruitment Board";
                    interfaceCache[descriptionLine6[a]].defaultText = "<img=194> Clan Cup Area & Event Board";
                }
                // Only a = 4, the fifth tier, reaches this branch, so that card shows no
                // description lines.
                default -> {
                    interfaceCache[descriptionLine1[a]].defaultText = "";
                    interfaceCache[descriptionLine2[a]].defaultText = "";
                    interfaceCache[descriptionLine3[a]].defaultText = "";
                    interfaceCache[descriptionLine4[a]].defaultText = "";
                    interfaceCache[descriptionLine5[a]].defaultText = "";
                    interfaceCache[descriptionLine6[a]].defaultText = "";
                }
            }
        }

    }

}
