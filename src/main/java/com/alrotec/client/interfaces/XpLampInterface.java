/*
 * Builds the experience lamp chooser: a centred background with extra images, two instruction
 * lines, a two-row grid of 16 skill buttons, a confirm text and a close button. Children are
 * placed by slot index into the 22 slots declared up front, so that count must change whenever a
 * child is added or removed.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.CloseButton;

import java.util.ArrayList;

public class XpLampInterface extends RSInterface {

	public static final int interfaceId = 28_300;
	
    public static void xpLampInterface(final TextDrawingArea[] tda) {
    	RSInterface rsi = addTabInterface(interfaceId);
    	// 22 equals 1 background + 2 text lines + 16 skill buttons + confirm + level preview +
    	// close.
    	rsi.totalChildren(22);
    	int id = 0;
    	int interfaceWidth = 366;
    	// Centres the panel in a 514-wide area: 514 - 366 - (514 - 366) / 2 = 148 - 74 = 74.
    	int interfaceX = 514 - interfaceWidth - (514 - interfaceWidth)/2, interfaceY = 50;
    	rsi.child(id++, interfaceX, interfaceY, addSprite(28_301, 0, "/XpLampInterface/background"));
		setExtraImageForInterface(28_301, 1, "/XpLampInterface/background 1");
		setExtraImageForInterface(28_301, 2, "/XpLampInterface/background 2");
		
    	rsi.child(id++, interfaceX + interfaceWidth/2, interfaceY + 40, addText(28_302, "@yel@Choose the stat you wish to be advanced!", 0x605048, true, true, 0, tda, 1));
    	rsi.child(id++, interfaceX + interfaceWidth/2, interfaceY + 55, addText(28_303, "@yel@You will be granted 500,000 experience", 0x605048, true, true, 0, tda, 1));
    	String[] skillsToAdd = { "Agility", "Herblore", "Thieving", "Crafting", "Runecrafting", "Slayer", "Farming", "Hunter", "Mining", "Smithing", "Fishing", "Cooking", "Firemaking", "Woodcutting", "Fletching", "Construction" };
		//skill buttons

		ArrayList<Integer> allData = new ArrayList<Integer>();
		// The loop runs from 1 so sprite names match skill_1 to skill_16; skillsToAdd is read at
		// index - 1, so its order must match the sprite numbering.
		for(int index = 1; index <= 16; index++) {
			ButtonWithHover skillButton = new ButtonWithHover(
					28_310 + index,
					new Sprite("/XpLampInterface/skill_"+index+"_basic"),
					new Sprite("/XpLampInterface/skill_"+index+"_hover"),
					"Select @or1@" + skillsToAdd[index - 1]
					).
					addExtraButtonImage(1, 
							new Sprite("/XpLampInterface/skill_"+index+"_selected"),
							new Sprite("/XpLampInterface/skill_"+index+"_selected"));
			// Indexes 1 to 8 fill columns 0 to 7 of the top row and 9 to 16 reuse columns 0 to 7
			// on a row 35 pixels lower, so index 9 sits at x interfaceX + 45 under index 1.
			int x = interfaceX + 45 + ((index > 8 ? index - 9 : index - 1)*35);
			int y = interfaceY + 80 + (index > 8 ? 35 : 0);
			rsi.child(id++, x, y, skillButton);
			allData.add(skillButton.id);
		}
		rsi.child(id++, interfaceX + interfaceWidth/2 - 25, interfaceY + 155, addClickableText(28_304, "Confirm!", "Select", tda, 2, 0xfff71f, 50, 18, true));
		// Reads the confirm text straight from interfaceCache at 28_304, so it relies on the
		// previous line having registered it there.
		interfaceCache[28_304].textAlignment = TextDrawingArea.TextAlignment.CENTER;
		rsi.child(id++, interfaceX + interfaceWidth/2, interfaceY + 182, addText(28_305, "Your Agility level will go from level 88 -> 90", 0xbababa, true, true, 0, tda, 0));
		rsi.child(id++, interfaceX + interfaceWidth - 32, interfaceY + 10, new CloseButton(28_307, "/XpLampInterface/close", 0, 1));
	}
}
