/*
 * Builds the donation bonus window. It creates a background, a close button pair, two header
 * texts, a clickable donate link, two five-slot item rows, and ten each of price labels, claim
 * labels and hover buttons. It then places 48 children. The ten-entry sets are split across two
 * rows of five: entries 0 to 4 go to the top row and entries 5 to 9 to the bottom row.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

public class IncrementalDonationInterface extends RSInterface {

	public static final int interfaceId = 33900;
	
	public static void incrementalDonationsInterface(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		addSprite(33901,2,"/IncrementalDonationRewards/background");
		addHoverButton(33902,"/PriceCheckerInterface/close",1,21,21,"Close",250,33903, 3);
		addHoveredButton(33903,"/PriceCheckerInterface/close",2,21,21,33904);
		
		addText(33905,"@yel@Donation Bonuses! Your Total: $4,483", 0xff981f, true, true, 0, tda, 2);
		addText(33906,"<col=bab3ac>Donate @gre@$32<col=bab3ac> to claim your next bonus!", 0xff981f, true, true, 0, tda, 0);
		addClickableText(33907, "Donate Now!", "Select (opens website)", tda, 0, 0xf8ba1d, 60, 16, false);

		RSInterface itemContainer = addInterface(33910);
		itemContainer.height = 60;
		itemContainer.width = 514;
		// Each container is one row of five item slots, filled by the loop that follows.
		addCustomItemGroup(itemContainer, 5, 1, 60, 0, false, null, null, null, null, null);
		for (int a = 0; a < itemContainer.inventoryAmounts.length; a++) {
			itemContainer.inventoryItemId[a] = 13174;
			// Every slot holds item 13174, with amounts rising by 1000: slot 0 holds 1000 and slot
			// 4 holds 5000.
			itemContainer.inventoryAmounts[a] = (a * 1000) + 1000; 
		}
		
		RSInterface itemContainerTwo = addInterface(33912);
		itemContainerTwo.height = 60;
		itemContainerTwo.width = 514;
		addCustomItemGroup(itemContainerTwo, 5, 1, 60, 0, false, null, null, null, null, null);
		for (int a = 0; a < itemContainerTwo.inventoryAmounts.length; a++) {
			itemContainerTwo.inventoryItemId[a] = 13174;
			itemContainerTwo.inventoryAmounts[a] = (a * 1000) + 1000; 
		}

		
		for(int a = 0; a < 10; a++) {
			// Labels read "$0,000" through "$9,000". The first five go to the top row and the last
			// five to the bottom row.
			addText(33920+a,"$"+a+",000", 0xF69019, true, true, 0, tda, 2);
		}
		
		for(int a = 0; a < 10; a++) {
			addText(33930+a,"CLAIM"+a, 0xF69019, true, true, 0, tda, 2);
		}
		
		for(int a = 0; a < 10; a++) {
			// Button ids step by 3, giving 33940 to 33967. The layout below places each id and the
			// id after it at the same spot.
			addButtonWithHover(33940+(a*3),"Claim","IncrementalDonationRewards/button",2,3);
		}
		
		
		tab.totalChildren(48);
		int id = 0;
		tab.child(id++, 33901, 10, 11);
		tab.child(id++, 33902, 473, 18);
		tab.child(id++, 33903, 473, 18);
		tab.child(id++, 33905, 258, 21);
		tab.child(id++, 33906, 258, 48);
		tab.child(id++, 33907, 22, 23);
		
		for(int a = 0; a < 5; a++) {
			// Columns are 92 px apart, so the top-row x values are 59, 151, 243, 335 and 427. The
			// bottom row is shifted 24 px right, starting at 83.
			tab.child(id++, 33920+a, 59+(a*92), 124);
		}
		
		for(int a = 0; a < 5; a++) {
			tab.child(id++, 33925+a, 83+(a*92), 257);
		}

		for(int a = 0; a < 5; a++) {
			tab.child(id++, 33940+(a*3), 26+(a*92), 144);
			tab.child(id++, 33940+(a*3)+1, 26+(a*92), 144);
		}
		
		for(int a = 0; a < 5; a++) {
			// 33955 is 33940 + 5*3, the sixth button, so the bottom row uses buttons 5 to 9.
			tab.child(id++, 33955+(a*3), 50+(a*92), 277);
			tab.child(id++, 33955+(a*3)+1, 50+(a*92), 277);
		}
		
		for(int a = 0; a < 5; a++) {
			tab.child(id++, 33930+a, 59+(a*92), 150);
		}
		
		for(int a = 0; a < 5; a++) {
			tab.child(id++, 33935+a, 83+(a*92), 283);
		}
		
		tab.child(id++, 33910, 44, 69);
		tab.child(id++, 33912, 68, 202);
		
	}
	
	
}
