/*
 * Models broadcast lines shown in three fixed interface slots, kept in the static clientBroadcast
 * array. Text given to setText may carry an id and a website URL separated by '|', plus a leading
 * GameMessageType prefix; both are stripped before the text is stored. Each slot uses interface
 * ids offset from its base: base+3 is hidden when there is no URL, and base+2 is hidden on every
 * slot unless at least two broadcasts are displayable. Ids hidden by the user go into the static
 * hiddenBroadcasts set, and goOverAllBroadcasts recomputes visibility after each change.
 */
package com.alrotec.client.content.chat;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;

import java.util.HashSet;

public class ClientBroadcast {

	private int id;
	private int interfaceId;
	private String websiteUrl;
	private GameMessageType gameMessageType;
	private String text;

	private int interfaceX;
	private int interfaceY;

	public int getId() {
		return id;
	}

	public ClientBroadcast setId(int id) {
		this.id = id;
		return this;
	}

	public int getInterfaceId() {
		return interfaceId;
	}

	public String getWebsiteUrl() {
		return websiteUrl;
	}

	public GameMessageType getGameMessageType() {
		return gameMessageType;
	}

	public ClientBroadcast setWebsiteUrl(String url) {
		this.websiteUrl = url;
		return this;
	}

	public String getText() {
		return text;
	}

	public ClientBroadcast setText(String text) {
		// 'id|text' keeps an empty URL, 'id|url|text' sets all three, and any other part count
		// resets id to -1 and keeps the whole string. Without a pipe, the id and URL keep their
		// old values. A non-numeric id throws NumberFormatException. For example, '12|site|_y:hi'
		// gives id 12, URL 'site' and text '_y:hi'.
		if (text.contains("|")) {
			String[] splitText = text.split("\\|");
			if (splitText.length == 2) {
				id = Integer.parseInt(splitText[0]);
				websiteUrl = "";
				this.text = splitText[1];
			} else if (splitText.length == 3) {
				id = Integer.parseInt(splitText[0]);
				websiteUrl = splitText[1];
				this.text = splitText[2];
			} else {
				id = -1;
				websiteUrl = "";
				this.text = text;
			}
		} else
			this.text = text;

		// Each type is tested against text already stripped by earlier matches, and the last match
		// wins. For example, '_y:hi' gives YELL_CHAT with text 'hi'. replaceFirst treats the
		// prefix as a regex.
		gameMessageType = null;
		for (GameMessageType msgType : GameMessageType.values) {
			if (msgType.getPrefix() != null && this.text.startsWith(msgType.getPrefix())) {
				gameMessageType = msgType;
				this.text = this.text.replaceFirst(msgType.getPrefix(), "");
			}
		}

		// The base+3 entry is visible only when a website URL is set.
		RSInterface.interfaceCache[getInterfaceId() + 3].isHidden = getWebsiteUrl().length() == 0;

		goOverAllBroadcasts();
		return this;
	}

	public int getInterfaceX() {
		return interfaceX;
	}

	public ClientBroadcast setInterfaceX(int interfaceX) {
		this.interfaceX = interfaceX;
		return this;
	}

	public int getInterfaceY() {
		return interfaceY;
	}

	public ClientBroadcast setInterfaceY(int interfaceY) {
		this.interfaceY = interfaceY;
		return this;
	}

	public boolean isEmpty() {
		return getText().length() == 0;
	}

	/**
	 * Displayable when the text is non-empty, the id is not hidden, and the type has no chat-box
	 * config or that config has chat enabled.
	 */
	public boolean shouldDisplayBroadcast() {
		return !isEmpty() && !hiddenBroadcasts.contains(getId())
				&& (getGameMessageType() == null || getGameMessageType().getConfig() == null
						|| getGameMessageType().getConfig().isChatEnabled());
	}

	public boolean hasWebsiteUrl() {
		return getWebsiteUrl().length() > 0;
	}

	/**
	 * Only positive ids can be hidden. The id is recorded locally and sent with
	 * sendInterfaceItemClick, using 30000 as the first argument.
	 */
	public void hideBroadcast() {
		if (getId() > 0) {
			ClientBroadcast.hiddenBroadcasts.add(getId());
			Client.getInstance().getPacketHelper().sendInterfaceItemClick(30000, 0, getId(), 0);
		} else {
			Client.getClient().sendMessage("You can't hide this broadcast.");
		}
		goOverAllBroadcasts();
	}

	public void openWebsite() {
		if (getWebsiteUrl().length() > 0)
			Client.getClient().launchURL(getWebsiteUrl());
	}

	/**
	 * URL and id are reset before setText runs, because setText reads the URL to hide base+3.
	 */
	public void clear() {
		setWebsiteUrl("").setId(-1).setText("");
		goOverAllBroadcasts();
	}

	/**
	 * Leaves gameMessageType null until setText runs.
	 */
	public ClientBroadcast(int id, int interfaceId, String websiteUrl, String text) {
		this.id = id;
		this.interfaceId = interfaceId;
		this.websiteUrl = websiteUrl;
		this.text = text;
	}

	/**
	 * Three slots with bases five apart, all starting empty with id -1.
	 */
	public static ClientBroadcast[] clientBroadcast = new ClientBroadcast[] { new ClientBroadcast(-1, 29900, "", ""),
			new ClientBroadcast(-1, 29905, "", ""), new ClientBroadcast(-1, 29910, "", "") };

	public static HashSet<Integer> hiddenBroadcasts = new HashSet<>();

	/**
	 * Counts displayable broadcasts and hides every slot's base+2 entry when that count is 0 or 1.
	 * For example, with two displayable broadcasts, all three slots show it.
	 */
	public static void goOverAllBroadcasts() {
		int totalBroadcasts = 0;
		for (ClientBroadcast broadcast : clientBroadcast) {
			if (broadcast.shouldDisplayBroadcast())
				totalBroadcasts++;
		}
		for (ClientBroadcast broadcast : clientBroadcast) {
			RSInterface.interfaceCache[broadcast.getInterfaceId() + 2].isHidden = totalBroadcasts <= 1;
		}
	}
}
