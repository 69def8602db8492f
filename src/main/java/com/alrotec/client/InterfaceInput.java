/*
 * Handles the game screen's mouse and keys once per cycle through process. The order is fixed: the
 * open drop-down follows the mouse first, then either the right-click menu takes the click or
 * clicks, the wheel and held buttons act on the components drawn in the last frame, and typing
 * goes last. Every point resolves to a list of Options, top component first. A left click runs the
 * first one, and a right click shows them all in the menu. The menu, the pressed item and the held
 * scroll bar are kept between cycles, and DropDownMenu.CURRENT_MENU_OPEN is shared static state.
 */
package com.alrotec.client;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea.TextAlignment;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.content.chat.friends.FriendsList;
import com.alrotec.client.draw.DrawingArea;
import com.alrotec.client.draw.GraphicsBuffer;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.draw.InterfaceDrawer.Drawn;
import com.alrotec.client.interfaces.CustomItemMakerInterface;
import com.alrotec.client.interfaces.InterfaceTextInterface;
import com.alrotec.client.interfaces.MakeXInterface;
import com.alrotec.client.interfaces.ItemSearchInterface;
import com.alrotec.client.interfaces.SpectateListInterface;
import com.alrotec.client.interfaces.price_estimate.PriceEstimatesInterface;
import com.alrotec.client.interfaces.dropdownmenus.DropDownMenu;
import com.alrotec.client.misc.friend_list.Friend;
import com.alrotec.client.draw.menu.objects.MenuActionInterfaceItemClick;
import com.alrotec.client.security.AhkDetection;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The mouse and keys on the game screen: clicks and the right-click menu on the interfaces drawn
 * (the open screen, the side tab, the chat area's interface and the walkable overlays, as
 * InterfaceDrawer recorded them in the last frame), the side tab buttons, scroll panes, drop-down
 * menus, item drags, and the input dialogs typed in the chat area.
 */
public final class InterfaceInput {

	/**
	 * Input dialog states (Client.openDialog). 34, 36 and 49 are the states their screens open;
	 * the font preview's text uses the id of its "Set New Text" button, a state no other code uses.
	 */
	public static final int AMOUNT_DIALOG = 1;
	public static final int PRICE_SEARCH_DIALOG = 34;
	public static final int SPECTATE_SEARCH_DIALOG = 36;
	public static final int COLOR_CODE_DIALOG = 49;
	public static final int INTERFACE_TEXT_DIALOG = 39355;
	/**
	 * The item search, shown as the chat area's interface (Client.openDialogID).
	 */
	public static final int ITEM_SEARCH_ID = 32100;
	/**
	 * Clicks on this grid's items are also reported to AhkDetection before the click is sent.
	 */
	public static final int INVENTORY_ID = 3214;
	/**
	 * An item dragged onto another slot: u16 grid, u16 slot it came from, u16 grid, u16 slot it
	 * went to.
	 */
	public static final int SWAP_ITEMS_OPCODE = 147;

	/**
	 * WHEEL_STEP is the number of pixels per wheel notch; ARROW_STEP is the number of pixels per
	 * cycle while an arrow is held.
	 */
	public static final int WHEEL_STEP = 30;
	public static final int ARROW_STEP = 4;
	/**
	 * The menu's title bar and row heights; openMenu, menuRowAt and drawOver all use them, so hit
	 * tests match what is drawn.
	 */
	public static final int MENU_TITLE_HEIGHT = 19;
	public static final int MENU_ROW_HEIGHT = 15;
	/**
	 * The limits typed applies: 80 characters of text or 10 digits. Ten digits can go past an int,
	 * which submit clamps.
	 */
	public static final int MAX_DIALOG_TEXT = 80;
	public static final int MAX_AMOUNT_DIGITS = 10;

	/*
	 * What a menu option does.
	 */
	static final int BUTTON = 0;
	static final int CLOSE = 1;
	static final int HIDE_LAYER = 2;
	static final int ITEM_ACTION = 3;
	static final int ROW_ACTION = 4;
	static final int TOGGLE_DROP_DOWN = 5;
	static final int CHOOSE_DROP_DOWN = 6;
	static final int MESSAGE = 7;
	static final int DELETE_FRIEND = 8;
	static final int DELETE_IGNORE = 9;
	/**
	 * WORLD options carry no component; their index points into worldEntries.
	 */
	static final int WORLD = 10;
	static final int EXAMINE = 11;

	/**
	 * One menu option: its text, what it does, the component it came from, the item slot (-1 for
	 * none), the index of the action or drop-down option, and the player named by a list row.
	 */
	static final class Option {
		final String text;
		final int kind;
		/**
		 * Null only for WORLD options.
		 */
		final Drawn target;
		final int slot;
		final int index;
		final String name;

		Option(String text, int kind, Drawn target, int slot, int index, String name) {
			this.text = text;
			this.kind = kind;
			this.target = target;
			this.slot = slot;
			this.index = index;
			this.name = name;
		}
	}

	private final Client client;

