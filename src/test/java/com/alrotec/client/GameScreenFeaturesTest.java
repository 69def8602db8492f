/*
 * Drives game-screen features of the shared client the way the server and the player reach them.
 * Server packets are written into a Buffer and dispatched through ServerPackets.handle, and clicks
 * go through buttonClicked or interfaceInput. Per-cycle processors are stepped by hand, and frames
 * the client sends are read back from client.buffer. Tests that change shared state (privilege,
 * inventory slots, stats, client.buffer) put it back in finally blocks, so later tests see the
 * client as it started.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.Spellbook;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.interfaces.Achievement.AchievementDropdown;
import com.alrotec.client.interfaces.Achievement.AchievementInterface;
import com.alrotec.client.misc.XpDrops;
import com.alrotec.client.net.ServerPackets;
import com.alrotec.client.screenshot.Screenshots;
import com.alrotec.client.sound.SoundEffects;
import com.alrotec.client.sound.SoundType;

import java.io.File;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import standin.WebHost;

/**
 * The game screen's features as the client routes them: server packets and button clicks.
 */
class GameScreenFeaturesTest {

	/**
	 * Writes the body with the given writer, then gives the handler a new Buffer over the same
	 * bytes, read from offset 0, together with the written length; bodies must fit in 512 bytes.
	 */
	private static void packet(int opcode, Consumer<Buffer> fields) {
		Buffer out = new Buffer(new byte[512]);
		fields.accept(out);
		ServerPackets.handle(StartedClient.get(), opcode, new Buffer(out.buffer), out.currentOffset);
	}

	@Test
	void xpDropsQueueAndRiseOneAfterAnother() {
		Client client = StartedClient.get();
		XpDrops drops = client.xpDrops;
		// Clears drops left by earlier tests, so that indexes 0 and 1 below are this test's drops.
		drops.getPendingXpDrops().clear();
		int total = drops.getTotalXp();
		// The three drops add up to 5120 XP, yet the total grows by 2620 (2500 + 120) and only two
		// are queued: one 2500 drop is neither queued nor counted.
		packet(ServerPackets.XP_DROP, b -> { b.writeUnsignedByte(10); b.writeInt(2500); });
		packet(ServerPackets.XP_DROP, b -> { b.writeUnsignedByte(3); b.writeInt(2500); });
		packet(ServerPackets.XP_DROP, b -> { b.writeUnsignedByte(3); b.writeInt(120); });
		assertEquals(2, drops.getPendingXpDrops().size(), "a combat skill's drop of 2000 or more is left out");
		assertEquals(total + 2620, drops.getTotalXp());

		// The speed chosen here is the one the tick counts below are checked against.
		packet(ServerPackets.XP_DROP_CONFIG, b -> b.writeString("xp:speed:normal"));
		assertEquals(XpDrops.DropSpeed.NORMAL, drops.getDropSpeed());
		// For XP_DROP_GAP - 1 cycles the second drop keeps its starting tick of 100. On the
		// XP_DROP_GAP-th cycle it moves to 99, so queued drops start rising one gap apart.
		for (int cycle = 1; cycle < GameOverlays.XP_DROP_GAP; cycle++) {
			client.gameOverlays.processXpDrops();
			assertEquals(100, drops.getPendingXpDrops().get(1).getXpTick(), "the second waits for the first");
		}
		client.gameOverlays.processXpDrops();
		assertEquals(99, drops.getPendingXpDrops().get(1).getXpTick());
		// A hundred more cycles take the second drop from 99 past the top, with the first gone
		// before it, which leaves the queue empty.
		for (int cycle = 0; cycle < 100; cycle++)
			client.gameOverlays.processXpDrops();
		assertEquals(0, drops.getPendingXpDrops().size(), "a drop at the top goes");
	}

