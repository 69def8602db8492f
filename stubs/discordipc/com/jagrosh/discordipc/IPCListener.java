package com.jagrosh.discordipc;

/**
 * Told by IPCClient when Discord has answered the handshake.
 */
public interface IPCListener {

	void onReady(IPCClient client);
}
