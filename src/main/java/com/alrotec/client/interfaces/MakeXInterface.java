/*
 * Builds and drives a client-side picker tab where the user chooses an amount and then an item.
 * makeXInterface registers the widgets and child layout once. setupMakeXInterface shows and places
 * up to nine item slots from makeXItems, and handleButtonPress writes the chosen item and amount
 * to the client's outgoing buffer as frame 123. The selected amount lives in the static
 * currentMakeValue and currentXValue, and both setup and clicks read makeXItems. makeXInterface
 * must run first, since it fills potionSet and creates the cached widgets the other methods edit.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;

import java.util.ArrayList;
import java.util.HashSet;

public class MakeXInterface extends RSInterface {

	/**
	 * Item ids whose models sit lower in a lone slot; makeXInterface copies them into potionSet so
	 * setupMakeXInterface can test membership quickly.
	 */
	public static final int[] POTION_ITEM_ID = { 20993, 20994, 20995, 20996, 9739, 9741, 9743, 9745, 6685, 6687, 6689, 6691, 7716, 13348, 13349, 7718, 13350, 7720, 7722, 24623, 24626, 24629, 24632, 24635,
			24638, 24641, 20548, 24644, 20549, 20550, 20551, 12905, 12907, 12909, 12911, 12913, 113, 12915, 115, 12917, 117, 12919, 119, 121, 123, 125, 127, 129, 131, 133, 23685, 135, 23688, 137, 139,
			23691, 141, 23694, 143, 145, 23697, 147, 23700, 149, 151, 23703, 153, 23706, 155, 10909, 157, 23709, 10911, 159, 23712, 10913, 161, 10915, 163, 23715, 11429, 10917, 165, 23718, 11431, 10919, 167,
			11433, 10921, 169, 23721, 1706, 11435, 10923, 171, 1708, 23724, 173, 11437, 10925, 1710, 175, 11951, 11439, 10927, 23727, 1712, 11953, 10929, 11441, 23730, 11955, 10931, 11443, 11445, 11957, 181,
			23733, 11447, 183, 11960, 23736, 11449, 185, 11962, 11451, 23739, 11453, 189, 23742, 11455, 191, 11457, 193, 22209, 23745, 11459, 22212, 23748, 11461, 11463, 22215, 23751, 11465, 22218, 23754, 11467,
			11469, 11471, 11473, 11475, 11477, 11479, 11481, 20699, 11483, 20700, 20701, 11485, 20702, 11487, 11489, 11491, 11497, 4842, 11499, 4844, 11501, 4846, 11503, 4848, 11505, 11507, 11509, 11511, 11513,
			11515, 11517, 11519, 11521, 11523, 9998, 10000, 10002, 10004, 10542, 10543, 10544, 10545, 2872, 2873, 2874, 9021, 9022, 9023, 5952, 9024, 4417, 5954, 4419, 5956, 4421, 5958, 6470, 4423, 6472, 6474,
			6476, 3408, 12625, 3410, 12627, 3412, 12629, 3414, 12631, 3416, 3417, 12633, 3418, 3419, 12635, 3422, 3424, 3426, 3428, 3430, 3432, 3434, 3436, 2428, 2430, 2432, 2434, 2436, 2438, 2440, 2442, 2444,
			2446, 2448, 2450, 2452, 2454, 12695, 2456, 12697, 2458, 12699, 12701, 20393, 20394, 20395, 20396, 22449, 22452, 20917, 20918, 20919, 22455, 20920, 22458, 22461, 3008, 22464, 3010, 22467, 3012,
			3014, 22470, 11722, 11723, 11724, 11725, 11726, 11727, 11728, 3024, 11729, 11730, 3026, 11731, 11732, 3028, 11733, 11734, 3030, 11735, 11736, 3032, 11737, 3034, 21978, 3036, 21981, 20957, 3038, 20958,
			20959, 3040, 21984, 20960, 3042, 21987, 3044, 3046, 20969, 20969 + 1, 20969 + 2, 7660, 20972, 7662, 7664, 7666, 20981 + 0, 20981 + 1, 23543, 20981 + 2, 20981 + 3, 23545, 23547, 23549 };
	/**
	 * Filled only by makeXInterface, so any membership check made before that call misses.
	 */
	public static HashSet<Integer> potionSet = new HashSet<Integer>();

	/**
	 * Id of the tab widget, 37500; every childX and childY edit in MakeButton indexes this
	 * parent's child arrays.
	 */
	public static final int interfaceId = 40000 - 2500;
	/**
	 * Amount typed for the X option; getCurrentValue returns it as it is when X is selected, and
	 * the X label shows it only when it is above zero.
	 */
	public static int currentXValue = 0;
	public static MakeXValue currentMakeValue = MakeXValue.ALL;

	/**
	 * Items to offer, in slot order: entry n-1 fills slot n and is also what getItemId reads back
	 * on a click.
	 */
	public static ArrayList<MakeXItem> makeXItems = new ArrayList<MakeXItem>();

	/**
	 * Text widgets under the slots, indexed by slot position minus one, so slot 3 of every width
	 * group shares 37532.
	 */
	public static int[] numbersBelowInterfaceIds = { 37530, 37531, 37532, 37533, 37534, 37535, 37536, 37537, 37538 };

	/**
	 * Maps the selected option to the quantity sent on a click: All sends 1000 rather than an
	 * inventory count, and X with nothing typed sends 0.
	 */
	public static int getCurrentValue() {
		switch (currentMakeValue) {
			case ALL:
				return 1000;
			case FIVE:
				return 5;
			case ONE:
				return 1;
			case TEN:
				return 10;
			case X:
				return currentXValue;
			default:
				return 0;
		}
	}

	/**
	 * Rewrites the X label to, for example, "X25" when currentXValue is 25; at zero or below, the
	 * label keeps its last text.
	 */
	public static void refreshXValueText() {
		if (currentXValue > 0) {
			interfaceCache[MakeXValue.X.getTextInterfaceId()].defaultText = "X" + currentXValue;
		}
	}

	/**
	 * Registers every widget of the tab and its child layout; the other methods index the cached
	 * widgets and child slots created here.
	 */
	public static void makeXInterface(TextDrawingArea[] TDA) {

		RSInterface tab = addTabInterface(interfaceId);

		addText(37501, "What would you like to smelt?", 0x403020, true, false, 0, TDA, 2);
		addText(37502, "Choose a quantity, then click an item to begin.", 0x605048, true, false, 0, TDA, 0);

		// Five amount buttons, three ids apart; the id two past each button gets the same second
		// image, and handleMakeAmountButtonSelection switches both together.
		addButtonWithHover(37510, "Select", "makex/small", 0, 1);
		addButtonWithHover(37513, "Select", "makex/small", 0, 1);
		addButtonWithHover(37516, "Select", "makex/small", 0, 1);
		addButtonWithHover(37519, "Select", "makex/small", 0, 1);
		addButtonWithHover(37522, "Select", "makex/big", 0, 1);

		setExtraImageForInterface(37510, 1, "/makex/small 1");
		setExtraImageForInterface(37512, 1, "/makex/small 1");
		setExtraImageForInterface(37513, 1, "/makex/small 1");
		setExtraImageForInterface(37515, 1, "/makex/small 1");
		setExtraImageForInterface(37516, 1, "/makex/small 1");
		setExtraImageForInterface(37518, 1, "/makex/small 1");
		setExtraImageForInterface(37519, 1, "/makex/small 1");
		setExtraImageForInterface(37521, 1, "/makex/small 1");
		setExtraImageForInterface(37522, 1, "/makex/big 1");
		setExtraImageForInterface(37524, 1, "/makex/big 1");

		addText(37525, "1", 0x403020, true, false, 0, TDA, 0);
		addText(37526, "5", 0x403020, true, false, 0, TDA, 0);
		addText(37527, "10", 0x403020, true, false, 0, TDA, 0);
		addText(37528, "X", 0x403020, true, false, 0, TDA, 0);
		addText(37529, "All", 0x403020, true, false, 0, TDA, 0);

		addText(37530, "1", 0x403020, true, false, 0, TDA, 0);
		addText(37531, "2", 0x403020, true, false, 0, TDA, 0);
		addText(37532, "3", 0x403020, true, false, 0, TDA, 0);
		addText(37533, "4", 0x403020, true, false, 0, TDA, 0);
		addText(37534, "5", 0x403020, true, false, 0, TDA, 0);
		addText(37535, "6", 0x403020, true, false, 0, TDA, 0);
		addText(37536, "7", 0x403020, true, false, 0, TDA, 0);
		addText(37537, "8", 0x403020, true, false, 0, TDA, 0);
		addText(37538, "9", 0x403020, true, false, 0, TDA, 0);

		// One group per item count, 4 to 9 slots at widths 100, 93, 78, 67, 58 and 51; each slot
		// uses base and base+1 as its button pair and base+3 as its item model, so slots step by 4
		// ids.
		for (int i = 0; i < 4; i++) {
			addButtonWithHover(37540 + i * 4, "Select", "makex/100x", 0, 1);
			addItemModel(37543 + i * 4);
		}

		for (int i = 0; i < 5; i++) {
			addButtonWithHover(37570 + i * 4, "Select", "makex/93x", 0, 1);
			addItemModel(37573 + i * 4);
		}

		for (int i = 0; i < 6; i++) {
			addButtonWithHover(37600 + i * 4, "Select", "makex/78x", 0, 1);
			addItemModel(37603 + i * 4);
		}

		for (int i = 0; i < 7; i++) {
			addButtonWithHover(37630 + i * 4, "Select", "makex/67x", 0, 1);
			addItemModel(37633 + i * 4);
		}

		for (int i = 0; i < 8; i++) {
			addButtonWithHover(37670 + i * 4, "Select", "makex/58x", 0, 1);
			addItemModel(37673 + i * 4);
		}

		for (int i = 0; i < 9; i++) {
			addButtonWithHover(37710 + i * 4, "Select", "makex/51x", 0, 1);
			addItemModel(37713 + i * 4);
		}

		// 143 = 2 title texts + 5 amount options x 3 + 9 numbers + 39 slots (4+5+6+7+8+9) x 3;
		// adding or removing a child below means changing this count.
		tab.totalChildren(143);

		int id = 0;

		tab.child(id++, 37501, 172, 15);
		tab.child(id++, 37502, 172, 15 + 18);

		tab.child(id++, 37510, 325, 15);
		tab.child(id++, 37511, 325, 15);
		tab.child(id++, 37525, 340, 15 + 9);

		tab.child(id++, 37513, 360, 15);
		tab.child(id++, 37514, 360, 15);
		tab.child(id++, 37526, 360 + 15, 15 + 9);

		tab.child(id++, 37516, 395, 15);
		tab.child(id++, 37517, 395, 15);
		tab.child(id++, 37527, 395 + 14, 15 + 9);

		tab.child(id++, 37519, 430, 15);
		tab.child(id++, 37520, 430, 15);
		tab.child(id++, 37528, 430 + 14, 15 + 9);

		tab.child(id++, 37522, 465, 15);
		tab.child(id++, 37523, 465, 15);
		tab.child(id++, 37529, 465 + 17, 15 + 9);

		int xCenter = 172 + 88;
		for (int i = 0; i < 9; i++) {
			// All nine numbers start at one spot, hidden; MakeButton.setX moves each one under its
			// slot.
			tab.child(id++, 37530 + i, xCenter, 91 + 33);
			RSInterface.interfaceCache[37530 + i].isHidden = true;
		}

		for (int i = 0; i < 4; i++) {
			// These positions are placeholders: setupMakeXInterface moves each shown slot with
			// setX, and every slot starts hidden.
			tab.child(id++, 37540 + i * 4, 50, 51);
			tab.child(id++, 37540 + i * 4 + 1, 50, 51);
			tab.child(id++, 37543 + i * 4, 50, 87);

			RSInterface.interfaceCache[37540 + i * 4].isHidden = true;
			RSInterface.interfaceCache[37540 + i * 4 + 1].isHidden = true;
			RSInterface.interfaceCache[37543 + i * 4].isHidden = true;
		}

		for (int i = 0; i < 5; i++) {
			tab.child(id++, 37570 + i * 4, 50, 51);
			tab.child(id++, 37570 + i * 4 + 1, 50, 51);
			tab.child(id++, 37573 + i * 4, 50, 87);

			RSInterface.interfaceCache[37570 + i * 4].isHidden = true;
			RSInterface.interfaceCache[37570 + i * 4 + 1].isHidden = true;
			RSInterface.interfaceCache[37573 + i * 4].isHidden = true;
		}

		for (int i = 0; i < 6; i++) {
			tab.child(id++, 37600 + i * 4, 50, 51);
			tab.child(id++, 37600 + i * 4 + 1, 50, 51);
			tab.child(id++, 37603 + i * 4, 50, 87);

			RSInterface.interfaceCache[37600 + i * 4].isHidden = true;
			RSInterface.interfaceCache[37600 + i * 4 + 1].isHidden = true;
			RSInterface.interfaceCache[37603 + i * 4].isHidden = true;
		}

		for (int i = 0; i < 7; i++) {
			tab.child(id++, 37630 + i * 4, 50, 51);
			tab.child(id++, 37630 + i * 4 + 1, 50, 51);
			tab.child(id++, 37633 + i * 4, 50, 87);

			RSInterface.interfaceCache[37630 + i * 4].isHidden = true;
			RSInterface.interfaceCache[37630 + i * 4 + 1].isHidden = true;
			RSInterface.interfaceCache[37633 + i * 4].isHidden = true;
		}

		for (int i = 0; i < 8; i++) {
			tab.child(id++, 37670 + i * 4, 50, 51);
			tab.child(id++, 37670 + i * 4 + 1, 50, 51);
			tab.child(id++, 37673 + i * 4, 50, 87);

			RSInterface.interfaceCache[37670 + i * 4].isHidden = true;
			RSInterface.interfaceCache[37670 + i * 4 + 1].isHidden = true;
			RSInterface.interfaceCache[37673 + i * 4].isHidden = true;
		}

		for (int i = 0; i < 9; i++) {
			tab.child(id++, 37710 + i * 4, 50, 51);
			tab.child(id++, 37710 + i * 4 + 1, 50, 51);
			tab.child(id++, 37713 + i * 4, 50, 87);

			RSInterface.interfaceCache[37710 + i * 4].isHidden = true;
			RSInterface.interfaceCache[37710 + i * 4 + 1].isHidden = true;
			RSInterface.interfaceCache[37713 + i * 4].isHidden = true;
		}

		// Highlights All as the default amount, which also sets currentMakeValue to ALL.
		handleMakeAmountButtonSelection(MakeXValue.ALL);
		
		// Runs on every call, so calling again only re-adds the same ids to the set.
		for(int potionId : POTION_ITEM_ID) {
			potionSet.add(potionId);
		}

	}

	/**
	 * The five amount options, each tied to its label text widget and its button widget; the
	 * default branches below return 0 only for a constant missing from the switch.
	 */
	public enum MakeXValue {
		ONE, FIVE, TEN, X, ALL;

		public int getTextInterfaceId() {
			switch (this) {
				case ALL:
					return 37529;
				case FIVE:
					return 37526;
				case ONE:
					return 37525;
				case TEN:
					return 37527;
				case X:
					return 37528;
				default:
					return 0;
			}
		}

		public int getButtonInterfaceId() {
			switch (this) {
				case ALL:
					return 37522;
				case FIVE:
					return 37513;
				case ONE:
					return 37510;
				case TEN:
					return 37516;
				case X:
					return 37519;
				default:
					return 0;
			}
		}

	}

	/**
	 * Shows one width group chosen by makeXItems.size(): 1 to 4 items use the 100-wide slots, 5
	 * uses 93, and so on up to 9 using 51; any other size, 0 included, changes nothing. Positions
	 * are offsets from xCenter 260; for 2 items the slots land at 150 and 270, a stride of 120
	 * (width 100 plus a gap of 20).
	 */
	public static void setupMakeXInterface() {
		System.out.println("item set up...");

		int xCenter = 172 + 88;
		switch (makeXItems.size()) {
			case 1:
				MakeButton._100X_1.setHidden(false);
				// A lone slot starts at 210, so its 100 width is centred on 260; setY must follow
				// setX, because setX resets the model's Y to 87.
				MakeButton._100X_1.setX(xCenter - 50).setItem(makeXItems.get(0));
				// potions sit lower in the button
				if(potionSet.contains(makeXItems.get(0).itemId)) {
					// Only the one-item case checks potionSet, lowering the model to 111; other
					// counts keep the Y of 87 set by setX.
					MakeButton._100X_1.setY(87 + 24);
				} else {
					MakeButton._100X_1.setY(87);
				}
				break;
			case 2:
				MakeButton._100X_1.setHidden(false);
				MakeButton._100X_2.setHidden(false);
				MakeButton._100X_1.setX(xCenter - 110).setItem(makeXItems.get(0));
				MakeButton._100X_2.setX(xCenter + 10).setItem(makeXItems.get(1));
				break;
			case 3:
				MakeButton._100X_1.setHidden(false);
				MakeButton._100X_2.setHidden(false);
				MakeButton._100X_3.setHidden(false);
				MakeButton._100X_1.setX(xCenter - 50 - 120).setItem(makeXItems.get(0));
				MakeButton._100X_2.setX(xCenter - 50).setItem(makeXItems.get(1));
				MakeButton._100X_3.setX(xCenter + 50 + 20).setItem(makeXItems.get(2));
				break;
			case 4:
				MakeButton._100X_1.setHidden(false);
				MakeButton._100X_2.setHidden(false);
				MakeButton._100X_3.setHidden(false);
				MakeButton._100X_4.setHidden(false);
				// Four slots land at 30, 150, 270 and 390.
				MakeButton._100X_1.setX(xCenter - 230).setItem(makeXItems.get(0));
				MakeButton._100X_2.setX(xCenter - 110).setItem(makeXItems.get(1));
				MakeButton._100X_3.setX(xCenter + 10).setItem(makeXItems.get(2));
				MakeButton._100X_4.setX(xCenter + 130).setItem(makeXItems.get(3));
				break;
			case 5:
				MakeButton._93X_1.setHidden(false);
				MakeButton._93X_2.setHidden(false);
				MakeButton._93X_3.setHidden(false);
				MakeButton._93X_4.setHidden(false);
				MakeButton._93X_5.setHidden(false);
				// Slot 3 lands at 215, so its model centre is 215 + 46 = 261; the +2 shifts every
				// slot one pixel right of a centred layout.
				MakeButton._93X_1.setX(xCenter - 47 - 93 - 8 - 93 - 8 + 2).setItem(makeXItems.get(0));
				MakeButton._93X_2.setX(xCenter - 47 - 93 - 8 + 2).setItem(makeXItems.get(1));
				MakeButton._93X_3.setX(xCenter - 47 + 2).setItem(makeXItems.get(2));
				MakeButton._93X_4.setX(xCenter + 47 + 6 + 2).setItem(makeXItems.get(3));
				MakeButton._93X_5.setX(xCenter + 47 + 8 + 93 + 8 + 2).setItem(makeXItems.get(4));
				break;
			case 6:
				MakeButton._78X_1.setHidden(false);
				MakeButton._78X_2.setHidden(false);
				MakeButton._78X_3.setHidden(false);
				MakeButton._78X_4.setHidden(false);
				MakeButton._78X_5.setHidden(false);
				MakeButton._78X_6.setHidden(false);
				MakeButton._78X_1.setX(xCenter - 3 - 78 - 6 - 78 - 6 - 78 + 2).setItem(makeXItems.get(0));
				MakeButton._78X_2.setX(xCenter - 3 - 78 - 6 - 78 + 2).setItem(makeXItems.get(1));
				MakeButton._78X_3.setX(xCenter - 3 - 78 + 2).setItem(makeXItems.get(2));
				MakeButton._78X_4.setX(xCenter + 3 + 2).setItem(makeXItems.get(3));
				MakeButton._78X_5.setX(xCenter + 3 + 6 + 78 + 2).setItem(makeXItems.get(4));
				MakeButton._78X_6.setX(xCenter + 3 + 6 + 78 + 6 + 78 + 2).setItem(makeXItems.get(5));
				break;
			case 7:
				MakeButton._67X_1.setHidden(false);
				MakeButton._67X_2.setHidden(false);
				MakeButton._67X_3.setHidden(false);
				MakeButton._67X_4.setHidden(false);
				MakeButton._67X_5.setHidden(false);
				MakeButton._67X_6.setHidden(false);
				MakeButton._67X_7.setHidden(false);
				MakeButton._67X_1.setX(xCenter - 34 - 4 - 67 - 4 - 67 - 4 - 67 + 2).setItem(makeXItems.get(0));
				MakeButton._67X_2.setX(xCenter - 34 - 4 - 67 - 4 - 67 + 2).setItem(makeXItems.get(1));
				MakeButton._67X_3.setX(xCenter - 34 - 4 - 67 + 2).setItem(makeXItems.get(2));
				MakeButton._67X_4.setX(xCenter - 34 + 2).setItem(makeXItems.get(3));
				MakeButton._67X_5.setX(xCenter + 33 + 4 + 2).setItem(makeXItems.get(4));
				MakeButton._67X_6.setX(xCenter + 33 + 4 + 67 + 4 + 2).setItem(makeXItems.get(5));
				MakeButton._67X_7.setX(xCenter + 33 + 4 + 67 + 4 + 67 + 4 + 2).setItem(makeXItems.get(6));
				break;
			case 8:
				MakeButton._58X_1.setHidden(false);
				MakeButton._58X_2.setHidden(false);
				MakeButton._58X_3.setHidden(false);
				MakeButton._58X_4.setHidden(false);
				MakeButton._58X_5.setHidden(false);
				MakeButton._58X_6.setHidden(false);
				MakeButton._58X_7.setHidden(false);
				MakeButton._58X_8.setHidden(false);
				MakeButton._58X_1.setX(xCenter - 2 - 58 - 4 - 58 - 4 - 58 - 4 - 58 + 2).setItem(makeXItems.get(0));
				MakeButton._58X_2.setX(xCenter - 2 - 58 - 4 - 58 - 4 - 58 + 2).setItem(makeXItems.get(1));
				MakeButton._58X_3.setX(xCenter - 2 - 58 - 4 - 58 + 2).setItem(makeXItems.get(2));
				MakeButton._58X_4.setX(xCenter - 2 - 58 + 2).setItem(makeXItems.get(3));
				MakeButton._58X_5.setX(xCenter + 2 + 2).setItem(makeXItems.get(4));
				MakeButton._58X_6.setX(xCenter + 2 + 58 + 4 + 2).setItem(makeXItems.get(5));
				MakeButton._58X_7.setX(xCenter + 2 + 58 + 4 + 58 + 4 + 2).setItem(makeXItems.get(6));
				MakeButton._58X_8.setX(xCenter + 2 + 58 + 4 + 58 + 4 + 58 + 4 + 2).setItem(makeXItems.get(7));
				break;
			case 9:
				MakeButton._51X_1.setHidden(false);
				MakeButton._51X_2.setHidden(false);
				MakeButton._51X_3.setHidden(false);
				MakeButton._51X_4.setHidden(false);
				MakeButton._51X_5.setHidden(false);
				MakeButton._51X_6.setHidden(false);
				MakeButton._51X_7.setHidden(false);
				MakeButton._51X_8.setHidden(false);
				MakeButton._51X_9.setHidden(false);
				// 51-wide slots step by 55 (51 plus a gap of 4): slot 1 lands at 16, slot 5 at 236
				// and slot 9 at 456; the double negatives add the offsets for slots right of
				// centre.
				MakeButton._51X_1.setX(xCenter - 24 - 204 - 16).setItem(makeXItems.get(0));
				MakeButton._51X_2.setX(xCenter - 24 - 153 - 12).setItem(makeXItems.get(1));
				MakeButton._51X_3.setX(xCenter - 24 - 102 - 8).setItem(makeXItems.get(2));
				MakeButton._51X_4.setX(xCenter - 24 - 51 - 4).setItem(makeXItems.get(3));
				MakeButton._51X_5.setX(xCenter - 24 - 0 - 0).setItem(makeXItems.get(4));
				MakeButton._51X_6.setX(xCenter - 24 - -51 - -4).setItem(makeXItems.get(5));
				MakeButton._51X_7.setX(xCenter - 24 - -102 - -8).setItem(makeXItems.get(6));
				MakeButton._51X_8.setX(xCenter - 24 - -153 - -12).setItem(makeXItems.get(7));
				MakeButton._51X_9.setX(xCenter - 24 - -204 - -16).setItem(makeXItems.get(8));
				break;
			default:
				break;

		}
	}

	/**
	 * itemZoom divides the item's zoom2d in setItem, so 0 throws ArithmeticException, and larger
	 * values give a smaller modelZoom.
	 */
	public static class MakeXItem {
		public int itemId;
		public int itemZoom;

		public MakeXItem(int itemId, int itemZoom) {
			this.itemId = itemId;
			this.itemZoom = itemZoom;
		}

	}

	/**
	 * Creates a fresh model widget, replacing any cached one at ID, that shows item 4151 at half
	 * its zoom2d (zoom2d * 100 / 200) until setItem swaps in the real item.
	 */
	public static void addItemModel(int ID) {
		RSInterface model = interfaceCache[ID] = new RSInterface();
		model.id = ID;
		model.parentID = ID;
		model.type = 6;
		model.atActionType = 0;
		model.contentType = 0;
		model.width = 1;
		model.height = 1;
		model.opacity = 0;

		int itemId = 4151;

		ItemDef itemDef = ItemDef.forID(itemId);

		interfaceCache[ID].defaultMediaType = 4;
		interfaceCache[ID].defaultMedia = itemId;
		interfaceCache[ID].modelRotation1 = itemDef.modelRotationY;
		interfaceCache[ID].modelRotation2 = itemDef.modelRotationX;

		interfaceCache[ID].modelZoom = itemDef.zoom2d * 100 / 200;
	}

	/**
	 * Each constant is one slot: its 1-based position within its group, its pixel width and the
	 * base id of its widgets. Positions repeat across groups, so a position alone does not pick
	 * one constant.
	 */
	public enum MakeButton {
		_100X_1(1, 100, 37540), _100X_2(2, 100, 37544), _100X_3(3, 100, 37548), _100X_4(4, 100, 37552),

		_93X_1(1, 93, 37570), _93X_2(2, 93, 37574), _93X_3(3, 93, 37578), _93X_4(4, 93, 37582), _93X_5(5, 93, 37586),

		_78X_1(1, 78, 37600), _78X_2(2, 78, 37604), _78X_3(3, 78, 37608), _78X_4(4, 78, 37612), _78X_5(5, 78, 37616), _78X_6(6, 78, 37620),

		_67X_1(1, 67, 37630), _67X_2(2, 67, 37634), _67X_3(3, 67, 37638), _67X_4(4, 67, 37642), _67X_5(5, 67, 37646), _67X_6(6, 67, 37650), _67X_7(7, 67, 37654),

		_58X_1(1, 58, 37670), _58X_2(2, 58, 37674), _58X_3(3, 58, 37678), _58X_4(4, 58, 37682), _58X_5(5, 58, 37686), _58X_6(6, 58, 37690), _58X_7(7, 58, 37694), _58X_8(8, 58, 37698),

		_51X_1(1, 51, 37710), _51X_2(2, 51, 37714), _51X_3(3, 51, 37718), _51X_4(4, 51, 37722), _51X_5(5, 51, 37726), _51X_6(6, 51, 37730), _51X_7(7, 51, 37734), _51X_8(8, 51, 37738),
		_51X_9(9, 51, 37742);

		public static MakeButton[] VALUES = values();

		public int getButtonId() {
			return buttonId;
		}

		/**
		 * Reads by position, so slot 3 of any group returns makeXItems entry 2; it throws
		 * IndexOutOfBoundsException if the list is shorter than the position.
		 */
		public int getItemId() {
			return makeXItems.get(getButtonId() - 1).itemId;
		}

		public int getButtonInterfaceId() {
			return buttonInterfaceId;
		}

		public RSInterface getNumberBelowInterface() {
			return interfaceCache[numbersBelowInterfaceIds[buttonId - 1]];
		}

		public RSInterface getButtonInterface() {
			return interfaceCache[buttonInterfaceId];
		}

		public RSInterface getButtonInterfaceTwo() {
			return interfaceCache[buttonInterfaceId + 1];
		}

		/**
		 * Shows or hides the slot's two button widgets, its model and its position number
		 * together.
		 */
		public void setHidden(boolean isHidden) {
			getButtonInterface().isHidden = isHidden;
			getButtonInterfaceTwo().isHidden = isHidden;

			getModelInterface().isHidden = isHidden;

			getNumberBelowInterface().isHidden = isHidden;
		}

		/**
		 * Worked zoom: zoom2d 1000 with itemZoom 200 gives modelZoom 500; the tooltip goes on the
		 * base button only.
		 */
		public void setItem(MakeXItem item) {
			ItemDef itemDef = ItemDef.forID(item.itemId);
			getModelInterface().defaultMedia = item.itemId;
			getModelInterface().modelRotation1 = itemDef.modelRotationY;
			getModelInterface().modelRotation2 = itemDef.modelRotationX;
			getModelInterface().modelZoom = itemDef.zoom2d * 100 / item.itemZoom;
			getButtonInterface().tooltip = "Select " + itemDef.name;
			oldZoom = item.itemZoom;
		}

		/**
		 * Swaps the slot's model for item 5610 at a fixed zoom of 600 and moves it down to Y 102,
		 * leaving X and the tooltip unchanged; a later setItem and setX restore the model and Y.
		 */
		public void setHourGlass() {
			ItemDef itemDef = ItemDef.forID(5610);
			getModelInterface().defaultMedia = 5610;
			getModelInterface().modelRotation1 = itemDef.modelRotationY;
			getModelInterface().modelRotation2 = itemDef.modelRotationX;
			getModelInterface().modelZoom = 200 * 3;
			interfaceCache[interfaceId].childY[RSInterface.getChildId(interfaceId, buttonInterfaceId + 3)] = 87 + 15;
		}

		MakeButton(int buttonId, int buttonWidth, int interfaceId) {
			this.buttonId = buttonId;
			this.buttonWidth = buttonWidth;
			buttonInterfaceId = interfaceId;
		}

		int buttonInterfaceId;
		int buttonId;
		int buttonWidth;
		int oldZoom;

		/**
		 * Moves both button widgets to x, and the model and the number to x plus half the width,
		 * for example 210 + 50 = 260 for a lone 100-wide slot. It also resets the model's Y to 87,
		 * which undoes setY and setHourGlass. It returns this so calls can be chained.
		 */
		public MakeButton setX(int xLocation) {
			interfaceCache[interfaceId].childX[RSInterface.getChildId(interfaceId, buttonInterfaceId)] = xLocation;
			interfaceCache[interfaceId].childX[RSInterface.getChildId(interfaceId, buttonInterfaceId + 1)] = xLocation;
			interfaceCache[interfaceId].childX[RSInterface.getChildId(interfaceId, buttonInterfaceId + 3)] = (xLocation + (buttonWidth / 2));
			interfaceCache[interfaceId].childY[RSInterface.getChildId(interfaceId, buttonInterfaceId + 3)] = (87);
			interfaceCache[interfaceId].childX[RSInterface.getChildId(interfaceId, getNumberBelowInterface().id)] = xLocation + (buttonWidth / 2);
			return this;
		}

		public MakeButton setY(int yLocation) {
			interfaceCache[interfaceId].childY[RSInterface.getChildId(interfaceId, buttonInterfaceId + 3)] = (yLocation);
			return this;
		}

		public RSInterface getModelInterface() {
			return interfaceCache[buttonInterfaceId + 3];
		}

	}

	/**
	 * Recolours and reimages all five options so that only value looks selected, then records it.
	 * The X label is refreshed first so it reflects currentXValue.
	 */
	public static void handleMakeAmountButtonSelection(MakeXValue value) {
		refreshXValueText();
		for (MakeXValue button : MakeXValue.values()) {
			if (button == value) {
				interfaceCache[button.getTextInterfaceId()].textColor = 0xF8F8F8;
				changeInterfaceImage(button.getButtonInterfaceId(), 1);
				changeInterfaceImage(button.getButtonInterfaceId() + 2, 1);
			} else {
				interfaceCache[button.getTextInterfaceId()].textColor = 0x403020;
				changeInterfaceImage(button.getButtonInterfaceId(), 0);
				changeInterfaceImage(button.getButtonInterfaceId() + 2, 0);
			}
		}
		currentMakeValue = value;
	}

	/**
	 * buttonId is a slot position from 1 to 9, not a widget id. Every constant with that position
	 * is checked, and the one whose base button is visible is used. If several are visible, the
	 * last in declaration order wins; if none is, nothing is sent.
	 */
	public static void handleButtonPress(int buttonId) {
		MakeButton buttonSelected = null;
		for (MakeButton button : MakeButton.values()) {
			if (button.getButtonId() == buttonId) {
				if (button.getButtonInterface().isHidden) {
					continue;
				} else {
					buttonSelected = button;
				}
			}
		}
		if(buttonSelected == null)
			return;
		// Shows the hourglass in the clicked slot, then writes frame 123 with the quantity from
		// getCurrentValue followed by the item at this slot's position in makeXItems.
		buttonSelected.setHourGlass();
		Client.getClient().buffer.createFrame(123);
		Client.getClient().buffer.writeLEShortA(getCurrentValue()); // Quantity
		Client.getClient().buffer.writeLEShort(buttonSelected.getItemId());
		System.out.println("button:"+buttonSelected.getButtonId()+", item:"+ItemDef.forID(buttonSelected.getItemId()).name);
	}

}
