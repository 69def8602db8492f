/*
 * Keeps one shared item definition, loaded as item 10000 on the first refresh, and lets button
 * presses step its inventory model id, zoom, rotations and offsets. refreshModelViewer writes the
 * current values into text components 37006 to 37011. handleClickingButton changes the fields, and
 * dumpConfig prints and copies them as assignment lines. Only refreshModelViewer loads the
 * definition, so it must run before the other two methods, which would otherwise throw on a null
 * ITEM_DEF.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.RSInterface;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

public class InventoryModelEditor {

	/**
	 * Shared by all three methods and null until refreshModelViewer first runs; edits change this
	 * definition object in place.
	 */
	public static ItemDef ITEM_DEF = null;

	/**
	 * Loads item 10000 only when nothing is loaded yet, then rewrites all six labels. A button
	 * press shows on screen only after this runs again.
	 */
	public static void refreshModelViewer() {
		if (ITEM_DEF == null) {
			ITEM_DEF = ItemDef.forID(10000);
		}
		RSInterface.interfaceCache[37006].defaultText = "@or2@Model Id: @or1@" + ITEM_DEF.inventoryModel;
		RSInterface.interfaceCache[37007].defaultText = "@or2@Model Zoom: @or1@" + ITEM_DEF.zoom2d;
		RSInterface.interfaceCache[37008].defaultText = "@or2@Model Rot-X: @or1@" + ITEM_DEF.modelRotationX;
		RSInterface.interfaceCache[37009].defaultText = "@or2@Model Rot-Y: @or1@" + ITEM_DEF.modelRotationY;
		RSInterface.interfaceCache[37010].defaultText = "@or2@Model Pad-X: @or1@" + ITEM_DEF.modelOffsetX;
		RSInterface.interfaceCache[37011].defaultText = "@or2@Model Pad-Y: @or1@" + ITEM_DEF.modelOffsetY;
	}


	/**
	 * Prints six assignment lines to standard output, then builds the same six lines, each ending
	 * in a newline, and places them on the system clipboard before posting a chat message.
	 */
	public static void dumpConfig() {
		System.out.println("itemDef.inventoryModel = " + ITEM_DEF.inventoryModel + ";");
		System.out.println("itemDef.modelOffsetX = " + ITEM_DEF.modelOffsetX + ";");
		System.out.println("itemDef.modelOffsetY = " + ITEM_DEF.modelOffsetY + ";");
		System.out.println("itemDef.modelRotationX = " + ITEM_DEF.modelRotationX + ";");
		System.out.println("itemDef.modelRotationY = " + ITEM_DEF.modelRotationY + ";");
		System.out.println("itemDef.zoom2d = " + ITEM_DEF.zoom2d + ";");

		String fullData = "itemDef.inventoryModel = " + ITEM_DEF.inventoryModel + ";\n";
		fullData += "itemDef.modelOffsetX = " + ITEM_DEF.modelOffsetX + ";\n";
		fullData += "itemDef.modelOffsetY = " + ITEM_DEF.modelOffsetY + ";\n";
		fullData += "itemDef.modelRotationX = " + ITEM_DEF.modelRotationX + ";\n";
		fullData += "itemDef.modelRotationY = " + ITEM_DEF.modelRotationY + ";\n";
		fullData += "itemDef.zoom2d = " + ITEM_DEF.zoom2d + ";\n";
		StringSelection stringSelection = new StringSelection(fullData);
		Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
		// A null owner means no callback is made when another program later replaces the clipboard
		// contents.
		clpbrd.setContents(stringSelection, null);
		Client.getInstance().sendMessage("Values copied to clipboard.");
	}

	/**
	 * Buttons 37013 to 37027 subtract 1, 10 and 100 from zoom, X rotation, Y rotation, X offset
	 * and Y offset, in that order of groups. Buttons 37028 to 37042 add the same steps in the same
	 * order. Any other id changes nothing, but the clamping below still runs.
	 */
	public static void handleClickingButton(int buttonId) {
		switch (buttonId) {
			case 37013:
				ITEM_DEF.zoom2d = ITEM_DEF.zoom2d - 1;
				break;
			case 37014:
				ITEM_DEF.zoom2d = ITEM_DEF.zoom2d - 10;
				break;
			case 37015:
				ITEM_DEF.zoom2d = ITEM_DEF.zoom2d - 100;
				break;

			case 37016:
				ITEM_DEF.modelRotationX = ITEM_DEF.modelRotationX - 1;
				break;
			case 37017:
				ITEM_DEF.modelRotationX = ITEM_DEF.modelRotationX - 10;
				break;
			case 37018:
				ITEM_DEF.modelRotationX = ITEM_DEF.modelRotationX - 100;
				break;

			case 37019:
				ITEM_DEF.modelRotationY = ITEM_DEF.modelRotationY - 1;
				break;
			case 37020:
				ITEM_DEF.modelRotationY = ITEM_DEF.modelRotationY - 10;
				break;
			case 37021:
				ITEM_DEF.modelRotationY = ITEM_DEF.modelRotationY - 100;
				break;

			case 37022:
				ITEM_DEF.modelOffsetX = ITEM_DEF.modelOffsetX - 1;
				break;
			case 37023:
				ITEM_DEF.modelOffsetX = ITEM_DEF.modelOffsetX - 10;
				break;
			case 37024:
				ITEM_DEF.modelOffsetX = ITEM_DEF.modelOffsetX - 100;
				break;

			case 37025:
				ITEM_DEF.modelOffsetY = ITEM_DEF.modelOffsetY - 1;
				break;
			case 37026:
				ITEM_DEF.modelOffsetY = ITEM_DEF.modelOffsetY - 10;
				break;
			case 37027:
				ITEM_DEF.modelOffsetY = ITEM_DEF.modelOffsetY - 100;
				break;

			case 37028:
				ITEM_DEF.zoom2d = ITEM_DEF.zoom2d + 1;
				break;
			case 37029:
				ITEM_DEF.zoom2d = ITEM_DEF.zoom2d + 10;
				break;
			case 37030:
				ITEM_DEF.zoom2d = ITEM_DEF.zoom2d + 100;
				break;

			case 37031:
				ITEM_DEF.modelRotationX = ITEM_DEF.modelRotationX + 1;
				break;
			case 37032:
				ITEM_DEF.modelRotationX = ITEM_DEF.modelRotationX + 10;
				break;
			case 37033:
				ITEM_DEF.modelRotationX = ITEM_DEF.modelRotationX + 100;
				break;

			case 37034:
				ITEM_DEF.modelRotationY = ITEM_DEF.modelRotationY + 1;
				break;
			case 37035:
				ITEM_DEF.modelRotationY = ITEM_DEF.modelRotationY + 10;
				break;
			case 37036:
				ITEM_DEF.modelRotationY = ITEM_DEF.modelRotationY + 100;
				break;

			case 37037:
				ITEM_DEF.modelOffsetX = ITEM_DEF.modelOffsetX + 1;
				break;
			case 37038:
				ITEM_DEF.modelOffsetX = ITEM_DEF.modelOffsetX + 10;
				break;
			case 37039:
				ITEM_DEF.modelOffsetX = ITEM_DEF.modelOffsetX + 100;
				break;

			case 37040:
				ITEM_DEF.modelOffsetY = ITEM_DEF.modelOffsetY + 1;
				break;
			case 37041:
				ITEM_DEF.modelOffsetY = ITEM_DEF.modelOffsetY + 10;
				break;
			case 37042:
				ITEM_DEF.modelOffsetY = ITEM_DEF.modelOffsetY + 100;
				break;
		}

		// Only the rotations are clamped, to 0 through 2047; zoom and offsets can go negative. For
		// example, X rotation 2000 plus 100 becomes 2047, and Y rotation 5 minus 10 becomes 0.
		if (ITEM_DEF.modelRotationX < 0) {
			ITEM_DEF.modelRotationX = 0;
		}

		if (ITEM_DEF.modelRotationY < 0) {
			ITEM_DEF.modelRotationY = 0;
		}

		if (ITEM_DEF.modelRotationX > 2047) {
			ITEM_DEF.modelRotationX = 2047;
		}

		if (ITEM_DEF.modelRotationY > 2047) {
			ITEM_DEF.modelRotationY = 2047;
		}


	}
}
