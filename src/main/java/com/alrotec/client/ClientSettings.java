/*
 * Keeps client options in the Java Preferences node for this package. Integer options sit in a
 * 100-slot array and string options in a second 100-slot array, and each array is stored as one
 * joined preference string. Every setSaveKey call writes its slot and then rewrites the whole
 * array to prefs. This means readSaveKeys and readSaveKeysString must run before any setter, or
 * the stored values are overwritten by the array's defaults. handleSettingButtonPressed toggles or
 * cycles slots for settings buttons, and the class also moves a login file into encrypted string
 * slots and lazily creates an encryption key.
 */
package com.alrotec.client;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.misc.Misc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.UUID;
import java.util.prefs.Preferences;

public class ClientSettings {
	
	
	
	
	/**
	 * Single preferences node shared by every save and read here, under the keys SAVE_KEYS,
	 * SAVE_KEYS_STRING and the IP and encryption key names below.
	 */
	Preferences prefs = Preferences.userNodeForPackage(com.alrotec.client.ClientSettings.class);

	
	public Preferences getSavePreference() {
		return prefs;
	}
	//indices into saveKeys, which holds 100 entries
	public static int SAVE_KEY_CLIENT_LAUNCHES = 0;
	public static int SAVE_KEY_BRIGHTNESS = 1;
	public static int SAVE_KEY_PRIVATE_MESSAGE_SPLIT = 2;
	public static int SAVE_KEY_MOUSE_CAMERA = 3;
	public static int SAVE_KEY_SHIFT_DROP = 4;
	public static int SAVE_KEY_XP_DROPS_ENABLED = 5;
	public static int SAVE_KEY_ORBS_DISABLED = 6;
	public static int SAVE_KEY_ROOFS_HIDDEN = 7;
	public static int SAVE_KEY_SCREENSHOT_KILLS = 8;
	public static int SAVE_KEY_SCREENSHOT_DUELS = 9;
	public static int SAVE_KEY_SCREENSHOT_COUNT = 10;
	public static int SAVE_KEY_DRAG = 11;
	public static int SAVE_KEY_PRAYER_SWAP = 12;
	public static int SAVE_KEY_SNOW = 13;
	public static int SAVE_KEY_MUSIC_VOLUME = 14;
	public static int SAVE_KEY_SOUND_VOLUME = 15;
	public static int SAVE_KEY_AREA_SOUND_VOLUME = 16;
	/**
	 * The function-key slots start at 50, so no constant in this class names slots 17 to 49.
	 */
	public static int SAVE_KEY_F1 = 50;
	public static int SAVE_KEY_F2 = 51;
	public static int SAVE_KEY_F3 = 52;
	public static int SAVE_KEY_F4 = 53;
	public static int SAVE_KEY_F5 = 54;
	public static int SAVE_KEY_F6 = 55;
	public static int SAVE_KEY_F7 = 56;
	public static int SAVE_KEY_F8 = 57;
	public static int SAVE_KEY_F9 = 58;
	public static int SAVE_KEY_F10 = 59;
	public static int SAVE_KEY_F11 = 60;
	public static int SAVE_KEY_F12 = 61;
	public static int SAVE_KEY_ESC = 62;
	public static int SAVE_KEY_X10_HITS = 63;
	public static int SAVE_KEY_BH_SKULLS = 64;
	public static int SAVE_KEY_KDR_OVERLAY = 65;
	public static int SAVE_KEY_HP_OVERLAY_TURNED_OFF = 66;
	public static int SAVE_KEY_OSRS_SHADING_TURNED_OFF = 67;
	public static int SAVE_KEY_CLAN_MATE_RIGHT_CLICK_ON = 68;
	public static int SAVE_KEY_TIMERS_OFF = 69;
	public static int SAVE_KEY_FLAME_FILTER_ENABLED = 70;
	public static int SAVE_KEY_TINTED_HITSPLATS = 71;
	public static int SAVE_KEY_RED_SKULS = 72;
	public static int SAVE_KEY_PLAYER_INDICATORS = 73;
	public static int SAVE_KEY_MONSTERS_RIGHT_CLICK = 74;
	public static int SAVE_KEY_RANDOMIZE_USERNAME = 75;
	public static int SAVE_KEY_LOOT_IMAGES = 76;
	public static int SAVE_KEY_MAX_HITS_DISABLED = 77; //0=on 1=off
	public static int SAVE_KEY_ROYAL_DONATOR_ORB_DISABLED = 78;
	
	
	
	
	//indices into saveKeysStrings
	 public static int SAVE_KEY_USERNAME_1 = 0;
	 public static int SAVE_KEY_PASSWORD_1 = 1;
	 public static int SAVE_KEY_IP = 2;
	 public static int SAVE_KEY_DNS = 3;
	 public static int SAVE_KEY_XP_BAR_POSITION = 4;
	 public static int SAVE_KEY_XP_BAR_SIZE = 5;
	 public static int SAVE_KEY_XP_BAR_SPEED = 6;
	 public static int SAVE_KEY_XP_BAR_COLOR = 7;
	 
	 
	 
	 
	 /**
	  * Every slot is 0 until readSaveKeys fills it; the fixed length of 100 is what saveAllKeys
	  * writes out.
	  */
	 public int[] saveKeys = new int[100];
	 /**
	  * Entries start null; readSaveKeysString turns any null into the text "null" before loading.
	  */
	 public String[] saveKeysStrings = new String[100];
	  