	/**
	 * The open right-click menu in window coordinates; openMenu replaces menuOptions each time.
	 */
	private boolean menuOpen;
	private ArrayList<Option> menuOptions = new ArrayList<>();
	private int menuX;
	private int menuY;
	private int menuWidth;
	private int menuHeight;

	/**
	 * An item pressed in a grid that allows swaps: its first option runs on release unless it was
	 * dragged.
	 */
	private Option pressedItem;
	/**
	 * Where the item was pressed, used to measure the drag distance.
	 */
	private int pressX;
	private int pressY;
	private boolean dragging;

	/**
	 * The scroll bar held: -1 or 1 on an arrow, 0 on the thumb, grabbed grabOffset pixels below its
	 * top.
	 */
	private Drawn heldScrollbar;
	private int scrollDirection;
	private int grabOffset;

	/**
	 * Set while the amount dialog was opened by Make-X's X button.
	 */
	private boolean amountForMakeX;

	public InterfaceInput(Client client) {
		this.client = client;
	}

	/**
	 * This cycle's mouse and keys, in game.
	 */
	public void process() {
		// This runs first so that a drop-down no longer drawn is closed before any click could
		// reach it.
		followDropDown();
		// While the menu is open it takes every click and the wheel does nothing; typing is
		// handled in both cases.
		if (menuOpen) {
			processMenu();
		} else {
			if (client.wheelRotation != 0)
				scroll(client.mouseX, client.mouseY, client.wheelRotation);
			if (client.clickMode == 1)
				leftClick(client.clickX, client.clickY);
			else if (client.clickMode == 2)
				openMenu(client.clickX, client.clickY);
			processHeld();
		}
		processTyping();
	}

	/**
	 * The components drawn under the point, top first. The open screen hides what lies under it,
	 * and so does an open drop-down list.
	 */
	static ArrayList<Drawn> drawnAt(int px, int py) {
		ArrayList<Drawn> found = new ArrayList<>();
		ArrayList<Drawn> drawn = InterfaceDrawer.drawn;
		// drawn is in drawing order, so walking it backwards meets the topmost component first.
		for (int i = drawn.size() - 1; i >= 0; i--) {
			Drawn d = drawn.get(i);
			// A hit on a pane's scroll bar alone still counts, so leftClick can find the bar;
			// optionsAt then drops such components.
			if (!d.contains(px, py) && !d.scrollbarContains(px, py))
				continue;
			found.add(d);
			// After the open screen's root, the components drawn before it lie under it and get
			// neither clicks nor options; an open drop-down list hides everything under it the
			// same way.
			if (d.dropDownList || (d.parent == null && d.rootId == Client.openInterfaceID && d.contains(px, py)))
				break;
		}
		return found;
	}

	/**
	 * The menu options at a point of the window, the first one being what a left click does.
	 */
	ArrayList<Option> optionsAt(int px, int py) {
		ArrayList<Option> options = new ArrayList<>();
		for (Drawn d : drawnAt(px, py))
			if (d.contains(px, py))
				addOptions(d, px, py, options);
		return options;
	}

	private void addOptions(Drawn d, int px, int py, ArrayList<Option> options) {
		RSInterface rsi = d.rsi;
		if (d.dropDownList) {
			DropDownMenu menu = (DropDownMenu) rsi;
			// With a scroll of 2 and the point in the second visible row, this is option 3; a
			// point past the last option gives nothing.
			int option = menu.getScroll() + (py - d.y) / InterfaceDrawer.DROP_DOWN_ROW_HEIGHT;
			if (option < menu.getOptions().size())
				options.add(new Option("Select @whi@" + menu.getOptions().get(option), CHOOSE_DROP_DOWN, d, -1, option,
						null));
			return;
		}
		// Type 102 is a drop-down's own button, which opens or closes its list.
		if (rsi.type == 102) {
			options.add(new Option(((DropDownMenu) rsi).isOpen() ? "Close" : "Open", TOGGLE_DROP_DOWN, d, -1, 0, null));
			return;
		}
		if (rsi.type == 2) {
			int slot = d.slotAt(px, py);
			// Item ids are stored plus one, so 0 or less is an empty slot; slotAt gives -1 between
			// slots.
			if (slot == -1 || rsi.inventoryItemId[slot] <= 0)
				return;
			int itemId = rsi.inventoryItemId[slot] - 1;
			// A grid whose items are clickable and that has no actions of its own (the inventory)
			// offers the item's own options.
			String[] actions = rsi.actions;
			if (rsi.isInventoryInterface
					&& (actions == null || Arrays.stream(actions).allMatch(action -> action == null)))
				actions = ItemDef.forID(itemId).inventoryOptions;
			String item = itemName(itemId);
			if (actions == null)
				actions = new String[0];
			// k stays the action's position even when null actions are skipped. For example,
			// actions {null, "Wear", null, "Drop"} give Wear index 1 and Drop index 3.
			for (int k = 0; k < actions.length; k++)
				if (actions[k] != null)
					options.add(new Option(actions[k] + " @lre@" + item, ITEM_ACTION, d, slot, k, null));
			if (rsi.hasItemExamineOption)
				options.add(new Option("Examine @lre@" + item, EXAMINE, d, slot, 0, null));
			return;
		}
		// List rows take precedence over actions and tooltips.
		if (addListRowOptions(d, options))
			return;
		if (rsi.actions != null)
			for (int k = 0; k < rsi.actions.length; k++)
				if (rsi.actions[k] != null)
					options.add(new Option(rsi.actions[k], ROW_ACTION, d, -1, k, null));
		// Without a tooltip a component offers nothing beyond its actions.
		if (rsi.tooltip == null || rsi.tooltip.isEmpty())
			return;
		if (rsi.atActionType == 3)
			options.add(new Option(rsi.tooltip, CLOSE, d, -1, 0, null));
		else if (rsi.atActionType == 5)
			options.add(new Option(rsi.tooltip, HIDE_LAYER, d, -1, 0, null));
		// A spell to cast on a target (2) sends its id as a button does until the world picks targets.
		else if (rsi.atActionType == 1 || rsi.atActionType == 2 || rsi.type == 100)
			options.add(new Option(rsi.tooltip, BUTTON, d, -1, 0, null));
	}

