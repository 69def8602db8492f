/*
 * Builds and drives the client-side slayer rewards window. customSlayerInterface registers every
 * widget in RSInterface.interfaceCache under fixed ids: a tab bar, five scrolling panels (unlock,
 * extend, buy, tasks, helms) and a confirmation panel laid over them. The static handlers then
 * only toggle visibility and rewrite label text in that cache. handleTabSelection shows one panel,
 * handleSelectSlayerUnlock fills and opens the confirmation panel, and handleConfirmSlayerUnlock
 * sends a "sl:confirm:" command string to the server. State is shared through static fields: the
 * selected tab, the selected unlock, a request-in-flight flag and widget references.
 * customSlayerInterface must run before any handler, because it assigns the button, points,
 * assignment and blocked-slot references that the handlers dereference.
 */
package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.Configuration;
import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.misc.Misc;

/**
 * Holds only static state and static builders; no instance is created in this code. It extends
 * RSInterface so the inherited static add* helpers can be called unqualified.
 */
public class SlayerInterface extends RSInterface{
                    
/**
 * Fonts passed to addText by createSmallButton and createSlayerTabOption. customSlayerInterface
 * has a parameter with the same name, which shadows this field only inside that method, so those
 * two helpers always read this field rather than the argument.
 */
public static TextDrawingArea[] tda = null;

		/**
		 * Tab shown when the window is built and restored whenever the confirmation panel closes;
		 * updated by handleTabSelection.
		 */
		public static SlayerTab currentTab = SlayerTab.UNLOCK;
		/**
		 * Unlock the confirmation panel currently describes, whose referance
		 * handleConfirmSlayerUnlock sends. It starts non-null, so a confirm before any selection
		 * would send like_a_boss.
		 */
		public static SlayerUnlock currentUnlock = SlayerUnlock.LIKE_A_BOSS;
		/**
		 * Set once a confirm command is sent and blocks further sends; in this code only
		 * setConfirmWindowHidden(true) clears it.
		 */
		public static boolean isRequesting = false;

		/**
		 * Groups unlocks by the panel that lists them; MISC marks the task actions, which carry no
		 * price, icon or description.
		 */
		public static enum UnlockType {
				UNLOCK, EXTEND, MISC
		}

	/**
	 * Each constant is one purchasable unlock or task action: a reference string that doubles as
	 * the server command key, an icon index, a point price and up to four description lines. A
	 * line ending in :POINT_AMOUNT: gets the price spliced in on the tab panels and has the marker
	 * stripped on the confirmation panel.
	 */
	public static enum SlayerUnlock {
				LIKE_A_BOSS("like_a_boss", 7, UnlockType.UNLOCK, 200,
						"Like a boss",
						"Krystilia will be able to assign boss",
						"monsters as your task. They will choose",
						"<col=ff981f>which boss you must kill. :POINT_AMOUNT:"),
				BIGGER_AND_BADDER("bigger_and_badder", 33, UnlockType.UNLOCK,
						150, "Bigger and Badder",
						"Increase the risk against certain slayer",
						"monster with the chance of a superior",
						"version spawning whilst on a slayer task.",
						":POINT_AMOUNT:"),
				NEED_MORE_DARKNESS("need_more_darkness", 10, UnlockType.EXTEND,
						100, "Need more darkness",
						"Whenever you get a Dark Beast task, it",
						"<col=ff981f>will be a bigger task. :POINT_AMOUNT:"),
				ANKOU_VERY_MUCH("ankou_very_much", 3, UnlockType.EXTEND, 100,
						"Ankou very much",
						"Whenever you get an Ankou task, it will be",
						"<col=ff981f>a bigger task. :POINT_AMOUNT:"),
				FIRE_AND_DARKNESS("fire_and_darkness", 5, UnlockType.EXTEND,
						50, "Fire & Darkness",
						"Whenever you get an Black Dragon task, it",
						"<col=ff981f>will be a bigger task. :POINT_AMOUNT:"),
				GREATER_CHALLENGE("greater_challenge", 16, UnlockType.EXTEND,
						100, "Greater challenge",
						"Whenever you get an Greater Demon task,",
						"<col=ff981f>it will be a bigger task. :POINT_AMOUNT:"),
				ITS_DARK_IN_HERE("its_dark_in_here", 4, UnlockType.EXTEND, 100,
						"It's dark in here",
						"Whenever you get an Black Demon task,",
						"<col=ff981f>it will be a bigger task. :POINT_AMOUNT:"),
		        AUGMENT_MY_ABBIES("augment_my_abbies", 2,
						UnlockType.EXTEND, 100, "Augment my abbies",
						"Whenever you get an Abyssal Demon task,",
						"<col=ff981f>it will be a bigger task. :POINT_AMOUNT:"),
				BLEED_ME_DRY("bleed_me_dry", 6, UnlockType.EXTEND, 75,
						"Bleed Me Dry",
						"Whenever you get an Bloodveld task, it will",
						"<col=ff981f>be a bigger task. :POINT_AMOUNT:"),
				GET_SMASHED("get_smashed", 15, UnlockType.EXTEND, 100,
						"Get Smashed",
						"Whenever you get a Gargoyle task, it will",
						"<col=ff981f>be a bigger task. :POINT_AMOUNT:"),
				/**
				 * These task actions use the one-argument constructor, so their reference and main
				 * line are the same string, with price 0, icon 0 and no description lines.
				 */
				CANCEL_TASK("cancel_task"), BLOCK_TASK("block_task"),

				UNBLOCK_TASK_1("unblock_task_1"), UNBLOCK_TASK_2(
				"unblock_task_2"), UNBLOCK_TASK_3("unblock_task_3"), UNBLOCK_TASK_4(
				"unblock_task_4"), UNBLOCK_TASK_5("unblock_task_5"), UNBLOCK_TASK_6(
				"unblock_task_6"),

				;

