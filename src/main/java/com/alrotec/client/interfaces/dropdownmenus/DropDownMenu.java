/*
 * Holds the state of a single drop-down menu: its options, the chosen option, whether it is open,
 * hover flags and a scroll offset, all read and set by the code that draws it and handles input.
 * The constructor registers the menu in interfaceCache under its own id. The static
 * CURRENT_MENU_OPEN field is one slot shared by every menu.
 */
package com.alrotec.client.interfaces.dropdownmenus;

import com.alrotec.client.cache.graphics.RSInterface;

import java.util.ArrayList;
import java.util.Arrays;

public class DropDownMenu extends RSInterface {

    private String selectedOption;
    private ArrayList<String> options;
    private boolean isOpen;
    private boolean areAnyOptionsBeingHovered;
    private boolean isMainSelectionBeingHovered;
    private int currentOptionBeingHovered;
    private int scroll;

    /**
     * Defaults the selection to the first option, so options must hold at least one element. The
     * array's elements are copied into a new list, and the component gets type 102 and a fixed
     * height of 20.
     */
    public DropDownMenu(int interfaceId, int width, String[] options) {
        this.parentID = interfaceId;
        this.id = interfaceId;
        this.type = 102;
        this.width = width;
        this.height = 20;
        this.mOverInterToTrigger = -1;
        this.selectedOption = options[0];
        this.options = new ArrayList<>();
        this.options.addAll(Arrays.asList(options));
        interfaceCache[id] = this;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Closing resets scroll to 0, so the menu reopens at its first option.
     */
    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        if (!isOpen) {
            this.scroll = 0;
        }
    }

    /**
     * Reports hover only while the menu is open, even if the stored flag is still true.
     */
    public boolean areAnyOptionsBeingHovered() {
        return isOpen && areAnyOptionsBeingHovered;
    }

    public void setAreAnyOptionsBeingHovered(boolean isBeingHovered) {
        this.areAnyOptionsBeingHovered = isBeingHovered;
    }

    public boolean isMainSelectionBeingHovered() {
        return isMainSelectionBeingHovered;
    }

    public void setIsMainSectionBeingHovered(boolean isMainSelectionBeingHovered) {
        this.isMainSelectionBeingHovered = isMainSelectionBeingHovered;
    }

    public int getOptionBeingHovered() {
        return currentOptionBeingHovered;
    }

    public void setOptionBeingHovered(int optionBeingHovered) {
        this.currentOptionBeingHovered = optionBeingHovered;
    }

    public int getScroll() {
        return this.scroll;
    }

    /**
     * Clamps the offset to the range 0 through size - 5, so with 8 options it stops at 3. The
     * lower clamp runs last, so with fewer than 5 options the negative upper bound ends up as 0.
     */
    public void handleScroll(int notches) {
        this.scroll += notches;
        if (this.scroll >= (options.size() - 5)) {
            this.scroll = options.size() - 5;
        }
        if (this.scroll < 0) {
            this.scroll = 0;
        }
    }

    public static final int[] COLORS = new int[]{0x0D0D0B, 0x464644, 0x473D32, 0X51483C, 0X787169};
    /**
     * One shared slot for whichever menu other code records as open.
     */
    public static DropDownMenu CURRENT_MENU_OPEN = null;
}
