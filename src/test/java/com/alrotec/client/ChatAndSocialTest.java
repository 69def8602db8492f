/*
 * Drives chat, friends, ignore, clan, broadcast and settings behaviour by feeding packets built by
 * server to the packet handler and pressing interface buttons, then checks the chat messages,
 * interface texts and the bytes the client wrote. setUp gives each test a started client, an empty
 * 5000-byte outgoing buffer and a local player; tearDown clears the lists and messages and resets
 * the static chat modes and sort orders, because all tests share them. State that tearDown leaves
 * alone (the yell filter, hidden broadcasts, save keys, the open tab) is put back in each test's
 * own finally block.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.ChatHelper.Chat;
import com.alrotec.client.ChatHelper.ChatMode;
import com.alrotec.client.ChatHelper.ChatType;
import com.alrotec.client.ChatHelper.PrivateChatMode;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.RSInterface.QuestTabData;
import com.alrotec.client.content.chat.ClientBroadcast;
import com.alrotec.client.content.chat.GameMessageType;
import com.alrotec.client.content.chat.friends.FriendsList;
import com.alrotec.client.content.clan.ClanSetupSort;
import com.alrotec.client.content.clan.ClanSort;
import com.alrotec.client.entity.Player;
import com.alrotec.client.interfaces.clan.ClanChatSetupInterface;
import com.alrotec.client.interfaces.clan.ClanChatTabInterface;
import com.alrotec.client.misc.friend_list.FriendSort;
import com.alrotec.client.net.ServerPackets;

import java.awt.event.KeyEvent;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Chat, social lists and settings through the client's own routes: server packets through
 * ServerPackets.handle, buttons through Client.buttonClicked, frames read back from the buffer.
 */
class ChatAndSocialTest {

	private Client client;

	@BeforeEach
	void setUp() {
		client = StartedClient.get();
		// A fresh buffer at offset 0, so sent returns only the frames written by this test.
		client.buffer = new Buffer(new byte[5000]);
		Client.myPlayer = new Player();
		Client.myPlayer.name = "me";
	}

	@AfterEach
	void tearDown() {
		client.buffer = null;
		client.closeDialog();
		SocialLists.clear(client);
		client.getChatMessages().clear();
		ChatHelper.currentChatSelected = ChatType.ALL;
		ChatHelper.currentPublicChatMode = ChatHelper.currentPrivateChatMode = ChatMode.ANY;
		ChatHelper.currentClanChatMode = ChatHelper.currentTradeChatMode = ChatMode.ANY;
		FriendsList.friendListSort = FriendSort.SORT_BY_ONLINE_HIGH;
		ClanChatTabInterface.clanSort = ClanSort.SORT_BY_NAME_HIGH;
		ClanChatSetupInterface.clanSetupSort = ClanSetupSort.NAME_A_Z;
	}

	/**
	 * Hands the client a server packet of strings and bytes.
	 */
	private void server(int opcode, Object... fields) {
		// Strings are written with writeString and every other field as one unsigned byte, so a
		// field that is neither a String nor an Integer fails on the cast.
		Buffer in = new Buffer(new byte[1000]);
		for (Object field : fields) {
			if (field instanceof String)
				in.writeString((String) field);
			else
				in.writeUnsignedByte((Integer) field);
		}
		// The bytes written become the packet size, and the offset is rewound so the handler reads
		// from the first field.
		int size = in.currentOffset;
		in.currentOffset = 0;
		ServerPackets.handle(client, opcode, in, size);
	}

	private byte[] sent() {
		// Only the bytes written so far; tests rewind currentOffset to 0 when they need to compare
		// just the next frame.
		return Arrays.copyOf(client.buffer.buffer, client.buffer.currentOffset);
	}

	private static byte[] frame(int opcode, String... strings) {
		Buffer out = new Buffer(new byte[200]);
		out.createFrame(opcode);
		// The size byte counts each string's characters plus one per string, so "Ann" and "hello"
		// give 3 + 5 + 2 = 10.
		out.writeUnsignedByte(String.join("", strings).length() + strings.length);
		for (String string : strings)
			out.writeString(string);
		return Arrays.copyOf(out.buffer, out.currentOffset);
	}

	private static String text(int id) {
		return RSInterface.interfaceCache[id].defaultText;
	}

