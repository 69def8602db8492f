// Stands in for the game server, which is not rebuilt here: listens on 127.0.0.1:43595, logs in
// a regular player (rights 0), sends the start-of-game state, prints every frame the client sends
// with its fields and answers the "::" commands typed in the client with the packets that drive
// the client's screens and features (README lists them).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes a login with a non-empty name and password, the password that name first came with; keeps
 * no game state of its own.
 */
public final class GameServer {

	public static final int PORT = 43595;
	/**
	 * The rights every login gets: 0, a regular player, so no rank passes the client's donator
	 * check. Only a test sets another rank, on its own server before it logs in.
	 */
	public int rights;
	/**
	 * The password each name first logged in with, for the time the server runs.
	 */
	private final Map<String, String> passwords = new java.util.concurrent.ConcurrentHashMap<>();

	/**
	 * Client frames: opcode, name and fields ("u8", "u16", "i32", "str", "les" little-endian short,
	 * "lesa" the same with 128 added to the low byte). A size of -1 means a size byte comes first.
	 */
	static final Map<Integer, Object[]> CLIENT_FRAMES = new LinkedHashMap<>();

	static void frame(int opcode, int size, String name, String... fields) {
		CLIENT_FRAMES.put(opcode, new Object[] { size, name, fields });
	}

	static {
		frame(4, -1, "public chat", "str text");
		frame(95, 4, "chat modes", "u8 public", "u8 private", "u8 clan", "u8 trade");
		frame(103, -1, "command", "str command");
		frame(123, 4, "make-x", "lesa amount", "les item");
		frame(146, 7, "interface item click", "u8 row", "u16 slot", "u16 interface", "u16 item");
		frame(147, 8, "swap items", "u16 from", "u16 fromslot", "u16 to", "u16 toslot");
		frame(166, -1, "drop-down value", "i32 interface", "u8 option", "str text");
		frame(185, 2, "button click", "u16 button");
		frame(208, 4, "input number", "i32 amount");
		frame(209, 9, "spawn or kit item", "u8 mode", "i32 item", "i32 amount");
		frame(211, 4, "item list click", "u16 slot", "u16 click");
		frame(215, -1, "delete friend", "str name");
	}

	/**
	 * A "::" command: its arguments as typed, split on spaces.
	 */
	interface Command {
		void run(Session session, String[] args) throws IOException;
	}

	static final Map<String, Command> COMMANDS = new LinkedHashMap<>();

	static {
		COMMANDS.put("open", (s, a) -> s.packet(2).u16(i(a, 0)).send());
		COMMANDS.put("walkable", (s, a) -> s.packet(3).u8(i(a, 0)).u16(i(a, 1)).send());
		COMMANDS.put("dialog", (s, a) -> s.packet(4).u16(i(a, 0)).send());
		COMMANDS.put("tab", (s, a) -> s.packet(5).u8(i(a, 0)).u16(i(a, 1)).send());
		COMMANDS.put("selecttab", (s, a) -> s.packet(6).u8(i(a, 0)).send());
		COMMANDS.put("close", (s, a) -> s.packet(7).send());
		COMMANDS.put("text", (s, a) -> s.packet(8).u16(i(a, 0)).str(rest(a, 1)).send());
		COMMANDS.put("items", (s, a) -> {
			Packet p = s.packet(9).u16(i(a, 0)).u16((a.length - 1) / 2);
			for (int k = 1; k + 1 < a.length; k += 2)
				p.u16(i(a, k)).i32(i(a, k + 1));
			p.send();
		});
		COMMANDS.put("config", (s, a) -> s.packet(10).u16(i(a, 0)).i32(i(a, 1)).send());
		COMMANDS.put("hide", (s, a) -> s.packet(11).u16(i(a, 0)).u8(i(a, 1)).send());
		COMMANDS.put("image", (s, a) -> s.packet(12).u16(i(a, 0)).u8(i(a, 1)).send());
		COMMANDS.put("skill", (s, a) -> s.packet(13).u8(i(a, 0)).u8(i(a, 1)).u8(i(a, 2)).i32(i(a, 3)).send());
		COMMANDS.put("logout", (s, a) -> s.packet(14).send());
		COMMANDS.put("scroll", (s, a) -> s.packet(15).u16(i(a, 0)).u16(i(a, 1)).send());
		COMMANDS.put("msg", (s, a) -> s.packet(1).str(rest(a, 0)).send());
		COMMANDS.put("chat", (s, a) -> s.packet(50).str(a[0]).u8(i(a, 1)).u8(i(a, 2)).str(rest(a, 3)).send());
	}