	 /**
	  * An empty string means the key has not been loaded yet; getEncryptionKey fills it on first
	  * call.
	  */
	 public String cachedEncryptionKey = "";
	
	
	public int[] getSaveKeys(){
		 return saveKeys;
	 }

	public String[] getSaveKeysString(){
		 return saveKeysStrings;
	 }
	/**
	 * No bounds check: an index outside 0 to 99 throws ArrayIndexOutOfBoundsException.
	 */
	public int getSaveKey(int key) {
		 return getSaveKeys()[key];
	 }
	
	public String getSaveKeyString(int key) {
		return getSaveKeysString()[key];
	}

	/**
	 * Each call serializes and stores all 100 integer slots, not just the one that changed.
	 */
	public void setSaveKey(int key, int value) {
		 getSaveKeys()[key]=value;
		saveAllKeys();
	 }
	
	public void setSaveKey(int key, String value) {
		getSaveKeysString()[key]=value;
		saveAllKeysString();
	}
	
	/**
	 * Joins with ":" and no trailing separator, so {1, 0, ..., 5} becomes "1:0:...:5", always 100
	 * fields.
	 */
	public void saveAllKeys() {
		String saveKey ="";
		for ( int index = 0; index < getSaveKeys().length; index++) {
			if (index+1 == getSaveKeys().length) {
				saveKey  = saveKey + (getSaveKeys()[index]);
			}else {
				saveKey  = saveKey + (getSaveKeys()[index]+":");
			}
			
		}
		prefs.put("SAVE_KEYS", saveKey);
	}
	
	/**
	 * Joins with ":::"; a null entry becomes the text "null" through string concatenation. A value
	 * that contains ":::" would be read back as extra fields.
	 */
	public void saveAllKeysString() {
		String saveKey ="";
		for ( int index = 0; index < getSaveKeysString().length; index++) {
			if (index+1 == getSaveKeysString().length) {
				saveKey  = saveKey + (getSaveKeysString()[index]);
			}else {
				saveKey  = saveKey + (getSaveKeysString()[index]+":::");
			}
			
		}
		prefs.put("SAVE_KEYS_STRING", saveKey);
	}
	
