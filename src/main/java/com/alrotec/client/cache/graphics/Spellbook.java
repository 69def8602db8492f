/*
 * Adds extra spells to the spellbook at runtime by cloning existing interface components from
 * interfaceCache under new ids taken from the static counter currentPointer, which starts at
 * 18880. For each spell, a builder first creates a tooltip panel. The panel holds a title, a
 * description, and either rune models with have/need counters or extra text lines. The builder
 * then clones a sprite component whose mouseover triggers that panel. The sprite's id is appended
 * to the grid interface 12424 and the panel's id to 1151. setupExtraMagicSprites must run before
 * any builder, because builders index into the sprite arrays it fills. newSpellBook runs the whole
 * sequence, then lays out the grid with rearrangeAllSpells and placeSpells, which look spells up
 * by name through getIndex.
 */
package com.alrotec.client.cache.graphics;

import com.alrotec.client.Client;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.runedata.Rune;
import com.alrotec.client.runedata.RuneCount;
import com.alrotec.client.runedata.RuneRequirements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static helpers; extending RSInterface lets it use interfaceCache and duplicate
 * without qualification.
 */
public class Spellbook extends RSInterface {

	/**
	 * Loads totalExtraMagicSprites (10) idle/active sprite pairs by archive index. Every spell
	 * builder reads these arrays by spriteId, so a call before this one throws
	 * NullPointerException, and a spriteId outside 0..9 throws ArrayIndexOutOfBoundsException.
	 */
	public static void setupExtraMagicSprites(StreamLoader streamLoader) {
		extraMagicSpritesOn = new Sprite[totalExtraMagicSprites];
		extraMagicSpritesOff = new Sprite[totalExtraMagicSprites];

		for (int i = 0; i < totalExtraMagicSprites; i++) {
			extraMagicSpritesOn[i] = new Sprite(streamLoader, "extramagicon", i);
			extraMagicSpritesOff[i] = new Sprite(streamLoader, "extramagicoff", i);
			// Both states get the same -2/-2 offset, so switching between sprite1 and sprite2 does
			// not make the icon jump.
			extraMagicSpritesOn[i].drawOffsetX = -2;
			extraMagicSpritesOn[i].drawOffsetY = -2;
			extraMagicSpritesOff[i].drawOffsetX = -2;
			extraMagicSpritesOff[i].drawOffsetY = -2;
		}
	}


	/**
	 * Builds a text-only tooltip from five templates (panel 1196, title 1197, then three text
	 * lines), using five consecutive ids. The panel gets the first of them, which callers record
	 * as starterTip. The runes and top arguments are not read here.
	 */
	public static void createEmptySpellbookToolTip(int level, String name, String description,
                                                    String secondDescription, String thirdDescription, RuneRequirements runes, boolean top) {
		int rootParent = 1151;

		RSInterface parentLayer = interfaceCache[1196].duplicate(currentPointer,
				rootParent);
		// Only the panel's id goes into Client.blackboxIds, the same as in createSpellbookTooltip.
		Client.blackboxIds.add(currentPointer);
		currentPointer++;

		RSInterface title = interfaceCache[1197].duplicate(currentPointer,
				rootParent);
		title.defaultText = "Level " + level + " : " + name;
		title.defaultText = "Level " + level + " : " + name;
		currentPointer++;

		RSInterface descriptionComponent = interfaceCache[1198].duplicate(
				currentPointer, rootParent);
		descriptionComponent.defaultText = description;
		currentPointer++;

		RSInterface descriptionComponent2 = interfaceCache[18998].duplicate(
				currentPointer, rootParent);
		descriptionComponent2.defaultText = secondDescription;
		currentPointer++;

		RSInterface descriptionComponent3 = interfaceCache[18999].duplicate(
				currentPointer, rootParent);
		descriptionComponent3.defaultText = thirdDescription;
		currentPointer++;

		// Slots 0 to 3 are written in place, so the cloned panel must have at least four child
		// slots. Each child keeps the offsets it had in the template.
		parentLayer.children[0] = title.id;
		parentLayer.children[1] = descriptionComponent.id;
		parentLayer.children[2] = descriptionComponent2.id;
		parentLayer.children[3] = descriptionComponent3.id;
	}