				/**
				 * Unused description lines are empty strings, never null, because every
				 * constructor funnels into the nine-argument one with "" for missing lines; the
				 * length() checks below rely on this.
				 */
				public String mainLine, lineOne, lineTwo, lineThree, lineFour;
				/**
				 * Key appended to sl:confirm: when sending, and matched case-insensitively by
				 * getUnlockWithReference.
				 */
				public String referance;
				/**
				 * checkInterfaceId and buttonId stay 0 until createSlayerTabOption records this
				 * constant's widget ids; imageId selects the sprite index of
				 * /SlayerInterface/icon.
				 */
				public int itemPrice, checkInterfaceId, imageId, buttonId;
				public UnlockType unlockType;

				/**
				 * True for the six slot actions, each of which maps to one blocked-task label
				 * through getUnblockLabel.
				 */
				public boolean isUnblockTask() {
						return this == UNBLOCK_TASK_1 || this == UNBLOCK_TASK_2
								|| this == UNBLOCK_TASK_3
								|| this == UNBLOCK_TASK_4
								|| this == UNBLOCK_TASK_5
								|| this == UNBLOCK_TASK_6;
				}

				/**
				 * Returns the blocked-task label widget for an unblock slot, or null for any other
				 * constant. The labels are static fields assigned in customSlayerInterface, so
				 * before that runs even an unblock slot yields null.
				 */
				public RSInterface getUnblockLabel() {
						switch (this) {
								case UNBLOCK_TASK_1:
										return SlayerInterface.blockedTask1;
								case UNBLOCK_TASK_2:
										return SlayerInterface.blockedTask2;
								case UNBLOCK_TASK_3:
										return SlayerInterface.blockedTask3;
								case UNBLOCK_TASK_4:
										return SlayerInterface.blockedTask4;
								case UNBLOCK_TASK_5:
										return SlayerInterface.blockedTask5;
								case UNBLOCK_TASK_6:
										return SlayerInterface.blockedTask6;

						}
						return null;
				}
				/**
				 * Mutable field on a shared enum constant, so it is global for the session. It is
				 * only read here, where it switches the confirmation text from a purchase prompt
				 * to a disable prompt.
				 */
				public boolean hasBeenUnlocked = false;

				/**
				 * Canonical constructor; the shorter ones pad missing lines with empty strings,
				 * and price is stored as itemPrice.
				 */
				SlayerUnlock(String referance, int imageId, UnlockType unlockType,
						int price, String mainLine, String lineOne, String lineTwo,
						String lineThree, String lineFour) {
						this.referance = referance;
						this.imageId = imageId;
						this.mainLine = mainLine;
						this.lineOne = lineOne;
						this.lineTwo = lineTwo;
						this.lineThree = lineThree;
						this.lineFour = lineFour;
						this.itemPrice = price;
						this.unlockType = unlockType;
				}

				SlayerUnlock(String referance, int imageId, UnlockType unlockType,
						int price, String mainLine, String lineOne, String lineTwo,
						String lineThree) {
						this(referance, imageId, unlockType, price, mainLine, lineOne,
								lineTwo, lineThree, "");
				}

				SlayerUnlock(String referance, int imageId, UnlockType unlockType,
						int price, String mainLine, String lineOne, String lineTwo) {
						this(referance, imageId, unlockType, price, mainLine, lineOne,
								lineTwo, "", "");
				}

				/**
				 * The single string fills both referance and mainLine: CANCEL_TASK gets referance
				 * "cancel_task", MISC type, price 0 and zero description lines.
				 */
				SlayerUnlock(String mainLine) {
						this(mainLine, 0, UnlockType.MISC, 0, mainLine, "", "", "", "");
				}

				/**
				 * Picks the option background by description length, so longer text gets a taller
				 * sprite. BIGGER_AND_BADDER with four lines gets big, LIKE_A_BOSS with three gets
				 * med, and each EXTEND entry with two gets small. The same string plus " 1" names
				 * the selected-state sprite in childSlayerTabOption.
				 */
				public String getButtonString() {
						if (getTotalLines() >= 4) {
								return "/SlayerInterface/unlock big";
						}
						if (getTotalLines() >= 3) {
								return "/SlayerInterface/unlock med";
						}
						return "/SlayerInterface/unlock small";
				}

				/**
				 * Pixel heights matching the three sprites that getButtonString picks under the
				 * same thresholds: 84, 74 or 64.
				 */
				public int getButtonHeight() {
						if (getTotalLines() >= 4) {
								return 84;
						}
						if (getTotalLines() >= 3) {
								return 74;
						}
						return 64;
				}

				/**
				 * Counts non-empty description lines, from 0 to 4; a line holding only the
				 * placeholder still counts.
				 */
				public int getTotalLines() {
						int totalLines = 0;
						if (this.lineOne.length() > 0) {
								totalLines++;
						}
						if (this.lineTwo.length() > 0) {
								totalLines++;
						}
						if (this.lineThree.length() > 0) {
								totalLines++;
						}
						if (this.lineFour.length() > 0) {
								totalLines++;
						}
						return totalLines;
				}

				/**
				 * Same count, except that BIGGER_AND_BADDER loses one because its fourth line is
				 * only the :POINT_AMOUNT: marker, which is blank once stripped. Its 4 becomes 3,
				 * so handleSelectSlayerUnlock lays it out like LIKE_A_BOSS and leaves the empty
				 * line out.
				 */
				public int getTotalLinesForConfirmation() {
						int totalLines = 0;
						if (this.lineOne.length() > 0) {
								totalLines++;
						}
						if (this.lineTwo.length() > 0) {
								totalLines++;
						}
						if (this.lineThree.length() > 0) {
								totalLines++;
						}
						if (this.lineFour.length() > 0) {
								totalLines++;
						}
						if (this == BIGGER_AND_BADDER) {
								totalLines--;
						}
						return totalLines;
				}

				public int getCheckInterfaceId() {
						return checkInterfaceId;
				}

				/**
				 * Replaces every marker with the price in red. With itemPrice 100,
				 * "<col=ff981f>will be a bigger task. :POINT_AMOUNT:" becomes "<col=ff981f>will be
				 * a bigger task. <col=fe0000>(100 points)". Lines without the marker, empty ones
				 * included, come back unchanged.
				 */
				public String getLineWithPoints(String line) {
						return line.replace(":POINT_AMOUNT:", "<col=fe0000>(" + itemPrice
								+ " points)");
				}

