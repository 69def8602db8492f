/*
 * Builds the widgets for a column of five status orbs, fixed and resizable HP and shield bars, and
 * a rewards panel with a 17x8 item grid and three buttons. loadInterface must run before
 * arrangeOrbs, because arrangeOrbs reads the static orbs list that loadInterface fills. It then
 * reaches each orb's children through interfaceCache at fixed offsets from the orb's own id. Each
 * arrangeOrbs call hides all orbs and then shows and fills one orb per comma-separated
 * "title:spriteId:percentage" entry, in list order.
 */
package com.alrotec.client.interfaces.tob;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;
import com.alrotec.client.cache.graphics.types.InterfaceImage;

import java.util.ArrayList;

public class TobInterfaces extends RSInterface {

	/**
	 * Root id; the orb containers take ids 23001, 23011, 23021, 23031 and 23041, and each has
	 * children at container id +1 to +4, created by createOrb.
	 */
	public static final int interfaceId = 23000;
    
	/**
	 * Filled by loadInterface in top-to-bottom order, so the i-th entry of the orb data string
	 * drives the i-th element.
	 */
	public static ArrayList<RSInterface> orbs = new ArrayList<RSInterface>();
	public static RSInterface greenHpBarFixed;
	public static RSInterface shieldHpBarFixed;
	public static RSInterface greenHpBarResize;
	public static RSInterface shieldHpBarResize;
	
	/**
	 * An entry such as "W:1:80" sets the title, the sprite id and the fill. More than five entries
	 * make orbs.get throw, an entry with fewer than three fields throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException. An
	 * empty string splits to one empty entry and so also throws.
	 */
	public static void arrangeOrbs(String orbsData) {
		
		String[] splitData = orbsData.split(",");
		
		// Hiding every orb first means that orbs past the number of entries stay hidden when a
		// shorter list arrives.
		for (RSInterface orb : orbs) {
			orb.isHidden = true;
		}
		
		for (int i = 0; i < splitData.length; i++) {
			String[] orbData = splitData[i].split(":");
			RSInterface orbInterface = orbs.get(i);
			orbInterface.isHidden = false;
			
			String orbTitle = orbData[0]; // get orb name
			RSInterface.interfaceCache[orbInterface.id + 4].defaultText = orbTitle;
			
			int orbSpriteId = Integer.parseInt(orbData[1]); // get orb sprite id
			((InterfaceImage) RSInterface.interfaceCache[orbInterface.id + 2]).currentSpriteId = orbSpriteId;
			
			int orbPercentage = Integer.parseInt(orbData[2]); // get orb percentage
			// The black overlay at id+3 covers the empty part of the orb, so its height shrinks as
			// the percentage grows. With 80 the result is (20*26)/100 = 5 after integer division;
			// 0 gives the full 26, and 100 gives 0.
			int blackOrbHeight = (100 - orbPercentage) * 26 / 100; // 26 is the actual max orb height of 100%
			((InterfaceImage) RSInterface.interfaceCache[orbInterface.id + 3]).getCurrentSprite().myHeight = blackOrbHeight;
			
		}
		
		
	}
	
