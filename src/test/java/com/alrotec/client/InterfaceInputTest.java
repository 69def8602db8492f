/*
 * Tests drive the client's interface input on the game thread. Each test borrows the started
 * client, swaps in a fresh 64-byte outgoing buffer, opens a screen and draws the game screen so
 * InterfaceDrawer records where components landed. It then clicks or types at those positions and
 * reads back the bytes the client wrote. onGameThread runs each body as a scheduled task and hands
 * its failure back to the test thread, while the finally blocks reset the buffer and open screen
 * so no state leaks into later tests.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.draw.InterfaceDrawer;
import com.alrotec.client.draw.InterfaceDrawer.Drawn;
import com.alrotec.client.interfaces.MakeXInterface;
import com.alrotec.client.interfaces.chat.ChatBoxConfig;
import com.alrotec.client.misc.tasks.Task;
import com.alrotec.client.net.ServerPackets;

import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Clicks, menus and dialogs on screens drawn the way the game screen draws them, run on the game
 * thread.
 */
public class InterfaceInputTest {

	/**
	 * Blocks the test thread until the scheduled task has run; a Throwable from the action
	 * completes the future exceptionally so get rethrows it wrapped in ExecutionException, and a
	 * task that never runs fails the test with a TimeoutException after 20 seconds.
	 */
	public static void onGameThread(Runnable action) throws Exception {
		CompletableFuture<Void> done = new CompletableFuture<>();
		Client.getTaskScheduler().schedule(new Task() {
			@Override
			protected void execute() {
				try {
					action.run();
					done.complete(null);
				} catch (Throwable t) {
					done.completeExceptionally(t);
				}
			}
		});
		done.get(20, TimeUnit.SECONDS);
	}

	/**
	 * Opens the screen, draws the game screen and gives where component id was drawn.
	 */
	static Drawn open(Client client, int screen, int id) {
		Client.openInterfaceID = screen;
		// Drawing is what fills InterfaceDrawer.drawn, so component positions are only known after
		// this call.
		client.drawGameScreen();
		for (Drawn d : InterfaceDrawer.drawn)
			if (d.rsi.id == id)
				return d;
		throw new AssertionError(id + " not drawn");
	}

	static Buffer sent(Client client) {
		// Copies only the bytes up to currentOffset, so the returned Buffer reads exactly what the
		// client wrote since the buffer was replaced.
		return new Buffer(java.util.Arrays.copyOf(client.buffer.buffer, client.buffer.currentOffset));
	}

	@Test
	void aGridSlotListsItsItemsActionsAndALeftClickSendsTheFirst() throws Exception {
		Client client = StartedClient.get();
		onGameThread(() -> {
			try {
				// With a fresh buffer, an offset of 0 means nothing has been sent yet.
				client.buffer = new Buffer(new byte[64]);
				// Slot contents are stored one above the item id: 4152 here comes back as 4151 in
				// the packet below.
				RSInterface.interfaceCache[41705].inventoryItemId[1] = 4151 + 1;
				Drawn runes = open(client, 41700, 41705);
				// Stepping 32 plus 17 from the grid's left edge reaches slot 1, the slot filled
				// above, and the extra 16 on each axis aims inside it.
				int x = runes.x + 32 + 17 + 16, y = runes.y + 16;
				List<String> options = client.interfaceInput.optionsAt(x, y).stream().map(o -> o.text)
						.collect(Collectors.toList());
				assertEquals(List.of("Withdraw-1 @lre@Abyssal whip", "Withdraw-25 @lre@Abyssal whip",
						"Withdraw-All @lre@Abyssal whip", "Withdraw-X @lre@Abyssal whip", "Examine @lre@Abyssal whip"), options);
				assertTrue(client.interfaceInput.optionsAt(runes.x + 40, y).isEmpty(), "the padding between slots");

				client.interfaceInput.leftClick(x, y);
				Buffer frame = sent(client);
				// The frame reads as opcode 146, the action index byte, then shorts for slot 1,
				// the grid id 41705 and item 4151.
				assertEquals(146, frame.readUnsignedByte());
				assertEquals(0, frame.readUnsignedByte(), "the first action");
				assertEquals(1, frame.readUnsignedShort());
				assertEquals(41705, frame.readUnsignedShort());
				assertEquals(4151, frame.readUnsignedShort());
			} finally {
				client.buffer = null;
				Client.openInterfaceID = -1;
			}
		});
	}

