/*
 * Builds the crate reward interface. It has a background, a close button, two item containers,
 * title and reward text, and two animated shine images with extra frames. Every position is
 * relative to startingX and startingY. To move the whole window, change those two values. The
 * reward and crate containers are filled with fixed item ids at amount 1, and the text shows fixed
 * strings.
 */
package com.alrotec.client.interfaces.barrows;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.InterfaceImage;

public class CrateRewardInterface extends RSInterface {

	public static final int interfaceId = 36750;


	public static void crateRewardInterface(TextDrawingArea tda[]) {
		RSInterface rsi = RSInterface.addTabInterface(interfaceId);

		// Base point for all children; for example, the close button lands at 344,47.
		int startingX = 143;
		int startingY = 40;
		// Ten children, one per child call below; the count must match.
		rsi.totalChildren(10);
		int id = 0;
		rsi.child(id++, startingX, startingY,
				new InterfaceImage(36751, "/CrateInterface/background 0"));

		RSInterface.addHoverButton(36752, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250, 36753, 3);
		RSInterface.addHoveredButton(36753, "/PriceCheckerInterface/close", 2, 21, 21, 36754);
		rsi.child(id++, 36752, startingX + 201, startingY + 7);
		rsi.child(id++, 36753, startingX + 201, startingY + 7);

		RSInterface rewardsContainer = RSInterface.addInterface(36755);
		// Draws reward items at 1.8 times their normal size in a one-slot grid.
		rewardsContainer.containerItemScale = 1.8;
		RSInterface.addCustomItemGroup(rewardsContainer, 1, 1, 8, 6, true, "Select", null, null, null, null);
		for(int i = 0; i < rewardsContainer.inventoryItemId.length; i++) {
			rewardsContainer.inventoryItemId[i] = 21022;
			rewardsContainer.inventoryAmounts[i] = 1;
		}


		RSInterface crateContainer = RSInterface.addInterface(36756);
		// Shows the crate at three times its size. Examine and the item actions are turned off, so
		// this slot only displays.
		crateContainer.containerItemScale = 3.0;
		crateContainer.hasItemExamineOption = false;
		RSInterface.addCustomItemGroup(crateContainer, 1, 1, 0, 0, false, null, null, null, null, null);
		for(int i = 0; i < crateContainer.inventoryItemId.length; i++) {
			crateContainer.inventoryItemId[i] = 32429;
			crateContainer.inventoryAmounts[i] = 1;
		}

		
		rsi.child(id++, startingX + 115, startingY + 10, RSInterface.addText(36758, "Diamond Crate", 0xff981f, true, true, 0, tda, 2));
		
		// Resolves to x 212, y 136.
		rsi.child(id++, crateContainer.id, startingX + 11  + 47 +11, startingY + 96);
		
		// Frames 0 to 8 of the shine, drawn transparent at x 185 over the top of the window.
		rsi.child(id++, startingX + 42, startingY, new InterfaceImage(36757, "/CrateInterface/shine 0")
				.addExtraSprite(1, "/CrateInterface/shine 1")
				.addExtraSprite(2, "/CrateInterface/shine 2")
				.addExtraSprite(3, "/CrateInterface/shine 3")
				.addExtraSprite(4, "/CrateInterface/shine 4")
				.addExtraSprite(5, "/CrateInterface/shine 5")
				.addExtraSprite(6, "/CrateInterface/shine 6")
				.addExtraSprite(7, "/CrateInterface/shine 7")
				.addExtraSprite(8, "/CrateInterface/shine 8")
				.setIsTransparent(true));
		
		rsi.child(id++, startingX, startingY, new InterfaceImage(36759, "/CrateInterface/down_shine 0")
				.addExtraSprite(1, "/CrateInterface/down_shine 1")
				.setIsTransparent(true));
		
		// Resolves to x 231, y 80, above the item name and price text.
		rsi.child(id++, rewardsContainer.id, startingX + 30  + 47 +11, startingY + 40);
		
		rsi.child(id++, startingX + 115, startingY + 204, RSInterface.addText(36760, "Ancestral Robe Topz", 0xffc900, true, true, 0, tda, 2));
		
		rsi.child(id++, startingX + 115, startingY + 220, RSInterface.addText(36761, "<img=156> 40,000 Pk Points", 0xf5ab2a, true, true, 0, tda, 1));
	}




}
