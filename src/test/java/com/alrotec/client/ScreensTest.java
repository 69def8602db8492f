/*
 * Drives screens that have their own logic through the same entry points the running client uses.
 * A fresh 512-byte client.buffer is installed before each test and dropped after it. sent hands
 * back what was written and starts a new buffer, so each read begins at the frames of the latest
 * step. Typed keys go through InterfaceInputTest on the game thread, while packets and clicks run
 * on the test thread.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.interfaces.MysteryBoxHelper;
import com.alrotec.client.interfaces.SlayerInterface;
import com.alrotec.client.interfaces.SpectateInterface;
import com.alrotec.client.interfaces.price_estimate.PriceEstimatesInterface;
import com.alrotec.client.interfaces.server_events.TimeOfDay;
import com.alrotec.client.net.ServerPackets;

import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The screens with their own logic, driven as the client drives them: server packets through
 * ServerPackets.handle, clicks through buttonClicked, dialogs through the handler the dialog
 * calls. The frames they send land in client.buffer.
 */
class ScreensTest {

	Client client;

	@BeforeEach
	void start() {
		client = StartedClient.get();
		client.buffer = new Buffer(new byte[512]);
	}

	@AfterEach
	void stop() {
		client.buffer = null;
	}

	void packet(int opcode, Consumer<Buffer> fields) {
		// 8192 bytes leave room for long bodies such as the twenty-item mystery box list.
		Buffer out = new Buffer(new byte[8192]);
		fields.accept(out);
		ServerPackets.handle(client, opcode, new Buffer(out.buffer), out.currentOffset);
	}

	/**
	 * The frames sent since the last call, and a fresh buffer.
	 */
	Buffer sent() {
		// Wraps the whole array from offset 0, so reading starts at the first frame written since
		// the last call.
		Buffer frames = new Buffer(client.buffer.buffer);
		client.buffer = new Buffer(new byte[512]);
		return frames;
	}

	/**
	 * Keys typed, as the game thread takes them.
	 */
	void type(String keys) throws Exception {
		// Blocks until the game thread has handled the keys.
		InterfaceInputTest.onGameThread(() -> InterfaceInputTest.type(client, keys));
	}

	static RSInterface rsi(int id) {
		return RSInterface.interfaceCache[id];
	}

	void makeX(String title, int... items) {
		packet(ServerPackets.MAKE_X, b -> {
			b.writeString(title);
			b.writeUnsignedByte(items.length);
			for (int item : items) {
				// Each item id is followed by the short 150.
				b.writeUnsignedShort(item);
				b.writeUnsignedShort(150);
			}
		});
	}

	/**
	 * Packet 123's amount and item, little-endian shorts (the amount's low byte plus 128).
	 */
	int[] makeFrame() {
		Buffer frame = sent();
		assertEquals(123, frame.readUnsignedByte());
		// The amount's low byte was written with 128 added, so 128 is taken off and the result
		// masked to a byte: 27 arrives as 155, and 155 - 128 gives 27. The high byte is shifted
		// above it.
		int amount = (frame.readUnsignedByte() - 128 & 0xff) + (frame.readUnsignedByte() << 8);
		// The item id is a little-endian short, low byte first.
		return new int[] { amount, frame.readUnsignedByte() + (frame.readUnsignedByte() << 8) };
	}

	@Test
	void makeXSendsTheChosenAmountAndItem() throws Exception {
		makeX("Four", 995, 1038, 1050, 2399);
		// The second MAKE_X replaces the first. It shows two slots and hides the two extra slots
		// left over from the four-item screen.
		makeX("Which one?", 4151, 1038);
		assertEquals(37500, client.openDialogID);
		assertEquals("Which one?", rsi(37501).defaultText);
		assertTrue(rsi(37548).isHidden && rsi(37552).isHidden, "the slots of the earlier items are hidden");
		// 37516 picks an amount of 10; then 37540, the first item's slot, sends the frame.
		client.buttonClicked(37516);
		client.buttonClicked(37540);
		assertArrayEquals(new int[] { 10, 4151 }, makeFrame());

		// 37519 is the X amount. The typed 27 is then sent with the second item, through 37544.
		client.buttonClicked(37519);
		assertEquals(1, client.getInputDialogState(), "X asks for the amount");
		type("27\n");
		client.buttonClicked(37544);
		assertArrayEquals(new int[] { 27, 1038 }, makeFrame());
	}