	/**
	 * Answers to client frames, as a server would give them: the frame's decoded fields in order.
	 */
	interface Answer {
		void run(Session session, java.util.List<Object> fields) throws IOException;
	}

	static final Map<Integer, Answer> ANSWERS = new LinkedHashMap<>();

	/*
	 * Chat, social lists and settings: the client's private message, friend and ignore frames, the
	 * answers to them, and a command for each chat and social packet (50-61).
	 */
	static {
		frame(50, -1, "private message", "str name", "str text");
		frame(51, -1, "add friend", "str name");
		frame(52, -1, "add ignore", "str name");
		frame(53, -1, "delete ignore", "str name");
		// A message sent comes back as sent; a friend added is online; a name ignored is listed.
		ANSWERS.put(50, (s, f) -> s.packet(52).str((String) f.get(0)).str((String) f.get(1)).send());
		ANSWERS.put(51, (s, f) -> s.packet(57).str((String) f.get(0)).u8(10).send());
		ANSWERS.put(52, (s, f) -> s.packet(58).str((String) f.get(0)).send());
		// The logout tab's button logs out, as ::logout does.
		ANSWERS.put(185, (s, f) -> {
			if ((int) f.get(0) == 2458)
				s.packet(14).send();
		});
		COMMANDS.put("pm", (s, a) -> s.packet(51).str(a[0]).u8(i(a, 1)).u8(i(a, 2)).str(rest(a, 3)).send());
		COMMANDS.put("pmto", (s, a) -> s.packet(52).str(a[0]).str(rest(a, 1)).send());
		COMMANDS.put("clanchat", (s, a) -> s.packet(53).str(a[0]).u8(i(a, 1)).u8(i(a, 2)).u8(i(a, 3))
				.str(a[4].equals("-") ? "" : a[4]).str(rest(a, 5)).send());
		COMMANDS.put("request", (s, a) -> s.packet(54).u8(i(a, 0)).str(a[1]).str(rest(a, 2)).send());
		COMMANDS.put("chatmodes", (s, a) -> s.packet(55).u8(i(a, 0)).u8(i(a, 1)).u8(i(a, 2)).u8(i(a, 3)).send());
		COMMANDS.put("broadcast", (s, a) -> s.packet(56).u8(i(a, 0)).str(rest(a, 1)).send());
		COMMANDS.put("friend", (s, a) -> s.packet(57).str(a[0]).u8(i(a, 1)).send());
		COMMANDS.put("ignore", (s, a) -> s.packet(58).str(a[0]).send());
		COMMANDS.put("clanmember", (s, a) -> s.packet(59).str(a[0]).str(rest(a, 2)).u8(i(a, 1)).send());
		COMMANDS.put("clanleave", (s, a) -> s.packet(60).str(rest(a, 0)).send());
		COMMANDS.put("clansetup", (s, a) -> {
			for (int k = 0; k + 1 < a.length; k += 2)
				s.packet(61).str(a[k]).u8(i(a, k + 1)).send();
			s.packet(11).u16(29400).u8(0).send();
		});
	}

	/*
	 * Screens the server fills: blackjack, the anti-bot picture, bars, clan perks.
	 */
	static {
		COMMANDS.put("blackjacknew", (s, a) -> s.packet(180).send());
		COMMANDS.put("insurance", (s, a) -> s.packet(181).u8(i(a, 0)).send());
		COMMANDS.put("antibot", (s, a) -> s.packet(182).str(rest(a, 0)).send());
		COMMANDS.put("barwidth", (s, a) -> s.packet(183).u16(i(a, 0)).u16(i(a, 1)).send());
		COMMANDS.put("clanperk", (s, a) -> s.packet(184).u8(i(a, 0)).u8(i(a, 1)).send());
	}

