// Stands in for the Discord IPC library (com.jagrosh.discordipc), which no registry here serves:
// only the members the client calls, speaking Discord's local IPC.
package com.jagrosh.discordipc;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.jagrosh.discordipc.entities.RichPresence;

import java.io.EOFException;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

/**
 * A client of Discord's local IPC: the unix socket discord-ipc-0, carrying frames of a
 * little-endian int32 opcode, an int32 length and that many bytes of UTF-8 JSON.
 */
public class IPCClient {

	private static final int OP_HANDSHAKE = 0;
	private static final int OP_FRAME = 1;
	private static final int OP_CLOSE = 2;

	private final long clientId;
	private IPCListener listener;
	private SocketChannel channel;

	public IPCClient(long clientId) {
		this.clientId = clientId;
	}

	public void setListener(IPCListener listener) {
		this.listener = listener;
	}

	/**
	 * Connects to the first discord-ipc-0 found under $XDG_RUNTIME_DIR, $TMPDIR and /tmp, and
	 * sends the handshake. Discord's frames are then read on a thread of their own, which calls
	 * the listener's onReady when the READY dispatch comes.
	 */
	public void connect() throws IOException {
		// Only discord-ipc-0 is tried in this stub, and only as a unix socket; the library also
		// tries higher-numbered sockets and Windows named pipes.
		Path socket = null;
		for (String folder : new String[] { System.getenv("XDG_RUNTIME_DIR"), System.getenv("TMPDIR"), "/tmp" }) {
			if (folder != null && Files.exists(Path.of(folder, "discord-ipc-0"))) {
				socket = Path.of(folder, "discord-ipc-0");
				break;
			}
		}
		if (socket == null)
			throw new IOException("no discord-ipc-0 socket found");
		channel = SocketChannel.open(StandardProtocolFamily.UNIX);
		channel.connect(UnixDomainSocketAddress.of(socket));
		send(OP_HANDSHAKE, new JsonObject().add("v", 1).add("client_id", Long.toString(clientId)));
		Thread reader = new Thread(this::readFrames, "discord-ipc");
		reader.setDaemon(true);
		reader.start();
	}

	public void sendRichPresence(RichPresence presence) throws IOException {
		if (channel == null)
			throw new IOException("not connected");
		JsonObject args = new JsonObject().add("pid", ProcessHandle.current().pid()).add("activity", presence.toJson());
		send(OP_FRAME, new JsonObject().add("cmd", "SET_ACTIVITY").add("args", args).add("nonce",
				UUID.randomUUID().toString()));
	}

	private synchronized void send(int opcode, JsonObject json) throws IOException {
		byte[] data = json.toString().getBytes(StandardCharsets.UTF_8);
		ByteBuffer frame = ByteBuffer.allocate(8 + data.length).order(ByteOrder.LITTLE_ENDIAN);
		frame.putInt(opcode).putInt(data.length).put(data).flip();
		while (frame.hasRemaining())
			channel.write(frame);
	}

	private void readFrames() {
		try {
			while (true) {
				ByteBuffer header = read(8).order(ByteOrder.LITTLE_ENDIAN);
				int opcode = header.getInt();
				JsonObject json = Json.parse(new String(read(header.getInt()).array(), StandardCharsets.UTF_8)).asObject();
				if (opcode == OP_CLOSE)
					break;
				JsonValue event = json.get("evt");
				if (opcode == OP_FRAME && event != null && event.isString() && event.asString().equals("READY")
						&& listener != null)
					listener.onReady(this);
			}
		} catch (IOException e) {
			// Discord went away: the presence is simply no longer shown.
		} finally {
			try {
				channel.close();
			} catch (IOException e) {
			}
		}
	}

	private ByteBuffer read(int length) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(length);
		while (buffer.hasRemaining())
			if (channel.read(buffer) < 0)
				throw new EOFException();
		return buffer.flip();
	}
}