	@Test
	void mysteryBoxSpinsAndStopsOnTheReward() {
		packet(ServerPackets.OPEN_INTERFACE, b -> b.writeUnsignedShort(33000));
		assertTrue(rsi(33030).isHidden, "the prize is hidden on open");
		packet(ServerPackets.MYSTERY_BOX_ITEMS, b -> {
			// Twenty items, ids 1000 to 1019, each followed by the int (k + 1) * 100.
			b.writeUnsignedShort(20);
			for (int k = 0; k < 20; k++) {
				b.writeUnsignedShort(1000 + k);
				b.writeInt((k + 1) * 100);
			}
		});
		for (int reward : new int[] { 13, 0, 19 }) {
			packet(ServerPackets.MYSTERY_BOX_SPIN, b -> b.writeUnsignedShort(reward));
			// The strip's X before spinning; each cycle's move is measured from the previous
			// reading.
			int lastX = rsi(33010).childX[0];
			// Starting at 47 lets the first cycle move by up to 48 without failing the slowdown
			// check.
			int lastMove = 47;
			for (int cycle = 0; rsi(33030).isHidden && cycle < 5000; cycle++) {
				client.processGame();
				// Moves are taken modulo 920, twenty slots of 46 pixels, so a wrap of the strip
				// counts as a short forward step.
				int move = Math.floorMod(lastX - rsi(33010).childX[0], 46 * 20);
				lastX = rsi(33010).childX[0];
				assertTrue(move <= lastMove + 1, "the strip never speeds up");
				lastMove = move;
			}
			assertFalse(rsi(33030).isHidden, "the prize is shown when the strip stops");
			// The last move measured is 0, so the strip had come to rest when the prize showed.
			assertEquals(0, lastMove);
			// The padding plus 223, divided into 46-pixel slots and taken modulo 20, is the slot
			// under the marker. For reward 13 that sum lies between 598 and 643, modulo 920.
			assertEquals(reward, (MysteryBoxHelper.currentXPadding + 223) / 46 % 20, "the marker is on the reward");
			Buffer frame = sent();
			// The first frame since the previous read is opcode 185 with 11.
			assertEquals(185, frame.readUnsignedByte());
			assertEquals(11, frame.readUnsignedShort());
			client.buttonClicked(33031);
			assertTrue(rsi(33030).isHidden, "claiming hides the prize");
		}
		// The strip back where it was built, for the tests of the interfaces as built.
		rsi(33010).childX = rsi(33010).originalChildX.clone();
	}

	@Test
	void aConfirmedSlayerUnlockSendsItsCommand() {
		// 38811 and then 38880 open the confirm panel for the unlock shown as "LIKE A BOSS".
		client.buttonClicked(38811);
		client.buttonClicked(38880);
		assertFalse(rsi(39250).isHidden, "the confirm panel shows");
		assertEquals("LIKE A BOSS", rsi(39253).defaultText);
		client.buttonClicked(39266);
		Buffer frame = sent();
		assertEquals(103, frame.readUnsignedByte());
		// The byte between the opcode and the string is skipped.
		frame.readUnsignedByte();
		assertEquals("sl:confirm:like_a_boss", frame.readString());
		// isRequesting is set while the confirm is out.
		assertTrue(SlayerInterface.isRequesting);
		// Body: a count of 1 and the unlocked key, which matches the key the confirm sent.
		packet(ServerPackets.SLAYER_UNLOCKS, b -> {
			b.writeUnsignedByte(1);
			b.writeString("like_a_boss");
		});
		assertTrue(rsi(39250).isHidden, "the answer closes the confirm panel");
		assertFalse(rsi(38950).isHidden, "and shows the tab again");
		assertEquals(1, rsi(38889).currentImage, "its check is ticked");

		// The text after " x " is upper-cased for the panel title, so "79 x Hellhounds" gives
		// "HELLHOUNDS".
		rsi(39157).defaultText = "79 x Hellhounds";
		client.buttonClicked(39162);
		assertEquals("HELLHOUNDS", rsi(39252).defaultText, "the task's name after \" x \"");
		// 39262 closes the panel.
		client.buttonClicked(39262);
		assertTrue(rsi(39250).isHidden);
	}