	/**
	 * Builds a tooltip with rune models and counters. The template set depends on the rune count
	 * and on top. Two runes use 7 ids, three use 9, and four use 11, always in the order panel,
	 * title, description, models, counters. Any other count, including zero, throws before any id
	 * is used.
	 */
	public static void createSpellbookTooltip(int level, String name,
			String description, RuneRequirements runes, boolean top) {
		int rootParent = 1151;
		if (runes.size() == 2) {
			// The panel is cloned first, so its id equals currentPointer on entry; this is the
			// starterTip the spell sprite will trigger.
			RSInterface parentLayer = interfaceCache[top ? 12456 : 1199].duplicate(
					currentPointer, rootParent);
			// The panel grows 10 px taller and 4 px wider. The loop at the end of this branch
			// shifts every child by the same 10 and 4, so the contents move inside the bigger
			// frame.
			parentLayer.height += 10;
			parentLayer.width += 4;
			Client.blackboxIds.add(currentPointer);
			currentPointer++;

			RSInterface title = interfaceCache[top ? 12457 : 1200].duplicate(currentPointer,
					rootParent);
			title.defaultText = "Level " + level + " : " + name;
			currentPointer++;

			RSInterface descriptionComponent = interfaceCache[top ? 12458 : 1201].duplicate(
					currentPointer, rootParent);
			descriptionComponent.defaultText = description;
			currentPointer++;

			// In the two-rune layout the "right" model shows runes.get(1) and the "left" model
			// shows runes.get(0). Each model also gets its rune amount as text.
			RSInterface rightRuneModelComponent = interfaceCache[top ? 12459 : 1202]
					.duplicate(currentPointer, rootParent);
			rightRuneModelComponent.defaultMedia = runes.get(1).rune
					.getModelId();
			rightRuneModelComponent.defaultText = ""+runes.get(1).amount;
			rightRuneModelComponent.modelZoom = 775;
			
			currentPointer++;

			RSInterface leftRuneModelComponent = interfaceCache[top ? 12460 : 1203].duplicate(
					currentPointer, rootParent);
			leftRuneModelComponent.defaultMedia = runes.get(0).rune.getModelId();
			leftRuneModelComponent.defaultText = ""+runes.get(0).amount;
			leftRuneModelComponent.modelZoom = 775;

			currentPointer++;

			RSInterface leftRuneAmountComponent = interfaceCache[top ? 12461 : 1204].duplicate(
					currentPointer, rootParent);

			// The counter shows "%1/amount" and stores amount − 1 as its required value with
			// compare type 3. That is the same amount − 1 pattern the spell sprite's requirement
			// list uses. For example, 7 air runes give requiredValues[0] = 6 and the text "%1/7".
			// The rune value comes from the slot RuneCount.toArray() describes. Index 0 is written
			// in place, so the template's arrays must not be empty.
			leftRuneAmountComponent.requiredValues[0] = (runes.get(0).amount - 1);
			leftRuneAmountComponent.defaultText = "%1/" + runes.get(0).amount;
			leftRuneAmountComponent.valueCompareType[0] = 3;
			leftRuneAmountComponent.valueIndexArray = new int[][] { runes.get(0).toArray() };

			currentPointer++;

			RSInterface rightRuneAmountComponent = interfaceCache[top ? 12462 : 1205].duplicate(
					currentPointer, rootParent);

			rightRuneAmountComponent.requiredValues[0] = (runes.get(1).amount - 1);
			rightRuneAmountComponent.defaultText = "%1/" + runes.get(1).amount;
			rightRuneAmountComponent.valueCompareType[0] = 3;
			rightRuneAmountComponent.valueIndexArray = new int[][] { runes.get(1).toArray() };

			currentPointer++;

			parentLayer.children[0] = title.id;
			parentLayer.children[1] = descriptionComponent.id;
			parentLayer.children[2] = rightRuneModelComponent.id;
			parentLayer.children[3] = leftRuneModelComponent.id;
			parentLayer.children[4] = leftRuneAmountComponent.id;
			parentLayer.children[5] = rightRuneAmountComponent.id;


			// The loop runs over the whole children array, so any template slots beyond index 5
			// are shifted as well.
			for (int i = 0; i < parentLayer.children.length; i++) {
				parentLayer.childY[i] = parentLayer.childY[i] + 10;
				parentLayer.childX[i] = parentLayer.childX[i] + 4;
			}

		} else if (runes.size() == 3) {
			// In the three-rune layout, left shows rune 0, right shows rune 2 and middle shows
			// rune 1. The children are stored as left, right, middle models, then left, middle,
			// right counters.
			RSInterface layer = interfaceCache[top ? 12446 : 1206].duplicate(currentPointer,
					rootParent);
			layer.height += 10;
			layer.width += 4;
			Client.blackboxIds.add(currentPointer);
			currentPointer++;
			RSInterface title = interfaceCache[top ? 12447 : 1207].duplicate(currentPointer,
					rootParent);
			title.defaultText = "Level " + level + " : " + name;
			currentPointer++;
			RSInterface descriptionComponent = interfaceCache[top ? 12448 : 1208].duplicate(
					currentPointer, rootParent);
			descriptionComponent.defaultText = description;
			currentPointer++;
			RSInterface leftRuneModelComponent = interfaceCache[top ? 12449 : 1209].duplicate(
					currentPointer, rootParent);
			leftRuneModelComponent.defaultMedia = runes.get(0).rune.getModelId();
			leftRuneModelComponent.modelZoom = 775;

			currentPointer++;

			RSInterface rightRuneModelComponent = interfaceCache[top ? 12450 : 1210]
					.duplicate(currentPointer, rootParent);
			rightRuneModelComponent.defaultMedia = runes.get(2).rune
					.getModelId();
			rightRuneModelComponent.modelZoom = 775;

			currentPointer++;

			RSInterface middleRuneModelComponent = interfaceCache[top ? 12451 : 1211].duplicate(
					currentPointer, rootParent);
			middleRuneModelComponent.defaultMedia = runes.get(1).rune.getModelId();
			middleRuneModelComponent.modelZoom = 775;

			currentPointer++;

			RSInterface leftRuneAmountComponent = interfaceCache[top ? 12452 : 1212].duplicate(
					currentPointer, rootParent);

			leftRuneAmountComponent.requiredValues[0] = (runes.get(0).amount - 1);
			leftRuneAmountComponent.defaultText = "%1/" + runes.get(0).amount;
			leftRuneAmountComponent.valueCompareType[0] = 3;
			leftRuneAmountComponent.valueIndexArray = new int[][] { runes.get(0).toArray() };

			currentPointer++;

			RSInterface middleRuneAmountComponent = interfaceCache[top ? 12453 : 1213].duplicate(
					currentPointer, rootParent);

			RuneCount middle = runes.get(1);

			middleRuneAmountComponent.requiredValues[0] = (middle.amount - 1);
			middleRuneAmountComponent.defaultText = "%1/" + middle.amount;
			middleRuneAmountComponent.valueCompareType[0] = 3;
			middleRuneAmountComponent.valueIndexArray = new int[][] { middle.toArray() };

			currentPointer++;

			RSInterface rightRuneAmountComponent = interfaceCache[top ? 12454 : 1214].duplicate(
					currentPointer, rootParent);

			RuneCount right = runes.get(2);

			rightRuneAmountComponent.requiredValues[0] = (right.amount - 1);
			rightRuneAmountComponent.defaultText = "%1/" + right.amount;
			rightRuneAmountComponent.valueCompareType[0] = 3;
			rightRuneAmountComponent.valueIndexArray = new int[][] { right.toArray() };

			currentPointer++;

			layer.children[0] = title.id;
			layer.children[1] = descriptionComponent.id;
			layer.children[2] = leftRuneModelComponent.id;
			layer.children[3] = rightRuneModelComponent.id;
			layer.children[4] = middleRuneModelComponent.id;
			layer.children[5] = leftRuneAmountComponent.id;
			layer.children[6] = middleRuneAmountComponent.id;
			layer.children[7] = rightRuneAmountComponent.id;

			for (int i = 0; i < layer.children.length; i++) {
				layer.childY[i] = layer.childY[i] + 10;
				layer.childX[i] = layer.childX[i] + 4;
			}
		} else if (runes.size() == 4) {
			// The four-rune layout has its own upper templates (1602 to 1612). The lower variant
			// reuses the three-rune templates: 1209 is cloned for three models and 1214 for two
			// counters.
			RSInterface layer = interfaceCache[top ? 1602 : 1206].duplicate(currentPointer,
					rootParent);
			layer.height += 10;
			layer.width += 4;
			Client.blackboxIds.add(currentPointer);
			currentPointer++;
			RSInterface title = interfaceCache[top ? 1603 : 1207].duplicate(currentPointer,
					rootParent);
			title.defaultText = "Level " + level + " : " + name;
			currentPointer++;
			RSInterface descriptionComponent = interfaceCache[top ? 1604 : 1208].duplicate(
					currentPointer, rootParent);
			descriptionComponent.defaultText = description;
			currentPointer++;
			RSInterface leftRuneModelComponent = interfaceCache[top ? 1605 : 1209].duplicate(
					currentPointer, rootParent);
			leftRuneModelComponent.defaultMedia = runes.get(0).rune.getModelId();
			leftRuneModelComponent.modelZoom = 775;

			currentPointer++;
			RSInterface secondRuneModelComponent = interfaceCache[top ? 1606 : 1209].duplicate(
					currentPointer, rootParent);
			secondRuneModelComponent.defaultMedia = runes.get(1).rune.getModelId();
			secondRuneModelComponent.modelZoom = 775;

			currentPointer++;

			RSInterface thirdRuneModelComponent = interfaceCache[top ? 1607 : 1209].duplicate(
					currentPointer, rootParent);
			thirdRuneModelComponent.defaultMedia = runes.get(2).rune.getModelId();
			thirdRuneModelComponent.modelZoom = 775;

			currentPointer++;

			RSInterface rightRuneModelComponent = interfaceCache[top ? 1611 : 1210].duplicate(
					currentPointer, rootParent);
			rightRuneModelComponent.defaultMedia = runes.get(3).rune.getModelId();
			rightRuneModelComponent.modelZoom = 775;
			// Only the fourth rune model gets explicit rotations (512 and 1024). The other models
			// keep the template's rotation.
			rightRuneModelComponent.modelRotation1 = 512;
			rightRuneModelComponent.modelRotation2 = 1024;

			currentPointer++;

			RSInterface leftRuneAmountComponent = interfaceCache[top ? 1608 : 1212].duplicate(
					currentPointer, rootParent);

			leftRuneAmountComponent.requiredValues[0] = (runes.get(0).amount - 1);
			leftRuneAmountComponent.defaultText = "%1/" + runes.get(0).amount;
			leftRuneAmountComponent.valueCompareType[0] = 3;
			leftRuneAmountComponent.valueIndexArray = new int[][] { runes.get(0).toArray() };

			currentPointer++;

			RSInterface secondRuneAmountComponent = interfaceCache[top ? 1609 : 1213].duplicate(
					currentPointer, rootParent);

			RuneCount secondRune = runes.get(1);

			secondRuneAmountComponent.requiredValues[0] = (secondRune.amount - 1);
			secondRuneAmountComponent.defaultText = "%1/" + secondRune.amount;
			secondRuneAmountComponent.valueCompareType[0] = 3;
			secondRuneAmountComponent.valueIndexArray = new int[][] { secondRune.toArray() };

			currentPointer++;

			RSInterface thirdRuneAmountComponent = interfaceCache[top ? 1610 : 1214].duplicate(
					currentPointer, rootParent);

			RuneCount thirdRune = runes.get(2);

			thirdRuneAmountComponent.requiredValues[0] = (thirdRune.amount - 1);
			thirdRuneAmountComponent.defaultText = "%1/" + thirdRune.amount;
			thirdRuneAmountComponent.valueCompareType[0] = 3;
			thirdRuneAmountComponent.valueIndexArray = new int[][] { thirdRune.toArray() };

			currentPointer++;

			RSInterface rightRuneAmountComponent = interfaceCache[top ? 1612 : 1214].duplicate(
					currentPointer, rootParent);

			RuneCount right = runes.get(3);

			rightRuneAmountComponent.requiredValues[0] = (right.amount - 1);
			rightRuneAmountComponent.defaultText = "%1/" + right.amount;
			rightRuneAmountComponent.valueCompareType[0] = 3;
			rightRuneAmountComponent.valueIndexArray = new int[][] { right.toArray() };

			currentPointer++;

			layer.children[0] = title.id;
			layer.children[1] = descriptionComponent.id;

			layer.children[2] = leftRuneModelComponent.id;
			layer.children[3] = secondRuneModelComponent.id;
			layer.children[4] = thirdRuneModelComponent.id;

			layer.children[5] = leftRuneAmountComponent.id;
			layer.children[6] = secondRuneAmountComponent.id;
			layer.children[7] = thirdRuneAmountComponent.id;

			layer.children[8] = rightRuneModelComponent.id;
			layer.children[9] = rightRuneAmountComponent.id;
			
			// The fourth model and counter are pinned to y = 35 and y = 62 before the shared +10
			// shift, so they end at 45 and 72. Their x comes from the template plus 4.
			layer.childY[8] = 35;
			layer.childY[9] = 62;

			for (int i = 0; i < layer.children.length; i++) {
				layer.childY[i] = layer.childY[i] + 10;
				layer.childX[i] = layer.childX[i] + 4;
			}

		} else {
			throw new UnsupportedOperationException("TO DO FOR SIZE "
					+ runes.size());
		}
	}

