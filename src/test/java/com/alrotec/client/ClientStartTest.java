/*
 * Starts the shared client through StartedClient and checks what a start must leave in place. The
 * game cycle must run tasks given to its TaskScheduler after their delay. Values written through
 * ClientSettings must survive into a fresh ClientSettings and into loadSettings.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.misc.tasks.Task;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ClientStartTest {

	@Test
	void startRunsTheCycleAndItsScheduledTasks() {
		// Start bumps the launch counter, so any started client has counted at least one launch.
		StartedClient.get();
		int launches = Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_CLIENT_LAUNCHES);
		assertTrue(launches >= 1);

		AtomicInteger ranOnTick = new AtomicInteger(-1);
		// Task(3) must not run before three ticks past this reading; the check below allows it to
		// run later than that.
		int scheduledAt = Client.mainGameProcessTicks;
		Client.getTaskScheduler().schedule(new Task(3) {
			@Override
			protected void execute() {
				ranOnTick.set(Client.mainGameProcessTicks);
			}
		});
		StartedClient.waitFor(() -> ranOnTick.get() != -1, 5000);
		assertTrue(ranOnTick.get() >= scheduledAt + 3);
		assertEquals(Client.loopCycle, Client.mainGameProcessTicks, "both counters move once per cycle");
	}

	@Test
	void savedSettingsAreReadBackByTheNextStart() {
		Client client = StartedClient.get();
		ClientSettings settings = Client.getClientSettings();
		settings.readSaveKeys();
		settings.readSaveKeysString();
		settings.setSaveKey(ClientSettings.SAVE_KEY_DRAG, 115);
		settings.setSaveKey(ClientSettings.SAVE_KEY_XP_BAR_COLOR, "ff00ff");

		// A second instance reads from storage rather than from the first one's memory, so this
		// shows that setSaveKey wrote through.
		ClientSettings nextStart = new ClientSettings();
		nextStart.readSaveKeys();
		nextStart.readSaveKeysString();
		assertEquals(115, nextStart.getSaveKey(ClientSettings.SAVE_KEY_DRAG));
		assertEquals("ff00ff", nextStart.getSaveKeyString(ClientSettings.SAVE_KEY_XP_BAR_COLOR));
		assertEquals("null", nextStart.getSaveKeyString(99), "an unset string slot reads as the text null");

		int launches = settings.getSaveKey(ClientSettings.SAVE_KEY_CLIENT_LAUNCHES);
		client.loadSettings();
		// loadSettings counts one more launch and turns the stored drag of 115 into an ITEM_DRAG
		// of 15 by taking 100 off.
		assertEquals(launches + 1, settings.getSaveKey(ClientSettings.SAVE_KEY_CLIENT_LAUNCHES));
		assertEquals(15, Configuration.ITEM_DRAG, "the drag is stored with 100 added");
	}
}
