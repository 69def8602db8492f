/*
 * Tests the map layer through the same path the network uses. handle() feeds encoded packets to
 * ServerPackets.handle, and scene.process() runs cycles until animations, hits and spawns play
 * out. menuAt and clickAt turn a world tile into a point in the game view to read its menu or run
 * an entry, with clickAt capturing the frame that entry sends. Every test starts from a reset
 * scene with a new local player placed by setup, and tests that change shared client state put it
 * back.
 */
package com.alrotec.client.map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alrotec.client.Buffer;
import com.alrotec.client.Client;
import com.alrotec.client.ClientSettings;
import com.alrotec.client.StartedClient;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.draw.RenderType;
import com.alrotec.client.entity.Npc;
import com.alrotec.client.entity.Player;
import com.alrotec.client.net.ServerPackets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The world's packets through ServerPackets.handle, and the rules the scene rests on. My player
 * stands at (3232, 3232) of region 12850; one tile is Scene.TILE_SIZE pixels of the game view.
 */
class WorldTest {

	private Client client;
	private Scene scene;

	@BeforeEach
	void inRegion12850() {
		client = StartedClient.get();
		scene = client.scene;
		Client.myPlayer = new Player();
		scene.reset();
		handle(ServerPackets.MAP_REGION, b -> { b.writeUnsignedShort(50); b.writeUnsignedShort(50); });
		handle(ServerPackets.MY_POSITION, b -> { b.writeUnsignedShort(3232); b.writeUnsignedShort(3232); b.writeUnsignedByte(0); });
	}

	private void handle(int opcode, Consumer<Buffer> body) {
		Buffer payload = new Buffer(new byte[256]);
		body.accept(payload);
		// The size is taken before the offset is rewound, so the handler reads the body from its
		// start and knows its length: MY_POSITION's is 2 + 2 + 1 = 5 bytes.
		int size = payload.currentOffset;
		payload.currentOffset = 0;
		ServerPackets.handle(client, opcode, payload, size);
	}

	private void npcUpdate(int index, int mask, Consumer<Buffer> parts) {
		// Layout: NPC index as a short, the mask as a byte, then one part for each mask bit in the
		// order parts writes them.
		handle(ServerPackets.NPC_UPDATE, b -> { b.writeUnsignedShort(index); b.writeUnsignedByte(mask); parts.accept(b); });
	}

	/**
	 * The menu of the tile (x, y), and the frame its entry sends.
	 */
	private List<String> menuAt(int x, int y) {
		// The player's tile is at the view's centre. Each tile east adds TILE_SIZE to x, and each
		// tile north subtracts it from y because view y grows downward; (3234, 3233) is two tiles
		// right and one up.
		int viewX = Scene.VIEW_WIDTH / 2 + (x - 3232) * Scene.TILE_SIZE;
		int viewY = Scene.VIEW_HEIGHT / 2 - (y - 3232) * Scene.TILE_SIZE;
		return scene.menuEntriesAt(viewX, viewY).stream().map(entry -> entry.text).collect(Collectors.toList());
	}

	private byte[] clickAt(int x, int y, int entry) {
		// A 16-byte buffer catches the one frame the entry sends. copyOf trims it to the bytes
		// written, and an entry index beyond the menu throws.
		client.buffer = new Buffer(new byte[16]);
		int viewX = Scene.VIEW_WIDTH / 2 + (x - 3232) * Scene.TILE_SIZE;
		int viewY = Scene.VIEW_HEIGHT / 2 - (y - 3232) * Scene.TILE_SIZE;
		scene.menuEntriesAt(viewX, viewY).get(entry).click.run();
		byte[] sent = Arrays.copyOf(client.buffer.buffer, client.buffer.currentOffset);
		client.buffer = null;
		return sent;
	}

	private List<RenderType> renderTypes() {
		List<RenderType> types = new ArrayList<>();
		// Only StaticObject markers count, in the order scene.markers holds them.
		for (Scene.Marker marker : scene.markers)
			if (marker.thing instanceof StaticObject)
				types.add(((StaticObject) marker.thing).determineRenderType());
		return types;
	}