	@Test
	void aPriceSearchListsTheMatchingItems() throws Exception {
		// Body: the container id, an item count, then each item's id and an int price.
		packet(ServerPackets.SET_ITEMS, b -> {
			b.writeUnsignedShort(34200);
			b.writeUnsignedShort(2);
			b.writeUnsignedShort(4151);
			b.writeInt(5000);
			b.writeUnsignedShort(1038);
			b.writeInt(90000);
		});
		packet(ServerPackets.SET_ITEMS, b -> {
			b.writeUnsignedShort(34201);
			b.writeUnsignedShort(1);
			b.writeUnsignedShort(1050);
			b.writeInt(70000);
		});
		packet(ServerPackets.OPEN_INTERFACE, b -> b.writeUnsignedShort(34000));
		assertFalse(rsi(34200).isHidden, "the first category shows on open");
		client.buttonClicked(34030);
		assertEquals(34, client.getInputDialogState(), "the search asks for the name");
		type("hat");
		// Hits are stored as id + 1: 1038 lands as 1039 in slot 5 and 1050 as 1051 in slot 15,
		// with a title row between them.
		int[] slots = rsi(34225).inventoryItemId;
		assertEquals(1039, slots[5]);
		assertEquals(1051, slots[15], "each category's hits start a row under its title");
		// The whip's name lacks "hat", so 4152 never appears.
		assertFalse(java.util.Arrays.stream(slots).anyMatch(slot -> slot == 4152), "the whip is not listed");

		// 34104 ends the search and shows category 34201, lighting its own button and unlighting
		// 34102.
		client.buttonClicked(34104);
		assertFalse(PriceEstimatesInterface.isSearching);
		assertFalse(rsi(34201).isHidden);
		assertEquals(1, ((ButtonWithHover) rsi(34104)).currentButtonImage, "the category picked is the one lit");
		assertEquals(0, ((ButtonWithHover) rsi(34102)).currentButtonImage);
	}

	@Test
	void anItemSearchFindsItemsByName() throws Exception {
		// Mode 0 opens the item search at 32100.
		packet(ServerPackets.ITEM_SEARCH, b -> b.writeUnsignedByte(0));
		assertEquals(32100, client.openDialogID);
		int row = resultRow("whip", 4151);
		assertTrue(rsi(32101).defaultText.endsWith("whip*</col>"), "the prompt shows the query");
		// Rows are 5 ids apart from 32130: offset 0 is the clickable row, + 1 its item slot stored
		// as id + 1, and + 4 its name.
		assertEquals("Abyssal whip", rsi(32134 + row * 5).defaultText);
		assertEquals(4152, rsi(32131 + row * 5).inventoryItemId[0]);
		int results = client.getItemSearchInterface().getItemsFoundFromSearchQuery().size();
		// The first row past the results is hidden.
		assertTrue(rsi(32130 + results * 5).isHidden, "the rows past the results are hidden");
		client.buttonClicked(32130 + row * 5);
		Buffer frame = sent();
		// Opcode 209, then the mode byte, the item id and an amount of 1.
		assertEquals(209, frame.readUnsignedByte());
		assertEquals(0, frame.readUnsignedByte());
		assertEquals(4151, frame.readInt());
		assertEquals(1, frame.readInt());

		// Mode 2 opens a fresh search; its clicks send mode 2, which the message ties to adding
		// the item to a kit.
		packet(ServerPackets.ITEM_SEARCH, b -> b.writeUnsignedByte(2));
		assertFalse(rsi(32101).defaultText.contains("whip"), "a new search starts empty");
		client.buttonClicked(32130 + resultRow("partyhat", 1038) * 5);
		frame = sent();
		// Skips the opcode so the mode byte is read next.
		frame.currentOffset = 1;
		assertEquals(2, frame.readUnsignedByte(), "a kit search adds the item to the kit");
		assertEquals(1038, frame.readInt());
	}