				/**
				 * Drops the marker for the confirmation panel, which shows the price on a row of
				 * its own; the space before the marker stays.
				 */
				public String getLineWithoutPoints(String line) {
						return line.replace(":POINT_AMOUNT:", "");
				}
		}

		/**
		 * Tabs of the window. Each buttonId is the id createSmallButton receives for that tab in
		 * customSlayerInterface, and handleTabSelection swaps the images of buttonId and buttonId
		 * + 2 to mark the selected tab. The ids are at least four apart because each small button
		 * occupies buttonId through buttonId + 3.
		 */
		public static enum SlayerTab {
				UNLOCK("unlock", 38807), EXTEND("extend", 38811), BUY("buy", 38815), TASKS(
						"tasks", 38819), HELMS("helms", 38824),

				;

				private int buttonId;
				private String name = "";

				SlayerTab(String name, int buttonId) {
						this.buttonId = buttonId;
						this.name = name;
				}

				public int getButtonId() {
						return buttonId;
				}

				public String getName() {
						return name;
				}
		}

		/**
		 * Linear search over all constants that compares referance case-insensitively. It returns
		 * the first match, or null when nothing matches, so callers must check for null.
		 */
		public static SlayerUnlock getUnlockWithReference(String ref) {
				for (SlayerUnlock unlock : SlayerUnlock.values()) {
						if (unlock.referance.equalsIgnoreCase(ref)) {
								return unlock;
						}
				}
				return null;
		}

		/**
		 * Shows or hides the confirmation panel and flips the tab buttons, their labels and the
		 * points text the other way, so the two never show together. Only each button's base
		 * widget and its text at id + 3 are toggled.
		 */
		public static void setConfirmWindowHidden(boolean hidden) {
				if (hidden) {
						// Closing the panel ends any pending request, which lets
						// handleConfirmSlayerUnlock send again.
						isRequesting = false;
				}
				confirmScrollInterface.isHidden = hidden;
				RSInterface.interfaceCache[unlockButton.id].isHidden = !hidden;
				RSInterface.interfaceCache[unlockButton.id + 3].isHidden = !hidden;
				RSInterface.interfaceCache[extendButton.id].isHidden = !hidden;
				RSInterface.interfaceCache[extendButton.id + 3].isHidden = !hidden;
				RSInterface.interfaceCache[buyButton.id].isHidden = !hidden;
				RSInterface.interfaceCache[buyButton.id + 3].isHidden = !hidden;

				RSInterface.interfaceCache[taskButton.id].isHidden = !hidden;
				RSInterface.interfaceCache[taskButton.id + 3].isHidden = !hidden;

				RSInterface.interfaceCache[helmButton.id].isHidden = !hidden;
				RSInterface.interfaceCache[helmButton.id + 3].isHidden = !hidden;

				rewardPoints.isHidden = !hidden;

				// While the confirmation panel is open, every tab panel is hidden. On close,
				// handleTabSelection re-shows the remembered tab, which also hides the
				// confirmation panel a second time.
				if (!hidden) {
						unlockScrollInterface.isHidden = true;
						extendScrollInterface.isHidden = true;
						buyScrollInterface.isHidden = true;
						tasksScrollInterface.isHidden = true;
						helmsScrollInterface.isHidden = true;
				} else {
						handleTabSelection(SlayerInterface.currentTab);
				}
		}

