package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.GameItem;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.misc.Misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs a horizontal mystery-box strip of boxes 46 px wide. Speed decays exponentially each tick
 * until the strip comes to rest on rewardSlotId.
 */
public class MysteryBoxHelper {
	private static final int ITEM_BOX_SIZE = 46;
	private static double currentSpinSpeed = 47.0;  // Initial speed
	
	public static int currentXPadding = 0, rewardSlotId;
	public static double currentXPaddingPending = 0d;
	private static final int FPS = 50;
	private static double elapsedTime = 0.0;
	private static final double initialSpinSpeed = 47.0;  // Initial speed

    private static final double totalTime = 8.0;

    // Constants to control the spinner's deceleration
    private static final double minimumSpinSpeed = 0.3; // Minimum speed to enforce deceleration
    /**
     * ln(47 / 0.3) / 12.8 gives about 0.395 per second, so speed = 47 * e^(-0.395 t) and reaches
     * 0.3 at t = 12.8 s.
     */
    private static final double decayConstant = -Math.log(minimumSpinSpeed / initialSpinSpeed) / 12.8; // Speed reaches the minimum after 12.8 seconds

    public static ArrayList<GameItem> mysteryBoxItems = new ArrayList<>();
    public static ArrayList<GameItem> originalMysteryBoxItems = new ArrayList<>();
    
    private static boolean isMysteryBoxSpinning = false, hasPutRareItemsCloseToRewardItem = false;
    
	public static void addItemToMysteryBox(int itemId, int itemPrice) {
		mysteryBoxItems.add(new GameItem(itemId, 1, itemPrice));
	}
	
	/**
	 * The original order is snapshotted only while the snapshot is still empty. Prices are stored
	 * as the slot amounts, and slots past the list are cleared to 0.
	 */
	public static void handleAddingToMysteryBoxCompletion() {
		if(originalMysteryBoxItems.size() == 0) {
			originalMysteryBoxItems.addAll(mysteryBoxItems);
		}
		for(int a = 0;a < getItemContainerInterface().inventoryItemId.length;a++) {
			if(a < mysteryBoxItems.size()) {
				getItemContainerInterface().inventoryItemId[a] = mysteryBoxItems.get(a).getItemId();
				getItemContainerInterface().inventoryAmounts[a] = mysteryBoxItems.get(a).getItemPrice();
			} else {
				getItemContainerInterface().inventoryItemId[a] = 0;
				getItemContainerInterface().inventoryAmounts[a] = 0;
			}
		}

		// The first ten items are repeated after the end so the strip looks continuous when it
		// wraps. This needs at least 10 items, and the container must be 10 slots longer than the
		// list.
		for(int a = 0;a < 10;a++) {
			getItemContainerInterface().inventoryItemId[mysteryBoxItems.size() + a] = mysteryBoxItems.get(a).getItemId();
			getItemContainerInterface().inventoryAmounts[mysteryBoxItems.size() + a] = mysteryBoxItems.get(a).getItemPrice();
		}
	}

	public static void clearMysteryBox() {
		mysteryBoxItems.clear();
		originalMysteryBoxItems.clear();
	}
	
	/**
	 * Sums per-frame speed at 0.02 s steps until speed drops below 0.3. Starting from 0 s that
	 * takes about 640 frames, about 5,900 px or 128 boxes, well under the 5000-frame cap.
	 */
	private static int getTotalPixelsTheSpinnerWillDo(double elapsedTimeSoFar) {
        double totalPixels = 0.0;

        double elapsedTimeLocal = elapsedTimeSoFar;
        // Maximum iterations to simulate the spin
        for (int a = 0; a < 5000; a++) {
            // Calculate the current spin speed using exponential decay
        	elapsedTimeLocal += 0.02;  // Time per frame (e.g., for 50 FPS, deltaTime = 0.02 seconds)
            double currentSpeed = initialSpinSpeed * Math.exp(-decayConstant * elapsedTimeLocal);

            // Check if the spin speed has dropped below the minimum before moving
            if (currentSpeed < minimumSpinSpeed) {
                break;
            }

            // Add the number of pixels moved in this frame to the total
            totalPixels += currentSpeed;
        }

        return (int) totalPixels;
    }
	