	/**
	 * A missing or empty preference leaves the array as it is. Each field is parsed with
	 * Integer.parseInt, so a non-numeric field throws NumberFormatException. If fewer fields are
	 * stored, the later slots keep their current values.
	 */
	public void readSaveKeys() {
		String saveKey = getSavePreference().get("SAVE_KEYS", "");
		if (saveKey.length() > 0) {
			String[] saveKeySplit = saveKey.split(":");
			for (int index = 0; index < saveKeySplit.length; index++) {
				getSaveKeys()[index] = Integer.parseInt(saveKeySplit[index]);
			}
		}
	 
	}
	
	public void readSaveKeysString() {
		for (int index = 0; index < saveKeysStrings.length; index++) {
			// Gives every slot missing from the stored string a non-null value.
			if (saveKeysStrings[index] == null) {
				saveKeysStrings[index] = "null";
			}
		}
		String saveKey = getSavePreference().get("SAVE_KEYS_STRING", "");
		if (saveKey.length() > 0) {
			// String.split drops trailing empty fields, so trailing empty values keep their prior
			// contents.
			String[] saveKeySplit = saveKey.split(":::");
			for (int index = 0; index < saveKeySplit.length; index++) {
				// Fields past the 100th are ignored instead of overflowing the array.
				if (index < 100) {
					getSaveKeysString()[index] = saveKeySplit[index];
				}
				
			}
		}
	 
	}
	
	/**
	 * When the file exists, the last "username =" and "password =" lines win. Values marked
	 * "encrypted-" have the marker removed and are decrypted. Both values are then encrypted again
	 * and stored in string slots 0 and 1. A missing file does nothing, and read errors propagate
	 * to the caller.
	 */
	public void readAndGetOldPassFile() throws Exception {
		String oldPAssFileLocations = System.getProperty("user.home") + "/roatpkzv5/Data/login.ini";
		File oldPassFile = new File(oldPAssFileLocations);
		if (oldPassFile.exists()) {
			String oldUsername = "";
			String oldPassword = "";
			try (BufferedReader br = new BufferedReader(new FileReader(oldPassFile))) {
			    for(String line; (line = br.readLine()) != null; ) {
			    	if (line.startsWith("username =")) {
			    		oldUsername = line.replace("username =", "").trim();
			    		System.out.println("old username:" + oldUsername);
			    	}else if (line.startsWith("password =")) {
			    		oldPassword = line.replace("password =", "").trim();
			    	}
			       
			    }
			 
			}
			if(oldUsername.contains("encrypted-")) {
				//it's encrypted
				oldUsername = oldUsername.replace("encrypted-encryped-encrypted", "");
				oldPassword = oldPassword.replace("encrypted-encryped-encrypted", "");
				System.out.println("oldUsername:" + oldUsername);
				oldUsername = Client.getClientEncryption().decryptString(oldUsername);
				oldPassword = Client.getClientEncryption().decryptString(oldPassword);
				System.out.println("oldUsernameDecrypted:" + oldUsername);
			}
			
			
			// Each setSaveKey here rewrites the whole string preference, so it is written twice.
			setSaveKey(SAVE_KEY_USERNAME_1,	Client.getClientEncryption().encryptString(oldUsername));
			setSaveKey(SAVE_KEY_PASSWORD_1,	Client.getClientEncryption().encryptString(oldPassword));
			
		}
	}
	
	ArrayList <Integer>rare_items = new ArrayList<Integer>();
	
	
	public final String ENCRYPTION_SETTINGS_KEY_PREF ="ENCRYPTION_KEY_SETTINGS";
	public final String ENCRYPTION_SETTINGS_KEY_DEFAULT = "";
	public final String IP_SETTINGS_KEY_PREF ="IP_KEY_SETTINGS";
	public final String IP_SETTINGS_KEY_DEFAULT = "";
	
	/**
	 * The IP is stored as its own preference, apart from the SAVE_KEY_IP slot of the string array.
	 */
	public void set_setting_ip(String ip) {
		prefs.put(IP_SETTINGS_KEY_PREF, ip);
	}
	
