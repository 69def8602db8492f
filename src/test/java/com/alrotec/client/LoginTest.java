package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.misc.tasks.Task;

import org.junit.jupiter.api.Test;

import standin.GameServer;

class LoginTest {

	static void onGameThread(Runnable action) {
		Client.getTaskScheduler().schedule(new Task() {
			@Override
			protected void execute() {
				action.run();
			}
		});
	}

	@Test
	void loginCommandAndLogoutAgainstTheStandInServer() throws Exception {
		Client client = StartedClient.get();
		GameServer server = new GameServer(Configuration.SERVER_PORT);
		server.start();
		String savedIp = Client.getClientSettings().get_setting_ip();
		Client.getClientSettings().set_setting_ip("127.0.0.1");
		try {
			LoginScreen screen = client.loginScreen;
			onGameThread(() -> {
				screen.username = "Tester";
				screen.password = "";
				screen.login();
			});
			StartedClient.waitFor(() -> screen.getMessage().contains("password"), 5000);
			assertFalse(Client.loggedIn, "an empty password is refused before connecting");

			onGameThread(() -> {
				screen.password = "secret";
				screen.rememberMe = true;
				screen.login();
			});
			StartedClient.waitFor(() -> Client.loggedIn, 10000);
			StartedClient.waitFor(() -> !client.getChatMessages().isEmpty(), 5000);
			assertEquals("Welcome to Roat Pkz.", client.getChatMessages().get(0).getText());
			assertEquals("Tester", Client.myUsername);
			assertEquals(GameServer.RIGHTS, Client.myPrivilege);
			assertEquals(3213, client.tabInterfaceIDs[3]);

			onGameThread(() -> client.chatArea.sendLine("::open 24000"));
			StartedClient.waitFor(() -> Client.openInterfaceID == 24000, 5000);
			onGameThread(() -> client.chatArea.sendLine("::getnpcmodels 1"));
			StartedClient.waitFor(() -> client.getChatMessages().get(0).getText().endsWith("[100, 101]"), 5000);

			onGameThread(() -> client.chatArea.sendLine("::logout"));
			StartedClient.waitFor(() -> !Client.loggedIn, 5000);

			Account saved = new AccountManager().getAccountWithName("tester");
			assertNotNull(saved, "the remembered account is offered at the next start");
			assertEquals("secret", saved.getPassword());
			assertTrue(screen.getMessage().contains("Enter your username"));
		} finally {
			Client.getClientSettings().set_setting_ip(savedIp);
			server.stop();
		}
	}
}