	/**
	 * The rows of the friends list (content types 8001+i for names, 8601+i for their worlds), the
	 * ignore list (401+i) and the clan chat's members; true when d is one of them.
	 */
	private boolean addListRowOptions(Drawn d, ArrayList<Option> options) {
		RSInterface rsi = d.rsi;
		int type = rsi.contentType;
		// Both ranges are 500 rows wide; a name cell and a world cell of the same friend give the
		// same options.
		if (type >= 8001 && type <= 8500 || type >= 8601 && type <= 9100) {
			// For example, 8603 and 8003 both map to row 2.
			int row = type - (type >= 8601 ? 8601 : 8001);
			if (row < FriendsList.getFriendsListArray().size()) {
				String name = FriendsList.getFriendsListArray().get(row).getDisplayName();
				options.add(new Option("Message @whi@" + name, MESSAGE, d, -1, 0, name));
				options.add(new Option("Delete @whi@" + name, DELETE_FRIEND, d, -1, 0, name));
			}
			// True even for a row past the list's end, so an empty row offers nothing at all.
			return true;
		}
		if (type >= 401 && type <= 600) {
			int row = type - 401;
			if (row < client.getIgnoreList().size()) {
				String name = ((Friend) client.getIgnoreList().values().toArray()[row]).getDisplayName();
				options.add(new Option("Delete @whi@" + name, DELETE_IGNORE, d, -1, 0, name));
			}
			return true;
		}
		if (rsi.isClanChatMemberTabInterface) {
			if (rsi.defaultText != null && !rsi.defaultText.isEmpty())
				options.add(new Option("Message @whi@" + rsi.defaultText, MESSAGE, d, -1, 0, rsi.defaultText));
			return true;
		}
		return false;
	}

	/**
	 * The name menus show for an item.
	 */
	static String itemName(int itemId) {
		return ItemDef.forID(itemId).name;
	}

	void run(Option option) {
		if (option.kind == WORLD) {
			// The index refers to the list from the same addWorldOptions call that built these
			// options.
			worldEntries.get(option.index).click.run();
			return;
		}
		RSInterface rsi = option.target.rsi;
		switch (option.kind) {
		case BUTTON:
			client.buttonClicked(rsi.id);
			break;
		case CLOSE:
			closeDropDown();
			// Closes whichever of the open screen or the chat area's interface the component
			// belongs to; components of other roots close nothing.
			if (option.target.rootId == Client.openInterfaceID)
				Client.openInterfaceID = -1;
			else if (option.target.rootId == client.openDialogID)
				client.openDialogID = -1;
			break;
		case HIDE_LAYER:
			if (option.target.parent != null)
				option.target.parent.isHidden = true;
			break;
		case ITEM_ACTION: {
			// The slot is read again now, since it may have changed since the press or since the
			// menu opened; if the slot is empty now, nothing is sent.
			int item = rsi.inventoryItemId[option.slot] - 1;
			if (item < 0)
				break;
			MenuActionInterfaceItemClick click = new MenuActionInterfaceItemClick(option.index, rsi.id, option.slot,
					item, rsi.inventoryAmounts[option.slot]);
			if (click.interfaceId == INVENTORY_ID)
				AhkDetection.handleClickInventoryItem(click.interfaceItemId, click.interfaceSlotId, click.interfaceId);
			client.getPacketHelper().sendInterfaceItemClick(click.interfaceId, click.interfaceSlotId,
					click.interfaceItemId, click.interfaceMenuRowId);
			break;
		}
		case ROW_ACTION:
			client.getPacketHelper().sendClickItemList(rsi.id, option.index);
			break;
		case EXAMINE: {
			ItemDef item = ItemDef.forID(rsi.inventoryItemId[option.slot] - 1);
			// Examine is only shown to the player; nothing goes to the server.
			client.sendMessage(item.description != null ? item.description : item.name);
			break;
		}
		case TOGGLE_DROP_DOWN: {
			DropDownMenu menu = (DropDownMenu) rsi;
			if (menu.isOpen()) {
				menu.setIsOpen(false);
				if (DropDownMenu.CURRENT_MENU_OPEN == menu)
					DropDownMenu.CURRENT_MENU_OPEN = null;
			} else {
				// Only one drop-down is open at a time: any other is closed before this one opens.
				closeDropDown();
				menu.setIsOpen(true);
				DropDownMenu.CURRENT_MENU_OPEN = menu;
			}
			break;
		}
		case CHOOSE_DROP_DOWN: {
			DropDownMenu menu = (DropDownMenu) rsi;
			String text = menu.getOptions().get(option.index);
			menu.setSelectedOption(text);
			closeDropDown();
			client.getPacketHelper().sendDropDownValue(menu.id, option.index, text);
			break;
		}
		case MESSAGE:
			client.chatArea.openPrivateMessageDialog(option.name);
			break;
		case DELETE_FRIEND:
			FriendsList.deletePlayerFromFriendsList(option.name);
			break;
		case DELETE_IGNORE:
			SocialLists.removeIgnore(option.name);
			break;
		default:
			break;
		}
	}