	@Test
	void regionLoadsItsMapFilesAndSnowRecoloursAndReloadsIt() {
		assertEquals(0x4a7f2c, scene.tileColours[0]);
		assertEquals(3, scene.objects.size());
		assertEquals(3210, scene.objects.get(0).x);
		scene.process();
		assertEquals(List.of("Chop down @cya@Tree"), menuAt(3234, 3233), "a map object in view");
		assertEquals(3, scene.groundDecorations[0][14][14].objId, "type 22 is a floor decoration");
		// Snow recolours the loaded tiles and saves the setting; turning it off must bring the
		// map's own colour back.
		handle(ServerPackets.SNOW, b -> b.writeUnsignedByte(1));
		assertEquals(0xffffff, scene.tileColours[0]);
		assertEquals(ClientSnow.SNOW_ON, Client.getClientSettings().getSaveKey(ClientSettings.SAVE_KEY_SNOW));
		handle(ServerPackets.SNOW, b -> b.writeUnsignedByte(0));
		assertEquals(0x4a7f2c, scene.tileColours[0]);
	}

	@Test
	void npcShowsAnimatesTakesHitsOffersItsActionsAndGoes() {
		handle(ServerPackets.NPC_ADD, b -> { b.writeUnsignedShort(5); b.writeUnsignedShort(1); b.writeUnsignedShort(3230); b.writeUnsignedShort(3230); });
		Npc npc = scene.npcs.get(5);
		// Runs cycles until the NPC's height reaches 144, and fails after 5 seconds.
		StartedClient.waitFor(() -> { scene.process(); return npc.getHeight() == 144; }, 5000);
		assertEquals(List.of(RenderType.OBJECT, RenderType.NPC, RenderType.PLAYER), renderTypes());

		npcUpdate(5, ServerPackets.NPC_ANIMATION_MASK | ServerPackets.NPC_GRAPHIC_MASK, b -> {
			// The parts are written in mask order: the animation part (819, 0) and then the
			// graphic part (1, 100).
			b.writeUnsignedShort(819); b.writeUnsignedByte(0); b.writeUnsignedShort(1); b.writeUnsignedShort(100);
		});
		for (int cycle = 0; cycle < 5; cycle++)
			scene.process();
		assertEquals(1, npc.displayedEmoteFrames, "frame 0 of 819 lasts 4 cycles");
		assertEquals(-1, npc.currentGfxId, "the graphic's one 4-cycle frame is over");
		StartedClient.waitFor(() -> { scene.process(); return npc.emoteAnimation == -1; }, 5000);

		npcUpdate(5, ServerPackets.NPC_HIT_MASK, b -> { b.writeUnsignedShort(12); b.writeUnsignedByte(1); });
		// Two hits in a row: the first holds damage 12, and the second splat moves to location 1
		// instead of covering the first.
		npcUpdate(5, ServerPackets.NPC_HIT_MASK, b -> { b.writeUnsignedShort(0); b.writeUnsignedByte(0); });
		assertEquals(12, npc.hitSplats.get(0).getDamage());
		assertEquals(1, npc.hitSplats.get(1).getSplatLoc(), "a second splat takes the next place");
		StartedClient.waitFor(() -> { scene.process(); return npc.hitSplats.isEmpty(); }, 5000);

		assertEquals(List.of("Talk-to @yel@Man @gre@(level-2)", "Attack @yel@Man @gre@(level-2)"), menuAt(3230, 3230));
		// Entry 1 is Attack. The frame is its opcode, a 2, and NPC index 5 as the big-endian short
		// 0, 5.
		assertArrayEquals(new byte[] { (byte) Scene.NPC_OPTION_FRAME, 2, 0, 5 }, clickAt(3230, 3230, 1));
		npcUpdate(5, ServerPackets.NPC_HIDE_MENU_MASK, b -> b.writeUnsignedByte(1));
		assertEquals(List.of(), menuAt(3230, 3230));

		handle(ServerPackets.NPC_ADD, b -> { b.writeUnsignedShort(7); b.writeUnsignedShort(5); b.writeUnsignedShort(3230); b.writeUnsignedShort(3229); });
		scene.process();
		assertEquals(List.of(), menuAt(3230, 3229), "another player's pet offers nothing");
		// Until this mask marks the pet, it has no menu at all.
		npcUpdate(7, ServerPackets.NPC_PET_MASK, b -> b.writeUnsignedByte(1));
		assertEquals(List.of("Talk-to @yel@Hellpuppy", "Pick-up @yel@Hellpuppy"), menuAt(3230, 3229));

		handle(ServerPackets.NPC_REMOVE, b -> b.writeUnsignedShort(7));
		handle(ServerPackets.NPC_REMOVE, b -> b.writeUnsignedShort(5));
		// After a cycle the removed NPCs' markers are gone, and only the object and the player are
		// drawn.
		scene.process();
		assertEquals(List.of(RenderType.OBJECT, RenderType.PLAYER), renderTypes());
	}

