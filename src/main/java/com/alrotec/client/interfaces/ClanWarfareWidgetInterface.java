/*
 * Builds a small clan warfare overlay and toggles it between full and minimized views. The overlay
 * is a background image, five text lines (one yellow, four white) and a minimize button. The text
 * lines start empty, so their contents are set elsewhere at runtime. The toggle reads the hidden
 * flag of the overlay's second child to learn the current state, then flips every child except the
 * two widgets at ids +12 and +13.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class ClanWarfareWidgetInterface extends RSInterface {

    public static final int interfaceId = 28020;
    /**
     * Y of the minimize button while the overlay is expanded; minimizing moves it to 0 so it stays
     * at the top.
     */
    static int minimizeButtonStartY = 82;

    public static void clanWarfareOverlay(TextDrawingArea[] tda) {
        int interfaceWidth = 190;
        RSInterface widget = addInterface(interfaceId);
        addHDSprite(widget.id + 1, 0, "/ClanWarfareInterface/background");
        addText(widget.id + 3, "", tda, 0, 0xffff00, true, true);
        addText(widget.id + 4, "", tda, 0, 0xffffff, true, true);
        addText(widget.id + 5, "", tda, 0, 0xffffff, true, true);
        addText(widget.id + 6, "", tda, 0, 0xffffff, true, true);
        addText(widget.id + 7, "", tda, 0, 0xffffff, true, true);

        add_hover_button(widget.id + 12, "/BountyHunterInterface/minimize 0", "/BountyHunterInterface/minimize 1", 11, 11, "Minimize");
        setExtraImageForInterface(widget.id + 12, 1, "/BountyHunterInterface/minimize 2");
        setExtraImageForInterface(widget.id + 14, 1, "/BountyHunterInterface/minimize 3");

        // Eight children: the background, five texts, and ids +12 and +13 at the same spot; id +14
        // gets an extra image but is not a child here.
        setChildren(8, widget);
        int id = 0;
        setBounds(widget.id + 1, 0, 0, id++, widget);
        // x is 190 / 2 = 95, the overlay's middle.
        setBounds(widget.id + 3, interfaceWidth/2, 3, id++, widget);
        setBounds(widget.id + 4, interfaceWidth/2, 18, id++, widget);
        setBounds(widget.id + 5, interfaceWidth/2, 31, id++, widget);
        setBounds(widget.id + 6, interfaceWidth/2, 44, id++, widget);
        setBounds(widget.id + 7, interfaceWidth/2, 64, id++, widget);
        setBounds(widget.id + 12, 178, minimizeButtonStartY, id++, widget);
        setBounds(widget.id + 13, 178, minimizeButtonStartY, id++, widget);
    }


    // Toggles the overlay between minimized and expanded, keeping the minimize button visible
    public static void handleHidingAndDisplayingClanWarfare() {
        RSInterface clanWarfareInterface = RSInterface.interfaceCache[interfaceId];
        // Child 1 is the first text line, which the toggle hides together with the rest, so its
        // flag tells whether the overlay is currently minimized.
        boolean isInterfaceHidden = RSInterface.interfaceCache[clanWarfareInterface.children[1]].isHidden;
        changeInterfaceImage(clanWarfareInterface.id + 12, isInterfaceHidden ? 0 : 1);
        changeInterfaceImage(clanWarfareInterface.id + 14, isInterfaceHidden ? 0 : 1);
        // Expanding puts the button back at y 82; minimizing moves it to y 0.
        clanWarfareInterface.childY[getChildId(clanWarfareInterface.id, clanWarfareInterface.id + 12)] = isInterfaceHidden ? minimizeButtonStartY : 0;
        clanWarfareInterface.childY[getChildId(clanWarfareInterface.id, clanWarfareInterface.id + 13)] = isInterfaceHidden ? minimizeButtonStartY : 0;
        for (int childId : clanWarfareInterface.children) {
            if (childId == clanWarfareInterface.id + 12 || childId == clanWarfareInterface.id + 13)
                continue;
            RSInterface.interfaceCache[childId].isHidden = !isInterfaceHidden;
        }
    }




}