	/*
	 * Clicks, the menu and holding the button down.
	 */

	void leftClick(int px, int py) {
		// Tab buttons come first, then scroll bars over their pane's content, then the options.
		if (clickTabButton(px, py))
			return;
		for (Drawn d : drawnAt(px, py)) {
			if (d.scrollbarContains(px, py)) {
				holdScrollbar(d, py);
				return;
			}
		}
		ArrayList<Option> options = optionsAt(px, py);
		DropDownMenu open = DropDownMenu.CURRENT_MENU_OPEN;
		// A click anywhere except on the open drop-down's button or list closes it before the
		// click runs.
		if (open != null && (options.isEmpty() || options.get(0).target.rsi != open))
			closeDropDown();
		if (options.isEmpty()) {
			// With no interface under the point, the world's first entry runs.
			addWorldOptions(px, py, options);
			if (!options.isEmpty())
				run(options.get(0));
			return;
		}
		Option first = options.get(0);
		RSInterface rsi = first.target.rsi;
		// In a grid that allows swaps, the click waits for processHeld, which decides on release
		// between a click and a drop.
		if (first.kind == ITEM_ACTION && (rsi.allowSwapItems || rsi.allowsSwapItemsBetweenContainers)) {
			pressedItem = first;
			pressX = px;
			pressY = py;
			dragging = false;
			return;
		}
		run(first);
	}

	private boolean clickTabButton(int px, int py) {
		for (int tab = 0; tab < client.tabInterfaceIDs.length; tab++) {
			int x = Client.TAB_AREA_X + Client.getTabButtonX(tab);
			// Tabs 0 to 6 are in the top row and 7 upward in the row TAB_BOTTOM_ROW_Y lower; a tab
			// with no interface (-1) cannot be chosen.
			int y = Client.TAB_AREA_Y + (tab < 7 ? 0 : Client.TAB_BOTTOM_ROW_Y);
			if (client.tabInterfaceIDs[tab] != -1 && px >= x && py >= y && px < x + Client.TAB_BUTTON_WIDTH
					&& py < y + Client.TAB_BUTTON_HEIGHT) {
				client.tabID = tab;
				return true;
			}
		}
		return false;
	}

	/**
	 * What the world under the point offers (Scene.menuEntriesAt), where the game view shows it
	 * and the open screen does not cover it; the entries are kept for the options to run.
	 */
	private ArrayList<com.alrotec.client.map.Scene.MenuEntry> worldEntries = new ArrayList<>();

	private void addWorldOptions(int px, int py, ArrayList<Option> options) {
		// Window coordinates become game view coordinates.
		int x = px - Client.GAME_SCREEN_X;
		int y = py - Client.GAME_SCREEN_Y;
		if (x < 0 || y < 0 || x >= com.alrotec.client.map.Scene.VIEW_WIDTH || y >= com.alrotec.client.map.Scene.VIEW_HEIGHT)
			return;
		// Any part of the open screen under the point hides the world there.
		for (Drawn d : drawnAt(px, py))
			if (d.rootId == Client.openInterfaceID && d.contains(px, py))
				return;
		worldEntries = client.scene.menuEntriesAt(x, y);
		for (int i = 0; i < worldEntries.size(); i++)
			options.add(new Option(worldEntries.get(i).text, WORLD, null, -1, i, null));
	}

