/*
 * Decodes object definitions lazily. unpackConfig keeps all of loc.dat in one shared buffer, plus
 * each record's start from loc.idx, and forID decodes a record only on a cache miss. Decoded
 * definitions live in a 20-slot ring where each miss writes the slot after the last one written,
 * so the oldest goes first. Because every decode repositions the one static buffer, only one
 * decode may run at a time.
 */
package com.alrotec.client.cache.def;

import com.alrotec.client.Buffer;
import com.alrotec.client.cache.StreamLoader;

/**
 * Definition of one object type of the map, read from its loc.dat record (laid out as npc.dat,
 * with loc.idx giving the record lengths).
 */
public final class ObjectDef {

	private static Buffer buffer;
	private static int[] streamIndices;
	private static ObjectDef[] cache;
	private static int cacheIndex;

	public int objectId = -1;
	public String name;
	public int[] objectModels;
	/**
	 * The animation the object loops; -1 for none.
	 */
	public int animation = -1;
	public int[] originalModelColors;
	public int[] modifiedModelColors;
	public int[] originalTextureFaces;
	public int[] newTextureFaces;
	/**
	 * The right-click options (null slots offer none), and the minimap icon (-1 for none).
	 */
	public String[] actions;
	public int mapFunction = -1;

	public static void unpackConfig(StreamLoader streamLoader) {
		buffer = new Buffer(streamLoader.getDataForName("loc.dat"));
		streamIndices = streamLoader.getRecordOffsets("loc.idx");
		// Blank slots carry objectId -1, so forID's scan never meets null and never matches a real
		// id.
		cache = new ObjectDef[20];
		for (int slot = 0; slot < 20; slot++)
			cache[slot] = new ObjectDef();
	}

	/**
	 * The definition, or null for an id past the table.
	 */
	public static ObjectDef forID(int id) {
		// streamIndices is null until unpackConfig runs, so unpackConfig must run first.
		if (id < 0 || id >= streamIndices.length)
			return null;
		for (ObjectDef objectDef : cache)
			if (objectDef.objectId == id)
				return objectDef;
		// From slot 19 the next miss wraps to slot 0.
		cacheIndex = (cacheIndex + 1) % 20;
		ObjectDef objectDef = cache[cacheIndex] = new ObjectDef();
		objectDef.objectId = id;
		buffer.currentOffset = streamIndices[id];
		objectDef.readValues(buffer);
		return objectDef;
	}

	/**
	 * Opcodes, ended by 0: 1 u8 count and u16 models, 2 string name, 24 u16 animation (65535 for
	 * none), 30-34 string option 1-5, 40 u8 count and (u16 original, u16 new) colour pairs, 41 the
	 * same for textures, 82 u16 minimap icon.
	 */
	private void readValues(Buffer buffer) {
		int opcode;
		while ((opcode = buffer.readUnsignedByte()) != 0) {
			if (opcode == 1) {
				// The u8 count sizes the model list, so a count of 0 gives an empty array rather
				// than null.
				objectModels = new int[buffer.readUnsignedByte()];
				for (int i = 0; i < objectModels.length; i++)
					objectModels[i] = buffer.readUnsignedShort();
			} else if (opcode == 2) {
				name = buffer.readString();
			} else if (opcode == 24) {
				animation = buffer.readUnsignedShort();
				if (animation == 65535)
					animation = -1;
			} else if (opcode >= 30 && opcode < 35) {
				// The array appears only with the first option opcode, so objects with no options
				// keep actions null; opcode 32 fills slot 2.
				if (actions == null)
					actions = new String[5];
				actions[opcode - 30] = buffer.readString();
			} else if (opcode == 82) {
				mapFunction = buffer.readUnsignedShort();
			} else if (opcode == 40) {
				int length = buffer.readUnsignedByte();
				originalModelColors = new int[length];
				modifiedModelColors = new int[length];
				for (int i = 0; i < length; i++) {
					originalModelColors[i] = buffer.readUnsignedShort();
					modifiedModelColors[i] = buffer.readUnsignedShort();
				}
			} else if (opcode == 41) {
				int length = buffer.readUnsignedByte();
				originalTextureFaces = new int[length];
				newTextureFaces = new int[length];
				for (int i = 0; i < length; i++) {
					originalTextureFaces[i] = buffer.readUnsignedShort();
					newTextureFaces[i] = buffer.readUnsignedShort();
				}
			} else {
				System.out.println("[objectDef][" + objectId + "] unknown opcode: " + opcode);
				return;
			}
		}
	}
}
