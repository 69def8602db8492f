/*
 * Builds the bounty hunter overlay (target name, level, wealth, tier and skull images, skip and
 * minimize buttons) and collapses or restores it. bountyHunterWidget creates the parts and lays
 * them out as 13 children of interface 28000. handleHidingAndDisplayingBountyHunter needs that
 * layout in the cache: it reads whether child index 1 is hidden to choose between collapsing and
 * restoring. The static list interfacesHiddenBefore carries the set of children it hid from one
 * call to the next.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

import java.util.ArrayList;

public class BountyHunterWidgetInterface extends RSInterface {

    public static final int interfaceId = 28000;

    public static void bountyHunterWidget(TextDrawingArea[] tda) {
        RSInterface widget = addInterface(interfaceId);
        addHDSprite(28001, 1, "/BountyHunterInterface/IMAGE");
        addText(28003, "Target:", tda, 0, 0xffff00, false, true);
        addText(28004, "None", tda, 1, 16777215, true, true);
        addText(28005, "Level: -----", tda, 0, 0xffff00, true, true);
        addText(28006, "Wealth: V. Low", tda, 0, 0xffff00, false, true);
        add_hover_button(28007, "/BountyHunterInterface/skip1", "/BountyHunterInterface/skip2", 23, 17, "Skip Target");
        addHDSprite(28010, 1, "/BountyHunterInterface/tier_alpha");
        addHDSprite(28011, 0, "/BountyHunterInterface/bh_skull");
        addText(28012, "---", tda, 0, 0xffff00, true, true);
        add_hover_button(28013, "/BountyHunterInterface/minimize 0", "/BountyHunterInterface/minimize 1", 11, 11, "Minimize");

        // 13 slots, filled as indexes 0 to 12 below. 28008 and 28014 are the hover layers that
        // add_hover_button made for 28007 and 28013, at the same positions.
        setChildren(13, widget);
        // Child 0 is interface 21210, which is not built here; the toggle below never hides it.
        setBounds(21210, 0, 0, 0, widget);
        setBounds(28001, 318, 10, 1, widget);
        setBounds(28003, 425, 12, 2, widget);
        setBounds(28004, 442, 25, 3, widget);
        setBounds(28005, 453, 41, 4, widget);
        setBounds(28006, 322, 42, 5, widget);
        setBounds(28007, 486, 13, 6, widget);
        setBounds(28008, 486, 13, 7, widget);
        setBounds(28010, 318, 11, 8, widget);
        setBounds(28011, 353, 19, 9, widget);
        setBounds(28012, 335, 31, 10, widget);
        // The minimize pair starts at y 58 and is moved to y 10 while the overlay is collapsed.
        setBounds(28013, 496, minimizeButtonStartY, 11, widget);
        setBounds(28014, 496, minimizeButtonStartY, 12, widget);

        // Frame 1 of these extra images is the one selected while collapsed; frame 0 is selected
        // again on restore.
        setExtraImageForInterface(28013, 1, "/BountyHunterInterface/minimize 2");
        setExtraImageForInterface(28015, 1, "/BountyHunterInterface/minimize 3");
    }

    /**
     * Not final; both the initial layout and the restore step read it, so changing it moves the
     * button in both states.
     */
    static int minimizeButtonStartY = 58;
    /**
     * Holds only the children that were visible when the overlay collapsed, so restoring never
     * reveals a child that was already hidden for another reason.
     */
    static ArrayList<Integer> interfacesHiddenBefore = new ArrayList<>();

    public static void handleHidingAndDisplayingBountyHunter() {
        RSInterface bountyHunterInterface = RSInterface.interfaceCache[interfaceId];

        // Child index 1 is 28001, the background image; its hidden flag serves as the
        // collapsed-state flag.
        boolean isInterfaceHidden = RSInterface.interfaceCache[bountyHunterInterface.children[1]].isHidden;
        changeInterfaceImage(28013, isInterfaceHidden ? 0 : 1);
        changeInterfaceImage(28015, isInterfaceHidden ? 0 : 1);
        bountyHunterInterface.childY[RSInterface.getChildId(bountyHunterInterface.id, 28013)] = isInterfaceHidden ? minimizeButtonStartY : 10;
        bountyHunterInterface.childY[RSInterface.getChildId(bountyHunterInterface.id, 28014)] = isInterfaceHidden ? minimizeButtonStartY : 10;
        // Restoring: unhide the recorded children and empty the list so the next collapse starts a
        // fresh record.
        if (isInterfaceHidden) {
            for(int childId : interfacesHiddenBefore) {
                RSInterface.interfaceCache[childId].isHidden = false;
            }
            interfacesHiddenBefore.clear();
        } else {
            // Collapsing: every visible child except 21210 and the minimize pair is hidden and
            // recorded. Child 28001 is always among them, which is what flips the state for the
            // next call.
            for (int childId : bountyHunterInterface.children) {
                if (childId != 21210 && childId != 28013 && childId != 28014 &&
                        !RSInterface.interfaceCache[childId].isHidden) {
                    RSInterface.interfaceCache[childId].isHidden = true;
                    interfacesHiddenBefore.add(childId);
                }
            }
        }
    }

}
