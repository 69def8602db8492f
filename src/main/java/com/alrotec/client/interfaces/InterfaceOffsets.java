/*
 * Gives screen offsets for walkable overlay interfaces. The offsets depend on whether XP drops are
 * shown, whether the client is in resizable mode, and which other overlays are open. Ids with no
 * case get 0 on both axes.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.Configuration;
import com.alrotec.client.cache.graphics.RSInterface;

public class InterfaceOffsets {

	public static int getInterfaceOffsetY(int interfaceId) {
		switch (interfaceId) {
		case 28000: // Bounty Hunter
			return Configuration.DISPLAY_XP_DROPS ? 26 : 0; 
		case 28020:
			// 28020 stacks below 28000. It starts at 34 with XP drops on or 4 with them off, then
			// adds 20 when child 1 of 28000 is hidden or 69 when it is shown. With XP drops on and
			// that child visible, the offset is 34+69 = 103.
			int startY = Configuration.DISPLAY_XP_DROPS ? 34 : 4;
			if (isWalkableInterfaceOpen(28000)) {
				boolean isBountyHunterInterfaceHidden = RSInterface.interfaceCache[RSInterface.interfaceCache[28000].children[1]].isHidden;
				if (isBountyHunterInterfaceHidden) {
					startY+=20;
				} else {
					startY+=69;
				}
			}
			return startY;
		case 28120:
			// The XP drop setting is checked before resizable mode: the offset is 32 with drops
			// on, otherwise 20 in resizable mode, otherwise 2.
			return Configuration.DISPLAY_XP_DROPS ? 32 :Client.getInstance().isInResizable() ? 20 : 2;
		case 34490:
			// Resizable mode is checked first and returns 180 whatever the XP drop setting.
			if (Client.getInstance().isInResizable()) {
				return 180;
			} else if (!Configuration.DISPLAY_XP_DROPS) {
				return -15;
			} else if (Client.getClient().isCurrentlyDrawingHpOverlay) {
				return 40;
			} else {
				return 0;
			}
		}
		return 0;
	}

	public static int getInterfaceOffsetX(int interfaceId) {
		switch (interfaceId) {
		case 28020:
			return 318;
		case 28120:
			return Client.getInstance().isInResizable() ? 0 : 356;
		case 34490:
			if (Client.getInstance().isInResizable()) {
				// Right-aligns the overlay. With a client width of 1000 and a point interface 120
				// wide, x is 1000-120-50 = 830.
				return (Configuration.getClientWidth()) - ChambersOfXericInterfaces.getPointInterfaceWidth()-50;
			} else if (!Configuration.DISPLAY_XP_DROPS) {
				return 502 - ChambersOfXericInterfaces.getPointInterfaceWidth();
			} else {
				return 0;
			}
		}
		return 0;
	}
	
	public static boolean isWalkableInterfaceOpen(int interfaceId) {
		// Returns true when the id is in any of the client's four walkable interface slots.
		return (Client.getClient().walkableInterfaceId == interfaceId) ||(Client.getClient().walkableInterfaceTwoId == interfaceId) || (Client.getClient().walkableInterfaceThreeId == interfaceId) || (Client.getClient().walkableInterfaceFourId == interfaceId);
	}
}
