/*
 * Draws and runs the chat area under the game view. Each cycle, Client calls processTyping, which
 * builds the typed line or the open social dialog's text from that cycle's keys and sends it on
 * Enter. It then calls processClicks, which handles this cycle's tab clicks, link clicks and wheel
 * scrolling. At draw time, draw fills the area's off-screen buffer. visibleMessages, filtered by
 * tab and chat mode, feeds both drawing and scrolling. The messages drawn in the last frame are
 * kept by line, so a click in the next cycle maps back to the message under it. Frames go out
 * through Client.buffer, and every send does nothing while that buffer is null, that is, while
 * there is no connection.
 */
package com.alrotec.client;

import com.alrotec.client.ChatHelper.Chat;
import com.alrotec.client.ChatHelper.ChatMode;
import com.alrotec.client.ChatHelper.ChatType;
import com.alrotec.client.ChatHelper.PrivateChatMode;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.content.chat.GameMode;
import com.alrotec.client.content.chat.friends.FriendsList;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.interfaces.chat.ChatBoxConfig;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat area under the game view: the chat messages of the selected tab (or the interface
 * open there, or a name or message being typed for the social lists), the line being typed, sent
 * as public chat or, from "::", as a command, and the chat tabs with their modes along the bottom.
 */
public final class ChatArea {

	/**
	 * The same size as Client.chatAreaIP, the off-screen area this class draws into.
	 */
	public static final int WIDTH = 516;
	public static final int HEIGHT = 165;
	public static final int LINE_HEIGHT = 13;
	public static final int VISIBLE_LINES = 8;
	public static final int MESSAGES_BOTTOM_Y = 113;
	public static final int INPUT_Y = 131;
	/**
	 * Fits the size byte of a public chat frame: 80 characters plus the terminator give 81.
	 */
	public static final int MAX_INPUT_LENGTH = 80;
	public static final int MAX_NAME_LENGTH = 12;

	/**
	 * The chat tabs: one per ChatType, left to right, under the chat box.
	 */
	public static final int TABS_X = 6;
	/**
	 * Tab i sits at x = 6 + 84i, for the ChatType of ordinal i. The six tabs end at 6 + 6 * 84 =
	 * 510, inside WIDTH.
	 */
	public static final int TABS_Y = 139;
	public static final int TAB_WIDTH = 84;
	public static final int TAB_HEIGHT = 24;
	/**
	 * The index into this array is the ChatType ordinal. processClicks and drawTabs both use
	 * ChatType.values()[i], so the two orders must stay the same.
	 */
	public static final String[] TAB_NAMES = { "All", "Game", "Public", "Private", "Clan", "Trade" };

	/**
	 * Private messages drawn over the game view when split: the newest few, for a minute.
	 */
	public static final int SPLIT_PRIVATE_LINES = 5;
	/**
	 * drawSplitPrivateChat stops at the first message whose getProcessTicksSince is past this
	 * value.
	 */
	public static final int SPLIT_PRIVATE_TICKS = 3000;

	/**
	 * Frames to the server: public chat (size byte, the text), a private message (size byte, name,
	 * text), and a name added to the friends or ignore list or taken off the ignore list.
	 */
	public static final int PUBLIC_CHAT_OPCODE = 4;
	/**
	 * Each frame is the opcode byte, a size byte, then strings that each end in byte 10, counted
	 * in the size.
	 */
	public static final int PRIVATE_MESSAGE_OPCODE = 50;
	public static final int ADD_FRIEND_OPCODE = 51;
	public static final int ADD_IGNORE_OPCODE = 52;
	public static final int DELETE_IGNORE_OPCODE = 53;

	/**
	 * The input dialogs typed here (Client.openDialog states).
	 */
	public static final int DIALOG_ADD_FRIEND = 50;
	/**
	 * All five states lie in 50..54, the range isSocialDialog tests. A new state inside that range
	 * would be treated as a social dialog for typing, drawing and Enter.
	 */
	public static final int DIALOG_DELETE_FRIEND = 51;
	public static final int DIALOG_ADD_IGNORE = 52;
	public static final int DIALOG_DELETE_IGNORE = 53;
	public static final int DIALOG_PRIVATE_MESSAGE = 54;

