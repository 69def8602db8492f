package com.alrotec.client;

/**
 * An item with its amount and price. Two GameItems are equal only when they are the same object.
 */
public class GameItem {

	private final int itemId;
	private final int amount;
	private final int price;

	public GameItem(int itemId, int amount, int price) {
		this.itemId = itemId;
		this.amount = amount;
		this.price = price;
	}

	public int getItemId() {
		return itemId;
	}

	public int getAmount() {
		return amount;
	}

	public int getItemPrice() {
		return price;
	}
}
