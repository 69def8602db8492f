// Stands in for the Discord desktop app's local IPC: listens on the unix socket discord-ipc-0
// (under $XDG_RUNTIME_DIR, else $TMPDIR, else /tmp), answers each handshake with a READY dispatch
// and prints every frame it receives (the client's rich presence among them).
package standin;

import java.io.EOFException;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Frames are a little-endian int32 opcode, an int32 length and that many bytes of UTF-8 JSON.
 */
public final class DiscordListener {

	public static void main(String[] args) throws IOException {
		String folder = System.getenv("XDG_RUNTIME_DIR");
		if (folder == null)
			folder = System.getenv("TMPDIR");
		if (folder == null)
			folder = "/tmp";
		Path socket = Path.of(folder, "discord-ipc-0");
		Files.deleteIfExists(socket);
		ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
		server.bind(UnixDomainSocketAddress.of(socket));
		Runtime.getRuntime().addShutdownHook(new Thread(() -> socket.toFile().delete()));
		System.out.println("[discord] listening on " + socket);
		while (true) {
			SocketChannel channel = server.accept();
			new Thread(() -> serve(channel), "discord-connection").start();
		}
	}

	private static void serve(SocketChannel channel) {
		try (channel) {
			while (true) {
				ByteBuffer header = read(channel, 8).order(ByteOrder.LITTLE_ENDIAN);
				int opcode = header.getInt();
				String json = new String(read(channel, header.getInt()).array(), StandardCharsets.UTF_8);
				System.out.println("[discord] op " + opcode + ": " + json);
				// Every handshake gets READY, whatever client id it carries, and the READY data
				// holds only a version, while the Discord app also sends the user and its config
				// there.
				if (opcode == 0)
					send(channel, 1, "{\"cmd\":\"DISPATCH\",\"evt\":\"READY\",\"data\":{\"v\":1},\"nonce\":null}");
				// Only the handshake is answered here: a command frame (op 1) gets no response and
				// a ping (op 3) gets no pong, while the Discord app answers both.
				if (opcode == 2)
					return;
			}
		} catch (EOFException e) {
			System.out.println("[discord] connection closed");
		} catch (IOException e) {
			System.out.println("[discord] connection lost: " + e);
		}
	}

	private static ByteBuffer read(SocketChannel channel, int length) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(length);
		while (buffer.hasRemaining())
			if (channel.read(buffer) < 0)
				throw new EOFException();
		return buffer.flip();
	}

	private static void send(SocketChannel channel, int opcode, String json) throws IOException {
		byte[] data = json.getBytes(StandardCharsets.UTF_8);
		ByteBuffer frame = ByteBuffer.allocate(8 + data.length).order(ByteOrder.LITTLE_ENDIAN);
		frame.putInt(opcode).putInt(data.length).put(data).flip();
		while (frame.hasRemaining())
			channel.write(frame);
	}
}