	private final Client client;
	/**
	 * The line being typed. It is drawn after the player's name with a "*" cursor.
	 */
	public String inputText = "";
	/**
	 * Lines scrolled back from the newest message.
	 */
	public int scrollLines;
	/**
	 * The friend a private message being typed goes to.
	 */
	public String privateMessageName = "";
	/**
	 * The messages drawn in the last frame, by line from the bottom, for clicks.
	 */
	private final Chat[] drawnLines = new Chat[VISIBLE_LINES];

	/**
	 * Holds the client for its input fields, connection buffer and chat list; the client creates
	 * one of these.
	 */
	public ChatArea(Client client) {
		this.client = client;
	}

	/**
	 * True for 50 to 54 only. Other dialog states, such as 1 for an amount, are typed and drawn
	 * elsewhere, and the chat area then keeps showing messages.
	 */
	public static boolean isSocialDialog(int state) {
		return state >= DIALOG_ADD_FRIEND && state <= DIALOG_PRIVATE_MESSAGE;
	}

	/**
	 * Types this cycle's keys into the chat line, or into the social dialog open; Enter sends it.
	 */
	public void processTyping() {
		// Chooses once per cycle between dialog text and chat line. Each key edits a local copy,
		// which is written back at the end of the loop, so several keys in one cycle build on each
		// other.
		boolean dialog = isSocialDialog(client.getInputDialogState());
		for (KeyEvent key : client.keysThisCycle) {
			int code = key.getKeyCode();
			String text = dialog ? client.inputDialogText : inputText;
			if (code == KeyEvent.VK_BACK_SPACE) {
				if (text.length() > 0)
					text = text.substring(0, text.length() - 1);
			} else if (code == KeyEvent.VK_ENTER) {
				if (dialog) {
					submitDialog();
					// Returns at once: keys that came after Enter in the same cycle are dropped,
					// so they do not leak into the chat line after the dialog closes.
					return;
				}
				// The line is cleared before it is sent, so a command that fails leaves no text.
				inputText = "";
				if (text.length() > 0)
					sendLine(text);
				text = "";
			} else {
				char c = key.getKeyChar();
				// Names typed for the friends and ignore dialogs stop at 12 characters; a private
				// message, like the chat line, stops at 80.
				int max = dialog && client.getInputDialogState() != DIALOG_PRIVATE_MESSAGE ? MAX_NAME_LENGTH
						: MAX_INPUT_LENGTH;
				// Only characters 32 to 255 are typed. They all encode as one ISO-8859-1 byte in
				// Buffer.writeString, and none is the byte 10 terminator. Function keys give
				// CHAR_UNDEFINED and Escape gives 27, so neither is typed, and Client.openBoundTab
				// can use them for tabs.
				if (c >= 32 && c < 256 && c != KeyEvent.CHAR_UNDEFINED && text.length() < max)
					text += c;
			}
			if (dialog)
				client.inputDialogText = text;
			else
				inputText = text;
		}
	}

	/**
	 * A "::" line is a command: the server gets it whole; anything else is public chat.
	 */
	public void sendLine(String line) {
		if (line.startsWith("::")) {
			// The command goes to the server even when the client also handles it itself below.
			client.getPacketHelper().sendCommandString(line);
			// The client's own commands, for the beta server and staff.
			if (Configuration.IS_BETA_SERVER || ChatHelper.isStaff(Client.myPrivilege))
				BetaConfig.handleCommand(line);
			return;
		}
		// Without a connection, public chat is dropped silently.
		if (client.buffer == null)
			return;
		client.buffer.createFrame(PUBLIC_CHAT_OPCODE);
		// The size counts the text and its terminator: "hi" goes out as 4, 3, 'h', 'i', 10.
		client.buffer.writeUnsignedByte(line.length() + 1);
		client.buffer.writeString(line);
	}

