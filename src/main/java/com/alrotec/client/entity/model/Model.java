/*
 * Decoded models are kept once per id in LOADED. For a missing id, isCached asks the fetcher and
 * processes the client's queue at once, so an available file is loaded before it returns. getModel
 * hands out copies, so recolouring, posing and scaling never touch the stored vertices or colours.
 * Posing takes two steps: applyWeights groups vertices by label, then applyTransform,
 * applyAnimationFrame or applyAnimationFrames move those groups with Frame data. The static origin
 * is carried from one transform of a frame to the next.
 */
package com.alrotec.client.entity.model;

import com.alrotec.client.Buffer;
import com.alrotec.client.Client;
import com.alrotec.client.cache.anim.Frame;
import com.alrotec.client.link.NodeSub;
import com.alrotec.client.net.OnDemandFetcherParent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A mesh: vertices, triangles with a colour each (and a texture when set), and the labels that
 * group vertices and triangles for animation frames. Models are read from the cache's model files
 * (store 1) and handed out as copies, which callers recolour, pose and scale. The 3D world is not
 * drawn, so lighting computes only the bounds its callers read.
 */
public class Model extends NodeSub {

	/**
	 * The pose scratch model that EntityDef.getModel loads each NPC into.
	 */
	public static Model EMPTY_MODEL = new Model();

	/**
	 * Only ids present here count as loaded. Their vertex, colour and texture arrays are never
	 * handed out, only copies of them.
	 */
	private static final HashMap<Integer, Model> LOADED = new HashMap<>();
	/**
	 * Null until init; until then isCached only reports models already loaded.
	 */
	private static OnDemandFetcherParent fetcher;

	/**
	 * The centre that rotations and scalings of a frame turn about, set by its type 0 transforms.
	 */
	private static int originX, originY, originZ;

	public int vertexCount;
	public int[] verticesX;
	public int[] verticesY;
	public int[] verticesZ;
	public int faceCount;
	public int[] faceA;
	public int[] faceB;
	public int[] faceC;
	public short[] faceColors;
	/**
	 * -1 for a face without a texture; null when no face has one.
	 */
	public short[] faceTextures;
	public int[] vertexLabels;
	public int[] faceLabels;
	/**
	 * The vertices (faces) of each label, built by applyWeights.
	 */
	public int[][] vertexGroups;
	public int[][] faceGroups;
	/**
	 * How far the model reaches above its base (y grows downwards).
	 */
	public int modelHeight;
	public boolean fits_on_single_square;

	/**
	 * Where model files come from: models not yet loaded are asked for through it.
	 */
	public static void init(OnDemandFetcherParent onDemandFetcher) {
		fetcher = onDemandFetcher;
	}

	/**
	 * Decodes a model file that arrived; a missing file (null) leaves the model unloaded.
	 */
	public static void load(int id, byte[] data) {
		// Decoding a file again replaces the model stored under that id.
		if (data != null)
			LOADED.put(id, new Model(new Buffer(data)));
	}

	/**
	 * True when the model is loaded. Otherwise asks for its file and hands the fetcher's files on
	 * at once (they are read from the cache folder), so a model whose file exists is loaded now.
	 */
	public static boolean isCached(int id) {
		if (LOADED.containsKey(id))
			return true;
		if (fetcher != null) {
			fetcher.provide(id);
			if (Client.getInstance() != null)
				Client.getInstance().processOnDemandQueue();
		}
		return LOADED.containsKey(id);
	}

	/**
	 * A fresh copy of the model, free to change, or null while it is not loaded.
	 */
	public static Model getModel(int id) {
		if (!isCached(id))
			return null;
		// The copy clones vertices, colours and textures. Faces, labels and label groups stay
		// shared with the stored model, so they must not be changed in place.
		return new Model(LOADED.get(id));
	}

	private Model() {
		// Starts from zero-length arrays, so vertex, face and colour arrays are never null even
		// when the file lacks opcode 1 or 2.
		setEmpty();
	}

