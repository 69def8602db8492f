package com.alrotec.client.net;

import com.alrotec.client.Buffer;
import com.alrotec.client.ChatHelper;
import com.alrotec.client.Client;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.interfaces.AntiBotInterface;
import com.alrotec.client.interfaces.BlackJackTableInterface;
import com.alrotec.client.interfaces.BlackJackTableSideInterface;
import com.alrotec.client.interfaces.clan_vault.ClanPerk;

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
	 * Screens the server fills (180-199).
	 */
	public static final int BLACKJACK_NEW_GAME = 180;
	public static final int BLACKJACK_INSURANCE = 181;
	public static final int ANTI_BOT_PICTURE = 182;
	public static final int SET_MAX_WIDTH = 183;
	public static final int CLAN_PERK = 184;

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

		PACKET_SIZES[BLACKJACK_NEW_GAME] = 0;
		PACKET_SIZES[BLACKJACK_INSURANCE] = 1;
		PACKET_SIZES[ANTI_BOT_PICTURE] = -1;
		PACKET_SIZES[SET_MAX_WIDTH] = 4;
		PACKET_SIZES[CLAN_PERK] = 2;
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
		/*
		 * Screens the server fills.
		 */
		case BLACKJACK_NEW_GAME:
			BlackJackTableInterface.clearInterfaceForNextGame();
			break;
		case BLACKJACK_INSURANCE:
			BlackJackTableSideInterface.setInsuranceVisible(in.readUnsignedByte() == 1);
			break;
		case ANTI_BOT_PICTURE: {
			// The picture is a sprite by its name ("Dir/name N").
			AntiBotInterface.ANTI_BOT_SPRITE = new Sprite(in.readString());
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
			if (perk != null && perk.getInterfaceRelated() != null)
				RSInterface.changeInterfaceImage(perk.getInterfaceRelated().id + 3, active);
			break;
		}
		default:
			System.out.println("Unknown packet " + opcode + " of " + size + " bytes");
			break;
		}
	}
}