	private Chat newest() {
		// Index 0 holds the newest message, which the ordering assertions below depend on.
		return client.getChatMessages().get(0);
	}

	@Test
	void chatBoxShowsMessagesByTabAndTheFiltersOf20100() {
		// Fields are the name, crown 5, a byte 2, then text whose ::topic 7 sets the topic id.
		server(ServerPackets.PUBLIC_CHAT, "Bob", 5, 2, "see ::topic 7");
		Chat bob = newest();
		assertEquals(5, bob.getCrownId());
		assertEquals(7, bob.getContainsTopicId());
		assertEquals("<img=189:0><img=5:0>Bob", ChatArea.speaker(bob, false), "game mode and crown icons");
		// The _y: prefix sets the yell type and is stripped from the stored text.
		server(ServerPackets.GAME_MESSAGE, "_y:A yell");
		Chat yell = newest();
		assertEquals(GameMessageType.YELL_CHAT, yell.gameMessageType);
		assertEquals("A yell", yell.getText());

		client.chatArea.selectTab(ChatType.GAME_CHAT);
		assertEquals(Arrays.asList(yell), client.chatArea.visibleMessages());
		client.chatArea.selectTab(ChatType.ALL);
		// Button 20125 toggles the yell filter; the click in finally turns it back, because
		// tearDown does not reset it.
		client.buttonClicked(20125);
		try {
			assertEquals(Arrays.asList(bob), client.chatArea.visibleMessages(), "yell chat filtered off");
		} finally {
			client.buttonClicked(20125);
		}
		// With the filter off again, both messages show, newest first.
		assertEquals(Arrays.asList(yell, bob), client.chatArea.visibleMessages());
	}

	@Test
	void privateMessagesAndChatModes() {
		server(ServerPackets.PRIVATE_MESSAGE_FROM, "Ann", 0, 0, "psst");
		assertEquals(PrivateChatMode.FROM_PLAYER, newest().privateChatMode);
		assertEquals(ChatType.PRIVATE_CHAT, newest().getType());
		client.chatArea.openPrivateMessageDialog("Ann");
		client.inputDialogText = "hello";
		client.chatArea.submitDialog();
		// Submitting the dialog writes one private-message frame holding the recipient, then the
		// text.
		assertArrayEquals(frame(ChatArea.PRIVATE_MESSAGE_OPCODE, "Ann", "hello"), sent());

		// Rewinding drops the private-message frame, so only the chat-mode frame is compared.
		client.buffer.currentOffset = 0;
		// The four mode bytes arrive in one packet: public 1 reads as FRIENDS and trade 3 as HIDE.
		server(ServerPackets.CHAT_MODES, 1, 2, 0, 3);
		assertEquals(ChatMode.FRIENDS, ChatHelper.currentPublicChatMode);
		assertEquals(ChatMode.HIDE, ChatHelper.currentTradeChatMode);
		client.chatArea.rightClickTab(ChatType.PUBLIC_CHAT);
		// The right-click moves public from 1 to 2, and the frame carries all four modes, the
		// other three as received.
		assertArrayEquals(new byte[] { 95, 2, 2, 0, 3 }, sent(), "the next public mode, off, sent with the others");
	}

	@Test
	void broadcastsShowHideAndClear() {
		ClientBroadcast broadcast = ClientBroadcast.clientBroadcast[0];
		// Slot 0 gets a string in three parts split by '|': id 7, a link that unhides interface
		// 29903, and text whose _y: prefix sets the yell type.
		server(ServerPackets.BROADCAST, 0, "7|https://news.example/|_y:Event");
		assertEquals(7, broadcast.getId());
		assertEquals("Event", broadcast.getText());
		assertEquals(GameMessageType.YELL_CHAT, broadcast.getGameMessageType());
		assertFalse(RSInterface.interfaceCache[29903].isHidden, "the link shows");
		assertTrue(broadcast.shouldDisplayBroadcast());

		// The hide button records id 7 as hidden and writes a frame ending in 7; finally removes 7
		// again, because the hidden set is static and tearDown leaves it.
		client.buttonClicked(29904);
		try {
			assertFalse(broadcast.shouldDisplayBroadcast());
			assertArrayEquals(new byte[] { (byte) 146, 0, 0, 0, 117, 48, 0, 7 }, sent());
		} finally {
			ClientBroadcast.hiddenBroadcasts.remove(7);
		}
		// An empty string for the slot clears it.
		server(ServerPackets.BROADCAST, 0, "");
		assertTrue(broadcast.isEmpty());
		assertTrue(RSInterface.interfaceCache[29903].isHidden, "a cleared slot hides its link");
	}