	/**
	 * Sends a name for the friends or ignore lists in the same layout as public chat. Only
	 * add-friend and add-ignore go out this way here; deletions go through FriendsList and
	 * SocialLists.
	 */
	public void sendNameFrame(int opcode, String name) {
		if (client.buffer == null)
			return;
		client.buffer.createFrame(opcode);
		client.buffer.writeUnsignedByte(name.length() + 1);
		client.buffer.writeString(name);
	}

	public void sendPrivateMessage(String name, String text) {
		if (client.buffer == null)
			return;
		client.buffer.createFrame(PRIVATE_MESSAGE_OPCODE);
		// Two terminators: a 12-character name with an 80-character message gives a size of 94.
		client.buffer.writeUnsignedByte(name.length() + text.length() + 2);
		client.buffer.writeString(name);
		client.buffer.writeString(text);
	}

	/**
	 * Opens the dialog for a message to a friend (the "Message" option of a friend's row).
	 */
	public void openPrivateMessageDialog(String name) {
		// openDialog clears the dialog text. The name is set after it, so the prompt and the frame
		// both use this friend.
		client.openDialog(DIALOG_PRIVATE_MESSAGE);
		privateMessageName = name;
	}

	/**
	 * Enter in a social dialog: the typed name (or message) goes where the dialog was opened for.
	 */
	public void submitDialog() {
		int state = client.getInputDialogState();
		// The state and the trimmed text are read before closeDialog resets them. Text that is
		// empty after trimming only closes the dialog.
		String text = client.inputDialogText.trim();
		client.closeDialog();
		if (text.isEmpty())
			return;
		switch (state) {
		case DIALOG_ADD_FRIEND:
			// Friends are looked up in lowercase, while the ignore check gets the name as typed.
			if (FriendsList.hasPlayerOnFriendsList(text.toLowerCase()))
				client.sendMessage(text + " is already on your friend list.");
			else
				sendNameFrame(ADD_FRIEND_OPCODE, text);
			break;
		case DIALOG_DELETE_FRIEND:
			FriendsList.deletePlayerFromFriendsList(text);
			break;
		case DIALOG_ADD_IGNORE:
			if (SocialLists.isIgnored(text))
				client.sendMessage(text + " is already on your ignore list.");
			else
				sendNameFrame(ADD_IGNORE_OPCODE, text);
			break;
		case DIALOG_DELETE_IGNORE:
			SocialLists.removeIgnore(text);
			break;
		case DIALOG_PRIVATE_MESSAGE:
			sendPrivateMessage(privateMessageName, text);
			break;
		default:
			break;
		}
	}

	/**
	 * This cycle's clicks and wheel in the chat area: a tab (left selects it, right changes its
	 * mode), a message with a link, scrolling back through the messages.
	 */
	public void processClicks() {
		// Click coordinates are made relative to the chat area's top-left corner at (0, 338) on
		// the window.
		int x = client.clickX - Client.CHAT_AREA_X;
		int y = client.clickY - Client.CHAT_AREA_Y;
		if (client.clickMode != 0 && y >= TABS_Y && y < TABS_Y + TAB_HEIGHT && x >= TABS_X
				&& x < TABS_X + TAB_NAMES.length * TAB_WIDTH) {
			// Example: x = 200 gives (200 - 6) / 84 = 2, the third tab. The range test before it
			// keeps the index within 0..5.
			ChatType tab = ChatType.values()[(x - TABS_X) / TAB_WIDTH];
			if (client.clickMode == 1)
				selectTab(tab);
			else
				rightClickTab(tab);
		} else if (client.clickMode == 1 && showsMessages() && y <= MESSAGES_BOTTOM_Y + 3 && x >= 0 && x < WIDTH) {
			int line = (MESSAGES_BOTTOM_Y + 3 - y) / LINE_HEIGHT;
			// drawnLines is from the last frame drawn, so the click hits the message that was on
			// screen.
			if (line < VISIBLE_LINES && drawnLines[line] != null)
				clickMessage(drawnLines[line]);
		}
		int mouseY = client.mouseY - Client.CHAT_AREA_Y;
		// The wheel works while the pointer is over the message part of the chat area, above the
		// tabs, and while messages are shown.
		if (client.wheelRotation != 0 && showsMessages() && mouseY >= 0 && mouseY < TABS_Y
				&& client.mouseX >= Client.CHAT_AREA_X && client.mouseX < Client.CHAT_AREA_X + WIDTH) {
			int lines = visibleMessages().size();
			// Wheel up (negative) scrolls back three lines a notch. With 20 messages, scrolling is
			// held between 0 and 12. With 8 or fewer messages the upper bound is negative and the
			// max keeps it at 0.
			scrollLines = Math.max(0, Math.min(lines - VISIBLE_LINES, scrollLines - client.wheelRotation * 3));
		}
	}