	static {
		// Interface input: ask the client for an amount (its answer is frame 208).
		COMMANDS.put("amount", (s, a) -> s.packet(16).send());
	}

	// Game screen features: XP drops, timers, achievements, sound, screenshots, overlays.
	static {
		COMMANDS.put("xp", (s, a) -> s.packet(80).u8(i(a, 0)).i32(i(a, 1)).send());
		COMMANDS.put("xpconfig", (s, a) -> s.packet(81).str(a[0]).send());
		COMMANDS.put("timer", (s, a) -> s.packet(82).u8(i(a, 0)).u8(i(a, 1)).u16(i(a, 2)).send());
		COMMANDS.put("achievement", (s, a) -> s.packet(83).str(rest(a, 0)).send());
		COMMANDS.put("achievementamount", (s, a) -> s.packet(84).u16(i(a, 0)).i32(i(a, 1)).send());
		COMMANDS.put("achievementremove", (s, a) -> s.packet(85).u16(i(a, 0)).send());
		COMMANDS.put("dropdown", (s, a) -> {
			String[] lines = (rest(a, 1) + "||").split("\\|", -1);
			s.packet(86).u16(i(a, 0)).str(lines[0]).str(lines[1]).str(lines[2]).send();
		});
		COMMANDS.put("sound", (s, a) -> s.packet(87).u16(i(a, 0)).u8(i(a, 1)).u16(i(a, 2)).u8(i(a, 3)).send());
		COMMANDS.put("screenshot", (s, a) -> s.packet(88).str(rest(a, 0)).send());
		COMMANDS.put("orbs", (s, a) -> s.packet(89).str(rest(a, 0)).send());
	}

	// Screens with their own logic: Make-X, mystery box, slayer, spectate, server events,
	// giveaways and the item search (ServerPackets 140-151).
	static {
		COMMANDS.put("makex", (s, a) -> {
			Packet p = s.packet(140).str("What would you like to make?").u8(a.length);
			for (String item : a)
				p.u16(Integer.parseInt(item)).u16(150);
			p.send();
		});
		COMMANDS.put("mbox", (s, a) -> {
			s.packet(2).u16(33000).send();
			Packet p = s.packet(141).u16(i(a, 1));
			for (int k = 0; k < i(a, 1); k++)
				p.u16(i(a, 0) + k).i32((k + 1) * 1000);
			p.send();
		});
		COMMANDS.put("mboxspin", (s, a) -> s.packet(142).u16(i(a, 0)).send());
		COMMANDS.put("slayer", (s, a) -> {
			Packet p = s.packet(143).u8(a.length);
			for (String reference : a)
				p.str(reference);
			p.send();
		});
		COMMANDS.put("fight", (s, a) -> s.packet(144).str(a[0]).str(a[1]).str(a[2]).str(a[3]).str(a[4]).str(a[5]).send());
		COMMANDS.put("fightend", (s, a) -> s.packet(145).str(a[0]).send());
		COMMANDS.put("fightdmg", (s, a) -> s.packet(146).str(a[0]).str(a[1]).str(a[2]).send());
		COMMANDS.put("servertime", (s, a) -> {
			java.time.LocalDateTime now = java.time.LocalDateTime.now();
			if (a.length == 4)
				s.packet(147).u8(i(a, 0)).u8(i(a, 1)).u8(i(a, 2)).u8(i(a, 3)).send();
			else
				s.packet(147).u8(now.getDayOfWeek().getValue()).u8(now.getHour()).u8(now.getMinute())
						.u8(now.getSecond()).send();
		});
		COMMANDS.put("events", (s, a) -> {
			Packet p = s.packet(148).u8(a.length);
			for (String event : a) {
				String[] f = event.split(":");
				p.str(f.length > 3 ? f[3].replace('_', ' ') : "*").u8(Integer.parseInt(f[0]))
						.u8(Integer.parseInt(f[1])).u8(Integer.parseInt(f[2]));
			}
			p.send();
		});
		COMMANDS.put("onlineimage", (s, a) -> s.packet(149).u16(i(a, 0)).str(a[1]).send());
		COMMANDS.put("giveaway", (s, a) -> {
			java.util.List<String> names = Arrays.asList(Arrays.copyOfRange(a, 2, a.length));
			java.util.List<String> drawn = new java.util.ArrayList<>(names);
			java.util.Collections.shuffle(drawn);
			Packet p = s.packet(150).u8(names.size());
			for (String name : names)
				p.str(name);
			p.u8(i(a, 1));
			for (int k = 0; k < i(a, 1); k++)
				p.str(drawn.get(k)).str("Item " + a[0]).u16(i(a, 0)).i32(1).i32(1000);
			p.send();
			s.packet(11).u16(43510).u8(0).send();
			s.packet(11).u16(42612).u8(0).send();
		});
		COMMANDS.put("itemsearch", (s, a) -> s.packet(151).u8(i(a, 0)).send());
	}

