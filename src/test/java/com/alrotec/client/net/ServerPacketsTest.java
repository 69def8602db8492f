/*
 * Feeds hand-built packets to ServerPackets.handle and checks their effects on the client's static
 * state. The effects checked are the open interface id, and the text and inventory slots held in
 * RSInterface.interfaceCache.
 */
package com.alrotec.client.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alrotec.client.Buffer;
import com.alrotec.client.Client;
import com.alrotec.client.StartedClient;
import com.alrotec.client.cache.graphics.RSInterface;

import org.junit.jupiter.api.Test;

class ServerPacketsTest {

	/**
	 * Takes ints so that values such as 0xff can be written without casts; each one keeps only its
	 * low 8 bits.
	 */
	private static Buffer payload(int... bytes) {
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			data[i] = (byte) bytes[i];
		return new Buffer(data);
	}

	@Test
	void openTextAndItemPacketsReachTheirInterfaces() {
		Client client = StartedClient.get();
		// As a big-endian u16, 0x5d 0xc0 is 93 * 256 + 192 = 24000.
		ServerPackets.handle(client, ServerPackets.OPEN_INTERFACE, payload(0x5d, 0xc0), 2);
		assertEquals(24000, Client.openInterfaceID);
		ServerPackets.handle(client, ServerPackets.OPEN_INTERFACE, payload(0xff, 0xff), 2);
		assertEquals(-1, Client.openInterfaceID, "65535 closes");

		Buffer text = new Buffer(new byte[32]);
		text.writeUnsignedShort(24001);
		text.writeString("Hello");
		// The written bytes are re-wrapped so reading starts at offset 0, and currentOffset gives
		// the number of bytes written as the packet size.
		ServerPackets.handle(client, ServerPackets.SET_TEXT, new Buffer(text.buffer), text.currentOffset);
		assertEquals("Hello", RSInterface.interfaceCache[24001].defaultText);

		Buffer items = new Buffer(new byte[32]);
		items.writeUnsignedShort(41705);
		items.writeUnsignedShort(2);
		items.writeUnsignedShort(554);
		items.writeInt(1000);
		// The second slot is NONE with an amount of 7; the checks below expect both that slot's id
		// and its amount to read as 0.
		items.writeUnsignedShort(ServerPackets.NONE);
		items.writeInt(7);
		ServerPackets.handle(client, ServerPackets.SET_ITEMS, new Buffer(items.buffer), items.currentOffset);
		RSInterface grid = RSInterface.interfaceCache[41705];
		assertEquals(555, grid.inventoryItemId[0], "slots hold the item id plus one");
		assertEquals(1000, grid.inventoryAmounts[0]);
		assertEquals(0, grid.inventoryItemId[1]);
		assertEquals(0, grid.inventoryAmounts[1], "an empty slot has no amount");
	}
}