	/**
	 * The file is a list of opcodes ended by 0: 1 the vertices (u16 count, then s16 x, y, z each),
	 * 2 the faces (u16 count, then u16 a, b, c and colour each), 3 a u8 label per vertex, 4 a u8
	 * label per face, 5 a u16 texture per face (65535 for none).
	 */
	private Model(Buffer buffer) {
		setEmpty();
		int opcode;
		// Opcodes may come in any order, but 3 must follow 1, and 4 and 5 must follow 2, because
		// they size their arrays by the counts read there.
		while ((opcode = buffer.readUnsignedByte()) != 0) {
			if (opcode == 1) {
				vertexCount = buffer.readUnsignedShort();
				verticesX = new int[vertexCount];
				verticesY = new int[vertexCount];
				verticesZ = new int[vertexCount];
				for (int v = 0; v < vertexCount; v++) {
					verticesX[v] = buffer.readSignedShort();
					verticesY[v] = buffer.readSignedShort();
					verticesZ[v] = buffer.readSignedShort();
				}
			} else if (opcode == 2) {
				faceCount = buffer.readUnsignedShort();
				faceA = new int[faceCount];
				faceB = new int[faceCount];
				faceC = new int[faceCount];
				faceColors = new short[faceCount];
				for (int f = 0; f < faceCount; f++) {
					faceA[f] = buffer.readUnsignedShort();
					faceB[f] = buffer.readUnsignedShort();
					faceC[f] = buffer.readUnsignedShort();
					// The colour is read as u16 and stored as a short, so values above 32767
					// become negative; recolor compares in the same short form.
					faceColors[f] = (short) buffer.readUnsignedShort();
				}
			} else if (opcode == 3) {
				vertexLabels = new int[vertexCount];
				for (int v = 0; v < vertexCount; v++)
					vertexLabels[v] = buffer.readUnsignedByte();
			} else if (opcode == 4) {
				faceLabels = new int[faceCount];
				for (int f = 0; f < faceCount; f++)
					faceLabels[f] = buffer.readUnsignedByte();
			} else if (opcode == 5) {
				faceTextures = new short[faceCount];
				for (int f = 0; f < faceCount; f++)
					faceTextures[f] = (short) buffer.readUnsignedShort();
			} else {
				// An unknown opcode ends decoding at once and skips calculateBoundsCylinder, so
				// such a model keeps modelHeight 0.
				System.out.println("[model] unknown opcode: " + opcode);
				return;
			}
		}
		calculateBoundsCylinder();
	}

	/**
	 * A copy whose vertices, colours and textures are its own.
	 */
	private Model(Model model) {
		// copyFrom takes every array by reference; the clones below then split off the arrays that
		// callers change.
		copyFrom(model);
		verticesX = verticesX.clone();
		verticesY = verticesY.clone();
		verticesZ = verticesZ.clone();
		faceColors = faceColors.clone();
		if (faceTextures != null)
			faceTextures = faceTextures.clone();
	}

	/**
	 * Merges the parts, in order, into one model; null parts are left out.
	 */
	public Model(int count, Model[] parts) {
		// Works in two passes: the first totals the sizes and notes which optional arrays any part
		// has, the second copies the parts.
		setEmpty();
		boolean textured = false;
		boolean vertexLabelled = false;
		boolean faceLabelled = false;
		for (int i = 0; i < count; i++) {
			Model part = parts[i];
			if (part == null)
				continue;
			vertexCount += part.vertexCount;
			faceCount += part.faceCount;
			textured |= part.faceTextures != null;
			vertexLabelled |= part.vertexLabels != null;
			faceLabelled |= part.faceLabels != null;
		}
		verticesX = new int[vertexCount];
		verticesY = new int[vertexCount];
		verticesZ = new int[vertexCount];
		faceA = new int[faceCount];
		faceB = new int[faceCount];
		faceC = new int[faceCount];
		faceColors = new short[faceCount];
		// An optional array exists when any part has one. Parts without textures fill in -1, and
		// parts without labels leave the default 0.
		faceTextures = textured ? new short[faceCount] : null;
		vertexLabels = vertexLabelled ? new int[vertexCount] : null;
		faceLabels = faceLabelled ? new int[faceCount] : null;
		int v = 0;
		int f = 0;
		for (int i = 0; i < count; i++) {
			Model part = parts[i];
			if (part == null)
				continue;
			for (int pv = 0; pv < part.vertexCount; pv++, v++) {
				verticesX[v] = part.verticesX[pv];
				verticesY[v] = part.verticesY[pv];
				verticesZ[v] = part.verticesZ[pv];
				if (part.vertexLabels != null)
					vertexLabels[v] = part.vertexLabels[pv];
			}
			// The part's first vertex index in the merged arrays. For example, a part after a
			// 100-vertex part maps its face 0, 1, 2 to 100, 101, 102.
			int base = v - part.vertexCount;
			for (int pf = 0; pf < part.faceCount; pf++, f++) {
				faceA[f] = part.faceA[pf] + base;
				faceB[f] = part.faceB[pf] + base;
				faceC[f] = part.faceC[pf] + base;
				faceColors[f] = part.faceColors[pf];
				if (textured)
					faceTextures[f] = part.faceTextures == null ? -1 : part.faceTextures[pf];
				if (part.faceLabels != null)
					faceLabels[f] = part.faceLabels[pf];
			}
		}
		calculateBoundsCylinder();
	}