	/*
	 * The world: the region and my position, NPCs (added, removed, and an update per
	 * part: type, position, animation, graphic, hit, overhead prayer, pet, hidden menu), ground
	 * items, object spawns, the NPC chat dialogue, snow; and the frames of the world's menus.
	 */
	static final int START_REGION_X = 50;
	static final int START_REGION_Y = 50;

	static {
		frame(110, 3, "npc option", "u8 option", "u16 npc");
		frame(111, 6, "take ground item", "u16 item", "u16 x", "u16 y");
		frame(112, 7, "object option", "u8 option", "u16 object", "u16 x", "u16 y");
		COMMANDS.put("region", (s, a) -> sendRegion(s, i(a, 0), i(a, 1)));
		COMMANDS.put("npc", (s, a) -> s.packet(112).u16(i(a, 0)).u16(i(a, 1)).u16(i(a, 2)).u16(i(a, 3)).send());
		COMMANDS.put("removenpc", (s, a) -> s.packet(113).u16(i(a, 0)).send());
		COMMANDS.put("npctype", (s, a) -> npcUpdate(s, a, 0x1).u16(i(a, 1)).send());
		COMMANDS.put("movenpc", (s, a) -> npcUpdate(s, a, 0x2).u16(i(a, 1)).u16(i(a, 2)).send());
		COMMANDS.put("anim", (s, a) -> npcUpdate(s, a, 0x4).u16(i(a, 1)).u8(a.length > 2 ? i(a, 2) : 0).send());
		COMMANDS.put("gfx", (s, a) -> npcUpdate(s, a, 0x8).u16(i(a, 1)).u16(a.length > 2 ? i(a, 2) : 100).send());
		COMMANDS.put("hit", (s, a) -> npcUpdate(s, a, 0x10).u16(i(a, 1)).u8(a.length > 2 ? i(a, 2) : 1).send());
		COMMANDS.put("overhead", (s, a) -> npcUpdate(s, a, 0x20).u8(i(a, 1)).send());
		COMMANDS.put("pet", (s, a) -> npcUpdate(s, a, 0x40).u8(i(a, 1)).send());
		COMMANDS.put("hidemenu", (s, a) -> npcUpdate(s, a, 0x80).u8(i(a, 1)).send());
		COMMANDS.put("grounditem", (s, a) -> s.packet(115).u16(i(a, 0)).i32(i(a, 1)).u16(i(a, 2)).u16(i(a, 3)).send());
		COMMANDS.put("removeitem", (s, a) -> s.packet(116).u16(i(a, 0)).u16(i(a, 1)).u16(i(a, 2)).send());
		COMMANDS.put("object", (s, a) -> s.packet(117).u16(i(a, 0)).u16(i(a, 1)).u16(i(a, 2)).u8(i(a, 3))
				.u8(0).u16(i(a, 4)).send());
		COMMANDS.put("npcchat", (s, a) -> {
			String[] lines = rest(a, 1).split("\\|");
			Packet p = s.packet(118).u16(4900).u16(i(a, 0)).u8(lines.length);
			for (String line : lines)
				p.str(line.trim());
			p.send();
		});
		COMMANDS.put("snow", (s, a) -> s.packet(119).u8(a[0].equalsIgnoreCase("on") ? 1 : 0).send());
	}

