package com.alrotec.client.discord;

import com.jagrosh.discordipc.IPCClient;
import com.jagrosh.discordipc.IPCListener;
import com.jagrosh.discordipc.entities.RichPresence;

import java.time.OffsetDateTime;

public class DiscordRichPressance {
	
	/**
	 * Stays null until startDiscordIntegration runs. Calling either presence setter before then
	 * throws inside its try and is silently swallowed.
	 */
	static IPCClient client = null;
	/**
	 * Set once when the class loads and shared by both presences, so the elapsed timer does not
	 * restart when moving from lobby to game.
	 */
	public static OffsetDateTime startTime = OffsetDateTime.now();
	
	/**
	 * Creates an instance of the discord IPCClient for our rich presence
	 */
	public static void startDiscordIntegration() {
		client = new IPCClient(0L);
		client.setListener(new IPCListener() {
			@Override
			public void onReady(IPCClient client) {
				// The lobby presence is sent only after the IPC connection reports ready.
				setInLobby();
			}
		});
		// A failed connection is ignored. The client runs on without a presence.
		try {
			client.connect();
		} catch(Exception ex) {
		}
	}

	/**
	 * Sets the display when we are in the login screen still
	 */
	public static void setInLobby() {
		try {
			RichPresence.Builder builder = new RichPresence.Builder();
			builder.setState("Login Screen")
				.setDetails("The #1 PvP RSPS")
				.setStartTimestamp(startTime)
				.setLargeImage("roatpkz-large", "Roat Pkz");
			client.sendRichPresence(builder.build());
		} catch(Exception ex) {
		}
	}

	/**
	 * Sets the display when we are fully loaded in
	 */
	public static void setInGame() {
		try {
			RichPresence.Builder builder = new RichPresence.Builder();
			builder.setState("In-Game")
			.setDetails("The #1 PvP RSPS")
			.setStartTimestamp(startTime)
			.setLargeImage("roatpkz-large", "Roat Pkz");
			client.sendRichPresence(builder.build());
		} catch(Exception ex) {
		}

	}
	
}
