// Stands in for the cache that downloadcache.gameclient.example serves: writes a small cache from
// a readable description (stubs/standin-cache.txt) in the layouts the client's loaders read.
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Numbers are big-endian, strings end with byte 10, store files are gzipped as index<N>/<id>.gz.
 *
 * Usage: java -cp ... standin.CacheBuilder [description] [output folder]
 */
public final class CacheBuilder {

	public static final String DEFAULT_DESCRIPTION = "stubs/standin-cache.txt";
	public static final String DEFAULT_OUTPUT = "target/standin-cache";

	/**
	 * One entry of the description: its kind, id (-1 when it has none) and fields; a bare word is
	 * a field with the value "".
	 */
	static final class Entry {
		final String kind;
		final int id;
		final Map<String, String> fields = new LinkedHashMap<>();
		final Map<String, List<String>> repeated = new LinkedHashMap<>();

		Entry(String kind, int id) {
			this.kind = kind;
			this.id = id;
		}

		/**
		 * Every value of a key given more than once (box, frame).
		 */
		List<String> every(String key) {
			return repeated.getOrDefault(key, List.of());
		}

		String get(String key) {
			return fields.get(key);
		}

		boolean has(String key) {
			return fields.containsKey(key);
		}

		int getInt(String key, int otherwise) {
			return has(key) ? Integer.parseInt(get(key).trim()) : otherwise;
		}

		List<String> list(String key) {
			List<String> values = new ArrayList<>();
			if (has(key))
				for (String value : get(key).split(",", -1))
					values.add(value.trim());
			return values;
		}
	}

	/**
	 * Big-endian writer.
	 */
	static final class Out {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		Out b(int value) {
			bytes.write(value);
			return this;
		}

		Out s(int value) {
			return b(value >> 8).b(value);
		}

		Out t(int value) {
			return b(value >> 16).s(value);
		}

		Out i(int value) {
			return s(value >> 16).s(value);
		}

		Out str(String text) {
			bytes.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
			return b(10);
		}

		Out raw(byte[] data) {
			bytes.writeBytes(data);
			return this;
		}

		int size() {
			return bytes.size();
		}

		byte[] toBytes() {
			return bytes.toByteArray();
		}
	}

	private final List<Entry> entries;
	private final File out;

	CacheBuilder(List<Entry> entries, File out) {
		this.entries = entries;
		this.out = out;
	}

	public static void main(String[] args) throws IOException {
		String description = args.length > 0 ? args[0] : DEFAULT_DESCRIPTION;
		String output = args.length > 1 ? args[1] : DEFAULT_OUTPUT;
		build(new File(description), new File(output));
		System.out.println("Stand-in cache written to " + output);
	}

	public static void build(File description, File output) throws IOException {
		new CacheBuilder(parse(Files.readAllLines(description.toPath(), StandardCharsets.UTF_8)), output).write();
	}

	static List<Entry> parse(List<String> lines) {
		List<String> joined = new ArrayList<>();
		for (String line : lines) {
			if (line.trim().isEmpty() || line.trim().startsWith("#"))
				continue;
			if (Character.isWhitespace(line.charAt(0)) && !joined.isEmpty())
				joined.set(joined.size() - 1, joined.get(joined.size() - 1) + " " + line.trim());
			else
				joined.add(line.trim());
		}
		List<Entry> entries = new ArrayList<>();
		for (String line : joined) {
			List<String> tokens = tokens(line);
			int first = 1;
			int id = -1;
			if (tokens.size() > 1 && tokens.get(1).matches("-?\\d+")) {
				id = Integer.parseInt(tokens.get(1));
				first = 2;
			}
			Entry entry = new Entry(tokens.get(0), id);
			for (String token : tokens.subList(first, tokens.size())) {
				int equals = token.indexOf('=');
				String key = equals < 0 ? token : token.substring(0, equals);
				String value = equals < 0 ? "" : token.substring(equals + 1);
				entry.fields.put(key, value);
				entry.repeated.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
			}
			entries.add(entry);
		}
		return entries;
	}

	/**
	 * Splits on spaces, keeping "quoted values" whole (without the quotes).
	 */
	private static List<String> tokens(String line) {
		List<String> tokens = new ArrayList<>();
		StringBuilder token = new StringBuilder();
		boolean quoted = false;
		for (char c : line.toCharArray()) {
			if (c == '"')
				quoted = !quoted;
			else if (c == ' ' && !quoted) {
				if (token.length() > 0)
					tokens.add(token.toString());
				token.setLength(0);
			} else
				token.append(c);
		}
		if (token.length() > 0)
			tokens.add(token.toString());
		return tokens;
	}

