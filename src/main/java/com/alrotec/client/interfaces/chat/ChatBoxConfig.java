package com.alrotec.client.interfaces.chat;

import com.alrotec.client.Client;
import com.alrotec.client.cache.graphics.RSInterface;

import java.util.HashMap;

/**
 * Toggleable chat message categories shown in the Chat Configuration Interface.
 * Each setting is stored in the client settings under its save key.
 */
public enum ChatBoxConfig {
	
	/**
	 * Arguments are text, button id, label id, save key. Button ids step by 4 from 20121 and each
	 * label id is its button id plus 3. This matches the four-id rows built by
	 * ChatBoxConfigurationInterface.
	 */
	DONATOR_ICONS("<img=50> Donator Icons", 20121, 20124, 80),
	YELL_CHAT("<img=137> Yell Chat", 20125, 20128, 81),
	WILDERNESS_BOSSES("<img=140> Wildy Bosses", 20129, 20132, 82),
	MONSTER_DROPS("<img=126> Monster Drops", 20133, 20136, 83),
	LOTTERY("<img=126> Lottery", 20137, 20140, 84),
	HUGE_DMM_EVENT("<img=244:-2> Crate Frenzy", 20141, 20144, 85),
	KEY_EVENTS("<img=238:-2> Chest Event", 20145, 20148, 86),
	KEY_DROPS("<img=141> Key/Crate Drops", 20149, 20152, 87),
	INFO_TIPS("<img=9:-1> Helpful Tips", 20153, 20156, 88),
	MINIGAME_MESSAGES("<img=142> Minigame Messages", 20157, 20160, 89),
	SHOOTING_STAR_MESSAGES("<img=144> Shooting Star", 20161, 20164, 90),
	BLOODLUST_MESSAGES("<img=150:-1> Bloodlust", 20165, 20168, 91),
	HP_EVENT_MESSAGES("<img=171:-1> HP Event", 20169, 20172, 92),
	DROP_PARTY("<img=59:-1> Drop Party", 20173, 20176, 93)
	;
	
	/**
	 * The actual string displayer in-game.
	 */
	private String settingString;
	
	/**
	 * The id of the LABEL we change to display if notifications are enabled.
	 */
	private int labelId;
	
	/**
	 * The id of the button that gets clicked in a scroller.
	 */
	private int buttonId;
	
	/**
	 * This is the ID that we use to save the config onto the client.
	 */
	private int saveKeyId;
	
	public static ChatBoxConfig[] values = ChatBoxConfig.values();
	/**
	 * Static map for button -> config.
	 */
	public static HashMap<Integer, ChatBoxConfig> buttonToConfig = new HashMap<Integer, ChatBoxConfig>();
	static {
		// Keyed by button id. Two constants with the same button id would leave only the later one
		// in the map.
		for(ChatBoxConfig config : ChatBoxConfig.values()) {
			buttonToConfig.put(config.getButtonId(), config);
		}
	}
	
	public String getSettingString() {
		return settingString;
	}
	
	public int getLabelId() {
		return labelId;
	}
	
	public int getButtonId() {
		return buttonId;
	}
	
	public int getSaveKeyId() {
		return this.saveKeyId;
	}
	
	public boolean isChatEnabled() {
		// a stored value of 0 means enabled
		return Client.getClientSettings().getSaveKey(this.getSaveKeyId()) == 0;
	}
	
	public void setChatEnabled(boolean enabled) {
		// Stores 0 for enabled and 1 for disabled, matching isChatEnabled.
		Client.getClientSettings().setSaveKey(this.getSaveKeyId(), enabled ? 0 : 1);
	}
	
	ChatBoxConfig(String settingString, int buttonId, int labelId, int saveKeyId) {
		this.settingString = settingString;
		this.buttonId = buttonId;
		this.labelId = labelId;
		this.saveKeyId = saveKeyId;
	}
	
	/**
	 * Called when this button is selected.
	 */
	public void onButtonClick() {
		// Toggles first, so the refreshed labels show the new state.
		setChatEnabled(!isChatEnabled());
		refreshInterfaceText();
		System.out.println("Config clicked: " + toString());
	}
	
	public static void refreshInterfaceText() {
		int totalValues = ChatBoxConfig.values().length;
		
		for(ChatBoxConfig config : ChatBoxConfig.values()){
			// Every label id must already exist in the interface cache. They are created only by
			// ChatBoxConfigurationInterface.loadInterface.
			RSInterface.interfaceCache[config.getLabelId()].defaultText =	(
					"<col=ff981f>" +
					config.getSettingString() +
					": " +
					(config.isChatEnabled() ? "@gre@YES" : "@red@NO")
					);
		}
		// Four pixels of top padding plus one 28-pixel row per constant. With 14 constants this is
		// 396.
		RSInterface.setScrollerSize(20120, 4 + (28 * totalValues));
	}
	
	/**
	 * Refreshes the labels and opens the chat configuration interface.
	 */
	public static void openInterface() {
		refreshInterfaceText();
		Client.openInterfaceID = ChatBoxConfigurationInterface.interfaceId;
	}
	
}