		/**
		 * Fills the ten confirmation rows for the chosen unlock and opens the panel. It returns
		 * early, leaving currentUnlock unchanged, for an unblock slot whose label is red-tagged or
		 * reads "Empty" (the text customSlayerInterface gives unused slots). It also returns early
		 * for cancel or block while the current assignment reads "none".
		 */
		public static void handleSelectSlayerUnlock(SlayerUnlock unlock) {
				if (unlock.getUnblockLabel() != null) {
						if (unlock.getUnblockLabel().defaultText.startsWith("@red@")
								|| unlock.getUnblockLabel().defaultText
								.equalsIgnoreCase("empty")) {
								return;
						}
				}
				if (unlock == SlayerUnlock.CANCEL_TASK
						|| unlock == SlayerUnlock.BLOCK_TASK) {
						if (SlayerInterface.currentAssignment.defaultText.equalsIgnoreCase(
								"none")) {
								return;
						}
				}
				// Recorded before any text is written, so a later confirm sends this unlock.
				SlayerInterface.currentUnlock = unlock;
				// The ten text rows sit at confirmScrollInterface.id + 2 to + 11, below the
				// backdrop sprite at + 1.
				int firstLabelId = confirmScrollInterface.id + 2;
				// Each branch writes only some rows, so every row is blanked first to drop text
				// left by the previous selection.
				cleanConfirmWindowLines();

				if (unlock == SlayerUnlock.BLOCK_TASK) {
						// firstLabelId - 1 + n addresses the n-th of the ten confirmation labels,
						// so n runs 1 to 10 over ids confirm+2 to confirm+11. The task name is the
						// text after the last " x ": "79 x Hellhounds" gives "HELLHOUNDS", and a
						// text without " x " is kept whole.
						RSInterface.interfaceCache[(firstLabelId - 1 + 1)].defaultText = SlayerInterface.currentAssignment.defaultText
								.replaceFirst(".* x ", "")
										.toUpperCase();
						RSInterface.interfaceCache[(firstLabelId - 1 + 3)].defaultText = "Your current task will be cancelled, and the";
						RSInterface.interfaceCache[(firstLabelId - 1 + 4)].defaultText = "Slayer Masters will be blocked from";
						RSInterface.interfaceCache[(firstLabelId - 1 + 5)].defaultText = "assigning this monster to you again.";
						RSInterface.interfaceCache[(firstLabelId - 1 + 7)].defaultText = "@red@Cost . . . points";
						RSInterface.interfaceCache[(firstLabelId - 1 + 9)].defaultText = "If you unblock this creature in future, you";
						RSInterface.interfaceCache[(firstLabelId - 1 + 10)].defaultText = "will not get your points back.";
				} else if (unlock == SlayerUnlock.CANCEL_TASK) {
						// Cancel writes rows 2, 4 to 6 and 8, where block uses rows 1 to 10; the
						// task name is taken the same way.
						RSInterface.interfaceCache[(firstLabelId - 1 + 2)].defaultText = SlayerInterface.currentAssignment.defaultText
								.replaceFirst(".* x ", "")
										.toUpperCase();
						RSInterface.interfaceCache[(firstLabelId - 1 + 4)].defaultText = "Your current task will be cancelled. The";
						RSInterface.interfaceCache[(firstLabelId - 1 + 5)].defaultText = "Slayer Masters may assign this monster to";
						RSInterface.interfaceCache[(firstLabelId - 1 + 6)].defaultText = "you again in future.";
						RSInterface.interfaceCache[(firstLabelId - 1 + 8)].defaultText = "@red@Cost . . . points";
				} else if (unlock.isUnblockTask()) {
						// The slot label is upper-cased first, so a lower-case "@whi@" colour tag
						// becomes "@WHI@" and the replace removes it. Swapping the two calls would
						// leave a lower-case tag in place.
						RSInterface.interfaceCache[(firstLabelId - 1 + 2)].defaultText = unlock
								.getUnblockLabel().defaultText.toUpperCase().replace(
										"@WHI@", "");
						RSInterface.interfaceCache[(firstLabelId - 1 + 4)].defaultText = "Really disable it?";
						RSInterface.interfaceCache[(firstLabelId - 1 + 6)].defaultText = "@red@You will not get your points back.";
				} else {
						// An unlock already owned is offered for disabling rather than purchase,
						// so only its title and a warning are shown.
						if (unlock.hasBeenUnlocked) {
								RSInterface.interfaceCache[(firstLabelId - 1 + 4)].defaultText = unlock
										.getLineWithoutPoints(unlock.mainLine
												.toUpperCase());
								RSInterface.interfaceCache[(firstLabelId - 1 + 6)].defaultText = "Really disable it?";
								RSInterface.interfaceCache[(firstLabelId - 1 + 8)].defaultText = "@red@You will not get your points back.";
						} else {
								// Layout depends on the line count. Two-line entries (every EXTEND
								// unlock) use rows 3, 5 and 6, with the price on 8. Three-line
								// entries (LIKE_A_BOSS, and BIGGER_AND_BADDER after its
								// adjustment) start a row higher at 2, use rows 4 to 6, and also
								// put the price on 8. Any other count writes nothing, leaving the
								// rows blank from the clear above.
								if (unlock.getTotalLinesForConfirmation() == 2) {
										RSInterface.interfaceCache[(firstLabelId - 1 + 3)].defaultText = unlock
												.getLineWithoutPoints(unlock.mainLine
														.toUpperCase());
										RSInterface.interfaceCache[(firstLabelId - 1 + 5)].defaultText = unlock
												.getLineWithoutPoints(unlock.lineOne);
										RSInterface.interfaceCache[(firstLabelId - 1 + 6)].defaultText = unlock
												.getLineWithoutPoints(unlock.lineTwo);
										// For LIKE_A_BOSS this row reads "@red@Pay " followed by
										// 200 as formatted by Misc.getCommaInt, then " points?".
										RSInterface.interfaceCache[(firstLabelId - 1 + 8)].defaultText = "@red@Pay "
												+ Misc.getCommaInt(unlock.itemPrice)
												+ " points?";
								} else if (unlock.getTotalLinesForConfirmation() == 3) {
										RSInterface.interfaceCache[(firstLabelId - 1 + 2)].defaultText = unlock
												.getLineWithoutPoints(unlock.mainLine
														.toUpperCase());
										RSInterface.interfaceCache[(firstLabelId - 1 + 4)].defaultText = unlock
												.getLineWithoutPoints(unlock.lineOne);
										RSInterface.interfaceCache[(firstLabelId - 1 + 5)].defaultText = unlock
												.getLineWithoutPoints(unlock.lineTwo);
										RSInterface.interfaceCache[(firstLabelId - 1 + 6)].defaultText = unlock
												.getLineWithoutPoints(unlock.lineThree);
										RSInterface.interfaceCache[(firstLabelId - 1 + 8)].defaultText = "@red@Pay "
												+ Misc.getCommaInt(unlock.itemPrice)
												+ " points?";
								}
						}
				}
				// Opening the panel last means it appears with its rows already filled; this also
				// hides every tab panel and the tab bar.
				setConfirmWindowHidden(false);
		}

		/**
		 * Blanks the ten text rows at confirm + 2 to + 11; the backdrop at + 1 and the Back and
		 * Confirm buttons from + 12 are left alone.
		 */
		private static void cleanConfirmWindowLines() {
				int firstLabelId = confirmScrollInterface.id + 2;
				for (int i = 0; i < 10; i++) {
						RSInterface.interfaceCache[(firstLabelId + i)].defaultText = "";
				}
		}

		/**
		 * Sends the selected unlock to the server once; while isRequesting is set, further clicks
		 * do nothing. The rows are cleared and "Requesting..." goes to confirm + 7, the sixth of
		 * the ten rows. For LIKE_A_BOSS the command is "sl:confirm:like_a_boss".
		 */
		public static void handleConfirmSlayerUnlock() {
				if ((currentUnlock == null) || (isRequesting)) {
						return;
				}
				cleanConfirmWindowLines();
				RSInterface.interfaceCache[confirmScrollInterface.id + 7].defaultText = "Requesting...";
				Client.instance.getPacketHelper().sendCommandString("sl:confirm:"
						+ currentUnlock.referance);
				isRequesting = true;
		}

