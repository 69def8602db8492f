/*
 * Builds the price estimate window and drives its two modes: browsing one category container at a
 * time, or a search view that gathers matching items from every category into the search
 * container. customPriceEstimateInterface must run first to create the components that
 * PriceCategory's id formulas point at. After that, refreshInterfaceOnOpening, selectCategory,
 * handleSearchButton and handleSearchQuery only toggle visibility, sprites, text and scroll sizes
 * on those cached components. They do this through static state: the current category, the
 * category to restore after a search, the query text and the match list.
 */
package com.alrotec.client.interfaces.price_estimate;

import com.alrotec.client.Client;
import com.alrotec.client.InterfaceInput;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;

import java.util.ArrayList;

public class PriceEstimatesInterface extends RSInterface {


    /**
     * Category whose container is visible; it is SEARCH_CATEGORY while a search is open.
     */
    public static PriceCategory currentCategory = PriceCategory.CATEGORY_1;

    public static final int TOTAL_CATEGORIES = 25;

    /**
     * Saved when a search starts so that cancelling the search can restore it; it is reset to null
     * once restored.
     */
    public static PriceCategory categoryBeforeSearching = PriceCategory.CATEGORY_1;

    /**
     * Rebuilt on every query, ordered by category and then by slot, and that order drives the
     * grouping into headed sections.
     */
    public static ArrayList<SearchItem> itemsInSearchArray = new ArrayList<SearchItem>();

    public static boolean isSearching = false;

    public static String currentSearchQuery = "";

    /**
     * Base id for every component made here and for every id that PriceCategory computes.
     */
    public static int interfaceId = 34000;