	/**
	 * Merges models that are already lit and posed, such as an NPC and its spot animation.
	 */
	public Model(Model[] parts) {
		// Every entry of the array counts; null ones are skipped by the merge.
		this(parts.length, parts);
	}

	/**
	 * A copy of model. The first flag lets it share the face colours; vertices are always its own,
	 * since callers move them (the second flag, no animation, would allow sharing them).
	 */
	public Model(boolean shareColors, boolean noAnimation, boolean shareAlpha, Model model) {
		// Faces, textures, labels and label groups stay shared with model.
		copyFrom(model);
		verticesX = verticesX.clone();
		verticesY = verticesY.clone();
		verticesZ = verticesZ.clone();
		if (!shareColors)
			faceColors = faceColors.clone();
	}

	/**
	 * Loads model into this one (the pose scratch model), with vertices of its own to pose.
	 */
	public void loadForPosing(Model model, boolean noAnimation) {
		// Label groups come across with the rest, so a source that has had applyWeights can be
		// posed here without grouping again.
		copyFrom(model);
		verticesX = verticesX.clone();
		verticesY = verticesY.clone();
		verticesZ = verticesZ.clone();
		fits_on_single_square = false;
	}

	private void setEmpty() {
		verticesX = verticesY = verticesZ = new int[0];
		faceA = faceB = faceC = new int[0];
		faceColors = new short[0];
	}

	/**
	 * Takes every array by reference rather than copying it; each caller clones the arrays it will
	 * change. fits_on_single_square is not copied.
	 */
	private void copyFrom(Model model) {
		vertexCount = model.vertexCount;
		verticesX = model.verticesX;
		verticesY = model.verticesY;
		verticesZ = model.verticesZ;
		faceCount = model.faceCount;
		faceA = model.faceA;
		faceB = model.faceB;
		faceC = model.faceC;
		faceColors = model.faceColors;
		faceTextures = model.faceTextures;
		vertexLabels = model.vertexLabels;
		faceLabels = model.faceLabels;
		vertexGroups = model.vertexGroups;
		faceGroups = model.faceGroups;
		modelHeight = model.modelHeight;
	}

	/**
	 * Colours compare as 16-bit values, so ids past 16 bits or below 0 match their short form.
	 */
	public void recolor(int from, int to) {
		// For example, recolor(65535, 0) matches faces whose colour was read as 65535 and is
		// stored as -1.
		for (int f = 0; f < faceCount; f++)
			if (faceColors[f] == (short) from)
				faceColors[f] = (short) to;
	}

	public void retexture(short from, short to) {
		if (faceTextures == null)
			return;
		for (int f = 0; f < faceCount; f++)
			if (faceTextures[f] == from)
				faceTextures[f] = to;
	}

	/**
	 * The distinct face colours, in the order they first appear.
	 */
	public ArrayList<Short> printColor() {
		ArrayList<Short> colors = new ArrayList<>();
		// Uses a list lookup, so the work grows with the face count times the number of distinct
		// colours.
		for (int f = 0; f < faceCount; f++)
			if (!colors.contains(faceColors[f]))
				colors.add(faceColors[f]);
		return colors;
	}

	/**
	 * Groups the vertices and faces by label, for the frames to move.
	 */
	public void applyWeights() {
		// Must run before posing, since every pose method returns at once while vertexGroups is
		// null.
		vertexGroups = groupsOf(vertexLabels, vertexCount);
		faceGroups = groupsOf(faceLabels, faceCount);
	}

	/**
	 * A counting sort: count each label, allocate, then fill in index order. For example, labels
	 * {2, 0, 2} give groups {1}, {}, {0, 2}. Null labels give null groups, and a count of 0 gives
	 * no groups.
	 */
	private static int[][] groupsOf(int[] labels, int count) {
		if (labels == null)
			return null;
		int max = -1;
		for (int i = 0; i < count; i++)
			max = Math.max(max, labels[i]);
		int[] sizes = new int[max + 1];
		for (int i = 0; i < count; i++)
			sizes[labels[i]]++;
		int[][] groups = new int[max + 1][];
		for (int label = 0; label <= max; label++)
			groups[label] = new int[sizes[label]];
		int[] filled = new int[max + 1];
		for (int i = 0; i < count; i++)
			groups[labels[i]][filled[labels[i]]++] = i;
		return groups;
	}