	@Test
	void timersFromTheServerCountDown() {
		// The timer is held by id, so the object fetched before the packets shows each packet's
		// change.
		ClientTimers.ClientTimersData timer = ClientTimers.getTimerWithId(7);
		// Body: timer id, a flag and a tick count. 203 ticks of 600 ms make 121800 ms, which is
		// shown as 2:01 with the part second dropped.
		packet(ServerPackets.TIMER, b -> { b.writeUnsignedByte(7); b.writeUnsignedByte(1); b.writeUnsignedShort(203); });
		assertTrue(timer.isTimerActive());
		assertEquals("2:01", timer.getTimeLeftString(), "203 ticks of 600 ms");
		packet(ServerPackets.TIMER, b -> { b.writeUnsignedByte(7); b.writeUnsignedByte(1); b.writeUnsignedShort(0); });
		assertEquals("0:00", timer.getTimeLeftString());
		assertFalse(timer.getMsLeft() > 0, "an expired timer is not drawn");
		// A flag of 0 switches the timer off.
		packet(ServerPackets.TIMER, b -> { b.writeUnsignedByte(7); b.writeUnsignedByte(0); b.writeUnsignedShort(0); });
		assertFalse(timer.isTimerActive());
	}

	@Test
	void achievementsFromTheServerFillTheQuestTab() {
		// The fields are split on "--". The fourth and fifth, 30 and 40, give "30 / 40 - 75%", and
		// the sixth becomes the first text line.
		packet(ServerPackets.ADD_ACHIEVEMENT, b -> b.writeString("901--3--2--30--40--Kill 40 goblins--in the wild--20K PKP"));
		// A new achievement is appended, so its slot is the last index of favouriteAchievements.
		int slot = AchievementInterface.favouriteAchievements.size() - 1;
		assertEquals(901, AchievementInterface.favouriteAchievements.get(slot).achievementId);
		assertEquals("Kill 40 goblins", RSInterface.interfaceCache[AchievementInterface.firstTextLine[slot]].defaultText);
		assertEquals("30 / 40 - 75%", RSInterface.interfaceCache[AchievementInterface.progressBarText[slot]].defaultText);
		// Once the amount reaches the goal of 40, the progress text switches to the completed
		// form.
		packet(ServerPackets.ACHIEVEMENT_AMOUNT, b -> { b.writeUnsignedShort(901); b.writeInt(40); });
		assertEquals("COMPLETED (40)", RSInterface.interfaceCache[AchievementInterface.progressBarText[slot]].defaultText);
		packet(ServerPackets.REMOVE_ACHIEVEMENT, b -> b.writeUnsignedShort(901));
		assertTrue(AchievementInterface.favouriteAchievements.stream().noneMatch(a -> a.achievementId == 901));
	}

	@Test
	void theAchievementPopUpSlidesInHoldsAndLeaves() {
		Client client = StartedClient.get();
		// Body: a short, then the title, the achievement name and the reward text, in that order;
		// the name lands in component 46503.
		packet(ServerPackets.ACHIEVEMENT_DROPDOWN, b -> {
			b.writeUnsignedShort(5);
			b.writeString("Achievement Completed!");
			b.writeString("Kill 40 goblins");
			b.writeString("20K PKP");
		});
		// The first processing step already shows the pop-up as walkable interface four.
		AchievementDropdown.processDropdowns();
		assertEquals(AchievementDropdown.interfaceId, client.walkableInterfaceFourId);
		assertEquals("Kill 40 goblins", RSInterface.interfaceCache[46503].defaultText);
		int cycles = 0;
		// Stage 0 is the slide down. The loop stops when the stage changes or after 100 cycles,
		// and the pop-up then rests at y 9.
		while (AchievementDropdown.dropDownStage == 0 && cycles++ < 100)
			AchievementDropdown.processDropdowns();
		assertEquals(9, AchievementDropdown.currentAchievementY, "slid down from -73");
		// The cycle that ended the slide counts as the first of the 240 held, so 239 more leave
		// stage 1 in place and one more moves it to stage 2.
		for (int cycle = 1; cycle < 240; cycle++)
			AchievementDropdown.processDropdowns();
		assertEquals(1, AchievementDropdown.dropDownStage, "held for 240 cycles");
		AchievementDropdown.processDropdowns();
		assertEquals(2, AchievementDropdown.dropDownStage);

		// Button 46510 takes a pop-up in stage 2 on to stage 3.
		client.buttonClicked(46510);
		assertEquals(3, AchievementDropdown.dropDownStage, "Dismiss slides it up faster");
		// This loop shares its counter with the slide loop, so together they are capped at 200
		// cycles.
		while (AchievementDropdown.currentAchievementDropdown != null && cycles++ < 200)
			AchievementDropdown.processDropdowns();
		// One more step after the dropdown clears is what resets walkableInterfaceFourId to -1.
		AchievementDropdown.processDropdowns();
		assertEquals(-1, client.walkableInterfaceFourId);
	}

