/*
 * Builds the blackjack side tab as two overlapping panels, betting controls on ids 33601 to 33614
 * and an insurance prompt on ids 33620 to 33632, and switches between them. loadInterface adds
 * both panels as children of one tab, then completes every cached interface and hides the
 * insurance panel. setInsuranceVisible shows one panel by hiding the other, working only on those
 * two id ranges in the shared interfaceCache, so it can only run after loadInterface has created
 * those entries.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;

public class BlackJackTableSideInterface extends RSInterface {

    /**
     * Id of the tab itself; the child ranges used by setInsuranceVisible are literal ids, not
     * offsets from this value.
     */
    public static final int interfaceId = 33600;

    public static void loadInterface(TextDrawingArea[] tda) {
        RSInterface rsi = addTabInterface(interfaceId);

        rsi.newChild(95, 6, addText(33601, "@whi@Balance: @gre@50.5M DP", 0xff981f, true, true, 0, tda, 2));

        rsi.newChild(50, 22, addClickableText(33602, "(change currency)", "Select", tda, 0, 0xe5d838, false, true, 90, 14));

        rsi.newChild(41, 38, addSprite(33603, 0, "/BlackjackInterface/side/line_top"));

        rsi.newChild(9, 45, addText(33604, "Bet Amount:", 16777215, false, true, 0, tda, 0));

        rsi.newChild(8, 58, addSprite(33605, 4, "/BlackjackInterface/side/background_bet"));

        // The half and double buttons reuse the bet background sprite with frames 0/1 and 2/3,
        // while the plain background child above uses frame 4.
        rsi.newChild(128, 58, new ButtonWithHover(33606, "/BlackjackInterface/side/background_bet", 0, 1, "1/2 Bet Size"));
        rsi.newChild(157, 58, new ButtonWithHover(33607, "/BlackjackInterface/side/background_bet", 2, 3, "2x Bet Size"));
        // This clickable amount sits 6 px lower than the background at the same x, so it is drawn
        // over it across a 106x20 area.
        rsi.newChild(8, 64, addClickableText(33608, "  100,000 DP", "Change Bet Size", tda, 2, 0xffff00, false, true, 106, 20));

        rsi.newChild(17, 91, addSprite(33609, 0, "/BlackjackInterface/side/line_bottom"));

        // The action buttons step down 38 px (99, 137, 175, 213); Split and Double share the row
        // at 175, at x 7 and x 98.
        rsi.newChild(7, 99, new ButtonWithHover(33610, "/BlackjackInterface/side/hit", 0, 1, "Hit!").addExtraButtonImage(1, new Sprite("BlackjackInterface/side/hit 2"), new Sprite("BlackjackInterface/side/hit 2")));
        rsi.newChild(7, 137, new ButtonWithHover(33611, "/BlackjackInterface/side/stand", 0, 1, "Stand!").addExtraButtonImage(1, new Sprite("BlackjackInterface/side/stand 2"), new Sprite("BlackjackInterface/side/stand 2")));
        rsi.newChild(7, 175, new ButtonWithHover(33612, "/BlackjackInterface/side/split", 0, 1, "Split!").addExtraButtonImage(1, new Sprite("BlackjackInterface/side/split 2"), new Sprite("BlackjackInterface/side/split 2")));
        rsi.newChild(98, 175, new ButtonWithHover(33613, "/BlackjackInterface/side/double", 0, 1, "Double!").addExtraButtonImage(1, new Sprite("BlackjackInterface/side/double 2"), new Sprite("BlackjackInterface/side/double 2")));
        rsi.newChild(7, 213, new ButtonWithHover(33614, "/BlackjackInterface/side/bet", 0, 1, "Bet!").addExtraButtonImage(1, new Sprite("BlackjackInterface/side/bet 2"), new Sprite("BlackjackInterface/side/bet 2")));

        //Insurance Option
        rsi.newChild(95, 30, addText(33620, "Insurance?", 0xff981f, true, true, 0, tda, 2));
        // Both insurance buttons lie in the same screen area as the bet controls, so the two
        // panels are never meant to be shown together.
        rsi.newChild(7, 60, new ButtonWithHover(33621, "/BlackjackInterface/side/insurance", 0, 1, "Accept Insurance"));
        rsi.newChild(98, 60, new ButtonWithHover(33622, "/BlackjackInterface/side/insurance", 0, 1, "Decline Insurance"));
        // The Yes and No labels are plain text laid over the Accept and Decline buttons, not parts
        // of them.
        rsi.newChild(49, 69, addText(33623, "@gre@Yes", 0xff981f, true, true, 0, tda, 2));
        rsi.newChild(140, 69, addText(33624, "@red@No", 0xff981f, true, true, 0, tda, 2));

        rsi.newChild(41, 110, addSprite(33625, 0, "/BlackjackInterface/side/line_top"));

        //Info text
        rsi.newChild(95, 125, addText(33626, "Insurance is a side bet that costs", 0xDE7800, true, true, 0, tda, 0));
        rsi.newChild(95, 138, addText(33627, "50% of your initial bet.", 0xDE7800, true, true, 0, tda, 0));

        rsi.newChild(41, 162, addSprite(33628, 0, "/BlackjackInterface/side/line_top"));

        rsi.newChild(95, 177, addText(33629, "If the dealer has a blackjack", 0xDE7800, true, true, 0, tda, 0));
        rsi.newChild(95, 190, addText(33630, "you'll receive your initial bet", 0xDE7800, true, true, 0, tda, 0));
        rsi.newChild(95, 203, addText(33631, "size back, essentially breaking", 0xDE7800, true, true, 0, tda, 0));
        rsi.newChild(95, 216, addText(33632, "even on the hand.", 0xDE7800, true, true, 0, tda, 0));



        // The children added with newChild are finalised by calling
        // completeInterfaceWithNewChildren on every non-null cached interface, not only this tab.
        for (RSInterface rsInterface : RSInterface.interfaceCache)
            if (rsInterface != null) {
                rsInterface.completeInterfaceWithNewChildren();
            }

        // Runs after completion so the tab opens on the betting panel with the insurance panel
        // hidden.
        setInsuranceVisible(false);
    }

    /**
     * Passing true hides 33601 to 33614 and shows 33620 to 33639; false does the reverse. Both
     * upper bounds are exclusive, and ids in those ranges with no cached entry are skipped by the
     * null checks.
     */
    public static void setInsuranceVisible(boolean isVisible) {
        for (int i = 33601; i < 33615; i++) {
            if (interfaceCache[i] != null) {
                interfaceCache[i].isHidden = isVisible;
            }
        }

        for (int i = 33620; i < 33640; i++) {
            if (interfaceCache[i] != null) {
                interfaceCache[i].isHidden = !isVisible;
            }
        }
    }

}