	public static void loadInterface(TextDrawingArea[] textDrawingAreas) {

		RSInterface rsi = RSInterface.addTabInterface(interfaceId);
		
		RSInterface orbOne = createOrb(textDrawingAreas, interfaceId + 1);
		RSInterface orbTwo = createOrb(textDrawingAreas, interfaceId + 10);
		RSInterface orbThree = createOrb(textDrawingAreas, interfaceId + 20);
		RSInterface orbFour = createOrb(textDrawingAreas, interfaceId + 30);
		RSInterface orbFive = createOrb(textDrawingAreas, interfaceId + 40);
		
		orbs.add(orbOne);
		orbs.add(orbTwo);
		orbs.add(orbThree);
		orbs.add(orbFour);
		orbs.add(orbFive);

		// The orbs are stacked 35 pixels apart at x 0.
		rsi.newChild(0, 0, orbOne);
		rsi.newChild(0, 35, orbTwo);
		rsi.newChild(0, 70, orbThree);
		rsi.newChild(0, 105, orbFour);
		rsi.newChild(0, 140, orbFive);
		
		// Each bar puts two frames of the same sprite file, index 0 and index 1, at the same
		// origin, with a percentage text at (146,3) whose starting value is fixed here.
		greenHpBarFixed = RSInterface.addTabInterface(23050);
		greenHpBarFixed.newChild(0, 0, RSInterface.addSprite(23051, 0, "/TOB/hp_bar_fixed"));
		greenHpBarFixed.newChild(0, 0, RSInterface.addSprite(23052, 1, "/TOB/hp_bar_fixed"));
		greenHpBarFixed.newChild(146, 3, RSInterface.addText(23053, "74.3%", 0, true, false, 0, textDrawingAreas, 0));
		
		shieldHpBarFixed = RSInterface.addTabInterface(23060);
		shieldHpBarFixed.newChild(0, 0, RSInterface.addSprite(23061, 0, "/TOB/shield_bar_fixed"));
		shieldHpBarFixed.newChild(0, 0, RSInterface.addSprite(23062, 1, "/TOB/shield_bar_fixed"));
		shieldHpBarFixed.newChild(146, 3, RSInterface.addText(23063, "62.1%", 0xFF0000, true, false, 0, textDrawingAreas, 0));
		
		
		greenHpBarResize = RSInterface.addTabInterface(23070);
		// The resizable variants are 700 wide and move the text to x 330.
		greenHpBarResize.width = 700;
		greenHpBarResize.newChild(0, 0, RSInterface.addSprite(23071, 0, "/TOB/hp_bar_resize"));
		greenHpBarResize.newChild(0, 0, RSInterface.addSprite(23072, 1, "/TOB/hp_bar_resize"));
		greenHpBarResize.newChild(330, 3, RSInterface.addText(23073, "74.3%", 0, true, false, 0, textDrawingAreas, 0));
		
		shieldHpBarResize = RSInterface.addTabInterface(23080);
		shieldHpBarResize.width = 700;
		shieldHpBarResize.newChild(0, 0, RSInterface.addSprite(23081, 0, "/TOB/shield_bar_resize"));
		shieldHpBarResize.newChild(0, 0, RSInterface.addSprite(23082, 1, "/TOB/shield_bar_resize"));
		shieldHpBarResize.newChild(330, 3, RSInterface.addText(23083, "62.1%", 0xFF0000, true, false, 0, textDrawingAreas, 0));
		
		// TOB REWARDS INTERFACE
		RSInterface rewardsInterface = RSInterface.addTabInterface(23090);
		// Every rewards child is positioned relative to this origin.
		int startX = 136;
		int startY = 60;
		rewardsInterface.newChild(startX, (startY), addSprite(23091, 0, "/TOB/background")); // Background

		rewardsInterface.newChild(startX + 212, (startY + 7), new CloseButton(23092, "/PriceCheckerInterface/close", 1, 2));

		RSInterface rewards = addInterface(23093);
		addCustomItemGroup(rewards, 2, 3, 17, 8, true, "Take", null, null, null, null);

		// Placeholder items in every slot
		for (int i = 0; i < rewards.inventoryAmounts.length; i++) {
			// The loop is bounded by inventoryAmounts but writes inventoryItemId, so it relies on
			// both arrays having the same length.
			rewards.inventoryItemId[i] = 1051;
		}

		rewardsInterface.newChild(startX + 15, (startY + 50), rewards);

		// withdraw-bank // withdraw-inventory // Discard-all
		rewardsInterface.newChild(startX + 9, (startY + 176), new ButtonWithHover(23094, "WildernessKeysInterface/withdraw_bank", 0, 1, "Withdraw-To-Bank"));
		// The three buttons share a row and are spaced 40 pixels apart.
		rewardsInterface.newChild(startX + 49, (startY + 176), new ButtonWithHover(23095, "WildernessKeysInterface/withdraw_inventory", 0, 1, "Withdraw-To-Inventory"));
		rewardsInterface.newChild(startX + 89, (startY + 176), new ButtonWithHover(23096, "WildernessKeysInterface/discard", 0, 1, "Discard-All"));
		
	}

	/**
	 * Creates four children with ids interfaceId+1 to +4: the frame, the orb image with an extra
	 * sprite at index 1, the black overlay at the same (4,4) offset as the orb, and the title
	 * text.
	 */
	private static RSInterface createOrb(TextDrawingArea[] textDrawingAreas, int interfaceId) {
		RSInterface rsi = RSInterface.addTabInterface(interfaceId);

		rsi.newChild(0, 0, new InterfaceImage(interfaceId + 1, "/TOB/orb_box").setIsTransparent(false));
		rsi.newChild(4, 4,
				new InterfaceImage(interfaceId + 2, "/TOB/0").addExtraSprite(1, new Sprite("/TOB/1")).setIsTransparent(false));
		
		//Height needs to start at 26 AKA 100%, and go down to 0 until 0%
		rsi.newChild(4, 4, new InterfaceImage(interfaceId + 3, "/TOB/3").setIsTransparent(false));
		// Orb title
		rsi.newChild(17, 8, RSInterface.addText(interfaceId + 4, "W", 0xFFFFF0, true, true, 0, textDrawingAreas, 3));
		
		return rsi;
	}
}