	public void setEncryptionKey(String key) {
		prefs.put(ENCRYPTION_SETTINGS_KEY_PREF, key);
	}
	
	
	public String get_setting_ip() {
		String save_value = prefs.get(IP_SETTINGS_KEY_PREF, IP_SETTINGS_KEY_DEFAULT);
		
		return save_value;
	}

	/**
	 * Order of lookup is the cached field, then prefs, then a new key. A new key is persisted at
	 * once, so later runs reuse the same one.
	 */
	public String getEncryptionKey() {
		
		if (cachedEncryptionKey.length() > 0 ) {
			return cachedEncryptionKey;
		}
		
		String save_value = prefs.get(ENCRYPTION_SETTINGS_KEY_PREF, ENCRYPTION_SETTINGS_KEY_DEFAULT);
		if (save_value.length() == 0) {
			String encryption_key = UUID.randomUUID().toString();
			// A UUID string is 36 characters, so the key repeated four times is 144 characters.
			encryption_key = encryption_key+""+encryption_key+""+encryption_key+""+encryption_key;
			setEncryptionKey(encryption_key);
			save_value = encryption_key;
		}
		cachedEncryptionKey = save_value;
		return save_value;
	}
	 
	
	/**
	 * Drag settings.
	 */
	int[] DRAG_SETTINGS = {5, 10, 15, 20};
	
