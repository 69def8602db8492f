package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;

/**
 * Builds the AFK skilling widget at 28120, which can collapse down to its minimize button alone.
 */
public class AFKSkillingWidgetInterface extends RSInterface {
    public static final int interfaceId = 28120;

    /**
     * Y of the minimize button while the widget is expanded. The toggle below moves the button to
     * 0 when collapsing and restores this value when expanding.
     */
    static int minimizeButtonStartY = 69;
    public static void afkWidget(TextDrawingArea[] tda) {

        RSInterface tab = RSInterface.addInterface(interfaceId);
        // Must equal the number of child(id++) calls below.
        tab.totalChildren(10);
        int id = 0;

        // Background
        tab.child(id++, 0, 0, addHDSprite(28121, 0, "/AfkSkilling/background"));

        // Title
        tab.child(id++, 5, 4, addText(28122, "AFK Skilling", tda, 2, 0xFFFFFF, false, true));

        //Mini Icon
        tab.child(id++, 5, 22, addHDSprite(28123, 0, "/AfkSkilling/icon"));
        tab.child(id++, 5, 36, addHDSprite(28124, 1, "/AfkSkilling/icon"));

        //Description
        tab.child(id++, 22, 22, addText(28125, "XP: 5,204,000 (97K/hr)", tda, 0, 0xFFFFFF, false, true));
        tab.child(id++, 22, 37, addText(28126, "Tokens: +1,000 (10/hr)", tda, 0, 0xFFFFFF, false, true));
        tab.child(id++, 6, 51, addText(28127, "Time Left: 01H 23M", tda, 0, 0xFFFFFF, false, true));

        //Buttons
        tab.child(id++, 117, 50, new ButtonWithHover(28128, "AfkSkilling/button", 0, 1, "Vote Now"));
        tab.child(id++, 135, 48, new ButtonWithHover(28129, "AfkSkilling/button", 2, 3, "Clear"));
        // Component 28130 is interfaceId + 10, which the toggle uses to find and skip the button.
        // changeInterfaceImage switches it between image 0 and this extra image 1.
        tab.child(id++, 142, minimizeButtonStartY, new ButtonWithHover(28130, "BountyHunterInterface/minimize", 0, 1, "Minimize")
                .addExtraButtonImage(1, "BountyHunterInterface/minimize", 2, 3));

    }

    public static void handleHidingAndDisplayingInterface() {
        RSInterface mainInterface = RSInterface.interfaceCache[interfaceId]; // Get the main interface

        // Check if the interface is currently hidden (child 1 isHidden property)
        boolean isInterfaceHidden = RSInterface.interfaceCache[mainInterface.children[1]].isHidden;

        // Update the image of the button based on whether the interface is hidden or visible
        RSInterface.changeInterfaceImage(mainInterface.id + 10, isInterfaceHidden ? 0 : 1);

        // Update the Y position of the button based on the interface's hidden state
        mainInterface.childY[RSInterface.getChildId(mainInterface.id, mainInterface.id + 10)] = isInterfaceHidden
                ? minimizeButtonStartY
                : 0; // Set Y to button's default position if hidden, else move it to the top

        // Loop through all child interfaces except the button (button always remains visible)
        for (int childId : mainInterface.children) {
            // The button stays visible so a collapsed widget can be expanded again.
            if (childId != mainInterface.id + 10) {
                RSInterface.interfaceCache[childId].isHidden = !isInterfaceHidden;
            }
        }

    }


}
