/*
 * Rewrites loaded item definitions by id: turnIntoCustomItem switches on itemDef.id and edits the
 * passed definition in place, setting names, descriptions, menu option arrays, worn and inventory
 * model ids, view offsets, rotations, zoom and recolor arrays, often after filling it from another
 * id through ItemDef helpers such as copyItem, copyOriginalItem, makeTicket or the maker methods.
 * Branches that end in break fall through to turnIntoCustomItemTwo, which returns the same object
 * unchanged. Branches for note ids return the result of ItemDef.setNote at once, and the Spooky
 * Bone ids return the edited object themselves, so neither reaches the second pass. Ids with no
 * case go through untouched.
 */
package com.alrotec.client.cache.def.items;

/**
 * A class which stores custom item definitions.
 */
public class CustomItems {
	/**
	 * Takes a definition already loaded for itemDef.id and returns the one to use. A null argument
	 * fails at once on the id read in the switch. Most branches mutate the argument and hand back
	 * the same reference through turnIntoCustomItemTwo; branches that call ItemDef.setNote return
	 * that call's result instead. Nothing guards against a second call on the same object, so
	 * every assignment would run again, which matters for the relative offset edit at 12526 and
	 * for branches that copy from another id first and then override fields.
	 */
	public static ItemDef turnIntoCustomItem(ItemDef itemDef) {
		// The branch is chosen by the numeric id alone; the name, model and other fields play no
		// part. Grouped labels share one body by fall-through, so adding an id to a group gives it
		// every write in that group's body.
		switch (itemDef.id) {
		// Each id in this group runs the one body below. It installs a fresh five-slot array of
		// nulls rather than clearing the old one, so the previous array object itself is not
		// modified and any slot count it had is replaced by exactly five.
		case 91:
		case 93:
		case 95:
		case 97:
		case 99:
		case 101:
		case 103:
		case 105:
		case 107:
		case 3002:
		case 3004:
		case 5936:
		case 5939:
		case 5942:
		case 5951:
		case 6032:
		case 6034:
		case 7652:
		case 7654:
		case 7656:
		case 7658:
		case 9019:
		case 21483:
		case 22443:
		case 23881:
		case 27372:
			itemDef.inventoryOptions = new String[]{null, null, null, null, null};
			break;
		// Only the display name changes here; every other field keeps the value it was loaded
		// with.
		case 299:
			itemDef.name = "Mithril Seeds (Flower Poker)";
			break;
		// Besides the rename, stackable is forced to false, whatever the loaded data held for this
		// id.
		case 732:
			itemDef.name = "Holy water (10%)";
			itemDef.stackable = false;
			break;
		// Copies the male worn model id into femaleModel so both body types point at the same
		// model. maleModel itself is not touched, and whatever value it holds, placeholder or not,
		// is copied as it stands. The reverse copy is done for 12430 further down.
		case 1065:
		case 2487:
		case 2489:
		case 2491:
			itemDef.femaleModel = itemDef.maleModel;
			break;
		// Seventeen ids get the same four labels in equipActions slots 1 to 4. Slot 0 is never
		// written, so it keeps its loaded text. The writes index straight into the existing array,
		// which must already exist with at least five entries or the first write, at index 4,
		// throws.
		case 1704:
		case 1706:
		case 1708:
		case 1710:
		case 1712:
		case 10354:
		case 10356:
		case 10358:
		case 10360:
		case 10362:
		case 10719:
		case 11964:
		case 11966:
		case 11976:
		case 11978:
		case 19707:
		case 20586:
			// The writes go from slot 4 down to slot 1; since each touches a different slot, their
			// order has no effect on the result.
			itemDef.equipActions[4] = "Edgeville";
			itemDef.equipActions[3] = "Karamja";
			itemDef.equipActions[2] = "Draynor Village";
			itemDef.equipActions[1] = "Al Kharid";
			break;
		// Clears all five inventory slots in place on the array already on the definition, unlike
		// the group at the top of the switch, which swaps in a new array. The visible menu ends up
		// the same, but here the old array object is reused, and an array shorter than five
		// entries would throw at index 4.
		case 1929:
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.inventoryOptions[2] = null;
			itemDef.inventoryOptions[3] = null;
			itemDef.inventoryOptions[4] = null;
			break;
		// Only equipActions slot 1 is relabelled; the inventory menu is left exactly as it was
		// loaded.
		case 2550:
			itemDef.equipActions[1] = "Check";
			break;
		// Three equip labels go into slots 1 to 3; slot 4 is not written and keeps whatever was
		// loaded, unlike the four-label groups above and below.
		case 2552:
		case 2554:
		case 2556:
		case 2558:
		case 2560:
		case 2562:
		case 2564:
		case 2566:
			itemDef.equipActions[3] = "Duel Arena";
			itemDef.equipActions[2] = "Castle Wars";
			itemDef.equipActions[1] = "Ferox Enclave";
			break;
		// Renames the item and installs a new option array whose only non-null entry is slot 0, so
		// every other inventory option this id had is dropped.
		case 3109:
			itemDef.name = "Ball Spawner";
			itemDef.inventoryOptions = new String[]{"Throw", null, null, null, null};
			break;
		// Same four-slot equip pattern as the group at 1704: slots 4 down to 1 are written into
		// the existing array, slot 0 keeps its loaded text.
		case 3853:
		case 3855:
		case 3857:
		case 3859:
		case 3861:
		case 3863:
		case 3865:
		case 3867:
			itemDef.equipActions[4] = "Burthrope";
			itemDef.equipActions[3] = "Barbarian Outpost";
			itemDef.equipActions[2] = "Wintertodt Camp";
			itemDef.equipActions[1] = "Tears of Guthix";
			break;
		// Fills this definition from id 882 through ItemDef.copyItem and changes nothing after it.
		// The same source id is used again for 12833 and 12834.
		case 3999:
			ItemDef.copyItem(itemDef, 882);
			break;
		case 4084:
			itemDef.name = "Sled (2012)";
			break;
		// Writes inventory slots 0 to 3 in place; slot 4 keeps its loaded entry. The labels here
		// match the equip labels of the 11864 group, but in inventory slots rather than equip
		// slots.
		case 4155:
			itemDef.inventoryOptions[0] = "Check";
			itemDef.inventoryOptions[1] = "Teleport";
			itemDef.inventoryOptions[2] = "Kill Log";
			itemDef.inventoryOptions[3] = "Partner";
			break;
		// Installs a fresh array with Wield in slot 1 only. The next case builds note 4213 from
		// this id.
		case 4212:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			break;
		// Returns at once with whatever ItemDef.setNote gives for base id 4212, so no later edits
		// and no second pass apply to this id. The base id is written out here, although 4213 - 1
		// would give the same 4212.
		case 4213:
			return ItemDef.setNote(itemDef, 4212);
		// Same Wield-only array as 4212. Its note, 4235, is not adjacent, which is why that case
		// names 4224 explicitly: 4235 - 1 would give 4234.
		case 4224:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			break;
		case 4235:
			return ItemDef.setNote(itemDef, 4224);
		// A three-entry menu: Wield in slot 1, Light in slot 2, other slots empty.
		case 7051:
			itemDef.inventoryOptions = new String[]{null, "Wield", "Light", null, null};
			break;
		case 7409:
			itemDef.name = "Magic secateurs (10%)";
			break;
		// Sets maleOffsetY to an absolute 4 for all four ids. No female or X/Z offset is touched,
		// and the value does not depend on what was loaded.
		case 7671:
		case 7673:
		case 11705:
		case 11706:
			itemDef.maleOffsetY = 4;
			break;
		// Renames and replaces the whole option array with a single Wield in slot 1. Note 32048
		// points back at this id.
		case 7927:
			itemDef.name = "Easter ring (2023)";
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			break;
		// Swaps in a different inventoryModel and sets the two offsets, both rotations and zoom2d
		// in the same step. The same six fields are set together in most later cases that replace
		// inventoryModel, so a change to one of them is usually made alongside the rest.
		case 8871:
			itemDef.inventoryModel = 15509;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1817;
			itemDef.modelRotationY = 124;
			itemDef.zoom2d = 2580;
			break;
		// Only equipActions slot 1 changes, for both ids.
		case 9762:
		case 9763:
			itemDef.equipActions[1] = "Spellbook";
			break;
		// The name keeps its leading tag verbatim. The option array gets Crack in slot 0 and
		// Teleport in slot 2, with slots 1, 3 and 4 left empty.
		case 10532:
			itemDef.name = "@red@Spawn Egg";
			itemDef.inventoryOptions = new String[]{"Crack", null, "Teleport", null, null};
			break;
		// Four equip labels in slots 4 down to 1 for seven ids; slot 0 and the inventory menu are
		// untouched.
		case 11118:
		case 11120:
		case 11122:
		case 11124:
		case 11126:
		case 11972:
		case 11974:
			itemDef.equipActions[4] = "Warriors' Guild";
			itemDef.equipActions[3] = "Champions' Guild";
			itemDef.equipActions[2] = "Monastery";
			itemDef.equipActions[1] = "Ranging Guild";
			break;
		// Plain copy from 11283 through ItemDef.copyItem, with no override after it.
		case 11284:
			ItemDef.copyItem(itemDef, 11283);
			break;
		// Shared body for twelve ids: equip slots 1 to 4 and inventory slots 2 to 4 are rewritten
		// in place, while inventory slots 0 and 1 keep their loaded entries. The same seven writes
		// appear again at 21268 together with a rename, so if one list changes the other likely
		// needs the same change to keep the two in step.
		case 11864:
		case 11865:
		case 19641:
		case 19645:
		case 19649:
		case 21266:
		case 21890:
		case 23075:
		case 24444:
		case 25900:
		case 25906:
		case 25912:
			itemDef.equipActions[4] = "Check";
			itemDef.equipActions[3] = "Teleport";
			itemDef.equipActions[2] = "Kill Log";
			itemDef.equipActions[1] = "Partner";
			itemDef.inventoryOptions[2] = "Check";
			itemDef.inventoryOptions[3] = "Teleport";
			itemDef.inventoryOptions[4] = "Drop";
			break;
		// Ids 11896 to 11901 each get a fixed display name and nothing else; models and menus stay
		// as loaded.
		case 11896:
			itemDef.name = "Decorative magic top";
			break;
		case 11897:
			itemDef.name = "Decorative magic legs";
			break;
		case 11898:
			itemDef.name = "Decorative magic hat";
			break;
		case 11899:
			itemDef.name = "Decorative range top";
			break;
		case 11900:
			itemDef.name = "Decorative range legs";
			break;
		case 11901:
			itemDef.name = "Decorative range quiver";
			break;
		// Clears inventory slots 2 to 4 in place, leaving slots 0 and 1 exactly as loaded.
		case 11905:
			itemDef.inventoryOptions[2] = null;
			itemDef.inventoryOptions[3] = null;
			itemDef.inventoryOptions[4] = null;
			break;
		// All three ids get modelOffsetX set to an absolute 6; no other view field is touched.
		case 11934:
		case 11936:
		case 11938:
			itemDef.modelOffsetX = 6;
			break;
		// Rewrites all five inventory slots in place and adds a Check equip label. Id 31801
		// further down copies from 12006, and note 32020 names it as its base.
		case 12006:
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = "Wield";
			itemDef.inventoryOptions[2] = "Check";
			itemDef.inventoryOptions[3] = null;
			itemDef.inventoryOptions[4] = null;
			itemDef.equipActions[1] = "Check";
			break;
		// Four ids are filled from 3257 and nothing more. Ids 30918 and 30920 later pass 12381 and
		// 12383 to copyOriginalItem.
		case 12381:
		case 12382:
		case 12383:
		case 12384:
			ItemDef.copyItem(itemDef, 3257);
			break;
		// The reverse of the 1065 group: femaleModel is copied into maleModel, and femaleModel
		// stays as it was.
		case 12430:
			itemDef.maleModel = itemDef.femaleModel;
			break;
		// A relative nudge: the loaded offsets are shifted, not replaced. With loaded modelOffsetY
		// and modelOffsetX of 0 the results are -9 and 4; with 5 and 2 they would be -4 and 6.
		// Running this method twice on the same object would shift them again.
		case 12526:
			itemDef.modelOffsetY -= 9;
			itemDef.modelOffsetX += 4;
			break;
		// modelOffsetX is set to an absolute 1 rather than shifted.
		case 12638:
			itemDef.modelOffsetX = 1;
			break;
		// Tier renames for 12746 and 12748 to 12756. Each sets both color arrays to empty int
		// arrays rather than null, so no recolor pairs remain and any loop over them runs zero
		// times. Tiers 11 to 15 further down copy from 12756.
		case 12746:
			itemDef.name = "Mysterious emblem (tier 1)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		// 12747 is the only note in this tier run; it is built from 12746 and returns before any
		// rename applies to it.
		case 12747:
			return ItemDef.setNote(itemDef, 12746);
		case 12748:
			itemDef.name = "Mysterious emblem (tier 2)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12749:
			itemDef.name = "Mysterious emblem (tier 3)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12750:
			itemDef.name = "Mysterious emblem (tier 4)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12751:
			itemDef.name = "Mysterious emblem (tier 5)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12752:
			itemDef.name = "Mysterious emblem (tier 6)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12753:
			itemDef.name = "Mysterious emblem (tier 7)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12754:
			itemDef.name = "Mysterious emblem (tier 8)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12755:
			itemDef.name = "Mysterious emblem (tier 9)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		case 12756:
			itemDef.name = "Mysterious emblem (tier 10)";
			itemDef.modifiedModelColors = new int[0];
			itemDef.originalModelColors = new int[0];
			break;
		// Two ids share a full five-slot menu with slot 1 left empty and the other four slots
		// filled.
		case 12791:
		case 27281:
			itemDef.inventoryOptions = new String[] { "Open", null, "Pre-Set",
					"Empty", "Destroy" };
			break;

		// makeTicket runs first and the name and description are set after it, so these two
		// strings override whatever makeTicket put in those fields. The same order is used for
		// every ticket case: 12821, 12825, 12829, 12831, 30206 to 30218, 30226 and 30250.
		case 12817:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "8000 Pk Points (item changed)";
			itemDef.description = "This use to be Elysian Spirit Shield";
			break;

		// id - 1 maps 12818 to 12817, the ticket just above. Relative notes like this only work
		// while the base sits exactly one id lower, so if either id of a pair moves, the other has
		// to move with it.
		case 12818:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// Same ticket shape as 12817 with a different point figure; note 12822 follows.
		case 12821:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "2500 Pk Points (item changed)";
			itemDef.description = "This use to be Spectral Spirit Shield";
			break;

		case 12822:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// The point figures are part of the display text only; nothing in this method reads them
		// back.
		case 12825:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "15000 Pk Points (item changed)";
			itemDef.description = "This use to be Arcane Spirit Shield";
			break;

		case 12826:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// Ticket for 12829 with its note at 12830 built from id - 1.
		case 12829:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "60 Pk Points (item changed)";
			itemDef.description = "This use to be Spirit Shield";
			break;

		case 12830:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// Ticket for 12831; note 12832 follows by id - 1.
		case 12831:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be Blessed Spirit Shield";
			break;

		case 12832:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// Both ids are filled from 882, the same source as 3999, and nothing is changed after the
		// copy.
		case 12833:
		case 12834:
			ItemDef.copyItem(itemDef, 882);
			break;
		// Ten ids get a fresh menu with Open at slot 0 and nothing else.
		case 12873:
		case 12875:
		case 12877:
		case 12879:
		case 12881:
		case 12883:
		case 21049:
		case 22438:
		case 24333:
		case 24488:
			itemDef.inventoryOptions = new String[]{"Open", null, null, null, null};
			break;
		// Edits the existing arrays in place: equip slot 1 and all five inventory slots. Slot 4
		// receives Uncharge, which is where this group differs from the otherwise matching 12006
		// case, which leaves slot 4 empty.
		case 12899:
		case 22555:
		case 27660:
		case 27665:
			itemDef.equipActions[1] = "Check";
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = "Wield";
			itemDef.inventoryOptions[2] = "Check";
			itemDef.inventoryOptions[3] = null;
			itemDef.inventoryOptions[4] = "Uncharge";
			break;
		// Seven ids get Check in equip slot 1 and no other change.
		case 12904:
		case 12926:
		case 12931:
		case 13197:
		case 13199:
		case 21177:
		case 21183:
			itemDef.equipActions[1] = "Check";
			break;
		// Clears only inventory slot 3 in place; the other four slots keep their loaded entries.
		case 12924:
			itemDef.inventoryOptions[3] = null;
			break;
		// A fresh all-null array; the effect matches the group at the top of the switch, but this
		// id is handled in its own case.
		case 12932:
			itemDef.inventoryOptions = new String[]{null, null, null, null, null};
			break;
		// Nulls stackIDs and stackAmounts together, then sets the icon model and its offsets,
		// rotations and zoom. The order of these lines has no effect because none reads another.
		case 12934:
			itemDef.stackIDs = null;
			itemDef.stackAmounts = null;
			itemDef.inventoryModel = 19213;
			itemDef.zoom2d = 1537;
			itemDef.modelRotationY = 512;
			itemDef.modelRotationX = 40;
			itemDef.modelOffsetX = 2;
			itemDef.modelOffsetY = 0;
			break;
		// Three equip labels and two inventory labels, all written in place. The 13329 group below
		// repeats these five writes and adds Disassemble at inventory slot 4; 21776 adds a Check
		// equip label at slot 4 as well.
		case 13280:
			itemDef.equipActions[3] = "Teleport Home";
			itemDef.equipActions[2] = "Teleports";
			itemDef.equipActions[1] = "100% Run Energy";
			itemDef.inventoryOptions[2] = "Teleports";
			itemDef.inventoryOptions[3] = "Features";
			break;
		// Three ids are filled from id 1 with no later override.
		case 13317:
		case 13318:
		case 13319:
			ItemDef.copyItem(itemDef, 1);
			break;
		// Ten ids share the 13280 writes plus Disassemble at inventory slot 4; inventory slots 0
		// and 1 keep their loaded entries.
		case 13329:
		case 13331:
		case 13333:
		case 13335:
		case 13337:
		case 20760:
		case 21285:
		case 21898:
		case 24855:
		case 27363:
			itemDef.equipActions[3] = "Teleport Home";
			itemDef.equipActions[2] = "Teleports";
			itemDef.equipActions[1] = "100% Run Energy";
			itemDef.inventoryOptions[2] = "Teleports";
			itemDef.inventoryOptions[3] = "Features";
			itemDef.inventoryOptions[4] = "Disassemble";
			break;
		// Inventory slots 2 and 3 get labels; slots 0, 1 and 4 are left as loaded.
		case 19564:
			itemDef.inventoryOptions[2] = "Set-Place";
			itemDef.inventoryOptions[3] = "Check-Charges";
			break;
		// Six ids share a fresh menu with Open at slot 0 and View Rewards at slot 2.
		case 19836:
		case 20543:
		case 20544:
		case 20545:
		case 20546:
		case 23245:
			itemDef.inventoryOptions = new String[]{"Open", null, "View Rewards", null, null};
			break;
		// new String[5] starts with every slot null; only slot 0 then receives Repair. The same
		// two-step build is used for the broken capes at 30144.
		case 20465:
		case 20467:
		case 20469:
		case 20471:
		case 20475:
		case 20477:
		case 20479:
		case 20481:
		case 22441:
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Repair";
			break;
		// Both ids get only an equip Check label.
		case 20714:
		case 20716:
			itemDef.equipActions[1] = "Check";
			break;
		// A fresh menu with Shake alone at slot 0.
		case 20832:
			itemDef.inventoryOptions = new String[]{"Shake", null, null, null, null};
			break;
		// Both ids receive the same name; neither returns early, so both continue to the second
		// pass like any other renamed id.
		case 21034:
		case 21035:
			itemDef.name = "Dexterous prayer scroll (Rigour)";
			break;

		case 21079:
		case 21080:
			itemDef.name = "Arcane prayer scroll (Augury)";
			break;
		// Five ids get three equip labels in slots 1 to 3; slot 4 keeps its loaded text.
		case 21166:
		case 21169:
		case 21171:
		case 21173:
		case 21175:
			itemDef.equipActions[3] = "Chaos Temple";
			itemDef.equipActions[2] = "Bandit Camp";
			itemDef.equipActions[1] = "Lava Maze";
			break;
		// Renames the item and then applies the same seven menu writes as the 11864 group, in the
		// same slots.
		case 21268:
			itemDef.name = "Slayer Ring (10% XP)";
			itemDef.equipActions[4] = "Check";
			itemDef.equipActions[3] = "Teleport";
			itemDef.equipActions[2] = "Kill Log";
			itemDef.equipActions[1] = "Partner";
			itemDef.inventoryOptions[2] = "Check";
			itemDef.inventoryOptions[3] = "Teleport";
			itemDef.inventoryOptions[4] = "Drop";
			break;
		// Six ids are filled from 528 and nothing else. The Spooky Bone ids at 32500 to 32503 copy
		// from 528 as well.
		case 21279:
		case 21284:
		case 21287:
		case 21289:
		case 21293:
		case 21297:
			ItemDef.copyItem(itemDef, 528);
			break;
		// Name only. The cases 30930 to 30934 copy from this id and then set their own names and
		// recolor pairs.
		case 21439:
			itemDef.name = "Champion's cape (1K)";
			break;
		// Three ids take the 13329 writes and also Check at equip slot 4, so all four equip slots
		// 1 to 4 are written here.
		case 21776:
		case 21780:
		case 21784:
			itemDef.equipActions[4] = "Check";
			itemDef.equipActions[3] = "Teleport Home";
			itemDef.equipActions[2] = "Teleports";
			itemDef.equipActions[1] = "100% Run Energy";
			itemDef.inventoryOptions[2] = "Teleports";
			itemDef.inventoryOptions[3] = "Features";
			itemDef.inventoryOptions[4] = "Disassemble";
			break;
		// Check and Disassemble go into inventory slots 2 and 3, and Check into equip slot 1; the
		// rest stays as loaded.
		case 21791:
		case 21793:
		case 21795:
			itemDef.inventoryOptions[2] = "Check";
			itemDef.inventoryOptions[3] = "Disassemble";
			itemDef.equipActions[1] = "Check";
			break;
		// Teleport goes into slot 0 and slots 1 to 4 are cleared, all in place on the existing
		// array.
		case 21802:
			itemDef.inventoryOptions[0] = "Teleport";
			itemDef.inventoryOptions[1] = null;
			itemDef.inventoryOptions[2] = null;
			itemDef.inventoryOptions[3] = null;
			itemDef.inventoryOptions[4] = null;
			break;
		// This name and the five like it (21810, 21813, 22299, 22302, 22305) carry a leading color
		// tag kept verbatim. The cases 31300 to 31310 copy from these six ids and then set their
		// own names and recolors.
		case 21807:
			itemDef.name = "<col=4af9d2>Ancient emblem";
			break;
		case 21810:
			itemDef.name = "<col=4af9d2>Ancient totem";
			break;
		case 21813:
			itemDef.name = "<col=4af9d2>Ancient statuette";
			break;
		// Equip slots 1 and 2 get labels and all five inventory slots are written in place, with
		// Uncharge at slot 4.
		case 21816:
			itemDef.equipActions[2] = "Check";
			itemDef.equipActions[1] = "Toggle absorption";
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = "Wear";
			itemDef.inventoryOptions[2] = "Check";
			itemDef.inventoryOptions[3] = "Toggle-absorption";
			itemDef.inventoryOptions[4] = "Uncharge";
			break;
		// Unlike 21816, only inventory slots 0 to 3 are written, with Toggle-absorption at slot 2
		// and Dismantle at slot 3; slot 4 keeps its loaded entry.
		case 21817:
			itemDef.equipActions[2] = "Check";
			itemDef.equipActions[1] = "Toggle absorption";
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[2] = "Toggle-absorption";
			itemDef.inventoryOptions[1] = "Wear";
			itemDef.inventoryOptions[3] = "Dismantle";
			break;
		case 22299:
			itemDef.name = "<col=4af9d2>Ancient medallion";
			break;
		case 22302:
			itemDef.name = "<col=4af9d2>Ancient effigy";
			break;
		case 22305:
			itemDef.name = "<col=4af9d2>Ancient relic";
			break;
		// Twenty-three ids share a fresh array with Wield at slot 1. Notes 31155 and 32024 name
		// 24551 and 25867 from this group as their bases, and 32046 names 22325.
		case 22323:
		case 22325:
		case 22370:
		case 23673:
		case 23680:
		case 23762:
		case 24551:
		case 25541:
		case 25867:
		case 25870:
		case 25872:
		case 25874:
		case 25876:
		case 25878:
		case 25880:
		case 25882:
		case 25884:
		case 25886:
		case 25888:
		case 25890:
		case 25892:
		case 25894:
		case 25896:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			break;
		// Renames the item and installs a four-label menu with slot 1 and slot 4 empty.
		case 22364:
			itemDef.name = "Spectate Sphere";
			itemDef.inventoryOptions = new String[]{"View Fights", null, "View Clan Data", "Dismiss Window", null};
			break;
		// Three ids get a Wield-only array plus Check in equip slot 1; the next case gives 22545
		// and 22550 the equip label alone.
		case 22542:
		case 22547:
		case 22552:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			itemDef.equipActions[1] = "Check";
			break;
		case 22545:
		case 22550:
			itemDef.equipActions[1] = "Check";
			break;
		// Renames and installs an all-null menu, so this id shows no inventory options from this
		// method.
		case 22997:
			itemDef.name = "Bottomless ultracompost";
			itemDef.inventoryOptions = new String[]{null, null, null, null, null};
			break;
		// Only stackable changes, forced to false.
		case 24217:
			itemDef.stackable = false;
			break;
		// Both ids get Wear at slot 1; notes 31156 and 31219 name 24271 and 24780 as their bases.
		case 24271:
		case 24780:
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			break;
		// Only the description changes; the next case builds note 24705 from this id.
		case 24704:
			itemDef.description = "It's a Daeyalt essence, use them in the wildy/abyss for double XP compared to pure!";
			break;
		case 24705:
			return ItemDef.setNote(itemDef, 24704);
		// Renames and installs a Wield-only menu.
		case 24736:
			itemDef.name = "Ring of endurance (10% XP)";
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			break;
		// Wield at slot 1 and Dismantle at slot 4 for three ids; notes 32028, 32030 and 32031 name
		// them as bases.
		case 25731:
		case 25736:
		case 25739:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, "Dismantle"};
			break;
		// Renames and installs a Wield-only menu; note 32047 names this id as its base.
		case 26314:
			itemDef.name = "Snowman ring (2022)";
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			break;
		// Thirteen ids share Wear at slot 1 and Dismantle at slot 4. The broken cases 31651 to
		// 31658 copy from eight of these ids.
		case 26463:
		case 26465:
		case 26467:
		case 26469:
		case 26471:
		case 26473:
		case 26475:
		case 26477:
		case 26531:
		case 26533:
		case 26535:
		case 26537:
		case 26539:
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, "Dismantle"};
			break;
		// A four-entry menu plus Check at equip slot 1; note 32032 names this id.
		case 26484:
			itemDef.inventoryOptions = new String[]{null, "Wield", "Check", null, "Dismantle"};
			itemDef.equipActions[1] = "Check";
			break;
		// Nine ids share Wield, Revert at slot 3 and Drop at slot 4.
		case 26858:
		case 26860:
		case 26862:
		case 26864:
		case 26866:
		case 26868:
		case 26870:
		case 26872:
		case 26874:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, "Revert", "Drop"};
			break;
		// Equip slot 1 is written before the inventory array is replaced; the order is free
		// because the two writes touch different arrays.
		case 27246:
			itemDef.equipActions[1] = "Check";
			itemDef.inventoryOptions = new String[]{null, "Wield", null, "Dismantle", "Drop"};
			break;
		// Two ids get Inspect at slot 0 and Drop at slot 4, with the middle slots empty.
		case 27248:
		case 27255:
			itemDef.inventoryOptions = new String[]{"Inspect", null, null, null, "Drop"};
			break;
		// Wield, Dismantle and Drop; note 32035 names this id.
		case 27253:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, "Dismantle", "Drop"};
			break;
		case 27275:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			break;
		case 27355:
			itemDef.inventoryOptions = new String[]{"Open", null, null, null, null};
			break;
		// Three ids get only the equip Check label.
		case 27652:
		case 27655:
		case 27657:
			itemDef.equipActions[1] = "Check";
			break;
		case 27662:
			itemDef.inventoryOptions = new String[]{null, "Wield", null, "Dismantle", "Drop"};
			break;
		// The maker helpers in ItemDef receive the tagged name and the number 61, and what they
		// set is decided there. Each of the three voting items is followed by its note at id + 1,
		// built by setNote from id - 1.
		case 30020:
			ItemDef.makeSantaHat(itemDef, "@gra@Voting", 61);
			break;

		// Note for 30020; id - 1 gives 30020 as base.
		case 30021:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30022:
			ItemDef.makeHweenMask(itemDef, "@gra@Voting", 61);
			break;

		case 30023:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30024:
			ItemDef.makePartyHat(itemDef, "@gra@Voting", 61);
			break;

		case 30025:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// PVP key pattern, repeated for 30100 to 30110: copy from 13306, rename, describe, put
		// Drop at inventory slot 4, set ambient 25 and build new two-entry color arrays. In all
		// six keys originalModelColors is {8128, 5231} and both entries of modifiedModelColors
		// take one shared value, so that value is what tells the keys apart.
		case 30098:
			ItemDef.copyItem(itemDef, 13306);
			itemDef.name = "Bronze Key (PVP)";
			itemDef.description = "It's a Bronze Key, perhaps I should use it on a chest.";
			// This writes into whatever array copyItem left on the definition, so that array has
			// to exist with at least five entries for the write to succeed.
			itemDef.inventoryOptions[4] = "Drop";
			itemDef.ambient = 25;
			// The color arrays are created after the copy, so they replace, rather than add to,
			// any recolor pairs the source item carried.
			itemDef.originalModelColors = new int[2];
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors[0] = 8128;
			itemDef.originalModelColors[1] = 5231;
			itemDef.modifiedModelColors[0] = 5652;
			itemDef.modifiedModelColors[1] = 5652;
			break;
		case 30099:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30100:
			ItemDef.copyItem(itemDef, 13306);
			itemDef.name = "Silver Key (PVP)";
			itemDef.description = "It's a Silver Key, perhaps I should use it on a chest.";
			itemDef.inventoryOptions[4] = "Drop";
			itemDef.ambient = 25;
			itemDef.originalModelColors = new int[2];
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors[0] = 8128;
			itemDef.originalModelColors[1] = 5231;
			itemDef.modifiedModelColors[0] = 82;
			itemDef.modifiedModelColors[1] = 82;
			break;
		case 30101:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30102:
			ItemDef.copyItem(itemDef, 13306);
			itemDef.name = "Gold Key (PVP)";
			itemDef.description = "It's a Gold Key, perhaps I should use it on a chest.";
			itemDef.inventoryOptions[4] = "Drop";
			itemDef.ambient = 25;
			itemDef.originalModelColors = new int[2];
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors[0] = 8128;
			itemDef.originalModelColors[1] = 5231;
			itemDef.modifiedModelColors[0] = 9141;
			itemDef.modifiedModelColors[1] = 9141;
			break;
		case 30103:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30104:
			ItemDef.copyItem(itemDef, 13306);
			itemDef.name = "Platinum Key (PVP)";
			itemDef.description = "It's a Platinum Key, perhaps I should use it on a chest.";
			itemDef.inventoryOptions[4] = "Drop";
			itemDef.ambient = 25;
			itemDef.originalModelColors = new int[2];
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors[0] = 8128;
			itemDef.originalModelColors[1] = 5231;
			itemDef.modifiedModelColors[0] = -14400;
			itemDef.modifiedModelColors[1] = -14400;
			break;
		case 30105:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30106:
			ItemDef.copyItem(itemDef, 13306);
			itemDef.name = "@cya@Diamond Key (PVP)";
			itemDef.description = "It's a Diamond Key, perhaps I should use it on a chest.";
			itemDef.inventoryOptions[4] = "Drop";
			itemDef.ambient = 25;
			itemDef.originalModelColors = new int[2];
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors[0] = 8128;
			itemDef.originalModelColors[1] = 5231;
			itemDef.modifiedModelColors[0] = 33728;
			itemDef.modifiedModelColors[1] = 33728;
			break;
		case 30107:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// The last key in the series; it uses the same original pair as the others and its own
		// shared modified value.
		case 30110:
			ItemDef.copyItem(itemDef, 13306);
			itemDef.name = "@red@Wilderness Key (PVP)";
			itemDef.description = "It's a Wilderness Key, perhaps I should use it on a chest.";
			itemDef.inventoryOptions[4] = "Drop";
			itemDef.ambient = 25;
			itemDef.originalModelColors = new int[2];
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors[0] = 8128;
			itemDef.originalModelColors[1] = 5231;
			itemDef.modifiedModelColors[0] = 926;
			itemDef.modifiedModelColors[1] = 926;
			break;
		case 30111:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Ticket built from base 455: the copy supplies the model, slot 0 becomes Claim, and two
		// recolor pairs are set, of which pair 0 maps 0 to itself so only pair 1 changes a color.
		// The same shape recurs for the point and ticket ids 30150, 30242 to 30248, 30284, 30317,
		// 30322, 30376 and 30394 to 30399, with one pair mapping a value to itself in most of
		// them.
		case 30130:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "@pin@Custom Yell Tag Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 127;
			itemDef.modifiedModelColors[1] = 55256;
			itemDef.ambient = 38;
			itemDef.stackable = false;
			itemDef.description = "Claim this ticket for a yell-tag.";
			break;
		case 30131:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// copyItem is called here with a third argument, false, unlike the two-argument calls
		// elsewhere; what that flag changes is handled inside ItemDef.
		case 30142:
			ItemDef.copyItem(itemDef, 2399, false);
			itemDef.name = "<col=f95443>Bloodlust Key";
			itemDef.inventoryOptions[4] = "Drop";
			break;
		case 30143:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Three ids share the broken cape body: copy from 21295, rename, ambient -30 and a fresh
		// menu with Repair alone at slot 0. The same -30 is set on the broken gloves and void
		// pieces from 31650 on.
		case 30144:
		case 30145:
		case 30146:
			ItemDef.copyItem(itemDef, 21295);
			itemDef.name = "Infernal Cape (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Repair";
			break;
		// A stackable point with Claim at slot 0 and Claim-PKP at slot 2. The description is built
		// after the name, so it reads "It's a Skilling Point"; if the two lines swapped, it would
		// use the name the copy left.
		case 30150:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Skilling Point";
			itemDef.inventoryOptions = new String[]{"Claim", null, "Claim-PKP", null, null};
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 127;
			itemDef.modifiedModelColors[1] = 7739;
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		// Filled from 22521, then renamed, given an Open-all menu and made stackable; description
		// again follows the name.
		case 30151:
			ItemDef.copyItem(itemDef, 22521);
			itemDef.name = "Skilling Pouch";
			itemDef.inventoryOptions = new String[]{"Open-all", null, null, null, null};
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		// Degraded armor pattern, repeated through 30162 and again from 30364 to 30378: copy a
		// base id, rename with (deg), install a Check and Cash-Out menu, and take ambient from the
		// shared ItemDef.pvpArmorDegradedAmbient, so every degraded piece follows that one value.
		// The weapon cases 30370, 30377 and 30378 use Wield where the armor uses Wear.
		case 30152:
			ItemDef.copyItem(itemDef, 27847);
			itemDef.name = "Corrupted morrigan's coif (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30153:
			ItemDef.copyItem(itemDef, 27848);
			itemDef.name = "Corrupted morrigan's leather body (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30154:
			ItemDef.copyItem(itemDef, 27849);
			itemDef.name = "Corrupted morrigan's leather chaps (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30155:
			ItemDef.copyItem(itemDef, 27850);
			itemDef.name = "Corrupted zuriel's hood (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30156:
			ItemDef.copyItem(itemDef, 27851);
			itemDef.name = "Corrupted zuriel's robe top (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30157:
			ItemDef.copyItem(itemDef, 27852);
			itemDef.name = "Corrupted zuriel's robe bottom (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30158:
			ItemDef.copyItem(itemDef, 27844);
			itemDef.name = "Corrupted statius's full helm (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30159:
			ItemDef.copyItem(itemDef, 27845);
			itemDef.name = "Corrupted statius's platebody (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30160:
			ItemDef.copyItem(itemDef, 27846);
			itemDef.name = "Corrupted statius's platelegs (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30161:
			ItemDef.copyItem(itemDef, 27842);
			itemDef.name = "Corrupted vesta's chainbody (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30162:
			ItemDef.copyItem(itemDef, 27843);
			itemDef.name = "Corrupted vesta's plateskirt (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		// Same copy source and view fields as the 31190 scroll box further down; the two differ in
		// inventoryModel and name.
		case 30164:
			ItemDef.copyItem(itemDef, 12789);
			itemDef.name = "@red@BH Scroll Mystery Box";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Open";
			itemDef.inventoryOptions[2] = "Quick-Open";
			itemDef.inventoryModel = 62216;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -17;
			itemDef.modelRotationX = 1847;
			itemDef.modelRotationY = 184;
			itemDef.zoom2d = 1220;
			itemDef.originalModelColors = new int[]{-13519, -30277, -3161, -2139, 37, 24, -24665, 11187, 685, 4032,
					10557, 7070};
			itemDef.modifiedModelColors = new int[]{60, 9140, 9141, 60, 9141, 60, 666, 9141, 60, 9151, 103200, 7070};
			break;
		case 30165:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Convert-corrupt pattern: copy a base id and install a Wear and Convert-corrupt menu;
		// each item has its note at id + 1. The same shape is used for 30202, 30204, 30220, 30222
		// and 30350 to 30360.
		case 30200:
			ItemDef.copyItem(itemDef, 22625);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30201:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30202:
			ItemDef.copyItem(itemDef, 22628);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30203:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30204:
			ItemDef.copyItem(itemDef, 22631);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30205:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Seven tickets from 30206 to 30218 share the name "100 Pk Points (item changed)" and
		// differ only in description; each has its note at id + 1.
		case 30206:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be morrigans";
			break;
		case 30207:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30208:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be morrigans";
			break;
		case 30209:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30210:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be morrigans";
			break;
		case 30211:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30212:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be zuriels";
			break;
		case 30213:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30214:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be zuriels";
			break;
		case 30215:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30216:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be zuriels";
			break;
		case 30217:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30218:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "100 Pk Points (item changed)";
			itemDef.description = "This use to be zuriels hood";
			break;
		case 30219:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30220:
			ItemDef.copyItem(itemDef, 22616);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30221:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30222:
			ItemDef.copyItem(itemDef, 22619);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30223:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30226:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "500 Pk Points (item changed)";
			itemDef.description = "This use to be Vesta's Spear";
			break;
		case 30227:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// The color arrays are sized 1 here and filled after the option edit; the order of these
		// lines is free because none reads another. Inventory slot 2 is cleared in the copied
		// array.
		case 30234:
			ItemDef.copyItem(itemDef, 4170);
			itemDef.name = "@red@Halvard's Staff";
			itemDef.modifiedModelColors = new int[1];
			itemDef.originalModelColors = new int[1];
			itemDef.inventoryOptions[2] = null;
			itemDef.originalModelColors[0] = 61;
			itemDef.modifiedModelColors[0] = 22464;
			itemDef.description = "A very magical staff.";
			break;
		case 30235:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Donator ticket pattern: pair 0 carries the recolor and pair 1 maps 0 to itself, the
		// other way round from the point items. Claim at slot 0 and Convert-DP at slot 2 go into
		// the copied array. The description copies the full name, markup included, so it reads
		// "It's a " followed by the whole tagged name.
		case 30242:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "<img=50:2> <col=fd3a4f>Donator Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.inventoryOptions[2] = "Convert-DP";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[1] = 0;
			itemDef.modifiedModelColors[1] = 0;
			itemDef.originalModelColors[0] = 127;
			itemDef.modifiedModelColors[0] = 926;
			itemDef.ambient = 38;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30243:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30244:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "<img=51:2> <col=8ba8fb>Super Donator Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.inventoryOptions[2] = "Convert-DP";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[1] = 0;
			itemDef.modifiedModelColors[1] = 0;
			itemDef.originalModelColors[0] = 127;
			itemDef.modifiedModelColors[0] = 38814;
			itemDef.ambient = 38;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30245:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Both pairs map a value to itself (0 to 0 and 127 to 127), so this point keeps the source
		// colors while still replacing whatever color arrays the copy brought.
		case 30246:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Pk Point";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[1] = 127;
			itemDef.originalModelColors[1] = 127;
			itemDef.ambient = 38;
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		// Vote ticket: pair 0 maps 0 to 43420 and pair 1 maps 127 to itself; stackable is set to
		// true.
		case 30247:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Vote Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 43420;
			itemDef.modifiedModelColors[1] = 127;
			itemDef.originalModelColors[1] = 127;
			itemDef.ambient = 38;
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30248:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Donator Point";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 127;
			itemDef.modifiedModelColors[1] = 7114;
			itemDef.ambient = 38;
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		// Tab built from 8013 with Break at slot 0 and Set-Place at slot 2, then a new icon model
		// with its offsets, rotations and zoom.
		case 30249:
			ItemDef.copyItem(itemDef, 8013);
			itemDef.name = "Universal teleport";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Break";
			itemDef.inventoryOptions[2] = "Set-Place";
			itemDef.inventoryModel = 62031;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 1;
			itemDef.modelRotationX = 512;
			itemDef.modelRotationY = 484;
			itemDef.zoom2d = 790;
			itemDef.description = "A universal teleport tab, works from 1-20 wild even if under attack.";
			break;
		case 30250:
			ItemDef.makeTicket(itemDef);
			itemDef.name = "23000 Pk Points (item changed)";
			itemDef.description = "This use to be Divine Spirit Shield";
			break;
		case 30251:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Built with no copy: every field set here lands on the loaded definition, and stackIDs is
		// nulled after the models are set. Note 30263 follows.
		case 30262:
			itemDef.name = "Angel Cape";
			itemDef.inventoryModel = 62144;
			itemDef.maleModel = 62064;
			itemDef.femaleModel = 62064;
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[1] = "Wear";
			itemDef.modelOffsetX = -5;
			itemDef.modelOffsetY = 26;
			itemDef.modelRotationX = 1035;
			itemDef.modelRotationY = 583;
			itemDef.zoom2d = 1487;
			itemDef.description = "Large winged angel cape";
			itemDef.stackIDs = null;
			break;
		case 30263:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies 9949 and replaces name, description and all three model ids, keeping the copied
		// view fields.
		case 30272:
			ItemDef.copyItem(itemDef, 9949);
			itemDef.name = "@yel@Admin Cape";
			itemDef.description = "A rare admin cape, held by the most abusive people.";
			itemDef.inventoryModel = 62304;
			itemDef.maleModel = 62303;
			itemDef.femaleModel = 62303;
			break;
		case 30273:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
			
		// Same base as 30272; this case also sets zoom2d to 2000 on top of the copied view fields.
		case 30274:
			ItemDef.copyItem(itemDef, 9949);
			itemDef.name = "Mod Cape";
			itemDef.description = "A rare mod cape, held by the most abusive people.";
			itemDef.inventoryModel = 62306;
			itemDef.maleModel = 62305;
			itemDef.femaleModel = 62305;
			itemDef.zoom2d = 2000;
			break;
		case 30275:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// equipActions[1] is written into whatever array the copy left, while inventoryOptions is
		// a new literal. The two color arrays match except at index 8, so only the pair 22437 to
		// 950 changes a color and the other thirteen pairs map values to themselves.
		case 30276:
			ItemDef.copyItem(itemDef, 9747);
			itemDef.name = "<img=50:2> <col=ff4a58>Donator Cape";
			itemDef.inventoryOptions = new String[]{null,"Wield", "Teleport", null,"Drop"};
			itemDef.equipActions[1] = "Teleport";
			itemDef.maleModel = 62059;
			itemDef.femaleModel = 62059;
			itemDef.inventoryModel = 62307;
			itemDef.zoom2d = 2128;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 1;
			itemDef.modelRotationX = 0;
			itemDef.modelRotationY = 504;
			itemDef.originalModelColors = new int[]{27748, 20909, 91, 1050, 1059, 47, 28719, 25701, 22437, 92, 21580, -4050, 1060, 1051};
			itemDef.modifiedModelColors = new int[]{27748, 20909, 91, 1050, 1059, 47, 28719, 25701, 950, 92, 21580, -4050, 1060, 1051};
			break;
		case 30277:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Set ticket from base 455 with both pairs mapping values to themselves, so no color
		// changes; unlike most tickets, no description is set.
		case 30284:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Statius Set Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.modifiedModelColors[1] = 127;
			itemDef.originalModelColors[1] = 127;
			itemDef.ambient = 38;
			break;
		case 30285:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Two ids copy a base and change only the name; neither has a note case.
		case 30286:
			ItemDef.copyItem(itemDef, 20851);
			itemDef.name = "Olmlet (m)";
			break;
		case 30287:
			ItemDef.copyItem(itemDef, 22473);
			itemDef.name = "Lil' zik (m)";
			break;
		// copyOriginalItem is a separate helper from copyItem; 30300 to 30314 and 30918 and 30920
		// use it. Most of its source ids here are ids this same switch turns into tickets or
		// copies, so which data the helper reads decides what these items show.
		case 30300:
			ItemDef.copyOriginalItem(itemDef, 12817);
			break;
		case 30301:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30302:
			ItemDef.copyOriginalItem(itemDef, 12825);
			itemDef.inventoryOptions = new String[]{null, "Wield", null, "Dismantle", "Drop"};
			break;
		case 30303:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30304:
			ItemDef.copyOriginalItem(itemDef, 12821);
			break;
		case 30305:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Takes 12817 as source like 30300, then replaces name, description, both worn models, the
		// inventory model and every view field.
		case 30306:
			ItemDef.copyOriginalItem(itemDef, 12817);
			itemDef.name = "Divine Spirit Shield";
			itemDef.description = "It's a Divine Spirit Shield.";
			itemDef.inventoryModel = 62311;
			itemDef.maleModel = 62310;
			itemDef.femaleModel = 62310;
			itemDef.modelRotationY = 396;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 18;
			itemDef.modelRotationX = 1120;
			itemDef.zoom2d = 1600;
			break;
		case 30307:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30308:
			ItemDef.copyOriginalItem(itemDef, 12829);
			break;
		case 30309:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30310:
			ItemDef.copyOriginalItem(itemDef, 12831);
			break;
		case 30311:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30312:
			ItemDef.copyOriginalItem(itemDef, 12833);
			break;
		case 30313:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// After the copy, only the icon model, name and description are replaced; the description
		// is built from the new name.
		case 30314:
			ItemDef.copyOriginalItem(itemDef, 12819);
			itemDef.inventoryModel = 11057;
			itemDef.name = "Divine Sigil";
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30315:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Teleport tab from 8010: a fresh menu with Break alone and a single recolor pair.
		case 30316:
			ItemDef.copyItem(itemDef, 8010);
			itemDef.name = "Corporeal Beast teleport";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Break";
			itemDef.originalModelColors = new int[1];
			itemDef.modifiedModelColors = new int[1];
			itemDef.originalModelColors[0] = -21544;
			itemDef.modifiedModelColors[0] = 926;
			itemDef.description = "A corporeal cave teleport, teleports you to the corp lobby.";
			break;
		// Stackable point with pair 0 recoloring 0 and pair 1 mapping 127 to itself; package 31101
		// names this id.
		case 30317:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Bounty Hunter Point";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = -10342;
			itemDef.modifiedModelColors[1] = 127;
			itemDef.originalModelColors[1] = 127;
			itemDef.ambient = 38;
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		// A plain copy of 21295, the same source used by the broken and YouTuber capes.
		case 30318:
			ItemDef.copyItem(itemDef, 21295);
			break;
		// Gold cape from 9787: ten source colors all map to 8128. The skill capes from 30761 to
		// 30774 use the same rename-and-recolor shape with their own arrays.
		case 30319:
			ItemDef.copyItem(itemDef, 9787);
			itemDef.name = "@yel@Slayer cape (g)";
			itemDef.originalModelColors = new int[]{57280, 54183, 54503, 960, 22464, 43968, 920, 912, 12, 916};
			itemDef.modifiedModelColors = new int[]{8128, 8128, 8128, 8128, 8128, 8128, 8128, 8128, 8128, 8128};
			break;
		// The five copied options are cleared in place, so the copied array has to have five
		// entries; note 30321 follows.
		case 30320:
			ItemDef.copyItem(itemDef, 6754);
			itemDef.name = "Slayer Key";
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.inventoryOptions[2] = null;
			itemDef.inventoryOptions[3] = null;
			itemDef.inventoryOptions[4] = null;
			break;
		case 30321:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Ticket with pair 0 recoloring 127 and pair 1 mapping 0 to itself, matching the other
		// donator tickets.
		case 30322:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "<img=115:2> @yel@Legendary Donator Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.inventoryOptions[2] = "Convert-DP";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[1] = 0;
			itemDef.modifiedModelColors[1] = 0;
			itemDef.originalModelColors[0] = 127;
			itemDef.modifiedModelColors[0] = 11200;
			itemDef.ambient = 38;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30323:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Gold cosmetic series from 30324 to 30342: copy a base, rename with a leading tag, set
		// recolor arrays of matching length, install a Wear-only menu in all but this first case,
		// and build the description from the tagged name. Each item has its note at id + 1.
		case 30324:
			ItemDef.copyItem(itemDef, 12432);
			itemDef.name = "@yel@Gold Top hat";
			itemDef.originalModelColors = new int[]{12, 691};
			itemDef.modifiedModelColors = new int[]{8128, 926};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30325:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30326:
			ItemDef.copyItem(itemDef, 1037);
			itemDef.name = "@yel@Gold Bunny Ears";
			itemDef.originalModelColors = new int[]{10351, 220};
			itemDef.modifiedModelColors = new int[]{8170, 8128};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30327:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30328:
			ItemDef.copyItem(itemDef, 20053);
			itemDef.name = "@yel@Gold Spectacles";
			itemDef.originalModelColors = new int[]{-32653, 33};
			itemDef.modifiedModelColors = new int[]{8170, 8128};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30329:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30330:
			ItemDef.copyItem(itemDef, 9470);
			itemDef.name = "@yel@Gold Scarf";
			itemDef.originalModelColors = new int[]{127, 111, 119, 103};
			itemDef.modifiedModelColors = new int[]{8128, 8100, 8128, 8100};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30331:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30332:
			ItemDef.copyItem(itemDef, 19941);
			itemDef.name = "@yel@Gold Heavy casket";
			itemDef.originalModelColors = new int[]{-22477, -22483, -22473, -22491, 7062, 7952, 11195, 7064, 6932,
					10035, 7068, 7054};
			itemDef.modifiedModelColors = new int[]{8105, 8100, 8095, 8090, 8130, 8110, 33728, 8115, 8120, 10035,
					8120, 8115};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30333:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30334:
			ItemDef.copyItem(itemDef, 20056);
			itemDef.name = "@yel@Ale of the gods (g)";
			itemDef.originalModelColors = new int[]{6579, 6587, 6596, 127};
			itemDef.modifiedModelColors = new int[]{8128, 8100, 8110, 127};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30335:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30336:
			ItemDef.copyItem(itemDef, 21354);
			itemDef.name = "@yel@Gold Hand fan";
			itemDef.originalModelColors = new int[]{7349, 10304, 12, 0, 935};
			itemDef.modifiedModelColors = new int[]{905, 908, 8128, 8138, 935};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30337:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30338:
			ItemDef.copyItem(itemDef, 23300);
			itemDef.name = "@yel@Gold Shoulder parrot";
			itemDef.originalModelColors = new int[]{-11242, 86, 103, 127, -11234, -11225, 22428, 22433, 12989, 0,
					22437, 7958, 12853, 19129, 933, 939, 19119};
			itemDef.modifiedModelColors = new int[]{933, 86, 103, 127, 933, 939, 8128, 8150, 8170, 0, 8150, 7958,
					8100, 8150, 933, 939, 8150};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30339:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30340:
			ItemDef.copyItem(itemDef, 12637);
			itemDef.name = "@yel@Gold halo";
			itemDef.originalModelColors = new int[]{32704};
			itemDef.modifiedModelColors = new int[]{8150};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30341:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30342:
			ItemDef.copyItem(itemDef, 12335);
			itemDef.name = "@yel@Gold Briefcase";
			itemDef.originalModelColors = new int[]{12, 4};
			itemDef.modifiedModelColors = new int[]{8128, 8128};
			itemDef.inventoryOptions = new String[]{null, "Wear", null, null, null};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30343:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// 30346, 30348 and 30362 are plain copies of 22622, 22647 and 22613 with notes; the same
		// bases come back as degraded copies at 30378, 30377 and 30370.
		case 30346:
			ItemDef.copyItem(itemDef, 22622);
			break;
		case 30347:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30348:
			ItemDef.copyItem(itemDef, 22647);
			break;
		case 30349:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30350:
			ItemDef.copyItem(itemDef, 22638);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30351:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30352:
			ItemDef.copyItem(itemDef, 22641);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30353:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30354:
			ItemDef.copyItem(itemDef, 22644);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30355:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30356:
			ItemDef.copyItem(itemDef, 22650);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30357:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30358:
			ItemDef.copyItem(itemDef, 22653);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30359:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30360:
			ItemDef.copyItem(itemDef, 22656);
			itemDef.inventoryOptions = new String[]{null, "Wear", "Convert-corrupt", null, null};
			break;
		case 30361:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30362:
			ItemDef.copyItem(itemDef, 22613);
			break;
		case 30363:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Degraded series from 30364 to 30375 and 30377 to 30378, built like 30152 but from the
		// base ids used by the corrupt-convert cases; none of them has a note case.
		case 30364:
			ItemDef.copyItem(itemDef, 22638);
			itemDef.name = "Morrigan's coif (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30365:
			ItemDef.copyItem(itemDef, 22641);
			itemDef.name = "Morrigan's leather body (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30366:
			ItemDef.copyItem(itemDef, 22644);
			itemDef.name = "Morrigan's leather chaps (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30367:
			ItemDef.copyItem(itemDef, 22650);
			itemDef.name = "Zuriel's hood (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30368:
			ItemDef.copyItem(itemDef, 22653);
			itemDef.name = "Zuriel's robe top (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30369:
			ItemDef.copyItem(itemDef, 22656);
			itemDef.name = "Zuriel's robe bottom (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		// A weapon in the degraded series, so its menu uses Wield instead of Wear.
		case 30370:
			ItemDef.copyItem(itemDef, 22613);
			itemDef.name = "Vesta's longsword (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wield", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30371:
			ItemDef.copyItem(itemDef, 22625);
			itemDef.name = "Statius's full helm (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30372:
			ItemDef.copyItem(itemDef, 22628);
			itemDef.name = "Statius's platebody (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30373:
			ItemDef.copyItem(itemDef, 22631);
			itemDef.name = "Statius's platelegs (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30374:
			ItemDef.copyItem(itemDef, 22616);
			itemDef.name = "Vesta's chainbody (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30375:
			ItemDef.copyItem(itemDef, 22619);
			itemDef.name = "Vesta's plateskirt (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wear", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		// Minigame point: pair 0 recolors 0 and pair 1 maps 127 to itself; stackable is set to
		// true.
		case 30376:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Minigame Point";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 22420;
			itemDef.modifiedModelColors[1] = 127;
			itemDef.originalModelColors[1] = 127;
			itemDef.ambient = 38;
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30377:
			ItemDef.copyItem(itemDef, 22647);
			itemDef.name = "Zuriel's staff (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wield", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		case 30378:
			ItemDef.copyItem(itemDef, 22622);
			itemDef.name = "Statius's warhammer (deg)";
			itemDef.inventoryOptions = new String[]{null, "Wield", "Check", null, "Cash-Out"};
			itemDef.ambient = ItemDef.pvpArmorDegradedAmbient;
			break;
		// Mystery box pattern from base 290: Open at slot 0, Quick-Open at slot 2, Wield at slot
		// 3; pair 0 maps 2999 and pair 1 maps 22410; contrast 50; both worn models set to one id.
		// This case builds the menu index by index on a new array, while the later boxes use an
		// array literal with the same content.
		case 30380:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "<col=ea5353>Mystery Box";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Open";
			itemDef.inventoryOptions[2] = "Quick-Open";
			itemDef.inventoryOptions[3] = "Wield";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 926;
			itemDef.contrast = 50;
			itemDef.femaleModel = 62100;
			itemDef.maleModel = 62100;
			// The description adds a trailing period, unlike the point items, so it reads "It's a
			// " then the tagged name and ".".
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 30381:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30382:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "<col=598ff1>Super Mystery Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", "Wield", null};
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 43968;
			itemDef.contrast = 50;
			itemDef.femaleModel = 62101;
			itemDef.maleModel = 62101;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 30383:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30384:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "<col=be47ff>Extreme Mystery Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", "Wield", null};
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 51136;
			itemDef.contrast = 50;
			itemDef.femaleModel = 62102;
			itemDef.maleModel = 62102;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 30385:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30386:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "@yel@Legendary Mystery Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", "Wield", null};
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 8128;
			itemDef.contrast = 50;
			itemDef.femaleModel = 62103;
			itemDef.maleModel = 62103;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 30387:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// The vote box uses the same recolor originals but has no Wield option and sets no worn
		// model.
		case 30388:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "<col=cdcdcd>Vote Mystery Box";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Open";
			itemDef.inventoryOptions[2] = "Quick-Open";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 61;
			itemDef.contrast = 50;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 30389:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Same box pattern with the color arrays written as literals: {2999, 22410} mapped to
		// {127, 26515}.
		case 30390:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "<col=04ff8a>Pet Mystery Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", "Wield", null};
			itemDef.originalModelColors = new int[]{2999, 22410};
			itemDef.modifiedModelColors = new int[]{127, 26515};
			itemDef.contrast = 50;
			itemDef.femaleModel = 62105;
			itemDef.maleModel = 62105;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 30391:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// The dice bag copies 290, then overrides the icon model and view fields, builds four
		// recolor pairs and sets contrast to 0; its menu holds only Dice at slot 0.
		case 30392:
			ItemDef.copyItem(itemDef, 290);
			itemDef.inventoryModel = 21944;
			itemDef.modelOffsetX = -7;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1710;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 1470;
			itemDef.name = "@yel@Dice Bag (untradeable)";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Dice";
			itemDef.modifiedModelColors = new int[4];
			itemDef.originalModelColors = new int[4];
			itemDef.originalModelColors[0] = 8128;
			itemDef.modifiedModelColors[0] = 55194;
			itemDef.originalModelColors[1] = 4626;
			itemDef.modifiedModelColors[1] = 5679;
			itemDef.originalModelColors[2] = 7616;
			itemDef.modifiedModelColors[2] = 55194;
			itemDef.originalModelColors[3] = 6067;
			itemDef.modifiedModelColors[3] = 78;
			itemDef.contrast = 0;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 30393:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Ticket in the donator pattern with its own recolor for pair 0; note 30395 follows.
		case 30394:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "<img=52:2> <col=c56bd3>Extreme Donator Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.inventoryOptions[2] = "Convert-DP";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[1] = 0;
			itemDef.modifiedModelColors[1] = 0;
			itemDef.originalModelColors[0] = 127;
			itemDef.modifiedModelColors[0] = 51136;
			itemDef.ambient = 38;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30395:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30396:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "Vote Point";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 43968;
			itemDef.modifiedModelColors[1] = 127;
			itemDef.originalModelColors[1] = 127;
			itemDef.ambient = 38;
			itemDef.stackable = true;
			itemDef.description = "It's a " + itemDef.name;
			break;
		// Three tickets from 30397 to 30399 share the base, the pair that maps 0 to itself and
		// stackable false; they differ in name, one recolor value and description.
		case 30397:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "@pin@Custom Yell Tag Ticket (not-claimed)";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 127;
			itemDef.modifiedModelColors[1] = 55256;
			itemDef.ambient = 38;
			itemDef.stackable = false;
			itemDef.description = "Trade this ticket to a staff member in return for a custom yell tag.";
			break;
		case 30398:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "@gre@Custom Pet Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 127;
			itemDef.modifiedModelColors[1] = 22464;
			itemDef.ambient = 38;
			itemDef.stackable = false;
			itemDef.description = "Trade this ticket to a staff member in return for a custom pet.";
			break;
		case 30399:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "@cya@Custom Item Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 0;
			itemDef.modifiedModelColors[0] = 0;
			itemDef.originalModelColors[1] = 127;
			itemDef.modifiedModelColors[1] = 33728;
			itemDef.ambient = 38;
			itemDef.stackable = false;
			itemDef.description = "Trade this ticket to a staff member in return for a custom item.";
			break;
		// Pet pattern from base 10: rename, set the icon model and its five view fields, and build
		// the description from the name. Pets 30400 to 30488 each have a note at id + 1; no note
		// cases follow the custom pets from 30500 to 30525.
		case 30400:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Kyatt";
			itemDef.inventoryModel = 19375;
			itemDef.modelOffsetX = -4;
			itemDef.modelOffsetY = -12;
			itemDef.modelRotationX = 1747;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 3483;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30401:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30402:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Camel";
			itemDef.inventoryModel = 2939;
			itemDef.modelOffsetX = -4;
			itemDef.modelOffsetY = -12;
			itemDef.modelRotationX = 1747;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 3483;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30403:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30404:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Growler";
			itemDef.inventoryModel = 27696;
			itemDef.modelOffsetX = -20;
			itemDef.modelOffsetY = -10;
			itemDef.modelRotationX = 1747;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 3483;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30405:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30406:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Night Beast";
			itemDef.inventoryModel = 32933;
			itemDef.modelOffsetX = 22;
			itemDef.modelOffsetY = -10;
			itemDef.modelRotationX = 1746;
			itemDef.modelRotationY = 47;
			itemDef.zoom2d = 7050;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30407:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30408:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Carpet Cats";
			itemDef.inventoryModel = 9414;
			itemDef.modelOffsetX = -3;
			itemDef.modelOffsetY = -10;
			itemDef.modelRotationX = 1747;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 3807;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30409:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30410:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Galvek";
			itemDef.inventoryModel = 17410;
			itemDef.modelOffsetX = -145;
			itemDef.modelOffsetY = 41;
			itemDef.modelRotationX = 1757;
			itemDef.modelRotationY = 20;
			itemDef.zoom2d = 2900;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30411:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30412:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Bloodhound";
			itemDef.inventoryModel = 31740;
			itemDef.modelOffsetX = -5;
			itemDef.modelOffsetY = -4;
			itemDef.modelRotationX = 1742;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 2112;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30413:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30414:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Firebird";
			itemDef.inventoryModel = 26853;
			itemDef.modelOffsetX = -5;
			itemDef.modelOffsetY = -4;
			itemDef.modelRotationX = 1800;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 2512;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30415:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30416:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Eagle";
			itemDef.inventoryModel = 5728;
			itemDef.modelOffsetX = -52;
			itemDef.modelOffsetY = -3;
			itemDef.modelRotationX = 1245;
			itemDef.modelRotationY = 506;
			itemDef.zoom2d = 14812;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30417:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30418:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Black Panther";
			itemDef.inventoryModel = 9390;
			itemDef.modelOffsetX = -1;
			itemDef.modelOffsetY = 2;
			itemDef.modelRotationX = 1800;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 3212;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30419:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// The four baby dragons share inventoryModel 17411 and identical view fields and differ
		// only in recolor; the red one sets no color arrays, so it keeps the copied colors.
		case 30420:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Baby Green Dragon";
			itemDef.inventoryModel = 17411;
			itemDef.modelOffsetX = -128;
			itemDef.modelOffsetY = 13;
			itemDef.modelRotationX = 1617;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 2921;
			itemDef.originalModelColors = new int[]{910, 912, 1938, 1814, 2588, 2469};
			itemDef.modifiedModelColors = new int[]{11150, 11152, 11028, 10904, 10657, 10537};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30421:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Same six originals as the green dragon with a different modified set.
		case 30422:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Baby Blue Dragon";
			itemDef.inventoryModel = 17411;
			itemDef.modelOffsetX = -128;
			itemDef.modelOffsetY = 13;
			itemDef.modelRotationX = 1617;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 2921;
			itemDef.originalModelColors = new int[]{910, 912, 1938, 1814, 2588, 2469};
			itemDef.modifiedModelColors = new int[]{42770, 42646, 42522, 42398, 42283, 43315};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30423:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// No color arrays are set here, so this dragon keeps what the copy brought.
		case 30424:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Baby Red Dragon";
			itemDef.inventoryModel = 17411;
			itemDef.modelOffsetX = -128;
			itemDef.modelOffsetY = 13;
			itemDef.modelRotationX = 1617;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 2921;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30425:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30426:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Baby Black Dragon";
			itemDef.inventoryModel = 17411;
			itemDef.modelOffsetX = -128;
			itemDef.modelOffsetY = 13;
			itemDef.modelRotationX = 1617;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 2921;
			itemDef.originalModelColors = new int[]{910, 912, 1938, 1814, 2588, 2469};
			itemDef.modifiedModelColors = new int[]{33, 11140, 10502, 10378, 24, 11138};
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30427:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30428:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Mining Cart";
			itemDef.inventoryModel = 19284;
			itemDef.modelOffsetX = 2;
			itemDef.modelOffsetY = 14;
			itemDef.modelRotationX = 1437;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 2941;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30429:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30430:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Postie Pete";
			itemDef.inventoryModel = 14826;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = 6;
			itemDef.modelRotationX = 1777;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 1951;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30431:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30432:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Penguin";
			itemDef.inventoryModel = 21550;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = -9;
			itemDef.modelRotationX = 147;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2831;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30433:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30434:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Flying Book";
			itemDef.inventoryModel = 10625;
			itemDef.modelOffsetX = -2;
			itemDef.modelOffsetY = 204;
			itemDef.modelRotationX = 1830;
			itemDef.modelRotationY = 200;
			itemDef.zoom2d = 1311;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30435:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30436:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Ice Demon";
			itemDef.inventoryModel = 32698;
			itemDef.modelOffsetX = -25;
			itemDef.modelOffsetY = 1;
			itemDef.modelRotationX = 127;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 7791;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30437:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30438:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Dog";
			itemDef.inventoryModel = 26253;
			itemDef.modelOffsetX = 2;
			itemDef.modelOffsetY = 1;
			itemDef.modelRotationX = 127;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 1891;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30439:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30440:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Starlight";
			itemDef.inventoryModel = 27676;
			itemDef.modelOffsetX = 5;
			itemDef.modelOffsetY = -26;
			itemDef.modelRotationX = 1774;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 3993;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30441:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30442:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Small Frog";
			itemDef.inventoryModel = 8806;
			itemDef.modelOffsetX = 1;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 247;
			itemDef.modelRotationY = 30;
			itemDef.zoom2d = 1273;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30443:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30444:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Big Frog";
			itemDef.inventoryModel = 8806;
			itemDef.modelOffsetX = 1;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1447;
			itemDef.modelRotationY = 30;
			itemDef.zoom2d = 873;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30445:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30446:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Little Lamb";
			itemDef.inventoryModel = 20272;
			itemDef.modelOffsetX = 5;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1719;
			itemDef.modelRotationY = 30;
			itemDef.zoom2d = 2183;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30447:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30448:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Sheep";
			itemDef.inventoryModel = 20290;
			itemDef.modelOffsetX = 5;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1900;
			itemDef.modelRotationY = 10;
			itemDef.zoom2d = 2283;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30449:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30450:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Piglet";
			itemDef.inventoryModel = 7363;
			itemDef.modelOffsetX = -3;
			itemDef.modelOffsetY = -7;
			itemDef.modelRotationX = 1600;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2183;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30451:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30452:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Badger";
			itemDef.inventoryModel = 10412;
			itemDef.modelOffsetX = -3;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1600;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2083;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30453:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30454:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Monkey";
			itemDef.inventoryModel = 7744;
			itemDef.modelOffsetX = -3;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1747;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 1883;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30455:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30456:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Crawling Hand";
			itemDef.inventoryModel = 5071;
			itemDef.modelOffsetX = -5;
			itemDef.modelOffsetY = 9;
			itemDef.modelRotationX = 1417;
			itemDef.modelRotationY = 1607;
			itemDef.zoom2d = 2693;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30457:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30458:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Lizard";
			itemDef.inventoryModel = 9831;
			itemDef.modelOffsetX = -12;
			itemDef.modelOffsetY = -21;
			itemDef.modelRotationX = 1938;
			itemDef.modelRotationY = 107;
			itemDef.zoom2d = 3723;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30459:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30460:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Fox";
			itemDef.inventoryModel = 26254;
			itemDef.modelOffsetX = 3;
			itemDef.modelOffsetY = -4;
			itemDef.modelRotationX = 1837;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 1323;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30461:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30462:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Yak";
			itemDef.inventoryModel = 22165;
			itemDef.modelOffsetX = 2;
			itemDef.modelOffsetY = -8;
			itemDef.modelRotationX = 1887;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 3493;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30463:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30464:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Swan";
			itemDef.inventoryModel = 11725;
			itemDef.modelOffsetX = 12;
			itemDef.modelOffsetY = 3;
			itemDef.modelRotationX = 1447;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 3352;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30465:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30466:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Fluffie";
			itemDef.inventoryModel = 16957;
			itemDef.modelOffsetX = -11;
			itemDef.modelOffsetY = 21;
			itemDef.modelRotationX = 1847;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 1061;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30467:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30468:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Purple Unicorn";
			itemDef.inventoryModel = 29831;
			itemDef.modelOffsetX = -1;
			itemDef.modelOffsetY = -5;
			itemDef.modelRotationX = 1807;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 3841;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30469:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30472:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Vasula";
			itemDef.inventoryModel = 32680;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -151;
			itemDef.modelRotationX = 1767;
			itemDef.modelRotationY = 68;
			itemDef.zoom2d = 10750;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30473:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30474:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Vespula";
			itemDef.inventoryModel = 32689;
			itemDef.modelOffsetX = -31;
			itemDef.modelOffsetY = -6;
			itemDef.modelRotationX = 1800;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 9241;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30475:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30476:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Wolf";
			itemDef.inventoryModel = 26266;
			itemDef.modelOffsetX = 10;
			itemDef.modelOffsetY = -6;
			itemDef.modelRotationX = 1747;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 3341;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30477:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30478:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Vanguard";
			itemDef.inventoryModel = 32684;
			itemDef.modelOffsetX = 10;
			itemDef.modelOffsetY = -6;
			itemDef.modelRotationX = 747;
			itemDef.modelRotationY = 1000;
			itemDef.zoom2d = 6341;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30479:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30480:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Tekton";
			itemDef.inventoryModel = 32682;
			itemDef.modelOffsetX = -20;
			itemDef.modelOffsetY = -41;
			itemDef.modelRotationX = 1887;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 11241;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30481:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30482:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Roc";
			itemDef.inventoryModel = 19136;
			itemDef.modelOffsetX = 1;
			itemDef.modelOffsetY = -46;
			itemDef.modelRotationX = 1910;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 8241;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30483:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30484:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Pyrelord";
			itemDef.inventoryModel = 32923;
			itemDef.modelOffsetX = 1;
			itemDef.modelOffsetY = -36;
			itemDef.modelRotationX = 1617;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 4551;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30485:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30486:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Dusk";
			itemDef.inventoryModel = 34185;
			itemDef.modelOffsetX = 38;
			itemDef.modelOffsetY = -36;
			itemDef.modelRotationX = 1790;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 11851;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30487:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30488:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Wyvern";
			itemDef.inventoryModel = 33879;
			itemDef.modelOffsetX = -16;
			itemDef.modelOffsetY = -40;
			itemDef.modelRotationX = 1647;
			itemDef.modelRotationY = 1447;
			itemDef.zoom2d = 6931;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 30489:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Three hellhound variants share model, view fields, description and original colors and
		// differ only in modifiedModelColors.
		case 30490:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Skeleton Hellhound (2019)";
			itemDef.inventoryModel = 26262;
			itemDef.modelOffsetX = 10;
			itemDef.modelOffsetY = -3;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 88;
			itemDef.zoom2d = 2750;
			itemDef.description = "A limited edition 2019 Halloween event reward.";
			itemDef.originalModelColors = new int[]{10287, 10279, 10304, 10295, 10299, 10291, 10308};
			itemDef.modifiedModelColors = new int[]{127, 125, 122, 120, 125, 122, 121};
			break;
		case 30491:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30492:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Skeleton Hellhound (2019)";
			itemDef.inventoryModel = 26262;
			itemDef.modelOffsetX = 10;
			itemDef.modelOffsetY = -3;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 88;
			itemDef.zoom2d = 2750;
			itemDef.description = "A limited edition 2019 Halloween event reward.";
			itemDef.originalModelColors = new int[]{10287, 10279, 10304, 10295, 10299, 10291, 10308};
			itemDef.modifiedModelColors = new int[]{6073, 6071, 6071, 6070, 6075, 6073, 6071, 1, 2};
			break;
		case 30493:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30494:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Skeleton Hellhound (2019)";
			itemDef.inventoryModel = 26262;
			itemDef.modelOffsetX = 10;
			itemDef.modelOffsetY = -3;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 88;
			itemDef.zoom2d = 2750;
			itemDef.description = "A limited edition 2019 Halloween event reward.";
			itemDef.originalModelColors = new int[]{10287, 10279, 10304, 10295, 10299, 10291, 10308};
			itemDef.modifiedModelColors = new int[]{926, 920, 922, 924, 927, 926, 922, 120, 127};
			break;
		case 30495:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies 7759 and clears the menu with new String[5] before the name, icon and recolor
		// edits.
		case 30496:
			ItemDef.copyItem(itemDef, 7759);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Santa (2019)";
			itemDef.description = "A limited edition 2019 Christmas event reward.";
			itemDef.inventoryModel = 12301;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 4;
			itemDef.modelRotationX = 2046;
			itemDef.modelRotationY = 374;
			itemDef.zoom2d = 1821;
			itemDef.originalModelColors = new int[]{947, -21839, 10378, 7064, 107, 231, 10169};
			itemDef.modifiedModelColors = new int[]{944, 8128, 940, 8128, 944, 90, 7729};
			break;
		case 30497:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30498:
			ItemDef.copyItem(itemDef, 7759);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Anti-Santa (2019)";
			itemDef.description = "A limited edition 2019 Christmas event reward.";
			itemDef.inventoryModel = 12301;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 4;
			itemDef.modelRotationX = 2046;
			itemDef.modelRotationY = 374;
			itemDef.zoom2d = 1821;
			itemDef.originalModelColors = new int[]{947, -21839, 10378, 7064, 107, 231, 10169};
			itemDef.modifiedModelColors = new int[]{-32630, 28787, -32500, 12480, 127, 28787, 28760};
			break;
		case 30499:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies 13247 and renames only.
		case 30500:
			ItemDef.copyItem(itemDef, 13247);
			itemDef.name = "Pet Hellpuppy (Custom Pet)";
			break;
		// Custom pets from 30501 on use the base-10 shape, but most of them up to 30510 set no
		// description, so theirs stays whatever the copy left.
		case 30501:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Jal-Xil (Custom Pet)";
			itemDef.inventoryModel = 33014;
			itemDef.modelOffsetX = 10;
			itemDef.modelOffsetY = -41;
			itemDef.modelRotationX = 0;
			itemDef.modelRotationY = 100;
			itemDef.zoom2d = 11790;
			break;
		case 30502:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Genie (Custom Pet)";
			itemDef.inventoryModel = 264;
			itemDef.modelOffsetX = 20;
			itemDef.modelOffsetY = 39;
			itemDef.modelRotationX = 290;
			itemDef.modelRotationY = 170;
			itemDef.zoom2d = 1752;
			break;
		case 30503:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Aviansie (Custom Pet)";
			itemDef.inventoryModel = 30995;
			itemDef.modelOffsetX = -10;
			itemDef.modelOffsetY = 119;
			itemDef.modelRotationX = 90;
			itemDef.modelRotationY = 150;
			itemDef.zoom2d = 2752;
			break;
		case 30504:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Nieve (Custom Pet)";
			itemDef.inventoryModel = 10031;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -30;
			itemDef.modelRotationX = 1902;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 3150;
			break;
		case 30505:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Vote Shop (Custom Pet)";
			itemDef.inventoryModel = 231;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 81;
			itemDef.modelRotationX = 0;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 520;
			break;
		case 30506:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Shifter (Custom Pet)";
			itemDef.inventoryModel = 14548;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1636;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 2850;
			itemDef.originalModelColors = new int[]{790, 947, 3505, 12};
			itemDef.modifiedModelColors = new int[]{49201, 14433, 30, 0};
			break;
		case 30507:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Justiciar (Custom Pet)";
			itemDef.inventoryModel = 34511;
			itemDef.modelOffsetX = 20;
			itemDef.modelOffsetY = 2;
			itemDef.modelRotationX = 1847;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 6080;
			break;
		case 30508:
			// Color variant with seven recolor pairs that all map to one value. The same
			// originals, model and view fields are shared by 30508, 30509, 30512 to 30515 and
			// 30525.
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet White KBD (Custom Pet)";
			itemDef.inventoryModel = 17414;
			itemDef.modelOffsetX = -149;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 110;
			itemDef.zoom2d = 2851;
			itemDef.originalModelColors = new int[]{10378, 10502, 11140, 33, 24, 11138, 5206};
			itemDef.modifiedModelColors = new int[]{127, 127, 127, 127, 127, 127, 127};
			break;
		case 30509:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Cyan KBD (Custom Pet)";
			itemDef.inventoryModel = 17414;
			itemDef.modelOffsetX = -149;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 110;
			itemDef.zoom2d = 2851;
			itemDef.originalModelColors = new int[]{10378, 10502, 11140, 33, 24, 11138, 5206};
			itemDef.modifiedModelColors = new int[]{33728, 33728, 33728, 33728, 33728, 33728, 33728};
			break;
		case 30510:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Ethereal Man (Custom Pet)";
			itemDef.inventoryModel = 16468;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1867;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 3570;
			itemDef.originalModelColors = new int[]{-31860, 410, -32236, -29529, 6573, -32500};
			itemDef.modifiedModelColors = new int[]{-16190, 29902, -15292, 231, -11165, -30132};
			break;
		// Penguin color variant: thirteen recolor pairs, of which several map a value to itself,
		// so only the remaining entries change color. The same originals are shared by 30516 to
		// 30520.
		case 30511:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Corvins Penguin (Cstm Pet)";
			itemDef.inventoryModel = 21550;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = -9;
			itemDef.modelRotationX = 147;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2831;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
					10262, 10266, 10270, 10332};
			itemDef.modifiedModelColors = new int[]{800, 10176, 8128, 10337, 9154, 10339, 810, 8132, 8122, 8124,
					8126, 8128, 10332};
			break;
		case 30512:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Gold KBD (Custom Pet)";
			itemDef.inventoryModel = 17414;
			itemDef.modelOffsetX = -149;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 110;
			itemDef.zoom2d = 2851;
			itemDef.originalModelColors = new int[]{10378, 10502, 11140, 33, 24, 11138, 5206};
			itemDef.modifiedModelColors = new int[]{8128, 8128, 8128, 8128, 8128, 8128, 8128};
			break;
		case 30513:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Pink KBD (Custom Pet)";
			itemDef.inventoryModel = 17414;
			itemDef.modelOffsetX = -149;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 110;
			itemDef.zoom2d = 2851;
			itemDef.originalModelColors = new int[]{10378, 10502, 11140, 33, 24, 11138, 5206};
			itemDef.modifiedModelColors = new int[]{55256, 55256, 55256, 55256, 55256, 55256, 55256};
			break;
		case 30514:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Magma KBD (Custom Pet)";
			itemDef.inventoryModel = 17414;
			itemDef.modelOffsetX = -149;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 110;
			itemDef.zoom2d = 2851;
			itemDef.originalModelColors = new int[]{10378, 10502, 11140, 33, 24, 11138, 5206};
			itemDef.modifiedModelColors = new int[]{3008, 3008, 3008, 3008, 3008, 3008, 3008};
			break;
		case 30515:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Lime KBD (Custom Pet)";
			itemDef.inventoryModel = 17414;
			itemDef.modelOffsetX = -149;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 110;
			itemDef.zoom2d = 2851;
			itemDef.originalModelColors = new int[]{10378, 10502, 11140, 33, 24, 11138, 5206};
			itemDef.modifiedModelColors = new int[]{22464, 22464, 22464, 22464, 22464, 22464, 22464};
			break;
		case 30516:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Cyan Penguin (Custom Pet)";
			itemDef.inventoryModel = 21550;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = -9;
			itemDef.modelRotationX = 147;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2831;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
					10262, 10266, 10270, 10332};
			itemDef.modifiedModelColors = new int[]{800, 10176, 33726, 10337, 9154, 10339, 810, 33730, 33732, 33724,
					33731, 33725, 10332};
			break;
		case 30517:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Pink Penguin (Custom Pet)";
			itemDef.inventoryModel = 21550;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = -9;
			itemDef.modelRotationX = 147;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2831;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
					10262, 10266, 10270, 10332};
			itemDef.modifiedModelColors = new int[]{800, 10176, 55254, 10337, 9154, 10339, 810, 55258, 55260, 55252,
					55259, 55253, 10332};
			break;
		case 30518:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Lime Penguin (Custom Pet)";
			itemDef.inventoryModel = 21550;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = -9;
			itemDef.modelRotationX = 147;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2831;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
					10262, 10266, 10270, 10332};
			itemDef.modifiedModelColors = new int[]{800, 10176, 22462, 10337, 9154, 10339, 810, 22466, 22468, 22460,
					22467, 22461, 10332};
			break;
		case 30519:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Blue Penguin (Custom Pet)";
			itemDef.inventoryModel = 21550;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = -9;
			itemDef.modelRotationX = 147;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2831;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
					10262, 10266, 10270, 10332};
			itemDef.modifiedModelColors = new int[]{800, 10176, -25662, 10337, 9154, 10339, 810, -25658, -25656,
					-25664, -25657, -25663, 10332};
			break;
		case 30520:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Magma Penguin (Custom Pet)";
			itemDef.inventoryModel = 21550;
			itemDef.modelOffsetX = 7;
			itemDef.modelOffsetY = -9;
			itemDef.modelRotationX = 147;
			itemDef.modelRotationY = 2047;
			itemDef.zoom2d = 2831;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{3520, 10176, 8128, 10337, 9154, 10339, 2636, 10382, 10258,
					10262, 10266, 10270, 10332};
			itemDef.modifiedModelColors = new int[]{800, 10176, 3006, 10337, 9154, 10339, 810, 3010, 3012, 3004,
					3011, 3005, 10332};
			break;
		case 30521:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Balloon (Custom Pet)";
			itemDef.inventoryModel = 10737;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 3;
			itemDef.modelRotationX = 1766;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 1650;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{-10292};
			itemDef.modifiedModelColors = new int[]{-25660};
			break;
		case 30522:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Gold Aviansie (Custom Pet)";
			itemDef.inventoryModel = 30995;
			itemDef.modelOffsetX = -10;
			itemDef.modelOffsetY = 119;
			itemDef.modelRotationX = 90;
			itemDef.modelRotationY = 150;
			itemDef.zoom2d = 2752;
			itemDef.description = "It's a " + itemDef.name;
			itemDef.originalModelColors = new int[]{0, -18914, -21026, 898, -21158, -16455, -21063, 5002, -19564,
					-19917, -20910, -21042, -20914, 18, 947, -19799, -21050, -16442};
			itemDef.modifiedModelColors = new int[]{8128, 8133, 8138, 8118, 8148, 8143, 8128, 8132, 8158, 8133,
					8123, 8128, 8129, 8148, 8108, 8103, 8118, 8123};
			break;
		case 30523:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Mini-Max (Custom Pet)";
			itemDef.inventoryModel = 16384;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1486;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 1750;
			itemDef.description = "It's a " + itemDef.name;
			break;
		// Copies 30500, an id this same switch customizes, then replaces the name and sets
		// twenty-one recolor pairs.
		case 30524:
			ItemDef.copyItem(itemDef, 30500);
			itemDef.name = "Pet Green Hellpuppy (Custom Pet)";
			itemDef.originalModelColors = new int[]{9542, 910, 931, 0, 11200, 9149, 906, 902, 7101, 262, 914, 926,
					922, 929, 918, 955, 8125, 6077, 4029, 957, 1981};
			itemDef.modifiedModelColors = new int[]{22484, 22474, 22465, 22469, 22444, 22434, 22504, 22496, 22508,
					22479, 22465, 22467, 22484, 22464, 22483, 22478, 22444, 22452, 22450, 22459, 22454};
			break;
		case 30525:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Blue KBD (Custom Pet)";
			itemDef.inventoryModel = 17414;
			itemDef.modelOffsetX = -149;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1796;
			itemDef.modelRotationY = 110;
			itemDef.zoom2d = 2851;
			itemDef.originalModelColors = new int[]{10378, 10502, 11140, 33, 24, 11138, 5206};
			itemDef.modifiedModelColors = new int[]{-25660, -25660, -25660, -25660, -25660, -25660, -25660};
			break;
		// Copies 7930, sets a new icon model and view fields, and clears the menu; note 30527
		// follows.
		case 30526:
			ItemDef.copyItem(itemDef, 7930);
			itemDef.inventoryModel = 62080;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -101;
			itemDef.modelRotationX = 2047;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 5720;
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Evil Bunny (2023)";
			itemDef.description = "A limited edition 2023 Easter event reward.";
			break;
		case 30527:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Mini and big egg pets from 30530 to 30552 each copy one of 7928 to 7933, clear the menu
		// and differ only by zoom2d, 1200 for the mini eggs and 750 for the big ones; each has its
		// note at id + 1.
		case 30530:
			ItemDef.copyItem(itemDef, 7930);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Mini Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 1200;
			break;
		case 30531:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30532:
			ItemDef.copyItem(itemDef, 7929);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Mini Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 1200;
			break;
		case 30533:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30534:
			ItemDef.copyItem(itemDef, 7928);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Mini Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 1200;
			break;
		case 30535:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30536:
			ItemDef.copyItem(itemDef, 7931);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Mini Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 1200;
			break;
		case 30537:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30538:
			ItemDef.copyItem(itemDef, 7932);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Mini Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 1200;
			break;
		case 30539:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30540:
			ItemDef.copyItem(itemDef, 7933);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Mini Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 1200;
			break;
		case 30541:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30542:
			ItemDef.copyItem(itemDef, 7930);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Big Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 750;
			break;
		case 30543:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30544:
			ItemDef.copyItem(itemDef, 7929);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Big Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 750;
			break;
		case 30545:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30546:
			ItemDef.copyItem(itemDef, 7928);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Big Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 750;
			break;
		case 30547:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30548:
			ItemDef.copyItem(itemDef, 7931);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Big Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 750;
			break;
		case 30549:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30550:
			ItemDef.copyItem(itemDef, 7932);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Big Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 750;
			break;
		case 30551:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30552:
			ItemDef.copyItem(itemDef, 7933);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Big Easter Egg (2020)";
			itemDef.description = "A limited edition 2020 Easter event reward.";
			itemDef.zoom2d = 750;
			break;
		case 30553:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies 7933, then overrides the icon model and every view field.
		case 30554:
			ItemDef.copyItem(itemDef, 7933);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Mini-Uri";
			itemDef.description = "A rare clue scroll reward.";
			itemDef.inventoryModel = 13705;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 139;
			itemDef.modelRotationX = 1237;
			itemDef.modelRotationY = 109;
			itemDef.zoom2d = 570;
			break;
		// Copies 4149 and clears the menu before renaming.
		case 30555:
			ItemDef.copyItem(itemDef, 4149);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Stardust";
			itemDef.description = "A rare stardust event reward.";
			break;
		// Copies 7933 but keeps the copied menu, since no new option array is installed.
		case 30556:
			ItemDef.copyItem(itemDef, 7933);
			itemDef.name = "Bloodlust";
			itemDef.inventoryModel = 27686;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 140;
			itemDef.modelRotationX = 2047;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 3060;
			break;
		case 30557:
			ItemDef.copyItem(itemDef, 4149);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Zombie (2020)";
			itemDef.description = "A rare 2020 Halloween reward.";
			itemDef.inventoryModel = 20949;
			itemDef.modelOffsetX = -17;
			itemDef.modelOffsetY = -11;
			itemDef.modelRotationX = 1947;
			itemDef.modelRotationY = 80;
			itemDef.zoom2d = 4750;
			break;
		case 30558:
			ItemDef.copyItem(itemDef, 4149);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Corona (2020)";
			itemDef.description = "A rare 2020 Christmas event reward.";
			itemDef.inventoryModel = 14550;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 19;
			itemDef.modelRotationX = 1887;
			itemDef.modelRotationY = 64;
			itemDef.zoom2d = 2250;
			itemDef.originalModelColors = new int[]{4550, 4546, 4541, 4537};
			itemDef.modifiedModelColors = new int[]{22464, 22463, 22468, 22469};
			break;
		// Copies 436, clears the menu and sets one recolor pair.
		case 30559:
			ItemDef.copyItem(itemDef, 436);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Roat Ore";
			itemDef.description = "A rare ore, only available for the worst offenders";
			itemDef.originalModelColors = new int[]{7062};
			itemDef.modifiedModelColors = new int[]{926};
			break;
		// Copies 7930 and replaces the icon model and view fields, then clears the menu and
		// renames.
		case 30560:
			ItemDef.copyItem(itemDef, 7930);
			itemDef.inventoryModel = 62099;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -101;
			itemDef.modelRotationX = 2047;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 5720;
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Diamond";
			break;
		// Five ids copy 10485 and point all three models at one id each, 62093 to 62097 in order,
		// all named Scroll.
		case 30561:
			ItemDef.copyItem(itemDef, 10485);
			itemDef.femaleModel = 62093;
			itemDef.maleModel = 62093;
			itemDef.inventoryModel = 62093;
			itemDef.name = "Scroll";
			break;
		case 30562:
			ItemDef.copyItem(itemDef, 10485);
			itemDef.femaleModel = 62094;
			itemDef.maleModel = 62094;
			itemDef.inventoryModel = 62094;
			itemDef.name = "Scroll";
			break;
		case 30563:
			ItemDef.copyItem(itemDef, 10485);
			itemDef.femaleModel = 62095;
			itemDef.maleModel = 62095;
			itemDef.inventoryModel = 62095;
			itemDef.name = "Scroll";
			break;
		case 30564:
			ItemDef.copyItem(itemDef, 10485);
			itemDef.femaleModel = 62096;
			itemDef.maleModel = 62096;
			itemDef.inventoryModel = 62096;
			itemDef.name = "Scroll";
			break;
		case 30565:
			ItemDef.copyItem(itemDef, 10485);
			itemDef.femaleModel = 62097;
			itemDef.maleModel = 62097;
			itemDef.inventoryModel = 62097;
			itemDef.name = "Scroll";
			break;
		// Bat pet from base 10 with no recolor; the three braced cases below add one.
		case 30600:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Bat (2018 Halloween)";
			itemDef.inventoryModel = 24194;
			itemDef.modelOffsetX = 3;
			itemDef.modelOffsetY = -34;
			itemDef.modelRotationX = 1830;
			itemDef.modelRotationY = 300;
			itemDef.zoom2d = 1726;
			break;
		// The braces give this case its own scope: all labels of a switch share one block, so
		// declaring batColor three times without them would not compile. The value fills the first
		// nine modified entries; the last two pairs map 8 and 12 to themselves.
		case 30601: {
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Bat (2018 Halloween)";
			int batColor = 127;
			itemDef.originalModelColors = new int[]{-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
			itemDef.modifiedModelColors = new int[]{batColor, batColor, batColor, batColor, batColor, batColor,
					batColor, batColor, batColor, 8, 12};
			itemDef.inventoryModel = 24194;
			itemDef.modelOffsetX = 3;
			itemDef.modelOffsetY = -34;
			itemDef.modelRotationX = 1830;
			itemDef.modelRotationY = 300;
			itemDef.zoom2d = 1726;
			break;
		}
		case 30602: {
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Bat (2018 Halloween)";
			int batColor = 926;
			itemDef.originalModelColors = new int[]{-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
			itemDef.modifiedModelColors = new int[]{batColor, batColor, batColor, batColor, batColor, batColor,
					batColor, batColor, batColor, 8, 12};
			itemDef.inventoryModel = 24194;
			itemDef.modelOffsetX = 3;
			itemDef.modelOffsetY = -34;
			itemDef.modelRotationX = 1830;
			itemDef.modelRotationY = 300;
			itemDef.zoom2d = 1726;
			break;
		}
		case 30603: {
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Bat (2018 Halloween)";
			int batColor = -10342;
			itemDef.originalModelColors = new int[]{-22502, 28, 33, 24, 906, 20, -22390, 5400, 29113, 8, 12};
			itemDef.modifiedModelColors = new int[]{batColor, batColor, batColor, batColor, batColor, batColor,
					batColor, batColor, batColor, 8, 12};
			itemDef.inventoryModel = 24194;
			itemDef.modelOffsetX = 3;
			itemDef.modelOffsetY = -34;
			itemDef.modelRotationX = 1830;
			itemDef.modelRotationY = 300;
			itemDef.zoom2d = 1726;
			break;
		}
		// Ankou set pattern: each maker gets a tagged name, an original and a modified color array
		// of equal length and two trailing numbers; what those set is decided in ItemDef. Each
		// piece has its note at id + 1.
		case 30700:
			ItemDef.makeAnkouMask(itemDef, "@yel@Gold Ankou",
					new int[] { 960, 14554, 12500, 12492, 13541, 14532, 13532, 13545, 10411, 12500 },
					new int[] { 8128, 8150, 8150, 8150, 8150, 1, 8150, 8150, 1, 1 }, 40, 0);
			break;

		case 30701:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30702:
			ItemDef.makeAnkouTop(itemDef, "@yel@Gold Ankou", new int[] { 960, 13541, 14554, 12500 },
					new int[] { 8128, 8150, 8150, 8150 }, 40, 0);
			break;

		case 30703:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30704:
			ItemDef.makeAnkouGloves(itemDef, "@yel@Gold Ankou", new int[] { 960, 13541, 13532, 12500 },
					new int[] { 8128, 8150, 8150, 8150 }, 40, 0);
			break;

		case 30705:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30706:
			ItemDef.makeAnkouLeggings(itemDef, "@yel@Gold Ankou", new int[] { 960, 13541, 14554, 12500 },
					new int[] { 8128, 8150, 8150, 8150 }, 40, 0);
			break;

		case 30707:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30708:
			ItemDef.makeAnkouSocks(itemDef, "@yel@Gold Ankou", new int[] { 960, 13541, 14554 },
					new int[] { 8128, 8150, 8150 }, 40, 0);
			break;

		case 30709:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// The white set uses the same original arrays as the gold set with 60 in place of 40 as
		// the first trailing number.
		case 30710:
			ItemDef.makeAnkouMask(itemDef, "@whi@White Ankou",
					new int[] { 960, 14554, 12500, 12492, 13541, 14532, 13532, 13545, 10411, 12500 },
					new int[] { 43096, 127, 127, 127, 127, 1, 127, 127, 1, 1 }, 60, 0);
			break;

		case 30711:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30712:
			ItemDef.makeAnkouTop(itemDef, "@whi@White Ankou", new int[] { 960, 13541, 14554, 12500 },
					new int[] { 43096, 127, 127, 127 }, 60, 0);
			break;

		case 30713:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30714:
			ItemDef.makeAnkouGloves(itemDef, "@whi@White Ankou", new int[] { 960, 13541, 13532, 12500 },
					new int[] { 43096, 127, 127, 127 }, 60, 0);
			break;

		case 30715:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30716:
			ItemDef.makeAnkouLeggings(itemDef, "@whi@White Ankou", new int[] { 960, 13541, 14554, 12500 },
					new int[] { 43096, 127, 127, 127 }, 60, 0);
			break;

		case 30717:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30718:
			ItemDef.makeAnkouSocks(itemDef, "@whi@White Ankou", new int[] { 960, 13541, 14554 },
					new int[] { 43096, 127, 127 }, 60, 0);
			break;

		case 30719:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// ItemName.BLUE prefixes the name here; for the mask, the blue set passes three-entry
		// color arrays where the gold and white sets pass ten.
		case 30724:
			ItemDef.makeAnkouMask(itemDef, ItemName.BLUE + "Blue Ankou", new int[] { 960, 13541, 14554 },
					new int[] { -25660, 13541, 14554 }, 60, 0);
			break;

		case 30725:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30726:
			ItemDef.makeAnkouTop(itemDef, ItemName.BLUE + "Blue Ankou", new int[] { 960, 13541, 14554, 12500 },
					new int[] { -25660, 13541, 14554, 14554 }, 60, 0);
			break;

		case 30727:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30728:
			ItemDef.makeAnkouGloves(itemDef, ItemName.BLUE + "Blue Ankou", new int[] { 960, 13541, 14554 },
					new int[] { -25660, 13541, 14554 }, 60, 0);
			break;

		case 30729:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30730:
			ItemDef.makeAnkouLeggings(itemDef, ItemName.BLUE + "Blue Ankou",
					new int[] { 960, 13541, 14554, 12500 }, new int[] { -25660, 13541, 14554, 14554 }, 60, 0);
			break;

		case 30731:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 30732:
			ItemDef.makeAnkouSocks(itemDef, ItemName.BLUE + "Blue Ankou", new int[] { 960, 13541, 14554 },
					new int[] { -25660, 13541, 14554 }, 60, 0);
			break;

		case 30733:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Whip recolor from 4151 with a single pair on 528; 31000, 31001 and 31047 repeat the
		// shape with other target values.
		case 30734:
			ItemDef.copyItem(itemDef, 4151);
			itemDef.name = "@red@Tobin whip (custom untradeable)";
			itemDef.modifiedModelColors = new int[1];
			itemDef.originalModelColors = new int[1];
			itemDef.originalModelColors[0] = 528;
			itemDef.modifiedModelColors[0] = 926;
			break;
		// Copies 21295 and renames only.
		case 30760:
			ItemDef.copyItem(itemDef, 21295);
			itemDef.name = "Infernal Cape (YouTuber)";
			break;
		// Gold skill cape series from 30761 to 30774: copy a cape base, rename with a leading tag
		// and install per-cape recolor arrays of equal length; none of these has a note case.
		case 30761:
			ItemDef.copyItem(itemDef, 9793);
			itemDef.name = "@yel@Mining cape (g)";
			itemDef.originalModelColors = new int[]{7081, 103, 10392, -11033, -8256, -11353, 28, -29376, 37, 10512,
					49, 10401, -29257, -29240};
			itemDef.modifiedModelColors = new int[]{8128, 3, 9460, -11033, 8130, 8120, 8110, 8129, 8140, 8140, 8120,
					8129, 8130, 8129};
			break;
		case 30762:
			ItemDef.copyItem(itemDef, 9772);
			itemDef.name = "@yel@Agility cape (g)";
			itemDef.originalModelColors = new int[]{6352, -21862, -11033, -8256, -11353, 28, 801, 37, 49, -22105,
					920, 677, 55, 175};
			itemDef.modifiedModelColors = new int[]{1, 9460, 8128, 8130, 8120, 8140, 8128, 8130, 8120, 8110, 8139,
					8120, 8120, 8150};
			break;
		case 30763:
			ItemDef.copyItem(itemDef, 9796);
			itemDef.name = "@yel@Smithing cape (g)";
			itemDef.originalModelColors = new int[]{10392, -11033, -8256, -11353, 28, 7104, 37, 10512, 49, 6067,
					9152, 10304, 5165, 10312, 0, 10401};
			itemDef.modifiedModelColors = new int[]{9460, 8130, 8130, 8120, 8127, 8172, 8172, 8110, 8126, 8120,
					8172, 8130, 8150, 8110, 0, 8130};
			break;
		case 30764:
			ItemDef.copyItem(itemDef, 9775);
			itemDef.name = "@yel@Herblore cape (g)";
			itemDef.originalModelColors = new int[]{22420, -11033, -8256, -11353, 28, 9156, 37, 22416, 49, 22422,
					9145, 22424, 24499, 5388, 24388};
			itemDef.modifiedModelColors = new int[]{9460, 9460, 8128, 8120, 8128, 8128, 8100, 9470, 9460, 8140,
					9145, 22424, 24499, 1, 24388};
			break;
		case 30765:
			ItemDef.copyItem(itemDef, 9799);
			itemDef.name = "@yel@Fishing cape (g)";
			itemDef.originalModelColors = new int[]{10312, 10304, 0, 5165, 7353, -11033, -8256, -11353, -27322, 28,
					37, 49, 7104, -27331, 9152, 6067, -27314};
			itemDef.modifiedModelColors = new int[]{8135, 8125, 0, 8100, 8128, 8128, 8128, 8110, 9460, 8128, 8128,
					8128, 8140, 8130, 8128, 8128, 8160};
			break;
		case 30766:
			ItemDef.copyItem(itemDef, 9778);
			itemDef.name = "@yel@Thieving cape (g)";
			itemDef.originalModelColors = new int[]{-6751, -11033, -8256, -11353, 28, 0, 37, -6632, 49, 16, 5388,
					-6875, 8};
			itemDef.modifiedModelColors = new int[]{9460, 9460, 8130, 8120, 8128, 8140, 8130, 8120, 8128, 8128, 0,
					8140, 8120};
			break;
		case 30767:
			ItemDef.copyItem(itemDef, 9802);
			itemDef.name = "@yel@Cooking cape (g)";
			itemDef.originalModelColors = new int[]{-11033, -8256, -11353, -13674, 28, 37, 49, 924, -13550, 929,
					920, -13798, 8478, 8753, 0, 8640, 127};
			itemDef.modifiedModelColors = new int[]{8128, 8130, 8120, 9460, 8128, 8130, 8140, 8120, 8115, 8124,
					8120, 8130, 8120, 8140, 9, 8160, 940};
			break;
		case 30768:
			ItemDef.copyItem(itemDef, 9781);
			itemDef.name = "@yel@Crafting cape (g)";
			itemDef.originalModelColors = new int[]{-11033, -8256, -11353, 4517, 28, 7116, 37, 49, 7104, 4636, 9152,
					6067, 4397, 7081, 0, 111, 6453, 6445, 103};
			itemDef.modifiedModelColors = new int[]{8128, 8130, 8120, 9460, 8128, 8128, 8150, 8160, 8127, 8110,
					8140, 8150, 8130, 4750, 0, 111, 4790, 1, 8120};
			break;
		case 30769:
			ItemDef.copyItem(itemDef, 9805);
			itemDef.name = "@yel@Firemaking cape (g)";
			itemDef.originalModelColors = new int[]{-11033, -8256, -11353, 4027, 28, 37, 49, 7104, 4023, 9152, 6067,
					5056, 9164, 0, 6443};
			itemDef.modifiedModelColors = new int[]{8128, 8130, 8120, 9460, 8128, 8130, 8128, 8140, 8110, 8130,
					8120, 8140, 960, 0, 4790};
			break;
		case 30770:
			ItemDef.copyItem(itemDef, 9784);
			itemDef.name = "@yel@Fletching cape (g)";
			itemDef.originalModelColors = new int[]{-31860, -11033, -8256, -11353, 28, 7104, 37, -31864, 49, 7116,
					-32232, 6067, 9152, 66, 0, 22439, 4519};
			itemDef.modifiedModelColors = new int[]{9460, 8128, 8130, 8120, 8128, 8140, 8128, 8110, 8140, 8150,
					8150, 6067, 9152, 50, 1, 22450, 5656};
			break;
		case 30771:
			ItemDef.copyItem(itemDef, 9808);
			itemDef.name = "@yel@Woodcutting cape (g)";
			itemDef.originalModelColors = new int[]{6699, -11033, -8256, -11353, 28, 24088, 37, 6819, 49, 6579,
					25486, 25114, 18343, 0, 19361, 6695, 25238};
			itemDef.modifiedModelColors = new int[]{9460, 8128, 8130, 8120, 8130, 8129, 8128, 8120, 8140, 8140,
					8120, 8140, 18340, 0, 18345, 8125, 8140};
			break;
		case 30772:
			ItemDef.copyItem(itemDef, 9766);
			itemDef.name = "@yel@Runecrafting cape (g)";
			itemDef.originalModelColors = new int[]{10324, -11033, -8256, -11353, 28, 7104, 37, 10316, 49, 10332,
					6067, 9152, 4909, 0, 4952};
			itemDef.modifiedModelColors = new int[]{8128, 8128, 8, 1, 10, 12, 14, 8150, 8128, 8160, 8128, 8128, 924,
					0, 920};
			break;
		case 30773:
			ItemDef.copyItem(itemDef, 9811);
			itemDef.name = "@yel@Farming cape (g)";
			itemDef.originalModelColors = new int[]{-11033, -8256, -11353, 22036, 28, 37, 49, 14784, 14792, 14775,
					21916, 6344, 6352, 0, -29222, -27712, 22412};
			itemDef.modifiedModelColors = new int[]{8128, 8130, 8120, 9460, 8128, 8150, 8110, 8115, 8115, 8129,
					8140, 8130, 8150, 0, -29222, -27712, 8110};
			break;
		case 30774:
			ItemDef.copyItem(itemDef, 9949);
			itemDef.name = "@yel@Hunter cape (g)";
			itemDef.originalModelColors = new int[]{6348, 5388, 8478, -11033, -8256, -11353, 28, 37, 8598, 49, 8487,
					5268, 6020, 6336};
			itemDef.modifiedModelColors = new int[]{8128, 1, 9460, 8128, 8130, 8120, 8128, 8128, 8120, 8140, 8140,
					8128, 8130, 8129};
			break;
		// Lamps from 30780 to 30784 copy 25920, 25921 and 25925 and rename; only the last also
		// writes Drop at slot 4. Each has its note at id + 1.
		case 30780:
			ItemDef.copyItem(itemDef, 25920);
			itemDef.name = "Bronze XP Lamp (10K XP)";
			break;
		case 30781:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30782:
			ItemDef.copyItem(itemDef, 25921);
			itemDef.name = "<col=cccccc>Silver XP Lamp (100K XP)";
			break;
		case 30783:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30784:
			ItemDef.copyItem(itemDef, 25925);
			itemDef.name = "@yel@Gold XP Lamp (500K XP)";
			itemDef.inventoryOptions[4] = "Drop";
			break;
		case 30785:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// makeSantaHat is called here with a name and an int array, a different argument list from
		// the 30020 call; the model ids set after it override any the helper chose.
		case 30912:
			ItemDef.makeSantaHat(itemDef, "<col=87d0ca>3rd age santa hat", new int[]{86, -32506});
			itemDef.inventoryModel = 62084;
			itemDef.femaleModel = 62083;
			itemDef.maleModel = 62083;
			break;
		case 30913:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies 1055, then replaces name, all three models and four recolor pairs.
		case 30914:
			ItemDef.copyItem(itemDef, 1055);
			itemDef.name = "<col=87d0ca>3rd age halloween mask";
			itemDef.inventoryModel = 62082;
			itemDef.femaleModel = 62081;
			itemDef.maleModel = 62081;
			itemDef.originalModelColors = new int[]{0, 926, 10349, 127};
			itemDef.modifiedModelColors = new int[]{-32506, 86, -32506, -32506};
			break;
		case 30915:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// The model ids are set after makeMixedPartyHat, so they override whatever the helper set.
		case 30916:
			ItemDef.makeMixedPartyHat(itemDef, "<col=87d0ca>3rd age partyhat", -32506, 86);
			itemDef.inventoryModel = 62086;
			itemDef.femaleModel = 62085;
			itemDef.maleModel = 62085;
			break;
		case 30917:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Two ids are filled through copyOriginalItem from 12381 and 12383, ids that the 12381
		// group above copies from 3257.
		case 30918:
			ItemDef.copyOriginalItem(itemDef, 12381);
			break;
		case 30919:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 30920:
			ItemDef.copyOriginalItem(itemDef, 12383);
			break;
		case 30921:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Two notes with fixed bases 12773 and 12774.
		case 30922:
			return ItemDef.setNote(itemDef, 12773);
		case 30923:
			return ItemDef.setNote(itemDef, 12774);
		// Cape tiers from 30930 to 30934 copy 21439 and change only the middle recolor pair; pairs
		// 0 and 2 map 7104 and 915 to themselves.
		case 30930:
			ItemDef.copyItem(itemDef, 21439);
			itemDef.name = "Champion's cape (2K)";
			itemDef.originalModelColors = new int[]{7104, -20588, 915};
			itemDef.modifiedModelColors = new int[]{7104, 38362, 915};
			break;
		case 30931:
			ItemDef.copyItem(itemDef, 21439);
			itemDef.name = "Champion's cape (3K)";
			itemDef.originalModelColors = new int[]{7104, -20588, 915};
			itemDef.modifiedModelColors = new int[]{7104, 22420, 915};
			break;
		case 30932:
			ItemDef.copyItem(itemDef, 21439);
			itemDef.name = "Champion's cape (4K)";
			itemDef.originalModelColors = new int[]{7104, -20588, 915};
			itemDef.modifiedModelColors = new int[]{7104, 55194, 915};
			break;
		case 30933:
			ItemDef.copyItem(itemDef, 21439);
			itemDef.name = "Champion's cape (5K)";
			itemDef.originalModelColors = new int[]{7104, -20588, 915};
			itemDef.modifiedModelColors = new int[]{7104, 926, 915};
			break;
		case 30934:
			ItemDef.copyItem(itemDef, 21439);
			itemDef.name = "Champion's cape (10K)";
			itemDef.originalModelColors = new int[]{7104, -20588, 915};
			itemDef.modifiedModelColors = new int[]{7104, 5, 915};
			break;
		case 31000:
			ItemDef.copyItem(itemDef, 4151);
			itemDef.name = "@yel@Quillan whip (custom untradeable)";
			itemDef.modifiedModelColors = new int[1];
			itemDef.originalModelColors = new int[1];
			itemDef.originalModelColors[0] = 528;
			itemDef.modifiedModelColors[0] = 8128;
			break;
		case 31001:
			ItemDef.copyItem(itemDef, 4151);
			itemDef.name = "@pin@Quillan whip (custom untradeable)";
			itemDef.modifiedModelColors = new int[1];
			itemDef.originalModelColors = new int[1];
			itemDef.originalModelColors[0] = 528;
			itemDef.modifiedModelColors[0] = 55256;
			break;
		// Infinity color sets from 31002 on copy the hat, top and bottom bases 6918, 6916 and
		// 6924, rename and set five or six recolor pairs; each piece has its note at id + 1.
		case 31002:
			ItemDef.copyItem(itemDef, 6918);
			itemDef.name = "Cyan & Black infinity hat";
			itemDef.originalModelColors = new int[]{0, 33728, 33728, 33728, 33728};
			itemDef.modifiedModelColors = new int[]{695, 55977, 9152, 41920, 17979};
			break;

		case 31003:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31004:
			ItemDef.copyItem(itemDef, 6916);
			itemDef.name = "Cyan & Black infinity top";
			itemDef.originalModelColors = new int[]{0, 33728, 33728, 0, 0, 33728};
			itemDef.modifiedModelColors = new int[]{695, 55977, 24512, 46016, 9152, 58316};
			break;

		case 31005:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31006:
			ItemDef.copyItem(itemDef, 6924);
			itemDef.name = "Cyan & Black infinity bottoms";
			itemDef.originalModelColors = new int[]{0, 33728, 33728, 0, 33728};
			itemDef.modifiedModelColors = new int[]{695, 55977, 24512, 46016, 58316};
			break;

		case 31007:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31008:
			ItemDef.copyItem(itemDef, 6918);
			itemDef.name = "Peach & Green infinity hat";
			itemDef.originalModelColors = new int[]{21838, 334, 334, 334, 334};
			itemDef.modifiedModelColors = new int[]{695, 55977, 9152, 41920, 17979};
			break;

		case 31009:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31010:
			ItemDef.copyItem(itemDef, 6916);
			itemDef.name = "Peach & Green infinity top";
			itemDef.originalModelColors = new int[]{21838, 334, 334, 21838, 21838, 334};
			itemDef.modifiedModelColors = new int[]{695, 55977, 24512, 46016, 9152, 58316};
			break;

		case 31011:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31012:
			ItemDef.copyItem(itemDef, 6924);
			itemDef.name = "Peach & Green infinity bottoms";
			itemDef.originalModelColors = new int[]{21838, 334, 334, 21838, 334};
			itemDef.modifiedModelColors = new int[]{695, 55977, 24512, 46016, 58316};
			break;

		case 31013:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// From here the sets assign modifiedModelColors before originalModelColors; the order of
		// the two lines has no effect since neither reads the other.
		case 31014:
			ItemDef.copyItem(itemDef, 6918);
			itemDef.name = "Elidinis infinity hat";
			itemDef.modifiedModelColors = new int[]{8741, 6740, 6740, 6740, 6740};
			itemDef.originalModelColors = new int[]{695, 55977, 9152, 41920, 17979};
			break;

		case 31015:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31016:
			ItemDef.copyItem(itemDef, 6916);
			itemDef.name = "Elidinis infinity top";
			itemDef.modifiedModelColors = new int[]{8741, 6740, 6740, 8741, 8741, 6740};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 9152, 58316};
			break;

		case 31017:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31018:
			ItemDef.copyItem(itemDef, 6924);
			itemDef.name = "Elidinis infinity bottoms";
			itemDef.modifiedModelColors = new int[]{8741, 6740, 6740, 8741, 6740};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 58316};
			break;

		case 31019:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31020:
			ItemDef.copyItem(itemDef, 6918);
			itemDef.name = "Peach & Elidinis infinity hat";
			itemDef.modifiedModelColors = new int[]{6740, 334, 334, 334, 334};
			itemDef.originalModelColors = new int[]{695, 55977, 9152, 41920, 17979};
			break;

		case 31021:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31022:
			ItemDef.copyItem(itemDef, 6916);
			itemDef.name = "Peach & Elidinis infinity top";
			itemDef.modifiedModelColors = new int[]{6740, 334, 334, 6740, 6740, 334};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 9152, 58316};
			break;

		case 31023:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31024:
			ItemDef.copyItem(itemDef, 6924);
			itemDef.name = "Peach & Elidinis infinity bottoms";
			itemDef.modifiedModelColors = new int[]{6740, 334, 334, 6740, 334};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 58316};
			break;

		case 31025:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31026:
			ItemDef.copyItem(itemDef, 6918);
			itemDef.name = "Magmas infinity hat";
			itemDef.modifiedModelColors = new int[]{0, 3008, 3008, 3008, 3008};
			itemDef.originalModelColors = new int[]{695, 55977, 9152, 41920, 17979};
			break;

		case 31027:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31028:
			ItemDef.copyItem(itemDef, 6916);
			itemDef.name = "Magma infinity top";
			itemDef.modifiedModelColors = new int[]{0, 3008, 3008, 0, 0, 3008};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 9152, 58316};
			break;

		case 31029:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31030:
			ItemDef.copyItem(itemDef, 6924);
			itemDef.name = "Magma infinity bottoms";
			itemDef.modifiedModelColors = new int[]{0, 3008, 3008, 0, 3008};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 58316};
			break;

		case 31031:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31032:
			ItemDef.copyItem(itemDef, 6918);
			itemDef.name = ItemName.GOLD + "Gold infinity hat";
			itemDef.modifiedModelColors = new int[]{0, 8128, 8128, 8128, 8128};
			itemDef.originalModelColors = new int[]{695, 55977, 9152, 41920, 17979};
			break;
			
		case 31033:
			// This top uses seven pairs while the other tops in the series use six.
			return ItemDef.setNote(itemDef, itemDef.id - 1);
			
		case 31034:
			ItemDef.copyItem(itemDef, 6916);
			itemDef.name = ItemName.GOLD + "Gold infinity top";
			itemDef.modifiedModelColors = new int[]{0, 8128, 8128, 0, 0, 8128, 0};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 9152, 58316, 8755};
			break;
			
		case 31035:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
			
		case 31036:
			ItemDef.copyItem(itemDef, 6924);
			itemDef.name = ItemName.GOLD + "Gold infinity bottoms";
			itemDef.modifiedModelColors = new int[]{0, 8128, 8128, 0, 8128};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 58316};
			break;

		case 31037:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31038:
			ItemDef.copyItem(itemDef, 6918);
			itemDef.name = "Lime infinity hat";
			itemDef.modifiedModelColors = new int[]{0, 22464, 22464, 22464, 22464};
			itemDef.originalModelColors = new int[]{695, 55977, 9152, 41920, 17979};
			break;

		case 31039:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31040:
			ItemDef.copyItem(itemDef, 6916);
			itemDef.name = "Lime infinity top";
			itemDef.modifiedModelColors = new int[]{0, 22464, 22464, 0, 0, 22464};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 9152, 58316};
			break;

		case 31041:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		case 31042:
			ItemDef.copyItem(itemDef, 6924);
			itemDef.name = "Lime infinity bottoms";
			itemDef.modifiedModelColors = new int[]{0, 22464, 22464, 0, 22464};
			itemDef.originalModelColors = new int[]{695, 55977, 24512, 46016, 58316};
			break;

		case 31043:
			return ItemDef.setNote(itemDef, itemDef.id - 1);

		// Max cape recolors copy 13280, an id this switch also edits in place at 13280, then
		// rename and set five recolor pairs.
		case 31044:
			ItemDef.copyItem(itemDef, 13280);
			itemDef.name = "@pea@Peach Max Cape (custom)";
			itemDef.originalModelColors = new int[]{668, 675, 673, 815, 784};
			itemDef.modifiedModelColors = new int[]{334, 127, 127, 334, 334};
			break;

		case 31045:
			ItemDef.copyItem(itemDef, 13280);
			itemDef.name = "@lge@Light Green Max Cape (custom)";
			itemDef.modifiedModelColors = new int[]{668, 675, 673, 815, 784};
			itemDef.originalModelColors = new int[]{21838, 33728, 33728, 21838, 21838};
			break;

		case 31046:
			ItemDef.copyItem(itemDef, 13280);
			itemDef.name = "Elidinis Max Cape (custom)";
			itemDef.modifiedModelColors = new int[]{668, 675, 673, 815, 784};
			itemDef.originalModelColors = new int[]{8741,8741,8741,6740,6740};
			break;

		// Whip recolor in the 30734 shape; note 31048 follows.
		case 31047:
			ItemDef.copyItem(itemDef, 4151);
			itemDef.name = "@red@Wrenfield whip (custom untradeable)";
			itemDef.modifiedModelColors = new int[1];
			itemDef.originalModelColors = new int[1];
			itemDef.originalModelColors[0] = 528;
			itemDef.modifiedModelColors[0] = 22464;
			break;
		case 31048:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Notes from 31051 to 31099 each name a fixed base id instead of id - 1, because their
		// bases are not adjacent.
		case 31051:
			return ItemDef.setNote(itemDef, 26241);

		case 31052:
			return ItemDef.setNote(itemDef, 26243);

		case 31053:
			return ItemDef.setNote(itemDef, 26245);

		case 31054:
			return ItemDef.setNote(itemDef, 27098);

		case 31055:
			return ItemDef.setNote(itemDef, 26711);

		case 31056:
			return ItemDef.setNote(itemDef, 26713);
			
		case 31057:
			return ItemDef.setNote(itemDef, 27100);

		case 31058:
			return ItemDef.setNote(itemDef, 26712);
			
		case 31059:
			return ItemDef.setNote(itemDef, 28070);

		case 31060:
			return ItemDef.setNote(itemDef, 27119);
			
		case 31061:
			return ItemDef.setNote(itemDef, 27115);

		case 31062:
			return ItemDef.setNote(itemDef, 27117);
			
		case 31063:
			return ItemDef.setNote(itemDef, 28072);

		case 31064:
			return ItemDef.setNote(itemDef, 27853);

		case 31065:
			return ItemDef.setNote(itemDef, 27861);

		case 31066:
			return ItemDef.setNote(itemDef, 27867);

		case 31067:
			return ItemDef.setNote(itemDef, 28074);

		case 31068:
			return ItemDef.setNote(itemDef, 27855);

		case 31069:
			return ItemDef.setNote(itemDef, 28080);
		
		case 31070:
			return ItemDef.setNote(itemDef, 28076);

		case 31071:
			return ItemDef.setNote(itemDef, 27857);

		case 31072:
			return ItemDef.setNote(itemDef, 28078);
		
		case 31073:
			return ItemDef.setNote(itemDef, 27859);
	
		case 31074:
			return ItemDef.setNote(itemDef, 28017);
		
		case 31075:
			return ItemDef.setNote(itemDef, 27113);
			
		case 31076:
			return ItemDef.setNote(itemDef, 25975);

		case 31077:
			return ItemDef.setNote(itemDef, 10887);

		case 31078:
			return ItemDef.setNote(itemDef, 28254);

		case 31079:
			// Notes 31089 to 31099 name 27842 to 27852, the same bases the degraded copies at
			// 30152 to 30162 use.
			return ItemDef.setNote(itemDef, 28256);

		case 31081:
			return ItemDef.setNote(itemDef, 28258);

		case 31082:
			return ItemDef.setNote(itemDef, 28039);

		case 31083:
			return ItemDef.setNote(itemDef, 28035);

		case 31084:
			return ItemDef.setNote(itemDef, 28336);

		case 31085:
			return ItemDef.setNote(itemDef, 28260);

		case 31086:
			return ItemDef.setNote(itemDef, 28262);
			
		case 31087:
			return ItemDef.setNote(itemDef, 28264);

		case 31088:
			return ItemDef.setNote(itemDef, 28266);

		case 31089:
			return ItemDef.setNote(itemDef, 27847);
			
		case 31090:
			return ItemDef.setNote(itemDef, 27848);
		
		case 31091:
			return ItemDef.setNote(itemDef, 27849);
		
		case 31092:
			return ItemDef.setNote(itemDef, 27850);
		
		case 31093:
			return ItemDef.setNote(itemDef, 27851);
		
		case 31094:
			return ItemDef.setNote(itemDef, 27852);
			
		case 31095:
			return ItemDef.setNote(itemDef, 27844);
		
		case 31096:
			return ItemDef.setNote(itemDef, 27845);
			
		case 31097:
			return ItemDef.setNote(itemDef, 27846);
			
		case 31098:
			return ItemDef.setNote(itemDef, 27842);
		
		case 31099:
			return ItemDef.setNote(itemDef, 27843);
		
		// No copy and no rename: only the icon model and its view fields change.
		case 31100:
			itemDef.inventoryModel = 7685;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 0;
			itemDef.modelRotationY = 0;
			itemDef.zoom2d = 1440;
			break;
		// Package items: copy base 10, give a count-prefixed name, then call setPackage with the
		// id they name. The count appears only in the name as far as this method goes.
		case 31101:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "100x Bounty Hunter Point";
			ItemDef.setPackage(itemDef, 30317);
			break;
		case 31102:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "100x Revenant Ether";
			ItemDef.setPackage(itemDef, 21820);
			break;
		case 31103:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "1000x Zulrah Scales";
			ItemDef.setPackage(itemDef, 12934);
			break;
		case 31104:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "100x Dragon Javelin";
			ItemDef.setPackage(itemDef, 19484);
			break;
		case 31105:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "100x Anglerfish";
			ItemDef.setPackage(itemDef, 13441);
			break;
		case 31106:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "100x Karambwan";
			ItemDef.setPackage(itemDef, 3144);
			break;
		case 31107:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "100x Dragon Dart";
			ItemDef.setPackage(itemDef, 11230);
			break;
		case 31108:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "100x Wrath Rune";
			ItemDef.setPackage(itemDef, 21880);
			break;
		case 31109:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "1000x Skilling Points";
			ItemDef.setPackage(itemDef, 30150);
			break;
		case 31110:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "1000x Stardust";
			ItemDef.setPackage(itemDef, 31157);
			break;
		// Copies 1419, renames, and maps two colors to 8128; note 31133 follows.
		case 31132:
			ItemDef.copyItem(itemDef, 1419);
			itemDef.name = "@yel@Gold Scythe";
			itemDef.originalModelColors = new int[]{7073, 61};
			itemDef.modifiedModelColors = new int[]{8128, 8128};
			break;
		case 31133:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies a base and recolors three pairs; 31135 repeats it with another base.
		case 31134:
			ItemDef.copyItem(itemDef, 8953);
			itemDef.name = "@ora@Magma Shirt (Custom untradeable)";
			itemDef.originalModelColors = new int[]{-22225, -22233, -22114};
			itemDef.modifiedModelColors = new int[]{3008, 3008, 0};
			break;

		case 31135:
			ItemDef.copyItem(itemDef, 8992);
			itemDef.name = "@ora@Magma Bottom (Custom untradeable)";
			itemDef.originalModelColors = new int[]{-22225, -22233, -22114};
			itemDef.modifiedModelColors = new int[]{3008, 3008, 0};
			break;
		// Mystery box pattern with its own worn model and pair 1 target.
		case 31150:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "<col=dcdcdc>PvP Mystery Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", "Wield", null};
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 5;
			itemDef.contrast = 50;
			itemDef.femaleModel = 62106;
			itemDef.maleModel = 62106;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31151:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Token pattern from 3991: rename, set three recolor pairs and null stackIDs. It recurs at
		// 31160, 31167, 31174, 31175, 31177, 31194, 31197, 31600, 31913 and 31914, the last of
		// which sets a model instead of colors.
		case 31152:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "<col=56d835>Elf Token";
			itemDef.originalModelColors = new int[]{5813, 9139, 26006};
			itemDef.modifiedModelColors = new int[]{20000, 22042, 21778};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// Copies 4084, renames and sets four recolor pairs; 31176 repeats it with other targets.
		case 31153:
			ItemDef.copyItem(itemDef, 4084);
			itemDef.name = "Red Sled (2018)";
			itemDef.originalModelColors = new int[]{5799, 6594, 5559, 5524};
			itemDef.modifiedModelColors = new int[]{920, 950, 930, 934};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// Copies 13190, is made stackable and given three claim options at slots 0, 2 and 3.
		case 31154:
			ItemDef.copyItem(itemDef, 13190);
			itemDef.name = "<col=56d835>1M OSRS";
			itemDef.stackable = true;
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.inventoryOptions[2] = "Claim OSRS";
			itemDef.inventoryOptions[3] = "Claim D-Points";
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// Two notes with fixed bases 24551 and 24271, both of which this switch edits earlier.
		case 31155:
			return ItemDef.setNote(itemDef, 24551);
		case 31156:
			return ItemDef.setNote(itemDef, 24271);
		// Copies 21726, renames and sets one recolor pair; package 31110 names this id.
		case 31157:
			ItemDef.copyItem(itemDef, 21726);
			itemDef.name = "Stardust";
			itemDef.originalModelColors = new int[]{82};
			itemDef.modifiedModelColors = new int[]{6073};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31160:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "@whi@Spooky Token";
			itemDef.originalModelColors = new int[]{5813, 9139, 26006};
			itemDef.modifiedModelColors = new int[]{127, 70, 200};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// Boxes from 31161 to 31163 copy 10027 and share sixteen original colors; most of their
		// modified entries match the originals, so only a few change.
		case 31161:
			ItemDef.copyItem(itemDef, 10027);
			itemDef.name = "Small Halloween Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{49, -3161, -13519, 37, 24, -13538, 685, 675, 18343, 18337, 4032,
					1556, 99, -698, 4802, 10310};
			itemDef.modifiedModelColors = new int[]{7050, -3161, -13519, 7060, 7047, -13538, 685, 675, 18343, 18337,
					4032, 1556, 99, -698, 4802, 10310};
			break;
		case 31162:
			ItemDef.copyItem(itemDef, 10027);
			itemDef.name = "@whi@Medium Halloween Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{49, -3161, -13519, 37, 24, -13538, 685, 675, 18343, 18337, 4032,
					1556, 99, -698, 4802, 10310};
			itemDef.modifiedModelColors = new int[]{61, 65, -13519, 55, 40, -13538, 685, 675, 18343, 18337, 4032,
					1556, 99, -698, 4802, 10310};
			break;
		case 31163:
			ItemDef.copyItem(itemDef, 10027);
			itemDef.name = "@yel@Big Halloween Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{49, -3161, -13519, 37, 24, -13538, 685, 675, 18343, 18337, 4032,
					1556, 99, -698, 4802, 10310};
			itemDef.modifiedModelColors = new int[]{8128, -3161, -13519, 8140, 8110, -13538, 685, 675, 18343, 18337,
					4032, 1556, 99, -698, 4802, 10310};
			break;
		// Presents from 31164 to 31166 copy 6855, share two original colors and differ in name and
		// pair 1 target.
		case 31164:
			ItemDef.copyItem(itemDef, 6855);
			itemDef.name = "Small Christmas Present";
			itemDef.originalModelColors = new int[]{-3161, -29773};
			itemDef.modifiedModelColors = new int[]{127, 22444};
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31165:
			ItemDef.copyItem(itemDef, 6855);
			itemDef.name = "<col=4286f1>Medium Christmas Present";
			itemDef.originalModelColors = new int[]{-3161, -29773};
			itemDef.modifiedModelColors = new int[]{127, -25660};
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31166:
			ItemDef.copyItem(itemDef, 6855);
			itemDef.name = "@red@Big Christmas Present";
			itemDef.originalModelColors = new int[]{-3161, -29773};
			itemDef.modifiedModelColors = new int[]{127, 928};
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31167:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "@red@Santa Token";
			itemDef.originalModelColors = new int[]{5813, 9139, 26006};
			itemDef.modifiedModelColors = new int[]{933, 933, 933};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// Copies 1961 and clears the menu except Egg-Location at slot 2; made stackable with
		// stackIDs nulled.
		case 31168:
			ItemDef.copyItem(itemDef, 1961);
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[2] = "Egg-Location";
			itemDef.name = "@cya@Easter Egg";
			itemDef.stackable = true;
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31169:
			ItemDef.copyItem(itemDef, 6829);
			itemDef.name = "<col=dbd91a>Small Easter Present";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31170:
			ItemDef.copyItem(itemDef, 6831);
			itemDef.name = "<col=4286f1>Medium Easter Present";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{127, 11187};
			itemDef.modifiedModelColors = new int[]{127, 43968};
			break;
		case 31171:
			ItemDef.copyItem(itemDef, 6830);
			itemDef.name = "@red@Big Easter Present";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{127, 11187};
			itemDef.modifiedModelColors = new int[]{127, 926};
			break;
		case 31172:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "Stardust Mystery Box";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Open";
			itemDef.inventoryOptions[2] = "Quick-Open";
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 6073;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 10258;
			itemDef.contrast = 50;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31173:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31174:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "Pumpkin Token";
			itemDef.originalModelColors = new int[]{5813, 9139, 26006};
			itemDef.modifiedModelColors = new int[]{4040, 4010, 4020};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31175:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "<col=56d835>Corona Token";
			itemDef.originalModelColors = new int[]{5813, 9139, 26006};
			itemDef.modifiedModelColors = new int[]{22464, 22444, 22434};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31176:
			ItemDef.copyItem(itemDef, 4084);
			itemDef.name = "Green Sled (2020)";
			itemDef.originalModelColors = new int[]{5799, 6594, 5559, 5524};
			itemDef.modifiedModelColors = new int[]{22464, 22454, 22444, 22434};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31177:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "Undead Token";
			itemDef.originalModelColors = new int[]{5813, 9139, 26006};
			itemDef.modifiedModelColors = new int[]{38824, 38814, 38804};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31178:
			ItemDef.copyItem(itemDef, 2714);
			itemDef.name = "Small Undead Casket";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{-22477, 7062, 13248};
			itemDef.modifiedModelColors = new int[]{82, 6025, 8128};
			break;
		case 31179:
			ItemDef.copyItem(itemDef, 2714);
			itemDef.name = "@gre@Medium Undead Casket";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{-22477, 7062, 13248};
			itemDef.modifiedModelColors = new int[]{82, 22424, 8128};
			break;
		case 31180:
			ItemDef.copyItem(itemDef, 2714);
			itemDef.name = "@red@Large Undead Casket";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{-22477, 7062, 13248};
			itemDef.modifiedModelColors = new int[]{8128, 926, 8128};
			break;
		// Scroll box from 12789 with its own icon model and the same view fields and recolor
		// arrays as 30164; note 31191 follows.
		case 31190:
			ItemDef.copyItem(itemDef, 12789);
			itemDef.name = "@yel@Scroll Mystery Box";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Open";
			itemDef.inventoryOptions[2] = "Quick-Open";
			itemDef.inventoryModel = 5452;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -17;
			itemDef.modelRotationX = 1847;
			itemDef.modelRotationY = 184;
			itemDef.zoom2d = 1220;
			itemDef.originalModelColors = new int[]{-13519, -30277, -3161, -2139, 37, 24, -24665, 11187, 685, 4032,
					10557, 7070};
			itemDef.modifiedModelColors = new int[]{60, 9140, 9141, 60, 9141, 60, 666, 9141, 60, 9151, 103200, 7070};
			break;
		case 31191:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies 13190, made stackable with Redeem alone at slot 0, and eighteen recolor pairs.
		case 31192:
			ItemDef.copyItem(itemDef, 13190);
			itemDef.name = "@cya@$1 Donation Credit";
			itemDef.stackable = true;
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = "Redeem";
			itemDef.originalModelColors = new int[]{20416, 22451, 11224, 22181, 22449, 22305, 21435, 9164, 11092,
					9152, 7087, -32715, -32690, 7997, 8117, -32707, -32698, 22464};
			itemDef.modifiedModelColors = new int[]{33760, 33760, 11224, 33750, 33789, 33760, 33790, 9184, 11092,
					9152, 7087, -32715, -32690, 7997, 8117, 8128, 9182, 33770};
			itemDef.description = "This credit can be spent via ::donate by using the credits option in checkout.";
			break;
		// Built with no copy: name, Wield menu, three models and view fields are set directly, and
		// stackIDs is nulled.
		case 31193:
			itemDef.name = "TokHaar-kal";
			itemDef.inventoryOptions = new String[]{null, "Wield", null, null, null};
			itemDef.inventoryModel = 62256;
			itemDef.maleModel = 62257;
			itemDef.femaleModel = 62258;
			itemDef.zoom2d = 1850;
			itemDef.modelRotationY = 460;
			itemDef.modelRotationX = 230;
			itemDef.modelOffsetY = 0;
			itemDef.modelOffsetX = 5;
			itemDef.stackIDs = null;
			break;
		case 31194:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "<col=cd48fa>Fear Token";
			itemDef.originalModelColors = new int[]{5813, 9139, 26006};
			itemDef.modifiedModelColors = new int[]{51136, 51120, 51106};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31195:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Death (2022)";
			itemDef.inventoryModel = 5100;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 137;
			itemDef.modelRotationX = 2047;
			itemDef.modelRotationY = 140;
			itemDef.zoom2d = 640;
			itemDef.description = "A limited edition 2022 Halloween event reward.";
			break;
		case 31196:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31197:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "@cya@Frozen Token";
			itemDef.originalModelColors = new int[]{5813, 26006, 9139};
			itemDef.modifiedModelColors = new int[]{33728, 33700, 33700};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31198:
			ItemDef.copyItem(itemDef, 10);
			itemDef.name = "Pet Icelord (2022)";
			itemDef.inventoryModel = 21804;
			itemDef.modelOffsetX = 2;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 2047;
			itemDef.modelRotationY = 85;
			itemDef.zoom2d = 3820;
			itemDef.description = "A limited edition 2022 Christmas event reward.";
			break;
		case 31199:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Notes from 31201 to 31224 each name a fixed base id.
		case 31201:
			return ItemDef.setNote(itemDef, 19720);
		case 31202:
			return ItemDef.setNote(itemDef, 20000);
		case 31203:
			return ItemDef.setNote(itemDef, 20366);
		case 31204:
			return ItemDef.setNote(itemDef, 20368);
		case 31205:
			return ItemDef.setNote(itemDef, 20370);
		case 31206:
			return ItemDef.setNote(itemDef, 20372);
		case 31207:
			return ItemDef.setNote(itemDef, 20374);
		case 31208:
			return ItemDef.setNote(itemDef, 22249);
		case 31209:
			return ItemDef.setNote(itemDef, 23240);
		case 31210:
			return ItemDef.setNote(itemDef, 23444);
		case 31211:
			return ItemDef.setNote(itemDef, 23677);
		case 31212:
			return ItemDef.setNote(itemDef, 12765);
		case 31213:
			return ItemDef.setNote(itemDef, 12766);
		case 31214:
			return ItemDef.setNote(itemDef, 12767);
		case 31215:
			return ItemDef.setNote(itemDef, 12768);
		case 31216:
			return ItemDef.setNote(itemDef, 24664);
		case 31217:
			return ItemDef.setNote(itemDef, 24666);
		case 31218:
			return ItemDef.setNote(itemDef, 24668);
		case 31219:
			return ItemDef.setNote(itemDef, 24780);
		case 31220:
			return ItemDef.setNote(itemDef, 24670);
		case 31221:
			return ItemDef.setNote(itemDef, 23971);
		case 31222:
			return ItemDef.setNote(itemDef, 23975);
		case 31223:
			return ItemDef.setNote(itemDef, 23979);
		case 31224:
			return ItemDef.setNote(itemDef, 22398);
		// Items from 31300 to 31310 copy the six ids that this switch renamed at 21807 to 22305
		// and set their own names and recolors; each has its note at id + 1.
		case 31300:
			ItemDef.copyItem(itemDef, 21807);
			itemDef.name = "<col=f91a00>Demonic emblem";
			itemDef.originalModelColors = new int[]{30643, 30953, 29656, 30420, 26946, 29927, -32657, 26941};
			itemDef.modifiedModelColors = new int[]{940, 920, 915, 915, 930, 915, 920, 940};
			break;
		case 31301:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31302:
			ItemDef.copyItem(itemDef, 21810);
			itemDef.name = "<col=f91a00>Demonic totem";
			itemDef.originalModelColors = new int[]{30643, 30420, 29656, 26946, 29927, 26941};
			itemDef.modifiedModelColors = new int[]{935, 915, 935, 935, 935, 935};
			break;
		case 31303:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31304:
			ItemDef.copyItem(itemDef, 21813);
			itemDef.name = "<col=f91a00>Demonic statuette";
			itemDef.originalModelColors = new int[]{29927, 30420, 26946, 26941, 30643, -21630};
			itemDef.modifiedModelColors = new int[]{915, 920, 950, 930, 940, -21630};
			break;
		case 31305:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31306:
			ItemDef.copyItem(itemDef, 22299);
			itemDef.name = "<col=f91a00>Demonic medallion";
			itemDef.originalModelColors = new int[]{30643,29927,29656, 30420, 26946, 26941};
			itemDef.modifiedModelColors = new int[]{920, 915, 930, 920, 940, 940};
			break;
		case 31307:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31308:
			ItemDef.copyItem(itemDef, 22302);
			itemDef.name = "<col=f91a00>Demonic effigy";
			itemDef.originalModelColors = new int[]{30643,29927,29656, 30420, 26946, 26941};
			itemDef.modifiedModelColors = new int[]{940, 925, 940, 920, 940, 940};
			break;
		case 31309:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31310:
			ItemDef.copyItem(itemDef, 22305);
			itemDef.name = "<col=f91a00>Demonic relic";
			itemDef.originalModelColors = new int[]{30643,29927,29656, 30420, 26946, 26941, -21630};
			itemDef.modifiedModelColors = new int[]{940, 930, 940, 923, 950, 950, 950};
			break;
		case 31311:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Five pieces from 31400 to 31404 copy 9921 to 9925 in order and recolor two or three
		// pairs.
		case 31400:
			ItemDef.copyItem(itemDef, 9921);
			itemDef.name = "Skeleton boots (orange)";
			itemDef.originalModelColors = new int[]{127, 70};
			itemDef.modifiedModelColors = new int[]{6073, 6053};
			break;
		case 31401:
			ItemDef.copyItem(itemDef, 9922);
			itemDef.name = "Skeleton gloves (orange)";
			itemDef.originalModelColors = new int[]{127, 70};
			itemDef.modifiedModelColors = new int[]{6073, 6053};
			break;
		case 31402:
			ItemDef.copyItem(itemDef, 9923);
			itemDef.name = "Skeleton leggings (orange)";
			itemDef.originalModelColors = new int[]{127, 70, -6021};
			itemDef.modifiedModelColors = new int[]{6073, 6053, 6063};
			break;
		case 31403:
			ItemDef.copyItem(itemDef, 9924);
			itemDef.name = "Skeleton shirt (orange)";
			itemDef.originalModelColors = new int[]{127, 70, -6021};
			itemDef.modifiedModelColors = new int[]{6073, 6053, 6063};
			break;
		case 31404:
			ItemDef.copyItem(itemDef, 9925);
			itemDef.name = "Skeleton mask (orange)";
			itemDef.originalModelColors = new int[]{127, 70, -6021};
			itemDef.modifiedModelColors = new int[]{6073, 6053, 6063};
			break;
		// Three pets from 31405 to 31407 copy 4149, clear the menu and differ in name, icon model
		// and zoom.
		case 31405:
			ItemDef.copyItem(itemDef, 4149);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Undead Ghost (2021)";
			itemDef.description = "A rare 2021 Halloween reward.";
			itemDef.inventoryModel = 41988;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -6;
			itemDef.modelRotationX = 1947;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 3720;
			break;
		case 31406:
			ItemDef.copyItem(itemDef, 4149);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Undead Skeleton (2021)";
			itemDef.description = "A rare 2021 Halloween reward.";
			itemDef.inventoryModel = 41989;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -6;
			itemDef.modelRotationX = 1947;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 4130;
			break;
		case 31407:
			ItemDef.copyItem(itemDef, 4149);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Undead Zombie (2021)";
			itemDef.description = "A rare 2021 Halloween reward.";
			itemDef.inventoryModel = 41985;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -6;
			itemDef.modelRotationX = 1947;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 4200;
			break;
		// Pets from 31410 to 31412 copy 20205 and clear the menu before their own edits.
		case 31410:
			ItemDef.copyItem(itemDef, 20205);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Culinaromancer";
			itemDef.description = "A cooking pet deserving of the masters of cooking";
			itemDef.modifiedModelColors = new int[]{41, 41};
			break;
		case 31411:
			ItemDef.copyItem(itemDef, 20205);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Anvil";
			itemDef.description = "An anvil pet deserving of the masters of smithing";
			itemDef.inventoryModel = 1251;
			itemDef.modelOffsetX = 6;
			itemDef.modelOffsetY = -16;
			itemDef.modelRotationX = 1947;
			itemDef.modelRotationY = 100;
			itemDef.zoom2d = 2050;
			break;
		case 31412:
			ItemDef.copyItem(itemDef, 20205);
			itemDef.inventoryOptions = new String[5];
			itemDef.name = "Pet Demonic Gorilla";
			itemDef.inventoryModel = 62077;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1907;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 1550;
			break;
		// Scrolls from 31500 to 31518 copy 2396 and map the single color 10351 to their own value;
		// each has its note at id + 1.
		case 31500:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "@yel@Double Drops scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{8128};
			break;
		case 31501:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31502:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=2ad32d>Double XP scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{22052};
			break;
		case 31503:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31504:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=da7de5>Skill Boost scroll (+25 Levels)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{55194};
			break;
		case 31505:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31506:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=fc6754>Double Harvest scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{926};
			break;
		case 31507:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31508:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=7bdeae>Pet Collector scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{26849};
			break;
		case 31509:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31510:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=757fff>Resilience scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{43968};
			break;
		case 31511:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31512:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=bcbcbc>Bounty scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{41};
			break;
		case 31513:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31514:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "Treasure Seeker scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{5018};
			break;
		case 31515:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31516:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=c6c6c6>Krystilia Blessing scroll (1 Hour)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{127};
			break;
		case 31517:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31518:
			ItemDef.copyItem(itemDef, 2396);
			itemDef.name = "<col=fc6754>Skip scroll (1 Skip)";
			itemDef.originalModelColors = new int[]{10351};
			itemDef.modifiedModelColors = new int[]{62928};
			break;
		case 31519:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31600:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "@yel@Troll Token";
			itemDef.originalModelColors = new int[]{5813, 26006, 9139};
			itemDef.modifiedModelColors = new int[]{11200, 11170, 11170};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// Treasures from 31601 to 31603 copy 8414 and install an Open and Quick-Open menu.
		case 31601:
			ItemDef.copyItem(itemDef, 8414);
			itemDef.originalModelColors = new int[]{4510, 4502, 7093, 8128, 24, 49};
			itemDef.modifiedModelColors = new int[]{4500, 4510, 7093, 8128, 4510, 81287};
			itemDef.name = "Small Christmas Treasure";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31602:
			ItemDef.copyItem(itemDef, 8414);
			itemDef.originalModelColors = new int[]{4510, 4502, 7093, 8128, 24, 49};
			itemDef.modifiedModelColors = new int[]{43968, 43990, 7093, 8128, 43990, 81287};
			itemDef.name = "<col=4286f1>Medium Christmas Treasure";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31603:
			ItemDef.copyItem(itemDef, 8414);
			itemDef.originalModelColors = new int[]{-3161, -29773};
			itemDef.modifiedModelColors = new int[]{127, 928};
			itemDef.name = "@red@Big Christmas Treasure";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// Copies 4149 and sets six recolor pairs and new icon view fields.
		case 31604:
			ItemDef.copyItem(itemDef, 4149);
			itemDef.name = "Pet Ice Troll (2021)";
			itemDef.description = "A rare 2021 Christmas Event reward.";
			itemDef.originalModelColors = new int[]{4510, 4502, 7093, 8128, 24, 49};
			itemDef.modifiedModelColors = new int[]{933, 955, 7093, 8128, 933, 81287};
			itemDef.inventoryModel = 21923;
			itemDef.modelOffsetX = -12;
			itemDef.modelOffsetY = -439;
			itemDef.modelRotationX = 1851;
			itemDef.modelRotationY = 275;
			itemDef.zoom2d = 1800;
			break;
		// Copies 4281, made stackable, with one pair mapping a value to itself and one recolored;
		// stackIDs nulled.
		case 31605:
			ItemDef.copyItem(itemDef, 4281);
			itemDef.name = "AFK Token";
			itemDef.stackable = true;
			itemDef.originalModelColors = new int[]{6464, 25129};
			itemDef.modifiedModelColors = new int[]{6464, -25660};
			itemDef.stackIDs = null;
			break;
		// Tiers 11 to 15 copy 12756, the tier-10 id, then set their own name and nine recolor
		// pairs.
		case 31606:
			ItemDef.copyItem(itemDef, 12756);
			itemDef.name = "Mysterious emblem (tier 11)";
			itemDef.originalModelColors = new int[]{918, 20, 941, 0, 931, -24170, 926, -21630, 8};
			itemDef.modifiedModelColors = new int[]{8129, 22420, 8128, 22415, 8139, 8128, 8128, -21630, 8128};
			break;
		case 31607:
			ItemDef.copyItem(itemDef, 12756);
			itemDef.name = "Mysterious emblem (tier 12)";
			itemDef.originalModelColors = new int[]{918, 20, 941, 0, 931, -24170, 926, -21630, 8};
			itemDef.modifiedModelColors = new int[]{8129, 51130, 8128, 51105, 8139, 8128, 8128, -21630, 8128};
			break;
		case 31608:
			ItemDef.copyItem(itemDef, 12756);
			itemDef.name = "Mysterious emblem (tier 13)";
			itemDef.originalModelColors = new int[]{918, 20, 941, 0, 931, -24170, 926, -21630, 8};
			itemDef.modifiedModelColors = new int[]{8129, 43930, 8128, 43915, 8139, -24170, 8128, -21630, 8128};
			break;
		case 31609:
			ItemDef.copyItem(itemDef, 12756);
			itemDef.name = "Mysterious emblem (tier 14)";
			itemDef.originalModelColors = new int[]{918, 20, 941, 0, 931, -24170, 926, -21630, 8};
			itemDef.modifiedModelColors = new int[]{8129, 950, 8128, 920, 8139, 8128, 8128, -21630, 8128};
			break;
		case 31610:
			ItemDef.copyItem(itemDef, 12756);
			itemDef.name = "Mysterious emblem (tier 15)";
			itemDef.originalModelColors = new int[]{918, 20, 941, 0, 931, -24170, 926, -21630, 8};
			itemDef.modifiedModelColors = new int[]{918, 8128, 920, 8109, 920, 920, 920, -21630, 920};
			break;
		// No copy: Drop goes into the existing slot 4, then name, description, icon model and view
		// fields are set directly.
		case 31611:
			itemDef.name = "Guardian of Votes";
			itemDef.description = "A rare Guardian of Votes reward.";
			itemDef.inventoryOptions[4] = "Drop";
			itemDef.inventoryModel = 25006;
			itemDef.modelOffsetX = 20;
			itemDef.modelOffsetY = 159;
			itemDef.modelRotationX = 2047;
			itemDef.modelRotationY = 84;
			itemDef.zoom2d = 6040;
			break;
		// Broken pieces from 31650 to 31658 copy a base, rename with (broken), set ambient -30 and
		// install a Repair and Drop menu.
		case 31650:
			ItemDef.copyItem(itemDef, 22981);
			itemDef.name = "Ferocious gloves (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31651:
			ItemDef.copyItem(itemDef, 26475);
			itemDef.name = "Void ranger helm (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31652:
			ItemDef.copyItem(itemDef, 26477);
			itemDef.name = "Void melee helm (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31653:
			ItemDef.copyItem(itemDef, 26473);
			itemDef.name = "Void mage helm (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31654:
			ItemDef.copyItem(itemDef, 26467);
			itemDef.name = "Void knight gloves (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31655:
			ItemDef.copyItem(itemDef, 26469);
			itemDef.name = "Elite void top (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31656:
			ItemDef.copyItem(itemDef, 26463);
			itemDef.name = "Void knight top (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31657:
			ItemDef.copyItem(itemDef, 26471);
			itemDef.name = "Elite void robe (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		case 31658:
			ItemDef.copyItem(itemDef, 26465);
			itemDef.name = "Void knight robe (or) (broken)";
			itemDef.ambient = -30;
			itemDef.inventoryOptions = new String[]{"Repair", null, null, null, "Drop"};
			break;
		// Copies 11802, then rewrites all five inventory slots in place and adds a Check equip
		// label, matching the 12006 layout.
		case 31800:
			ItemDef.copyItem(itemDef, 11802);
			itemDef.name = "<col=6485ff>Armadyl Godsword (starter)";
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = "Wield";
			itemDef.inventoryOptions[2] = "Check";
			itemDef.inventoryOptions[3] = null;
			itemDef.inventoryOptions[4] = null;
			itemDef.equipActions[1] = "Check";
			break;
		// Copies 12006 and renames only.
		case 31801:
			ItemDef.copyItem(itemDef, 12006);
			itemDef.name = "<col=6485ff>Abyssal tentacle (starter)";
			break;
		// Built with no copy: models, view fields, male offsets and a Wield menu are set directly,
		// and stackIDs is nulled.
		case 31900:
			itemDef.inventoryModel = 62069;
			itemDef.name = "Korasi's sword";
			itemDef.zoom2d = 1744;
			itemDef.modelRotationY = 330;
			itemDef.modelRotationX = 1505;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = 0;
			itemDef.maleModel = 62067;
			itemDef.femaleModel = 62068;
			itemDef.maleOffsetY = 2;
			itemDef.maleOffsetX = -3;
			itemDef.maleOffsetZ = -3;
			itemDef.inventoryOptions = new String[]{null, "Wield", null, "Dismantle", "Drop"};
			itemDef.stackIDs = null;
			break;
		case 31901:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// No copy: name, description, icon model and view fields, an all-null menu, and stackIDs
		// nulled.
		case 31902:
			itemDef.name = "Korasi's ornament kit";
			itemDef.description = "Use this ornament kit on the great voidwaker for the original Korasi's sword.";
			itemDef.inventoryModel = 62066;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.modelRotationX = 1946;
			itemDef.modelRotationY = 584;
			itemDef.zoom2d = 2220;
			itemDef.inventoryOptions = new String[]{null, null, null, null, null};
			itemDef.stackIDs = null;
			break;
		case 31903:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Copies 4151; the name alternates color tags between letters and is kept verbatim.
		case 31904:
			ItemDef.copyItem(itemDef, 4151);
			itemDef.name = "@yel@E@pin@a@cya@s@yel@t@pin@e@cya@r @yel@w@cya@h@pin@i@yel@p @cya@(@pin@2@yel@0@cya@2@pin@3@yel@)";
			itemDef.inventoryModel = 62076;
			itemDef.maleModel = 62075;
			itemDef.femaleModel = 62075;
			break;
		case 31905:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		// Boxes from 31906 to 31910 copy 12792, install an Open and Quick-Open menu and differ
		// only in name and inventoryModel.
		case 31906:
			ItemDef.copyItem(itemDef, 12792);
			itemDef.name = "Bronze Easter Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.inventoryModel = 62072;
			break;
		case 31907:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31908:
			ItemDef.copyItem(itemDef, 12792);
			itemDef.name = "Silver Easter Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.inventoryModel = 62073;
			break;
		case 31909:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31910:
			ItemDef.copyItem(itemDef, 12792);
			itemDef.name = "Gold Easter Box";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.inventoryModel = 62074;
			break;
		case 31911:
			return ItemDef.setNote(itemDef, itemDef.id - 1);
		case 31913:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = "<col=fb607d>Easter Token";
			itemDef.originalModelColors = new int[]{5813, 26006, 9139};
			itemDef.modifiedModelColors = new int[]{-1025, -1070, -1070};
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		case 31914:
			ItemDef.copyItem(itemDef, 3991);
			itemDef.name = ItemName.GOLD + "Summer Token";
			itemDef.inventoryModel = 62172;
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			break;
		// A plain copy of 27690.
		case 31915:
			ItemDef.copyItem(itemDef, 27690);
			break;
		// Caskets from 31916 to 31918 copy 10027, share view fields and one recolor pair; the gold
		// one adds a second pair.
		case 31916:
			ItemDef.copyItem(itemDef, 10027);
			itemDef.name = "Bronze Treasure Casket";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.inventoryModel = 62129;
			itemDef.zoom2d = 1450;
			itemDef.modelRotationY = 84;
			itemDef.modelRotationX = 1547;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{3478};
			itemDef.modifiedModelColors = new int[]{5646};
			break;
		case 31917:
			ItemDef.copyItem(itemDef, 10027);
			itemDef.name = ItemName.WHITE + "Silver Treasure Casket";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.inventoryModel = 62130;
			itemDef.zoom2d = 1450;
			itemDef.modelRotationY = 84;
			itemDef.modelRotationX = 1547;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{3478};
			itemDef.modifiedModelColors = new int[]{5646};
			break;
		case 31918:
			ItemDef.copyItem(itemDef, 10027);
			itemDef.name = ItemName.GOLD + "Gold Treasure Casket";
			itemDef.inventoryOptions = new String[]{"Open", null, "Quick-Open", null, null};
			itemDef.inventoryModel = 62131;
			itemDef.zoom2d = 1450;
			itemDef.modelRotationY = 84;
			itemDef.modelRotationX = 1547;
			itemDef.modelOffsetX = 0;
			itemDef.modelOffsetY = -1;
			itemDef.stackIDs = null;
			itemDef.description = "It's a " + itemDef.name + ".";
			itemDef.originalModelColors = new int[]{3478, 9151};
			itemDef.modifiedModelColors = new int[]{5646, 8128};
			break;
		// Notes from 32000 to 32048 each name a fixed base id.
		case 32000:
			return ItemDef.setNote(itemDef, 11770);
		case 32001:
			return ItemDef.setNote(itemDef, 11771);
		case 32002:
			return ItemDef.setNote(itemDef, 11772);
		case 32003:
			return ItemDef.setNote(itemDef, 11773);
		case 32004:
			return ItemDef.setNote(itemDef, 12806);
		case 32005:
			return ItemDef.setNote(itemDef, 12807);
		case 32006:
			return ItemDef.setNote(itemDef, 13200);
		case 32007:
			return ItemDef.setNote(itemDef, 13201);
		case 32008:
			return ItemDef.setNote(itemDef, 11863);
		case 32009:
			return ItemDef.setNote(itemDef, 12637);
		case 32010:
			return ItemDef.setNote(itemDef, 12638);
		case 32011:
			return ItemDef.setNote(itemDef, 12639);
		case 32012:
			return ItemDef.setNote(itemDef, 12419);
		case 32013:
			return ItemDef.setNote(itemDef, 12420);
		case 32014:
			return ItemDef.setNote(itemDef, 12421);
		case 32015:
			return ItemDef.setNote(itemDef, 12457);
		case 32016:
			return ItemDef.setNote(itemDef, 12458);
		case 32017:
			return ItemDef.setNote(itemDef, 12459);
		case 32018:
			return ItemDef.setNote(itemDef, 13196);
		case 32019:
			return ItemDef.setNote(itemDef, 13198);
		case 32020:
			return ItemDef.setNote(itemDef, 12006);
		case 32021:
			return ItemDef.setNote(itemDef, 12436);
		case 32022:
			return ItemDef.setNote(itemDef, 19710);
		case 32023:
			return ItemDef.setNote(itemDef, 24225);
		case 32024:
			return ItemDef.setNote(itemDef, 25867);
		case 32025:
			return ItemDef.setNote(itemDef, 23987);
		case 32026:
			return ItemDef.setNote(itemDef, 25742);
		case 32027:
			return ItemDef.setNote(itemDef, 25744);
		case 32028:
			return ItemDef.setNote(itemDef, 25736);
		case 32029:
			return ItemDef.setNote(itemDef, 25734);
		case 32030:
			return ItemDef.setNote(itemDef, 25731);
		case 32031:
			return ItemDef.setNote(itemDef, 25739);
		case 32032:
			return ItemDef.setNote(itemDef, 26484);
		case 32033:
			return ItemDef.setNote(itemDef, 27275);
		case 32034:
			return ItemDef.setNote(itemDef, 27255);
		case 32035:
			return ItemDef.setNote(itemDef, 27253);
		case 32036:
			return ItemDef.setNote(itemDef, 25985);
		case 32037:
			return ItemDef.setNote(itemDef, 27251);
		case 32038:
			return ItemDef.setNote(itemDef, 26219);
		case 32039:
			return ItemDef.setNote(itemDef, 27246);
		case 32040:
			return ItemDef.setNote(itemDef, 27248);
		case 32041:
			return ItemDef.setNote(itemDef, 24425);
		case 32042:
			return ItemDef.setNote(itemDef, 24424);
		case 32043:
			return ItemDef.setNote(itemDef, 24423);
		case 32044:
			return ItemDef.setNote(itemDef, 22002);
		case 32045:
			return ItemDef.setNote(itemDef, 21633);
		case 32046:
			return ItemDef.setNote(itemDef, 22325);
		case 32047:
			return ItemDef.setNote(itemDef, 26314);
		case 32048:
			return ItemDef.setNote(itemDef, 7927);
		// Ticket with its own inventoryModel instead of recolor arrays; the note at 32102 names
		// this id.
		case 32100:
			ItemDef.copyItem(itemDef, 455);
			itemDef.name = "<img=12:1> @cya@Royal Donator Ticket";
			itemDef.inventoryOptions[0] = "Claim";
			itemDef.inventoryOptions[2] = "Convert-DP";
			itemDef.inventoryModel = 62092;
			itemDef.ambient = 38;
			itemDef.description = "It's a " + itemDef.name;
			break;
		case 32102:
			// The note of the Royal Donator Ticket at 32100.
			return ItemDef.setNote(itemDef, 32100);
		// Crate tiers start at 32400 and step by 4; each tier has a normal, a 1X and a 2X maker
		// call, and all pass a seven-entry color array.
		case 32400:
			ItemDef.makeNormalCrate(itemDef, "Bronze Crate", new int[]{7050, 7050, 7050, 4, 5652, 5656, 5652});
			break;
		case 32401:
			ItemDef.make1XCrate(itemDef, "Bronze Crate", new int[]{7050, 80, 7050, 4, 80, 80, 5652});
			break;
		case 32402:
			ItemDef.make2XCrate(itemDef, "Bronze Crate", new int[]{7050, 8128, 7050, 4, 8128, 8128, 5652});
			break;
		case 32404:
			ItemDef.makeNormalCrate(itemDef, "Silver Crate", new int[]{20, 30, 25, 4, 35, 35, 45});
			break;
		case 32405:
			ItemDef.make1XCrate(itemDef, "Silver Crate", new int[]{20, 80, 25, 4, 80, 80, 45});
			break;
		case 32406:
			ItemDef.make2XCrate(itemDef, "Silver Crate", new int[]{20, 8128, 25, 4, 8128, 8128, 45});
			break;
		case 32408:
			ItemDef.makeNormalCrate(itemDef, "Gold Crate", new int[]{8100, 8100, 8100, 4, 8128, 8128, 8128});
			break;
		case 32409:
			ItemDef.make1XCrate(itemDef, "Gold Crate", new int[]{8100, 80, 8100, 4, 80, 80, 8128});
			break;
		case 32410:
			ItemDef.make2XCrate(itemDef, "Gold Crate", new int[]{8100, 8150, 8100, 4, 8150, 8150, 8128});
			break;
		case 32412:
			ItemDef.makeNormalCrate(itemDef, "Platinum Crate",
					new int[]{-14400, -13380, -14420, 61, -13380, -14420, -14390});
			break;
		case 32413:
			ItemDef.make1XCrate(itemDef, "Platinum Crate", new int[]{-14400, 80, -14420, 61, 80, 80, -14390});
			break;
		case 32414:
			ItemDef.make2XCrate(itemDef, "Platinum Crate",
					new int[]{-14400, 8150, -14420, 61, 8150, 8150, -14390});
			break;
		case 32416:
			ItemDef.makeNormalCrate(itemDef, "Diamond Crate",
					new int[]{33700, 33730, 33705, 61, 33740, 33740, 33740});
			break;
		case 32417:
			ItemDef.make1XCrate(itemDef, "Diamond Crate", new int[]{33700, 80, 33705, 61, 80, 80, 33740});
			break;
		case 32418:
			ItemDef.make2XCrate(itemDef, "Diamond Crate", new int[]{33700, 8150, 33705, 61, 8150, 8150, 33740});
			break;
		case 32420:
			ItemDef.makeNormalCrate(itemDef, "Mythical Crate",
					new int[]{5075, 5070, 5028, 61, 5075, 5075, 5050});
			break;
		case 32421:
			ItemDef.make1XCrate(itemDef, "Mythical Crate", new int[]{5075, 80, 5028, 61, 80, 80, 5050});
			break;
		case 32422:
			ItemDef.make2XCrate(itemDef, "Mythical Crate", new int[]{5075, 8150, 5028, 61, 8150, 8150, 5050});
			break;
		// Chest makers take four-entry color arrays, with the last two entries 1 in every chest
		// case.
		case 32424:
			ItemDef.makeNormalCasket(itemDef, "<col=cf00cf>Wilderness Chest", new int[]{51140, -14425, 1, 1});
			break;
		case 32425:
			ItemDef.make1XCasket(itemDef, "<col=cf00cf>Wilderness Chest", new int[]{51170, 80, 1, 1});
			break;
		case 32426:
			ItemDef.make2XCasket(itemDef, "<col=cf00cf>Wilderness Chest", new int[]{51185, 8128, 1, 1});
			break;
		case 32428:
			ItemDef.makeNormalCasket(itemDef, "@red@Bloodlust Chest", new int[]{950, 950, 1, 1});
			break;
		case 32429:
			ItemDef.make1XCasket(itemDef, "@red@Bloodlust Chest", new int[]{960, 80, 1, 1});
			break;
		case 32430:
			ItemDef.make2XCasket(itemDef, "@red@Bloodlust Chest", new int[]{970, 8150, 1, 1});
			break;
		// The Spooky Bone ids return itemDef directly instead of breaking, so
		// turnIntoCustomItemTwo is skipped for them; today that changes nothing because it returns
		// its argument, but anything added to that method would not reach these four ids.
		case 32500:
			ItemDef.copyItem(itemDef, 528);
			itemDef.name = "Spooky Bone";
			itemDef.modifiedModelColors = new int[]{22464};
			return itemDef;
		case 32501:
			ItemDef.copyItem(itemDef, 528);
			itemDef.name = "Spooky Bone";
			itemDef.modifiedModelColors = new int[]{33728};
			return itemDef;
		case 32502:
			ItemDef.copyItem(itemDef, 528);
			itemDef.name = "Spooky Bone";
			itemDef.modifiedModelColors = new int[]{6073};
			return itemDef;
		case 32503:
			ItemDef.copyItem(itemDef, 528);
			itemDef.name = "Spooky Bone";
			itemDef.modifiedModelColors = new int[]{51136};
			return itemDef;
		// Presents from 32504 to 32507 copy 290 and clear the menu; setting slots 0 and 1 to null
		// after new String[5] leaves them as they already were.
		case 32504:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "Falador Present";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 38814;
			itemDef.contrast = 20;
			break;
		case 32505:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "Draynor Present";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 916;
			itemDef.contrast = 20;
			break;
		case 32506:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "Ardougne Present";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 55194;
			itemDef.contrast = 20;
			break;
		case 32507:
			ItemDef.copyItem(itemDef, 290);
			itemDef.name = "Al-Kharid Present";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.modifiedModelColors = new int[2];
			itemDef.originalModelColors = new int[2];
			itemDef.originalModelColors[0] = 2999;
			itemDef.modifiedModelColors[0] = 127;
			itemDef.originalModelColors[1] = 22410;
			itemDef.modifiedModelColors[1] = 22416;
			itemDef.contrast = 20;
			break;
		// Wings from 32508 to 32511 copy 7829, clear the menu and map the single color 7260 to
		// their own value.
		case 32508:
			ItemDef.copyItem(itemDef, 7829);
			itemDef.name = "Black Bat Wing";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.originalModelColors = new int[]{7260};
			itemDef.modifiedModelColors = new int[]{12};
			itemDef.contrast = 20;
			break;
		case 32509:
			ItemDef.copyItem(itemDef, 7829);
			itemDef.name = "White Bat Wing";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.originalModelColors = new int[]{7260};
			itemDef.modifiedModelColors = new int[]{127};
			itemDef.contrast = 20;
			break;
		case 32510:
			ItemDef.copyItem(itemDef, 7829);
			itemDef.name = "Red Bat Wing";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.originalModelColors = new int[]{7260};
			itemDef.modifiedModelColors = new int[]{926};
			itemDef.contrast = 20;
			break;
		case 32511:
			ItemDef.copyItem(itemDef, 7829);
			itemDef.name = "Purple Bat Wing";
			itemDef.inventoryOptions = new String[5];
			itemDef.inventoryOptions[0] = null;
			itemDef.inventoryOptions[1] = null;
			itemDef.originalModelColors = new int[]{7260};
			itemDef.modifiedModelColors = new int[]{-10342};
			itemDef.contrast = 20;
			break;
		// Unlisted ids leave the switch with the definition as it came in and go on to the second
		// pass.
		default:
			break;
		}
		// Every id that is not returned above is passed on to the second set of custom definitions.
		return turnIntoCustomItemTwo(itemDef);
	}

	/**
	 * The second set of custom definitions. It holds none yet, so every definition passes through
	 * unchanged.
	 */
	static ItemDef turnIntoCustomItemTwo(ItemDef itemDef) {
		return itemDef;
	}
}
