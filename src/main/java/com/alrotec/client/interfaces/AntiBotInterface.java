/*
 * Builds the anti-bot check window. antiBotInterface registers a background, a close button with
 * its hover state, four text lines and an empty 40x40 picture slot, then lays them out as the
 * eight children of one tab interface. getAntiBotSprite hands back that picture slot from the
 * interface cache.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class AntiBotInterface extends RSInterface {

    public static final int interfaceId = 33800;

    public static Sprite ANTI_BOT_SPRITE = null;

    public static RSInterface getAntiBotSprite() {
        return interfaceCache[33815];
    }

    public static RSInterface antiBotInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(interfaceId);

        addSprite(33807, 0, "/AntiBot/background");

        addHoverButton(33802, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 33803, 3);

        addHoveredButton(33803, "/PriceCheckerInterface/close", 2, 21, 21, 33804);

        addText(33805, "Roat Pkz Anti-Bot", 0xFF981F, true, true, 0, tda, 2);
        addText(33811, "What item do you see?", 0xFF981F, true, true, 0, tda, 2);
        addText(33812, "<col=e5cf00>Select the item you see below", 0xFF981F, true, true, 0, tda, 1);
        addText(33813, "choose carefully, if you fail you can't skill.", 0xFAE200, true, true, 0, tda, 0);

        addAntiBotsprite(33815);

        // The count must match the eight child calls below, since each call takes the next index
        // from id.
        tab.totalChildren(8);
        int id = 0;

        // Added to every y value, so the whole layout moves down 60 pixels as one block.
        int paddingY = 60;
        tab.child(id++, 33807, 135, 25 + paddingY);
        tab.child(id++, 33802, 335, 32 + paddingY);
        tab.child(id++, 33803, 335, 32 + paddingY);
        tab.child(id++, 33805, 250, 35 + paddingY);
        tab.child(id++, 33811, 249, 113 + paddingY);
        tab.child(id++, 33812, 249, 128 + paddingY);
        tab.child(id++, 33813, 250, 156 + paddingY);

        tab.child(id++, 33815, 233, 72 + paddingY);

        return tab;
    }

    public static RSInterface addAntiBotsprite(int id) {
        // Stored in interfaceCache before its fields are set, so getAntiBotSprite finds it under
        // the same id. Both sprites start null, so the slot shows no image until one is assigned.
        RSInterface tab = interfaceCache[id] = new RSInterface();
        tab.id = id;
        tab.parentID = id;
        tab.type = 5;
        tab.atActionType = 0;
        tab.contentType = 0;
        tab.opacityFromUnpack = 0;
        tab.mOverInterToTrigger = 52;
        tab.sprite1 = null;
        tab.sprite2 = null;
        tab.width = 40;
        tab.height = 40;
        return tab;
    }

}
