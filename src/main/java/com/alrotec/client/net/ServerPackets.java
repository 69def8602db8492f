/*
 * Decodes game server packets and applies them to the client's state. PACKET_SIZES gives each
 * opcode's payload size. handle reads that payload field by field, in wire order, and writes the
 * values into Client fields, into RSInterface.interfaceCache entries, or into the static state of
 * the chat, social list and screen helper classes. interfaceId, gameMessage, playerChat and
 * openNpcDialogue hold reading steps that several opcodes share. The buffer has no field markers,
 * so every field must be read in the exact order and width the server writes it.
 */
package com.alrotec.client.net;

import com.alrotec.client.Buffer;
import com.alrotec.client.ChatHelper;
import com.alrotec.client.Client;
import com.alrotec.client.ClientTimers;
import com.alrotec.client.SocialLists;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.types.OnlineImage;
import com.alrotec.client.interfaces.ItemSearchInterface;
import com.alrotec.client.interfaces.MakeXInterface;
import com.alrotec.client.interfaces.MysteryBoxHelper;
import com.alrotec.client.interfaces.SlayerInterface;
import com.alrotec.client.interfaces.SpectateInterface;
import com.alrotec.client.interfaces.SpectateListInterface;
import com.alrotec.client.interfaces.server_events.EventType;
import com.alrotec.client.interfaces.server_events.InGameEvent;
import com.alrotec.client.interfaces.server_events.ServerEventsInterface;
import com.alrotec.client.interfaces.server_events.TimeOfDay;
import com.alrotec.client.interfaces.youtube.SpinGiveawayWinner;
import com.alrotec.client.interfaces.youtube.YouTubeGiveawayWinner;
import com.alrotec.client.content.chat.ClientBroadcast;
import com.alrotec.client.content.chat.GameMessageType;
import com.alrotec.client.content.chat.friends.FriendsList;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.entity.Npc;
import com.alrotec.client.interfaces.Achievement.AchievementDropdown;
import com.alrotec.client.interfaces.Achievement.AchievementInterface;
import com.alrotec.client.interfaces.AntiBotInterface;
import com.alrotec.client.interfaces.BlackJackTableInterface;
import com.alrotec.client.interfaces.BlackJackTableSideInterface;
import com.alrotec.client.interfaces.ChambersOfXericInterfaces;
import com.alrotec.client.interfaces.clan.ClanChatSetupInterface;
import com.alrotec.client.interfaces.clan_vault.ClanPerk;
import com.alrotec.client.interfaces.tob.TobInterfaces;
import com.alrotec.client.map.ClientSnow;
import com.alrotec.client.screenshot.Screenshots;
import com.alrotec.client.sound.SoundEffect;
import com.alrotec.client.sound.SoundEffects;

import java.util.Arrays;

/**
 * The packets of the game server: each opcode's size (PACKET_SIZES: a fixed size, -1 for a size
 * byte, -2 for a size short before the payload) and where the client takes it. Opcodes 0-49 are
 * the client's core, 50-79 chat and social lists, 80-109 game screen features, 110-139 the world,
 * 140-179 screens with their own logic, 180-199 screens the server fills.
 */
public final class ServerPackets {

	public static final int GAME_MESSAGE = 1;
	public static final int OPEN_INTERFACE = 2;
	public static final int OPEN_WALKABLE = 3;
	public static final int OPEN_CHAT_DIALOG = 4;
	public static final int SET_SIDE_TAB = 5;
	public static final int SELECT_TAB = 6;
	public static final int CLOSE_INTERFACES = 7;
	public static final int SET_TEXT = 8;
	public static final int SET_ITEMS = 9;
	public static final int SET_CONFIG = 10;
	public static final int SET_HIDDEN = 11;
	public static final int SET_IMAGE = 12;
	public static final int SET_SKILL = 13;
	public static final int LOGOUT = 14;
	public static final int SET_SCROLL_SIZE = 15;
	/**
	 * Asks for an amount: opens the amount dialog, whose value goes back as frame 208.
	 */
	public static final int ENTER_AMOUNT = 16;

	/**
	 * Chat and social lists. 50 public chat (str name, u8 rights, u8 game mode, str text); 51 a
	 * private message from (str name, u8 rights, u8 game mode, str text); 52 a private message sent
	 * to (str name, str text); 53 clan chat (str name, u8 rights, u8 game mode, u8 clan rank, 255
	 * none, str title, str text); 54 a request (u8 RequestType ordinal, str name, str text); 55
	 * chat modes (u8 public, private, clan, trade: 0 on, 1 friends, 2 off, 3 hide); 56 broadcast (u8
	 * slot 0-2, str "text", "id|text" or "id|url|text"; empty clears the slot); 57 friend (str name,
	 * u8 FriendsList world: 10 online, 11 AFK, 0 offline, 20-22 the same unannounced); 58 ignore
	 * (str name); 59 clan member (str name, str location, u8 rank, 255 guest); 60 clan member gone
	 * (str name; empty: the whole list); 61 clan setup member (str name, u8 rank).
	 */
	public static final int PUBLIC_CHAT = 50;
	public static final int PRIVATE_MESSAGE_FROM = 51;
	public static final int PRIVATE_MESSAGE_TO = 52;
	public static final int CLAN_CHAT = 53;
	public static final int REQUEST = 54;
	public static final int CHAT_MODES = 55;
	public static final int BROADCAST = 56;
	public static final int FRIEND = 57;
	public static final int IGNORE = 58;
	public static final int CLAN_MEMBER = 59;
	public static final int CLAN_MEMBER_GONE = 60;
	public static final int CLAN_SETUP_MEMBER = 61;