	void openMenu(int px, int py) {
		ArrayList<Option> options = optionsAt(px, py);
		addWorldOptions(px, py, options);
		if (options.isEmpty())
			return;
		// The menu is as wide as its widest text, title included, plus 8 pixels.
		int width = client.boldText.getTextWidth("Choose Option");
		for (Option option : options)
			width = Math.max(width, client.boldText.getTextWidth(option.text));
		menuOptions = options;
		menuWidth = width + 8;
		// For 3 options this gives 19 + 45 + 2 = 66 pixels.
		menuHeight = MENU_TITLE_HEIGHT + options.size() * MENU_ROW_HEIGHT + 2;
		// The menu is centred on the click and kept inside the window. A click at x 20 with a
		// 120-wide menu gives 20 - 60 = -40, so x becomes 0; the top starts at the click and moves
		// up if the menu would run past the bottom.
		menuX = Math.max(0, Math.min(px - menuWidth / 2, Configuration.getClientWidth() - menuWidth));
		menuY = Math.max(0, Math.min(py, Configuration.getClientHeight() - menuHeight));
		menuOpen = true;
	}

	public void closeMenu() {
		menuOpen = false;
	}

	/**
	 * The menu row at a point of the window, or -1.
	 */
	private int menuRowAt(int px, int py) {
		// The title bar and points beside the menu give -1.
		if (px < menuX || px >= menuX + menuWidth || py < menuY + MENU_TITLE_HEIGHT)
			return -1;
		// For example, py = menuY + 19 + 31 gives row 2; a point below the last row fails the size
		// check.
		int row = (py - menuY - MENU_TITLE_HEIGHT) / MENU_ROW_HEIGHT;
		return row < menuOptions.size() ? row : -1;
	}

	/**
	 * A left click on an option runs it; any click closes the menu, a right click opens a new one
	 * there; so does moving the mouse well away from it.
	 */
	private void processMenu() {
		int click = client.clickMode;
		// The click is the menu's: the chat area does not take it too.
		client.clickMode = 0;
		if (click == 1) {
			int row = menuRowAt(client.clickX, client.clickY);
			// A left click on the title or outside the menu only closes it.
			closeMenu();
			if (row != -1)
				run(menuOptions.get(row));
		} else if (click == 2) {
			closeMenu();
			openMenu(client.clickX, client.clickY);
		} else if (client.mouseX < menuX - 10 || client.mouseX > menuX + menuWidth + 10 || client.mouseY < menuY - 10
				|| client.mouseY > menuY + menuHeight + 10) {
			closeMenu();
		}
	}

	/**
	 * A held scroll bar keeps scrolling; a pressed item becomes a drag once the mouse moves
	 * Configuration.ITEM_DRAG pixels, and on release is dropped, or clicked when it did not move.
	 */
	private void processHeld() {
		if (heldScrollbar != null) {
			// Each cycle the button stays down, an arrow scrolls another ARROW_STEP and the thumb
			// follows the mouse.
			if (client.mouseButtonHeld)
				moveScrollbar(client.mouseY);
			else
				heldScrollbar = null;
		}
		if (pressedItem == null)
			return;
		// Moving past ITEM_DRAG on either axis counts.
		boolean moved = Math.abs(client.mouseX - pressX) > Configuration.ITEM_DRAG
				|| Math.abs(client.mouseY - pressY) > Configuration.ITEM_DRAG;
		if (client.mouseButtonHeld) {
			// Once the press is a drag, it stays one even if the mouse comes back.
			dragging |= moved;
			return;
		}
		Option pressed = pressedItem;
		pressedItem = null;
		// moved is checked again on release, so a press dragged and released within one cycle
		// still drops.
		if (dragging || moved)
			drop(pressed, client.mouseX, client.mouseY);
		else
			run(pressed);
		dragging = false;
	}

	private void drop(Option pressed, int px, int py) {
		// The topmost component with a slot under the release point takes the item; a release away
		// from any slot does nothing.
		for (Drawn d : drawnAt(px, py)) {
			int slot = d.slotAt(px, py);
			if (slot != -1) {
				swapItems(pressed.target.rsi, pressed.slot, d.rsi, slot);
				return;
			}
		}
	}

	/**
	 * Swaps two slots: in one grid that allows swaps, or between two grids that both allow swaps
	 * between containers. The server is told, except of a swap in a grid whose swaps are only
	 * visual.
	 */
	void swapItems(RSInterface from, int fromSlot, RSInterface to, int toSlot) {
		boolean sameGrid = from == to;
		// A drop on its own slot in the same grid changes nothing.
		if (sameGrid ? !from.allowSwapItems || fromSlot == toSlot
				: !from.allowsSwapItemsBetweenContainers || !to.allowsSwapItemsBetweenContainers)
			return;
		swap(from.inventoryItemId, fromSlot, to.inventoryItemId, toSlot);
		swap(from.inventoryAmounts, fromSlot, to.inventoryAmounts, toSlot);
		// Extra visual amounts are swapped only when both grids have them.
		if (from.inventoryAmountsExtraVisual != null && to.inventoryAmountsExtraVisual != null)
			swap(from.inventoryAmountsExtraVisual, fromSlot, to.inventoryAmountsExtraVisual, toSlot);
		// This reads as (same grid and visual only) or no buffer: in either case the swap stays
		// local.
		if (sameGrid && from.allowsVisualOnlySwapItems || client.buffer == null)
			return;
		client.buffer.createFrame(SWAP_ITEMS_OPCODE);
		client.buffer.writeUnsignedShort(from.id);
		client.buffer.writeUnsignedShort(fromSlot);
		client.buffer.writeUnsignedShort(to.id);
		client.buffer.writeUnsignedShort(toSlot);
	}