	/**
	 * The region, then my position at its middle.
	 */
	static void sendRegion(Session session, int regionX, int regionY) throws IOException {
		session.packet(110).u16(regionX).u16(regionY).send();
		session.packet(111).u16((regionX << 6) + 32).u16((regionY << 6) + 32).u8(0).send();
	}

	static Packet npcUpdate(Session session, String[] args, int mask) {
		return session.packet(114).u16(i(args, 0)).u8(mask);
	}

	static int i(String[] args, int index) {
		return Integer.parseInt(args[index]);
	}

	static String rest(String[] args, int from) {
		return String.join(" ", Arrays.copyOfRange(args, from, args.length));
	}

	private final ServerSocket serverSocket;

	public GameServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void start() {
		Thread acceptor = new Thread(() -> {
			while (!serverSocket.isClosed()) {
				try {
					Socket socket = serverSocket.accept();
					Thread session = new Thread(new Session(socket, this), "standin-session");
					session.setDaemon(true);
					session.start();
				} catch (IOException e) {
					if (!serverSocket.isClosed())
						e.printStackTrace();
				}
			}
		}, "standin-game-server");
		acceptor.setDaemon(true);
		acceptor.start();
		log("game server listening on 127.0.0.1:" + getPort());
	}

	public void stop() throws IOException {
		serverSocket.close();
	}

	static void log(String line) {
		System.out.println("[game] " + line);
	}

	public static void main(String[] args) throws Exception {
		new GameServer(PORT).start();
		Thread.currentThread().join();
	}

	/**
	 * One packet being written: opcode, then the fields; send() puts the size in front as the
	 * client's size table wants it for that opcode.
	 */
	static final class Packet {
		private final Session session;
		private final int opcode;
		private final ByteArrayOutputStream body = new ByteArrayOutputStream();

		Packet(Session session, int opcode) {
			this.session = session;
			this.opcode = opcode;
		}

		Packet u8(int value) {
			body.write(value);
			return this;
		}

		Packet u16(int value) {
			body.write(value >> 8);
			body.write(value);
			return this;
		}

		Packet i32(int value) {
			u16(value >>> 16);
			return u16(value & 0xffff);
		}

		Packet str(String text) {
			byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
			body.write(bytes, 0, bytes.length);
			body.write(10);
			return this;
		}

		void send() throws IOException {
			session.write(opcode, body.toByteArray());
		}
	}

	/**
	 * One client connection.
	 */
	static final class Session implements Runnable {
		private final Socket socket;
		private DataInputStream in;
		private OutputStream out;
		private String name;
		private final GameServer server;

		Session(Socket socket, GameServer server) {
			this.socket = socket;
			this.server = server;
		}

		Packet packet(int opcode) {
			return new Packet(this, opcode);
		}

		synchronized void write(int opcode, byte[] body) throws IOException {
			int size = com.alrotec.client.net.ServerPackets.PACKET_SIZES[opcode];
			out.write(opcode);
			if (size == -1)
				out.write(body.length);
			else if (size == -2) {
				out.write(body.length >> 8);
				out.write(body.length);
			}
			out.write(body);
			out.flush();
		}