		/**
		 * Marks the given tab selected and shows only its panel. Each tab's button and its id + 2
		 * widget get image 1 if selected and 0 otherwise; image 1 is the one childSmallButton
		 * registers. All six panels, the confirmation one included, are hidden first, so choosing
		 * a tab also dismisses an open confirmation without clearing isRequesting.
		 */
		public static void handleTabSelection(SlayerTab tab) {
				currentTab = tab;
				for (SlayerTab otherTabs : SlayerTab.values()) {
						changeInterfaceImage(otherTabs.getButtonId(),
								otherTabs == tab ? 1 : 0);
						changeInterfaceImage(otherTabs.getButtonId() + 2,
								otherTabs == tab ? 1 : 0);
				}
				unlockScrollInterface.isHidden = true;
				extendScrollInterface.isHidden = true;
				buyScrollInterface.isHidden = true;
				tasksScrollInterface.isHidden = true;
				helmsScrollInterface.isHidden = true;
				confirmScrollInterface.isHidden = true;
				switch (tab) {
						case BUY:
								buyScrollInterface.isHidden = false;
								return;
						case EXTEND:
								extendScrollInterface.isHidden = false;
								return;
						case TASKS:
								tasksScrollInterface.isHidden = false;
								return;
						case UNLOCK:
								unlockScrollInterface.isHidden = false;
								return;
						case HELMS:
								helmsScrollInterface.isHidden = false;
								return;

				}
		}
                    
		/**
		 * These panels are created during static initialisation, before customSlayerInterface
		 * fills them, so the handlers see non-null panel objects. Each panel owns a block of ids
		 * above its base: up to + 39 for unlock, + 89 for extend, + 52 for tasks, + 19 for confirm
		 * and + 85 for helms. The shop container at 39400 sits in the gap between confirm and
		 * helms, so any base change must keep these blocks apart.
		 */
		static RSInterface unlockScrollInterface = addTabInterface(38850);
		static RSInterface extendScrollInterface = addTabInterface(38950);
		static RSInterface buyScrollInterface = addTabInterface(39100);

		static RSInterface tasksScrollInterface = addTabInterface(39150);
		static RSInterface confirmScrollInterface = addTabInterface(39250);
		static RSInterface helmsScrollInterface = addTabInterface(39410);
		/**
		 * Widget references assigned in customSlayerInterface and null until then; the handlers
		 * above dereference them without checks.
		 */
		static RSInterface unlockButton, extendButton, buyButton, taskButton,
				helmButton, rewardPoints, currentAssignment, blockedTask1,
				blockedTask2, blockedTask3, blockedTask4, blockedTask5, blockedTask6;