	/**
	 * Poses the model in one frame.
	 */
	public void applyTransform(int frameId) {
		// With no groups or no frame (-1), the model stays as it is.
		if (vertexGroups == null || frameId == -1)
			return;
		Frame frame = Frame.forID(frameId);
		if (frame == null)
			return;
		originX = originY = originZ = 0;
		for (int i = 0; i < frame.transformCount; i++)
			transform(frame, i, frame.dx[i], frame.dy[i], frame.dz[i]);
	}

	/**
	 * Poses the model in a movement frame and an emote frame together: interleave lists, in order
	 * and ended by 9999999, the skin entries the emote moves; the movement frame moves the others.
	 * Type 0 entries (the origin) are taken from both.
	 */
	public void applyAnimationFrames(int[] interleave, int idleFrameId, int emoteFrameId) {
		// Without an emote frame nothing is posed, not even the movement frame.
		if (emoteFrameId == -1)
			return;
		if (interleave == null || idleFrameId == -1) {
			applyTransform(emoteFrameId);
			return;
		}
		Frame emote = Frame.forID(emoteFrameId);
		if (emote == null || vertexGroups == null)
			return;
		Frame idle = Frame.forID(idleFrameId);
		if (idle == null) {
			applyTransform(emoteFrameId);
			return;
		}
		// The movement frame goes first, then the emote; each pass resets the origin itself.
		applyInterleaved(idle, interleave, false);
		applyInterleaved(emote, interleave, true);
	}

	private void applyInterleaved(Frame frame, int[] interleave, boolean listed) {
		originX = originY = originZ = 0;
		int position = 0;
		// Interleave and skins are both walked in ascending order, and next advances until it is
		// at least skin, so membership takes one comparison. The 9999999 end stops the walk before
		// it runs off the array. For example, with {3, 7, 9999999}, skins 3 and 7 go to the emote
		// and skin 5 to the movement frame.
		int next = interleave[position++];
		for (int i = 0; i < frame.transformCount; i++) {
			int skin = frame.skins[i];
			while (skin > next)
				next = interleave[position++];
			// Type 0 entries run in both passes, so each pass has the origin its rotations and
			// scalings need.
			if ((skin == next) == listed || frame.skinList.transformationType[skin] == 0)
				transform(frame, i, frame.dx[i], frame.dy[i], frame.dz[i]);
		}
	}

	/**
	 * Poses the model cycle / length of the way from frame to nextFrame.
	 */
	public void applyAnimationFrame(int frameId, int nextFrameId, int cycle, int length) {
		if (vertexGroups == null || frameId == -1)
			return;
		Frame frame = Frame.forID(frameId);
		if (frame == null)
			return;
		Frame next = nextFrameId == -1 ? null : Frame.forID(nextFrameId);
		// Falls back to the plain frame when there is no next frame, no length or a different skin
		// list, since skin indexes only match within one list.
		if (next == null || length <= 0 || next.skinList != frame.skinList) {
			applyTransform(frameId);
			return;
		}
		originX = originY = originZ = 0;
		for (int i = 0; i < frame.transformCount; i++) {
			// Transforms are matched by skin; a transform the next frame lacks plays at this
			// frame's value.
			int j = next.indexOf(frame.skins[i]);
			int dx = frame.dx[i], dy = frame.dy[i], dz = frame.dz[i];
			if (j != -1) {
				// Type 2 values are angles, so they take the wrapped tween.
				boolean rotation = frame.skinList.transformationType[frame.skins[i]] == 2;
				dx += tween(dx, next.dx[j], cycle, length, rotation);
				dy += tween(dy, next.dy[j], cycle, length, rotation);
				dz += tween(dz, next.dz[j], cycle, length, rotation);
			}
			transform(frame, i, dx, dy, dz);
		}
	}

	private static int tween(int from, int to, int cycle, int length, boolean angle) {
		int delta = to - from;
		// Angles turn the short way round.
		if (angle)
			delta = ((delta + 128) & 0xff) - 128;
		// Integer division truncates toward zero. For example, delta 12 at cycle 1 of 4 adds 3.
		return delta * cycle / length;
	}