	//handles all setting buttons
	public void handleSettingButtonPressed(RSInterface.QuestTabData button) { //use SAVE_KEYS
		// The boolean cases flip their slot: 0 becomes 1, and any other value becomes 0.
		switch (button) {
		case CHAT_FLAME_FILTER:
			setSaveKey(SAVE_KEY_FLAME_FILTER_ENABLED, (getSaveKey(SAVE_KEY_FLAME_FILTER_ENABLED)==0)?1:0);
			if (getSaveKey(SAVE_KEY_FLAME_FILTER_ENABLED) == 1) {
				Client.getClient().sendMessage("Chat Flame Filter enabled - to add additional words use @dbl@::edit-curse-list");
			}
			break;
		case TINTED_HITSPLATS:
			setSaveKey(SAVE_KEY_TINTED_HITSPLATS, (getSaveKey(SAVE_KEY_TINTED_HITSPLATS)==0)?1:0);
			break;
		case RED_PK_SKULLS:
			setSaveKey(SAVE_KEY_RED_SKULS, (getSaveKey(SAVE_KEY_RED_SKULS)==0)?1:0);
			break;
		case PLAYER_INDICATORS:
			// Cycles 0, 1, 2, then back to 0; a stored value above 2 also wraps to 0.
			int playerIndicaterSave = getSaveKey(SAVE_KEY_PLAYER_INDICATORS);
			playerIndicaterSave += 1;
			if (playerIndicaterSave > 2){
				playerIndicaterSave = 0;
			}
			setSaveKey(SAVE_KEY_PLAYER_INDICATORS, (playerIndicaterSave));
			break;
		case RANDOMIZE_USERNAME:
			setSaveKey(SAVE_KEY_RANDOMIZE_USERNAME, (getSaveKey(SAVE_KEY_RANDOMIZE_USERNAME)==0)?1:0);
			// A new 12-character random name is generated on every press, whether the option is
			// turned on or off.
			Client.myRandomUsername = (Misc.generateRandomString(12));
			break;
		case LOOT_ITEM_IMAGES:
			int lootItemImagesSave = getSaveKey(SAVE_KEY_LOOT_IMAGES);
			lootItemImagesSave += 1;
			if (lootItemImagesSave > 2) {
				lootItemImagesSave = 0;
			}
			setSaveKey(SAVE_KEY_LOOT_IMAGES, (lootItemImagesSave));
			break;
		case MAX_HIT_SPLAT:
			setSaveKey(SAVE_KEY_MAX_HITS_DISABLED, (getSaveKey(SAVE_KEY_MAX_HITS_DISABLED)==0)?1:0);
			break;
		case ROYAL_DONATOR_ORB:
			setSaveKey(SAVE_KEY_ROYAL_DONATOR_ORB_DISABLED, (getSaveKey(SAVE_KEY_ROYAL_DONATOR_ORB_DISABLED)==0)?1:0); 
			break;
		case X10_HITS_SETTING:
			setSaveKey(SAVE_KEY_X10_HITS, (getSaveKey(SAVE_KEY_X10_HITS)==0)?1:0);
			break;
		case BOUNTY_HUNTER_SKULLS:
			setSaveKey(SAVE_KEY_BH_SKULLS, (getSaveKey(SAVE_KEY_BH_SKULLS)==0)?1:0);  
			break;
		case HP_OVERLAY_SETTING:
			setSaveKey(SAVE_KEY_HP_OVERLAY_TURNED_OFF, (getSaveKey(SAVE_KEY_HP_OVERLAY_TURNED_OFF)==0)?1:0);
			break;
		case SHADING_SETTING:
			setSaveKey(SAVE_KEY_OSRS_SHADING_TURNED_OFF, (getSaveKey(SAVE_KEY_OSRS_SHADING_TURNED_OFF)==0)?1:0);
			// The region is reloaded right after the shading value flips.
			Client.instance.loadRegion();
			break;
		case RIGHT_CLICK_CLAN_SETTING:
			setSaveKey(SAVE_KEY_CLAN_MATE_RIGHT_CLICK_ON, (getSaveKey(SAVE_KEY_CLAN_MATE_RIGHT_CLICK_ON)==0)?1:0);
			break;
		case RIGHT_CLICK_MONSTERS_SETTING:
			setSaveKey(SAVE_KEY_MONSTERS_RIGHT_CLICK, (getSaveKey(SAVE_KEY_MONSTERS_RIGHT_CLICK)==0)?1:0);
			break;
		case SWAP_RAID_PRAYERS_SETTING:
			// Cycles 0 to 3, then calls swapPrayerBook after the new value is saved.
			int currentPrayerSave = getSaveKey(SAVE_KEY_PRAYER_SWAP);
			currentPrayerSave += 1;
			if (currentPrayerSave > 3) {
				currentPrayerSave = 0;
			}
			setSaveKey(SAVE_KEY_PRAYER_SWAP, (currentPrayerSave));
			Client.getClient().swapPrayerBook();
			break;
		case OSRS_KDR_OVERLAY_SETTING:
			setSaveKey(SAVE_KEY_KDR_OVERLAY, (getSaveKey(SAVE_KEY_KDR_OVERLAY)==0)?1:0);	
			break;
		case TIMERS:
			setSaveKey(SAVE_KEY_TIMERS_OFF, (getSaveKey(SAVE_KEY_TIMERS_OFF)==0)?1:0);	
			break;
		case ITEM_DRAG_SETTING:
			// Finds the position of the current ITEM_DRAG in DRAG_SETTINGS. If it is not found,
			// the position stays 0, so a value of 7 advances to 10.
			int currentDragInArray = 0;
			int index = 0;
			for (int dragDefault : DRAG_SETTINGS) {
				if (dragDefault == Configuration.ITEM_DRAG) {
					currentDragInArray = index;
				}
				index++;
			}
			// Wraps from the last entry to the first, for example 20 becomes 5.
			if (currentDragInArray == DRAG_SETTINGS.length-1) {
				Configuration.ITEM_DRAG = DRAG_SETTINGS[0]; 
			}else {
				Configuration.ITEM_DRAG = DRAG_SETTINGS[currentDragInArray+1];
			}
			// Saved with an offset of 100, so a drag of 15 is stored as 115.
			setSaveKey(SAVE_KEY_DRAG, Configuration.ITEM_DRAG+100);	
			break;
		default:
			break;
		}
		// Runs after every button, including the default case that changes nothing.
		RSInterface.refreshSettingInterface();
	}
	
	
}