		/**
		 * Builds the whole window once: it registers widgets by id, then attaches them as children
		 * with pixel offsets. Each totalChildren count must match the number of child calls that
		 * follow it for that parent. The method ends by selecting currentTab, so only one panel
		 * starts visible.
		 */
		public static void customSlayerInterface(TextDrawingArea[] tda) {
				RSInterface tab = addTabInterface(38800);

				addSprite(38801, 0, "/SlayerInterface/background");

				// The close button and its hover layer share position 470, 25 in the tab's child
				// list; 38804 is the extra id given to addHoveredButton.
				addHoverButton(38802, "/PriceCheckerInterface/close", 1, 21, 21, "Close", 250,
						38803, 3);
				addHoveredButton(38803, "/PriceCheckerInterface/close", 2, 21, 21, 38804);

				addText(38805, "Slayer Rewards", 16750623, true, true, 0, tda, 2);
				// rewardPoints keeps a reference to this text so setConfirmWindowHidden can hide
				// it.
				addText(38806, "Reward Points: 50", 16750623, true, true, 0, tda, 0);

				rewardPoints = RSInterface.interfaceCache[38806];

				// These ids match SlayerTab's buttonIds, which handleTabSelection relies on to set
				// the selected-tab images.
				unlockButton = createSmallButton(38807, "Unlock");
				extendButton = createSmallButton(38811, "Extend");
				buyButton = createSmallButton(38815, "Buy");
				taskButton = createSmallButton(38819, "Tasks");
				helmButton = createSmallButton(38824, "Helms");

				// Two options side by side at x 0 and 227; 8 children each give the 16 declared
				// below.
				unlockScrollInterface.height = 235;
				unlockScrollInterface.width = 452;
				unlockScrollInterface.scrollMax = 236;
				RSInterface slayerOption1 = createSlayerTabOption(38870,
						SlayerUnlock.BIGGER_AND_BADDER);
				RSInterface slayerOption2 = createSlayerTabOption(38880,
						SlayerUnlock.LIKE_A_BOSS);

				unlockScrollInterface.totalChildren(16);
				int id = 0;
				id = childSlayerTabOption(unlockScrollInterface, slayerOption1,
						SlayerUnlock.BIGGER_AND_BADDER, id, 0, 3);
				id = childSlayerTabOption(unlockScrollInterface, slayerOption2,
						SlayerUnlock.LIKE_A_BOSS, id, 227, 3);

				// Eight options in a two-column grid with rows 67 pixels apart (y 3, 70, 137,
				// 204); 8 × 8 gives 64 children.
				extendScrollInterface.height = 235;
				extendScrollInterface.width = 452;
				extendScrollInterface.scrollMax = 270;
				RSInterface slayerUnlock1 = createSlayerTabOption(38960,
						SlayerUnlock.NEED_MORE_DARKNESS);
				RSInterface slayerUnlock2 = createSlayerTabOption(38970,
						SlayerUnlock.ANKOU_VERY_MUCH);
				RSInterface slayerUnlock3 = createSlayerTabOption(38980,
						SlayerUnlock.FIRE_AND_DARKNESS);
				RSInterface slayerUnlock4 = createSlayerTabOption(38990,
						SlayerUnlock.GREATER_CHALLENGE);
				RSInterface slayerUnlock5 = createSlayerTabOption(39000,
						SlayerUnlock.ITS_DARK_IN_HERE);
				RSInterface slayerUnlock6 = createSlayerTabOption(39010,
						SlayerUnlock.AUGMENT_MY_ABBIES);
				RSInterface slayerUnlock7 = createSlayerTabOption(39020,
						SlayerUnlock.BLEED_ME_DRY);
				RSInterface slayerUnlock8 = createSlayerTabOption(39030,
						SlayerUnlock.GET_SMASHED);

				extendScrollInterface.totalChildren(64);
				id = 0;
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock1,
						SlayerUnlock.NEED_MORE_DARKNESS, id, 0, 3);
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock2,
						SlayerUnlock.ANKOU_VERY_MUCH, id, 227, 3);
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock3,
						SlayerUnlock.FIRE_AND_DARKNESS, id, 0, 70);
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock4,
						SlayerUnlock.GREATER_CHALLENGE, id, 227, 70);
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock5,
						SlayerUnlock.ITS_DARK_IN_HERE, id, 0, 137);
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock6,
						SlayerUnlock.AUGMENT_MY_ABBIES, id, 227, 137);
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock7,
						SlayerUnlock.BLEED_ME_DRY, id, 0, 204);
				id = childSlayerTabOption(extendScrollInterface, slayerUnlock8,
						SlayerUnlock.GET_SMASHED, id, 227, 204);

				buyScrollInterface.height = 235;
				buyScrollInterface.width = 452;
				buyScrollInterface.scrollMax = 236;
				// Shop grid nested in the buy panel; item swapping follows
				// Configuration.IS_BETA_SERVER.
				RSInterface shopContainer = addInterface(39400);
				shopContainer.height = 1000;
				shopContainer.width = 150;
				shopContainer.allowSwapItems = Configuration.IS_BETA_SERVER;
				addCustomItemGroup(shopContainer, 8, 4, 22, 22, true, "Value",
						"Buy 1", "Buy 10", "Buy 100", "Buy X");
				// The loop bound is the slot array length that addCustomItemGroup allocated, so
				// every slot starts with the same item and amount.
				for (int i = 0; i < shopContainer.inventoryItemId.length; i++) {
						shopContainer.inventoryItemId[i] = 4713;
						shopContainer.inventoryAmounts[i] = 100;
				}
				buyScrollInterface.totalChildren(1);

				id = 0;
				buyScrollInterface.child(id++, shopContainer.id, 14, 10);
				tasksScrollInterface.height = 235;
				tasksScrollInterface.width = 472;
				tasksScrollInterface.scrollMax = 235;
				addText(tasksScrollInterface.id + 1,
						"You may spend points to <col=ffffff>Cancel <col=ff981f>or <col=ffffff>Block<col=ff981f> your current task.",
						16750623, true, true, 0, tda, 0);
				addText(tasksScrollInterface.id + 2,
						"<col=ff981f>If you <col=ffffff>cancel <col=ff981f>it, you may be assigned that target again in future. <col=ff0000>(30 points)",
						16750623, true, true, 0, tda, 0);
				addText(tasksScrollInterface.id + 3,
						"<col=ff981f>If you <col=ffffff>block <col=ff981f>it, you will not get that assignment again. <col=ff0000>(100 points)",
						16750623, true, true, 0, tda, 0);
				addText(tasksScrollInterface.id + 4,
						"<col=ffffff>Neither<col=ff981f> option will reset your current tally of completed Slayer tasks.",
						16750623, true, true, 0, tda, 0);

				addSprite(tasksScrollInterface.id + 5, 0, "/SlayerInterface/task");
				addText(tasksScrollInterface.id + 6, "Current assignment:", 16750623, true,
						true, 0, tda, 2);
				addText(tasksScrollInterface.id + 7, "79 x Hellhounds", 16777215, true, true,
						0, tda, 1);
				// The task handlers read this label: cancel and block are refused while it reads
				// "none", and the text after " x " names the task.
				currentAssignment = RSInterface.interfaceCache[(tasksScrollInterface.id + 7)];

				// Small buttons take four consecutive ids each, hence + 8 and + 12 here and steps
				// of 4 for the unblock buttons.
				RSInterface cancelTaskButton = createSmallButton(tasksScrollInterface.id + 8,
						"Cancel task");
				RSInterface blockTaskButton = createSmallButton(tasksScrollInterface.id + 12,
						"Block task");

				addText(tasksScrollInterface.id + 16, "Blocked tasks:", 16750623, true,
						true, 0, tda, 2);
				addText(tasksScrollInterface.id + 17, "Slot 1:", 16750623, false, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 18, "Slot 2:", 16750623, false, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 19, "Slot 3:", 16750623, false, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 20, "Slot 4:", 16750623, false, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 21, "Slot 5:", 16750623, false, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 22, "Slot 6:", 16750623, false, true, 0, tda,
						1);
				// "Empty" marks an unused slot; handleSelectSlayerUnlock ignores unblock clicks on
				// a slot whose label reads this.
				addText(tasksScrollInterface.id + 23, "Empty", 16750623, true, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 24, "Empty", 16750623, true, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 25, "Empty", 16750623, true, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 26, "Empty", 16750623, true, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 27, "Empty", 16750623, true, true, 0, tda,
						1);
				addText(tasksScrollInterface.id + 28, "Empty", 16750623, true, true, 0, tda,
						1);

				// Slot labels for getUnblockLabel, in order: UNBLOCK_TASK_1 maps to + 23 and
				// UNBLOCK_TASK_6 to + 28.
				blockedTask1 = RSInterface.interfaceCache[(tasksScrollInterface.id + 23)];
				blockedTask2 = RSInterface.interfaceCache[(tasksScrollInterface.id + 24)];
				blockedTask3 = RSInterface.interfaceCache[(tasksScrollInterface.id + 25)];
				blockedTask4 = RSInterface.interfaceCache[(tasksScrollInterface.id + 26)];
				blockedTask5 = RSInterface.interfaceCache[(tasksScrollInterface.id + 27)];
				blockedTask6 = RSInterface.interfaceCache[(tasksScrollInterface.id + 28)];

				RSInterface unblockTask1 = createSmallButton(tasksScrollInterface.id + 29,
						"Unblock task");
				RSInterface unblockTask2 = createSmallButton(tasksScrollInterface.id + 33,
						"Unblock task");
				RSInterface unblockTask3 = createSmallButton(tasksScrollInterface.id + 37,
						"Unblock task");
				RSInterface unblockTask4 = createSmallButton(tasksScrollInterface.id + 41,
						"Unblock task");
				RSInterface unblockTask5 = createSmallButton(tasksScrollInterface.id + 45,
						"Unblock task");
				RSInterface unblockTask6 = createSmallButton(tasksScrollInterface.id + 49,
						"Unblock task");

				// 44 = 7 header children + 2 × 3 for cancel and block + 1 heading + 12 slot labels
				// + 6 × 3 for the unblock buttons.
				tasksScrollInterface.totalChildren(44);

				id = 0;
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 1, 232, 3);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 2, 232, 13);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 3, 232, 23);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 4, 232, 33);

				tasksScrollInterface.child(id++, tasksScrollInterface.id + 5, 0, 48);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 6, 131,
						53);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 7, 131, 69);
				id = childSmallButton(tasksScrollInterface, cancelTaskButton, id, 276, 63);
				id = childSmallButton(tasksScrollInterface, blockTaskButton, id, 376, 63);

				// Slot rows are 22 pixels apart from y 107; each unblock button sits 3 pixels
				// above its row.
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 16, 232, 91);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 17, 36, 107);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 18, 36, 129);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 19, 36, 151);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 20, 36, 173);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 21, 36, 195);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 22, 36, 217);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 23, 233,
						107);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 24, 233,
						129);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 25, 233,
						151);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 26, 233,
						173);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 27, 233,
						195);
				tasksScrollInterface.child(id++, tasksScrollInterface.id + 28, 233,
						217);

				id = childSmallButton(tasksScrollInterface, unblockTask1, id, 376, 104);
				id = childSmallButton(tasksScrollInterface, unblockTask2, id, 376, 126);
				id = childSmallButton(tasksScrollInterface, unblockTask3, id, 376, 148);
				id = childSmallButton(tasksScrollInterface, unblockTask4, id, 376, 170);
				id = childSmallButton(tasksScrollInterface, unblockTask5, id, 376, 192);
				id = childSmallButton(tasksScrollInterface, unblockTask6, id, 376, 214);

				confirmScrollInterface.height = 235;
				confirmScrollInterface.width = 472;
				confirmScrollInterface.scrollMax = 235;
				// The initial text of the ten rows below is wiped by cleanConfirmWindowLines
				// before each use.
				addSprite(confirmScrollInterface.id + 1, 0, "/SlayerInterface/unlock");
				addText(confirmScrollInterface.id + 2, "Trolls:", 16750623, true, true, 0, tda,
						1);
				addText(confirmScrollInterface.id + 3,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 4,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 5,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 6,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 7,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 8,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 9,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 10,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);
				addText(confirmScrollInterface.id + 11,
						"Your current task will be cancelled. The", 16750623, true, true, 0, tda, 1);

				// Back and Confirm take + 12 to + 19; 17 children = backdrop + 10 rows + 2 × 3.
				RSInterface backButton = createSmallButton(confirmScrollInterface.id + 12,
						"Back");
				RSInterface confirmButton = createSmallButton(confirmScrollInterface.id + 16,
						"Confirm");

				confirmScrollInterface.totalChildren(17);

				id = 0;
				// Rows step 13 pixels from y 25 to 142, all at x 134, so row n of the handlers
				// sits at y 12 + 13n.
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 1, 0,
						0);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 2, 134,
						25);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 3, 134,
						38);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 4, 134,
						51);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 5, 134,
						64);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 6, 134,
						77);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 7, 134,
						90);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 8, 134,
						103);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 9, 134,
						116);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 10,
						134, 129);
				confirmScrollInterface.child(id++, confirmScrollInterface.id + 11,
						134, 142);
				id = childSmallButton(confirmScrollInterface, backButton, id, 34, 166);
				id = childSmallButton(confirmScrollInterface, confirmButton, id, 151, 166);

				// Three helm blocks, each 190 pixels tall with ids 30 apart; 75 children = 3 ×
				// (button + item + title + 22 kill lines).
				helmsScrollInterface.height = 235;
				helmsScrollInterface.width = 452;
				helmsScrollInterface.scrollMax = 580;
				helmsScrollInterface.totalChildren(75);
				id = 0;
				for (int helmIndex = 0; helmIndex < 3; helmIndex++) {
						ButtonWithHover buttonWithHover = new ButtonWithHover(
								helmsScrollInterface.id + 1 + helmIndex * 30,
								"SlayerInterface/helm", 0, 1, "Select");
						helmsScrollInterface.child(id++, 0, 10 + helmIndex * 190,
								buttonWithHover);

						// One-slot item group showing the helm; its slot arrays are filled through
						// the cache right after creation.
						addCustomItemGroup(addInterface(helmsScrollInterface.id + 2
								+ helmIndex * 30), 1, 1, 0, 0, false, null,
								null, null, null, null);
						RSInterface.interfaceCache[(helmsScrollInterface.id + 2 + helmIndex * 30)].inventoryItemId[0] = 25905;
						RSInterface.interfaceCache[(helmsScrollInterface.id + 2 + helmIndex * 30)].inventoryAmounts[0] = 1;
						helmsScrollInterface.child(
								id++,
								10,
								20 + helmIndex * 190,
								RSInterface.interfaceCache[(helmsScrollInterface.id + 2 + helmIndex * 30)]);
						// This child overload takes the widget itself, so addText's returned
						// widget is passed straight in.
						helmsScrollInterface.child(
								id++,
								50,
								23 + helmIndex * 190,
								addText(helmsScrollInterface.id + 3 + helmIndex * 30,
										"<col=ff981f>Very Good Slayer Helmet <col=fe0000>(500 points)",
										16750623, false, true, 0, tda, 2));

						// Kill lines form two columns at x 52 and 242. An even index starts a new
						// row 13 pixels lower (index 0 stays at y 43), and an odd index fills the
						// right side. The 22 lines make 11 rows, the last at y 173, and their ids
						// run from + 4 to + 25 within each helm block.
						int currentX = 52;
						int currentY = 43;
						for (int textIndex = 0; textIndex < 22; textIndex++) {
								if (textIndex % 2 == 0) {
										currentX = 52;
										if (textIndex > 0) {
												currentY += 13;
										}
								} else {
										currentX = 242;
								}
								helmsScrollInterface.child(
										id++,
										currentX,
										currentY + helmIndex * 190,
										addText(helmsScrollInterface.id + 3 + (textIndex + 1)
												+ helmIndex * 30,
												"- " + textIndex + "/250 Corporeal Beast Kills",
												16627041, false, true, 0, tda, 0));
						}
				}

				// 26 = five single widgets + five tab buttons × 3 + six panels.
				tab.totalChildren(26);

				id = 0;
				tab.child(id++, 38801, 11, 18);
				tab.child(id++, 38802, 470, 25);
				tab.child(id++, 38803, 470, 25);
				tab.child(id++, 38805, 242, 28);
				tab.child(id++, 38806, 69, 30);
				id = childSmallButton(tab, unlockButton, id, 22, 54);
				id = childSmallButton(tab, extendButton, id, 108, 54);
				id = childSmallButton(tab, buyButton, id, 194, 54);
				id = childSmallButton(tab, taskButton, id, 280, 54);
				id = childSmallButton(tab, helmButton, id, 366, 54);
				// All five panels share one position, and visibility decides which one shows; the
				// confirmation panel sits over them at 121, 68.
				tab.child(id++, unlockScrollInterface.id, 21, 75);
				tab.child(id++, extendScrollInterface.id, 21, 75);
				tab.child(id++, buyScrollInterface.id, 21, 75);
				tab.child(id++, tasksScrollInterface.id, 21, 75);
				tab.child(id++, helmsScrollInterface.id, 21, 75);
				tab.child(id++, confirmScrollInterface.id, 121, 68);

				// Runs last, once every panel exists, to set the initial visibility and tab
				// images.
				handleTabSelection(SlayerInterface.currentTab);
		}

		/**
		 * Registers an 83 × 20 button over four ids: the base at buttonId, its hover layer at + 1,
		 * the id handed to addHoveredButton at + 2, and the label at + 3. Callers must space
		 * buttons at least four ids apart. Returns the base widget for childSmallButton.
		 */
		public static RSInterface createSmallButton(int buttonId, String buttonText) {
				addHoverButton(buttonId, "/SlayerInterface/button", 0, 83, 20, "Select", 0,
						buttonId + 1, 1);
				addHoveredButton(buttonId + 1, "/SlayerInterface/button", 2, 83, 20, buttonId + 2);
				addText(buttonId + 3, buttonText, 16750623, true, true, 0, tda, 0);
				return RSInterface.interfaceCache[buttonId];
		}

		/**
		 * Registers one option card over ids interfaceId to + 9, so callers space options 10 ids
		 * apart. It records buttonId and checkInterfaceId on the enum constant, so registering the
		 * same constant twice keeps only the later ids. The check mark at + 9 gets an extra image
		 * at index 1.
		 */
		public static RSInterface createSlayerTabOption(int interfaceId,
				SlayerUnlock slayerUnlock) {
				slayerUnlock.buttonId = interfaceId;
				new ButtonWithHover(interfaceId, slayerUnlock.getButtonString(), 0, 1,
						"Select");
				addText(interfaceId + 3, slayerUnlock.mainLine, 16750623, true, true, 0,
						tda, 1);
				addText(interfaceId + 4,
						slayerUnlock.getLineWithPoints(slayerUnlock.lineOne), 16750623, false,
						true, 0, tda, 0);
				addText(interfaceId + 5,
						slayerUnlock.getLineWithPoints(slayerUnlock.lineTwo), 16750623, false,
						true, 0, tda, 0);
				addText(interfaceId + 6,
						slayerUnlock.getLineWithPoints(slayerUnlock.lineThree), 16750623, false,
						true, 0, tda, 0);
				addText(interfaceId + 7,
						slayerUnlock.getLineWithPoints(slayerUnlock.lineFour), 16750623, false,
						true, 0, tda, 0);
				addSprite(interfaceId + 8, slayerUnlock.imageId, "/SlayerInterface/icon");

				addSprite(interfaceId + 9, 1, "/SlayerInterface/check");
				setExtraImageForInterface(interfaceId + 9, 1,
						"/SlayerInterface/check 2");
				slayerUnlock.checkInterfaceId = interfaceId + 9;

				// The ButtonWithHover built above is not kept in a variable, so this lookup relies
				// on its constructor having stored it under interfaceId; childSlayerTabOption
				// casts it back.
				return RSInterface.interfaceCache[interfaceId];
		}

		/**
		 * Adds the eight children of one option to parent starting at index id and returns the
		 * next free index, so calls chain. It also gives the card's button an extra image 1 named
		 * after its background sprite, such as "/SlayerInterface/unlock big 1" for
		 * BIGGER_AND_BADDER.
		 */
		public static int childSlayerTabOption(RSInterface parent,
				RSInterface slayerOptionInterface, SlayerUnlock slayerUnlock, int id,
				int x, int y) {
				parent.child(id++, slayerOptionInterface.id, x, y);
				((ButtonWithHover) RSInterface.interfaceCache[slayerOptionInterface.id]).addExtraButtonImage(1,
						new Sprite(slayerUnlock.getButtonString() + " 1"),
						new Sprite(slayerUnlock.getButtonString() + " 1"));
				parent.child(id++, slayerOptionInterface.id + 3, x + 137, y + 14);
				parent.child(id++, slayerOptionInterface.id + 4, x + 5, y + 38);
				parent.child(id++, slayerOptionInterface.id + 5, x + 5, y + 48);

				parent.child(id++, slayerOptionInterface.id + 6, x + 5, y + 58);

				parent.child(id++, slayerOptionInterface.id + 7, x + 5, y + 68);

				parent.child(id++, slayerOptionInterface.id + 8, x + 5, y + 5);

				parent.child(id++, slayerOptionInterface.id + 9, x + 42, y + 15);
				return id;
		}

		/**
		 * Adds a button's three visible widgets and returns the next free index. The label goes at
		 * x + 42, about half the 83-pixel width, because its text is centred. The extra image 1
		 * set on the base and on id + 2 is what handleTabSelection switches the selected tab
		 * button to.
		 */
		public static int childSmallButton(RSInterface parent, RSInterface button,
				int id, int x, int y) {
				parent.child(id++, button.id, x, y);
				parent.child(id++, button.id + 1, x, y);
				parent.child(id++, button.id + 3, x + 42, y + 5);

				setExtraImageForInterface(button.id, 1, "SlayerInterface/button 1");
				setExtraImageForInterface(button.id + 2, 1, "SlayerInterface/button 1");
				return id;
		}
                    
}
