/*
 * Builds the ignore tab and fills its list from Client.instance.getIgnoreList(). ignoresTab lays
 * out the frame, the add and delete buttons, the count header and the two sort tabs. It also
 * creates scroll container 49300, which holds one column of 200 text rows with ids 49400 to 49599.
 * updateIgnoresList has no update flag, so every call rewrites the header, re-creates a row for
 * each entry up to 200, blanks the remaining rows and resizes the scroll.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.misc.friend_list.Friend;

public class IgnoresTabInterface extends RSInterface {

	public static final int interfaceId = 5715;
	public static final int frame = 49200;

	public static void ignoresTab(TextDrawingArea[] tda) {

		RSInterface tab = addTabInterface(interfaceId);
		addSprite(frame, 0, "/FriendsTab/background");

		addButton(5718, 0, "FriendsTab/button", "Add Name");
		addButton(5719, 0, "FriendsTab/button", "Delete Name");

		addText(5717, "Ignores (0/200)", tda, 2, 0xff981f, false, true);
		addText(5720, "Add Name", tda, 0, 0xff981f, false, true);
		addText(5721, "Del Name", tda, 0, 0xff981f, false, true);

		addButtonWithHover(49201,"Sort by name", "/ClanChatInterface/sorttab", 0, 1);
		addButtonWithHover(49204,"Legacy sort", "/ClanChatInterface/sorttab", 0, 1);

		for (int a = 1; a <= 6; a++) {
			setExtraImageForInterfaceButton(49201, a, "/ClanChatInterface/sorttab " + a);
			setExtraImageForInterfaceButton(49204, a, "/ClanChatInterface/sorttab " + a);
		}
		
		tab.totalChildren(11);
		int id = 0;

		tab.child(id++, frame, 2, 22);
		tab.child(id++, 49300, -8, 39);
		tab.child(id++, 5718, 20, 228);
		tab.child(id++, 5719, 100, 228);
		tab.child(id++, 5717, 45, 5);
		tab.child(id++, 5720, 28, 238);
		tab.child(id++, 5721, 108, 238);

		tab.child(id++, 49201, 25, 27);
		tab.child(id++, 49202, 25, 27);
		tab.child(id++, 49204, 165, 27);
		tab.child(id++, 49205, 165, 27);

		interfaceCache[5718].contentType = 901;
		interfaceCache[5719].contentType = 902;

		interfaceCache[49201].setPopUpTooltip("Sort by name");
		interfaceCache[49204].setPopUpTooltip("Legacy sort");
		
		/*
		 * 
		 * Loads  addable names 
		 * 
		 */
	
		RSInterface ignoresList = addTabInterface(49300);
		// A single column of 200 rows, matching the 200 the header shows as its limit.
		ignoresList.totalChildren(200);
		ignoresList.height = 182;
		ignoresList.width = 174;
		ignoresList.scrollMax = 500;
		
		int childId = 0, content = 400;

		// Both bounds allow 200 passes, so content runs from 400 to 599 and the rows get content
		// ids 401 to 600.
		for (int a = 49400; a < 49600 && content < 600; a++, content++) {
			addClickableTextFriends(a, content + 1, "", 0xFFFFFF, 100, 14, false, false);
			ignoresList.children[childId] = a;
			ignoresList.childX[childId] = 18;
			// Uses the same 14 px row spacing and 3 px top margin as the friends list.
			ignoresList.childY[childId] = childId * 14 + 3;
			childId++;
		}
	}
	
	public static void updateIgnoresList() {
		interfaceCache[5717].defaultText = "Ignores ("+Client.instance.getIgnoreList().size()+"/200)";
		
		int ignores = 0;
		// i and ignores advance together. The loop stops at 200 or at the list size, whichever
		// comes first; a list of 250 entries fills 200 rows.
		for (int i = 0; i < 200 && ignores < Client.instance.getIgnoreList().size(); i++, ignores++) {
			// The map's values are turned into an array on every pass, and the entry is picked by
			// position. Row order therefore follows the map's value iteration order.
			Friend friend = (Friend) Client.instance.getIgnoreList().values().toArray()[ignores];
			int friendsId = 49400 + i;

			if (friend != null) {
				// The row is registered again with the entry's name as its text. Its content id,
				// 400+i+1, matches the one set up in ignoresTab, and the tooltip is set on the
				// interface this call returns.
				addClickableTextFriends(friendsId, 400+ i + 1, friend.getDisplayName(), 0xFFFFFF,
						100, 14, false, friend.hasCustomDisplayName()).setPopUpTooltip(friend.hasCustomDisplayName() ? "Previous name:\\n"+friend.getOriginalName() : null);
			}
		}
		// Blanks every row from the list size up to 199. When the list holds 200 or more entries,
		// this loop does not run.
		for (int i = Client.instance.getIgnoreList().size(); i < 200; i++) {
			interfaceCache[49400 + i].defaultText = "";
			interfaceCache[49400 + i].setPopUpTooltip(null);
		}

		RSInterface scroll = interfaceCache[49300];
		int newInterfaceScrollSize = Client.instance.getIgnoreList().size()*14+3+15;
		// Uses the same sizing rule as the friends list. For example, 10 entries give 158, which
		// is not above the height of 182, so scrollMax becomes 183.
		scroll.scrollMax = newInterfaceScrollSize > scroll.height ? newInterfaceScrollSize : scroll.height+1;
	}
}