		@Override
		public void run() {
			try {
				in = new DataInputStream(socket.getInputStream());
				out = socket.getOutputStream();
				if (!login())
					return;
				while (true)
					readFrame();
			} catch (IOException e) {
				log((name == null ? "a client" : name) + " disconnected");
			} finally {
				try {
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		private String readString() throws IOException {
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			int b;
			while ((b = in.readUnsignedByte()) != 10)
				text.write(b);
			return text.toString(StandardCharsets.ISO_8859_1);
		}

		/**
		 * Takes a non-empty name and password, the password that name first came with: answers 2
		 * and the rights, else 3.
		 */
		private boolean login() throws IOException {
			int type = in.readUnsignedByte();
			int version = in.readUnsignedShort();
			String loginName = readString();
			String password = readString();
			log("login type " + type + " version " + version + " name '" + loginName + "'");
			if (loginName.trim().isEmpty() || password.isEmpty()
					|| !server.passwords.computeIfAbsent(loginName.trim().toLowerCase(), n -> password).equals(password)) {
				log("login of '" + loginName + "' refused");
				out.write(3);
				out.flush();
				return false;
			}
			name = loginName.trim();
			out.write(2);
			log(name + " logged in with rights " + server.rights);
			out.write(server.rights);
			out.flush();
			sendStartOfGame();
			return true;
		}

		/**
		 * The side tabs, the skills, a welcome message, the region and my position.
		 */
		private void sendStartOfGame() throws IOException {
			int[][] tabs = { { 2, 46600 }, { 3, 3213 }, { 4, 1644 }, { 6, 1151 }, { 7, 18128 }, { 8, 5065 },
					{ 9, 5715 }, { 10, 2449 }, { 11, 50100 }, { 13, 31500 } };
			for (int[] tab : tabs)
				packet(5).u8(tab[0]).u16(tab[1]).send();
			for (int skill = 0; skill < 23; skill++)
				packet(13).u8(skill).u8(99).u8(99).i32(13_034_431).send();
			packet(1).str("Welcome to Roat Pkz.").send();
			sendRegion(this, START_REGION_X, START_REGION_Y);
		}

		private void readFrame() throws IOException {
			int opcode = in.readUnsignedByte();
			Object[] frame = CLIENT_FRAMES.get(opcode);
			if (frame == null) {
				log(name + ": unknown frame " + opcode + ", closing");
				throw new IOException("unknown frame");
			}
			int size = (int) frame[0];
			if (size == -1)
				size = in.readUnsignedByte();
			byte[] body = new byte[size];
			in.readFully(body);
			DataInputStream fields = new DataInputStream(new java.io.ByteArrayInputStream(body));
			StringBuilder line = new StringBuilder(name + ": " + opcode + " " + frame[1] + ":");
			String text = null;
			java.util.List<Object> values = new java.util.ArrayList<>();
			for (String field : (String[]) frame[2]) {
				String[] typeAndName = field.split(" ");
				Object value;
				switch (typeAndName[0]) {
				case "u8":
					value = fields.readUnsignedByte();
					break;
				case "u16":
					value = fields.readUnsignedShort();
					break;
				case "i32":
					value = fields.readInt();
					break;
				case "les":
					value = fields.readUnsignedByte() + (fields.readUnsignedByte() << 8);
					break;
				case "lesa":
					value = ((fields.readUnsignedByte() - 128) & 0xff) + (fields.readUnsignedByte() << 8);
					break;
				default:
					ByteArrayOutputStream chars = new ByteArrayOutputStream();
					int b;
					while ((b = fields.readUnsignedByte()) != 10)
						chars.write(b);
					value = text = chars.toString(StandardCharsets.ISO_8859_1);
					break;
				}
				line.append(' ').append(typeAndName[1]).append('=').append(value);
				values.add(value);
			}
			log(line.toString());
			if (opcode == 103)
				runCommand(text);
			else if (opcode == 4)
				packet(50).str(name).u8(server.rights).u8(0).str(text).send();
			else if (ANSWERS.containsKey(opcode))
				ANSWERS.get(opcode).run(this, values);
		}

		private void runCommand(String text) throws IOException {
			String command = text.startsWith("::") ? text.substring(2) : text;
			String[] words = command.trim().split(" +");
			Command handler = COMMANDS.get(words[0].toLowerCase());
			if (handler == null) {
				log(name + ": no stand-in command " + words[0]);
				return;
			}
			try {
				handler.run(this, Arrays.copyOfRange(words, 1, words.length));
			} catch (RuntimeException e) {
				packet(1).str("Stand-in: " + words[0] + " needs other arguments (" + e + ")").send();
			}
		}
	}
}