	@Test
	void groundItemOffersTakeAndAnObjectSpawnGoesAfterItsCycles() {
		// Item 995 with amount 5000 at (3233, 3232); the object spawn follows at (3231, 3233).
		handle(ServerPackets.GROUND_ITEM_ADD, b -> { b.writeUnsignedShort(995); b.writeInt(5000); b.writeUnsignedShort(3233); b.writeUnsignedShort(3232); });
		handle(ServerPackets.OBJECT_SPAWN, b -> {
			b.writeUnsignedShort(2); b.writeUnsignedShort(3231); b.writeUnsignedShort(3233); b.writeUnsignedByte(10);
			b.writeUnsignedByte(0); b.writeUnsignedShort(20);
		});
		scene.process();
		assertEquals(List.of("Take @or1@Coins"), menuAt(3233, 3232));
		// The item id and the tile are big-endian shorts: 995 = 0x03e3 gives 3, 0xe3; 3233 =
		// 0x0ca1 gives 12, 0xa1; 3232 = 0x0ca0 gives 12, 0xa0.
		assertArrayEquals(new byte[] { (byte) Scene.TAKE_ITEM_FRAME, 3, (byte) 0xe3, 12, (byte) 0xa1, 12, (byte) 0xa0 },
				clickAt(3233, 3232, 0));
		assertEquals(List.of("Bank @cya@Bank booth"), menuAt(3231, 3233));
		assertEquals(List.of(RenderType.OBJECT, RenderType.OBJECT, RenderType.PLAYER), renderTypes());
		// Cycles run until the spawned booth's menu is empty, so the spawn ends by itself within 5
		// seconds.
		StartedClient.waitFor(() -> { scene.process(); return menuAt(3231, 3233).isEmpty(); }, 5000);

		handle(ServerPackets.GROUND_ITEM_REMOVE, b -> { b.writeUnsignedShort(995); b.writeUnsignedShort(3233); b.writeUnsignedShort(3232); });
		scene.process();
		assertEquals(List.of(), menuAt(3233, 3232));
	}

	@Test
	void npcChatDialogueFillsTheChatAreaInterfaceWithTheHead() {
		handle(ServerPackets.NPC_DIALOGUE, b -> {
			b.writeUnsignedShort(4900); b.writeUnsignedShort(1); b.writeUnsignedByte(2); b.writeString("Hello."); b.writeString("Bye.");
		});
		assertEquals(4900, client.openDialogID);
		// The name comes from NPC 1's definition, not from the packet; the two lines fill the text
		// children, and 4906 is left empty.
		assertEquals("Man", RSInterface.interfaceCache[4902].defaultText);
		assertEquals("Bye.", RSInterface.interfaceCache[4904].defaultText);
		assertEquals("", RSInterface.interfaceCache[4906].defaultText);
		assertEquals(1, RSInterface.interfaceCache[4901].defaultMedia);
		StartedClient.waitFor(() -> EntityDef.forID(1).getHeadModel() != null, 5000);
		// Closes the dialogue so later tests do not start with one open.
		client.openDialogID = -1;
	}

	@Test
	void varbitPicksTheFormAnNpcShows() {
		handle(ServerPackets.NPC_ADD, b -> { b.writeUnsignedShort(6); b.writeUnsignedShort(4); b.writeUnsignedShort(3232); b.writeUnsignedShort(3233); });
		String[] shown = new String[4];
		for (int value = 0; value < 4; value++) {
			// The value goes in bits 2-3 with bit 0 also set: value 2 gives 0b1001 = 9 and picks
			// Giant, while value 3 gives 13 and falls back to the default.
			int setting = value << 2 | 1;
			handle(ServerPackets.SET_CONFIG, b -> { b.writeUnsignedShort(100); b.writeInt(setting); });
			shown[value] = Scene.shownDefinition(scene.npcs.get(6)).name;
		}
		assertArrayEquals(new String[] { "Man", "Guard", "Giant", "Man" }, shown, "bits 2-3 of varp 100; 3 is the default");
		// Resets varp 100 so other tests see the NPC's default form.
		Client.variousSettings[100] = 0;
	}

	@Test
	void minimapIconsLeaveOutTheRemovedAndAddTheCustomOnes() {
		// A new region (38 << 8) | 48 = 9776; each icon is printed as four ints.
		handle(ServerPackets.MAP_REGION, b -> { b.writeUnsignedShort(38); b.writeUnsignedShort(48); });
		List<String> icons = scene.mapIcons.stream().map(Arrays::toString).collect(Collectors.toList());
		assertEquals(List.of("[2444, 3084, 0, 5]", "[2440, 3096, 0, 88]", "[2445, 3097, 0, 5]", "[2438, 3090, 0, 38]"),
				icons);
	}
}