	/**
	 * Builds a spell like createSpell but always with the lower tooltip (top false), sprite
	 * template 1155, and grid offset (-1, -1) until the layout pass moves it. createBlackbox is
	 * not read.
	 */
	public static void createEnchantmentSpell(String name, int requiredLevel,
			String description, int spriteId, boolean createBlackbox,
			RuneRequirements requirements, String tooltip) {
		// The tooltip builder clones its panel first at the current counter value, so this saved
		// value is the panel's id. The counter then moves past all tooltip ids, and the sprite
		// gets the next one.
		int starterTip = currentPointer;

		createSpellbookTooltip(requiredLevel, name, description, requirements,
				false);

		RSInterface spriteSpell = interfaceCache[1155]
				.duplicate(currentPointer, 1151);

		// With an empty string the sprite keeps the tooltip text cloned from the template.
		if (!tooltip.isEmpty()) {
			spriteSpell.tooltip = tooltip;
		}

		spriteSpell.spellName = name;
		spriteSpell.sprite1 = extraMagicSpritesOff[spriteId];
		spriteSpell.sprite2 = extraMagicSpritesOn[spriteId];
		// The requirement list holds each rune amount minus one, then the level minus one. For
		// Lvl-7 Enchant (20 soul, 20 blood, 1 cosmic, level 93) it is [19, 19, 0, 92], with one
		// compare type of 3 per entry.
		spriteSpell.valueIndexArray = requirements.toArray();
		List<Integer> requiredValues = new ArrayList<>();
		for (RuneCount count : requirements.getRequirements()) {
			int formattedAmount = count.amount - 1;
			requiredValues.add(formattedAmount);
		}
		requiredValues.add(requiredLevel - 1);
		spriteSpell.requiredValues = RuneCount
				.toIntArray(requiredValues);
		int[] parameters = new int[requiredValues.size()];

		for (int i = 0; i < parameters.length; i++) {
			parameters[i] = 3;
		}

		spriteSpell.valueCompareType = parameters;
		spriteSpell.isMouseoverTriggered = true;
		spriteSpell.mOverInterToTrigger = starterTip;

		int extraAmount = 1;
		// Arrays.copyOf grows the grid's three parallel arrays by one slot, padded with zero. The
		// new last slot receives the sprite id and its offsets.
		RSInterface spellbookSprites = interfaceCache[12424];

		spellbookSprites.childX = Arrays.copyOf(spellbookSprites.childX,
				spellbookSprites.childX.length + extraAmount);
		spellbookSprites.childY = Arrays.copyOf(spellbookSprites.childY,
				spellbookSprites.childY.length + extraAmount);
		spellbookSprites.children = Arrays.copyOf(spellbookSprites.children,
				spellbookSprites.children.length + extraAmount);

		int elementIndex = spellbookSprites.children.length - 1;
		spellbookSprites.children[elementIndex] = currentPointer;
		spellbookSprites.childX[elementIndex] = -1;
		spellbookSprites.childY[elementIndex] = -1;

		// The counter advances only after the sprite id is stored, so the next spell's tooltip
		// starts on the following id.
		currentPointer++;

		// The tooltip panel becomes the last child of 1151. Its childX and childY stay at the zero
		// padding from copyOf. The sprite itself was cloned with parent 1151 but is listed under
		// 12424.
		RSInterface rawSpellbookBoxes = interfaceCache[1151];

		rawSpellbookBoxes.childX = Arrays.copyOf(rawSpellbookBoxes.childX,
				rawSpellbookBoxes.childX.length + extraAmount);
		rawSpellbookBoxes.childY = Arrays.copyOf(rawSpellbookBoxes.childY,
				rawSpellbookBoxes.childY.length + extraAmount);
		rawSpellbookBoxes.children = Arrays.copyOf(rawSpellbookBoxes.children,
				rawSpellbookBoxes.children.length + extraAmount);
		rawSpellbookBoxes.children[rawSpellbookBoxes.children.length - 1] = starterTip;
	}