	/*
	 * Screens the server fills (180-199).
	 */
	public static final int BLACKJACK_NEW_GAME = 180;
	public static final int BLACKJACK_INSURANCE = 181;
	public static final int ANTI_BOT_PICTURE = 182;
	public static final int SET_MAX_WIDTH = 183;
	public static final int CLAN_PERK = 184;

	/*
	 * The world. 110 region: u16 region x, u16 region y (a world tile >> 6). 111 my
	 * position: u16 x, u16 y, u8 level. 112 NPC added: u16 index, u16 type, u16 x, u16 y. 113 NPC
	 * removed: u16 index. 114 NPC update: u16 index, u8 mask, then the parts the mask names, in the
	 * order of the masks below. 115 ground item added: u16 item, i32 amount, u16 x, u16 y. 116
	 * ground item removed: u16 item, u16 x, u16 y. 117 object spawn: u16 object, u16 x, u16 y, u8
	 * type, u8 rotation, u16 cycles (65535 for good). 118 NPC chat dialogue: u16 the dialogue
	 * interface, u16 NPC type, u8 count, count lines (str). 119 snow: u8 1 on, 0 off.
	 */
	public static final int MAP_REGION = 110;
	public static final int MY_POSITION = 111;
	public static final int NPC_ADD = 112;
	public static final int NPC_REMOVE = 113;
	public static final int NPC_UPDATE = 114;
	public static final int GROUND_ITEM_ADD = 115;
	public static final int GROUND_ITEM_REMOVE = 116;
	public static final int OBJECT_SPAWN = 117;
	public static final int NPC_DIALOGUE = 118;
	public static final int SNOW = 119;
	/**
	 * NPC update parts: u16 type; u16 x, u16 y; u16 animation (65535 stops it), u8 delay; u16
	 * graphic (65535 none), u16 height; u16 damage, u8 splat id; u8 overhead prayer (255 none); u8
	 * my pet; u8 menu hidden.
	 */
	public static final int NPC_TYPE_MASK = 0x1;
	public static final int NPC_POSITION_MASK = 0x2;
	public static final int NPC_ANIMATION_MASK = 0x4;
	public static final int NPC_GRAPHIC_MASK = 0x8;
	public static final int NPC_HIT_MASK = 0x10;
	public static final int NPC_PRAYER_MASK = 0x20;
	public static final int NPC_PET_MASK = 0x40;
	public static final int NPC_HIDE_MENU_MASK = 0x80;

	/**
	 * Game screen features. 80 XP drop (u8 skill, i32 xp); 81 XP drop setting (str
	 * "prefix:pos|size|speed|color:value"); 82 timer (u8 id, u8 1 on, u16 ticks of 600 ms); 83
	 * favourite achievement (str "id--icon--difficulty--current--max--line1--line2--price"); 84 its
	 * amount (u16 id, i32); 85 its removal (u16 id); 86 achievement pop-up (u16 id, str line1, line2,
	 * line3); 87 sound (u16 id, u8 type: 0 a sound effect, else an area sound, u16 delay in ms, u8
	 * volume); 88 screenshot (str "kill|stake---user---opponent---time"); 89 TOB orbs (str
	 * "title:sprite:percent,...").
	 */
	public static final int XP_DROP = 80;
	public static final int XP_DROP_CONFIG = 81;
	public static final int TIMER = 82;
	public static final int ADD_ACHIEVEMENT = 83;
	public static final int ACHIEVEMENT_AMOUNT = 84;
	public static final int REMOVE_ACHIEVEMENT = 85;
	public static final int ACHIEVEMENT_DROPDOWN = 86;
	public static final int SOUND_EFFECT = 87;
	public static final int SCREENSHOT = 88;
	public static final int TOB_ORBS = 89;

	/*
	 * Screens with their own logic. 140 Make-X (str title, u8 count, per item u16 item and u16
	 * zoom divisor); 141 mystery box contents (u16 count, per item u16 item and i32 price); 142
	 * mystery box spin (u16 reward slot); 143 slayer unlocks, the answer to a confirm (u8 count,
	 * str references); 144 spectate fight added (str player one and two, their ELO and their
	 * damage); 145 spectate fights of a player ended (str name); 146 spectate damage (str name,
	 * str damage one and two); 147 server time (u8 day of week 1-7, hour, minute, second); 148
	 * today's events (u8 count, per event str name or "*", u8 type, hour, minute); 149 online
	 * image (u16 id, str url); 150 giveaway spin (u8 count, str participants; u8 count, per
	 * winner str name, str item name, u16 item, i32 amount, i32 value); 151 item search (u8
	 * search type).
	 */
	public static final int MAKE_X = 140;
	public static final int MYSTERY_BOX_ITEMS = 141;
	public static final int MYSTERY_BOX_SPIN = 142;
	public static final int SLAYER_UNLOCKS = 143;
	public static final int SPECTATE_ADD = 144;
	public static final int SPECTATE_REMOVE = 145;
	public static final int SPECTATE_DAMAGE = 146;
	public static final int SERVER_TIME = 147;
	public static final int SERVER_EVENTS = 148;
	public static final int ONLINE_IMAGE = 149;
	public static final int GIVEAWAY_SPIN = 150;
	public static final int ITEM_SEARCH = 151;

