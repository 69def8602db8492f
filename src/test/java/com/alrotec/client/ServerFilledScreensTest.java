/*
 * Drives the started client through screens the server opens and fills. packet() encodes fields
 * the way the server would and hands them to ServerPackets.handle, and click() presses buttons
 * through Client.buttonClicked. buttonsSent() reads back the frames the client wrote into a buffer
 * that each test installs. Every test first checks which panels are hidden and which images are
 * set, then checks the exact list of buttons that went out, in order. The Client and
 * RSInterface.interfaceCache are shared by all tests in the JVM, so a screen's state can carry
 * from one test to the next.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.types.ButtonWithHover;
import com.alrotec.client.cache.graphics.types.InterfaceImage;
import com.alrotec.client.interfaces.AntiBotInterface;
import com.alrotec.client.interfaces.clan_vault.ClanPerk;
import com.alrotec.client.net.ServerPackets;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The screens the server opens and fills: their panels swap from their own buttons,
 * and their other buttons go to the server as packet 185.
 */
class ServerFilledScreensTest {

	/**
	 * The one client from StartedClient.get(); only its buffer is replaced per test.
	 */
	private Client client;

	@BeforeEach
	void collectFrames() {
		client = StartedClient.get();
		// A fresh buffer for each test means buttonsSent() only sees this test's frames; at 3
		// bytes a frame, 256 bytes hold 85 of them.
		client.buffer = new Buffer(new byte[256]);
	}

	@AfterEach
	void stopCollecting() {
		// Puts client.buffer back to null once the test is done, as WorldTest.clickAt does after
		// reading its frames.
		client.buffer = null;
	}

	private static RSInterface rsi(int id) {
		return RSInterface.interfaceCache[id];
	}

	private static int buttonImage(int id) {
		// Throws ClassCastException unless the interface is a ButtonWithHover; these buttons keep
		// their selected state in currentButtonImage, which the tests read in place of
		// currentImage.
		return ((ButtonWithHover) rsi(id)).currentButtonImage;
	}

	/**
	 * A server packet: its opcode, then its fields as shorts ("h"), bytes ("b") or strings.
	 */
	private void packet(int opcode, Object... fields) {
		// Fields come in pairs, a tag and then its value, so an odd count fails at fields[i + 1].
		// Any tag other than "h" or "b" writes a string, which is how "s" works.
		Buffer out = new Buffer(new byte[64]);
		for (int i = 0; i < fields.length; i += 2) {
			if (fields[i].equals("h"))
				out.writeUnsignedShort((int) fields[i + 1]);
			else if (fields[i].equals("b"))
				out.writeUnsignedByte((int) fields[i + 1]);
			else
				out.writeString((String) fields[i + 1]);
		}
		// Wrapping out.buffer in a new Buffer lets the handler read from the start, and the length
		// is only the bytes written: "h", 45900, "b", 0 gives 3.
		ServerPackets.handle(client, opcode, new Buffer(out.buffer), out.currentOffset);
	}

	private void click(int... ids) {
		for (int id : ids)
			client.buttonClicked(id);
	}

	/**
	 * The buttons of the 185 frames the client has sent.
	 */
	private List<Integer> buttonsSent() {
		List<Integer> buttons = new ArrayList<>();
		byte[] frames = client.buffer.buffer;
		// Each frame is 3 bytes, the opcode and then the button as a big-endian short. The & 0xff
		// undoes byte sign extension: 45461 is sent as 0xB1, 0x95, and (177 << 8) + 149 = 45461.
		for (int offset = 0; offset < client.buffer.currentOffset; offset += 3) {
			// Any other opcode fails here, since a frame of another length would throw every later
			// offset out of line.
			assertEquals(185, frames[offset] & 0xff);
			buttons.add(((frames[offset + 1] & 0xff) << 8) + (frames[offset + 2] & 0xff));
		}
		return buttons;
	}

	@Test
	void tradingPostClosesItsSellPanelAndSendsSortsAndButtons() {
		packet(ServerPackets.OPEN_INTERFACE, "h", 45000);
		packet(ServerPackets.SET_HIDDEN, "h", 45900, "b", 0);
		// 45906 only closes the panel on the client; it is absent from the frames checked below.
		click(45906);
		assertTrue(rsi(45900).isHidden, "a click beside the sell panel closes it");

		// The sort button cycles its image 0, 1, 2, and picking another sort puts it back to 0.
		// Every sort click is still sent.
		click(45461);
		assertEquals(1, rsi(45461).currentImage);
		click(45461);
		assertEquals(2, rsi(45461).currentImage, "a second click turns the order");
		click(45460, 45448, 45052);
		assertEquals(0, rsi(45461).currentImage, "one sort at a time");
		assertEquals(1, rsi(45460).currentImage);
		assertEquals(1, rsi(45448).currentImage);
		assertEquals(List.of(45461, 45461, 45460, 45448, 45052), buttonsSent());
	}