    public static void customPriceEstimateInterface(TextDrawingArea[] tda) {

        RSInterface tab = addTabInterface(interfaceId);
        addHoverButton(interfaceId + 2, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, interfaceId + 3, 3);
        addHoveredButton(interfaceId + 3, "/PriceCheckerInterface/close", 2, 21, 21, interfaceId + 4);

        // Search button at offset 30 with its hover state at offset 31; the extra image is the
        // second sprite that handleSearchButton picks with index 1 while a search is open.
        addHoverButton(interfaceId + 30, "/PriceEstimatesInterface/button", 2, 169, 40, "@whi@Select", 0, interfaceId + 31, 1);
        addHoveredButton(interfaceId + 31, "/PriceEstimatesInterface/button", 3, 169, 40, interfaceId + 32);
        setExtraImageForInterface(interfaceId + 30, 1, "/PriceEstimatesInterface/button 3");


        // One title text for each real category at offsets 40 to 64, kept hidden until search
        // results need section headings.
        for (int a = 0; a < TOTAL_CATEGORIES; a++) {
            addText(interfaceId + 40 + a, "CATEGORY " + a, 0xff981f, true, true, 0, tda, 2);
            interfaceCache[interfaceId + 40 + a].isHidden = true;
        }

        // Builds 26 containers at offsets 200 to 225 (one per category plus one for search
        // results).
        for (int a = 0; a < TOTAL_CATEGORIES + 1; a++) {
            RSInterface itemContainer = addInterface(interfaceId + 200 + a);
            itemContainer.height = 60; //new size of container box
            itemContainer.width = 514; //new size of container box
            addCustomItemGroup(itemContainer, 5, 350, 23, 20, true, "Select", null, null, null, null);
        }

        RSInterface itemScroller = addTabInterface(interfaceId + 10);
        itemScroller.height = 261;
        itemScroller.width = 288;
        itemScroller.scrollMax = 1000;
        // The count must equal the child() calls below: 75 + 26 containers + 25 titles = 126.
        itemScroller.totalChildren(75 + TOTAL_CATEGORIES + 1 + TOTAL_CATEGORIES);
        int id = 0;

        for (int a = 0; a < 75; a++) {
            itemScroller.child(id++, 33700 + a, 0, 54 + a * 104);
        }

        // Every container sits at the same spot; only one is shown at a time through isHidden.
        for (int a = 0; a < TOTAL_CATEGORIES + 1; a++) {
            itemScroller.child(id++, interfaceId + 200 + a, 15, 6);
        }

        // Titles all start at the same Y, and handleSearchQuery moves each visible one to its
        // section row.
        for (int a = 0; a < TOTAL_CATEGORIES; a++) {
            itemScroller.child(id++, interfaceId + 40 + a, 145, 6);
        }

        RSInterface sideBoxItemContainer = addInterface(interfaceId + 101);
        // 47 pixels per category, the same spacing as the side buttons below.
        sideBoxItemContainer.height = 47 * TOTAL_CATEGORIES; //new size of container box
        sideBoxItemContainer.width = 33; //new size of container box
        addCustomItemGroup(sideBoxItemContainer, 1, TOTAL_CATEGORIES, 0, 15, false, null, null, null, null, null);

        for (int a = 0; a < sideBoxItemContainer.inventoryAmounts.length; a++) {
            sideBoxItemContainer.inventoryItemId[a] = 30291;
            sideBoxItemContainer.inventoryAmounts[a] = 0;

        }

        RSInterface scrollInterfaceBoxList = addTabInterface(interfaceId + 100);
        scrollInterfaceBoxList.height = 239;
        scrollInterfaceBoxList.width = 153;
        // 25 rows of 47 pixels gives a scroll range of 1175.
        scrollInterfaceBoxList.scrollMax = 47 * TOTAL_CATEGORIES;
        int startButtonId = interfaceId + 100 + 2;
        String buttonLabel = "";
        String buttonId = "";
        String buttonId2 = "";

        for (int a = 0; a < TOTAL_CATEGORIES; a++) {
            // Button ids are startButtonId + 2a and label ids the next odd id, matching
            // PriceCategory.getButtonId and getSideLabelInterface.
            ButtonWithHover button = new ButtonWithHover(startButtonId + a * 2, "PriceEstimatesInterface/button", 0, 1, "Select");
            button.addExtraButtonImage(1, "PriceEstimatesInterface/button", 1, 1);
            addText(startButtonId + 1 + a * 2, "Legendary", 0xff981f, true, true, 0, tda, 2);
            buttonId += (startButtonId + 1 + a * 2) + ", ";
        }
        // Each category has a button and a label, plus one child for the side item container: 51
        // in all.
        scrollInterfaceBoxList.totalChildren(TOTAL_CATEGORIES * 2 + 1);

        id = 0;
        for (int a = 0; a < TOTAL_CATEGORIES; a++) {
            scrollInterfaceBoxList.child(id++, startButtonId + a * 2, 0, 0 + a * 47);
            scrollInterfaceBoxList.child(id++, startButtonId + 1 + a * 2, 95, 16 + a * 47);
        }
        scrollInterfaceBoxList.child(id++, interfaceId + 101, 10, 8);

        // Must match the eleven child() calls that follow.
        tab.totalChildren(11);

        id = 0;
        tab.child(id++, 10, 4, addSprite(interfaceId + 1, 0, "/PriceEstimatesInterface/background"));
        tab.child(id++, interfaceId + 2, 473, 11);
        tab.child(id++, interfaceId + 3, 473, 11);
        tab.child(id++, 258, 14, addText(interfaceId + 5, "Roat Pkz Price Estimates", 0xff981f, true, true, 0, tda, 2));
        tab.child(id++, 344, 310, addText(interfaceId + 6, "These are rough PKP estimates and may have changed", 0xff981f, true, true, 0, tda, 0));
        tab.child(id++, 25, 16, addClickableText(interfaceId + 7, "<u=ffead1>Read More Online!", "Select", tda, 0, 0xffead1, 100, 20, false));

        tab.child(id++, interfaceId + 30, 16, 284);
        tab.child(id++, interfaceId + 31, 16, 284);

        tab.child(id++, 57, 297, addText(interfaceId + 33, "Search For Item", tda, 2, 0xffb000, false, true));

        tab.child(id++, interfaceId + 10, 192, 39);
        tab.child(id++, interfaceId + 100, 16, 39);
    }

    //only call this when interface is being opened
    public static void refreshInterfaceOnOpening() {
        // Scrolls the side category list back to the top.
        interfaceCache[(interfaceId + 100)].scrollPosition = 0;

        // Runs through handleSearchButton(false), so any open search is also cleared.
        selectCategory(PriceCategory.CATEGORY_1);
    }