	private List<Entry> all(String kind) {
		List<Entry> found = new ArrayList<>();
		for (Entry entry : entries)
			if (entry.kind.equals(kind))
				found.add(entry);
		return found;
	}

	private Map<Integer, Entry> byId(String kind) {
		Map<Integer, Entry> found = new TreeMap<>();
		for (Entry entry : all(kind))
			found.put(entry.id, entry);
		return found;
	}

	private int count(String kind) {
		return all(kind).get(0).getInt("count", 0);
	}

	void write() throws IOException {
		for (Entry model : all("model"))
			store(1, model.id, model(model));
		for (Entry frames : all("frames"))
			store(2, frames.id, frames(frames));
		file("config/seq.dat", table(count("anims"), byId("anim"), this::anim));
		indexed("npc", count("npcs"), byId("npc"), this::npc);
		indexed("obj", count("items"), byId("item"), this::item);
		indexed("loc", count("objects"), byId("object"), this::object);
		file("config/spotanim.dat", table(count("spotanims"), byId("spotanim"), this::spotAnim));
		file("config/varbit.dat", table(count("varbits"), byId("varbit"), this::varBit));
		file("config/flo.dat", table(count("floors"), byId("floor"), this::floor));
		regions();
		file("config/interfaces.dat", interfaces());
		for (Entry sound : all("sound"))
			sound(sound);
		for (Entry words : all("badwords"))
			file("Data/roatpkz_bad_words.txt", (String.join("\n", words.list("words")) + "\n").getBytes(StandardCharsets.UTF_8));
		for (Entry icons : all("spellicons"))
			for (int i = 0; i < icons.getInt("count", 0); i++) {
				png("sprites/extramagicon " + i + ".png", icon(24, Color.getHSBColor(i / 10f, 0.8f, 1f)));
				png("sprites/extramagicoff " + i + ".png", icon(24, Color.GRAY));
			}
		for (Entry icons : all("headicons"))
			for (int i = 0; i < icons.getInt("count", 0); i++)
				png("sprites/Headicons/prayer " + i + ".png", icon(20, Color.getHSBColor(i / 8f, 0.6f, 1f)));
		for (Entry icons : all("mapfunctions"))
			for (int i = 0; i < icons.getInt("count", 0); i++)
				png("sprites/Mapfunctions/mapfunction " + i + ".png", icon(11, Color.getHSBColor(i / 16f, 0.9f, 0.9f)));
		if (!all("icon").isEmpty())
			png("sprites/Frame/icon 0.png", icon(32, new Color(0x8c1111)));
	}

	interface Record {
		void write(Entry entry, Out out);
	}

	/**
	 * A u16 count, then a record per id (just its end, 0, for ids not described).
	 */
	private static byte[] table(int count, Map<Integer, Entry> described, Record record) {
		Out out = new Out().s(count);
		for (int id = 0; id < count; id++) {
			if (described.containsKey(id))
				record.write(described.get(id), out);
			out.b(0);
		}
		return out.toBytes();
	}

	/**
	 * name.dat holds two unused bytes (0, so a read from offset 0 ends at once) and the records;
	 * name.idx a u16 count and each record's length.
	 */
	private void indexed(String name, int count, Map<Integer, Entry> described, Record record) throws IOException {
		Out data = new Out().s(0);
		Out index = new Out().s(count);
		for (int id = 0; id < count; id++) {
			int start = data.size();
			if (described.containsKey(id))
				record.write(described.get(id), data);
			data.b(0);
			index.s(data.size() - start);
		}
		file("config/" + name + ".dat", data.toBytes());
		file("config/" + name + ".idx", index.toBytes());
	}

	private static void colours(Entry entry, Out out) {
		if (!entry.has("colours"))
			return;
		List<String> pairs = entry.list("colours");
		out.b(40).b(pairs.size());
		for (String pair : pairs) {
			String[] parts = pair.split(":");
			out.s(Integer.parseInt(parts[0])).s(Integer.parseInt(parts[1]));
		}
	}

	private static void strings(Entry entry, String key, int firstOpcode, Out out) {
		List<String> values = entry.list(key);
		for (int i = 0; i < values.size(); i++)
			if (!values.get(i).isEmpty())
				out.b(firstOpcode + i).str(values.get(i));
	}

	private static void shorts(List<String> values, Out out) {
		for (String value : values)
			out.s(Integer.parseInt(value));
	}

