/*
 * Holds one search match: its item id (slot value minus one), the price taken from the slot
 * amount, and the source category that handleSearchQuery groups sections by.
 */
package com.alrotec.client.interfaces.price_estimate;

public class SearchItem {

    public SearchItem(int itemId, int itemPrice, PriceCategory category) {
        this.itemId = itemId;
        this.itemPrice = itemPrice;
        this.category = category;
    }

    private int itemId;
    private int itemPrice;
    private PriceCategory category;

    public int getItemId() {
        return itemId;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public PriceCategory getCategory() {
        return category;
    }
}