	/**
	 * Passes an empty RuneRequirements, so the text-only tooltip path is used and the requirement
	 * list holds only the level entry.
	 */
	public static void createEmptyToolTipSpell(String name, int requiredLevel,
			String description, String secondDescription,
			String thirdDescription, int spriteId, boolean click, boolean top) {
		createSpell(name, requiredLevel, description, secondDescription, thirdDescription,
				new RuneRequirements(), spriteId, -1, -1, click, top);
	}

	/**
	 * Teleports are always clickable (sprite template 1164) and placed at (-1, -1) until the
	 * layout pass.
	 */
	public static void createTeleportSpell(String name, int requiredLevel,
			String description, int spriteId, boolean top, RuneRequirements requirements, String tooltip) {
		createSpell(name, requiredLevel, description, requirements, tooltip,
				spriteId, -1, -1, true, top);
	}

	/**
	 * Next free interface id, shared by every builder. The order of calls decides which id each
	 * component gets; newSpellBook's sequence uses 18880 through 18981.
	 */
	private static int currentPointer = 18880;

	/**
	 * Non-clickable spell (template 1189) with no tooltip override, placed at (-1, -1).
	 */
	public static void createSpell(String name, int requiredLevel,
                                    String description, RuneRequirements runeRequirements, int customSpriteId, boolean top) {
		createSpell(name, requiredLevel, description, runeRequirements, "", customSpriteId, -1, -1, false, top);
	}

