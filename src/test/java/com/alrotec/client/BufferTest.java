package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BufferTest {

	@Test
	void readsGiveBackWhatTheWritesPut() {
		Buffer out = new Buffer(new byte[64]);
		out.createFrame(185);
		out.writeUnsignedShort(65535);
		out.writeInt(-2);
		out.writeUnsignedByte(0xab);
		out.writeUnsignedShort(0xcdef);
		out.writeString("hello");
		out.writeLEShort(0x1234);
		out.writeLEShortA(0x1234);

		Buffer in = new Buffer(out.buffer);
		assertEquals(185, in.readUnsignedByte());
		assertEquals(65535, in.readUnsignedShort());
		assertEquals(-2, in.readInt());
		assertEquals(0xabcdef, in.read24BitInt());
		assertEquals("hello", in.readString());
		assertEquals(0x34, in.readUnsignedByte(), "little-endian: low byte first");
		assertEquals(0x12, in.readUnsignedByte());
		assertEquals(0x34 + 128, in.readUnsignedByte(), "the A form adds 128 to the low byte");
		assertEquals(out.currentOffset + 0, in.currentOffset + 1);
	}

	@Test
	void smartsReadTheirShortAndLongForms() {
		Buffer in = new Buffer(new byte[] { 0x7f, (byte) 0xff, (byte) 0x80, 0, 0, 5, 5, (byte) 0x80, 0x02 });
		assertEquals(-1, in.readNullableLargeSmart(), "32767 stands for -1");
		assertEquals(5, in.readNullableLargeSmart(), "top bit set: an int with that bit cleared");
		assertEquals(4, in.readShortSmartSub(), "one byte less one");
		assertEquals(1, in.readShortSmartSub(), "two bytes less 0x8001");
	}
}
