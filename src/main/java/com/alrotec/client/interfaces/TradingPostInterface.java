/*
 * Builds the client-side widget trees for a trading post: a main screen, a search screen and a
 * sell-item dialog, each under a fixed id. customTradingPostInterface builds the main screen and
 * nests in it a scrolling list of the player's listings from createYourItemsScrollable and a
 * hidden sell dialog from tradingPostSellItemInterface. customTradingPostSearchInterface nests the
 * listing table from createItemSearchListingsInterface in the same way. Table rows are built in
 * loops, and each row's ids are derived as base + offset + row * 10. The two static containers are
 * assigned while building, so they stay null until the builders have run.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class TradingPostInterface extends RSInterface {

    public static final int interfaceId = 45000;
    public static final int searchInterfaceId = 45400;
    public static final int sellItemInterfaceId = 45900;
    /**
     * Row count of the your-items list; with rows 54 pixels tall it gives a scrollMax of 1620.
     */
    public static final int TOTAL_YOUR_ITEMS = 30;
    /**
     * Row count of the search table and the slot count of both 30-slot item containers; 30 rows of
     * 34 pixels give a scrollMax of 1020.
     */
    public static final int TOTAL_ITEMS_IN_SEARCH_TABLE = 30;
    /**
     * Your-items container with one slot per row; assigned in createYourItemsScrollable and null
     * before that runs.
     */
    public static RSInterface itemContainerInterface = null;
    /**
     * One-slot container for the last sale; assigned in customTradingPostInterface and null until
     * then.
     */
    public static RSInterface lastSaleItemContainer = null;

    /**
     * Builds the sell-item dialog under sellItemInterfaceId and returns it;
     * customTradingPostInterface hides it and adds it as the main screen's last child, at the same
     * offset as the main background.
     */
    public static RSInterface tradingPostSellItemInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(sellItemInterfaceId);
        
        // Two layers from the same sprite group: image 0 as an HD sprite placed at 0,0 and image 1
        // placed as the panel at 135,25.
        addHDSprite(45901, 0, "/TradingPost/background item");
        addSprite(45907, 1, "/TradingPost/background item");
        
        addHoverButton(45902, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 45903, 5);
        addHoveredButton(45903, "/PriceCheckerInterface/close", 2, 21, 21, 45904);
        addText(45905, "List Item For Sale", 0xFF981F, true, true, 0, tda, 2);
    
        //clickable close area covering the whole interface
        addClickableText(45906, "", "Close", tda, 0, 0xF0CF53, 502, 293, true);
        
        addButtonWithHover(45930, "Set Price", "TradingPost/button", 16, 17);
        // The tooltip is blanked and the button gets two right-click actions; the other three
        // action slots stay null.
        interfaceCache[45930].tooltip = "";
        interfaceCache[45930].actions = new String[] {"Set Price", "Set Avg Price", null, null, null};
        addText(45908, "Set Price", 0xFF981F, true, true, 0, tda, 2);
        
        addButtonWithHover(45933, "Set Quantity", "TradingPost/button", 16, 17);
        addText(45909, "Set Quantity", 0xFF981F, true, true, 0, tda, 2);
        
        addButtonWithHover(45936, "List Item For Sale", "TradingPost/button", 14, 15);
        addText(45910, "List Item For Sale", 0xFF981F, true, true, 0, tda, 2);
        
        addText(45911, "Gilded Armour Set", 0xFF981F, true, true, 0, tda, 2);
        addText(45912, "Buyer Pays: <col=e5cf00>25,500 PKP", 0xFF981F, true, true, 0, tda, 1);
        addText(45913, "750,000 PKP (ea)", 0xFAE200, true, true, 0, tda, 0);
        addText(45914, "Quantity: <col=e5cf00>1", 0xFAE200, true, true, 0, tda, 0);
        addText(45915, "Guide: 300K", 0xFAE200, false, true, 0, tda, 0);
        // The only label in this dialog that is set to right alignment.
        interfaceCache[45915].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        
        addClickableText(45921, "Avg: 300K", "Select", tda, 0, 0xFFFF64, 56, 13, false);
        
        // Preview of the item being listed: a 50 by 50 widget with a one-slot group, filled below
        // with item 1051 and amount 1.
        RSInterface itemInInterface = addInterface(45950);
        itemInInterface.height = 50;
        itemInInterface.width = 50;
        addCustomItemGroup(itemInInterface, 1, 1, 0, 0, false, null, null, null, null, null);
        // Walks the slot arrays that addCustomItemGroup sized for this widget.
        for(int i = 0; i < itemInInterface.inventoryAmounts.length; i++){
                itemInInterface.inventoryItemId[i] = 1051;
                itemInInterface.inventoryAmounts[i] = 1;
        }
        
        // Must equal the 22 child calls below, because each call takes the next index from id;
        // adding or removing a child means changing this count.
        tab.totalChildren(22);
        
        // background, quantity, etc.
        int id = 0;
        tab.child(id++, 45906, 0, 0); //close on top of everything
        tab.child(id++, 45901, 0, 0); //hd background
        tab.child(id++, 45907, 135, 25);
        
        //close button
        tab.child(id++, 45902, 335, 32);
        // The hover image sits at the same spot as the close button.
        tab.child(id++, 45903, 335, 32);
        tab.child(id++, 45905, 250, 35);
        
        //interface shit
        tab.child(id++, 45930, 141, 175); //set price
        // Each button is followed by the next id at the same coordinates, so the two overlap, and
        // the label is placed over them.
        tab.child(id++, 45931, 141, 175); //set price
        tab.child(id++, 45908, 192, 183);
        
        tab.child(id++, 45933, 252, 175); //set quantity
        tab.child(id++, 45934, 252, 175); //set quantity
        tab.child(id++, 45909, 303, 183);
        
        tab.child(id++, 45936, 141, 212); //list item for sale
        tab.child(id++, 45937, 141, 212); //list item for sale
        tab.child(id++, 45910, 255, 222);
        
        tab.child(id++, 45911, 249, 113);
        tab.child(id++, 45912, 249, 128);
        tab.child(id++, 45913, 192, 156);
        tab.child(id++, 45914, 306, 156);
        tab.child(id++, 45915, 353, 62);
        tab.child(id++, 45921, 144, 62);
        // Uses the id of the preview widget created above (45950) rather than a literal.
        tab.child(id++, itemInInterface.id, 233, 72);
        return tab;
    }
    /**
     * Builds the search screen under searchInterfaceId and returns nothing, so other code reaches
     * it by that id. The listing table is added as a single child at 17,73, just under the column
     * headings.
     */
    public static void customTradingPostSearchInterface(TextDrawingArea[] tda) {
        RSInterface tab = addTabInterface(searchInterfaceId);
        
        addSprite(45401, 0, "/TradingPost/Search/background");
        
        addHoverButton(45402, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 45403, 3);
        addHoveredButton(45403, "/PriceCheckerInterface/close", 2, 21, 21, 45404);
        addText(45405, "Roat Pkz Trading Post Search", 0xFF981F, true, true, 0, tda, 2);
    
        // buttons along the bottom 
        addButtonWithHover(45430, "Go Back", "TradingPost/Search/button", 4, 5);
        addText(45410, "Go Back", 0xFF981F, true, true, 0, tda, 2);
        
        addButtonWithHover(45433, "Search For Item", "TradingPost/Search/button", 0, 1);
        addText(45411, "Search", 0xFF981F, true, true, 0, tda, 2);
        
        addButtonWithHover(45436, "Search For Player", "TradingPost/Search/button", 2, 3);
        addText(45412, "Search", 0xFF981F, true, true, 0, tda, 2);
        
        addButtonWithHover(45439, "Refresh", "TradingPost/Search/button", 6, 7);
        addButtonWithHover(45442, "View New Items", "TradingPost/Search/button", 8, 9);
        addButtonWithHover(45445, "View History", "TradingPost/Search/button", 10, 11);
        
        
        // checkbox only display lowest price
        addText(45413, "Best Price Only", 0xFF981F, false, true, 0, tda, 1);
        // A toggle whose second image is registered as index 1 on the next line.
        addHoverButton(45448, "/Misc/toggle", 0, 15, 15, "Only Display Items If They Are The Cheapest Of Their Kind", -1, 45448, 1);
        setExtraImageForInterface(45448, 1, "/Misc/toggle 1");
        
        
        //table heading texts
        addText(45414, "Quantity", 0xFF981F, true, true, 0, tda, 0);
        addText(45415, "Name", 0xFF981F, true, true, 0, tda, 0);
        addText(45416, "Price", 0xFF981F, true, true, 0, tda, 0);
        addText(45417, "Seller", 0xFF981F, true, true, 0, tda, 0);
        addText(45418, "Age", 0xFF981F, true, true, 0, tda, 0);
        
        
        // for switching item table ascending/descending
        addHoverButton(45460, "TradingPost/Search/rank", 0, 70, 13, "Sort By Quantity", -1, 45460, 1);
        addHoverButton(45461, "TradingPost/Search/rank", 0, 70, 13, "Sort By Name", -1, 45460, 1);
        addHoverButton(45462, "TradingPost/Search/rank", 0, 70, 13, "Sort By Price", -1, 45460, 1);
        addHoverButton(45463, "TradingPost/Search/rank", 0, 70, 13, "Sort By Age", -1, 45460, 1);
        setExtraImageForInterface(45460, 1, "/TradingPost/Search/rank 1");
        setExtraImageForInterface(45460, 2, "/TradingPost/Search/rank 2");
        setExtraImageForInterface(45461, 1, "/TradingPost/Search/rank 1");
        setExtraImageForInterface(45461, 2, "/TradingPost/Search/rank 2");
        setExtraImageForInterface(45462, 1, "/TradingPost/Search/rank 1");
        setExtraImageForInterface(45462, 2, "/TradingPost/Search/rank 2");
        setExtraImageForInterface(45463, 1, "/TradingPost/Search/rank 1");
        setExtraImageForInterface(45463, 2, "/TradingPost/Search/rank 2");
        
        // The table is its own widget (45500) and is placed below as a single child.
        RSInterface itemScroller = createItemSearchListingsInterface(tda);
        
        //add the children interfaces
        tab.totalChildren(31);
        // background, quantity, etc.
        int id = 0;
        // The 31 child calls from here on fill indices 0 to 30 in order; the count passed to
        // totalChildren above must match them.
        tab.child(id++, 45401, 5, 20);
        
        //close button
        tab.child(id++, 45402, 479, 27);
        tab.child(id++, 45403, 479, 27);
        tab.child(id++, 45405, 270, 30);
        
        //bottom buttons and text
        tab.child(id++, 45430, 15, 275); //go back
        tab.child(id++, 45431, 15, 275); //go back
        tab.child(id++, 45410, 85, 283);
        
        tab.child(id++, 45433, 387, 275); //search for item
        tab.child(id++, 45434, 387, 275); //search for item
        tab.child(id++, 45411, 452, 283);
        
        tab.child(id++, 45436, 274, 275); //search player
        tab.child(id++, 45437, 274, 275); //search player
        tab.child(id++, 45412, 339, 283);
        
        tab.child(id++, 45439, 230, 275); //refresh
        tab.child(id++, 45440, 230, 275); //refresh
        
        tab.child(id++, 45442, 185, 275); //new items
        tab.child(id++, 45443, 185, 275); //new items
        
        tab.child(id++, 45445, 140, 275); //history
        tab.child(id++, 45446, 140, 275); //history
        
        // best item checkbox
        tab.child(id++, 45413, 34, 30);
        // The toggle sits at 15,30, just left of its label at 34,30.
        tab.child(id++, 45448, 15, 30);
        
        // add scrollinteface container for rows
        tab.child(id++, itemScroller.id, 17, 73);
        
        //table text headings
        tab.child(id++, 45414, 40, 61); //quantity
        tab.child(id++, 45415, 127, 61); //name
        tab.child(id++, 45416, 261, 61); //price
        tab.child(id++, 45417, 357, 61); //seller
        tab.child(id++, 45418, 437, 61); //age
        
        //buttons switching between ascending/descending order of item listings
        tab.child(id++, 45460, 10, 60); //quantity rank
        tab.child(id++, 45461, 90, 60); //name rank
        tab.child(id++, 45462, 223, 60); //price rank
        // The sort buttons are added last, after the headings they line up with.
        tab.child(id++, 45463, 396, 60); //age rank
        
    }
    /**
     * Builds the scrolling listing table: 30 rows of 34 pixels inside a 462 by 198 viewport, plus
     * one 30-slot item container for the row icons. It returns the table for the search screen to
     * place.
     */
    public static RSInterface createItemSearchListingsInterface(TextDrawingArea[] tda) {
    
        RSInterface scrollInterface = addTabInterface(45500);
        scrollInterface.height = 198;
        scrollInterface.width = 462;
        // 30 * 34 = 1020, the full content height, against a visible height of 198.
        scrollInterface.scrollMax = TOTAL_ITEMS_IN_SEARCH_TABLE * 34;
        
        // Id 45700 is 45500 + 20 * 10, which is offset 0 of row 20. No row uses offset 0, so it
        // does not clash with the row ids.
        RSInterface itemsInTableInterface = addInterface(45700);
        itemsInTableInterface.height = 1500;
        itemsInTableInterface.width = 50;
        addCustomItemGroup(itemsInTableInterface, 1, TOTAL_ITEMS_IN_SEARCH_TABLE, 0, 2, false, null, null, null, null, null);
        
        // Fills every slot with item 13174 and amounts that rise by 1000: slot 0 holds 1750 and
        // slot 29 holds 30750.
        for(int i = 0; i < itemsInTableInterface.inventoryAmounts.length; i++){
                itemsInTableInterface.inventoryItemId[i] = 13174;
                itemsInTableInterface.inventoryAmounts[i] = 1750 + i * 1000;
        }
        
        // Row i takes ids 45500 + i * 10 + 1 to 8. Row 0 uses 45501 to 45508 and row 29 uses 45791
        // to 45798, and the stride of ten leaves offsets 0 and 9 free.
        for (int i = 0; i < TOTAL_ITEMS_IN_SEARCH_TABLE; i++) {
        
            // Even rows use background image 2 and odd rows image 1, so adjacent rows alternate.
            addSprite(scrollInterface.id + 1 + i * 10, i % 2 == 0 ? 2 : 1, "/TradingPost/Search/background");
            addText(scrollInterface.id + 2 + i * 10, "Armadyl Godsword", 0xFF981F, true, true, 0, tda, 1); //item name
            addText(scrollInterface.id + 3 + i * 10, "", 0xFF981F, true, true, 0, tda, 1); //item info
            addText(scrollInterface.id + 4 + i * 10, "", 0xFF981F, true, true, 0, tda, 1); //item info
            addText(scrollInterface.id + 5 + i * 10, "7,500,000 PKP", 0x2FD530, true, true, 0, tda, 1); //price
            addText(scrollInterface.id + 6 + i * 10, "Jane Smith", 0x9C9C9C, true, true, 0, tda, 0); //seller name
            addText(scrollInterface.id + 7 + i * 10, "2D 03H 16M", 0xFFA63D, true, true, 0, tda, 0); //age of listing
            //listen for user clicking
            addTradingPostBuyItemText(scrollInterface.id + 8 + i * 10, "", "Select Item", tda, 2, 0, scrollInterface.width, 34);
            
        }
        
        
        // 30 rows of 8 children plus the item container: 30 * 8 + 1 = 241.
        scrollInterface.totalChildren(241);
        int id = 0;
        for (int i = 0; i < TOTAL_ITEMS_IN_SEARCH_TABLE; i++) {
            // Each child's y adds i * 34 to its offset within the row; for row 2 the background
            // lands at y 68 and the name at y 77.
            scrollInterface.child(id++, scrollInterface.id + 1 + i * 10, 0, 0 + i * 34); //sprite background for every item
            
            scrollInterface.child(id++, scrollInterface.id + 2 + i * 10, 110, 9 + i * 34); //item name text
            scrollInterface.child(id++, scrollInterface.id + 3 + i * 10, 110, 2 + i * 34); //item info text
            scrollInterface.child(id++, scrollInterface.id + 4 + i * 10, 110, 16 + i * 34); //item info text
            scrollInterface.child(id++, scrollInterface.id + 5 + i * 10, 244, 9 + i * 34); //price text
            scrollInterface.child(id++, scrollInterface.id + 6 + i * 10, 340, 12 + i * 34); //seller name text
            scrollInterface.child(id++, scrollInterface.id + 7 + i * 10, 420, 12 + i * 34); //time ago posted text
            
            // Placed at the row origin, and it was created 462 wide and 34 tall, so it spans the
            // whole row.
            scrollInterface.child(id++, scrollInterface.id + 8 + i * 10, 0, 0 + i * 34); //listen for user clicking
        }
        //item container
        scrollInterface.child(id++, itemsInTableInterface.id, 5, 2); //item container
        // The item container was added as the final child, index 240.
        return scrollInterface;
    }
    /**
     * Builds the main trading post screen under interfaceId. On the way it creates the last-sale
     * container, the your-items list and the hidden sell dialog, then registers an inventory
     * container with sell actions.
     */
    public static void customTradingPostInterface(TextDrawingArea[] tda) {
    
    
        RSInterface tab = addTabInterface(interfaceId);
        
        addSprite(45001, 0, "/TradingPost/background");
        
        addHoverButton(45002, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 45003, 3);
        addHoveredButton(45003, "/PriceCheckerInterface/close", 2, 21, 21, 45004);
        addText(45005, "Roat Pkz Trading Post", 0xFF981F, true, true, 0, tda, 2);
        
        addText(45006, "Your Sales Revenue & More", 0xFF981F, true, true, 0, tda, 2);
        addText(45007, "Your Items", 0xFF981F, true, true, 0, tda, 2);
        
        addText(45008, "(16/16)", 0xFF981F, false, true, 0, tda, 1); // listed items count
        // Right-aligned and placed at x 496, beside the Your Items heading.
        interfaceCache[45008].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        addText(45009, "Collect", 0xFF981F, true, true, 0, tda, 2);
        addText(45010, "0 Pk Points", 0xFEC911, true, true, 0, tda, 0);
        addText(45011, "Refresh", 0xFF981F, true, true, 0, tda, 2);
        addText(45012, "View New Items", 0xFF981F, true, true, 0, tda, 2);
        addText(45013, "Search Player", 0xFF981F, true, true, 0, tda, 2);
        addText(45014, "Search Item", 0xFF981F, true, true, 0, tda, 2);
        addText(45015, "History", 0xFF981F, true, true, 0, tda, 2);
        addText(45016, "Sell Item", 0xFF981F, true, true, 0, tda, 2);
        addText(45017, "Your Last Sale:", 0xFEC911, false, true, 0, tda, 0);
        addText(45018, "Loading...", 0xFF981F, false, true, 0, tda, 1);
        addText(45019, "Loading...", 0xFEC911, false, true, 0, tda, 0);
        addText(45020, "loading...", 0xFF981F, false, true, 0, tda, 1);
        
        //last sale item container
        lastSaleItemContainer = addInterface(45035);
        // A one-slot group, set below to item 20595 with amount 0.
        addCustomItemGroup(lastSaleItemContainer, 1, 1, 0, 0, false, null, null, null, null, null);
        
        for (int i = 0; i < lastSaleItemContainer.inventoryAmounts.length; i++) {
            lastSaleItemContainer.inventoryItemId[i] = 20595;
            lastSaleItemContainer.inventoryAmounts[i] = 0;
        }
        // Among these labels, only 45008 and this one are set to right alignment.
        interfaceCache[45020].textAlignment = TextDrawingArea.TextAlignment.RIGHT;
        
        
        //button for collecting revenue
        addButtonWithHover(45040, "Claim Pk Points", "TradingPost/button", 2, 3);
        addButtonWithHover(45043, "Refresh", "TradingPost/button", 8, 9);
        addButtonWithHover(45046, "View Recent Items", "TradingPost/button", 0, 1);
        
        addButtonWithHover(45049, "Search For Player", "TradingPost/button", 4, 5);
        addButtonWithHover(45052, "Search For Item", "TradingPost/button", 6, 7);
        addButtonWithHover(45055, "View History", "TradingPost/button", 10, 11);
        
        addButtonWithHover(45058, "Sell Item", "TradingPost/button", 12, 13);
        
        // Both nested widgets are built here because their ids are needed as children below;
        // building the list also assigns itemContainerInterface.
        RSInterface yourItemsScroller = createYourItemsScrollable(tda);
        
        RSInterface yourSellItemInterface = tradingPostSellItemInterface(tda);
        // Hidden when built; it is added at 5,20, the same offset as the main background.
        yourSellItemInterface.isHidden = true;
        
        //add the children interfaces
        tab.totalChildren(36);
        // 36 child calls follow, filling indices 0 to 35 in order, to match totalChildren.
        int id = 0;
        tab.child(id++, 45001, 5, 20); // sprite
        
        //close button
        tab.child(id++, 45002, 479, 27); // close button
        tab.child(id++, 45003, 479, 27); // close hover
        tab.child(id++, 45005, 250, 30); // title
        
        tab.child(id++, 45006, 146, 56); //sale revenue text
        tab.child(id++, 45007, 394, 56); //your items text
        tab.child(id++, 45008, 496, 57); //quantity fraction 
        
        // The last-sale container created above as 45035.
        tab.child(id++, 45035, 18, 130); //item container 
        tab.child(id++, 45017, 61, 132); //last sale text
        tab.child(id++, 45018, 61, 144); //loading if there's no item
        tab.child(id++, 45019, 61, 160); //item balue
        tab.child(id++, 45020, 279, 130); //last sale text
        
        //buttons along left side (button and its hover)
        tab.child(id++, 45040, 16, 83);  //collect rev
        tab.child(id++, 45041, 16, 83);  //collect rev 
        tab.child(id++, 45009, 105, 88); //collect rev
        tab.child(id++, 45010, 107, 103); //amount in trading post
        
        tab.child(id++, 45043, 177, 83); //refresh
        tab.child(id++, 45044, 177, 83); //refresh
        tab.child(id++, 45011, 244, 93); //refresh
        
        tab.child(id++, 45046, 16, 185); //view new items
        tab.child(id++, 45047, 16, 185); //view new items
        tab.child(id++, 45012, 107, 195); //view new items
        
        tab.child(id++, 45049, 16, 226); //search player
        tab.child(id++, 45050, 16, 226); //search player
        tab.child(id++, 45013, 107, 236); //search player
        
        tab.child(id++, 45052, 17, 267); //search item
        tab.child(id++, 45053, 17, 267); //search item
        tab.child(id++, 45014, 107, 277); //search item
        
        tab.child(id++, 45055, 176, 185); //history
        tab.child(id++, 45056, 176, 185); //history
        tab.child(id++, 45015, 241, 195); //history
        
        tab.child(id++, 45058, 177, 226); //sell item
        tab.child(id++, 45059, 177, 226); //sell item
        tab.child(id++, 45016, 227, 280); //sell item
        
        
        // Your-items list at 288,79, to the right of the buttons.
        tab.child(id++, yourItemsScroller.id, 288, 79);
        // Last child, index 35.
        tab.child(id++, yourSellItemInterface.id, 5, 20);
        
        // Registers the id pair 19760 and 19761 with five sell options, Sell 1 through Sell X.
        addInventoryContainer(19760, 19761, new String[] {"Sell 1", "Sell 5", "Sell 10", "Sell All", "Sell X"});
    }

    
    /**
     * Builds the list of the player's listings: 30 rows of 54 pixels in a 197 by 228 viewport,
     * plus one item container for the row icons, which is also stored in itemContainerInterface.
     */
    public static RSInterface createYourItemsScrollable(TextDrawingArea[] tda) {
    
        RSInterface scrollInterface = addTabInterface(45080);
        scrollInterface.height = 228;
        scrollInterface.width = 197;
        // 30 * 54 = 1620, the full content height.
        scrollInterface.scrollMax = TOTAL_YOUR_ITEMS * 54;
        
        // Row i takes ids 45080 + i * 10 + 1 to 8, so row 0 uses 45081 to 45088 and row 29 uses
        // 45371 to 45378. Even rows get background image 1 and odd rows image 2, the reverse of
        // the search table.
        for (int i = 0; i < TOTAL_YOUR_ITEMS; i++) {
            addSprite(scrollInterface.id + 1 + i * 10, i % 2 == 0 ? 1 : 2, "/TradingPost/background");
            addText(scrollInterface.id + 2 + i * 10, "Zamorak dragonhide set", 0xFF981F, false, true, 0, tda, 1); //name of item up for sale
            // The bar background and the bar both start at image 0 of the progress group; the bar
            // also gets images 1 and 2 further down.
            addSprite(scrollInterface.id + 3 + i * 10, 0, "/TradingPost/progress"); //healthbar background
            addSprite(scrollInterface.id + 4 + i * 10, 0, "/TradingPost/progress"); //healthbar
            addText(scrollInterface.id + 5 + i * 10, "0 / 1 sold", 0xF9A74A, true, true, 0, tda, 0); //qty sold
            
            //listen for user clicking
            addTradingPostItemText(scrollInterface.id + 6 + i * 10, "", "Select Item", tda, 2, 0, scrollInterface.width, 54); //background to click on

            addSprite(scrollInterface.id + 7 + i * 10, 0, "/TradingPost/sellicon"); //retracted sell button icon
            addText(scrollInterface.id + 8 + i * 10, "Click Here To Sell Item", 0xF9A74A, false, true, 0, tda, 2); //hover over text of sell icon
            
            
            setExtraImageForInterface(scrollInterface.id + 4 + i * 10, 1, "/TradingPost/progress 1");
            setExtraImageForInterface(scrollInterface.id + 4 + i * 10, 2, "/TradingPost/progress 2");
            
        }
        
        // 45300 is 45080 + 22 * 10, offset 0 of row 22, which the rows leave unused.
        itemContainerInterface = addInterface(45300);
        itemContainerInterface.height = 500;
        itemContainerInterface.width = 50;
        // The slot count comes from TOTAL_ITEMS_IN_SEARCH_TABLE, which equals TOTAL_YOUR_ITEMS at
        // 30, giving one slot per row.
        addCustomItemGroup(itemContainerInterface, 1, TOTAL_ITEMS_IN_SEARCH_TABLE, 0, 22, false, null, null, null, null, null);
        
        // Same fill as the search table: item 13174 with amounts 1750, 2750 and so on up to 30750.
        for(int i = 0; i < itemContainerInterface.inventoryAmounts.length; i++){
                itemContainerInterface.inventoryItemId[i] = 13174;
                itemContainerInterface.inventoryAmounts[i] = 1750 + i * 1000;
        }
        
        
        // 30 * 8 + 1 = 241 children: eight per row plus the container.
        scrollInterface.totalChildren(241);
        int id = 0;
        for (int i = 0; i < TOTAL_YOUR_ITEMS; i++) {
        
            //add bakcground sprite
            scrollInterface.child(id++, scrollInterface.id + 1 + i * 10, 0, 0 + i * 54);
            // Row offsets step by 54, so row 1's name sits at y 64 and its bar at y 82.
            scrollInterface.child(id++, scrollInterface.id + 2 + i * 10, 44, 10 + i * 54); //name of item text
            scrollInterface.child(id++, scrollInterface.id + 3 + i * 10, 44, 28 + i * 54); //healthbar background
            scrollInterface.child(id++, scrollInterface.id + 4 + i * 10, 44, 28 + i * 54); //healthbar
            scrollInterface.child(id++, scrollInterface.id + 5 + i * 10, 119, 31 + i * 54); //qty sold
            // Click area 197 by 54, the full row, carrying the Select and Cancel Listing actions.
            scrollInterface.child(id++, scrollInterface.id + 6 + i * 10, 0, 0 + i * 54); //set item
            scrollInterface.child(id++, scrollInterface.id + 7 + i * 10, 6, 9 + i * 54); //sell button icon
            // The hover text shares x 44 with the name and bar and sits between them vertically.
            scrollInterface.child(id++, scrollInterface.id + 8 + i * 10, 44, 20 + i * 54); //sell button hovur
            
        }
        
        // The container is the last child, index 240, at 4,5 inside the list.
        scrollInterface.child(id++, itemContainerInterface.id, 4, 5); //item container
        
        return scrollInterface;
    }

    /**
     * Creates a type 3 click target of the given size whose menu is Select and Cancel Listing,
     * leaving the other three action slots null. idx picks the font from tda and must be a valid
     * index; both callers pass 2.
     */
    public static void addTradingPostItemText(int id, String text, String tooltip, TextDrawingArea[] tda, int idx, int color, int width, int height) {
        RSInterface Tab = addTabInterface(id);
        // parentID and id both point at the widget itself.
        Tab.parentID = id;
        Tab.id = id;
        Tab.type = 3;
        Tab.atActionType = 0;
        Tab.width = width;
        Tab.height = height;
        Tab.contentType = 0;
        Tab.opacityFromUnpack = 0;
        Tab.mOverInterToTrigger = -1;
        Tab.textShadow = true;
        Tab.textDrawingAreas = tda[idx];
        Tab.defaultText = text;
        Tab.secondaryText = "";
        Tab.textColor = color;
        Tab.secondaryColor = 0;
        Tab.defaultHoverColor = 0xFFFFFF;
        Tab.secondaryHoverColor = 0;
        Tab.centerText = false;
        Tab.hasActions = false;
        Tab.isItemSearchButton = true;
        Tab.actions = new String[5];
        Tab.actions[0] = "Select";
        Tab.actions[1] = "Cancel Listing";
    }
    /**
     * Same setup as addTradingPostItemText but with a seven-entry menu: Select, five Buy amounts
     * and Open Shop. Each search row gets one.
     */
    public static void addTradingPostBuyItemText(int id, String text, String tooltip, TextDrawingArea[] tda, int idx, int color, int width, int height) {
        RSInterface Tab = addTabInterface(id);
        Tab.parentID = id;
        Tab.id = id;
        Tab.type = 3;
        Tab.atActionType = 0;
        Tab.width = width;
        Tab.height = height;
        Tab.contentType = 0;
        Tab.opacityFromUnpack = 0;
        Tab.mOverInterToTrigger = -1;
        Tab.centerText = false;
        Tab.textShadow = true;
        Tab.textDrawingAreas = tda[idx];
        Tab.defaultText = text;
        Tab.secondaryText = "";
        Tab.textColor = color;
        Tab.secondaryColor = 0;
        Tab.defaultHoverColor = 0xFFFFFF;
        Tab.secondaryHoverColor = 0;
        Tab.centerText = false;
        Tab.hasActions = false;
        Tab.isItemSearchButton = true;
        Tab.actions = new String[7];
        Tab.actions[0] = "Select";
        Tab.actions[1] = "Buy 1";
        Tab.actions[2] = "Buy 5";
        Tab.actions[3] = "Buy 10";
        Tab.actions[4] = "Buy All";
        Tab.actions[5] = "Buy X";
        Tab.actions[6] = "Open Shop";
    }
}
