/*
 * Builds the friends tab and keeps its scrolling list in step with FriendsList. friendsTab lays
 * out the frame, the add and delete buttons, the count header and the two sort tabs. It also
 * creates scroll container 48100, which holds 500 rows, each with a name column and a status
 * column. updateFriendsList does nothing unless doesFriendsListRequireUpdate is true. When it
 * runs, it clears that flag and then rewrites the header, the row names and tooltips, the scroll
 * height and the sort-tab images from FriendsList. Code that changes the friends list must set the
 * flag back to true for the tab to redraw.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.content.chat.friends.FriendsList;
import com.alrotec.client.misc.friend_list.Friend;

public class FriendsTabInterface extends RSInterface {
	
	public static final int interfaceId = 5065;
	public static final int frame = 48065;

	public static void friendsTab(TextDrawingArea[] tda) {
		RSInterface tab = addTabInterface(interfaceId);
		addSprite(frame, 0, "/FriendsTab/background");
		
		addButton(5068, 0,"FriendsTab/button", "Add Friend"); 
		addButton(5069, 0,"FriendsTab/button", "Delete Friend");

		addText(48068, "Friends (0/400)", tda, 2, 0xff981f, false, true); 
		addText(48069, "Add Friend", tda, 0, 0xff981f, false, true); 
		addText(48070, "Del Friend", tda, 0, 0xff981f, false, true);
		
		addButtonWithHover(48071,"Sort by name", "/ClanChatInterface/sorttab", 0, 1);
		addButtonWithHover(48074,"Legacy sort", "/ClanChatInterface/sorttab", 0, 1);
		
		// Images 1 to 6 are registered on both sort tabs so that updateFriendsList can switch each
		// tab to the image named by the current sort mode.
		for (int a = 1; a <= 6; a++) {
			setExtraImageForInterfaceButton(48071, a, "/ClanChatInterface/sorttab " + a);
			setExtraImageForInterfaceButton(48074, a, "/ClanChatInterface/sorttab " + a);
		}
		
		tab.totalChildren(11); 
		int id = 0;

		tab.child(id++, frame, 2, 22); 
		// 48100 is the scrolling list built further down in this method, placed as one child of
		// the tab.
		tab.child(id++, 48100, -8, 39);
		tab.child(id++, 5068, 20, 228);
		tab.child(id++, 5069, 100, 228);
		tab.child(id++, 48068, 45, 5);
		tab.child(id++, 48069, 28, 238);
		tab.child(id++, 48070, 108, 238);
		tab.child(id++, 48071, 25, 27);

		tab.child(id++, 48072, 25, 27);
		tab.child(id++, 48074, 165, 27);
		tab.child(id++, 48075, 165, 27);
		interfaceCache[5068].contentType = 201; 
		interfaceCache[5069].contentType = 202;

		interfaceCache[48071].setPopUpTooltip("Sort by name");
		interfaceCache[48074].setPopUpTooltip("Legacy sort");
		
		/*
		 * 
		 * Loads  addable names
		 * 
		 */
		final int TOTAL_FRIEND_LIST_SLOTS = 500;
		RSInterface friendsList = addTabInterface(48100);
		// The container holds 1000 children: 500 name rows followed by 500 status rows. They are
		// written straight into the children arrays rather than through child(), so childId runs
		// from 0 to 999.
		friendsList.totalChildren(TOTAL_FRIEND_LIST_SLOTS * 2);
		friendsList.height = 182; 
		friendsList.width = 174; 
		friendsList.scrollMax = 500;
		int childId = 0, contentId = 8000;
		
		for (int a = 48150; a < (48150+TOTAL_FRIEND_LIST_SLOTS); a++) {
			// contentId is incremented after it is read, then 1 is added. Name rows therefore get
			// content ids 8001 through 8500, and status rows below get 8601 through 9100.
			addClickableTextFriends(a, contentId++ + 1, "", 0xFFFFFF, 100, 14, false, false);
			friendsList.children[childId] = a;
			friendsList.childX[childId] = 18;
			// Rows are 14 px apart with a 3 px top margin: row 0 sits at y 3, row 1 at y 17.
			friendsList.childY[childId] = childId*14+3;
			childId++;
		}

		int statusContentId = 8600;
		for (int a = 48650; a < (48650+TOTAL_FRIEND_LIST_SLOTS); a++) {
			addClickableTextFriends(a, statusContentId++ + 1, "", 0xFFFFFF, 51, 14, false, false);
			friendsList.children[childId] = a;
			friendsList.childX[childId] = 123;
			// Subtracting 500 lines each status row up with its name row; childId 500 lands at y
			// 3, beside row 0.
			friendsList.childY[childId] = (childId - TOTAL_FRIEND_LIST_SLOTS)*14+3;
			childId++;
		}
		
	}

	/**
	 * Starts true so the first call fills the list.
	 */
	public static boolean doesFriendsListRequireUpdate = true;
	
	public static void updateFriendsList() {
		if(!doesFriendsListRequireUpdate) {
			return;
		}
		
		// The flag is cleared before the rewrite, so later calls return at once until something
		// sets it again.
		doesFriendsListRequireUpdate = false;
		
		interfaceCache[48068].defaultText = "Friends ("+FriendsList.getFriendsListArray().size()+"/"+FriendsList.MAX_FRIENDS+")";
		
		for(int a = 0; a < 500;a++) {
			// Slots past the end of the list get null and are blanked. With 3 friends, slots 3 to
			// 499 are cleared.
			Friend friend = FriendsList.getFriendsListArray().size() >= (a+1) ? FriendsList.getFriendsListArray().get(a) : null;
			int childId = 48150 + a;
			
			if(friend != null) {
				// A friend with a custom display name gets image tag 169 after the name and a
				// tooltip showing the original name. Without one, the tooltip is set to null.
				interfaceCache[childId].defaultText = friend.getDisplayName() + (friend.hasCustomDisplayName() ? " <img=169>" : "");
				interfaceCache[childId].setPopUpTooltip(friend.hasCustomDisplayName() ? "Previous name:\\n"+friend.getOriginalName() : null);
			} else {
				interfaceCache[childId].defaultText = "";
				interfaceCache[childId].setPopUpTooltip(null);
			}
		}
				
		RSInterface scroll = interfaceCache[48100];
		int newInterfaceScrollSize = FriendsList.getFriendsListArray().size()*14+3+15;
		// Example: 20 friends give 20*14+3+15 = 298, which is above the height of 182, so
		// scrollMax is 298. 5 friends give 88, which is not above 182, so scrollMax falls back to
		// 183, one more than the height.
		scroll.scrollMax = newInterfaceScrollSize > scroll.height ? newInterfaceScrollSize : scroll.height+1;
		
		// Both tabs are reset to images 0 and 1 first. This way only the tab that matches the
		// current sort shows a sort image.
		changeInterfaceImageButton(48071, 0, 1);
		changeInterfaceImageButton(48074, 0, 1);

		// Name sorts mark tab 48071 and online sorts mark tab 48074; any other sort value leaves
		// both tabs reset.
		switch(FriendsList.friendListSort) {
			case SORT_BY_NAME_HIGH:
			case SORT_BY_NAME_LOW:
				changeInterfaceImageButton(48071, FriendsList.friendListSort.getImageId(), FriendsList.friendListSort.getHoverImage());
				break;
			case SORT_BY_ONLINE_HIGH:
			case SORT_BY_ONLINE_LOW:
				changeInterfaceImageButton(48074, FriendsList.friendListSort.getImageId(), FriendsList.friendListSort.getHoverImage());
				break;
		}
	}
	
}
