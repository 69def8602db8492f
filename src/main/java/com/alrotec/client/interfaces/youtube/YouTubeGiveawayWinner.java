/*
 * Holds one queued giveaway result: the winner's name and the item's name, id, amount and value,
 * which SpinGiveawayWinner.pulse copies into its display widgets.
 */
package com.alrotec.client.interfaces.youtube;

public class YouTubeGiveawayWinner {

	public String winnerName;

	public String itemName;

	public int itemId;

	public int itemAmount;
	
	public int itemValue;

	public YouTubeGiveawayWinner(String winnerName, String itemName, int itemId, int itemAmount, int itemValue) {
		this.winnerName = winnerName;
		this.itemName = itemName;
		this.itemId = itemId;
		this.itemAmount = itemAmount;
		this.itemValue = itemValue;
	}
}