    /**
     * Enters or leaves search mode. Leaving closes the input dialog and restores the saved
     * category without recursing back into this method. Entering saves the current category and
     * lists every item via an empty query.
     */
    public static void handleSearchButton(boolean isGoingToSearch) {
        for (PriceCategory category : PriceCategory.values()) {
            category.getTitleForSearch().isHidden = true;
        }
        if (!isGoingToSearch) {
            currentSearchQuery = "";
            getSearchButtonTitle().defaultText = "Search For Item";

            changeInterfaceImage(PriceCategory.SEARCH_CATEGORY.getButtonId(), 0);

            isSearching = false;

            Client.getClient().closeDialog();
            if (categoryBeforeSearching != null) {
                // Passing true stops selectCategory from calling back into this method.
                selectCategory(categoryBeforeSearching, true);
                categoryBeforeSearching = null;
            }
        } else if (isGoingToSearch) {
            categoryBeforeSearching = currentCategory;
            currentCategory = PriceCategory.SEARCH_CATEGORY;

            currentSearchQuery = "";

            changeInterfaceImage(PriceCategory.SEARCH_CATEGORY.getButtonId(), 1);

            Client.getClient().openDialog(InterfaceInput.PRICE_SEARCH_DIALOG);
            // An empty query is contained in every name, so the search view starts out listing all
            // items.
            handleSearchQuery(currentSearchQuery);
            isSearching = true;
        }
    }

    /**
     * Filters every real category's items by a case-insensitive substring match on the item name.
     * It then lays the matches out in the search container, each category in its own section
     * headed by a title, and sizes the scroller to fit.
     */
    public static void handleSearchQuery(String query) {
        currentSearchQuery = query;
        getScrollInterface().scrollPosition = 0;
        if (Client.getClient().getInputDialogState() == InterfaceInput.PRICE_SEARCH_DIALOG) {
            // A trailing * is added while the search input dialog is open.
            getSearchButtonTitle().defaultText = "<col=ffea00>" + currentSearchQuery + "*";
        } else {
            getSearchButtonTitle().defaultText = "<col=ffea00>" + currentSearchQuery + "";
        }
        itemsInSearchArray.clear();
        for (PriceCategory category : PriceCategory.values()) {
            if (category != PriceCategory.SEARCH_CATEGORY) {
                for (int a = 0; a < category.getInterface().getTotalItemsInContainer(); a++) {
                    //container slots hold item id + 1
                    if (Client.getClient().getItemSearchInterface().getItemDataHashmap().get(category.getInterface().inventoryItemId[a] - 1).getName().toLowerCase().contains(query.toLowerCase()))
                        itemsInSearchArray.add(new SearchItem(category.getInterface().inventoryItemId[a] - 1, category.getInterface().inventoryAmounts[a], category));


                }
            }
        }
        // Only the search container stays visible, and every title starts hidden again.
        for (PriceCategory category : PriceCategory.values()) {
            category.getTitleForSearch().isHidden = true;
            if (category != PriceCategory.SEARCH_CATEGORY)
                category.getInterface().isHidden = true;
            else
                category.getInterface().isHidden = false;
        }

        // Clears the old results so no stale slots remain.
        for (int a = 0; a < PriceCategory.SEARCH_CATEGORY.getInterface().inventoryItemId.length; a++) {
            PriceCategory.SEARCH_CATEGORY.getInterface().inventoryItemId[a] = 0;
            PriceCategory.SEARCH_CATEGORY.getInterface().inventoryAmounts[a] = 0;
        }

        int currentSlotId = 0;
        PriceCategory currentPriceCategory = null;
        boolean isFirstCategory = true;

        // Five slots make one row and each row is 52 pixels tall; one empty row is left above each
        // section for its title. The first section's title sits at Y 23 and its items start at
        // slot 5.
        for (SearchItem item : itemsInSearchArray) {
            if (currentPriceCategory == null)
                currentPriceCategory = item.getCategory();
            if (isFirstCategory) {
                currentPriceCategory.getTitleForSearch().defaultText = getNewSearchTitleString(currentPriceCategory.getSideLabelInterface().defaultText);
                currentPriceCategory.getTitleForSearch().isHidden = false;
                getScrollInterface().moveChildY(currentPriceCategory.getTitleForSearch().id, 5 * 4 + 3);
                currentSlotId += 5;
                isFirstCategory = false;
            } else if (item.getCategory() != currentPriceCategory) {
                currentPriceCategory = item.getCategory();
                currentPriceCategory.getTitleForSearch().defaultText = getNewSearchTitleString(currentPriceCategory.getSideLabelInterface().defaultText);
                currentPriceCategory.getTitleForSearch().isHidden = false;
                //round up to a full row, then leave one row free for the title
                currentSlotId = currentSlotId + (currentSlotId % 5 > 0 ? (5 - (currentSlotId % 5)) : 0) + 5;

                int rowId = (currentSlotId / 5);
                // Row 4 from the example above puts the title at 23 + 3*47 + 3*5 = 179, one row
                // above its items.
                getScrollInterface().moveChildY(currentPriceCategory.getTitleForSearch().id, 4 * 5 + 3 + ((rowId - 1) * 47 + (rowId - 1) * 5));

            }
            // Once every slot is used, the remaining matches are not shown.
            if (currentSlotId >= PriceCategory.SEARCH_CATEGORY.getInterface().inventoryItemId.length)
                break;
            PriceCategory.SEARCH_CATEGORY.getInterface().inventoryItemId[currentSlotId] = item.getItemId() + 1; //slots store item id + 1
            PriceCategory.SEARCH_CATEGORY.getInterface().inventoryAmounts[currentSlotId] = item.getItemPrice();

            currentSlotId++;
        }

        // With no matches, CATEGORY_1's title shows the message.
        if (itemsInSearchArray.size() == 0) {
            PriceCategory.CATEGORY_1.getTitleForSearch().defaultText = "No Item Found...";

            PriceCategory.CATEGORY_1.getTitleForSearch().isHidden = false;
            getScrollInterface().moveChildY(PriceCategory.CATEGORY_1.getTitleForSearch().id, 4 * 5 + 3);
        }

        // rowId is the last row holding content; e.g. next slot 12 gives row 2, so height is 3 *
        // 52 + 3 = 159, but at next slot 15 row 3 is empty and rowId drops to 2.
        int rowId = (currentSlotId / 5);
        if (currentSlotId % 5 == 0) {
            rowId--;
        }

        setScrollerSize(getScrollInterface().id, (rowId + 1) * 52 + 3);
    }

