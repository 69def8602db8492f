/*
 * Keeps the client's friends list in two synced collections: a map keyed by lowercased display
 * name for lookups, and a list of the same Friend objects kept in display order. addFriend and
 * deletePlayerFromFriendsList change both, post login, logout and afk chat lines, re-sort the list
 * with sortFriendsList and set FriendsTabInterface.doesFriendsListRequireUpdate so the tab
 * redraws. Deletion also writes a removal frame to the client's outgoing buffer.
 */
package com.alrotec.client.content.chat.friends;

import com.alrotec.client.ChatHelper;
import com.alrotec.client.ChatHelper.Chat;
import com.alrotec.client.ChatHelper.ChatType;
import com.alrotec.client.ChatHelper.PrivateChatMode;
import com.alrotec.client.Client;
import com.alrotec.client.interfaces.FriendsTabInterface;
import com.alrotec.client.misc.friend_list.Friend;
import com.alrotec.client.misc.friend_list.FriendSort;
import com.alrotec.client.misc.friend_list.FriendWorld;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class FriendsList {

	public static int MAX_FRIENDS = 200;

	/**
	 * Chooses the comparator in sortFriendsList; changing it reorders nothing until that method
	 * runs again.
	 */
	public static FriendSort friendListSort = FriendSort.SORT_BY_ONLINE_HIGH;

	// Where we store all our normal friends
	private static LinkedHashMap<String, Friend> friendsListMap = new LinkedHashMap<>();

	/**
	 * Returns the live map, so changes made through it do not reach the sorted list.
	 */
	public static LinkedHashMap<String, Friend> getFriendsListMap() {
		return friendsListMap;
	}

	// Where we store our sorted friends list
	private static ArrayList<Friend> friendsListArray = new ArrayList<>();

	public static ArrayList<Friend> getFriendsListArray() {
		return friendsListArray;
	}

	public static void clearFriendsList() {
		getFriendsListArray().clear();
		getFriendsListMap().clear();
	}

	/**
	 * adds a player to the friend list, or updates the world of an existing friend
	 */
	public static void addFriend(String playerName, int worldId) {

		Friend friend = getFriend(playerName.toLowerCase());
		boolean hasPlayerAdded = friend != null;

		if(!hasPlayerAdded) {

			friend = new Friend(playerName);
			// New friend: ids 10, 11 and 0 set online, afk and offline, with a logged-in chat line
			// only for 10; ids 20, 21 and 22 set the same states with no chat line.
			if(worldId == 10) {
				Chat privateChat = new Chat(friend.getDisplayName() + " has logged in.", ChatType.PRIVATE_CHAT);
				privateChat.privateChatMode = PrivateChatMode.LOGGED_IN;
				privateChat.setSaidByPlayer(friend.getDisplayName());
				ChatHelper.sendMessage(privateChat);
				friend.setWorld(FriendWorld.ONLINE);
			} else if(worldId == 11) {
				friend.setWorld(FriendWorld.AFK);
			} else if(worldId == 0)
				friend.setWorld(FriendWorld.OFFLINE);

			if(worldId == 20)
				friend.setWorld(FriendWorld.ONLINE);
			else if(worldId == 21)
				friend.setWorld(FriendWorld.AFK);
			else if(worldId == 22)
				friend.setWorld(FriendWorld.OFFLINE);

			// The key is the friend's own display name lowercased, which is the key getFriend and
			// deletion look up.
			getFriendsListMap().put(friend.getDisplayName().toLowerCase(), friend);
			getFriendsListArray().add(friend);
		} else {

			//Fix the casing of the stored username if needed
			friend.fixUsernameCasingIfNeeded(playerName);

			//check the world id and change if needed
			int currentWorldId = friend.getWorld().getWorldId();

			// An unchanged id skips this block, but the list is still re-sorted and flagged below.
			// Example: a friend stored at 11 and reported at 10 posts "is no longer afk."; one
			// stored at 0 and reported at 10 posts "has logged in."
			if(currentWorldId != worldId) {

				//they moved to world 10, they logged in or are no longer afk
				if(worldId == 10) {
					if(currentWorldId == 11) {
						Chat privateChat = new Chat(friend.getDisplayName() + " is no longer afk.", ChatType.PRIVATE_CHAT);
						privateChat.privateChatMode = PrivateChatMode.LOGGED_IN;
						privateChat.setSaidByPlayer(friend.getDisplayName());
						ChatHelper.sendMessage(privateChat);
					} else {
						Chat privateChat = new Chat(friend.getDisplayName() + " has logged in.", ChatType.PRIVATE_CHAT);
						privateChat.privateChatMode = PrivateChatMode.LOGGED_IN;
						privateChat.setSaidByPlayer(friend.getDisplayName());
						ChatHelper.sendMessage(privateChat);
					}

				} else if(worldId == 0) { //they went offline
					Chat privateChat = new Chat(friend.getDisplayName() + " has logged out.", ChatType.PRIVATE_CHAT);
					privateChat.privateChatMode = PrivateChatMode.LOGGED_OUT;
					privateChat.setSaidByPlayer(friend.getDisplayName());
					ChatHelper.sendMessage(privateChat);
				}

				// Every differing id is applied here, including ones with no chat line such as 11.
				friend.setWorld(FriendWorld.getWorldFromId(worldId));
			}
		}
		sortFriendsList();
		FriendsTabInterface.doesFriendsListRequireUpdate = true;
	}

	/**
	 * Checks if we have a player on our friends list
	 */
	public static boolean hasPlayerOnFriendsList(String displayNameLowercase) {
		// Expects a name that is already lowercased; a mixed-case name misses the map.
		return getFriend(displayNameLowercase) != null;
	}

	/**
	 * Deletes a player from our friends list
	 */
	public static void deletePlayerFromFriendsList(String displayName) {

		// Blank names return here, touching neither collection nor the buffer.
		displayName = displayName.trim().toLowerCase();

		if(displayName.length() == 0)
			return;

		//Remove from array list
		Iterator<Friend> iteratorFriends = getFriendsListArray().iterator();

		// Drops every matching list entry, not just the first.
		while(iteratorFriends.hasNext()) {
			Friend friend = iteratorFriends.next();
			if(friend.getDisplayName().toLowerCase().equalsIgnoreCase(displayName)) {
				iteratorFriends.remove();
			}
		}

		//Remove from map
		Friend friendFromList = getFriendsListMap().get(displayName);
		// The removal frame goes out only if the map held the name: a byte holding the stored
		// original name's length plus one, then that name.
		if(friendFromList != null) {
			getFriendsListMap().remove(displayName);
			Client.getInstance().buffer.createFrame(215);
			Client.getInstance().buffer.writeUnsignedByte(friendFromList.getOriginalNameLowercase().length() + 1);
			Client.getInstance().buffer.writeString(friendFromList.getOriginalNameLowercase());
		}

		sortFriendsList();
		FriendsTabInterface.doesFriendsListRequireUpdate = true;
	}

	/**
	 * Gets a friend from the friends map
	 */
	public static Friend getFriend(String displayNameLowercase) {
		return getFriendsListMap().get(displayNameLowercase);
	}

	/**
	 * Sorts the friends list based on the sort order that is currently selected by user
	 */
	public static void sortFriendsList() {
		// Comparator exceptions are printed and swallowed, so callers still flag the tab.
		// List.sort is stable, so ties keep their earlier order.
		try {
			switch(friendListSort) {
				// NAME_HIGH sorts A to Z ignoring case and NAME_LOW Z to A; ONLINE_HIGH puts the
				// lowest getSortOrder first and ONLINE_LOW the highest. Other values leave the
				// order unchanged.
				case SORT_BY_NAME_HIGH:
					getFriendsListArray().sort((item1, item2) -> item1.getDisplayName().compareToIgnoreCase(item2.getDisplayName()));
					break;
				case SORT_BY_NAME_LOW:
					getFriendsListArray().sort((item1, item2) -> item2.getDisplayName().compareToIgnoreCase(item1.getDisplayName()));
					break;
				case SORT_BY_ONLINE_HIGH:
					getFriendsListArray().sort((item1, item2) -> Integer.compare(item1.getSortOrder(), item2.getSortOrder()));
					break;
				case SORT_BY_ONLINE_LOW:
					getFriendsListArray().sort((item1, item2) -> Integer.compare(item2.getSortOrder(), item1.getSortOrder()));
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