	/**
	 * Types the query into the item search; the row that lists item.
	 */
	int resultRow(String query, int item) throws Exception {
		// Typed without Enter, so the results are read as they stand after the keys.
		type(query);
		java.util.List<com.alrotec.client.misc.MiscObjects.ItemData> found = client.getItemSearchInterface()
				.getItemsFoundFromSearchQuery();
		for (int row = 0; row < found.size(); row++)
			if (found.get(row).getId() == item)
				return row;
		throw new AssertionError(item + " not found in " + found.size() + " results");
	}

	void fight(String one, String two) {
		packet(ServerPackets.SPECTATE_ADD, b -> {
			// Six fields: the two names, then "5", "10", "0" and "0".
			for (String field : new String[] { one, two, "5", "10", "0", "0" })
				b.writeString(field);
		});
	}

	@Test
	void aSpectateSearchNarrowsTheRows() throws Exception {
		SpectateInterface.spectateFights.clear();
		fight("Alice", "Bob");
		fight("Carol", "Dave");
		packet(ServerPackets.OPEN_INTERFACE, b -> b.writeUnsignedShort(34500));
		// Rows are 10 ids apart: 34602 and 34612 hold the first names of rows one and two. 34629
		// belongs to a third row, which is hidden with only two fights.
		assertEquals("Carol", rsi(34612).defaultText);
		assertFalse(rsi(34619).isHidden);
		assertTrue(rsi(34629).isHidden);
		client.buttonClicked(34508);
		assertEquals(36, client.getInputDialogState());
		// "dav" matches Dave, so Carol's fight moves to the first row and the second row is
		// hidden.
		type("dav");
		assertEquals("Carol", rsi(34602).defaultText);
		assertTrue(rsi(34619).isHidden, "only the matching fight has a row");
		// A damage update for Dave puts the third field, "34", into 34608 and applies the filter
		// again.
		packet(ServerPackets.SPECTATE_DAMAGE, b -> {
			b.writeString("Dave");
			b.writeString("12");
			b.writeString("34");
		});
		assertEquals("34", rsi(34608).defaultText);
		assertTrue(rsi(34619).isHidden, "the search still holds after the server's change");
		// 34609 sends the row's fight with opcode 103 as "spectate:" followed by its first name.
		client.buttonClicked(34609);
		Buffer frame = sent();
		assertEquals(103, frame.readUnsignedByte());
		frame.readUnsignedByte();
		assertEquals("spectate:Carol", frame.readString());
	}

	@Test
	void anEventFilterHidesItsEvents() {
		// Day 3 at 14:30, in the same order setServerTime takes below.
		packet(ServerPackets.SERVER_TIME, b -> {
			for (int value : new int[] { 3, 14, 30, 0 })
				b.writeUnsignedByte(value);
		});
		// Two events: the "*" entry on day 3 at 14:45, shown with a name and image tag, and Big
		// Tourney on day 1 at 16:00.
		packet(ServerPackets.SERVER_EVENTS, b -> {
			b.writeUnsignedByte(2);
			b.writeString("*");
			b.writeUnsignedByte(3);
			b.writeUnsignedByte(14);
			b.writeUnsignedByte(45);
			b.writeString("Big Tourney");
			b.writeUnsignedByte(1);
			b.writeUnsignedByte(16);
			b.writeUnsignedByte(0);
		});
		assertEquals("<img=143> Shooting Star (14:45)", rsi(19901).defaultText);
		assertEquals("Big Tourney (16:00)", rsi(19902).defaultText);
		// 19818 filters out the first event's type. Big Tourney moves up to 19901 and 19902 is
		// hidden; a second click undoes this.
		client.buttonClicked(19818);
		assertEquals("Big Tourney (16:00)", rsi(19901).defaultText, "the filtered type's events are gone");
		assertTrue(rsi(19902).isHidden);
		assertEquals(1, rsi(19818).currentImage);
		client.buttonClicked(19818);
		assertEquals(0, rsi(19818).currentImage);
		assertFalse(rsi(19902).isHidden);

		// 14:50 is after the 14:45 event on the same day, so the refresh strikes that event
		// through.
		TimeOfDay.setServerTime(3, 14, 50, 0);
		client.refreshEventsOnTheMinute();
		assertTrue(rsi(19901).defaultText.startsWith("<str>"), "an event passed is struck through");
		// After the refresh, 19902 is the second event, and a click on it sends event id 1 with
		// opcode 185.
		client.buttonClicked(19902);
		Buffer frame = sent();
		assertEquals(185, frame.readUnsignedByte());
		assertEquals(1, frame.readUnsignedShort(), "an event click sends its event id");
	}