	/**
	 * "None" in an interface id field.
	 */
	public static final int NONE = 65535;

	/**
	 * Indexed by opcode 0-255. A fixed size is the sum of the field widths handle reads: SET_SKILL
	 * is u8 skill, u8 level, u8 max level and i32 xp, so 1+1+1+4 = 7.
	 */
	public static final int[] PACKET_SIZES = new int[256];

	static {
		// Repeats the zero a new int array already holds, so any opcode not listed below has an
		// empty fixed payload.
		Arrays.fill(PACKET_SIZES, 0);
		PACKET_SIZES[GAME_MESSAGE] = -1;
		PACKET_SIZES[OPEN_INTERFACE] = 2;
		PACKET_SIZES[OPEN_WALKABLE] = 3;
		PACKET_SIZES[OPEN_CHAT_DIALOG] = 2;
		PACKET_SIZES[SET_SIDE_TAB] = 3;
		PACKET_SIZES[SELECT_TAB] = 1;
		PACKET_SIZES[CLOSE_INTERFACES] = 0;
		// With -1 the length fits in one byte, at most 255 payload bytes; -2 raises that to 65535.
		// Item grids and component texts use -2.
		PACKET_SIZES[SET_TEXT] = -2;
		PACKET_SIZES[SET_ITEMS] = -2;
		PACKET_SIZES[SET_CONFIG] = 6;
		PACKET_SIZES[SET_HIDDEN] = 3;
		PACKET_SIZES[SET_IMAGE] = 3;
		PACKET_SIZES[SET_SKILL] = 7;
		PACKET_SIZES[LOGOUT] = 0;
		PACKET_SIZES[SET_SCROLL_SIZE] = 4;
		PACKET_SIZES[ENTER_AMOUNT] = 0;
		PACKET_SIZES[PUBLIC_CHAT] = -1;
		PACKET_SIZES[PRIVATE_MESSAGE_FROM] = -1;
		PACKET_SIZES[PRIVATE_MESSAGE_TO] = -1;
		PACKET_SIZES[CLAN_CHAT] = -1;
		PACKET_SIZES[REQUEST] = -1;
		PACKET_SIZES[CHAT_MODES] = 4;
		PACKET_SIZES[BROADCAST] = -2;
		PACKET_SIZES[FRIEND] = -1;
		PACKET_SIZES[IGNORE] = -1;
		PACKET_SIZES[CLAN_MEMBER] = -1;
		PACKET_SIZES[CLAN_MEMBER_GONE] = -1;
		PACKET_SIZES[CLAN_SETUP_MEMBER] = -1;

		PACKET_SIZES[BLACKJACK_NEW_GAME] = 0;
		PACKET_SIZES[BLACKJACK_INSURANCE] = 1;
		PACKET_SIZES[ANTI_BOT_PICTURE] = -1;
		PACKET_SIZES[SET_MAX_WIDTH] = 4;
		PACKET_SIZES[CLAN_PERK] = 2;

		// u8 skill plus i32 xp gives 5.
		PACKET_SIZES[XP_DROP] = 5;
		PACKET_SIZES[XP_DROP_CONFIG] = -1;
		PACKET_SIZES[TIMER] = 4;
		PACKET_SIZES[ADD_ACHIEVEMENT] = -2;
		PACKET_SIZES[ACHIEVEMENT_AMOUNT] = 6;
		PACKET_SIZES[REMOVE_ACHIEVEMENT] = 2;
		PACKET_SIZES[ACHIEVEMENT_DROPDOWN] = -2;
		// u16 id, u8 type, u16 delay and u8 volume give 6.
		PACKET_SIZES[SOUND_EFFECT] = 6;
		PACKET_SIZES[SCREENSHOT] = -1;
		PACKET_SIZES[TOB_ORBS] = -2;

		// The world.
		PACKET_SIZES[MAP_REGION] = 4;
		PACKET_SIZES[MY_POSITION] = 5;
		PACKET_SIZES[NPC_ADD] = 8;
		PACKET_SIZES[NPC_REMOVE] = 2;
		PACKET_SIZES[NPC_UPDATE] = -1;
		PACKET_SIZES[GROUND_ITEM_ADD] = 10;
		PACKET_SIZES[GROUND_ITEM_REMOVE] = 6;
		// u16 object, u16 x, u16 y, u8 type, u8 rotation and u16 cycles give 10.
		PACKET_SIZES[OBJECT_SPAWN] = 10;
		PACKET_SIZES[NPC_DIALOGUE] = -2;
		PACKET_SIZES[SNOW] = 1;

		PACKET_SIZES[MAKE_X] = -1;
		PACKET_SIZES[MYSTERY_BOX_ITEMS] = -2;
		PACKET_SIZES[MYSTERY_BOX_SPIN] = 2;
		PACKET_SIZES[SLAYER_UNLOCKS] = -2;
		PACKET_SIZES[SPECTATE_ADD] = -1;
		PACKET_SIZES[SPECTATE_REMOVE] = -1;
		PACKET_SIZES[SPECTATE_DAMAGE] = -1;
		PACKET_SIZES[SERVER_TIME] = 4;
		PACKET_SIZES[SERVER_EVENTS] = -2;
		PACKET_SIZES[ONLINE_IMAGE] = -1;
		PACKET_SIZES[GIVEAWAY_SPIN] = -2;
		PACKET_SIZES[ITEM_SEARCH] = 1;
	}