	private static void swap(int[] a, int i, int[] b, int j) {
		int value = a[i];
		a[i] = b[j];
		b[j] = value;
	}

	/*
	 * Scroll panes and drop-down menus.
	 */

	private static boolean isScrollPane(RSInterface rsi) {
		// A pane scrolls only when its content is taller than the pane.
		return rsi.type == 0 && rsi.scrollMax > rsi.height;
	}

	private static boolean scrollBlocked(RSInterface pane) {
		int id = pane.dontScrollIfInterfaceIdIsVisible;
		// The pane is frozen while the component named by dontScrollIfInterfaceIdIsVisible exists
		// and is not hidden; -1 names none.
		return id != -1 && RSInterface.interfaceCache[id] != null && !RSInterface.interfaceCache[id].isHidden;
	}

	private static void scrollTo(RSInterface pane, int position) {
		// The position is clamped to 0 through scrollMax - height: with scrollMax 300 and height
		// 100, 230 becomes 200, and content shorter than the pane always gives 0.
		pane.scrollPosition = Math.max(0, Math.min(position, pane.scrollMax - pane.height));
	}

	/**
	 * The wheel scrolls the open drop-down list or the innermost scroll pane under the mouse.
	 */
	private void scroll(int px, int py, int notches) {
		// The first pane found, top first, ends the search even when it is frozen, so the wheel
		// never reaches an outer pane. Positive notches scroll down; 2 notches scroll 60 pixels.
		for (Drawn d : drawnAt(px, py)) {
			if (d.dropDownList) {
				((DropDownMenu) d.rsi).handleScroll(notches);
				return;
			}
			if (isScrollPane(d.rsi)) {
				if (!scrollBlocked(d.rsi))
					scrollTo(d.rsi, d.rsi.scrollPosition + notches * WHEEL_STEP);
				return;
			}
		}
	}

	private void holdScrollbar(Drawn bar, int py) {
		if (scrollBlocked(bar.rsi))
			return;
		heldScrollbar = bar;
		int thumb = InterfaceDrawer.scrollThumbHeight(bar.height, bar.rsi.scrollMax);
		int thumbY = InterfaceDrawer.scrollThumbY(bar.y, bar.height, bar.rsi.scrollPosition, bar.rsi.scrollMax);
		// The top and bottom SCROLLBAR_WIDTH pixels are the arrows, and the rest is the track.
		if (py < bar.y + InterfaceDrawer.SCROLLBAR_WIDTH)
			scrollDirection = -1;
		else if (py >= bar.y + bar.height - InterfaceDrawer.SCROLLBAR_WIDTH)
			scrollDirection = 1;
		else {
			scrollDirection = 0;
			// A press on the thumb keeps its offset. A press elsewhere on the track centres the
			// thumb under the mouse.
			grabOffset = py >= thumbY && py < thumbY + thumb ? py - thumbY : thumb / 2;
		}
		// The scroll is applied at once, so the press takes effect in the same cycle.
		moveScrollbar(py);
	}

	/**
	 * An arrow scrolls a step; the thumb follows the mouse, held where it was grabbed.
	 */
	private void moveScrollbar(int mouseY) {
		RSInterface pane = heldScrollbar.rsi;
		if (scrollDirection != 0) {
			scrollTo(pane, pane.scrollPosition + scrollDirection * ARROW_STEP);
			return;
		}
		int track = heldScrollbar.height - 2 * InterfaceDrawer.SCROLLBAR_WIDTH;
		int thumb = InterfaceDrawer.scrollThumbHeight(heldScrollbar.height, pane.scrollMax);
		// thumbTop is measured from the top of the track.
		int thumbTop = mouseY - grabOffset - heldScrollbar.y - InterfaceDrawer.SCROLLBAR_WIDTH;
		// When the thumb fills the track there is nothing to drag, and this also avoids a zero
		// divisor.
		if (track > thumb)
			scrollTo(pane, thumbTop * (pane.scrollMax - pane.height) / (track - thumb));
	}

	private static void closeDropDown() {
		if (DropDownMenu.CURRENT_MENU_OPEN != null)
			DropDownMenu.CURRENT_MENU_OPEN.setIsOpen(false);
		// The static field is cleared even when it was already null.
		DropDownMenu.CURRENT_MENU_OPEN = null;
	}