	static int totalPixels = 0, estimatedPixels = 0, displayVictoryBoxTimeDown = 0;
	static int totalPixelsOnRewardBox = 0;
	static boolean hasBoxBeenCalibrated = false;
	public static void handleMysteryBoxSpinner() {
		if(!isMysteryBoxSpinning || mysteryBoxItems.size() == 0) {
			return;
		}
		
		int totalPixelsLeftOfSpin = getTotalPixelsTheSpinnerWillDo(elapsedTime);
		if(estimatedPixels == 0) {
			estimatedPixels = totalPixelsLeftOfSpin;
		}
		// The same 223 px offset is added to the scroll position everywhere, so every use of it
		// must stay equal.
		int theBoxWeAreCurrentlyOn = ((223 + currentXPadding)/ITEM_BOX_SIZE);
		int theBoxWeAreGoingToEndUpOn = ((223 + currentXPadding + totalPixelsLeftOfSpin)/ITEM_BOX_SIZE) % mysteryBoxItems.size();
		int pixelsAwayFromEndOfRewardBox = getPixelsAwayFromRewardSlot();
		int totalBoxesLeftToGoOver = (totalPixelsLeftOfSpin - (pixelsAwayFromEndOfRewardBox % ITEM_BOX_SIZE)) / ITEM_BOX_SIZE;
		int currentItemSlotId = ((currentXPadding + 223)/ITEM_BOX_SIZE) % mysteryBoxItems.size();
		// Time, and therefore deceleration, only advances while the predicted stop lands on the
		// reward slot. Otherwise speed holds steady until the prediction lines up.
		if(theBoxWeAreGoingToEndUpOn == rewardSlotId) {
			hasBoxBeenCalibrated = true;
			elapsedTime += 0.02;
		}
		
		//THIS LINE HAS CHANCE TO ADD RARE ITEMS..
		if(currentSpinSpeed < 40 && !hasPutRareItemsCloseToRewardItem) {
			hasPutRareItemsCloseToRewardItem = true;
			GameItem rewardItem = mysteryBoxItems.get(rewardSlotId);
			List<GameItem> tempRareItem = MysteryBoxHelper.getTop10ItemsByValue();
			int slotsToChangePercentage[] = { 30, 50, 75, 75, 50 };
			int slotsToChange[] = { getArraySlot(rewardSlotId - 3), getArraySlot(rewardSlotId - 2), getArraySlot(rewardSlotId - 1), getArraySlot(rewardSlotId + 1), getArraySlot(rewardSlotId + 2) };
			HashSet<GameItem> tempItemsAlreadyUsed = new HashSet<>();
			for(int a = 0;a < slotsToChange.length;a++) {
				int slotId = slotsToChange[a], chanceOfChangingSlot = slotsToChangePercentage[a];
				GameItem originalItem = mysteryBoxItems.get(slotId);
				if(Misc.random(100) <= chanceOfChangingSlot) {
					GameItem itemToSwapWith = null;
					// Up to 25 draws are made; if none finds an unused, distinct item, that slot
					// is left as it is.
					for(int b = 0;b < 25;b++) {
						GameItem randomItem = tempRareItem.get(Misc.randomArray(tempRareItem.size()));
						if(!tempItemsAlreadyUsed.contains(randomItem) && randomItem != rewardItem && randomItem != originalItem) {
							itemToSwapWith = randomItem;
							tempItemsAlreadyUsed.add(randomItem);
							break;
						}
					}
					if(itemToSwapWith != null) {
						swapElementsByInstance(mysteryBoxItems, originalItem, itemToSwapWith);
					}
				}
			}
			handleAddingToMysteryBoxCompletion();
		}
		
		// Calculate the current spin speed using exponential decay
        currentSpinSpeed = initialSpinSpeed * Math.exp(-decayConstant * elapsedTime);

        // Stop the spinner once it has rested on the reward box long enough
        if ((currentSpinSpeed < 0.3 && totalPixelsOnRewardBox >= 5) || totalPixelsOnRewardBox >= 43) {
        	totalPixels = 0;
        	if(displayVictoryBoxTimeDown < 40) {
        		displayVictoryBoxTimeDown++;
        	} else {
        		displayVictoryScreen();
            	isMysteryBoxSpinning = false;
        	}
            return;
        }
        // Speed is clamped at 0.3 so the strip keeps creeping until the stop condition is met.
        if (currentSpinSpeed < 0.3) {
        	currentSpinSpeed = 0.3;
        }

		// Update the horizontal position of the spinner using the current spin speed
		currentXPaddingPending += currentSpinSpeed % 1.00;
		int xToAdd = (int) currentSpinSpeed;
		if(currentXPaddingPending >= 1) {
			currentXPaddingPending -= 1;
			xToAdd++;
		}

        // Calculate the total number of pixels moved so far
		if(xToAdd > 0) {
			currentXPadding += xToAdd;
			totalPixels += xToAdd;
			// Only ticks that actually move while speed is at most 1 and the reward box is under
			// the marker count toward stopping.
			if(currentSpinSpeed <= 1.0 && currentItemSlotId == rewardSlotId) {
				totalPixelsOnRewardBox++;
			}
		}

        // After the padding passes one full strip length, it is reduced to less than one box
        // width.
        if(currentXPadding >= (ITEM_BOX_SIZE * mysteryBoxItems.size())) {
        	currentXPadding %= ITEM_BOX_SIZE;
        }
		// Each child is shifted left from its original x by the current padding.
		for(int a = 0;a < getItemScrollerInterface().children.length;a++) {
			getItemScrollerInterface().childX[a] = getItemScrollerInterface().originalChildX[a] + -currentXPadding;
		}
	}
	
