package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.misc.tasks.Task;
import com.alrotec.client.screenshot.Screenshots;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import standin.GameServer;

class LoginTest {

	/**
	 * Unlike InterfaceInputTest.onGameThread, this returns at once and hands no error back to the
	 * caller.
	 */
	static void onGameThread(Runnable action) {
		Client.getTaskScheduler().schedule(new Task() {
			@Override
			protected void execute() {
				action.run();
			}
		});
	}

	private static void login(LoginScreen screen, String name, String password) {
		onGameThread(() -> {
			screen.username = name;
			screen.password = password;
			screen.login();
		});
	}

	private static void typeLine(Client client, String line) {
		// Each character goes to keyPressed in turn, and a final Enter submits the line.
		for (char c : (line + "\n").toCharArray())
			client.keyPressed(new KeyEvent(client, KeyEvent.KEY_PRESSED, 0, 0,
					c == '\n' ? KeyEvent.VK_ENTER : KeyEvent.getExtendedKeyCodeForChar(c), c));
	}

	/**
	 * Runs the test against a stand-in game server of that rank, with the client pointed at it.
	 */
	private static void withServer(int rights, Runnable test) throws Exception {
		// The server's rights decide the privilege the client logs in with; rights 0 gives
		// privilege 0 below.
		GameServer server = new GameServer(Configuration.SERVER_PORT);
		server.rights = rights;
		server.start();
		// The saved IP is restored and the server stopped even when the test fails.
		String savedIp = Client.getClientSettings().get_setting_ip();
		Client.getClientSettings().set_setting_ip("127.0.0.1");
		try {
			test.run();
		} finally {
			Client.getClientSettings().set_setting_ip(savedIp);
			server.stop();
		}
	}

	@Test
	void aRegularPlayerLogsInIsNoDonatorAndLogsOut() throws Exception {
		Client client = StartedClient.get();
		LoginScreen screen = client.loginScreen;
		withServer(0, () -> {
			login(screen, "Tester", "");
			// The empty password is caught before connecting, and the refusal is left in message2.
			StartedClient.waitFor(() -> screen.message2.contains("password"), 5000);
			assertFalse(Client.loggedIn, "an empty password is refused before connecting");

			// rememberMe makes logout save the account, which a new AccountManager reads back
			// below under the lower-case name.
			screen.rememberMe = true;
			login(screen, "Tester", "secret");
			StartedClient.waitFor(() -> Client.loggedIn, 10000);
			StartedClient.waitFor(() -> !client.getChatMessages().isEmpty(), 5000);
			assertEquals("Welcome to Roat Pkz.", client.getChatMessages().get(0).getText());
			assertEquals("Tester", Client.myUsername);
			assertEquals(0, Client.myPrivilege, "the stand-in logs in a regular player");
			assertEquals(3213, client.tabInterfaceIDs[3]);

			onGameThread(() -> client.buttonClicked(GameOverlays.GIF_BUTTON));
			StartedClient.waitFor(() -> client.getChatMessages().get(0).getText()
					.equals("You must be a donator to record a GIF directly in-game."), 5000);
			assertEquals("Screenshot", Screenshots.getScreenshotText(), "no recording");

			// Button 2458 logs out.
			onGameThread(() -> client.buttonClicked(2458));
			StartedClient.waitFor(() -> !Client.loggedIn, 5000);
			Account saved = new AccountManager().getAccountWithName("tester");
			assertNotNull(saved, "the remembered account is offered at the next start");
			assertEquals("secret", saved.getPassword());
			assertTrue(screen.message1.contains("Enter your username"));

			// The server refuses this password, and the client stays logged out.
			login(screen, "Tester", "another");
			StartedClient.waitFor(() -> screen.message1.equals("Invalid username or password."), 5000);
			assertFalse(Client.loggedIn);
		});
	}

	@Test
	void staffTypeTheClientsOwnCommandsAndDumps() throws Exception {
		Client client = StartedClient.get();
		String cache = Signlink.findcachedir();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		withServer(ChatHelper.PLAYER_RIGHTS_ADMIN, () -> {
			login(client.loginScreen, "Developer", "pw");
			StartedClient.waitFor(() -> Client.loggedIn, 10000);
			// A typed command that fails (a bad number) leaves no text behind for the next line.
			typeLine(client, "::npcsize abc");
			// Waiting until two cycles past now lets the failed command be handled before the next
			// line is typed.
			int cycle = Client.loopCycle;
			StartedClient.waitFor(() -> Client.loopCycle > cycle + 2, 5000);
			typeLine(client, "::getnpcmodels 1");
			StartedClient.waitFor(() -> client.getChatMessages().get(0).getText().endsWith("[100, 101]"), 5000);
			// The dump commands print to System.out, so it is swapped for a buffer until
			// "itemDef.zoom2d" shows up, then restored.
			System.setOut(new PrintStream(printed, true));
			try {
				for (String command : new String[] { "::dumpnpcs", "::dumpanims", "::dumpsounds", "::brokenmaps",
						"::dumpmodelconfig" })
					onGameThread(() -> client.chatArea.sendLine(command));
				StartedClient.waitFor(() -> printed.toString().contains("itemDef.zoom2d"), 5000);
			} finally {
				System.setOut(out);
			}
			try {
				// The dumps are written into the cache directory. The sound list gives sound 1 the
				// size of its wav file and marks sound 2 as missing.
				assertTrue(Files.readString(Path.of(cache, "npcList.txt")).contains("1:::Man:::2:::"));
				assertTrue(Files.readString(Path.of(cache, "RoatPkzAnimationList.txt")).contains("id: 7403"));
				String sounds = Files.readString(Path.of(cache, "RoatPkzSounds.txt"));
				assertTrue(sounds.contains("[1] -> size " + Files.size(Path.of(cache, "Sounds/1.wav"))));
				assertTrue(sounds.contains("[2] -> IS NULL"));
			} catch (java.io.IOException e) {
				throw new AssertionError(e);
			}
			// brokenmaps prints its tally, and dumpmodelconfig prints item 10000's definition.
			assertTrue(printed.toString().contains("Verified 2 maps, working: 2, broken: 0"));
			assertTrue(printed.toString().contains("itemDef.inventoryModel = 200;"), "the model editor's item 10000");
			// Logging out leaves the client logged out for the next test.
			onGameThread(() -> client.chatArea.sendLine("::logout"));
			StartedClient.waitFor(() -> !Client.loggedIn, 5000);
		});
	}
}