	private void anim(Entry anim, Out out) {
		List<String> frames = anim.list("frames");
		out.b(1).s(frames.size());
		for (int part = 2; part >= 0; part--)
			for (String frame : frames)
				out.s(Integer.parseInt(frame.split(":")[part]));
		if (anim.has("interleave")) {
			List<String> order = anim.list("interleave");
			out.b(3).b(order.size());
			for (String skin : order)
				out.b(Integer.parseInt(skin));
		}
	}

	private void npc(Entry npc, Out out) {
		if (npc.has("models")) {
			out.b(1).b(npc.list("models").size());
			shorts(npc.list("models"), out);
		}
		if (npc.has("name"))
			out.b(2).str(npc.get("name"));
		if (npc.has("size"))
			out.b(12).b(npc.getInt("size", 1));
		if (npc.has("stand"))
			out.b(13).s(npc.getInt("stand", 0));
		if (npc.has("walk"))
			out.b(14).s(npc.getInt("walk", 0));
		strings(npc, "actions", 30, out);
		if (npc.has("head")) {
			out.b(60).b(npc.list("head").size());
			shorts(npc.list("head"), out);
		}
		if (npc.has("nodot"))
			out.b(93);
		if (npc.has("combat"))
			out.b(95).s(npc.getInt("combat", 0));
		if (npc.has("scale"))
			out.b(97).s(npc.getInt("scale", 128)).b(98).s(npc.getInt("scale", 128));
		if (npc.has("forms")) {
			List<String> forms = npc.list("forms");
			out.b(npc.has("default") ? 118 : 106).s(npc.getInt("varbit", 65535)).s(65535);
			if (npc.has("default"))
				out.s(npc.getInt("default", 65535));
			out.b(forms.size() - 1);
			for (String form : forms)
				out.s(Integer.parseInt(form) & 0xffff);
		}
		if (npc.has("pet"))
			out.b(111);
	}

	private void item(Entry item, Out out) {
		if (item.has("model"))
			out.b(1).s(item.getInt("model", 0));
		if (item.has("name"))
			out.b(2).str(item.get("name"));
		if (item.has("description"))
			out.b(3).str(item.get("description"));
		if (item.has("stackable"))
			out.b(11);
		if (item.has("male"))
			out.b(23).s(item.getInt("male", 0)).b(24).s(item.getInt("male", 0));
		strings(item, "options", 30, out);
		strings(item, "equip", 35, out);
		colours(item, out);
		if (item.has("note"))
			out.b(97).s(item.getInt("note", 0)).b(98).s(799);
		List<String> stacks = item.list("stacks");
		for (int i = 0; i < stacks.size(); i++) {
			String[] parts = stacks.get(i).split(":");
			out.b(100 + i).s(Integer.parseInt(parts[1])).s(Integer.parseInt(parts[0]));
		}
	}

	private void object(Entry object, Out out) {
		if (object.has("models")) {
			out.b(1).b(object.list("models").size());
			shorts(object.list("models"), out);
		}
		if (object.has("name"))
			out.b(2).str(object.get("name"));
		if (object.has("anim"))
			out.b(24).s(object.getInt("anim", 65535));
		strings(object, "actions", 30, out);
		if (object.has("mapfunction"))
			out.b(82).s(object.getInt("mapfunction", 0));
		colours(object, out);
	}

	private void spotAnim(Entry spotAnim, Out out) {
		out.b(1).s(spotAnim.getInt("model", 0));
		if (spotAnim.has("anim"))
			out.b(2).s(spotAnim.getInt("anim", 0));
		if (spotAnim.has("scale")) {
			List<String> scale = spotAnim.list("scale");
			out.b(4).s(Integer.parseInt(scale.get(0))).b(5).s(Integer.parseInt(scale.get(1)));
		}
	}

	private void varBit(Entry varBit, Out out) {
		String[] bits = varBit.get("bits").split("-");
		out.b(1).s(varBit.getInt("setting", 0)).b(Integer.parseInt(bits[0])).b(Integer.parseInt(bits[1]));
	}

	private void floor(Entry floor, Out out) {
		out.b(1).t(Integer.parseInt(floor.get("rgb"), 16));
	}

