/*
 * Reads varbit.dat once into the static cache array, indexed by varbit id, with each entry naming
 * a setting and the bit range of it that holds the value.
 */
package com.alrotec.client;

import com.alrotec.client.cache.StreamLoader;

/**
 * A value kept in bits startbit to endbit of a server config value (varp) setting.
 */
public final class VarBit {

	public static VarBit[] cache;

	public int setting;
	public int startbit;
	public int endbit;

	/**
	 * varbit.dat: a u16 count, then per varbit its opcodes ended by 0: 1 u16 setting, u8 start bit,
	 * u8 end bit.
	 */
	public static void unpackConfig(StreamLoader streamLoader) {
		Buffer buffer = new Buffer(streamLoader.getDataForName("varbit.dat"));
		int count = buffer.readUnsignedShort();
		// Each call replaces the whole table, and ids run 0 to count-1.
		cache = new VarBit[count];
		for (int id = 0; id < count; id++) {
			// Every id gets an object, so a record that is only the 0 terminator leaves setting,
			// startbit and endbit at 0.
			VarBit varBit = cache[id] = new VarBit();
			int opcode;
			while ((opcode = buffer.readUnsignedByte()) != 0) {
				if (opcode == 1) {
					varBit.setting = buffer.readUnsignedShort();
					varBit.startbit = buffer.readUnsignedByte();
					varBit.endbit = buffer.readUnsignedByte();
				} else {
					System.out.println("[varBit][" + id + "] unknown opcode: " + opcode);
					break;
				}
			}
		}
	}
}
