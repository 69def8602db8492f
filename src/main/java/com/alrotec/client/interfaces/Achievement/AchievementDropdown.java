/*
 * Queues achievement pop-ups in one shared static list and shows them one at a time as a walkable
 * overlay. addNewDropdown appends to the queue. Each processDropdowns call either moves the
 * current pop-up one step through slide down, hold and slide up, or, when none is active, takes
 * the head of the queue and writes its text into the overlay's children.
 */
package com.alrotec.client.interfaces.Achievement;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;

import java.util.ArrayList;

public class AchievementDropdown {
	
	public static final int interfaceId = 46500;
	
	/**
	 * Vertical offset of the pop-up; each new pop-up resets it to -73, and stages 0, 2 and 3 step
	 * it.
	 */
	public static double currentAchievementY = -73;
	
	public static ArrayList<AchievementDropdown> allDropDowns = new ArrayList<AchievementDropdown>();
	public static AchievementDropdown currentAchievementDropdown;
	
	// ticks of how long the interface should be on screen
	public static int dropDownTicks = 0;
	/**
	 * Stage codes: 0 slides down 2 per call, 1 holds, 2 and 3 slide up 3 or 5 per call, 10
	 * releases the pop-up.
	 */
	public static int dropDownStage = 0;
	
	public int achievementId;
	public String achievementLine1;
	public String achievementLine2;
	public String achievementLine3;
	
	public static void processDropdowns() {
		if(currentAchievementDropdown != null) {
			if(dropDownTicks == 0) {
				Client.instance.walkableInterfaceFourId = interfaceId;
			}
			switch(dropDownStage) {
				case 0: // slide down from Y -73 to Y 6
					// The test runs before the step: from -73, Y reaches 7 after 40 calls, the
					// next call switches stage and still adds 2, leaving 9.
					if(currentAchievementY >= 6) {
						dropDownStage = 1;
						dropDownTicks = 0;
					}
					currentAchievementY += 2;					
					break;
				case 1: // stay at Y 6 for 240 ticks
					if(dropDownTicks >= 240) {
						dropDownStage = 2;
						dropDownTicks = 0;
					}
					break;
				case 2: // slide back up to Y -73
					if(currentAchievementY <= -73) {
						dropDownStage = 10;
					}
					currentAchievementY -= 3;					
					break;
				case 3: // faster slide back up to Y -73
					if(currentAchievementY <= -73) {
						dropDownStage = 10;
					}
					currentAchievementY -= 5;					
					break;
				case 10:
					currentAchievementDropdown = null;
					break;
			}
			// Counts every call in every stage; stage 1 compares it with 240 after the reset made
			// on entry.
			dropDownTicks++;
		} else {
			if(allDropDowns.size() > 0) {
				currentAchievementDropdown = allDropDowns.get(0);
				RSInterface.interfaceCache[46502].defaultText = currentAchievementDropdown.achievementLine1;
				RSInterface.interfaceCache[46503].defaultText = currentAchievementDropdown.achievementLine2;
				RSInterface.interfaceCache[46504].defaultText = currentAchievementDropdown.achievementLine3;
				// A third line longer than one character picks image 0 and height 73; otherwise
				// image 1, a blank third line and height 59.
				if(currentAchievementDropdown.achievementLine3.length() > 1) {
					RSInterface.changeInterfaceImage(46501, 0);
					RSInterface.interfaceCache[46507].height = 73;
				} else {
					RSInterface.changeInterfaceImage(46501, 1);
					RSInterface.interfaceCache[46504].defaultText = "";
					RSInterface.interfaceCache[46507].height = 59;
				}
				// The head is dropped only after its text is copied, so pop-ups show in the order
				// they were added.
				allDropDowns.remove(0);
				currentAchievementY = -73;
				Client.instance.walkableInterfaceFourId = interfaceId;
				dropDownStage = 0;
				dropDownTicks = 0;
			} else {
				Client.instance.walkableInterfaceFourId = -1;
			}
		}
	}

	/**
	 * @return the X position of the dropdown interface
	 */
	public static int getInterfaceX() {
		return 99;
	}

	public static void addNewDropdown(int achievementId, String line1, String line2, String line3) {
		allDropDowns.add(new AchievementDropdown(achievementId, line1, line2, line3));
	}
	
	AchievementDropdown(int achievementId, String achievementLine1, String achievementLine2, String achievementLine3) {
		this.achievementId = achievementId;
		this.achievementLine1 = achievementLine1;
		this.achievementLine2 = achievementLine2;
		this.achievementLine3 = achievementLine3;
	}
}