	/**
	 * The model file: 1 vertices, 2 faces with colours, 3 vertex labels, 4 face labels. Each box is
	 * 8 corners and 12 triangles with the box's colour and label.
	 */
	private static byte[] model(Entry model) {
		List<String> boxes = model.every("box");
		int[][] faces = { { 0, 1, 2 }, { 0, 2, 3 }, { 4, 6, 5 }, { 4, 7, 6 }, { 0, 4, 5 }, { 0, 5, 1 }, { 1, 5, 6 },
				{ 1, 6, 2 }, { 2, 6, 7 }, { 2, 7, 3 }, { 3, 7, 4 }, { 3, 4, 0 } };
		Out out = new Out();
		out.b(1).s(boxes.size() * 8);
		for (String box : boxes) {
			int[] v = ints(box);
			for (int corner = 0; corner < 8; corner++) {
				int x = v[0] + ((corner & 1) == ((corner >> 1) & 1) ? 0 : v[3]);
				int y = v[1] + (corner < 4 ? 0 : v[4]);
				int z = v[2] + ((corner & 2) == 0 ? 0 : v[5]);
				out.s(x).s(y).s(z);
			}
		}
		out.b(2).s(boxes.size() * 12);
		for (int b = 0; b < boxes.size(); b++)
			for (int[] face : faces)
				out.s(b * 8 + face[0]).s(b * 8 + face[1]).s(b * 8 + face[2]).s(ints(boxes.get(b))[6]);
		out.b(3);
		for (String box : boxes)
			for (int corner = 0; corner < 8; corner++)
				out.b(ints(box)[7]);
		out.b(4);
		for (String box : boxes)
			for (int face = 0; face < 12; face++)
				out.b(ints(box)[7]);
		return out.b(0).toBytes();
	}

	/**
	 * The frame group: its SkinList (u16 count, the types, the label counts, the labels), then a
	 * u16 frame count and per frame u16 index, u16 length, u8 transform count and per transform u8
	 * skin entry and s16 dx, dy, dz.
	 */
	private static byte[] frames(Entry group) {
		List<String> skins = group.list("skins");
		Out out = new Out().s(skins.size());
		for (String skin : skins)
			out.s(Integer.parseInt(skin.split(":")[0]));
		for (String skin : skins)
			out.s(skin.split(":")[1].split("\\+").length);
		for (String skin : skins)
			shorts(List.of(skin.split(":")[1].split("\\+")), out);
		out.s(group.every("frame").size());
		for (String frame : group.every("frame")) {
			String[] parts = frame.split("/");
			String[] transforms = parts[2].split(";");
			out.s(Integer.parseInt(parts[0])).s(Integer.parseInt(parts[1])).b(transforms.length);
			for (String transform : transforms) {
				int[] t = ints(transform.replace(':', ','));
				out.b(t[0]).s(t[1]).s(t[2]).s(t[3]);
			}
		}
		return out.toBytes();
	}

	private static int[] ints(String list) {
		String[] parts = list.split(",");
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			values[i] = Integer.parseInt(parts[i].trim());
		return values;
	}

	/**
	 * config/map_index (u16 count, then u16 region, landscape file, object file), and the region's
	 * landscape and object files in store 4 (objects placed as id:x:y, or id:x:y:type; type 10 by
	 * default).
	 */
	private void regions() throws IOException {
		List<Entry> regions = all("region");
		Out index = new Out().s(regions.size());
		for (Entry region : regions) {
			int landscape = region.getInt("landscape", 0);
			int objects = region.getInt("objects", 0);
			index.s(region.id).s(landscape).s(objects);
			Out tiles = new Out();
			for (int tile = 0; tile < 64 * 64; tile++)
				tiles.b(0).b(region.getInt("floor", 0));
			store(4, landscape, tiles.toBytes());
			List<String> placed = region.list("place");
			Out locations = new Out().s(placed.size());
			for (String place : placed) {
				int[] p = ints(place.replace(':', ','));
				locations.s(p[0]).b(p[1]).b(p[2]).b(0).b(p.length > 3 ? p[3] : 10).b(0);
			}
			store(4, objects, locations.toBytes());
		}
		file("config/map_index", index.toBytes());
	}

