/*
 * Builds the top-donators screen under root widget 32600: an opaque background, a close button,
 * fixed text blocks, column headers, one placeholder row for the viewer's own rank and five ranked
 * placeholder rows. Each text widget is registered in the shared cache before being attached at an
 * offset from one origin. Finishes by calling completeInterfaceWithNewChildren on every cached
 * interface. clearInterfaceForNextGame later hides and shows groups of these ids, and ids just
 * above them, and moves six children of the same root.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.InterfaceAnimations;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.cache.graphics.types.InterfaceImage;
import com.alrotec.client.misc.Misc;

public class TopDonatorsInterface extends RSInterface {

    /**
     * Root id passed to addTabInterface and to every moveInterface call. Child ids used here run
     * from 32601 up to 32654.
     */
    public static final int interfaceId = 32600;

    /**
     * Each text widget is created with addText before its newChild call, because each newChild
     * call is passed RSInterface.interfaceCache[id], which addText fills.
     */
    public static void loadInterface(TextDrawingArea[] textDrawingAreas) {
        RSInterface tabInterface = addTabInterface(interfaceId);
        // Every child is placed at startX or startY plus an offset, so changing these two values
        // shifts the whole layout.
        int startX = 6;
        int startY = 20;
        tabInterface.newChild(startX, startY, new InterfaceImage(32601, "/TopDonatorsInterface/background 0").setIsTransparent(false));

        // With the origin above, the close button sits at x 478, y 27.
        tabInterface.newChild(startX + 472, startY + 7, new CloseButton(32602, "PriceCheckerInterface/close", 1, 2));

        addText(32603, "<img=176:2> @yel@Roat Pkz Top Donators <img=176:2>", 0xFFFF00, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 246, startY + 10, RSInterface.interfaceCache[32603]);

        addText(32604, "<img=176:1> TOP DONATORS <img=176:1> ", 0xFFFF00, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 102, startY + 38, RSInterface.interfaceCache[32604]);

        tabInterface.newChild(startX + 48, startY + 56, new InterfaceImage(32605, "/TopDonatorsInterface/line_top 0"));
        // Separator images at offsets 56, 80 and 164 all use the same line sprite. The text under
        // each starts 5 px lower.
        addText(32606, "Dec 20 - Dec 27", 0xFFE798, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 102, startY + 61, RSInterface.interfaceCache[32606]);

        tabInterface.newChild(startX + 48, startY + 80, new InterfaceImage(32622, "/TopDonatorsInterface/line_top 0"));
        // The time-left text is fixed here and is not computed from any clock.
        addText(32607, "@ora@TIME LEFT: @yel@05D, 25M, 50S", 0xFFFF00, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 102, startY + 85, RSInterface.interfaceCache[32607]);

        // The paragraph is broken into separate widgets by hand, hyphenating split words. Lines
        // sit 12 px apart (111, 123, 135, 147) and use font index 0, while the headings use 2.
        addText(32608, "Roat Pkz has a variety of expenses", 0xFFD344, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 111, RSInterface.interfaceCache[32608]);
        addText(32609, "to run, such as server hosting, ad-", 0xFFD344, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 123, RSInterface.interfaceCache[32609]);
        addText(32610, "vertising, live support, developers,", 0xFFD344, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 135, RSInterface.interfaceCache[32610]);
        addText(32611, "designers, modelers and more.", 0xFFD344, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 147, RSInterface.interfaceCache[32611]);

        tabInterface.newChild(startX + 48, startY + 164, new InterfaceImage(32612, "/TopDonatorsInterface/line_top 0"));
        addText(32613, "As a thank you to our biggest sup-", 0x30FF00, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 169, RSInterface.interfaceCache[32613]);
        addText(32614, "porters, we reward them weekly with", 0x30FF00, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 181, RSInterface.interfaceCache[32614]);
        addText(32615, "<img=257:-1> 100 - 1,500 Donation Credits!", 0x30FF00, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 193, RSInterface.interfaceCache[32615]);

        addText(32616, "All names on this list are hidden and", 0xFF5E44, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 215, RSInterface.interfaceCache[32616]);
        addText(32617, "won't ever be visible to anyone. Once", 0xFF5E44, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 227, RSInterface.interfaceCache[32617]);
        addText(32618, "you make it on the list, you can see", 0xFF5E44, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 239, RSInterface.interfaceCache[32618]);
        addText(32619, "the amount the person above you do-", 0xFF5E44, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 251, RSInterface.interfaceCache[32619]);
        addText(32620, "nated, but not their username!", 0xFF5E44, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 102, startY + 263, RSInterface.interfaceCache[32620]);

        addText(32621, "<img=257:1> TOP 5 DONATORS <img=257:1>", 0xFFFF00, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 348, startY + 42, RSInterface.interfaceCache[32621]);

        tabInterface.newChild(startX + 212, startY + 63, new InterfaceImage(32623, "/TopDonatorsInterface/background 1").setIsTransparent(false));

        addText(32624, "<img=301:-2> Your Donation Rank", 0xFFFF00, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 348, startY + 193, RSInterface.interfaceCache[32624]);

        tabInterface.newChild(startX + 212, startY + 215, new InterfaceImage(32625, "/TopDonatorsInterface/background 2").setIsTransparent(false));

        addText(32626, "this hiscore does not count donation credit spend.", 0xC1C1C1, true, true, 0,textDrawingAreas, 0);
        tabInterface.newChild(startX + 348, startY + 262, RSInterface.interfaceCache[32626]);

        // Column headers sit at x offsets 218, 362 and 430. Only DONATED passes true for its
        // centred flag, so its x is a centre rather than a left edge.
        addText(32630, "USER", 0xF0CF53, false, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 218, startY + 67, RSInterface.interfaceCache[32630]);
        addText(32631, "DONATED", 0xF0CF53, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 362, startY + 67, RSInterface.interfaceCache[32631]);
        addText(32632, "REWARD", 0xF0CF53, false, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 430, startY + 67, RSInterface.interfaceCache[32632]);

        // A second header set 152 px lower, at offset 219, sits just below the top of the second
        // background placed at offset 215.
        addText(32633, "USER", 0xF0CF53, false, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 218, startY + 67 + 152, RSInterface.interfaceCache[32633]);
        addText(32634, "DONATED", 0xF0CF53, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 362, startY + 67 + 152, RSInterface.interfaceCache[32634]);
        addText(32635, "REWARD", 0xF0CF53, false, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 430, startY + 67 + 152, RSInterface.interfaceCache[32635]);

        // The viewer's own-rank row sits at offset 67 + 22 + 150 = 239. Its donated amount is a
        // placeholder from Misc.random(100000), and its reward is right-aligned at x 480 through
        // the textAlignment set on the returned child.
        addText(32636, "Clan Name", 0xF0CF53, false, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 218, startY + 67 + 22 + 150, RSInterface.interfaceCache[32636]);
        addText(32637, Misc.getCommaInt(Misc.random(100000)), 0xF0CF53, true, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 362, startY + 67 + 22 + 150, RSInterface.interfaceCache[32637]);
        addText(32638, Misc.getCommaInt(100000) + "", 0xF0CF53, false, true, 0,textDrawingAreas, 2);
        tabInterface.newChild(startX + 480, startY + 67 + 22 + 150, RSInterface.interfaceCache[32638]).textAlignment = TextDrawingArea.TextAlignment.RIGHT;

        // Five ranked rows, each with three widgets 32640 + 3i, 32641 + 3i and 32642 + 3i, so i =
        // 4 uses 32652 to 32654. Each row sits at y offset 87 + 19i, from 87 down to 163.
        for (int i = 0; i < 5; i++) {

            int labelColor = 0xAF6F34;

            // Ranks 1 to 3 get their own label colours; ranks 4 and 5 keep the default assigned
            // above.
            if(i == 0) {
                labelColor = 0xFED72F;
            } else if(i == 1) {
                labelColor = 0xC0C0C0;
            } else if(i == 2) {
                labelColor = 0xD98B44;
            }

            // Row labels are numbered from 1, so i = 0 reads "1. Clan Name".
            addText(32640 + (i * 3), 1 + i + ". " + "Clan Name", labelColor, false, true, 0,textDrawingAreas, 2);
            tabInterface.newChild(startX + 218, startY + 67 + 20 + (i * 19), RSInterface.interfaceCache[32640 + (i * 3)]);
            addText(32641 + (i * 3), Misc.getCommaInt(Misc.random(100000)), labelColor, true, true, 0,textDrawingAreas, 2);
            tabInterface.newChild(startX + 362, startY + 67 + 20 + (i * 19), RSInterface.interfaceCache[32641 + (i * 3)]);
            // The reward falls by 5000 per rank: 100000 for i = 0 down to 80000 for i = 4, each
            // passed through Misc.getCommaInt.
            addText(32642 + (i * 3), Misc.getCommaInt(100000 - (i * 5000)) + "", labelColor, false, true, 0,textDrawingAreas, 2);
            tabInterface.newChild(startX + 480, startY + 67 + 20 + (i * 19), RSInterface.interfaceCache[32642 + (i * 3)]).textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        }

        // Finishes every non-null cached interface, not only this one, so children attached above
        // take effect. Empty cache slots are skipped.
        for(RSInterface rsInterface : RSInterface.interfaceCache) {
            if (rsInterface == null)
                continue;
            rsInterface.completeInterfaceWithNewChildren();
        }

    }

    public static void clearInterfaceForNextGame() {
        // Hides and shows fixed ids directly. Every id indexed without a null check must already
        // be in the cache, or a NullPointerException follows.
        RSInterface.interfaceCache[32700].isHidden = true;
        RSInterface.interfaceCache[32720].isHidden = true;

        RSInterface.interfaceCache[32613].isHidden = true;
        RSInterface.interfaceCache[32614].isHidden = true;
        RSInterface.interfaceCache[32621].isHidden = true;
        RSInterface.interfaceCache[32624].isHidden = true;
        RSInterface.interfaceCache[32627].isHidden = true;
        RSInterface.interfaceCache[32623].isHidden = true;
        RSInterface.interfaceCache[32624].isHidden = true;
        RSInterface.interfaceCache[32625].isHidden = true;

        RSInterface.interfaceCache[32620].isHidden = false;
        RSInterface.interfaceCache[32622].isHidden = false;

        // Covers ids 32630 to 32659 and 32660 to 32689. The first range includes the header and
        // ranked-row text widgets built in loadInterface. Any image in the first range has its
        // sprite index reset to 0, and every non-null widget in either range is hidden.
        for (int cardIndex = 0; cardIndex < 30; cardIndex++) {
            RSInterface card = RSInterface.interfaceCache[32630 + cardIndex];
            if (card instanceof InterfaceImage)
                ((InterfaceImage) card).currentSpriteId = 0;
            if (card != null)
                card.isHidden = true;
            if (RSInterface.interfaceCache[32660 + cardIndex] != null)
                RSInterface.interfaceCache[32660 + cardIndex].isHidden = true;
        }

        // Moves children 32620 to 32625 of the root using fixed coordinate pairs; 32620 and 32623
        // share 211 and 291, 32621 and 32624 share 208 and 288, and 32622 and 32625 share 254 and
        // 297.
        InterfaceAnimations.moveInterface(interfaceId, 32620, -1, -1, 0 + 211, 0 + 291, 0);
        InterfaceAnimations.moveInterface(interfaceId, 32621, -1, -1, 0 + 208, 0 + 288, 0);
        InterfaceAnimations.moveInterface(interfaceId, 32622, -1, -1, 0 + 254, 0 + 297, 0);
        InterfaceAnimations.moveInterface(interfaceId, 32623, -1, -1, 0 + 211, 0 + 291, 0);
        InterfaceAnimations.moveInterface(interfaceId, 32624, -1, -1, 0 + 208, 0 + 288, 0);
        InterfaceAnimations.moveInterface(interfaceId, 32625, -1, -1, 0 + 254, 0 + 297, 0);

    }

}