	private boolean showsMessages() {
		// Messages are hidden while a dialog interface or a social dialog fills the chat area.
		return client.openDialogID == -1 && !isSocialDialog(client.getInputDialogState());
	}

	public void selectTab(ChatType tab) {
		ChatHelper.currentChatSelected = tab;
		// A new tab starts at its newest messages.
		scrollLines = 0;
	}

	/**
	 * A right click on a tab: the next mode of the tabs that have one (on, friends, off, hide); the
	 * filters screen for the game tab.
	 */
	public void rightClickTab(ChatType tab) {
		if (tab == ChatType.GAME_CHAT) {
			ChatBoxConfig.openInterface();
			return;
		}
		// Modes cycle on, friends, off, hide, then back to on: (3 + 1) % 4 = 0. The All tab has no
		// mode, so a right click there does nothing.
		ChatMode mode = getChatMode(tab);
		if (mode != null)
			setChatMode(tab, ChatHelper.getChatModeFromIntMode((ChatHelper.getChatModeIntFromMode(mode) + 1) % 4));
	}

	/**
	 * The mode of a tab's chat; null for the tabs without one.
	 */
	public static ChatMode getChatMode(ChatType tab) {
		// Public, private, clan and trade chat have a mode; All and Game have none.
		switch (tab) {
		case PUBLIC_CHAT:
			return ChatHelper.currentPublicChatMode;
		case PRIVATE_CHAT:
			return ChatHelper.currentPrivateChatMode;
		case CLAN_CHAT:
			return ChatHelper.currentClanChatMode;
		case TRADE_DUEL:
			return ChatHelper.currentTradeChatMode;
		default:
			return null;
		}
	}

	/**
	 * Sets a tab's chat mode and tells the server the modes.
	 */
	public void setChatMode(ChatType tab, ChatMode mode) {
		if (tab == ChatType.PUBLIC_CHAT)
			ChatHelper.currentPublicChatMode = mode;
		else if (tab == ChatType.PRIVATE_CHAT)
			ChatHelper.currentPrivateChatMode = mode;
		else if (tab == ChatType.CLAN_CHAT)
			ChatHelper.currentClanChatMode = mode;
		else if (tab == ChatType.TRADE_DUEL)
			ChatHelper.currentTradeChatMode = mode;
		// sendChatModes writes to the connection's buffer unchecked: only while connected.
		if (client.buffer != null)
			client.getPacketHelper().sendChatModes();
	}

	/**
	 * A click on a message: a screenshot link opens in the browser; a message naming a topic
	 * ("::topic 12") asks the server for that topic.
	 */
	void clickMessage(Chat chat) {
		// A screenshot link wins over a topic id when a message has both; other messages do
		// nothing when clicked.
		if (chat.screenshotImageUrl != null)
			client.launchURL(chat.screenshotImageUrl);
		else if (chat.getContainsTopicId() > 0)
			client.getPacketHelper().sendCommandString("::topic " + chat.getContainsTopicId());
	}