	/**
	 * click selects sprite template 1164 or 1189, and top selects the upper or lower tooltip
	 * templates. The steps match createEnchantmentSpell except that the grid offset comes from the
	 * caller.
	 */
	public static void createSpell(String name, int requiredLevel,
									String description, RuneRequirements runeRequirements,
									String tooltip, int spriteId, int childX, int childY, boolean click, boolean top) {
		int starterTip = currentPointer;

		createSpellbookTooltip(requiredLevel, name, description, runeRequirements, top);

		RSInterface spriteSpell = interfaceCache[click ? 1164 : 1189].duplicate(currentPointer,
				1151);

		if (!tooltip.isEmpty()) {
			spriteSpell.tooltip = tooltip;
		}

		spriteSpell.spellName = name;
		spriteSpell.sprite1 = extraMagicSpritesOff[spriteId];
		spriteSpell.sprite2 = extraMagicSpritesOn[spriteId];
		spriteSpell.valueIndexArray = runeRequirements.toArray();
		List<Integer> requiredValues = new ArrayList<>();
		for (RuneCount count : runeRequirements.getRequirements()) {
			int formattedAmount = count.amount - 1;
			requiredValues.add(formattedAmount);
		}
		requiredValues.add(requiredLevel - 1);
		spriteSpell.requiredValues = RuneCount
				.toIntArray(requiredValues);
		int[] parameters = new int[requiredValues.size()];

		for (int i = 0; i < parameters.length; i++) {
			parameters[i] = 3;
		}

		spriteSpell.valueCompareType = parameters;
		spriteSpell.isMouseoverTriggered = true;
		spriteSpell.mOverInterToTrigger = starterTip;

		int extraAmount = 1;
		RSInterface spellbookSprites = interfaceCache[12424];

		spellbookSprites.childX = Arrays.copyOf(spellbookSprites.childX,
				spellbookSprites.childX.length + extraAmount);
		spellbookSprites.childY = Arrays.copyOf(spellbookSprites.childY,
				spellbookSprites.childY.length + extraAmount);
		spellbookSprites.children = Arrays.copyOf(spellbookSprites.children,
				spellbookSprites.children.length + extraAmount);

		int elementIndex = spellbookSprites.children.length - 1;
		spellbookSprites.children[elementIndex] = currentPointer;
		// These caller-supplied offsets last only until a layout pass. In newSpellBook,
		// rearrangeAllSpells overwrites them.
		spellbookSprites.childX[elementIndex] = childX;
		spellbookSprites.childY[elementIndex] = childY;

		currentPointer++;

		RSInterface rawSpellbookBoxes = interfaceCache[1151];

		rawSpellbookBoxes.childX = Arrays.copyOf(rawSpellbookBoxes.childX,
				rawSpellbookBoxes.childX.length + extraAmount);
		rawSpellbookBoxes.childY = Arrays.copyOf(rawSpellbookBoxes.childY,
				rawSpellbookBoxes.childY.length + extraAmount);
		rawSpellbookBoxes.children = Arrays.copyOf(rawSpellbookBoxes.children,
				rawSpellbookBoxes.children.length + extraAmount);
		rawSpellbookBoxes.children[rawSpellbookBoxes.children.length - 1] = starterTip;
	}

