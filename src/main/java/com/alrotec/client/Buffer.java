/*
 * Reads and writes binary messages in a byte array at one moving offset. Each write puts bytes at
 * currentOffset and moves it on, and each read takes bytes from there and moves it the same way.
 * So a frame must be read back in the order it was written. Client builds its outgoing frames with
 * one Buffer, reads each incoming packet through another, and reads the cache's map index through
 * a third.
 */
package com.alrotec.client;

/**
 * A byte array with a read and write position. Numbers are big-endian unless the method name says
 * LE; strings end with byte 10, both when read and when written.
 */
public final class Buffer {

	/**
	 * No method checks bounds: a write or read past the end of this array throws
	 * ArrayIndexOutOfBoundsException, and the offset has already moved.
	 */
	public byte[] buffer;
	public int currentOffset;

	public Buffer(byte[] buffer) {
		this.buffer = buffer;
		this.currentOffset = 0;
	}

	/**
	 * Starts an outgoing frame. Frames go out as written: no cipher is applied to the opcode.
	 */
	public void createFrame(int opcode) {
		writeUnsignedByte(opcode);
	}

	public void writeUnsignedByte(int value) {
		buffer[currentOffset++] = (byte) value;
	}

	public void writeUnsignedShort(int value) {
		buffer[currentOffset++] = (byte) (value >> 8);
		buffer[currentOffset++] = (byte) value;
	}

	public void writeWord(int value) {
		writeUnsignedShort(value);
	}

	public void writeLEShort(int value) {
		buffer[currentOffset++] = (byte) value;
		buffer[currentOffset++] = (byte) (value >> 8);
	}

	/**
	 * Little-endian short whose low byte carries an added 128.
	 */
	public void writeLEShortA(int value) {
		// Example: 300 is 0x012C, so the low byte goes out as (300 + 128) & 0xff = 0xAC and the
		// high byte as 0x01.
		buffer[currentOffset++] = (byte) (value + 128);
		buffer[currentOffset++] = (byte) (value >> 8);
	}

	public void writeInt(int value) {
		buffer[currentOffset++] = (byte) (value >> 24);
		buffer[currentOffset++] = (byte) (value >> 16);
		buffer[currentOffset++] = (byte) (value >> 8);
		buffer[currentOffset++] = (byte) value;
	}

	public void writeDWord(int value) {
		writeInt(value);
	}

	public void writeString(String text) {
		byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		System.arraycopy(bytes, 0, buffer, currentOffset, bytes.length);
		currentOffset += bytes.length;
		// Byte 10 marks the end of the string for readString, so text that itself holds byte 10
		// would be read back cut short at that byte.
		buffer[currentOffset++] = 10;
	}

	public int readUnsignedByte() {
		return buffer[currentOffset++] & 0xff;
	}

	public byte readSignedByte() {
		return buffer[currentOffset++];
	}

	public int readUnsignedShort() {
		currentOffset += 2;
		return ((buffer[currentOffset - 2] & 0xff) << 8) + (buffer[currentOffset - 1] & 0xff);
	}

	public int readSignedShort() {
		int value = readUnsignedShort();
		// Example: bytes 0xFF 0xFF give 65535, which is above 32767, so the result is 65535 -
		// 65536 = -1.
		return value > 32767 ? value - 65536 : value;
	}

	public int read24BitInt() {
		currentOffset += 3;
		return ((buffer[currentOffset - 3] & 0xff) << 16) + ((buffer[currentOffset - 2] & 0xff) << 8)
				+ (buffer[currentOffset - 1] & 0xff);
	}

	public int read3Bytes() {
		return read24BitInt();
	}

	public int readInt() {
		currentOffset += 4;
		return ((buffer[currentOffset - 4] & 0xff) << 24) + ((buffer[currentOffset - 3] & 0xff) << 16)
				+ ((buffer[currentOffset - 2] & 0xff) << 8) + (buffer[currentOffset - 1] & 0xff);
	}

	public String readString() {
		int start = currentOffset;
		// Scans up to and past the terminator, so the returned length leaves out the byte 10. If
		// no 10 follows, the scan runs off the array.
		while (buffer[currentOffset++] != 10)
			;
		return new String(buffer, start, currentOffset - start - 1, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/**
	 * An int when the top bit of the first byte is set (that bit cleared), else an unsigned short
	 * where 32767 stands for -1.
	 */
	public int readNullableLargeSmart() {
		// A negative byte means the top bit is set. Bytes 0x80 0x00 0x01 0x00 give 0x80000100 &
		// 0x7fffffff = 256; bytes 0x7F 0xFF give 32767 and so -1.
		if (buffer[currentOffset] < 0)
			return readInt() & 0x7fffffff;
		int value = readUnsignedShort();
		return value == 32767 ? -1 : value;
	}

	/**
	 * One byte less one below 128, else two bytes less 0x8001.
	 */
	public int readShortSmartSub() {
		// Peeks without moving the offset. Byte 0x05 gives 4 and byte 0x00 gives -1. Bytes 0x80
		// 0x01 give 0x8001 - 0x8001 = 0, and 0xFF 0xFF give 32766.
		int peek = buffer[currentOffset] & 0xff;
		if (peek < 128)
			return readUnsignedByte() - 1;
		return readUnsignedShort() - 0x8001;
	}
}
