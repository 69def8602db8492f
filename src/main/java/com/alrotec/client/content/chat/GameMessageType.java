/*
 * Lists kinds of game message. Kinds with a prefix are recognised at the start of broadcast text,
 * and getConfig maps each kind to the chat-box setting that can switch it off. The static values
 * array holds the result of values() once, for repeated loops.
 */
package com.alrotec.client.content.chat;

import com.alrotec.client.interfaces.chat.ChatBoxConfig;

public enum GameMessageType {
	/**
	 * Types with a null prefix are never matched from text.
	 */
	NONE(null),
	VOTE_REMINDER(null),
	SCREENSHOT_ONLINE(null),
	AUTOCHAT(null),
	BOSS_SPAWN("_w:"),
	YELL_CHAT("_y:"),
	LOTTERY("_l:"),
	MONSTER_DROPS("_m:"),
	HUGE_DMM_CHEST("_c:"),
	KEY_EVENT("_k:"),
	KEY_DROPS("_d:"),
	HELPFUL_TIPS("_h:"),
	MINIGAME_MESSAGE("_g:"),
	SHOOTING_STAR("_s:"),
	BLOODLUST("_b:"),
	HP_EVENT("_p:"),
	DROP_PARTY("_1:");


	private String prefix;
	public static GameMessageType[] values;

	public String getPrefix() {
		return prefix;
	}

	static {
		// Filled once when the class loads, so loops avoid copying the array on every call.
		values = values();
	}

	GameMessageType(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * NONE, VOTE_REMINDER and AUTOCHAT return null explicitly. SCREENSHOT_ONLINE has no case and
	 * reaches the final null, so it has no setting either.
	 */
	public ChatBoxConfig getConfig() {
		switch(this) {
		case NONE:
		case VOTE_REMINDER:
		case AUTOCHAT:
			return null;
		case BOSS_SPAWN:
			return ChatBoxConfig.WILDERNESS_BOSSES;
		case YELL_CHAT:
			return ChatBoxConfig.YELL_CHAT;
		case LOTTERY:
			return ChatBoxConfig.LOTTERY;
		case MONSTER_DROPS:
			return ChatBoxConfig.MONSTER_DROPS;
		case HUGE_DMM_CHEST:
			return ChatBoxConfig.HUGE_DMM_EVENT;
		case KEY_EVENT:
			return ChatBoxConfig.KEY_EVENTS;
		case KEY_DROPS:
			return ChatBoxConfig.KEY_DROPS;
		case HELPFUL_TIPS:
			return ChatBoxConfig.INFO_TIPS;
		case MINIGAME_MESSAGE:
			return ChatBoxConfig.MINIGAME_MESSAGES;
		case SHOOTING_STAR:
			return ChatBoxConfig.SHOOTING_STAR_MESSAGES;
		case BLOODLUST:
			return ChatBoxConfig.BLOODLUST_MESSAGES;
		case HP_EVENT:
			return ChatBoxConfig.HP_EVENT_MESSAGES;
		case DROP_PARTY:
			return ChatBoxConfig.DROP_PARTY;
		}
		return null;
	}

}