	public static void createSpell(String name, int requiredLevel,
			String description, String secondDescription,
			String thirdDescription, RuneRequirements runeRequirements,
			int spriteId, int childX, int childY, boolean click, boolean top) {
		int starterTip = currentPointer;

		createEmptySpellbookToolTip(requiredLevel, name, description,
				secondDescription, thirdDescription, runeRequirements, top);

		RSInterface spriteSpell = interfaceCache[click ? 1164 : 1189].duplicate(
				currentPointer, 1151);
		spriteSpell.spellName = name;
		spriteSpell.tooltip = "Cast @gre@" + name;

		spriteSpell.sprite1 = extraMagicSpritesOff[spriteId];
		spriteSpell.sprite2 = extraMagicSpritesOn[spriteId];
		spriteSpell.valueIndexArray = runeRequirements.toArray();
		List<Integer> requiredValues = new ArrayList<>();
		for (RuneCount count : runeRequirements.getRequirements()) {
			int formattedAmount = count.amount - 1;
			requiredValues.add(formattedAmount);
		}
		requiredValues.add(requiredLevel - 1);
		spriteSpell.requiredValues = RuneCount
				.toIntArray(requiredValues);
		int[] parameters = new int[requiredValues.size()];

		for (int i = 0; i < parameters.length; i++) {
			parameters[i] = 3;
		}

		spriteSpell.valueCompareType = parameters;
		spriteSpell.isMouseoverTriggered = true;
		spriteSpell.mOverInterToTrigger = starterTip;

		int extraAmount = 1;
		RSInterface spellbookSprites = interfaceCache[12424];

		spellbookSprites.childX = Arrays.copyOf(spellbookSprites.childX,
				spellbookSprites.childX.length + extraAmount);
		spellbookSprites.childY = Arrays.copyOf(spellbookSprites.childY,
				spellbookSprites.childY.length + extraAmount);
		spellbookSprites.children = Arrays.copyOf(spellbookSprites.children,
				spellbookSprites.children.length + extraAmount);

		int elementIndex = spellbookSprites.children.length - 1;
		spellbookSprites.children[elementIndex] = currentPointer;
		spellbookSprites.childX[elementIndex] = childX;
		spellbookSprites.childY[elementIndex] = childY;

		currentPointer++;

		RSInterface rawSpellbookBoxes = interfaceCache[1151];

		rawSpellbookBoxes.childX = Arrays.copyOf(rawSpellbookBoxes.childX,
				rawSpellbookBoxes.childX.length + extraAmount);
		rawSpellbookBoxes.childY = Arrays.copyOf(rawSpellbookBoxes.childY,
				rawSpellbookBoxes.childY.length + extraAmount);
		rawSpellbookBoxes.children = Arrays.copyOf(rawSpellbookBoxes.children,
				rawSpellbookBoxes.children.length + extraAmount);
		rawSpellbookBoxes.children[rawSpellbookBoxes.children.length - 1] = starterTip;
	}

	public static Sprite[] extraMagicSpritesOn;
	public static Sprite[] extraMagicSpritesOff;
	/**
	 * Sprite ids passed by newSpellBook are 0 to 9, all within this count.
	 */
	private static final int totalExtraMagicSprites = 10;