	@Test
	void soundPacketsQueueAndTheVolumeButtonsSetTheLevel() {
		Client client = StartedClient.get();
		// Button 31517 sets the sound level to 2 and saves it as the level plus one, 3. It also
		// gives its own image index 0 and gives 31516 index 1.
		client.buttonClicked(31517);
		assertEquals(2, Client.soundVolume);
		assertEquals(3, Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_SOUND_VOLUME), "level + 1");
		assertEquals(0, RSInterface.interfaceCache[31517].currentImage);
		assertEquals(1, RSInterface.interfaceCache[31516].currentImage);

		client.buttonClicked(31520);
		// With the area volume at 0, one processing step still takes the queued area sound off the
		// queue.
		assertEquals(0, Client.areaSoundVolume);
		// With these four fields the sound is queued as SoundType.AREA_SOUND.
		packet(ServerPackets.SOUND_EFFECT, b -> {
			b.writeUnsignedShort(1);
			b.writeUnsignedByte(1);
			b.writeUnsignedShort(0);
			b.writeUnsignedByte(10);
		});
		assertEquals(SoundType.AREA_SOUND, SoundEffects.pendingSounds.get(0).getType());
		SoundEffects.processSoundEffects();
		assertTrue(SoundEffects.pendingSounds.isEmpty());
	}

	@Test
	void aDonatorsGifAndTheScreenshotButtonAreUploadedAndAKillMessageReachesItsFolder() throws Exception {
		Client client = StartedClient.get();
		// A new Player named "shooter" gives the screenshot files and folders a known name prefix.
		Client.myPlayer = new com.alrotec.client.entity.Player();
		Client.myPlayer.name = "shooter";
		// The WebHost receives the uploads and keeps its files under the target folder.
		WebHost webHost = new WebHost(new File("target/standin-cache"));
		webHost.start();
		// Counted beforehand so the single new PNG can be told from earlier runs' files; listFiles
		// gives null when the folder does not exist, which the count below handles.
		File[] before = Screenshots.SCREENSHOT_FOLDER_MANUAL.listFiles();
		try {
			// The rank is the test's own: the stand-in server logs in regular players only.
			Client.myPrivilege = ChatHelper.PLAYER_RIGHTS_NORMAL_DONATOR;
			// With donator rights the GIF button starts recording and the screenshot text switches
			// to a "REC" label.
			client.buttonClicked(GameOverlays.GIF_BUTTON);
			assertTrue(Screenshots.getScreenshotText().startsWith("REC"));
			// Ten processing cycles capture frames before the GIF is ended.
			for (int cycle = 0; cycle < 10; cycle++)
				Screenshots.processScreenshots();
			// Screenshot during a recording ends the GIF. Its upload finishes off the calling
			// thread, so the test waits up to 20 seconds for the chat line that carries the URL.
			client.buttonClicked(GameOverlays.SCREENSHOT_BUTTON);
			StartedClient.waitFor(() -> client.getChatMessages().size() > 0
					&& client.getChatMessages().get(0).screenshotImageUrl != null, 20000);
			assertTrue(client.getChatMessages().get(0).screenshotImageUrl.endsWith(".gif"), "the GIF ends at Screenshot");
			// Clearing the chat makes index 0 refer to the message from the next upload.
			client.getChatMessages().clear();

			// Without a recording, Screenshot starts a countdown that first shows 3.0.
			client.buttonClicked(GameOverlays.SCREENSHOT_BUTTON);
			assertEquals("3.0", Screenshots.getScreenshotText());
			// 151 cycles run the countdown out and write the PNG into the manual folder.
			for (int cycle = 0; cycle <= 150; cycle++)
				Screenshots.processScreenshots();
			File[] saved = Screenshots.SCREENSHOT_FOLDER_MANUAL.listFiles((dir, name) -> name.startsWith("shooter ("));
			assertEquals((before == null ? 0 : before.length) + 1, saved.length, "a PNG under manual/");
			StartedClient.waitFor(() -> client.getChatMessages().size() > 0
					&& client.getChatMessages().get(0).screenshotImageUrl != null, 20000);
			assertTrue(client.getChatMessages().get(0).screenshotImageUrl.startsWith(WebHost.IMAGE_URL));
		} finally {
			// Runs even when an assertion fails, so neither the rights nor the host carry over
			// into other tests.
			Client.myPrivilege = 0;
			webHost.stop();
		}
		// The fields are split on "---"; a "kill" entry creates a folder, named by its second
		// field, under the kills folder.
		packet(ServerPackets.SCREENSHOT, b -> b.writeString("kill---shooter---bob---1"));
		assertTrue(new File(Screenshots.SCREENSHOT_FOLDER_KILLS, "shooter").isDirectory());
	}

	@Test
	void overlayMinimizeButtonsHideAndRestore() {
		Client client = StartedClient.get();
		// Each pair is an overlay's interface id and its minimize button; the overlay's child at
		// index 1 is the part checked for hiding.
		int[][] overlays = { { 28120, 28130 }, { 28000, 28013 }, { 28020, 28032 } };
		for (int[] overlay : overlays) {
			// Looked up before clicking, so the same component is checked after both clicks.
			RSInterface first = RSInterface.interfaceCache[RSInterface.interfaceCache[overlay[0]].children[1]];
			client.buttonClicked(overlay[1]);
			assertTrue(first.isHidden, overlay[0] + " minimized");
			client.buttonClicked(overlay[1]);
			assertFalse(first.isHidden, overlay[0] + " restored");
		}
		int width = RSInterface.interfaceCache[34491].width;
		// A longer points text resizes box 34491 to fit, so its width differs from before.
		packet(ServerPackets.SET_TEXT, b -> { b.writeUnsignedShort(34497); b.writeString("1,234,567,890 points"); });
		assertNotEquals(width, RSInterface.interfaceCache[34491].width, "the raid points box fits its texts");
		// Entries are comma-separated and their fields colon-separated. The second entry's name
		// lands at 23010 + 4, and the orb at 23020 has no entry, so it is hidden.
		packet(ServerPackets.TOB_ORBS, b -> b.writeString("Maiden:1:100,Bloat:2:50"));
		assertEquals("Bloat", RSInterface.interfaceCache[23010 + 4].defaultText);
		assertTrue(RSInterface.interfaceCache[23020].isHidden, "an orb without an entry is hidden");
	}

	@Test
	void fortyFastInventorySwitchesAreReported() throws Exception {
		Client client = StartedClient.get();
		RSInterface inventory = RSInterface.interfaceCache[3214];
		// Saved so that finally can put back whatever the test writes into the inventory.
		int[] items = inventory.inventoryItemId.clone();
		InterfaceInput.Option[] slots = new InterfaceInput.Option[2];
		try {
			InterfaceInputTest.onGameThread(() -> {
				client.buffer = new Buffer(new byte[4000]);
				// Both slots hold item 4151, stored as id + 1.
				inventory.inventoryItemId[0] = inventory.inventoryItemId[1] = 4151 + 1;
				client.tabInterfaceIDs[3] = 3213;
				client.tabID = 3;
				// Drawing fills InterfaceDrawer.drawn, which gives the grid's screen position for
				// the clicks below.
				client.drawGameScreen();
				InterfaceDrawer.Drawn grid = InterfaceDrawer.drawn.stream().filter(d -> d.rsi.id == 3214).findFirst().get();
				for (int slot = 0; slot < 2; slot++)
					slots[slot] = client.interfaceInput.optionsAt(grid.x + slot * 42 + 16, grid.y + 16).get(0);
				// The first switch's time since an unknown last click may count or not.
				client.interfaceInput.run(slots[1]);
			});
			// The pause separates the timed run below from the first switch.
			Thread.sleep(100);
			InterfaceInputTest.onGameThread(() -> {
				// The clicks alternate between slots 0 and 1, and 38 of these switches stay below
				// the report.
				for (int click = 0; click < 38; click++)
					client.interfaceInput.run(slots[click % 2]);
				assertFalse(sentText(client).contains("::ahk-"), "38 fast switches at most: no report");
				// These four runs push the count past the limit. A single "::ahk-" line with ten
				// colon-separated numbers is then sent, once.
				client.interfaceInput.run(slots[0]);
				client.interfaceInput.run(slots[0]);
				client.interfaceInput.run(slots[1]);
				client.interfaceInput.run(slots[0]);
				String sent = sentText(client);
				assertTrue(sent.matches("(?s).*::ahk-(\\d+:){9}\\d+\n.*"), "the ten fastest switches");
				assertEquals(sent.indexOf("::ahk-"), sent.lastIndexOf("::ahk-"));
			});
		} finally {
			// Restores the inventory even on failure and drops the buffer the test installed.
			System.arraycopy(items, 0, inventory.inventoryItemId, 0, items.length);
			client.buffer = null;
		}
	}

	private static String sentText(Client client) {
		// ISO-8859-1 maps each byte to exactly one char, so the text lines up with the bytes
		// written up to currentOffset.
		return new String(client.buffer.buffer, 0, client.buffer.currentOffset, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	@Test
	void spellsLightUpByTheRunesHeldAndAClickSendsTheSpell() throws Exception {
		Client client = StartedClient.get();
		RSInterface inventory = RSInterface.interfaceCache[3214];
		int[] items = inventory.inventoryItemId.clone();
		int[] amounts = inventory.inventoryAmounts.clone();
		// Stat 6 is saved so that finally can restore it after it is set to 99.
		int level = Client.getClient().currentStats[6];
		// The inventory is emptied first, so only the two slots set below count toward the runes.
		java.util.Arrays.fill(inventory.inventoryItemId, 0);
		try {
			RSInterface surge = RSInterface.interfaceCache[RSInterface.interfaceCache[12424].children[Spellbook
					.getIndex("wind surge")]];
			Client.getClient().currentStats[6] = 99;
			// Seven of item 4695 and one of item 21880, each stored as id + 1; per the assertion's
			// message, the first counts as air runes.
			inventory.inventoryItemId[0] = 4695 + 1;
			inventory.inventoryAmounts[0] = 7;
			inventory.inventoryItemId[1] = 21880 + 1;
			inventory.inventoryAmounts[1] = 1;
			assertTrue(InterfaceDrawer.isSelected(surge), "mist runes count as air runes");
			// With six, the spell is one rune short and isSelected turns false.
			inventory.inventoryAmounts[0] = 6;
			assertFalse(InterfaceDrawer.isSelected(surge), "one air rune short");

			InterfaceInputTest.onGameThread(() -> {
				client.buffer = new Buffer(new byte[64]);
				client.tabInterfaceIDs[6] = 1151;
				client.tabID = 6;
				client.drawGameScreen();
				InterfaceDrawer.Drawn spell = InterfaceDrawer.drawn.stream().filter(d -> d.rsi == surge).findFirst().get();
				// A left click two pixels inside the spell sends opcode 185, followed by the spell
				// component's id.
				client.interfaceInput.leftClick(spell.x + 2, spell.y + 2);
				Buffer frame = InterfaceInputTest.sent(client);
				assertEquals(185, frame.readUnsignedByte());
				assertEquals(surge.id, frame.readUnsignedShort());
				client.buffer = null;
			});
		} finally {
			System.arraycopy(items, 0, inventory.inventoryItemId, 0, items.length);
			System.arraycopy(amounts, 0, inventory.inventoryAmounts, 0, amounts.length);
			Client.getClient().currentStats[6] = level;
		}
	}
}