	/**
	 * Restores the original order, undoing the previous spin's swaps. rewardSlotId,
	 * currentXPadding and currentSpinSpeed are not reset here.
	 */
	public static void startSpinningMysteryBox() {
		elapsedTime = 0.0D;
		displayVictoryBoxTimeDown = 0;
		estimatedPixels = 0;
		totalPixels = 0;
		totalPixelsOnRewardBox = 0;
		currentXPaddingPending = 0;
		mysteryBoxItems.clear();
		mysteryBoxItems.addAll(originalMysteryBoxItems);
		hasBoxBeenCalibrated = false;
		hasPutRareItemsCloseToRewardItem = false;
		isMysteryBoxSpinning = true;
	}

    // Method to get the top 10 items by value
    public static List<GameItem> getTop10ItemsByValue() {
        // Sort items by price in descending order and limit to top 10
        List<GameItem> sortedItems = mysteryBoxItems.stream()
                .sorted(Comparator.comparingInt(GameItem::getItemPrice).reversed())
                .collect(Collectors.toList());

        // Limit to top 10 items if there are more than 10 items
        if (sortedItems.size() >= 10) {
            return sortedItems.subList(0, 10);
        }

        // If there are fewer than 10 items, return the entire list
        return sortedItems;
    }
    
    /**
     * Uses indexOf, so with duplicates only the first equal elements are swapped. Throws
     * IllegalArgumentException if either element is absent.
     */
    public static <T> void swapElementsByInstance(ArrayList<T> list, T element1, T element2) {
        // Find the indices of the elements
        int index1 = list.indexOf(element1);
        int index2 = list.indexOf(element2);

        // Swap the elements if both elements are found
        if (index1 != -1 && index2 != -1) { // Ensure both elements are present in the list
            Collections.swap(list, index1, index2);
        } else {
            throw new IllegalArgumentException("One or both elements are not present in the list.");
        }
    }
	
	/*
	 * Get slot we're looking for... to make fit list range. 
	 */
	private static int getArraySlot(int slot) {
		if(slot < 0) {
			return (mysteryBoxItems.size() + slot) % mysteryBoxItems.size();
		} else if(slot >= mysteryBoxItems.size()) {
			return slot % mysteryBoxItems.size();
		}
		return slot;
	}

	/*
	 * Return the pixels away from the end of the reward box, wrapping around the end of the item list
	 * when the reward slot lies before the current slot.
	 */
	public static int getPixelsAwayFromRewardSlot() {
		int currentItemSlotId = ((currentXPadding + 223)/ITEM_BOX_SIZE) % mysteryBoxItems.size();
		int pixelsAwayFromRewardBoxEnd = 0;
		if(currentItemSlotId == rewardSlotId) {
			pixelsAwayFromRewardBoxEnd = ITEM_BOX_SIZE - ((currentXPadding + 223) % ITEM_BOX_SIZE);
		} else if(rewardSlotId > currentItemSlotId) {
			pixelsAwayFromRewardBoxEnd = ((rewardSlotId - currentItemSlotId) * ITEM_BOX_SIZE) - ((currentXPadding + 223) % ITEM_BOX_SIZE) + ITEM_BOX_SIZE;
		} else {
			pixelsAwayFromRewardBoxEnd = ((mysteryBoxItems.size() - (currentItemSlotId - rewardSlotId)) * ITEM_BOX_SIZE) - ((currentXPadding + 223) % ITEM_BOX_SIZE) + ITEM_BOX_SIZE;
		}
		return pixelsAwayFromRewardBoxEnd;
	}
	
	/**
	 * Children of the victory screen that are shown and hidden together.
	 */
	private static final int[] VICTORY_INTERFACE_IDS = {33013, 33014, 33027, 33028, 33029, 33030, 33031, 33032, 33034};
	
    public static RSInterface getItemScrollerInterface() {
        return RSInterface.interfaceCache[33010];
    }
    
    private static RSInterface getItemContainerInterface() {
        return RSInterface.interfaceCache[33011];
    }
	
	public static void displayVictoryScreen() {
		for (int interfaceId : VICTORY_INTERFACE_IDS) {
			RSInterface.interfaceCache[interfaceId].isHidden = false;
		}
		// Reports button 11 through the packet helper once the screen is visible.
		Client.getClient().getPacketHelper().sendClickingButton(11);
	}

	public static void hideVictoryScreen() {
		for (int interfaceId : VICTORY_INTERFACE_IDS) {
			RSInterface.interfaceCache[interfaceId].isHidden = true;
		}
		// Hiding the victory screen also halts any spin still in progress.
		isMysteryBoxSpinning = false;
	}
}