	@Test
	void aGiveawaySpinEndsOnAWinner() throws Exception {
		// 42605 switches tabs: 42650 hides, 42900 shows and the button is lit.
		client.buttonClicked(42605);
		assertTrue(rsi(42650).isHidden);
		assertFalse(rsi(42900).isHidden);
		assertEquals(1, ((ButtonWithHover) rsi(42605)).currentButtonImage);

		// Body: the entrant count and names, then a count and the winner's name, followed by an
		// item name, its id and two ints.
		packet(ServerPackets.GIVEAWAY_SPIN, b -> {
			b.writeUnsignedByte(3);
			for (String name : new String[] { "amy", "ben", "cat" })
				b.writeString(name);
			b.writeUnsignedByte(1);
			b.writeString("ben");
			b.writeString("Abyssal whip");
			b.writeUnsignedShort(4151);
			b.writeInt(1);
			b.writeInt(5000);
		});
		client.buttonClicked(43518);
		// 700 cycles let the spin finish and show the winner.
		for (int cycle = 0; cycle < 700; cycle++)
			client.processGame();
		assertEquals("@yel@ben", rsi(43516).defaultText);
		// The prize item is stored as id + 1.
		assertEquals(4152, rsi(43514).inventoryItemId[0]);
		// Both are made visible first, so that Close's hiding can be seen.
		rsi(43510).isHidden = rsi(42612).isHidden = false;
		client.buttonClicked(43513);
		assertTrue(rsi(43510).isHidden && rsi(42612).isHidden, "Close hides the modal and its backdrop");

		// A 4x4 PNG in a temp file gives ONLINE_IMAGE a local URI to load.
		java.io.File picture = java.io.File.createTempFile("giveaway", ".png");
		picture.deleteOnExit();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB),
				"png", picture);
		packet(ServerPackets.ONLINE_IMAGE, b -> {
			b.writeUnsignedShort(42662);
			b.writeString(picture.toURI().toString());
		});
		int[] pixels = ((com.alrotec.client.cache.graphics.types.OnlineImage) rsi(42662)).onlineSprite.myPixels;
		// The image loads off the test thread, so the test polls until the first pixel is filled.
		StartedClient.waitFor(() -> pixels[0] != 0, 10_000);
	}

	@Test
	void theItemMakerChangesAColourAndTheModelEditorItsValues() throws Exception {
		// Models 200 and 204 must have loaded before the checks below.
		StartedClient.waitFor(() -> com.alrotec.client.entity.model.Model.getModel(200) != null
				&& com.alrotec.client.entity.model.Model.getModel(204) != null, 10_000);
		// 48005 asks for an item id in dialog state 49.
		client.buttonClicked(48005);
		assertEquals(49, client.getInputDialogState());
		type("4151\n");
		assertEquals("Item Id: 4151 (change)", rsi(48005).defaultText);
		// 48030 asks for a new value for colour 0; 127 replaces 933.
		client.buttonClicked(48030);
		type("127\n");
		assertEquals("<col=ffffff>[0] 933 -> 127", rsi(48030).defaultText, "white, in the hex of its tag");
		assertTrue(rsi(48031).defaultText.endsWith("[1] 5231 -> 5231"), "the worn model's colours, then the item's");
		// 48008 is clicked before the model editor opens.
		client.buttonClicked(48008);

		// The model editor opens on model 200.
		packet(ServerPackets.OPEN_INTERFACE, b -> b.writeUnsignedShort(37000));
		assertEquals("@or2@Model Id: @or1@200", rsi(37006).defaultText);
		// After 37029 and then 37016, the zoom reads 2010 and Rot-X stays at 0, since rotations do
		// not go below 0.
		client.buttonClicked(37029);
		client.buttonClicked(37016);
		assertEquals("@or2@Model Zoom: @or1@2010", rsi(37007).defaultText);
		assertEquals("@or2@Model Rot-X: @or1@0", rsi(37008).defaultText, "rotations stay at 0 and up");
	}
}