	@Test
	void blackjackShowsCardsRulesAndInsuranceAndClearsForANewGame() {
		assertTrue(rsi(33621).isHidden, "the side panel starts on betting");
		assertFalse(rsi(33610).isHidden);
		// Insurance 1 swaps the side panel from 33610 to 33621, and 0 swaps it back before the
		// card checks.
		packet(ServerPackets.BLACKJACK_INSURANCE, "b", 1);
		assertFalse(rsi(33621).isHidden);
		assertTrue(rsi(33610).isHidden);
		packet(ServerPackets.BLACKJACK_INSURANCE, "b", 0);

		packet(ServerPackets.SET_HIDDEN, "h", 30834, "b", 0);
		packet(ServerPackets.SET_IMAGE, "h", 30834, "b", 14);
		assertEquals(14, ((InterfaceImage) rsi(30834)).currentSpriteId);
		click(30816);
		assertFalse(rsi(30920).isHidden || rsi(30900).isHidden, "Rules shows the rules panel");
		// 30902 closes the rules and 30815 toggles the background; the second 30815 below restores
		// it. None of these reach the server.
		click(30902, 30815);
		assertTrue(rsi(30920).isHidden && rsi(30900).isHidden);
		assertTrue(rsi(30801).isHidden && !rsi(30817).isHidden, "the see-through background");
		click(30815);

		// A new game must hide the card and put its sprite back to 0, whatever the last hand set.
		packet(ServerPackets.BLACKJACK_NEW_GAME);
		assertTrue(rsi(30834).isHidden);
		assertEquals(0, ((InterfaceImage) rsi(30834)).currentSpriteId);
		click(33610);
		assertEquals(List.of(33610), buttonsSent());
	}

	@Test
	void clanScreensSwapTheirPanelsAndMarkPerks() {
		click(20207);
		assertTrue(rsi(20250).isHidden && !rsi(20400).isHidden && rsi(20500).isHidden);
		assertEquals(1, buttonImage(20207));
		assertEquals(0, buttonImage(20206));
		assertEquals("Earning Points", rsi(20402).defaultText);
		assertEquals(20601, rsi(20600).children[0], "the teams' background under their rows");
		RSInterface members = rsi(20670);
		// The y of the child four places from the end; that row plus 20 pixels must lie within
		// scrollMax, or the last member would be out of reach.
		int lastRowY = members.childY[members.children.length - 4];
		assertTrue(lastRowY + 20 <= members.scrollMax, "the last member row in reach");

		assertTrue(rsi(21750).isHidden && rsi(21910).isHidden, "the winners list starts uncovered");
		// Button 21934; it both uncovers the two panels and goes out as a frame.
		click(21916 + 6 * 3);
		assertFalse(rsi(21750).isHidden || rsi(21910).isHidden);
		click(21752, 31554, 22305);
		assertTrue(rsi(21750).isHidden && rsi(21910).isHidden);
		assertTrue(!rsi(31570).isHidden && rsi(31670).isHidden, "the vault in place of the perks");
		assertTrue(rsi(22320).isHidden && !rsi(22560).isHidden && rsi(22600).isHidden);

		RSInterface card = ClanPerk.getPerkWithId(ClanPerk.HOLY.getId()).getInterfaceRelated();
		packet(ServerPackets.CLAN_PERK, "b", ClanPerk.HOLY.getId(), "b", 1);
		assertEquals(1, rsi(card.id + 3).currentImage, "the perk's card shows its tick");
		// Perk id 25 has no assertion: the packet only has to be handled without throwing.
		packet(ServerPackets.CLAN_PERK, "b", 25, "b", 1);
		click(37130);
		assertEquals(List.of(21916 + 6 * 3, 37130), buttonsSent());
	}

	@Test
	void progressScreensSwapTabsAndTakeBarWidths() {
		click(24023);
		assertTrue(rsi(24050).isHidden && !rsi(24300).isHidden && rsi(24500).isHidden);
		assertEquals(1, rsi(24023).currentImage);
		// Choosing a tab sets the image of its hover sprite as well as of the tab itself.
		assertEquals(1, rsi(24025).currentImage, "the tab's hover sprite too");
		assertEquals(0, rsi(24020).currentImage);
		packet(ServerPackets.SET_MAX_WIDTH, "h", 24070 + 20, "h", 120);
		assertEquals(120, rsi(24090).maxWidth);

		assertTrue(rsi(44800).isHidden, "the hiscores open on the first tab's list");
		click(44528);
		assertTrue(!rsi(44800).isHidden && rsi(44540).isHidden, "the personal tab shows the user panel");
		// 44541 + 2 * 4 = 44549, the entry that shows up in the frames below.
		click(44525, 44541 + 2 * 4);
		assertTrue(rsi(44800).isHidden && !rsi(44540).isHidden && !rsi(44620).isHidden);
		assertEquals(1, buttonImage(44525));
		// 24070 + 13 = 24083, which is also sent.
		click(24070 + 13, 21405);
		assertEquals(List.of(44528, 44525, 44549, 24083, 21405), buttonsSent());
	}

	@Test
	void otherScreensTakeTheirPictureOverlaysAndChoices() {
		// The tag "s" falls through to writeString, so this packet carries one string.
		packet(ServerPackets.ANTI_BOT_PICTURE, "s", "AntiBot/item 3");
		assertNotNull(AntiBotInterface.ANTI_BOT_SPRITE);
		assertEquals(AntiBotInterface.ANTI_BOT_SPRITE, AntiBotInterface.getAntiBotSprite().sprite1);

		click(25206);
		assertFalse(rsi(25245).isHidden, "Discard asks first");
		click(25252);
		assertTrue(rsi(25245).isHidden);

		// Only 28315 is sent; 28304 stays on the client.
		click(28315, 28304);
		click(27160);
		assertEquals(1, rsi(27175).currentImage);
		assertEquals(0, rsi(27157).currentImage);
		// Only 26612 is sent. 26656 swaps the character for the kit's items.
		click(26656, 26612);
		assertTrue(rsi(26659).isHidden && !rsi(26663).isHidden, "the kit's items in place of the character");
		assertEquals(1, buttonImage(26612));
		assertEquals(0, buttonImage(26608));
		assertNotNull(rsi(33774), "the item lists' row backgrounds are built");
		assertEquals(List.of(28315, 26612), buttonsSent());
	}
}
