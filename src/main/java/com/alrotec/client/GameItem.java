/*
 * Holds an item id and a price, read back through the getters; neither value can change after
 * construction.
 */
package com.alrotec.client;

/**
 * An item and its price. Two GameItems are equal only when they are the same object.
 */
public class GameItem {

	private final int itemId;
	private final int price;

	public GameItem(int itemId, int amount, int price) {
		this.itemId = itemId;
		this.price = price;
	}

	public int getItemId() {
		return itemId;
	}

	public int getItemPrice() {
		return price;
	}
}