	/**
	 * Each call below appends one spell, so their ids follow from 18880 in this order. For
	 * example, Teleport to house (3 runes) uses 18880 to 18888 for its tooltip and 18889 for its
	 * sprite.
	 */
	public static void newSpellBook(TextDrawingArea[] tda) {
		createTeleportSpell(
				"Teleport to house",
				40,
				"Teleports you to home",
				4,
				true,
				new RuneRequirements(
						new RuneCount(Rune.LAW, 1),
						new RuneCount(
							Rune.EARTH, 1),
						new RuneCount(Rune.AIR, 1)
				), "Cast @gre@Teleport to house"
		);
		// Four runes select the four-rune tooltip layout (11 ids). Teleport to Kourend below does
		// the same.
		createTeleportSpell("Ape Atoll teleport", 64,
				"Teleports you to Ape Atoll", 5, true, new RuneRequirements(
						new RuneCount(Rune.LAW, 2),
						new RuneCount(Rune.FIRE, 2),
						new RuneCount(Rune.WATER, 2),
						new RuneCount(Rune.BANANA, 1)), "Cast @gre@Teleport to Ape atol");

		createTeleportSpell(
				"Teleport to Kourend",
				69,
				"Teleports you to Kourend",
				6,
				true, new RuneRequirements(
						new RuneCount(Rune.SOUL, 2),
						new RuneCount(
								Rune.LAW, 2),
						new RuneCount(Rune.FIRE, 5),
						new RuneCount(Rune.WATER, 4)),
				"Cast @gre@Teleport to Kourend"
		);

		// Two runes select the two-rune layout. Sprite 0 and no click flag give template 1189.
		createSpell("Wind Surge", 81, "A very high level Air missile.",
				new RuneRequirements(new RuneCount(Rune.AIR, 7),
						new RuneCount(Rune.WRATH, 1)), 0, true);

		createSpell("Water Surge", 85, "A very high level Water missile.",
				new RuneRequirements(new RuneCount(Rune.WATER, 10),
						new RuneCount(Rune.AIR, 7), new RuneCount(
								Rune.WRATH, 1)), 1, true);

		createTeleportSpell("Bounty Hunter tele", 85,
				"Teleports you to your target", 7, true, new RuneRequirements(
						new RuneCount(Rune.LAW, 1), new RuneCount(Rune.DEATH,
								1), new RuneCount(Rune.CHAOS, 1)),
				"Cast @gre@Bounty Hunter Teleport");


		createSpell("Earth Surge", 90, "A very high level Earth missile.",
				new RuneRequirements(new RuneCount(Rune.EARTH, 10),
						new RuneCount(Rune.AIR, 7), new RuneCount(
								Rune.WRATH, 1)), 2, true);

		// Level 4 makes the last required value 3. This spell's sprite ends up with id 18961.
		createEnchantmentSpell("Enchant Crossbow Bolt", 4,
				"For use to enchant bolts", 9, false, new RuneRequirements(
						new RuneCount(Rune.SOUL, 20), new RuneCount(
								Rune.BLOOD, 20),
						new RuneCount(Rune.COSMIC, 1)),
				"Cast @gre@Enchant Crossbow Bolt");
		createEnchantmentSpell(
				"Lvl-7 Enchant",
				93,
				"For use on zenyte jewellery",
				8,
				true,
				new RuneRequirements(
						new RuneCount(Rune.SOUL, 20),
						new RuneCount(
								Rune.BLOOD, 20),
						new RuneCount(Rune.COSMIC, 1)),
				"Cast @gre@Enchant lvl-7 jewelry");

		createSpell("Fire Surge", 95, "A very high level Fire missile.",
				new RuneRequirements(new RuneCount(Rune.FIRE, 10),
						new RuneCount(Rune.AIR, 7), new RuneCount(
								Rune.WRATH, 1)), 3, true);

		// Alter modern sprite positioning
		RSInterface rawSpellbookBoxes = interfaceCache[1151];
		// Every child of 1151 moves up 10 px, including the tooltip panels just appended.
		for (int i = 0; i < rawSpellbookBoxes.children.length; i++) {
			rawSpellbookBoxes.childY[i] = rawSpellbookBoxes.childY[i] - 10;
		}

		// rearrangeAllSpells first gives every grid slot a position in child order. placeSpells
		// then overrides the slots of the listed names, so spells not listed keep their sequential
		// positions.
		rearrangeAllSpells();

		// Matching is case-insensitive on spellName or a substring of the tooltip. "Bounty hunter
		// teleport" does not equal the spellName "Bounty Hunter tele", but it matches the tooltip
		// "Cast @gre@Bounty Hunter Teleport".
		placeSpells("Wind strike", "Confuse", "Enchant Crossbow Bolt",
				"Enchant Lvl-1 Jewelry", "Water Strike", "Earth strike",
				"Weaken", "Fire strike", "Bones to bananas", "Wind bolt",
				"Curse", "Bind", "Low level alchemy", "Water bolt",
				"Varrock teleport", "Enchant Lvl-2 Jewelry", "Earth bolt",
				"Lumbridge teleport", "Telekinetic grab", "Fire bolt",
				"Falador teleport", "Crumble undead", "Teleport to house",
				"Wind blast", "Superheat Item", "Camelot teleport",
				"Water blast", "Enchant Lvl-3 Jewelry", "Iban blast", "Snare",
				"Magic dart", "Ardougne teleport", "Earth blast",
				"High level alchemy", "Charge water orb",
				"Enchant Lvl-4 Jewelry", "Watchtower teleport", "Fire blast",
				"Charge earth orb", "Bones to peaches", "Saradomin strike",
				"Claws of Guthix", "Flames of Zamorak", "Trollheim Teleport",
				"Wind wave", "Charge fire orb", "Ape Atoll teleport",
				"Water wave", "Charge air orb", "Vulnerability",
				"Enchant Lvl-5 Jewelry", "Teleport to Kourend", "Earth wave",
				"Enfeeble", "Teleother Lumbridge", "Fire wave", "Entangle",
				"Stun", "Charge", "Wind surge", "Teleother Falador",
				"Water Surge", "Tele Block", "Bounty hunter teleport",
				"Enchant Lvl-6 Jewelry", "Teleother Camelot", "Earth Surge",
				"Lvl-7 Enchant", "Fire Surge");

		// 18961 is the Enchant Crossbow Bolt sprite by the id sequence above, so this clears the
		// tooltip target that sprite was given.
		interfaceCache[18961].mOverInterToTrigger = -1;
	}