	/**
	 * The messages the selected tab shows, newest first.
	 */
	public List<Chat> visibleMessages() {
		// getChatMessages is newest first, so index 0 here is the bottom line when scrollLines is
		// 0.
		List<Chat> shown = new ArrayList<>();
		ChatType tab = ChatHelper.currentChatSelected;
		for (Chat chat : client.getChatMessages()) {
			if (!chat.shouldDisplayMessage() || (tab != ChatType.ALL && chat.getType() != tab) || !isAllowedByMode(chat))
				continue;
			// Split private chat is drawn over the game view instead, but for its own tab.
			if (Configuration.SPLIT_PRIVATE_CHAT && chat.getType() == ChatType.PRIVATE_CHAT && tab != ChatType.PRIVATE_CHAT)
				continue;
			shown.add(chat);
		}
		return shown;
	}

	/**
	 * The mode of public, clan and trade chat: on shows everyone, friends only friends, off and
	 * hide only the player's own messages.
	 */
	static boolean isAllowedByMode(Chat chat) {
		// Private chat is never hidden here, whatever its mode, and types without a mode always
		// pass. The player's own messages pass even in off and hide.
		if (chat.getType() == ChatType.PRIVATE_CHAT)
			return true;
		ChatMode mode = getChatMode(chat.getType());
		if (mode == null || mode == ChatMode.ANY || chat.isMyself())
			return true;
		return mode == ChatMode.FRIENDS && FriendsList.hasPlayerOnFriendsList(chat.getSaidByPlayerLowercase());
	}

	public void draw() {
		// The frame, the message box and the tabs are drawn every frame, also under a dialog
		// interface or a social dialog.
		DrawingArea.fillRect(0, 0, WIDTH, HEIGHT, Client.FRAME_COLOR);
		DrawingArea.fillRect(6, 6, WIDTH - 12, INPUT_Y - 1, 0xbfb49f);
		drawTabs();
		// Cleared first, so a frame that shows a dialog leaves no lines for processClicks to hit.
		java.util.Arrays.fill(drawnLines, null);
		if (client.openDialogID != -1 && RSInterface.interfaceCache[client.openDialogID] != null) {
			InterfaceDrawer.drawInterface(RSInterface.interfaceCache[client.openDialogID], 7, 7, Client.CHAT_AREA_X,
					Client.CHAT_AREA_Y);
			return;
		}
		TextDrawingArea font = client.chatTextDrawingArea;
		if (isSocialDialog(client.getInputDialogState())) {
			font.drawText(dialogPrompt(), WIDTH / 2, 60, 0, false, TextDrawingArea.TextAlignment.CENTER);
			font.drawText(client.inputDialogText + "*", WIDTH / 2, 80, 0x000080, false,
					TextDrawingArea.TextAlignment.CENTER);
			return;
		}
		List<Chat> shown = visibleMessages();
		// Example: with 10 messages, scrollLines can be at most 2. If messages drop out of the
		// tab, a larger value from before is pulled back here.
		scrollLines = Math.max(0, Math.min(scrollLines, shown.size() - VISIBLE_LINES));
		// Clips the message lines to the box above the separator at INPUT_Y - 13, so long lines
		// don't run over the frame; defaultDrawingAreaSize undoes it.
		DrawingArea.setDrawingArea(INPUT_Y - 13, 6, WIDTH - 6, 6);
		for (int line = 0; line < VISIBLE_LINES && scrollLines + line < shown.size(); line++) {
			drawnLines[line] = shown.get(scrollLines + line);
			drawMessage(drawnLines[line], 10, MESSAGES_BOTTOM_Y - line * LINE_HEIGHT, false);
		}
		DrawingArea.defaultDrawingAreaSize();
		if (shown.size() > VISIBLE_LINES)
			InterfaceDrawer.drawScrollbar(WIDTH - 6 - InterfaceDrawer.SCROLLBAR_WIDTH, 6, INPUT_Y - 20,
					(shown.size() - VISIBLE_LINES - scrollLines) * LINE_HEIGHT, shown.size() * LINE_HEIGHT);
		DrawingArea.drawHorizontalLine(7, INPUT_Y - 13, WIDTH - 14, 0x807660);
		int rights = Client.myPrivilege;
		// The crown is an image tag only when the player's rights have one; its vertical offset
		// goes in the tag.
		String name = (ChatHelper.Chat.getCrownId(rights) != -1 ? "<img=" + rights + ":"
				+ ChatHelper.Chat.getUsernameCrownOffsetY(rights) + ">" : "") + myDisplayName() + ": ";
		// The name starts further right by the crown's x offset.
		int nameX = 10 + ChatHelper.Chat.getUsernameCrownOffsetX(rights);
		font.drawText(name, nameX, INPUT_Y, 0, false);
		font.drawText(inputText + "*", nameX + font.getTextWidth(name), INPUT_Y, 0x0000ff, false);
	}

