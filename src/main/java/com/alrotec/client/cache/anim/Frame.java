/*
 * Decodes groups of animation frames that arrive from store 2 and serves single frames by packed
 * id. forID splits the id into file and index; when the group is missing, it asks the fetcher set
 * by init for the file and returns null. Once the file arrives, load decodes it into the shared
 * GROUPS map so later calls succeed. All frames of a group share the one SkinList read at the head
 * of the file.
 */
package com.alrotec.client.cache.anim;

import com.alrotec.client.Buffer;
import com.alrotec.client.net.OnDemandFetcher;

import java.util.HashMap;

/**
 * One frame of an animation: the skin entries it moves and by how much. Frames come in groups,
 * one file of store 2 each, and are named by (file << 16) | index.
 */
public final class Frame {

	/**
	 * Loaded groups by file number; nothing here removes them, and loading a file again replaces
	 * its group.
	 */
	private static final HashMap<Integer, Frame[]> GROUPS = new HashMap<>();
	/**
	 * Null until init runs; forID then returns null for unloaded groups without asking for them.
	 */
	private static OnDemandFetcher fetcher;

	/**
	 * How many cycles the frame shows, for sequences that give it no length of their own.
	 */
	public int displayLength;
	public SkinList skinList;
	public int transformCount;
	public int[] skins;
	public int[] dx;
	public int[] dy;
	public int[] dz;

	private Frame() {
	}

	/**
	 * Where frame groups come from: groups not yet loaded are asked for through it.
	 */
	public static void init(OnDemandFetcher onDemandFetcher) {
		fetcher = onDemandFetcher;
	}

	/**
	 * Decodes a frame group that arrived: its SkinList, then a u16 frame count and per frame a u16
	 * index, a u16 length (displayLength), a u8 transform count and per transform a u8 skin entry
	 * and s16 dx, dy and dz. A missing file (null) leaves the group unloaded.
	 */
	public static void load(int file, byte[] data) {
		if (data == null)
			return;
		Buffer buffer = new Buffer(data);
		SkinList skinList = new SkinList(buffer);
		int count = buffer.readUnsignedShort();
		Frame[] frames = new Frame[count];
		// Starting at -1 gives a group with no frames an empty array.
		int highest = -1;
		int[] indices = new int[count];
		for (int i = 0; i < count; i++) {
			Frame frame = frames[i] = new Frame();
			indices[i] = buffer.readUnsignedShort();
			highest = Math.max(highest, indices[i]);
			frame.skinList = skinList;
			frame.displayLength = buffer.readUnsignedShort();
			frame.transformCount = buffer.readUnsignedByte();
			frame.skins = new int[frame.transformCount];
			frame.dx = new int[frame.transformCount];
			frame.dy = new int[frame.transformCount];
			frame.dz = new int[frame.transformCount];
			for (int t = 0; t < frame.transformCount; t++) {
				frame.skins[t] = buffer.readUnsignedByte();
				frame.dx[t] = buffer.readSignedShort();
				frame.dy[t] = buffer.readSignedShort();
				frame.dz[t] = buffer.readSignedShort();
			}
		}
		// Frames land at the index their record gives, so gaps stay null: indices 0 and 3 make an
		// array of 4 with slots 1 and 2 empty.
		Frame[] group = new Frame[highest + 1];
		for (int i = 0; i < count; i++)
			group[indices[i]] = frames[i];
		GROUPS.put(file, group);
	}

	/**
	 * The frame, or null while its group is not loaded (its file is then asked for).
	 */
	public static Frame forID(int frameId) {
		if (frameId == -1)
			return null;
		// The unsigned shift keeps the file number non-negative; id 0x00030005 is frame 5 of file
		// 3.
		int file = frameId >>> 16;
		Frame[] group = GROUPS.get(file);
		if (group == null) {
			if (fetcher != null)
				fetcher.provide(OnDemandFetcher.FRAMES, file);
			return null;
		}
		int index = frameId & 0xffff;
		return index < group.length ? group[index] : null;
	}

	/**
	 * True for -1, the id of no frame.
	 */
	public static boolean noAnimationInProgress(int frameId) {
		return frameId == -1;
	}

	/**
	 * The position of the skin entry among this frame's transforms, or -1.
	 */
	public int indexOf(int skin) {
		for (int i = 0; i < transformCount; i++)
			if (skins[i] == skin)
				return i;
		return -1;
	}
}
