/*
 * Builds the blackjack table as interface 30800, with a rules panel built as interface 30920 and
 * nested inside it, then puts the table into its between-games state. loadInterface appends every
 * component with newChild: backgrounds, title and close button, session stats, rule lines, bet
 * boxes, thirty card slots each paired with a glow image, and two arrows. Once both interfaces are
 * filled, it finalizes the children of every cached interface and calls clearInterfaceForNextGame.
 * That call hides the cards, glows, arrows and rules, shows the Place bets box and passes the bet
 * components' load positions to InterfaceAnimations.moveInterface.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.InterfaceAnimations;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.cache.graphics.types.InterfaceImage;
import com.alrotec.client.misc.Misc;

import java.util.HashMap;

public class BlackJackTableInterface extends RSInterface {

    public static final int interfaceId = 30800;

    public static void loadInterface(TextDrawingArea[] tda) {

        RSInterface rsi = RSInterface.addTabInterface(interfaceId);

        // Base offset for most placements: positions below are written as startX or startY plus a
        // fixed amount, so the table sits 5 pixels in from the interface origin.
        int startX = 5;
        int startY = 5;


        rsi.newChild(startX, startY, new InterfaceImage(30801, "/BlackjackInterface/background 0").setIsTransparent(false));
        // Transparent background, hidden by default
        rsi.newChild(startX, startY, new InterfaceImage(30817, "/BlackjackInterface/background 4").setIsTransparent(true));

        rsi.newChild(16, startY + 7, new ButtonWithHover(30815, "/BlackjackInterface/light", 0, 1, "Transparent Background"));
        // Read back from interfaceCache by id after newChild, so the image must already be
        // registered there under 30817.
        RSInterface.interfaceCache[30817].isHidden = true;

        rsi.newChild(startX + 474, startY + 7, new CloseButton(30802, "PriceCheckerInterface/close", 1, 2));
        rsi.newChild(startX + 246, startY + 10, addText(30803, "Roat Pkz Blackjack", 0xFF981F, true, true, 0, tda, 2));

        // Each card back is 6 pixels left of the one before (412, 406, 400), so the three overlap
        // as a small fanned stack.
        rsi.newChild(startX + 412, startY + 27, new InterfaceImage(30804, "/BlackjackInterface/cards/card/0"));
        rsi.newChild(startX + 406, startY + 27, new InterfaceImage(30805, "/BlackjackInterface/cards/card/0"));
        rsi.newChild(startX + 400, startY + 27, new InterfaceImage(30806, "/BlackjackInterface/cards/card/0"));

        /*
         * Stats!
         */
        rsi.newChild(startX + 10 , startY + 39, addText(30807, "Your session stats:", 0xFFFFFF, false, true, 0, tda, 0));
        // Rows are 13 pixels apart from a base of startY + 40. The inline @ tags give the label
        // and the number separate colours.
        rsi.newChild(startX + 10 , startY + 40 + 13, addText(30808, "@whi@- Wins: @gre@0", 0xFFFFFF, false, true, 0, tda, 0));
        rsi.newChild(startX + 10 , startY + 40 + 26, addText(30809, "@whi@- Losses: @red@0", 0xFFFFFF, false, true, 0, tda, 0));
        rsi.newChild(startX + 10 , startY + 40 + 39, addText(30810, "@whi@- Profit: @gre@0 PKP", 0xFFFFFF, false, true, 0, tda, 0));

        /*
         * Table rules
         */
        rsi.newChild(startX + 250 , startY + 163, addText(30811, "DEALER MUST DRAW TO 16 AND STAND ON ALL 17'S", 0xC1C1C1, true, true, 0, tda, 2));
        rsi.newChild(startX + 250 , startY + 163 + 16, addText(30812, "INSURANCE PAYS 2-1   |   BJ PAYS 3-2", 0xC1C1C1, true, true, 0, tda, 2));

        rsi.newChild(13, 309, addClickableText(30816, "<img=264> Rules", "Select", tda, 2, 0xC1C1C1, false, true, 60, 16));


        // Two bet boxes share one spot. 30820 to 30822 carry the Place bets label, and 30823 to
        // 30825 carry a numeric 0 and start hidden. clearInterfaceForNextGame keeps this split,
        // showing the first box and hiding the second.
        rsi.newChild(startX + 206, startY + 286, addHDSprite(30820, 0, "/BlackjackInterface/number_background"));
        rsi.newChild(startX + 203, startY + 283, new InterfaceImage(30821, "/BlackjackInterface/glow 0").addExtraSprite(1, new Sprite("/BlackjackInterface/glow 1")).addExtraSprite(2, new Sprite("/BlackjackInterface/glow 2")));

        rsi.newChild(startX + 249, startY + 292, addText(30822, "Place bets", 0xFFFFFF, true, true, 0, tda, 2));

        rsi.newChild(startX + 206, startY + 286, addHDSprite(30823, 0, "/BlackjackInterface/number_background"));
        rsi.newChild(startX + 203, startY + 283, new InterfaceImage(30824, "/BlackjackInterface/glow 0").addExtraSprite(1, new Sprite("/BlackjackInterface/glow 1")).addExtraSprite(2, new Sprite("/BlackjackInterface/glow 2")));
        rsi.newChild(startX + 249, startY + 292, addText(30825, "0", 0xFFFFFF, true, true, 0, tda, 2));
        RSInterface.interfaceCache[30823].isHidden = true;
        RSInterface.interfaceCache[30824].isHidden = true;
        RSInterface.interfaceCache[30825].isHidden = true;

        // A third box uses the same x values but sits 158 pixels higher; for example, its
        // background lands at startY + 286 - 158 = 133. Its text 30828 starts empty.
        rsi.newChild(startX + 206, startY + 286 - 158, addHDSprite(30826, 0, "/BlackjackInterface/number_background"));
        rsi.newChild(startX + 203, startY + 283 - 158, new InterfaceImage(30827, "/BlackjackInterface/glow 0").addExtraSprite(1, new Sprite("/BlackjackInterface/glow 1")).addExtraSprite(2, new Sprite("/BlackjackInterface/glow 2")));

        rsi.newChild(startX + 249, startY + 292 - 158, addText(30828, "", 0xFFFFFF, true, true, 0, tda, 2));

        // Maps a frame number to a sprite: keys 0 to 53 are the card images and keys 60 to 62 are
        // the green, red and orange glows. Each file is loaded once here rather than once per card
        // slot.
        HashMap<Integer, Sprite> integerSpriteHashMap = new HashMap<>();
        for (int i = 0; i <= 53; i++) {
            integerSpriteHashMap.put(i, new Sprite("/BlackjackInterface/cards/card/" + i));
        }

        integerSpriteHashMap.put(60, new Sprite("/BlackjackInterface/cards/green"));
        integerSpriteHashMap.put(61, new Sprite("/BlackjackInterface/cards/red"));
        integerSpriteHashMap.put(62, new Sprite("/BlackjackInterface/cards/orange"));


        // Thirty slots, each with a card image 30830 + cardIndex and a glow image 30860 +
        // cardIndex. The two ranges do not overlap; the last slot, 29, uses 30859 and 30889.
        for (int cardIndex = 0; cardIndex < 30; cardIndex++) {
            InterfaceImage baseImage = new InterfaceImage(30830 + cardIndex, integerSpriteHashMap.get(0));
            InterfaceImage glowImage = new InterfaceImage(30860 + cardIndex, integerSpriteHashMap.get(60));


            // Frame 0 comes from the constructor and frames 1 to 53 are added here, so
            // currentSpriteId can select any of the 54 card sprites.
            for (int i = 1; i <= 53; i++) {
                baseImage.addExtraSprite(i, integerSpriteHashMap.get(i));
            }

            glowImage.addExtraSprite(1, integerSpriteHashMap.get(61));
            glowImage.addExtraSprite(2, integerSpriteHashMap.get(62));

            // Only the first four slots get fixed spots. Dealer cards sit at startY + 27, player
            // cards 157 pixels lower at startY + 28 + 157, and the first and second card of each
            // hand are 29 pixels apart (x offsets 192 and 221).
            switch (cardIndex) {
                /*
                 * Set up Dealer's cards.
                 */
                case 0: // Dealer card 1


                    baseImage.currentSpriteId = 1;
                    rsi.newChild(startX + 192, startY + 27, baseImage);
                    rsi.newChild(startX + 192, startY + 27, glowImage);

                    // The net effect of the three writes is that the card shows and its glow stays
                    // hidden.
                    glowImage.isHidden = false;
                    baseImage.isHidden = false;
                    glowImage.isHidden = true;

                    break;
                case 1: //Dealer card 2

                    baseImage.currentSpriteId = 0;
                    rsi.newChild(startX + 221, startY + 27, baseImage);
                    rsi.newChild(startX + 221, startY + 27, glowImage);

                    glowImage.isHidden = false;
                    baseImage.isHidden = false;
                    glowImage.isHidden = true;

                    break;

                /*
                 * Set up Player's cards.
                 */
                case 2: // Player card 1

                    baseImage.currentSpriteId = 1;
                    rsi.newChild(startX + 192, startY + 28 + 157, baseImage);
                    rsi.newChild(startX + 192, startY + 28 + 157, glowImage);

                    glowImage.isHidden = false;
                    baseImage.isHidden = false;
                    glowImage.isHidden = true;

                    break;
                case 3: // Player card 2

                    // This slot starts on a frame chosen by Misc.random(50) instead of a fixed
                    // one.
                    baseImage.currentSpriteId = Misc.random(50);
                    rsi.newChild(startX + 221, startY + 28 + 157, baseImage);
                    rsi.newChild(startX + 221, startY + 28 + 157, glowImage);

                    glowImage.isHidden = false;
                    baseImage.isHidden = false;
                    glowImage.isHidden = true;
                    break;
                // Slots 4 to 29 are placed at the table origin (startX, startY) with both the card
                // and the glow hidden.
                default:
                    baseImage.currentSpriteId = 0;
                    rsi.newChild(startX, startY, baseImage);
                    rsi.newChild(startX, startY, glowImage);

                    glowImage.isHidden = true;
                    baseImage.isHidden = true;
            }

        }

        rsi.newChild(startX + 158, startY + 224, new InterfaceImage(30813, "/BlackjackInterface/cards/arrow_right"));
        rsi.newChild(startX + 302, startY + 224, new InterfaceImage(30814, "/BlackjackInterface/cards/arrow_left"));

        rsi.newChild(startX, startY, addHDSprite(30900, 1, "/BlackjackInterface/background"));

        // The rules panel's own x offsets start from rleft = startX + 66 = 71; for example, its
        // close button lands at 71 + 337 = 408.
        RSInterface rules = RSInterface.addTabInterface(30920);

        int rleft = startX + 66;

        rules.newChild(rleft + 6, startY + 26, addHDSprite(30901, 2, "/BlackjackInterface/background"));
        rules.newChild(rleft + 337, startY + 33, new ButtonWithHover(30902, "PriceCheckerInterface/close", 1, 2, "Close"));
        rules.newChild(rleft + 180, startY + 37, addText(30903, "<img=264> Blackjack Rules", 0xFF981F, true, true, 0, tda, 2));
        rules.newChild(rleft + 180, startY + 68, addText(30904, "In blackjack, players attempt to reach a score of 21", 0xFFA63C, true, true, 0, tda, 1));
        rules.newChild(rleft + 180, startY + 83, addText(30905, "without exceeding it\u2014before the dealer hits 17.", 0xFFA63C, true, true, 0, tda, 1));
        rules.newChild(rleft + 180, startY + 98, addText(30906, "You can win if you don't bust and your total is higher", 0xFFA63C, true, true, 0, tda, 1));
        rules.newChild(rleft + 180, startY + 113, addText(30907, "than the dealer cards. Face Cards = 10, Ace = 1/11.", 0xFFA63C, true, true, 0, tda, 1));

        rules.newChild(rleft + 110, startY + 140, addSprite(30908, 1, "/BlackjackInterface/side/line_top"));
        rules.newChild(rleft + 180, startY + 150, addText(30909, "<col=ffbe71>Blackjack pays out @gre@3:2.  <col=ffbe71>|  Insurance pays out @gre@2:1.", 0xFFBE71, true, true, 0, tda, 0));
        rules.newChild(rleft + 180, startY + 163, addText(30910, "<col=bd823c>Dealer draws on @gre@16 <col=bd823c>or less and stands on any @gre@17.", 0xBD823C, true, true, 0, tda, 0));
        rules.newChild(rleft + 180, startY + 176, addText(30911, "Player can double after a split.", 0xFFBE71, true, true, 0, tda, 0));
        rules.newChild(rleft + 180, startY + 189, addText(30912, "Player can double any first two cards.", 0xBD823C, true, true, 0, tda, 0));
        rules.newChild(rleft + 180, startY + 202, addText(30913, "Player can only hit split aces one time.", 0xFFBE71, true, true, 0, tda, 0));

        rules.newChild(rleft + 180, startY + 215, addText(30914, "@gre@8x <col=bd823c>card decks are used. | Deck is shuffled every game.", 0xBD823C, true, true, 0, tda, 0));
        rules.newChild(rleft + 180, startY + 228, addText(30915, "<col=ffbe71>The house edge is roughly @gre@0.48%.", 0xFFBE71, true, true, 0, tda, 0));
        rules.newChild(rleft + 180, startY + 241, addText(30916, "", 0xBD823C, true, true, 0, tda, 0));
        rules.newChild(rleft + 180, startY + 254, addText(30917, "<img=209> @yel@Gamble Responsibly and Enjoy! <img=209>", 0xFF981F, true, true, 0, tda, 0));

        // The whole rules interface is added to the table as a single child at the origin, after
        // all of its own children have been appended.
        rsi.newChild(0, 0, rules);

       RSInterface.interfaceCache[30900].isHidden = true;
       RSInterface.interfaceCache[30920].isHidden = true;


        // Runs completeInterfaceWithNewChildren on every non-null entry in the whole cache, not
        // only the two interfaces built here. It runs only after all newChild calls for both the
        // table and the rules panel are done.
        for(RSInterface rsInterface : interfaceCache) {
            if(rsInterface != null) {
                rsInterface.completeInterfaceWithNewChildren();
            }
        }

        // Called at the end of loading, so the frames and visibility chosen in the switch above
        // are replaced: every card slot ends on frame 0 with its card and glow hidden.
        clearInterfaceForNextGame();

    }



    /**
     * Reads and casts cache entries that loadInterface creates, so it depends on loadInterface
     * having run first.
     */
    public static void clearInterfaceForNextGame() {
        RSInterface.interfaceCache[30900].isHidden = true;
        RSInterface.interfaceCache[30920].isHidden = true;

        RSInterface.interfaceCache[30813].isHidden = true;
        RSInterface.interfaceCache[30814].isHidden = true;

        RSInterface.interfaceCache[30821].isHidden = true;
        RSInterface.interfaceCache[30824].isHidden = true;
        RSInterface.interfaceCache[30827].isHidden = true;

        RSInterface.interfaceCache[30823].isHidden = true;
        RSInterface.interfaceCache[30824].isHidden = true;
        RSInterface.interfaceCache[30825].isHidden = true;
        RSInterface.interfaceCache[30820].isHidden = false;
        RSInterface.interfaceCache[30822].isHidden = false;

        // The cast requires each entry 30830 to 30859 to be the InterfaceImage built in
        // loadInterface; resetting currentSpriteId to 0 puts every card back on its first frame.
        for (int cardIndex = 0; cardIndex < 30; cardIndex++) {
            ((InterfaceImage) RSInterface.interfaceCache[30830 + cardIndex]).currentSpriteId = 0;
            RSInterface.interfaceCache[30830 + cardIndex].isHidden = true;
            RSInterface.interfaceCache[30860 + cardIndex].isHidden = true;
        }

        // Each target pair equals the position used at load: for 30820, startX + 206 = 211 and
        // startY + 286 = 291; for 30821, 5 + 203 = 208 and 5 + 283 = 288; for the text, 5 + 249 =
        // 254 and 5 + 292 = 297. Both bet boxes get the same targets.
        InterfaceAnimations.moveInterface(interfaceId, 30820, -1, -1, 211, 291, 0);
        InterfaceAnimations.moveInterface(interfaceId, 30821, -1, -1, 208, 288, 0);
        InterfaceAnimations.moveInterface(interfaceId, 30822, -1, -1, 254, 297, 0);
        InterfaceAnimations.moveInterface(interfaceId, 30823, -1, -1, 211, 291, 0);
        InterfaceAnimations.moveInterface(interfaceId, 30824, -1, -1, 208, 288, 0);
        InterfaceAnimations.moveInterface(interfaceId, 30825, -1, -1, 254, 297, 0);
    }


}