	/**
	 * Keeps the open drop-down's hovered row, and closes it once it is no longer drawn.
	 */
	private void followDropDown() {
		DropDownMenu open = DropDownMenu.CURRENT_MENU_OPEN;
		if (open == null)
			return;
		Drawn list = null;
		// If several entries match, the last one drawn is used.
		for (Drawn d : InterfaceDrawer.drawn)
			if (d.dropDownList && d.rsi == open)
				list = d;
		// The list was not drawn in the last frame, for example because its screen closed, so the
		// drop-down is closed.
		if (list == null) {
			closeDropDown();
			return;
		}
		boolean over = list.contains(client.mouseX, client.mouseY);
		open.setAreAnyOptionsBeingHovered(over);
		if (over)
			open.setOptionBeingHovered(open.getScroll() + (client.mouseY - list.y) / InterfaceDrawer.DROP_DOWN_ROW_HEIGHT);
	}

	/*
	 * Input dialogs, typed in the chat area.
	 */

	/**
	 * While an input dialog is open, or the item search, the keys go there instead of the chat
	 * line. The chat area types its own dialogs (friends, ignores, private messages).
	 */
	private void processTyping() {
		int state = client.getInputDialogState();
		// The flag is cleared as soon as the amount dialog is not open, so an amount dialog opened
		// later from elsewhere goes to the server.
		if (state != AMOUNT_DIALOG)
			amountForMakeX = false;
		// The chat area reads the keys for its own dialogs.
		if (ChatArea.isSocialDialog(state))
			return;
		if (state != 0) {
			for (KeyEvent key : client.keysThisCycle)
				typeInDialog(key);
			// Keys are consumed here so the chat line does not also receive them.
			client.keysThisCycle.clear();
		} else if (client.openDialogID == ITEM_SEARCH_ID) {
			for (KeyEvent key : client.keysThisCycle)
				itemSearchKey(key);
			client.keysThisCycle.clear();
		}
	}

	void typeInDialog(KeyEvent key) {
		int state = client.getInputDialogState();
		if (state == 0)
			return;
		// Escape closes without submitting.
		if (key.getKeyCode() == KeyEvent.VK_ESCAPE) {
			client.closeDialog();
			return;
		}
		if (key.getKeyCode() == KeyEvent.VK_ENTER) {
			// The text is read before closeDialog, and submit runs only once the dialog has
			// closed.
			String text = client.inputDialogText;
			client.closeDialog();
			submit(state, text);
			return;
		}
		// The amount and colour code dialogs take digits only.
		String text = typed(client.inputDialogText, key, state == AMOUNT_DIALOG || state == COLOR_CODE_DIALOG);
		// Unchanged text does not re-run the searches.
		if (text.equals(client.inputDialogText))
			return;
		client.inputDialogText = text;
		if (state == PRICE_SEARCH_DIALOG)
			priceSearchTyped(text);
		else if (state == SPECTATE_SEARCH_DIALOG)
			SpectateListInterface.search(text);
	}

	/**
	 * The text after a key: Backspace takes off the last character, a printable one is added (only
	 * a digit when digitsOnly).
	 */
	public static String typed(String text, KeyEvent key, boolean digitsOnly) {
		if (key.getKeyCode() == KeyEvent.VK_BACK_SPACE)
			return text.isEmpty() ? text : text.substring(0, text.length() - 1);
		char c = key.getKeyChar();
		// Control characters, DEL and characters above 255 are ignored, as is any key once the
		// text is at its limit.
		if (c < 32 || c >= 256 || c == 127 || text.length() >= (digitsOnly ? MAX_AMOUNT_DIGITS : MAX_DIALOG_TEXT))
			return text;
		if (digitsOnly && (c < '0' || c > '9'))
			return text;
		return text + c;
	}

	/**
	 * Enter: the dialog's value goes to whoever asked for it. An empty number or new text does
	 * nothing.
	 */
	private void submit(int state, String text) {
		if (state == AMOUNT_DIALOG || state == COLOR_CODE_DIALOG) {
			if (text.isEmpty())
				return;
			// Ten digits always fit a long; "9999999999" is clamped to 2147483647.
			int value = (int) Math.min(Integer.MAX_VALUE, Long.parseLong(text));
			if (state == COLOR_CODE_DIALOG) {
				CustomItemMakerInterface.handleColorCodeInput(value);
			} else if (amountForMakeX) {
				// Only an amount above 0 is taken, as refreshXValueText shows only such an X.
				if (value > 0) {
					MakeXInterface.currentXValue = value;
					MakeXInterface.handleMakeAmountButtonSelection(MakeXInterface.MakeXValue.X);
				}
			} else
				client.getPacketHelper().sendInputNumberValue(value);
		} else if (state == INTERFACE_TEXT_DIALOG) {
			if (!text.isEmpty())
				InterfaceTextInterface.handleNewText(text);
		} else if (state == PRICE_SEARCH_DIALOG) {
			// Enter re-runs the search with the final text, as typing already did.
			priceSearchTyped(text);
		} else if (state == SPECTATE_SEARCH_DIALOG) {
			SpectateListInterface.search(text);
		}
	}