	/**
	 * One transform of a frame. Types: 0 sets the origin to the centre of the groups plus the
	 * offset, 1 moves the groups, 2 turns them about the origin (256ths of a turn round x, y and z),
	 * 3 scales them about the origin (128 = as they are). Other types change nothing kept here.
	 */
	private void transform(Frame frame, int index, int dx, int dy, int dz) {
		int skin = frame.skins[index];
		int type = frame.skinList.transformationType[skin];
		int[] labels = frame.skinList.skinList[skin];
		// The centre is the integer average of the grouped vertices. An empty selection centres on
		// 0 before the offset is added.
		if (type == 0) {
			int count = 0;
			int sumX = 0, sumY = 0, sumZ = 0;
			for (int label : labels) {
				// Labels with no group in this model are skipped.
				if (label >= vertexGroups.length)
					continue;
				for (int v : vertexGroups[label]) {
					sumX += verticesX[v];
					sumY += verticesY[v];
					sumZ += verticesZ[v];
					count++;
				}
			}
			originX = (count > 0 ? sumX / count : 0) + dx;
			originY = (count > 0 ? sumY / count : 0) + dy;
			originZ = (count > 0 ? sumZ / count : 0) + dz;
			return;
		}
		if (type != 1 && type != 2 && type != 3)
			return;
		// Angles are masked to 0–255, where 256 is a full turn; for example, 64 gives π/2.
		double pitch = (dx & 0xff) * Math.PI / 128;
		double yaw = (dy & 0xff) * Math.PI / 128;
		double roll = (dz & 0xff) * Math.PI / 128;
		for (int label : labels) {
			if (label >= vertexGroups.length)
				continue;
			for (int v : vertexGroups[label]) {
				if (type == 1) {
					verticesX[v] += dx;
					verticesY[v] += dy;
					verticesZ[v] += dz;
				} else if (type == 2) {
					double x = verticesX[v] - originX;
					double y = verticesY[v] - originY;
					double z = verticesZ[v] - originZ;
					// Turns relative to the origin: roll about z first, then pitch about x, then
					// yaw about y. The result is rounded back to whole units.
					double t = x * Math.cos(roll) - y * Math.sin(roll);
					y = x * Math.sin(roll) + y * Math.cos(roll);
					x = t;
					t = y * Math.cos(pitch) - z * Math.sin(pitch);
					z = y * Math.sin(pitch) + z * Math.cos(pitch);
					y = t;
					t = x * Math.cos(yaw) + z * Math.sin(yaw);
					z = z * Math.cos(yaw) - x * Math.sin(yaw);
					x = t;
					verticesX[v] = (int) Math.round(x) + originX;
					verticesY[v] = (int) Math.round(y) + originY;
					verticesZ[v] = (int) Math.round(z) + originZ;
				} else {
					// A scale of 128 keeps a vertex where it is and 256 doubles its distance from
					// the origin; integer division truncates.
					verticesX[v] = (verticesX[v] - originX) * dx / 128 + originX;
					verticesY[v] = (verticesY[v] - originY) * dy / 128 + originY;
					verticesZ[v] = (verticesZ[v] - originZ) * dz / 128 + originZ;
				}
			}
		}
	}

	/**
	 * Scales with 128 as 1: x and z are across the ground, y is the height.
	 */
	public void scale(int scaleX, int scaleZ, int scaleY) {
		for (int v = 0; v < vertexCount; v++) {
			// The parameters come in the order x, z, y, while the arrays are written in x, y, z
			// order.
			verticesX[v] = verticesX[v] * scaleX / 128;
			verticesY[v] = verticesY[v] * scaleY / 128;
			verticesZ[v] = verticesZ[v] * scaleZ / 128;
		}
	}

	/**
	 * Scales all three axes by the factor.
	 */
	public void scale2(double factor) {
		for (int v = 0; v < vertexCount; v++) {
			// Casting truncates toward zero, so small negative values round up.
			verticesX[v] = (int) (verticesX[v] * factor);
			verticesY[v] = (int) (verticesY[v] * factor);
			verticesZ[v] = (int) (verticesZ[v] * factor);
		}
	}

	public void translate(int x, int y, int z) {
		for (int v = 0; v < vertexCount; v++) {
			verticesX[v] += x;
			verticesY[v] += y;
			verticesZ[v] += z;
		}
	}

	/**
	 * Nothing is drawn in 3D, so no shading is kept: lighting only works out the bounds.
	 */
	public void light(int ambient, int contrast, int lightX, int lightY, int lightZ, boolean flatShading) {
		calculateBoundsCylinder();
	}

	public void calculateBoundsCylinder() {
		// y grows downwards, so the height is the largest -y. It starts at 0, so a model lying
		// wholly below its base gives 0. For example, a lowest y of -120 gives 120.
		modelHeight = 0;
		for (int v = 0; v < vertexCount; v++)
			modelHeight = Math.max(modelHeight, -verticesY[v]);
	}
}