	/**
	 * No instances: every member is static.
	 */
	private ServerPackets() {
	}

	/**
	 * Maps the wire's 65535 to -1, the client's "no interface"; any other id passes through
	 * unchanged, e.g. 500 stays 500.
	 */
	private static int interfaceId(Buffer in) {
		int id = in.readUnsignedShort();
		return id == NONE ? -1 : id;
	}

	/**
	 * A game message; a GameMessageType prefix ("_y:" and the others) is taken off and gives the
	 * message its type, so that the filters of ChatBoxConfig apply to it.
	 */
	static ChatHelper.Chat gameMessage(String text) {
		// Only the first type whose prefix matches is used, so the order of GameMessageType.values
		// decides between prefixes that start alike. Types with a null prefix are never matched.
		GameMessageType type = null;
		for (GameMessageType messageType : GameMessageType.values) {
			if (messageType.getPrefix() != null && text.startsWith(messageType.getPrefix())) {
				type = messageType;
				text = text.substring(messageType.getPrefix().length());
				break;
			}
		}
		// Without a match the text is kept whole, and the chat keeps whatever message type its
		// constructor gives it.
		ChatHelper.Chat chat = new ChatHelper.Chat(text, ChatHelper.ChatType.GAME_CHAT);
		if (type != null)
			chat.gameMessageType = type;
		return chat;
	}

	/**
	 * What a player said: name, rights, game mode, for clan chat the clan rank and title, then the
	 * text, filtered when the flame filter is on.
	 */
	static ChatHelper.Chat playerChat(Buffer in, ChatHelper.ChatType type, boolean clan) {
		// The clan rank and title exist on the wire only for clan chat, so passing the wrong clan
		// flag misreads every field after them.
		String name = in.readString();
		int rights = in.readUnsignedByte();
		int gameMode = in.readUnsignedByte();
		int clanRank = clan ? in.readUnsignedByte() : 0;
		String clanTitle = clan ? in.readString() : null;
		ChatHelper.Chat chat = new ChatHelper.Chat(in.readString(), type);
		chat.setSaidByPlayer(name);
		chat.setSaidByPlayerRights(rights);
		chat.setSaidByGameMode(gameMode);
		// 255 on the wire means no clan rank and is stored as -1; non-clan chat always gets rank
		// 0.
		chat.setClanRank(clanRank == 255 ? -1 : clanRank);
		chat.setClanTitle(clanTitle);
		chat.tryToGrabTopicId();
		chat.filterCurseWordsIfNeeded();
		return chat;
	}