	private static String myDisplayName() {
		// Key value 1 shows the name generated at start in place of the login name.
		if (Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_RANDOMIZE_USERNAME) == 1)
			return Client.myRandomUsername;
		return Client.myUsername;
	}

	/**
	 * The default case covers the private message dialog, the only social state not listed.
	 */
	private String dialogPrompt() {
		switch (client.getInputDialogState()) {
		case DIALOG_ADD_FRIEND:
			return "Enter name of friend to add to list";
		case DIALOG_DELETE_FRIEND:
			return "Enter name of friend to delete from list";
		case DIALOG_ADD_IGNORE:
			return "Enter name of player to add to list";
		case DIALOG_DELETE_IGNORE:
			return "Enter name of player to delete from list";
		default:
			return "Enter message to send to " + privateMessageName;
		}
	}

	/**
	 * The tabs: the selected one lit, each with its chat mode under its name.
	 */
	private void drawTabs() {
		TextDrawingArea small = client.smallText;
		for (int i = 0; i < TAB_NAMES.length; i++) {
			ChatType tab = ChatType.values()[i];
			// Tab i is drawn at the same x that processClicks tests, so the drawn tabs and the
			// click areas line up.
			int x = TABS_X + i * TAB_WIDTH;
			DrawingArea.fillRect(x, TABS_Y, TAB_WIDTH - 2, TAB_HEIGHT, tab == ChatHelper.currentChatSelected ? 0x7b2f1d
					: 0x4d4233);
			DrawingArea.drawRect(x, TABS_Y, TAB_WIDTH - 2, TAB_HEIGHT, 0x2d2820);
			int centerX = x + TAB_WIDTH / 2 - 1;
			ChatMode mode = getChatMode(tab);
			// Without a mode, the tab's name sits lower (y + 16) in place of the two-line layout
			// of name at y + 11 and mode at y + 22.
			small.drawText(TAB_NAMES[i], centerX, TABS_Y + (mode == null ? 16 : 11), 0xff981f, true,
					TextDrawingArea.TextAlignment.CENTER);
			if (mode != null)
				small.drawText(MODE_NAMES[ChatHelper.getChatModeIntFromMode(mode)], centerX, TABS_Y + 22,
						MODE_COLORS[ChatHelper.getChatModeIntFromMode(mode)], true, TextDrawingArea.TextAlignment.CENTER);
		}
	}

	/**
	 * By the modes' numbers: 0 on, 1 friends, 2 off, 3 hide.
	 */
	public static final String[] MODE_NAMES = { "On", "Friends", "Off", "Hide" };
	/**
	 * Indexed like MODE_NAMES, by the mode's number 0 to 3.
	 */
	private static final int[] MODE_COLORS = { 0x00ff00, 0xffff00, 0xff0000, 0x00ffff };

	/**
	 * The speaker of a message as drawn before it: game-mode icon and crown, then the name.
	 */
	static String speaker(Chat chat, boolean split) {
		StringBuilder speaker = new StringBuilder();
		GameMode gameMode = GameMode.getGameModeFromId(chat.getSaidByGameMode());
		// The split overlay over the game view uses the bordered game-mode image and its own y
		// offsets; the chat box uses the plain image.
		int gameModeImage = split ? gameMode.getImageWithBorder() : gameMode.getImageWithoutBorder();
		if (gameModeImage != -1)
			speaker.append("<img=").append(gameModeImage).append(':')
					.append(split ? chat.getGameModeCrownOffsetYSplitPrivateChat() : 0).append('>');
		int crown = chat.getCrownId();
		if (crown != -1)
			speaker.append("<img=").append(crown).append(':')
					.append(split ? chat.getCrownOffsetYSplitPrivateChat() : chat.getCrownOffsetY()).append('>');
		return speaker.append(chat.getSaidByPlayerDisplay()).toString();
	}

	/**
	 * One message at baseline y: what comes before the text by its type (the speaker, "From" and
	 * "To" of private messages, the clan title and rank image), then the text in its type's colour.
	 */
	void drawMessage(Chat chat, int x, int y, boolean split) {
		// The prefix is drawn in black, or white with the shadow flag when split. The text follows
		// at the prefix's measured width.
		TextDrawingArea font = client.chatTextDrawingArea;
		String prefix;
		int color = 0;
		switch (chat.getType()) {
		case PUBLIC_CHAT:
			prefix = speaker(chat, split) + ": ";
			color = 0x0000ff;
			break;
		case PRIVATE_CHAT:
			color = split ? 0x00ffff : 0x800000;
			// A private message with neither direction is drawn with no prefix.
			if (chat.privateChatMode == PrivateChatMode.FROM_PLAYER)
				prefix = "From " + speaker(chat, split) + ": ";
			else if (chat.privateChatMode == PrivateChatMode.TO_PLAYER)
				prefix = "To " + chat.getSaidByPlayerDisplay() + ": ";
			else
				prefix = "";
			break;
		case CLAN_CHAT: {
			String title = chat.getClanTitle() == null || chat.getClanTitle().isEmpty() ? "" : "[" + chat.getClanTitle() + "] ";
			int offset = chat.getClanChatRankImageOffsetY();
			String rank = chat.getClanRank() < 0 ? ""
					: "<clan=" + chat.getClanRank() + ":" + (offset == 0 ? 0 : offset + font.baseCharacterHeight) + ">";
			prefix = title + rank + speaker(chat, split) + ": ";
			color = 0x7e3200;
			break;
		}
		case TRADE_DUEL:
			prefix = "";
			color = 0x800080;
			break;
		default:
			// Game and other messages show a speaker only when it has a crown, and then with no ":
			// " after it.
			prefix = chat.getCrownId() != -1 ? speaker(chat, split) : "";
			break;
		}
		font.drawText(prefix, x, y, split ? 0xffffff : 0, split);
		font.drawText(chat.getText(), x + font.getTextWidth(prefix), y, color, split);
	}

	/**
	 * Split private chat: the newest private messages over the bottom of the game view.
	 */
	public void drawSplitPrivateChat() {
		// Draws nothing unless split private chat is on.
		if (!Configuration.SPLIT_PRIVATE_CHAT)
			return;
		int line = 0;
		for (Chat chat : client.getChatMessages()) {
			// Breaking, not skipping, relies on the list being newest first: once one message is
			// too old, all the rest are older. Five lines are drawn at most.
			if (line == SPLIT_PRIVATE_LINES || chat.getProcessTicksSince() > SPLIT_PRIVATE_TICKS)
				break;
			if (chat.getType() != ChatType.PRIVATE_CHAT || !chat.shouldDisplayMessage())
				continue;
			// Lines stack upward from 8 pixels above the game view's bottom, 13 pixels apart.
			drawMessage(chat, 4, client.gameScreenIP.height - 8 - line * LINE_HEIGHT, true);
			line++;
		}
	}
}
