package com.alrotec.client;

import com.alrotec.client.ChatHelper.Chat;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.InterfaceDrawer;

import java.awt.event.KeyEvent;

/**
 * The chat area under the game view: the chat messages (or the interface open there) and the
 * line being typed, sent as public chat or, from "::", as a command.
 */
public final class ChatArea {

	public static final int WIDTH = 516;
	public static final int HEIGHT = 165;
	public static final int LINE_HEIGHT = 14;
	public static final int VISIBLE_LINES = 8;
	public static final int MESSAGES_BOTTOM_Y = 118;
	public static final int INPUT_Y = 136;
	public static final int MAX_INPUT_LENGTH = 80;

	/**
	 * Public chat to the server: size byte, then the text.
	 */
	public static final int PUBLIC_CHAT_OPCODE = 4;

	private final Client client;
	public String inputText = "";

	public ChatArea(Client client) {
		this.client = client;
	}

	/**
	 * Types this cycle's keys into the chat line; Enter sends it.
	 */
	public void processTyping() {
		for (KeyEvent key : client.keysThisCycle) {
			int code = key.getKeyCode();
			if (code == KeyEvent.VK_BACK_SPACE) {
				if (inputText.length() > 0)
					inputText = inputText.substring(0, inputText.length() - 1);
			} else if (code == KeyEvent.VK_ENTER) {
				if (inputText.length() > 0)
					sendLine(inputText);
				inputText = "";
			} else {
				char c = key.getKeyChar();
				if (c >= 32 && c < 256 && c != KeyEvent.CHAR_UNDEFINED && inputText.length() < MAX_INPUT_LENGTH)
					inputText += c;
			}
		}
	}

	/**
	 * A "::" line is a command: the server gets it whole; anything else is public chat.
	 */
	public void sendLine(String line) {
		if (line.startsWith("::")) {
			client.getPacketHelper().sendCommandString(line);
			return;
		}
		if (client.buffer == null)
			return;
		client.buffer.createFrame(PUBLIC_CHAT_OPCODE);
		client.buffer.writeUnsignedByte(line.length() + 1);
		client.buffer.writeString(line);
	}

	public void draw() {
		DrawingArea.fillRect(0, 0, WIDTH, HEIGHT, Client.FRAME_COLOR);
		DrawingArea.fillRect(6, 6, WIDTH - 12, INPUT_Y + 6, 0xbfb49f);
		if (client.openDialogID != -1 && RSInterface.interfaceCache[client.openDialogID] != null) {
			InterfaceDrawer.drawInterface(RSInterface.interfaceCache[client.openDialogID], 7, 7, Client.CHAT_AREA_X,
					Client.CHAT_AREA_Y);
			return;
		}
		int y = MESSAGES_BOTTOM_Y;
		int shown = 0;
		for (Chat chat : client.getChatMessages()) {
			if (shown == VISIBLE_LINES)
				break;
			if (!chat.shouldDisplayMessage())
				continue;
			drawMessage(chat, 10, y);
			y -= LINE_HEIGHT;
			shown++;
		}
		DrawingArea.drawHorizontalLine(7, INPUT_Y - 13, WIDTH - 14, 0x807660);
		String name = Client.myUsername + ": ";
		client.chatTextDrawingArea.drawText(name, 10, INPUT_Y, 0, false);
		client.chatTextDrawingArea.drawText(inputText + "*", 10 + client.chatTextDrawingArea.getTextWidth(name),
				INPUT_Y, 0x0000ff, false);
	}

	/**
	 * One message: the speaker's crown and name before the text when a player said it.
	 */
	void drawMessage(Chat chat, int x, int y) {
		String prefix = "";
		if (chat.getSaidByPlayerDisplay().length() > 0) {
			int crown = chat.getCrownId();
			prefix = (crown != -1 ? "<img=" + crown + ">" : "") + chat.getSaidByPlayerDisplay() + ": ";
		}
		client.chatTextDrawingArea.drawText(prefix, x, y, 0, false);
		client.chatTextDrawingArea.drawText(chat.getText(), x + client.chatTextDrawingArea.getTextWidth(prefix), y,
				chat.getType() == ChatHelper.ChatType.PUBLIC_CHAT ? 0x0000ff : 0, false);
	}
}