	/**
	 * Takes one packet, whose payload of size bytes starts at in's offset 0.
	 */
	public static void handle(Client client, int opcode, Buffer in, int size) {
		// Each case reads only its own fields from in. size is used only in the unknown-opcode
		// message.
		switch (opcode) {
		case GAME_MESSAGE:
			ChatHelper.sendMessage(gameMessage(in.readString()));
			break;
		case OPEN_INTERFACE:
			client.closeDialog();
			// interfaceOpened runs after the id is stored, so it sees the new openInterfaceID;
			// 65535 on the wire opens -1.
			Client.openInterfaceID = interfaceId(in);
			client.interfaceOpened(Client.openInterfaceID);
			break;
		case OPEN_WALKABLE: {
			int slot = in.readUnsignedByte();
			int id = interfaceId(in);
			// Slots 1-3 pick the first three walkable fields; any other byte, 0 or 4-255, sets the
			// fourth. The id is read before the choice, so the payload is consumed whatever the
			// slot.
			if (slot == 1)
				client.walkableInterfaceId = id;
			else if (slot == 2)
				client.walkableInterfaceTwoId = id;
			else if (slot == 3)
				client.walkableInterfaceThreeId = id;
			else
				client.walkableInterfaceFourId = id;
			break;
		}
		case OPEN_CHAT_DIALOG:
			client.openDialogID = interfaceId(in);
			break;
		case SET_SIDE_TAB: {
			int tab = in.readUnsignedByte();
			// The tab byte is used directly as the index into tabInterfaceIDs.
			client.tabInterfaceIDs[tab] = interfaceId(in);
			break;
		}
		case SELECT_TAB:
			client.tabID = in.readUnsignedByte();
			break;
		case CLOSE_INTERFACES:
			// Both ids are reset before closeDialog runs.
			Client.openInterfaceID = -1;
			client.openDialogID = -1;
			client.closeDialog();
			break;
		case SET_TEXT: {
			int id = in.readUnsignedShort();
			String text = in.readString();
			// Text for an id with no cached component is dropped; the raid overlay resize below
			// still runs for its ids.
			if (RSInterface.interfaceCache[id] != null)
				RSInterface.interfaceCache[id].defaultText = text;
			// The raid points overlay fits its box to its texts.
			if (id >= 34494 && id <= 34499)
				ChambersOfXericInterfaces.resizeRaidInterface();
			break;
		}
		case SET_ITEMS: {
			RSInterface grid = RSInterface.interfaceCache[in.readUnsignedShort()];
			// Each entry is a u16 item and an i32 amount. All count entries are read even when the
			// grid is absent or smaller, and only slots within inventoryItemId take a value.
			int count = in.readUnsignedShort();
			for (int slot = 0; slot < count; slot++) {
				int item = in.readUnsignedShort();
				int amount = in.readInt();
				if (grid != null && grid.inventoryItemId != null && slot < grid.inventoryItemId.length) {
					// Grid slots hold the item id plus one, with 0 meaning empty: item 100 is
					// stored as 101. 65535 empties the slot and zeroes its amount.
					grid.inventoryItemId[slot] = item == NONE ? 0 : item + 1;
					grid.inventoryAmounts[slot] = item == NONE ? 0 : amount;
				}
			}
			break;
		}
		case SET_CONFIG:
			// Java evaluates the array index before the right-hand side, so the u16 index is read
			// before the i32 value, matching the wire.
			Client.variousSettings[in.readUnsignedShort()] = in.readInt();
			break;
		case SET_HIDDEN: {
			RSInterface rsi = RSInterface.interfaceCache[in.readUnsignedShort()];
			// Only 1 hides the component; every other byte shows it.
			boolean hidden = in.readUnsignedByte() == 1;
			if (rsi != null)
				rsi.isHidden = hidden;
			break;
		}
		case SET_IMAGE: {
			int id = in.readUnsignedShort();
			RSInterface.changeInterfaceImage(id, in.readUnsignedByte());
			break;
		}
		case SET_SKILL: {
			int skill = in.readUnsignedByte();
			// After the skill index come level, then max level, then the i32 xp, in that order.
			client.currentStats[skill] = in.readUnsignedByte();
			client.maxStats[skill] = in.readUnsignedByte();
			client.currentExp[skill] = in.readInt();
			break;
		}
		case LOGOUT:
			client.logout();
			break;
		case SET_SCROLL_SIZE: {
			int id = in.readUnsignedShort();
			RSInterface.setScrollerSize(id, in.readUnsignedShort());
			break;
		}
		case ENTER_AMOUNT:
			client.openDialog(com.alrotec.client.InterfaceInput.AMOUNT_DIALOG);
			break;
		case PUBLIC_CHAT:
		case PRIVATE_MESSAGE_FROM: {
			// Public chat and received private messages share one reader; only the chat type and
			// private mode differ.
			ChatHelper.Chat chat = playerChat(in, opcode == PUBLIC_CHAT ? ChatHelper.ChatType.PUBLIC_CHAT
					: ChatHelper.ChatType.PRIVATE_CHAT, false);
			chat.privateChatMode = opcode == PUBLIC_CHAT ? ChatHelper.PrivateChatMode.NONE
					: ChatHelper.PrivateChatMode.FROM_PLAYER;
			// The whole message is read before ignored senders are dropped. The check uses the
			// sender's lowercase name.
			if (!SocialLists.isIgnored(chat.getSaidByPlayerLowercase()))
				ChatHelper.sendMessage(chat);
			break;
		}
		case PRIVATE_MESSAGE_TO: {
			String name = in.readString();
			// A sent message carries only the recipient's name and the text, with no rights or
			// game mode.
			ChatHelper.Chat chat = new ChatHelper.Chat(in.readString(), ChatHelper.ChatType.PRIVATE_CHAT);
			chat.setSaidByPlayer(name);
			chat.privateChatMode = ChatHelper.PrivateChatMode.TO_PLAYER;
			ChatHelper.sendMessage(chat);
			break;
		}
		case CLAN_CHAT: {
			ChatHelper.Chat chat = playerChat(in, ChatHelper.ChatType.CLAN_CHAT, true);
			if (!SocialLists.isIgnored(chat.getSaidByPlayerLowercase()))
				ChatHelper.sendMessage(chat);
			break;
		}
		case REQUEST: {
			// The byte is a RequestType ordinal. The name goes to isIgnored as sent, not
			// lowercased as for chat.
			ChatHelper.RequestType type = ChatHelper.RequestType.values()[in.readUnsignedByte()];
			String name = in.readString();
			ChatHelper.Chat chat = new ChatHelper.Chat(in.readString(), ChatHelper.ChatType.TRADE_DUEL);
			chat.setSaidByPlayer(name);
			chat.requestType = type;
			if (!SocialLists.isIgnored(name))
				ChatHelper.sendMessage(chat);
			break;
		}
		case CHAT_MODES:
			// Four bytes are read in the order public, private, clan, trade, each turned into a
			// mode by getChatModeFromIntMode.
			ChatHelper.currentPublicChatMode = ChatHelper.getChatModeFromIntMode(in.readUnsignedByte());
			ChatHelper.currentPrivateChatMode = ChatHelper.getChatModeFromIntMode(in.readUnsignedByte());
			ChatHelper.currentClanChatMode = ChatHelper.getChatModeFromIntMode(in.readUnsignedByte());
			ChatHelper.currentTradeChatMode = ChatHelper.getChatModeFromIntMode(in.readUnsignedByte());
			break;
		case BROADCAST: {
			// The byte indexes the clientBroadcast slots directly.
			ClientBroadcast broadcast = ClientBroadcast.clientBroadcast[in.readUnsignedByte()];
			String text = in.readString();
			if (text.isEmpty())
				broadcast.clear();
			else
				broadcast.setText(text);
			break;
		}
		case FRIEND: {
			String name = in.readString();
			FriendsList.addFriend(name, in.readUnsignedByte());
			break;
		}
		case IGNORE:
			SocialLists.addIgnore(in.readString());
			break;
		case CLAN_MEMBER: {
			String name = in.readString();
			String location = in.readString();
			int rank = in.readUnsignedByte();
			// A rank of 255 marks a guest and is passed as -1.
			SocialLists.setClanMember(name, location, rank == 255 ? -1 : rank);
			break;
		}
		case CLAN_MEMBER_GONE:
			SocialLists.removeClanMember(in.readString());
			break;
		case CLAN_SETUP_MEMBER: {
			String name = in.readString();
			// The setup screen is refreshed after each member, so a list sent as several packets
			// redraws once per member.
			ClanChatSetupInterface.addMemberToSetup(name, in.readUnsignedByte());
			ClanChatSetupInterface.refreshClanChatSettingsInterface();
			break;
		}
		/*
		 * Screens the server fills.
		 */
		case BLACKJACK_NEW_GAME:
			BlackJackTableInterface.clearInterfaceForNextGame();
			break;
		case BLACKJACK_INSURANCE:
			// Only 1 shows the insurance option.
			BlackJackTableSideInterface.setInsuranceVisible(in.readUnsignedByte() == 1);
			break;
		case ANTI_BOT_PICTURE: {
			// The picture is a sprite by its name ("Dir/name N").
			AntiBotInterface.ANTI_BOT_SPRITE = new Sprite(in.readString());
			// The component shows the new sprite in both of its sprite fields.
			RSInterface picture = AntiBotInterface.getAntiBotSprite();
			picture.sprite1 = picture.sprite2 = AntiBotInterface.ANTI_BOT_SPRITE;
			break;
		}
		case SET_MAX_WIDTH: {
			// How many pixels of a bar's sprite show; 65535 shows all of it.
			RSInterface bar = RSInterface.interfaceCache[in.readUnsignedShort()];
			int width = in.readUnsignedShort();
			if (bar != null)
				bar.maxWidth = width == NONE ? -1 : width;
			break;
		}
		case CLAN_PERK: {
			// A perk of the clan vault turned on (1) or off (0): its card shows the tick.
			ClanPerk perk = ClanPerk.getPerkWithId(in.readUnsignedByte());
			int active = in.readUnsignedByte();
			// Unknown perk ids and perks with no related interface are ignored. Otherwise the
			// component three ids after the perk's interface takes the active byte as its image
			// state.
			if (perk != null && perk.getInterfaceRelated() != null)
				RSInterface.changeInterfaceImage(perk.getInterfaceRelated().id + 3, active);
			break;
		}
		/*
		 * Game screen features.
		 */
		case XP_DROP: {
			int skill = in.readUnsignedByte();
			// The skill byte comes first, then the i32 amount added to that skill's counter.
			client.xpDrops.addToCounter(skill, in.readInt());
			break;
		}
		case XP_DROP_CONFIG:
			client.xpDrops.handleXpDropCommandFromServer(in.readString());
			break;
		case TIMER: {
			// The active byte and ticks are read even when the id has no timer, so the payload is
			// consumed either way.
			ClientTimers.ClientTimersData timer = ClientTimers.getTimerWithId(in.readUnsignedByte());
			boolean active = in.readUnsignedByte() == 1;
			int ticks = in.readUnsignedShort();
			if (timer != null)
				timer.setIsTimerActive(active, ticks);
			break;
		}
		case ADD_ACHIEVEMENT:
			AchievementInterface.addAchievement(in.readString());
			break;
		case ACHIEVEMENT_AMOUNT: {
			int id = in.readUnsignedShort();
			AchievementInterface.setAchievementCurrentAmount(id, in.readInt());
			break;
		}
		case REMOVE_ACHIEVEMENT:
			AchievementInterface.removeAchievementFromFavourites(in.readUnsignedShort());
			break;
		case ACHIEVEMENT_DROPDOWN: {
			int id = in.readUnsignedShort();
			String line1 = in.readString();
			String line2 = in.readString();
			// The three strings are read in the order line1, line2, line3; the third is read
			// inside the call as its last argument.
			AchievementDropdown.addNewDropdown(id, line1, line2, in.readString());
			break;
		}
		case SOUND_EFFECT: {
			int id = in.readUnsignedShort();
			int type = in.readUnsignedByte();
			int delay = in.readUnsignedShort();
			// Sounds are queued here, not played; the last byte read is the volume.
			SoundEffects.pendingSounds.add(new SoundEffect(id, type, delay, in.readUnsignedByte()));
			break;
		}
		case SCREENSHOT:
			Screenshots.handleScreenshotMessage(in.readString());
			break;
		case TOB_ORBS:
			TobInterfaces.arrangeOrbs(in.readString());
			break;
		// The world.
		case MAP_REGION:
			// Both region coordinates are set before loadRegion, so it sees the new pair.
			client.scene.regionX = in.readUnsignedShort();
			client.scene.regionY = in.readUnsignedShort();
			client.loadRegion();
			break;
		case MY_POSITION:
			Client.myPlayer.x = in.readUnsignedShort();
			Client.myPlayer.y = in.readUnsignedShort();
			// The mask keeps the plane in 0-3: a byte of 5 becomes plane 1.
			Client.myPlayer.plane = in.readUnsignedByte() & 3;
			break;
		case NPC_ADD:
			// Java evaluates arguments left to right, so the four shorts are read in wire order:
			// index, type, x, y.
			client.scene.addNpc(in.readUnsignedShort(), in.readUnsignedShort(), in.readUnsignedShort(),
					in.readUnsignedShort());
			break;
		case NPC_REMOVE:
			client.scene.npcs.remove(in.readUnsignedShort());
			break;
		case NPC_UPDATE: {
			// The mask is read even for an unknown index. The update then stops, and the parts the
			// mask names are left unread.
			Npc npc = client.scene.npcs.get(in.readUnsignedShort());
			int mask = in.readUnsignedByte();
			if (npc == null)
				break;
			// Masks are tested in wire order, lowest bit first, so a new part must be read at its
			// bit's place. Example: mask 0x5 carries a u16 type, then a u16 animation and a u8
			// delay, and nothing else.
			if ((mask & NPC_TYPE_MASK) != 0)
				client.scene.setNpcType(npc, in.readUnsignedShort());
			if ((mask & NPC_POSITION_MASK) != 0) {
				npc.x = in.readUnsignedShort();
				npc.y = in.readUnsignedShort();
			}
			if ((mask & NPC_ANIMATION_MASK) != 0) {
				int animation = in.readUnsignedShort();
				// 65535 becomes -1 and stops the animation; the delay byte follows.
				npc.startEmote(animation == NONE ? -1 : animation, in.readUnsignedByte());
			}
			if ((mask & NPC_GRAPHIC_MASK) != 0) {
				int graphic = in.readUnsignedShort();
				// The second short is the graphic's height.
				npc.startSpotAnim(graphic == NONE ? -1 : graphic, in.readUnsignedShort());
			}
			if ((mask & NPC_HIT_MASK) != 0)
				npc.addHitSplat(in.readUnsignedShort(), in.readUnsignedByte());
			if ((mask & NPC_PRAYER_MASK) != 0) {
				int icon = in.readUnsignedByte();
				// 255 means no overhead prayer and is passed as -1.
				npc.setOverheadPrayer(icon == 255 ? -1 : icon);
			}
			if ((mask & NPC_PET_MASK) != 0)
				npc.setIsMyPet(in.readUnsignedByte() == 1);
			if ((mask & NPC_HIDE_MENU_MASK) != 0)
				npc.setShouldHideRightClickMenu(in.readUnsignedByte() == 1);
			break;
		}
		case GROUND_ITEM_ADD:
			// Arguments are read left to right: item, i32 amount, x, y.
			client.scene.addGroundItem(in.readUnsignedShort(), in.readInt(), in.readUnsignedShort(),
					in.readUnsignedShort());
			break;
		case GROUND_ITEM_REMOVE:
			// Read in the order item, x, y.
			client.scene.removeGroundItem(in.readUnsignedShort(), in.readUnsignedShort(), in.readUnsignedShort());
			break;
		case OBJECT_SPAWN: {
			int id = in.readUnsignedShort();
			int x = in.readUnsignedShort();
			int y = in.readUnsignedShort();
			int type = in.readUnsignedByte();
			int rotation = in.readUnsignedByte();
			int cycles = in.readUnsignedShort();
			// 65535 cycles becomes -1, keeping the object; any other count goes to spawnObject as
			// it is.
			client.scene.spawnObject(id, x, y, type, rotation, cycles == NONE ? -1 : cycles);
			break;
		}
		case NPC_DIALOGUE:
			// All of the packet's fields are read inside openNpcDialogue.
			openNpcDialogue(client, in);
			break;
		case SNOW:
			// Only 1 turns snow on; any other byte turns it off.
			if (in.readUnsignedByte() == 1)
				ClientSnow.turnSnowOn();
			else
				ClientSnow.turnSnowOff();
			break;
		/*
		 * Screens with their own logic.
		 */
		case MAKE_X: {
			String title = in.readString();
			// Every button is hidden and the item list emptied before the new items go in, so
			// nothing from the last Make-X stays.
			for (MakeXInterface.MakeButton button : MakeXInterface.MakeButton.VALUES)
				button.setHidden(true);
			MakeXInterface.makeXItems.clear();
			for (int count = in.readUnsignedByte(); count > 0; count--)
				MakeXInterface.makeXItems.add(new MakeXInterface.MakeXItem(in.readUnsignedShort(), in.readUnsignedShort()));
			// Setup runs on the filled list; only then is the title written and the dialog opened.
			MakeXInterface.setupMakeXInterface();
			RSInterface.interfaceCache[37501].defaultText = title;
			client.openDialogID = MakeXInterface.interfaceId;
			break;
		}
		case MYSTERY_BOX_ITEMS:
			MysteryBoxHelper.clearMysteryBox();
			// The box's slots take the item ids as they are, so each goes in plus one.
			for (int count = in.readUnsignedShort(); count > 0; count--)
				MysteryBoxHelper.addItemToMysteryBox(in.readUnsignedShort() + 1, in.readInt());
			MysteryBoxHelper.handleAddingToMysteryBoxCompletion();
			break;
		case MYSTERY_BOX_SPIN:
			// startSpinningMysteryBox runs with rewardSlotId already set.
			MysteryBoxHelper.rewardSlotId = in.readUnsignedShort();
			MysteryBoxHelper.startSpinningMysteryBox();
			break;
		case SLAYER_UNLOCKS: {
			java.util.HashSet<SlayerInterface.SlayerUnlock> unlocked = new java.util.HashSet<>();
			// Each reference string is turned into its unlock by getUnlockWithReference; a count
			// of 0 leaves the set empty.
			for (int count = in.readUnsignedByte(); count > 0; count--)
				unlocked.add(SlayerInterface.getUnlockWithReference(in.readString()));
			for (SlayerInterface.SlayerUnlock unlock : SlayerInterface.SlayerUnlock.values()) {
				// Every unlock is reset from the set, so any unlock the packet leaves out becomes
				// locked.
				unlock.hasBeenUnlocked = unlocked.contains(unlock);
				// A check id of 0 means the unlock has no check image; its button image is then
				// left unchanged.
				if (unlock.getCheckInterfaceId() != 0) {
					RSInterface.changeInterfaceImage(unlock.getCheckInterfaceId(), unlock.hasBeenUnlocked ? 1 : 0);
					RSInterface.changeInterfaceImage(unlock.buttonId, unlock.hasBeenUnlocked ? 1 : 0);
				}
			}
			// While a confirm is pending, its window is hidden once the new unlock state is in.
			if (SlayerInterface.isRequesting)
				SlayerInterface.setConfirmWindowHidden(true);
			break;
		}
		case SPECTATE_ADD:
			// The six strings go to the constructor in wire order. The list screen is refreshed
			// after every add, remove or damage change.
			SpectateInterface.getSpectateFights().add(new SpectateInterface.FightInSpectate(in.readString(),
					in.readString(), in.readString(), in.readString(), in.readString(), in.readString()));
			SpectateListInterface.refresh();
			break;
		case SPECTATE_REMOVE:
			SpectateInterface.removePlayerFromInterface(in.readString());
			SpectateListInterface.refresh();
			break;
		case SPECTATE_DAMAGE:
			SpectateInterface.updateDamageForInterface(in.readString(), in.readString(), in.readString());
			SpectateListInterface.refresh();
			break;
		case SERVER_TIME:
			// Day of week, hour, minute and second are read left to right.
			TimeOfDay.setServerTime(in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(),
					in.readUnsignedByte());
			break;
		case SERVER_EVENTS:
			// Today's list is replaced, not merged. Each event is a name, a type byte, then hour
			// and minute.
			ServerEventsInterface.todaysEvents.clear();
			for (int count = in.readUnsignedByte(); count > 0; count--)
				ServerEventsInterface.todaysEvents.add(new InGameEvent(in.readString(),
						EventType.getTypeFromId(in.readUnsignedByte()),
						new TimeOfDay(in.readUnsignedByte(), in.readUnsignedByte())));
			ServerEventsInterface.refreshEventInterface();
			break;
		case ONLINE_IMAGE: {
			int id = in.readUnsignedShort();
			((OnlineImage) RSInterface.interfaceCache[id]).setImageUrl(in.readString());
			break;
		}
		case GIVEAWAY_SPIN:
			// The giveaway is reset, then all participants are read, then all winners. Each winner
			// is a name, an item name, a u16 item, an i32 amount and an i32 value.
			SpinGiveawayWinner.resetGiveaway();
			for (int count = in.readUnsignedByte(); count > 0; count--)
				SpinGiveawayWinner.allParticipants.add(in.readString());
			for (int count = in.readUnsignedByte(); count > 0; count--)
				SpinGiveawayWinner.allWinners.add(new YouTubeGiveawayWinner(in.readString(), in.readString(),
						in.readUnsignedShort(), in.readInt(), in.readInt()));
			break;
		case ITEM_SEARCH:
			// The byte is a SearchType ordinal.
			client.getItemSearchInterface()
					.openSearchInterface(ItemSearchInterface.SearchType.values()[in.readUnsignedByte()]);
			break;
		default:
			// Nothing is read for an unknown opcode.
			System.out.println("Unknown packet " + opcode + " of " + size + " bytes");
			break;
		}
	}