	/**
	 * Opens the amount dialog for Make-X's X button (37519): the amount then goes to
	 * MakeXInterface as its X value, not to the server.
	 */
	public void askAmountForMakeX() {
		client.openDialog(AMOUNT_DIALOG);
		// Set after openDialog; processTyping keeps it only while the dialog state is
		// AMOUNT_DIALOG.
		amountForMakeX = true;
	}

	/**
	 * Price search, dialog 34: the items whose names hold the text.
	 */
	void priceSearchTyped(String text) {
		PriceEstimatesInterface.handleSearchQuery(text);
	}

	/**
	 * A key typed in the item search 32100: the query, shown in its prompt, and the items that
	 * match it; Escape closes the search.
	 */
	void itemSearchKey(KeyEvent key) {
		if (key.getKeyCode() == KeyEvent.VK_ESCAPE) {
			// Escape closes the search; the query string is kept.
			client.openDialogID = -1;
			return;
		}
		ItemSearchInterface.ITEM_SEARCH_STRING = typed(ItemSearchInterface.ITEM_SEARCH_STRING, key, false);
		// The prompt shows the query followed by "*" as the cursor mark.
		RSInterface.interfaceCache[ItemSearchInterface.ITEM_SEARCH_MAIN_TEXT_ID].defaultText = ItemSearchInterface
				.getTopTextStart() + ItemSearchInterface.ITEM_SEARCH_STRING + "*</col>";
		client.getItemSearchInterface().searchForItem(ItemSearchInterface.ITEM_SEARCH_STRING);
	}

	/*
	 * Drawing.
	 */

	/**
	 * The open input dialog over the chat messages: its prompt and the text typed so far. Drawn
	 * into the chat area.
	 */
	public void drawInputDialog() {
		int state = client.getInputDialogState();
		if (state == 0 || ChatArea.isSocialDialog(state))
			return;
		// The box leaves a 7 pixel margin and ends 14 pixels above the chat area's input line.
		DrawingArea.fillRect(7, 7, ChatArea.WIDTH - 14, ChatArea.INPUT_Y - 21, 0xbfb49f);
		client.boldText.drawText(prompt(state), ChatArea.WIDTH / 2, 60, 0, false, TextAlignment.CENTER);
		client.boldText.drawText(client.inputDialogText + "*", ChatArea.WIDTH / 2, 80, 0x000080, false,
				TextAlignment.CENTER);
	}

	static String prompt(int state) {
		switch (state) {
		case AMOUNT_DIALOG:
			return "Enter amount:";
		case PRICE_SEARCH_DIALOG:
			return "Search for an item:";
		case SPECTATE_SEARCH_DIALOG:
			return "Search for a player:";
		case COLOR_CODE_DIALOG:
			return "Enter a number:";
		case INTERFACE_TEXT_DIALOG:
			return "Enter the new text:";
		default:
			return "";
		}
	}

	/**
	 * The menu and a dragged item, over every area of the game screen.
	 */
	public void drawOnTop() {
		if (!menuOpen && !dragging)
			return;
		// The menu and the drag box can cross area borders, so they are drawn into every area's
		// buffer, each offset by that area's origin.
		drawOver(client.topFrame, 0, 0);
		drawOver(client.leftFrame, 0, Client.GAME_SCREEN_Y);
		drawOver(client.gameScreenIP, Client.GAME_SCREEN_X, Client.GAME_SCREEN_Y);
		drawOver(client.mapAreaIP, Client.MAP_AREA_X, Client.MAP_AREA_Y);
		drawOver(client.chatAreaIP, Client.CHAT_AREA_X, Client.CHAT_AREA_Y);
		drawOver(client.tabAreaIP, Client.TAB_AREA_X, Client.TAB_AREA_Y);
	}

	private void drawOver(GraphicsBuffer area, int areaX, int areaY) {
		area.initDrawingArea();
		if (dragging)
			DrawingArea.drawRectAlpha(client.mouseX - 16 - areaX, client.mouseY - 16 - areaY, 32, 32, 0xffffff, 160);
		if (!menuOpen)
			return;
		// Window coordinates become area coordinates.
		int x = menuX - areaX, y = menuY - areaY;
		DrawingArea.fillRect(x, y, menuWidth, menuHeight, 0x5d5447);
		DrawingArea.fillRect(x + 1, y + 1, menuWidth - 2, MENU_TITLE_HEIGHT - 3, 0);
		DrawingArea.drawRect(x + 1, y + MENU_TITLE_HEIGHT - 1, menuWidth - 2, menuHeight - MENU_TITLE_HEIGHT, 0);
		client.boldText.drawText("Choose Option", x + 3, y + 14, 0x5d5447, false);
		// menuRowAt works in window coordinates, so the yellow row is the one a click would run.
		int hovered = menuRowAt(client.mouseX, client.mouseY);
		for (int row = 0; row < menuOptions.size(); row++)
			client.boldText.drawText(menuOptions.get(row).text, x + 3, y + MENU_TITLE_HEIGHT + 12 + row * MENU_ROW_HEIGHT,
					row == hovered ? 0xffff00 : 0xffffff, true);
	}
}
