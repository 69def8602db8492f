/*
 * Holds client-wide settings as static fields that other code reads directly: server host and
 * port, feature toggles, window size, camera zoom and default bank and shop amounts. Most fields
 * are mutable so they can change while the client runs. CLIENT_VERSION and the two server names
 * are constants.
 */
package com.alrotec.client;

public class Configuration {
	
	public static final int CLIENT_VERSION = 243;
	
	public static boolean IS_BETA_SERVER = false;
	public static boolean IS_CLAN_CUP_SPECTATE = false;
	
	public static boolean LOCAL_CACHE = false;
	public static boolean SHOULD_DUMP_ITEM_LIST = false;
	public static boolean SHOULD_CHECK_ON_CACHE_UPDATES = true;
	public static boolean IS_RUNNING_WINDOWS = true;			//Should be false for Linux or Mac.
	public static boolean DISPLAY_SIDE_ORBS = true;
	public static boolean DISPLAY_XP_DROPS = true;
	public static boolean SPLIT_PRIVATE_CHAT = false;
	public static boolean SHIFT_DROPS = true;
	public static boolean MOVE_CAMERA_WITH_SCROLLWHEEL = true;
	public static boolean HIDE_ROOFS = true;
	public static boolean SHOULD_RIGHT_CLICK_EVERY_ACTION = false;
	public static boolean SHOULD_SHOW_DEBUG_INFORMATION = false;
	public static final String LOCAL_SERVER = "localhost";
	public static final String LIVE_SERVER = "play.server.example";
	public static int SERVER_PORT = 43595;
	public static int ITEM_DRAG = 10;
	public static int CACHE_INDICES = 5;

	public static int clientSize = 0;
	public static int clientWidth = 765;
	public static int clientHeight = 503;
	
	/**
	 * The getters return the same values as the public clientWidth and clientHeight fields, which
	 * start at 765 by 503.
	 */
	public static int getClientWidth() {
		return clientWidth;
	}
	
	public static int getClientHeight() {
		return clientHeight;
	}

	public static boolean enableTweening = false;
	public static boolean SMOOTH_GROUND_AND_TEXTURES = true;
	public static int cameraZoom = 600;

	public static boolean DUMP_INTERFACE_TEXT = false;
	public static boolean DUMP_FREE_INTERFACE_SLOTS = false;
	public static int LOGIN_TEXT_COLOR = 0xEAFF;
	public static int BANK_RIGHT_CLICK_AMOUNT = 100;
	public static int SHOP_RIGHT_CLICK_AMOUNT = 100;
	public static int DEFAULT_BANK_WITHDRAWAL = 1;
}