	@Test
	void aHandlersButtonRunsItsHandlerAnotherSendsItsIdAndCloseCloses() throws Exception {
		Client client = StartedClient.get();
		onGameThread(() -> {
			try {
				client.buffer = new Buffer(new byte[64]);
				// The starting toggle state is recorded so the check below holds whichever way it
				// began.
				boolean shown = ChatBoxConfig.DONATOR_ICONS.isChatEnabled();
				ChatBoxConfig.openInterface();
				// openInterface sets Client.openInterfaceID itself, so open reuses that id rather
				// than naming the screen.
				Drawn filter = open(client, Client.openInterfaceID, ChatBoxConfig.DONATOR_ICONS.getButtonId());
				client.interfaceInput.leftClick(filter.x + 5, filter.y + 5);
				assertNotEquals(shown, ChatBoxConfig.DONATOR_ICONS.isChatEnabled());
				assertEquals(0, client.buffer.currentOffset, "the handler's button sends nothing");

				// 20110 is drawn on the same screen, and clicking it must leave openInterfaceID at
				// -1.
				Drawn close = open(client, Client.openInterfaceID, 20110);
				client.interfaceInput.leftClick(close.x + 2, close.y + 2);
				assertEquals(-1, Client.openInterfaceID);

				// A button on 33600 without a handler writes opcode 185 followed by its own id as
				// a short.
				Drawn hit = open(client, 33600, 33610);
				client.interfaceInput.leftClick(hit.x + 2, hit.y + 2);
				Buffer frame = sent(client);
				assertEquals(185, frame.readUnsignedByte());
				assertEquals(33610, frame.readUnsignedShort());
			} finally {
				client.buffer = null;
				Client.openInterfaceID = -1;
			}
		});
	}

	/**
	 * Each character is queued as a KEY_PRESSED event, with '\n' mapped to VK_ENTER, and a single
	 * process call then consumes the whole queue.
	 */
	static void type(Client client, String keys) {
		for (char c : keys.toCharArray()) {
			int code = c == '\n' ? KeyEvent.VK_ENTER : KeyEvent.getExtendedKeyCodeForChar(c);
			client.keysThisCycle.add(new KeyEvent(client, KeyEvent.KEY_PRESSED, 0, 0, code, c));
		}
		client.interfaceInput.process();
	}

	@Test
	void eachDialogsValueReachesItsHandler() throws Exception {
		Client client = StartedClient.get();
		onGameThread(() -> {
			try {
				client.buffer = new Buffer(new byte[64]);
				// An ENTER_AMOUNT packet with an empty payload opens the amount dialog.
				ServerPackets.handle(client, ServerPackets.ENTER_AMOUNT, new Buffer(new byte[0]), 0);
				// The typed 'x' does not end up in the value: "2x50" reaches the server as the int
				// 250.
				type(client, "2x50\n");
				assertTrue(client.keysThisCycle.isEmpty(), "the keys went to the dialog, not the chat line");
				// A dialog state of 0 means the Enter key closed the dialog.
				assertEquals(0, client.getInputDialogState());
				Buffer frame = sent(client);
				assertEquals(208, frame.readUnsignedByte());
				assertEquals(250, frame.readInt());

				// 39355 opens a text dialog whose answer is written into 39356's text.
				client.buttonClicked(39355);
				type(client, "Fonts\n");
				assertEquals("Fonts", RSInterface.interfaceCache[39356].defaultText);
				assertEquals(0, client.getInputDialogState());
				client.buttonClicked(39355);
				type(client, "\n");
				assertEquals("Fonts", RSInterface.interfaceCache[39359].defaultText, "an empty answer changes nothing");

				client.interfaceInput.askAmountForMakeX();
				type(client, "7\n");
				assertEquals(7, MakeXInterface.currentXValue);
				assertEquals(MakeXInterface.MakeXValue.X, MakeXInterface.currentMakeValue);
				client.interfaceInput.askAmountForMakeX();
				type(client, "0\n");
				assertEquals(7, MakeXInterface.currentXValue, "an X of 0 is not taken");
				// The 5 bytes are the earlier 208 frame, one opcode byte and a four-byte int, so
				// neither Make-X answer wrote anything.
				assertEquals(5, client.buffer.currentOffset, "the X amount stays in the client");
			} finally {
				client.buffer = null;
			}
		});
	}
}
