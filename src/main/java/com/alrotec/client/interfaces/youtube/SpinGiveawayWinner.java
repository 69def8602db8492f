/*
 * Runs an animated giveaway draw on fixed widgets in interfaceCache, with all its state held in
 * static fields. startSpin arms a draw. pulse is then called repeatedly: it takes the next queued
 * winner, shows a loading countdown, cycles random participant names while winnerPulse counts
 * down, and at 1 reveals the winner. After the reveal it prompts for the next spin or reports that
 * the draw is finished. resetGiveaway empties both lists and resets the counters.
 */
package com.alrotec.client.interfaces.youtube;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.misc.Misc;

import java.util.ArrayList;

public class SpinGiveawayWinner {

	public static ArrayList<String> allParticipants = new ArrayList<>();

	public static ArrayList<YouTubeGiveawayWinner> allWinners = new ArrayList<YouTubeGiveawayWinner>();

	/**
	 * Set to 500 when a winner is taken and lowered by one for each pulse after the countdown. A
	 * value of 1 holds the reveal state, and 0 means idle.
	 */
	public static int winnerPulse = 0;
	
	public static boolean canStartSpin = false;
	
	static YouTubeGiveawayWinner currentWinner;

	static int spinningWinnerNumber;
	static int totalAmountOfWinners;
	
	static int totalAmountOfDots;
	/**
	 * The interval in ticks between name changes. It is set to 1 at the first spin and grows by
	 * one after each change, so the names change more slowly as the spin goes on.
	 */
	static int frequencyOfChangingUsernames;
	
	/**
	 * Shown as ceil(n/50) seconds: 150 shows 3, 101 shows 3, and 100 shows 2.
	 */
	static int startCountdown;

	public static void resetGiveaway() {
		allWinners.clear();
		allParticipants.clear();
		spinningWinnerNumber = 0;
		totalAmountOfWinners = 0;
		totalAmountOfDots = 0;
		winnerPulse = 0;
		startCountdown = 150;
	}

	public static void pulse() {
		
		if (!canStartSpin) {
			return;
		}
		
		// With no current winner, the front of the queue is taken. If the queue is empty, the draw
		// is disarmed instead.
		if (currentWinner == null) {
			if (allWinners.size() > 0) {
				winnerPulse = 500;
				if (spinningWinnerNumber == 0) {
					spinningWinnerNumber = 1;
					frequencyOfChangingUsernames = 1;
					totalAmountOfWinners = allWinners.size();
				} else {
					spinningWinnerNumber++;
				}
				
				
				currentWinner = allWinners.get(0);
				allWinners.remove(0);
				
				// The amount widget gets itemAmount through inventoryAmountsExtraVisual, while
				// inventoryAmounts holds itemValue.
				getItemContainer().inventoryItemId[0] = currentWinner.itemId + 1;
				getItemContainer().inventoryAmountsExtraVisual[0] = currentWinner.itemAmount;
				getItemContainer().inventoryAmounts[0] = currentWinner.itemValue;
				
				getItemName().defaultText = currentWinner.itemName;
				
				getNavBarLabel().defaultText = "Spin " + spinningWinnerNumber +" of " + totalAmountOfWinners + "!";
				
				getWinnerLabelBig().defaultText = "";
				// allParticipants must not be empty here, or get(0) throws.
				getWinnerLabelSmall().defaultText = allParticipants.get(0);
				
				
				RSInterface.changeInterfaceImage(getBackground().id, 0);
				
			} else {
				canStartSpin = false;
			}
		}
		if (winnerPulse > 0) {
			// winnerPulse is never lowered from 1, so this branch repeats every pulse. The label
			// alternates between two colour tags, one for 13 of every 24 ticks and the other for
			// 11.
			if (winnerPulse == 1) {
				
				if (Client.mainGameProcessTicks % 24  <= 12) {
					getButtonLabel().defaultText = "@or5@WINNER WINNER!";	
				} else {
					getButtonLabel().defaultText = "@yel@WINNER WINNER!";
				}
				
				getWinnerLabelBig().defaultText = "@yel@" + currentWinner.winnerName;
				getWinnerLabelSmall().defaultText = "";
				
				RSInterface.changeInterfaceImage(getBackground().id, 1);
				
				if (spinningWinnerNumber == totalAmountOfWinners) {
					getSmallLabelBelow().defaultText = "Items are automatically added to the winners bank!";
				} else {
					getSmallLabelBelow().defaultText = "Click on the button to start spin #" + (spinningWinnerNumber + 1) + "!";
				}
				
			}else {
				
				if (startCountdown > 0) {
					
					int secondsLeft = (int)Math.ceil(startCountdown / (double)50);
					getButtonLabel().defaultText = "LOADING...";
					getWinnerLabelSmall().defaultText = secondsLeft + "";
					startCountdown--;
					// Returning here keeps winnerPulse from falling during the countdown.
					return;
				}
				
				getButtonLabel().defaultText = "SPINNING!";
				getSmallLabelBelow().defaultText = "Items are automatically added to the winners bank!";
				// Since the interval grows after each change, a name shows first for about 1 tick,
				// then about 2, then about 3, and so on.
				if (Client.mainGameProcessTicks % frequencyOfChangingUsernames == 0) {
					getWinnerLabelSmall().defaultText = allParticipants.get(Misc.randomArray(allParticipants.size()));
					frequencyOfChangingUsernames++;
				}
				winnerPulse--;
			}
		}
	}
	
	public static void startSpin() {
		// A spin can start only when winners remain and no spin is running (winnerPulse is 0 or
		// 1). Clearing currentWinner makes the next pulse take a new winner.
		if (allWinners.size() > 0 && winnerPulse <= 1) {
			canStartSpin = true;
			currentWinner = null;
			startCountdown = 150;
		}
	}
	
	/**
	 * Each getter returns a fixed widget from interfaceCache, so these ids must match the loaded
	 * interface.
	 */
	public static RSInterface getBackground() {
		return RSInterface.interfaceCache[43511];
	}
	
	public static RSInterface getNavBarLabel() {
		return RSInterface.interfaceCache[43512];
	}
	
	public static RSInterface getWinnerLabelBig() {
		return RSInterface.interfaceCache[43516];
	}
	public static RSInterface getWinnerLabelSmall() {
		return RSInterface.interfaceCache[43517];
	}
	
	public static RSInterface getButtonLabel() {
		return RSInterface.interfaceCache[43519];
	}
	
	public static RSInterface getSmallLabelBelow() {
		return RSInterface.interfaceCache[43520];
	}
	
	public static RSInterface getItemContainer() {
		return RSInterface.interfaceCache[43514];
	}
	
	public static RSInterface getItemName() {
		return RSInterface.interfaceCache[43515];
	}
}