	@Test
	void friendsListedSortedAndDeleted() {
		// Statuses 20 and 22 add the friends without any chat notice.
		server(ServerPackets.FRIEND, "Zed", 20);
		server(ServerPackets.FRIEND, "amy", 22);
		assertTrue(client.getChatMessages().isEmpty(), "20 to 22 are the silent initial states");
		// The rows change only when processFriendsTab runs, so it is called before each read of
		// row 48150.
		SocialLists.processFriendsTab();
		assertEquals("Zed", text(48150));
		assertEquals("@gre@Online", text(48650));
		assertEquals("@red@Offline", text(48651));

		// 48071 sorts by name and a second press reverses the order; 48074 returns to the online
		// sort.
		client.buttonClicked(48071);
		SocialLists.processFriendsTab();
		assertEquals("amy", text(48150), "by name");
		client.buttonClicked(48071);
		SocialLists.processFriendsTab();
		assertEquals("Zed", text(48150), "by name, turned round");
		client.buttonClicked(48074);
		assertEquals(FriendSort.SORT_BY_ONLINE_HIGH, FriendsList.friendListSort);

		// 5069 opens the delete dialog; frame 215 carries the name as typed, in lower case, and
		// afterwards the remaining friend moves up to row 48150 while 48151 is blanked.
		client.buttonClicked(5069);
		client.inputDialogText = "zed";
		client.chatArea.submitDialog();
		assertArrayEquals(frame(215, "zed"), sent());
		SocialLists.processFriendsTab();
		assertEquals("amy", text(48150));
		assertEquals("", text(48151));

		// Rewound so the add-friend frame is compared on its own.
		client.buffer.currentOffset = 0;
		client.buttonClicked(5068);
		client.inputDialogText = "Bob";
		client.chatArea.submitDialog();
		assertArrayEquals(frame(ChatArea.ADD_FRIEND_OPCODE, "Bob"), sent());
	}

	@Test
	void ignoredNamesAreListedAndSilenced() {
		server(ServerPackets.IGNORE, "Spam1");
		server(ServerPackets.IGNORE, "Spam2");
		// Row 49401 shows the second name added.
		assertEquals("Spam2", text(49401));
		// Chat from spam1 is dropped although the entry reads Spam1, so names match without regard
		// to case.
		server(ServerPackets.PUBLIC_CHAT, "spam1", 0, 0, "buy gold");
		assertTrue(client.getChatMessages().isEmpty());

		client.buttonClicked(5719);
		client.inputDialogText = "Spam2";
		client.chatArea.submitDialog();
		assertArrayEquals(frame(ChatArea.DELETE_IGNORE_OPCODE, "Spam2"), sent());
		assertEquals("", text(49401), "the row of a name taken off is blanked");
	}

	@Test
	void clanMembersSortAndClanSetup() {
		// Fields are name, place and rank; the list starts sorted by name.
		server(ServerPackets.CLAN_MEMBER, "carl", "Edgeville", 2);
		server(ServerPackets.CLAN_MEMBER, "Abe", "Varrock", 5);
		server(ServerPackets.CLAN_MEMBER, "bea", "*", 1);
		assertEquals("Abe bea carl", text(36100) + " " + text(36101) + " " + text(36102));
		// 19220 sorts by rank with the highest first; a second press reverses it, which puts bea,
		// at rank 1, on top.
		client.buttonClicked(19220);
		assertEquals("Abe carl bea", text(36100) + " " + text(36101) + " " + text(36102), "rank, highest first");
		client.buttonClicked(19220);
		assertEquals("bea", text(36100));
		// A CLAN_MEMBER_GONE packet with an empty string leaves the first row blank.
		server(ServerPackets.CLAN_MEMBER_GONE, "");
		assertEquals("", text(36100));

		// Clan chat fields are the name, two bytes, rank 3, a title and the text; the rank and
		// title are kept on the message.
		server(ServerPackets.CLAN_CHAT, "Abe", 0, 0, 3, "Roat", "yo");
		assertEquals(ChatType.CLAN_CHAT, newest().getType());
		assertEquals(3, newest().getClanRank());
		assertEquals("Roat", newest().getClanTitle());

		// Setup members start sorted by name with adam first; 29291 sorts by rank, which brings
		// zoe, at rank 4, to the top, with Lieutenant shown in 29601.
		server(ServerPackets.CLAN_SETUP_MEMBER, "zoe", 4);
		server(ServerPackets.CLAN_SETUP_MEMBER, "adam", 1);
		assertEquals("adam", text(29401));
		client.buttonClicked(29291);
		assertEquals("zoe", text(29401), "rank, highest first");
		assertEquals("Lieutenant", text(29601));
	}