	/**
	 * interfaces.dat in the opcodes RSInterface.unpack reads; a spells list adds a spell button per
	 * name, with ids from spellids on, as children of its layer.
	 */
	private byte[] interfaces() {
		List<Entry> components = new ArrayList<>();
		for (Entry entry : all("interface")) {
			components.add(entry);
			List<String> spells = entry.list("spells");
			int spellId = entry.getInt("spellids", 0);
			StringBuilder children = new StringBuilder();
			for (String spell : spells) {
				Entry button = new Entry("interface", spellId);
				button.fields.put("sprite", "Magic/spell");
				button.fields.put("size", "24x24");
				button.fields.put("tooltip", "Cast @gre@" + spell);
				button.fields.put("action", spell.toLowerCase().contains("teleport") ? "1" : "2");
				button.fields.put("spell", spell);
				components.add(button);
				children.append(children.length() == 0 ? "" : ",").append(spellId++).append(":0:0");
			}
			if (!spells.isEmpty())
				entry.fields.put("children", children.toString());
		}
		Out out = new Out().s(components.size());
		for (Entry rsi : components) {
			out.s(rsi.id);
			int type = rsi.has("text") ? 4 : rsi.has("sprite") ? 5 : rsi.has("model") ? 6 : rsi.has("grid") ? 2 : 0;
			out.b(2).b(type);
			String size = rsi.has("grid") ? rsi.get("grid") : rsi.get("size");
			if (size != null) {
				String[] wh = size.split("x");
				out.b(3).s(Integer.parseInt(wh[0])).s(Integer.parseInt(wh[1]));
			}
			if (rsi.has("children")) {
				List<String> children = rsi.list("children");
				out.b(4).s(children.size());
				for (String child : children) {
					int[] c = ints(child.replace(':', ','));
					out.s(c[0]).s(c[1]).s(c[2]);
				}
			}
			if (rsi.has("text"))
				out.b(5).str(rsi.get("text"));
			if (rsi.has("colour"))
				out.b(6).i(Integer.parseInt(rsi.get("colour"), 16));
			if (rsi.has("font"))
				out.b(7).b(rsi.getInt("font", 0));
			if (rsi.has("centre"))
				out.b(8);
			if (rsi.has("shadow"))
				out.b(9);
			if (rsi.has("sprite"))
				out.b(10).str(rsi.get("sprite")).b(11).str(rsi.get("sprite"));
			if (rsi.has("tooltip"))
				out.b(12).str(rsi.get("tooltip"));
			if (rsi.has("action"))
				out.b(13).b(rsi.getInt("action", 0));
			if (rsi.has("grid")) {
				int[] pad = ints(rsi.get("pad").replace(':', ','));
				List<String> actions = rsi.list("actions");
				out.b(15).b(pad[0]).b(pad[1]).b(actions.size());
				for (String action : actions)
					out.str(action);
			}
			if (rsi.has("swap"))
				out.b(16);
			if (rsi.has("hover"))
				out.b(17).s(rsi.getInt("hover", 0));
			if (rsi.has("hoveronly"))
				out.b(18);
			if (rsi.has("spell"))
				out.b(19).str(rsi.get("spell"));
			if (rsi.has("compare")) {
				int[] compare = ints(rsi.get("compare").replace(':', ','));
				out.b(20).b(1).b(compare[0]).s(compare[1]);
			}
			if (rsi.has("model")) {
				int[] model = ints(rsi.get("model").replace(':', ','));
				out.b(22).b(model[0]).s(model[1]).s(model[2]).s(0).s(0);
			}
			if (rsi.has("colour2"))
				out.b(23).i(Integer.parseInt(rsi.get("colour2"), 16));
			out.b(0);
		}
		return out.toBytes();
	}

	/**
	 * Sounds/<id>.wav: a sine tone of 16-bit mono samples.
	 */
	private void sound(Entry sound) throws IOException {
		float rate = 22050;
		int samples = (int) (rate * Double.parseDouble(sound.get("seconds")));
		double hz = sound.getInt("hz", 440);
		byte[] pcm = new byte[samples * 2];
		for (int i = 0; i < samples; i++) {
			int value = (int) (Math.sin(2 * Math.PI * hz * i / rate) * 8000);
			pcm[i * 2] = (byte) value;
			pcm[i * 2 + 1] = (byte) (value >> 8);
		}
		AudioFormat format = new AudioFormat(rate, 16, 1, true, false);
		File file = target("Sounds/" + sound.id + ".wav");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), format, samples), AudioFileFormat.Type.WAVE,
				file);
	}

	private static BufferedImage icon(int size, Color color) {
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillOval(2, 2, size - 4, size - 4);
		g.dispose();
		return image;
	}

	private void png(String path, BufferedImage image) throws IOException {
		ImageIO.write(image, "png", target(path));
	}

	private void store(int store, int id, byte[] data) throws IOException {
		ByteArrayOutputStream zipped = new ByteArrayOutputStream();
		try (OutputStream gzip = new GZIPOutputStream(zipped)) {
			gzip.write(data);
		}
		file("index" + store + "/" + id + ".gz", zipped.toByteArray());
	}

	private void file(String path, byte[] data) throws IOException {
		Files.write(target(path).toPath(), data);
	}

	private File target(String path) {
		File file = new File(out, path);
		file.getParentFile().mkdirs();
		return file;
	}
}