	/**
	 * Lays out named spells on a seven-column, 24 px grid. The cursor advances before placing, so
	 * the first name lands at (24, 0). The first row fills x = 24 to 144, then wraps to (0, 24),
	 * and later rows hold seven entries from 0 to 144. "null" is skipped without moving the
	 * cursor, and "empty" moves it without placing anything.
	 */
	public static void placeSpells(String... names) {
		RSInterface spells = interfaceCache[12424];

		int currentX = 0;
		int currentY = 0;
		for (String name : names) {
			if (name.toLowerCase().equals("null")) {
				continue;
			}
			if (currentX == 144) {
				currentY += 24;
				currentX = 0;
			} else {
				currentX += 24;
			}
			if (!name.toLowerCase().equals("empty")) {
				try {
					int index = getIndex(name);
					spells.childX[index] = currentX;
					spells.childY[index] = currentY;
				} catch (UnsupportedOperationException e) {
					System.err.println("Warning: cannot find spell " + name);
				}
			}
		}
	}

	/**
	 * Returns the first grid slot, in child order, whose spellName equals the name ignoring case
	 * or whose tooltip contains it. Because both checks run per child, a short name can match an
	 * earlier spell's tooltip before an exact spellName further on. Throws
	 * UnsupportedOperationException when nothing matches.
	 */
	public static int getIndex(String name) {
		name = name.toLowerCase();
		RSInterface spells = interfaceCache[12424];
		for (int i = 0; i < spells.children.length; i++) {
			int childId = spells.children[i];
			RSInterface child = interfaceCache[childId];

			if (child.spellName != null) {
				if (child.spellName.toLowerCase().equals(name)) {
					return i;
				}
			}
			if (child.tooltip != null) {
				if (child.tooltip.toLowerCase().contains(name)) {
					return i;
				}
			}
		}

		throw new UnsupportedOperationException("Cannot find " + name);
	}

	/**
	 * Uses the same advance-then-place stepping as placeSpells, so slot 0 goes to (24, 0) and slot
	 * 6 wraps to (0, 24).
	 */
	public static void rearrangeAllSpells() {
		RSInterface spells = interfaceCache[12424];

		int currentX = 0;
		int currentY = 0;
		List<String> entries = new ArrayList<>();
		for (int i = 0; i < spells.children.length; i++) {
			int childId = spells.children[i];
			RSInterface child = interfaceCache[childId];

			if (child.spellName != null) {
				entries.add(child.spellName);
			} else {
				entries.add(child.tooltip);
			}
			if (currentX == 144) {
				currentY += 24;
				currentX = 0;
			} else {
				currentX += 24;
			}
			spells.childX[i] = currentX;
			spells.childY[i] = currentY;
		}
	}

	/**
	 * Unlike getIndex, the argument is not lowercased, so it matches only when passed in lower
	 * case. Every matching slot is moved, not just the first. A newX of -1 leaves positions
	 * unchanged and ignores newY.
	 */
	public static void rearrangeSpell(String name, int newX, int newY) {
		RSInterface spells = interfaceCache[12424];

		for (int i = 0; i < spells.children.length; i++) {
			int childId = spells.children[i];
			RSInterface child = interfaceCache[childId];

			if (child.spellName != null) {
				if (child.spellName.toLowerCase().equals(name)) {
					if (newX != -1) {
						spells.childX[i] = newX;
						spells.childY[i] = newY;
					}
				}
			}
			if (child.tooltip != null) {
				if (child.tooltip.toLowerCase().contains(name)) {
					if (newX != -1) {
						spells.childX[i] = newX;
						spells.childY[i] = newY;
					}
				}
			}
		}
	}
}