	@Test
	void settingsToggleSaveAndFKeysOpenTheirTab() {
		ClientSettings settings = Client.getClientSettings();
		int before = settings.getSaveKey(ClientSettings.SAVE_KEY_TIMERS_OFF);
		// Flips the timers save key from whatever it was before; the label and a freshly read
		// ClientSettings must both show the new value, so the click is saved, not just held in
		// memory.
		client.buttonClicked(QuestTabData.TIMERS.buttonId);
		try {
			assertEquals(before == 0 ? 1 : 0, settings.getSaveKey(ClientSettings.SAVE_KEY_TIMERS_OFF));
			assertEquals(before == 0 ? "Timers: @whi@@red@Off" : "Timers: @whi@@gre@On", text(QuestTabData.TIMERS.buttonId));
			ClientSettings nextStart = new ClientSettings();
			nextStart.readSaveKeys();
			assertEquals(before == 0 ? 1 : 0, nextStart.getSaveKey(ClientSettings.SAVE_KEY_TIMERS_OFF));
		} finally {
			// A second click restores the saved value for later runs.
			client.buttonClicked(QuestTabData.TIMERS.buttonId);
		}

		int tab = client.tabID;
		// Tab slot 11 is pointed at the settings tab and F5 is saved as 12; F6 has no binding and
		// must leave tabID alone.
		client.tabInterfaceIDs[11] = RSInterface.SETTINGS_TAB_ID;
		settings.setSaveKey(ClientSettings.SAVE_KEY_F5, 12);
		try {
			client.openBoundTab(KeyEvent.VK_F6);
			assertEquals(tab, client.tabID, "an unbound key");
			client.openBoundTab(KeyEvent.VK_F5);
			assertEquals(11, client.tabID);
		} finally {
			// Both the key binding and the selected tab are put back.
			settings.setSaveKey(ClientSettings.SAVE_KEY_F5, 0);
			client.tabID = tab;
		}
	}

	@Test
	void displayRules() {
		// An ac:: message stays in the list but is not displayed.
		client.getChatMessages().add(new Chat("ac::hello"));
		assertFalse(newest().shouldDisplayMessage(), "autochat");
		// The notice is created while the tick counter is 3001 lower, so it counts as that much
		// older once the counter is restored.
		Client.mainGameProcessTicks -= 3001;
		Chat notice = new Chat("Zed has logged in.", ChatType.PRIVATE_CHAT);
		Client.mainGameProcessTicks += 3001;
		notice.privateChatMode = PrivateChatMode.LOGGED_IN;
		assertFalse(notice.shouldDisplayMessage(), "an old login notice");

		// Five status packets give three notices, newest first, above the autochat entry, whose
		// text reads hello.
		server(ServerPackets.FRIEND, "Zed", 10);
		server(ServerPackets.FRIEND, "Zed", 11);
		server(ServerPackets.FRIEND, "Zed", 10);
		server(ServerPackets.FRIEND, "Zed", 0);
		server(ServerPackets.FRIEND, "Zed", 0);
		assertEquals(Arrays.asList("Zed has logged out.", "Zed is no longer afk.", "Zed has logged in.", "hello"),
				client.getChatMessages().stream().map(Chat::getText).toList());

		// Kim's line is newer, so finding zed's line first shows that a stranger's public chat is
		// hidden under FRIENDS while the friend matches in lower case.
		ChatHelper.currentPublicChatMode = ChatMode.FRIENDS;
		server(ServerPackets.PUBLIC_CHAT, "zed", 0, 0, "from a friend");
		server(ServerPackets.PUBLIC_CHAT, "Kim", 0, 0, "from a stranger");
		assertEquals("from a friend", client.chatArea.visibleMessages().get(0).getText());
	}
}