    /**
     * Shows only the given category's container and sizes the scroller to ceil(items / 5) rows of
     * 52 pixels plus 3; e.g. 12 items give 3 rows, 159. Unless called while cancelling a search,
     * it first leaves search mode.
     */
    public static void selectCategory(PriceCategory category, boolean comingFromSearchCancel) {
        if (!comingFromSearchCancel)
            handleSearchButton(false);
        currentCategory = category;

        getScrollInterface().scrollPosition = 0;
        setScrollerSize(getScrollInterface().id, (int) Math.ceil(category.getInterface().getTotalItemsInContainer() / 5.0) * 52 + 3);
        for (PriceCategory other : PriceCategory.values()) {
            if (other == category) {
                other.getInterface().isHidden = false;
            } else {
                other.getInterface().isHidden = true;
            }
        }

        //CODE TO CHANGE BUTTON sprites
        refreshSideButtonsBasedOnSelection();
    }

    /**
     * Normal entry point; it always leaves search mode first.
     */
    public static void selectCategory(PriceCategory category) {
        selectCategory(category, false);
    }


    /**
     * Gives the current category's side button sprite index 1 and every other one 0; the search
     * button's sprite is set by handleSearchButton instead.
     */
    public static void refreshSideButtonsBasedOnSelection() {
        for (PriceCategory other : PriceCategory.values()) {
            if (other != PriceCategory.SEARCH_CATEGORY) {
                changeInterfaceImage(other.getButtonId(), other == currentCategory ? 1 : 0);
            }
        }
    }

    public static RSInterface getScrollInterface() {
        return RSInterface.interfaceCache[interfaceId + 10];
    }

    public static RSInterface getTitleInterface() {
        return RSInterface.interfaceCache[interfaceId + 5];
    }

    public static RSInterface getSearchButtonTitle() {
        return RSInterface.interfaceCache[interfaceId + 33];
    }


    public static void setupScrollInterface() {


    }


    /**
     * Turns a side-label text into the longer heading used for a search section; any text without
     * a case is returned unchanged.
     */
    public static String getNewSearchTitleString(String currentString) {
        switch (currentString) {
            case "BH Items":
                return "Bounty Hunter Items";
            case "Donator":
                return "Donator Items";
            case "Pets":
                return "Pets (tradeable)";
            case "Mystery Box":
                return "Mystery Boxes";
            case "Minigame":
                return "Minigame Items";
            case "Misc & PvM":
                return "Misc & PvM Items";
            case "Tickets":
                return "Ticket & Point Items";
            case "Customs":
                return "Custom Items ($1K+ Donation Reward)";
            default:
                return currentString;
        }
    }

}
