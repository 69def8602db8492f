// Stands in for the Discord IPC library (com.jagrosh.discordipc), which no registry here serves:
// only the members the client calls, speaking Discord's local IPC.
package com.jagrosh.discordipc;

/**
 * Told by IPCClient when Discord has answered the handshake.
 */
public interface IPCListener {

	/**
	 * Only onReady is declared here; the library's listener also has other callbacks, such as
	 * onClose and onDisconnect.
	 */
	void onReady(IPCClient client);
}