	/**
	 * Fills the dialogue interface from its children in order: the model child shows the NPC's
	 * head, the first text child its name, the next ones the lines (those left over are emptied);
	 * then opens it in the chat area.
	 */
	private static void openNpcDialogue(Client client, Buffer in) {
		// The whole payload is read before the interface is checked, so a dialogue id of 65535 or
		// one with no children still consumes every field.
		int id = interfaceId(in);
		int npcType = in.readUnsignedShort();
		String[] lines = new String[in.readUnsignedByte()];
		for (int line = 0; line < lines.length; line++)
			lines[line] = in.readString();
		RSInterface dialogue = id == -1 ? null : RSInterface.interfaceCache[id];
		if (dialogue == null || dialogue.children == null)
			return;
		// Starts at -1 so the first text child takes the NPC name and the next ones take lines[0],
		// lines[1] and so on. Example: four text children and two lines give name, line one, line
		// two, "".
		int line = -1;
		for (int child : dialogue.children) {
			RSInterface part = RSInterface.interfaceCache[child];
			// Type 6 children get the head of npcType and type 4 children get text; children of
			// any other type are left untouched.
			if (part.type == 6) {
				part.defaultMediaType = InterfaceDrawer.NPC_HEAD_MEDIA;
				part.defaultMedia = npcType;
			} else if (part.type == 4) {
				part.defaultText = line == -1 ? EntityDef.forID(npcType).name : line < lines.length ? lines[line] : "";
				line++;
			}
		}
		// The dialogue is set as the chat dialog only after all its children are filled.
		client.openDialogID = id;
	}
}
