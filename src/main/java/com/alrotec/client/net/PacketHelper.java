/*
 * Writes outgoing packets into the client's shared Buffer. Each send method starts a frame with a
 * fixed opcode through createFrame and then appends its fields in a fixed order. Every method
 * except sendChatModes does nothing while the buffer is null, and sendChatModes expects it to be
 * non-null.
 */
package com.alrotec.client.net;

import com.alrotec.client.Buffer;
import com.alrotec.client.ChatHelper;
import com.alrotec.client.Client;

public class PacketHelper {

	Client client;
	public PacketHelper(Client client) {
		this.client = client;
	}

	public Buffer getStream() {
		return client.buffer;
	}

	public void sendInterfaceItemClick(int interfaceId, int interfaceSlotId, int itemId, int interfaceRowId) {
		if (getStream() != null) {
			getStream().createFrame(146); // interface item click
			getStream().writeUnsignedByte(interfaceRowId); //row position
			getStream().writeUnsignedShort(interfaceSlotId); // slot id
			getStream().writeUnsignedShort(interfaceId); // interface id
			getStream().writeUnsignedShort(itemId); // item id
		}
	}

	public void sendDropDownValue(int interfaceId, int optionId, String optionText) {
		if (getStream() != null) {
			getStream().createFrame(166); // send dropdown value packet
			// The size byte counts the text length, one more byte, the 4-byte int and the option
			// byte, so "Yes" gives 3+1+4+1 = 9.
			getStream().writeUnsignedByte(optionText.length() + 1 + 4 + 1);
			getStream().writeInt(interfaceId); // interface id
			getStream().writeUnsignedByte(optionId); // option id
			getStream().writeString(optionText); // option text
		}
	}

	public void sendInputNumberValue(int amount) {
		if (getStream() != null) {
			getStream().createFrame(208);
			getStream().writeDWord(amount);
		}
	}

	public void sendClickingButton(int buttonId) {
		if (getStream() != null) {
			getStream().createFrame(185);
			getStream().writeWord(buttonId);
		}
	}

	public void sendClickItemList(int componentId, int actionIndex) {
		if (getStream() != null) {
			getStream().createFrame(211);
			getStream().writeUnsignedShort(componentId);
			getStream().writeUnsignedShort(actionIndex);
		}
	}

	public void sendSpawnItem(int itemId, int itemAmount, boolean usedValueX) {
		if (getStream() != null) {
			getStream().createFrame(209);
			// Opcode 209 is shared with the kit packet, and this first byte tells them apart: 0 or
			// 1 here versus 2 to 5 there.
			getStream().writeUnsignedByte(usedValueX ? 1 : 0);
			getStream().writeDWord(itemId);
			getStream().writeDWord(itemAmount);
		}
	}

	public void sendAddOrEditCustomKitItem(int itemId, int itemAmount, boolean isAdding, boolean noted) {
		if (getStream() != null) {
			getStream().createFrame(209);
			// Adding a noted item sends 3, adding an unnoted one sends 2, editing a noted one
			// sends 5 and editing an unnoted one sends 4.
			getStream().writeUnsignedByte(isAdding ? (noted ? 3 : 2) : (noted ? 5 : 4));
			getStream().writeDWord(itemId);
			getStream().writeDWord(itemAmount);
		}
	}

	public void sendCommandString(String command) {
		System.out.println("sendCommandString:" + command);
		// Only commands over 250 characters are cut, down to 249. A 251-character command sends
		// 249 characters, while one of exactly 250 passes whole.
		if(command.length() > 250) {
			command = command.substring(0, 249);
		}
		if(getStream() != null) {
			getStream().createFrame(103);
			// Length plus one, which fits the unsigned byte for any command after the cut.
			getStream().writeUnsignedByte(command.length() + 1);
			getStream().writeString(command);
		}
	}

	public void sendChatModes() {
		getStream().createFrame(95);
		// The four modes are written in order: public, private, clan, then trade.
		getStream().writeUnsignedByte(ChatHelper.getChatModeIntFromMode(ChatHelper.currentPublicChatMode));
		getStream().writeUnsignedByte(ChatHelper.getChatModeIntFromMode(ChatHelper.currentPrivateChatMode));
		getStream().writeUnsignedByte(ChatHelper.getChatModeIntFromMode(ChatHelper.currentClanChatMode));
		getStream().writeUnsignedByte(ChatHelper.getChatModeIntFromMode(ChatHelper.currentTradeChatMode));
	}

}
