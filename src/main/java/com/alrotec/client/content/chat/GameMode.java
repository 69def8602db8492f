/*
 * Enumerates account game modes, each with a numeric id, a display name and two image ids, with -1
 * for both images on NORMAL. A static map built once at class load turns ids back into modes, and
 * any unknown id falls back to NORMAL. For example, getGameModeFromId(4) gives ULTIMATE_IRONMAN
 * and 9 gives NORMAL.
 */
package com.alrotec.client.content.chat;

import java.util.HashMap;

public enum GameMode {
	NORMAL(0, "Normal", -1, -1),
	/**
	 * HARDCORE_PVP uses 187 for both images.
	 */
	HARDCORE_PVP(1, "Hardcore PvP", 187, 187),
	IRONMAN(2, "Ironman", 183, 189),
	HARDCORE_IRONMAN(3, "Hardcore Ironman", 184, 190),
	ULTIMATE_IRONMAN(4, "Ultimate Ironman", 185, 191),
	GROUP_IRONMAN(5, "Group Ironman", 186, 192),
	HARDCORE_GROUP_IRONMAN(6, "HC Group Ironman", 188, 193);

	private int id;
	private String name;
	private int imageWithBorder;
	private int imageWithoutBorder;


	GameMode(int id, String name, int imageWithBorder, int imageWithoutBorder) {
		this.id = id;
		this.name = name;
		this.imageWithBorder = imageWithBorder;
		this.imageWithoutBorder = imageWithoutBorder;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getImageWithBorder() {
		return imageWithBorder;
	}

	public int getImageWithoutBorder() {
		return imageWithoutBorder;
	}

	private static HashMap<Integer, GameMode> gameModeIdToGameMode = new HashMap<Integer, GameMode>();

	public static GameMode getGameModeFromId(int id) {
		return gameModeIdToGameMode.getOrDefault(id, NORMAL);
	}

	static {
		// Runs after every constant exists; a duplicate id would keep the later constant.
		for (GameMode gameMode : values())
			gameModeIdToGameMode.put(gameMode.getId(), gameMode);
	}
}
