/*
 * Static helpers that change Client's friend, ignore and clan member collections and then refresh
 * the tab interfaces showing them. Friends live in FriendsList, ignores in a map keyed by long
 * name values, and clan members in Client's list. Every change ends with the matching refresh
 * call. Friends tab status rows are rewritten only while doesFriendsListRequireUpdate is set.
 */
package com.alrotec.client;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.content.chat.friends.FriendsList;
import com.alrotec.client.content.clan.ClanMember;
import com.alrotec.client.content.clan.ClanSort;
import com.alrotec.client.interfaces.FriendsTabInterface;
import com.alrotec.client.interfaces.IgnoresTabInterface;
import com.alrotec.client.interfaces.clan.ClanChatSetupInterface;
import com.alrotec.client.interfaces.clan.ClanChatTabInterface;
import com.alrotec.client.misc.friend_list.Friend;
import com.alrotec.client.misc.friend_list.FriendSort;

/**
 * The friends, ignores and clan member lists: what the server and the tabs' buttons do to them.
 */
public final class SocialLists {

	/**
	 * Number of status rows written, at interface ids 48650 to 49149.
	 */
	public static final int FRIEND_ROWS = 500;

	private SocialLists() {
	}

	/**
	 * Empties the lists at login and logout.
	 */
	public static void clear(Client client) {
		FriendsList.clearFriendsList();
		// Setting the flag makes the next processFriendsTab blank every status row.
		FriendsTabInterface.doesFriendsListRequireUpdate = true;
		client.getIgnoreList().clear();
		IgnoresTabInterface.updateIgnoresList();
		client.getClanMembersArray().clear();
		ClanChatTabInterface.refreshClanChatInterface();
		// The setup interface keeps its own member list, so it is emptied as well.
		ClanChatSetupInterface.clanMembersInInterface.clear();
		ClanChatSetupInterface.refreshClanChatSettingsInterface();
	}

	/**
	 * Each cycle: the friends tab when the list changed, with each row's status.
	 */
	public static void processFriendsTab() {
		if (FriendsTabInterface.doesFriendsListRequireUpdate) {
			// Rows past the end of the list are blanked, so a shorter list leaves no stale status
			// behind.
			for (int row = 0; row < FRIEND_ROWS; row++) {
				Friend friend = row < FriendsList.getFriendsListArray().size() ? FriendsList.getFriendsListArray().get(row)
						: null;
				RSInterface.interfaceCache[48650 + row].defaultText = friend == null ? "" : statusText(friend);
			}
		}
		// Runs every cycle whether or not the flag is set.
		FriendsTabInterface.updateFriendsList();
	}

	private static String statusText(Friend friend) {
		// Any world state other than ONLINE and AFK shows as Offline.
		switch (friend.getWorld()) {
		case ONLINE:
			return "@gre@Online";
		case AFK:
			return "@yel@AFK";
		default:
			return "@red@Offline";
		}
	}

	/**
	 * A sort button of the friends tab (name or online, the HIGH sort given): pressed again it
	 * turns the order round, else it sorts by its own criterion.
	 */
	public static void sortFriends(FriendSort sort) {
		FriendSort current = FriendsList.friendListSort;
		// If the current sort is the pressed sort or its opposite, it flips to the opposite of the
		// current one, so pressing one button twice toggles between ascending and descending; from
		// any other current sort, the pressed one is taken.
		FriendsList.friendListSort = current == sort || current == sort.getOpposite() ? current.getOpposite() : sort;
		FriendsList.sortFriendsList();
		FriendsTabInterface.doesFriendsListRequireUpdate = true;
	}

	public static boolean isIgnored(String name) {
		// Looks up the TextClass.longForName value of the name.
		return Client.instance.getIgnoreList().containsKey(TextClass.longForName(name));
	}

	public static void addIgnore(String name) {
		Friend ignored = new Friend(name);
		// Keyed by the Friend's display-name long, so adding a name again replaces its entry;
		// unlike removeIgnore, nothing is sent to the server.
		Client.instance.getIgnoreList().put(ignored.getDisplayNameLong(), ignored);
		IgnoresTabInterface.updateIgnoresList();
	}

	/**
	 * Takes a name off the ignore list and tells the server.
	 */
	public static void removeIgnore(String name) {
		// An unknown name returns early, so nothing is sent and nothing is refreshed.
		if (Client.instance.getIgnoreList().remove(TextClass.longForName(name)) == null)
			return;
		Client.instance.chatArea.sendNameFrame(ChatArea.DELETE_IGNORE_OPCODE, name);
		IgnoresTabInterface.updateIgnoresList();
	}

	/**
	 * A clan member from the server: added, or replaced keeping the tick it joined on.
	 */
	public static void setClanMember(String name, String location, int rank) {
		java.util.ArrayList<ClanMember> members = Client.instance.getClanMembersArray();
		// A new member's join tick is the current game tick.
		int joinedOnTick = Client.mainGameProcessTicks;
		for (int i = 0; i < members.size(); i++) {
			// Names match case-insensitively, and only the first match is replaced; the updated
			// member moves to the end of the list.
			if (members.get(i).getName().equalsIgnoreCase(name)) {
				joinedOnTick = members.remove(i).getJoinedOnTick();
				break;
			}
		}
		members.add(new ClanMember(name, location, rank, joinedOnTick));
		ClanChatTabInterface.refreshClanChatInterface();
	}

	/**
	 * A member leaving the clan chat; an empty name empties the list (the player left the chat).
	 */
	public static void removeClanMember(String name) {
		// The name must not be null; the empty-name test removes every member.
		Client.instance.getClanMembersArray().removeIf(member -> name.isEmpty() || member.getName().equalsIgnoreCase(name));
		ClanChatTabInterface.refreshClanChatInterface();
	}

	/**
	 * A sort button of the clan chat tab (the column's HIGH sort given), as sortFriends.
	 */
	public static void sortClan(ClanSort sort) {
		ClanSort current = ClanChatTabInterface.clanSort;
		// Toggles the same way as sortFriends, then rebuilds the clan tab.
		ClanChatTabInterface.clanSort = current == sort || current == sort.getOpposite() ? current.getOpposite() : sort;
		ClanChatTabInterface.refreshClanChatInterface();
	}
}
