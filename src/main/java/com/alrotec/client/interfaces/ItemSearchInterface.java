/*
 * Builds a catalog of named items from item ids 0 to 39999 and filters it by case-insensitive
 * substring for a search dialog. Up to 90 results are written into fixed result slots, and the
 * scroll area is sized to fit them. The call chain runs from openSearchInterface to searchForItem
 * to refreshItemSearchInterface. The query strings and search type are static and shared, while
 * the catalog lists belong to the instance. setUpItemListData must run first so that searches have
 * data, and interfaceItemSearchObjects must hold at least 90 slot objects.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.ItemHelper;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.misc.MiscObjects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ItemSearchInterface {

	public ItemSearchInterface(Client client) {
		this.client = client;
	}

	private Client client;

	public Client getClient() {
		return client;
	}

	/** The main item searching interface text (ITEM SEARCH)*/
	public final static int ITEM_SEARCH_MAIN_TEXT_ID = 32101;

	/**
	 * Each refresh touches slot objects 0 through 89, whether it fills or hides them.
	 */
	public final static int MAX_ITEMS_TO_DISPLAY = 30 * 3; // 30 rows of 3 items
	/** The width of the text on the item search button*/
	public final static int MAX_TEXT_WIDTH = 135;
	/**
	 * Each prompt ends with an open colour tag, so openSearchInterface can append the query and
	 * then "*</col>" to close it.
	 */
	public final static String ITEM_SEARCH_DEFAULT_TEXT = "<col=000000>What would you like to spawn? <col=000080>";
	public final static String ITEM_SEARCH_PRICE_CHECK_TEXT = "<col=000000>What would you like to price check? <col=000080>";
	public final static String ITEM_SEARCH_CUSTOM_KIT_ADD = "<col=000000>What item would you like to add? <col=000080>";
	public static enum SearchType {SPAWN_ITEM, PRICE_CHECK, CUSTOM_KIT_ADD, CUSTOM_KIT_EDIT}
	/** The currently typed string into the item search interface. This is the query*/
	public static String ITEM_SEARCH_STRING = "";
	/**
	 * The last query that was actually searched. searchForItem skips a query equal to it when case
	 * is ignored.
	 */
	public static String LAST_ITEM_SEARCH_STRING = "";

	public static SearchType searchType = SearchType.SPAWN_ITEM;

	private ArrayList<MiscObjects.ItemSearchObject> interfaceItemSearchObjects = new ArrayList<>(); // The objects with the item data for every line in the item search array.
	private ArrayList<MiscObjects.ItemData> itemDataArray = new ArrayList<>(); // An arraylist containing all items in the game
	private HashMap<Integer, MiscObjects.ItemData> itemDataHashmap = new HashMap<>(); // A hashmap containing all the items in the game

	private ArrayList<MiscObjects.ItemData> itemsFoundFromSearchQuery = new ArrayList<>();
	private ArrayList<MiscObjects.ItemData> defaultItemsForItemSearch = new ArrayList<>();

	private HashMap<Integer, Integer> itemButtonToItemRowId = new HashMap<>();

	public ArrayList<MiscObjects.ItemSearchObject> getInterfaceItemSearchObjects() {
		return interfaceItemSearchObjects;
	}

	public ArrayList<MiscObjects.ItemData> getItemDataArray() {
		return itemDataArray;
	}

	public HashMap<Integer, MiscObjects.ItemData> getItemDataHashmap() {
		return itemDataHashmap;
	}

	public ArrayList<MiscObjects.ItemData> getItemsFoundFromSearchQuery() {
		return itemsFoundFromSearchQuery;
	}

	public ArrayList<MiscObjects.ItemData> getDefaultItemsForSearch() {
		return defaultItemsForItemSearch;
	}

	public HashMap<Integer, Integer> getItemButtonToItemRowId() {
		return itemButtonToItemRowId;
	}

	/**
	 * Price checks get the price prompt, both custom kit modes get the kit prompt, and spawning
	 * uses the default prompt.
	 */
	public static String getTopTextStart() {
		if (searchType == SearchType.PRICE_CHECK) {
			return ITEM_SEARCH_PRICE_CHECK_TEXT;
		} else if (searchType == SearchType.CUSTOM_KIT_ADD || searchType == SearchType.CUSTOM_KIT_EDIT) {
			return ITEM_SEARCH_CUSTOM_KIT_ADD;
		} else {
			return ITEM_SEARCH_DEFAULT_TEXT;
		}
	}

	/**
	 * Setting LAST_ITEM_SEARCH_STRING to "none" before the search makes the empty query differ
	 * from the last one. Without that, a second opening would skip the search and keep stale
	 * results.
	 */
	public void openSearchInterface(SearchType searchType) {
		ItemSearchInterface.searchType = searchType;
		ITEM_SEARCH_STRING = "";
		RSInterface.interfaceCache[ITEM_SEARCH_MAIN_TEXT_ID].defaultText = getTopTextStart() + ITEM_SEARCH_STRING + "*</col>";
		getClient().openDialogID = ItemSearchListInterface.interfaceId;
		displayMessage("");
		LAST_ITEM_SEARCH_STRING = "none";
		searchForItem("");
	}

	/**
	 * An empty message clears the text and hides components 32106 to 32109. Any other message
	 * shows all four.
	 */
	public void displayMessage(String message) {
		if (message.length() <= 0) {
			RSInterface.interfaceCache[32109].defaultText = message;
			RSInterface.interfaceCache[32106].isHidden = true;
			RSInterface.interfaceCache[32107].isHidden = true;
			RSInterface.interfaceCache[32108].isHidden = true;
			RSInterface.interfaceCache[32109].isHidden = true;
		} else {
			RSInterface.interfaceCache[32109].defaultText = message;
			RSInterface.interfaceCache[32106].isHidden = false;
			RSInterface.interfaceCache[32107].isHidden = false;
			RSInterface.interfaceCache[32108].isHidden = false;
			RSInterface.interfaceCache[32109].isHidden = false;
		}
	}

	/**
	 * Returns at once when the query repeats. An empty query takes items from the default list,
	 * and any other query scans the full catalog in id order. Noted items are skipped, and the
	 * scan stops at 90 matches. The stored results are then replaced and the slots redrawn.
	 */
	public void searchForItem(String stringContains) {
		if (LAST_ITEM_SEARCH_STRING.equalsIgnoreCase(stringContains)) {
			return;
		} else {
			LAST_ITEM_SEARCH_STRING = stringContains;
		}
		
		ArrayList<MiscObjects.ItemData> matches = new ArrayList<>();
		// Every name contains the empty string, so this branch keeps every non-noted default item,
		// up to 90.
		if (stringContains.length() <= 0) { // Load default items
			for (Iterator<MiscObjects.ItemData> iterator = getDefaultItemsForSearch().iterator(); iterator.hasNext(); ) {
				MiscObjects.ItemData itemData = iterator.next();
				if (!itemData.isNoted()) {
					if (itemData.getName().toLowerCase().contains(stringContains.toLowerCase())) {
						if (matches.size() < MAX_ITEMS_TO_DISPLAY) {
							matches.add(itemData);
						} else {
							break;
						}
					}
				}
			}
		} else {
			for (Iterator<MiscObjects.ItemData> iterator = getItemDataArray().iterator(); iterator.hasNext(); ) {
				MiscObjects.ItemData itemData = iterator.next();
				if (!itemData.isNoted()) {
					if (itemData.getName().toLowerCase().contains(stringContains.toLowerCase())) {
						if (matches.size() < MAX_ITEMS_TO_DISPLAY) {
							matches.add(itemData);
						} else {
							break;
						}
					}
				}
			}
		}
		// Cleared and refilled in place, because refreshItemSearchInterface reads this same list
		// through its getter.
		getItemsFoundFromSearchQuery().clear();
		getItemsFoundFromSearchQuery().addAll(matches);
		refreshItemSearchInterface();
	}

	public void refreshItemSearchInterface() {
		int itemsLoopedThrough = 0;
		for (Iterator<MiscObjects.ItemData> iterator = getItemsFoundFromSearchQuery().iterator(); iterator.hasNext(); ) {
			MiscObjects.ItemData itemData = iterator.next();
			// Result n goes to slot n. At most 90 results are stored, so the index stays within
			// the required 90 slots.
			getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine1Interface().isHidden = false;
			getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine2Interface().isHidden = false;
			getInterfaceItemSearchObjects().get(itemsLoopedThrough).getImageIdInterface().isHidden = false;
			getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLineMiddleInterface().isHidden = false;
			getInterfaceItemSearchObjects().get(itemsLoopedThrough).getSpawnButtonIdInterface().isHidden = false;

			// Rare items are drawn in grey (0x7A7A7A) and all others in black.
			if (itemData.isRare()) {
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine1Interface().textColor = 0x7A7A7A;
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine2Interface().textColor = 0x7A7A7A;
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLineMiddleInterface().textColor = 0x7A7A7A;
			} else {
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine1Interface().textColor = 0x000000;
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine2Interface().textColor = 0x000000;
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLineMiddleInterface().textColor = 0x000000;
			}

			// A name wider than 135 pixels is split across the two outer lines and the middle line
			// is cleared. A shorter name goes in the middle line and both outer lines are blanked.
			int itemNameLength = client.chatTextDrawingArea.getTextWidthNew(itemData.getName());
			if (itemNameLength > MAX_TEXT_WIDTH) {
				String[] splitString = getSplitString(itemData.getName());
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLineMiddleInterface().defaultText = "";
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine1Interface().defaultText = splitString[0];
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine2Interface().defaultText = splitString[1];
			} else {
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLineMiddleInterface().defaultText = itemData.getName();
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine1Interface().defaultText = "";
				getInterfaceItemSearchObjects().get(itemsLoopedThrough).getItemLine2Interface().defaultText = "";
			}
			// The image slot is given the item id plus one; for example, item 4151 is stored as
			// 4152.
			getInterfaceItemSearchObjects().get(itemsLoopedThrough).getImageIdInterface().inventoryItemId[0] = itemData.getId() + 1;
			itemsLoopedThrough = itemsLoopedThrough + 1;
		}
		// Slots past the last result are hidden, so entries from an earlier, longer search do not
		// stay visible.
		for (int index = itemsLoopedThrough; index < MAX_ITEMS_TO_DISPLAY; index++) {
			getInterfaceItemSearchObjects().get(index).getItemLine1Interface().isHidden = true;
			getInterfaceItemSearchObjects().get(index).getItemLine2Interface().isHidden = true;
			getInterfaceItemSearchObjects().get(index).getImageIdInterface().isHidden = true;
			getInterfaceItemSearchObjects().get(index).getItemLineMiddleInterface().isHidden = true;
			getInterfaceItemSearchObjects().get(index).getSpawnButtonIdInterface().isHidden = true;
		}
		RSInterface scrollInterface = RSInterface.interfaceCache[32120];
		// Rounds up to whole rows of 3. Up to 3 rows need no extra scroll, a 4th row adds 25, and
		// each later row adds 32. For example, 20 results make 7 rows, giving height + 1 + 25 + 3
		// × 32.
		int totalRowsOfItems = (getItemsFoundFromSearchQuery().size() / 3) + ((getItemsFoundFromSearchQuery().size() % 3) == 0 ? 0 : 1);
		if (totalRowsOfItems <= 3) {
			scrollInterface.scrollMax = scrollInterface.height + 1;
		} else {
			if (totalRowsOfItems == 4) {
				scrollInterface.scrollMax = (scrollInterface.height + 1) + 25;
			} else if (totalRowsOfItems > 4) {
				int newRows = totalRowsOfItems - 4;
				scrollInterface.scrollMax = (scrollInterface.height + 1) + 25 + (newRows * 32);
			}
		}
		scrollInterface.scrollPosition = 0;
		if (getItemsFoundFromSearchQuery().size() > 0) {
			// Component 32110 is shown only when the search found nothing.
			RSInterface.interfaceCache[32110].isHidden = true;
		} else {
			RSInterface.interfaceCache[32110].isHidden = false;
		}
	}

	/**
	 * Appends characters to the first line until its width, measured before adding the next
	 * character, exceeds 120 (135 - 15). Then it adds a hyphen and starts the second line with the
	 * current character, dropping it if it is a space. Every remaining character goes to the
	 * second line. Because the width is checked before each append, the first line can end up one
	 * character wider than 120, plus the hyphen.
	 */
	public String[] getSplitString(String originalString) {
		boolean isWorkingOnSplitString1 = true;
		String returnString1 = "";
		String returnString2 = "";
		char[] arrayOfChars = originalString.toCharArray();
		for (int index = 0; index < arrayOfChars.length; index++) {
			if (isWorkingOnSplitString1) {
				int stringWidth = client.chatTextDrawingArea.getTextWidthNew(returnString1);
				if (stringWidth > MAX_TEXT_WIDTH - 15) {
					returnString1 = returnString1 + "-";
					if (arrayOfChars[index] != ' ') returnString2 = "" + arrayOfChars[index];
					isWorkingOnSplitString1 = false;
				} else {
					returnString1 = returnString1 + arrayOfChars[index];
				}
			} else {
				returnString2 = returnString2 + arrayOfChars[index];
			}
		}
		return new String[] {returnString1, returnString2};
	}

	/**
	 * Skips null definitions, null or empty names, and any name equal to "dwarf remains" with case
	 * ignored. An item counts as noted when notedTemplate equals 799. Each call appends to the
	 * list again, while the map simply overwrites. The default list is built last because it reads
	 * from the map.
	 */
	public void setUpItemListData() {
		for (int itemId = 0; itemId < 40000; itemId++) {
			ItemDef itemDef = ItemDef.forID(itemId);
			if (itemDef == null) continue;
			if (itemDef.name == null) continue;
			if (itemDef.name.length() <= 0) continue;
			if (itemDef.name.equalsIgnoreCase("dwarf remains")) continue;
			MiscObjects.ItemData myItemData = new MiscObjects.ItemData(itemId, itemDef.name, ((itemDef.notedTemplate == 799) ? true : false), ItemHelper.isRareItem(itemDef.id));
			getItemDataArray().add(myItemData);
			getItemDataHashmap().put(itemId, myItemData);
		}
		setUpDefaultItems();
	}

	/**
	 * Item ids shown, in this order, when the query is empty; ids missing from the catalog are
	 * left out.
	 */
	public static int[] DEFAULT_ITEMS = new int[] {
			4151, 5698, 11936, 6685, 10925,
			2444, 2440, 2436, 3040,
			560, 565, 555, 566, 562, 563, 561,
			557, 9075, 10828,
			2653, 2655, 9751, 4131, 7462,
			8850, 11978, 2550, 7399, 7398, 2414, 4675, 2579, 12612, 9185,
			861, 868, 9244,
			21326,11212,
			3749, 2503, 2497, 1169, 6524, 2491, 10499, 1129, 7458, 3105, 4587, 12608, 6109, 6107, 6108,
	};

	/**
	 * Keeps the order of DEFAULT_ITEMS and skips ids that are not in the map; each call appends
	 * again.
	 */
	public void setUpDefaultItems() {
		for (int index = 0; index < DEFAULT_ITEMS.length; index++) {
			MiscObjects.ItemData itemData = getItemDataHashmap().get(DEFAULT_ITEMS[index]);
			if (itemData != null) {
				getDefaultItemsForSearch().add(itemData);
			}
		}
	}
}
