package com.alrotec.client.net;

import com.alrotec.client.Buffer;
import com.alrotec.client.ChatHelper;
import com.alrotec.client.Client;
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

	public static final int PUBLIC_CHAT = 50;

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

	public static final int[] PACKET_SIZES = new int[256];

	static {
		Arrays.fill(PACKET_SIZES, 0);
		PACKET_SIZES[GAME_MESSAGE] = -1;
		PACKET_SIZES[OPEN_INTERFACE] = 2;
		PACKET_SIZES[OPEN_WALKABLE] = 3;
		PACKET_SIZES[OPEN_CHAT_DIALOG] = 2;
		PACKET_SIZES[SET_SIDE_TAB] = 3;
		PACKET_SIZES[SELECT_TAB] = 1;
		PACKET_SIZES[CLOSE_INTERFACES] = 0;
		PACKET_SIZES[SET_TEXT] = -2;
		PACKET_SIZES[SET_ITEMS] = -2;
		PACKET_SIZES[SET_CONFIG] = 6;
		PACKET_SIZES[SET_HIDDEN] = 3;
		PACKET_SIZES[SET_IMAGE] = 3;
		PACKET_SIZES[SET_SKILL] = 7;
		PACKET_SIZES[LOGOUT] = 0;
		PACKET_SIZES[SET_SCROLL_SIZE] = 4;
		PACKET_SIZES[PUBLIC_CHAT] = -1;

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

	private ServerPackets() {
	}

	private static int interfaceId(Buffer in) {
		int id = in.readUnsignedShort();
		return id == NONE ? -1 : id;
	}

	/**
	 * Takes one packet, whose payload of size bytes starts at in's offset 0.
	 */
	public static void handle(Client client, int opcode, Buffer in, int size) {
		switch (opcode) {
		case GAME_MESSAGE:
			ChatHelper.sendMessage(in.readString());
			break;
		case OPEN_INTERFACE:
			client.closeDialog();
			Client.openInterfaceID = interfaceId(in);
			client.interfaceOpened(Client.openInterfaceID);
			break;
		case OPEN_WALKABLE: {
			int slot = in.readUnsignedByte();
			int id = interfaceId(in);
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
			client.tabInterfaceIDs[tab] = interfaceId(in);
			break;
		}
		case SELECT_TAB:
			client.tabID = in.readUnsignedByte();
			break;
		case CLOSE_INTERFACES:
			Client.openInterfaceID = -1;
			client.openDialogID = -1;
			client.closeDialog();
			break;
		case SET_TEXT: {
			int id = in.readUnsignedShort();
			String text = in.readString();
			if (RSInterface.interfaceCache[id] != null)
				RSInterface.interfaceCache[id].defaultText = text;
			break;
		}
		case SET_ITEMS: {
			RSInterface grid = RSInterface.interfaceCache[in.readUnsignedShort()];
			int count = in.readUnsignedShort();
			for (int slot = 0; slot < count; slot++) {
				int item = in.readUnsignedShort();
				int amount = in.readInt();
				if (grid != null && grid.inventoryItemId != null && slot < grid.inventoryItemId.length) {
					grid.inventoryItemId[slot] = item == NONE ? 0 : item + 1;
					grid.inventoryAmounts[slot] = item == NONE ? 0 : amount;
				}
			}
			break;
		}
		case SET_CONFIG:
			Client.variousSettings[in.readUnsignedShort()] = in.readInt();
			break;
		case SET_HIDDEN: {
			RSInterface rsi = RSInterface.interfaceCache[in.readUnsignedShort()];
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
		case PUBLIC_CHAT: {
			String name = in.readString();
			int rights = in.readUnsignedByte();
			int gameMode = in.readUnsignedByte();
			ChatHelper.Chat chat = new ChatHelper.Chat(in.readString(), ChatHelper.ChatType.PUBLIC_CHAT);
			chat.setSaidByPlayer(name);
			chat.setSaidByPlayerRights(rights);
			chat.setSaidByGameMode(gameMode);
			chat.tryToGrabTopicId();
			chat.filterCurseWordsIfNeeded();
			ChatHelper.sendMessage(chat);
			break;
		}
		case MAKE_X: {
			String title = in.readString();
			for (MakeXInterface.MakeButton button : MakeXInterface.MakeButton.VALUES)
				button.setHidden(true);
			MakeXInterface.makeXItems.clear();
			for (int count = in.readUnsignedByte(); count > 0; count--)
				MakeXInterface.makeXItems.add(new MakeXInterface.MakeXItem(in.readUnsignedShort(), in.readUnsignedShort()));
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
			MysteryBoxHelper.rewardSlotId = in.readUnsignedShort();
			MysteryBoxHelper.startSpinningMysteryBox();
			break;
		case SLAYER_UNLOCKS: {
			java.util.HashSet<SlayerInterface.SlayerUnlock> unlocked = new java.util.HashSet<>();
			for (int count = in.readUnsignedByte(); count > 0; count--)
				unlocked.add(SlayerInterface.getUnlockWithReference(in.readString()));
			for (SlayerInterface.SlayerUnlock unlock : SlayerInterface.SlayerUnlock.values()) {
				unlock.hasBeenUnlocked = unlocked.contains(unlock);
				if (unlock.getCheckInterfaceId() != 0) {
					RSInterface.changeInterfaceImage(unlock.getCheckInterfaceId(), unlock.hasBeenUnlocked ? 1 : 0);
					RSInterface.changeInterfaceImage(unlock.buttonId, unlock.hasBeenUnlocked ? 1 : 0);
				}
			}
			if (SlayerInterface.isRequesting)
				SlayerInterface.setConfirmWindowHidden(true);
			break;
		}
		case SPECTATE_ADD:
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
			TimeOfDay.setServerTime(in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(),
					in.readUnsignedByte());
			break;
		case SERVER_EVENTS:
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
			SpinGiveawayWinner.resetGiveaway();
			for (int count = in.readUnsignedByte(); count > 0; count--)
				SpinGiveawayWinner.allParticipants.add(in.readString());
			for (int count = in.readUnsignedByte(); count > 0; count--)
				SpinGiveawayWinner.allWinners.add(new YouTubeGiveawayWinner(in.readString(), in.readString(),
						in.readUnsignedShort(), in.readInt(), in.readInt()));
			break;
		case ITEM_SEARCH:
			client.getItemSearchInterface()
					.openSearchInterface(ItemSearchInterface.SearchType.values()[in.readUnsignedByte()]);
			break;
		default:
			System.out.println("Unknown packet " + opcode + " of " + size + " bytes");
			break;
		}
	}
}
