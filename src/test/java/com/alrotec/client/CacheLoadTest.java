/*
 * Starts the shared client and checks that the cache loaders filled the static definition tables
 * (animations, NPCs, items, objects, floors, map index, interfaces) with the values the cache
 * holds. Files fetched on demand only arrive on the game thread, so those tests go through
 * untilLoaded, which reruns a supplier through onGameThread until it returns non-null. The
 * interface test overwrites the shared interface cache and restores it afterwards, so later tests
 * see the client's own interfaces.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.cache.StreamLoader;
import com.alrotec.client.cache.anim.Animation;
import com.alrotec.client.cache.anim.Frame;
import com.alrotec.client.cache.anim.SpotAnim;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.ObjectDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.cache.graphics.Spellbook;
import com.alrotec.client.cache.graphics.TextDrawingArea;
import com.alrotec.client.content.chat.CurseWordFilter;
import com.alrotec.client.entity.model.Model;
import com.alrotec.client.map.FloorDefinition;
import com.alrotec.client.map.MapData;
import com.alrotec.client.misc.tasks.Task;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/**
 * The start reads the stand-in cache (StartedClient builds it into the cache folder); files of
 * the stores arrive through the fetcher on the game thread.
 */
class CacheLoadTest {

	@Test
	void startReadsEveryLoaderOfTheCache() throws Exception {
		Client client = StartedClient.get();
		assertEquals(31073, Animation.animations[15000].rightHandItem);
		assertArrayEquals(Animation.animations[7403].frameIDs, Animation.animations[15004].frameIDs);

		EntityDef shopkeeper = EntityDef.forID(507);
		assertEquals("Shopkeeper", shopkeeper.name);
		assertEquals("Talk-to", shopkeeper.actions[0]);

		ItemDef key = ItemDef.forID(30098);
		assertEquals("Bronze Key (PVP)", key.name);
		// Item 30098 is checked against item 13306, whose inventory model it shares, while its
		// name and ambient are its own.
		assertEquals(ItemDef.forID(13306).inventoryModel, key.inventoryModel);
		assertEquals("Use", key.inventoryOptions[0], "the source's options are copied");
		assertEquals("Drop", key.inventoryOptions[4]);
		assertEquals(25, key.ambient);

		assertEquals("Tree", ObjectDef.forID(1).name);
		assertEquals(808, ObjectDef.forID(1).animation);
		assertSame(Animation.animations[808], SpotAnim.spotAnims[1].animationSequence);
		assertEquals(100, VarBit.cache[0].setting);
		assertEquals(0x4a7f2c, FloorDefinition.underlays[0].originalRgb);
		// Region 50, 50 lists files 200 and 201; index 4 returns data for a listed file and null
		// for file 9999, which is absent.
		int[] files = MapData.getMapData(50, 50);
		assertArrayEquals(new int[] { 200, 201 }, files);
		assertNotNull(client.decompressors[4].decompress(files[0]));
		assertNull(client.decompressors[4].decompress(9999));
		assertTrue(CurseWordFilter.curseWords.contains("heck"));
		assertEquals(24, Spellbook.extraMagicSpritesOn[9].myWidth, "the icon's own size, not a placeholder");
	}

	@Test
	void npcIsPosedByItsFrame() throws Exception {
		StartedClient.get();
		// 1 << 16 is 65536; the same id is first loaded as a frame and then passed to getModel as
		// the frame to pose with.
		int legsForward = 1 << 16;
		untilLoaded(() -> Frame.forID(legsForward));
		// With that frame applied to NPC 1, vertex 8 must sit at -56 and vertex 16 at -40.
		Model man = untilLoaded(() -> EntityDef.forID(1).getModel(-1, legsForward, -1, -1, -1, null));
		assertEquals(-48 - 8, man.verticesY[8], "the frame moves label 2 up by 8");
		assertEquals(-48 + 8, man.verticesY[16]);
		assertTrue(man.fits_on_single_square);
		// NPC 3 is built right after NPC 1, so a single-square flag left over from the previous
		// model would show.
		Model giant = untilLoaded(() -> EntityDef.forID(3).getModel(-1, legsForward, -1, -1, -1, null));
		assertFalse(giant.fits_on_single_square, "a two-square NPC after a one-square one");
	}

	@Test
	void itemNotesRaresAndStacks() throws Exception {
		StartedClient.get();
		// Item 4152 must carry the whip's name, stack, and draw item 799's inventory model.
		ItemDef note = ItemDef.forID(4152);
		assertEquals("Abyssal whip", note.name);
		assertTrue(note.stackable);
		assertEquals(ItemDef.forID(799).inventoryModel, note.inventoryModel);
		ItemDef customNote = ItemDef.forID(30099);
		assertEquals("Bronze Key (PVP)", customNote.name);
		assertEquals(ItemDef.NOTE_TEMPLATE, customNote.notedTemplate);

		ItemDef hat = ItemDef.forID(30020);
		assertEquals("@gra@Voting santa hat", hat.name);
		assertArrayEquals(new int[] { 61 }, hat.modifiedModelColors);
		assertTrue(ItemHelper.isRareItem(30020));
		assertFalse(ItemHelper.isRareItem(30098));

		// The amount picks the model: 5000 of item 995 gives the same object as item 996 at amount
		// 1, and 10000 gives item 997's.
		Model pile = untilLoaded(() -> ItemDef.forID(995).getItemModel(5000));
		assertSame(untilLoaded(() -> ItemDef.forID(996).getItemModel(1)), pile);
		// Arguments are evaluated left to right, so untilLoaded has already fetched item 997's
		// model before the single onGameThread call asks item 995 for it at amount 10000.
		assertSame(untilLoaded(() -> ItemDef.forID(997).getItemModel(1)),
				onGameThread(() -> ItemDef.forID(995).getItemModel(10000)));
	}

	@Test
	void frameLengthsFallBackToTheFramesOwn() throws Exception {
		StartedClient.get();
		Animation walk = Animation.animations[819];
		assertEquals(4, walk.getDuration(0));
		assertEquals(1, walk.getDuration(5));
		// getDuration answers 1 while frame 1 is not loaded, so that answer is turned into null to
		// keep polling until the frame's own length of 6 comes back.
		assertEquals(6, (int) untilLoaded(() -> walk.getDuration(1) == 1 ? null : walk.getDuration(1)));
		assertEquals(6, walk.frameLengths[1], "written back");
	}

	@Test
	void interfacesHoldTheTemplatesTheClientBuildsOn() {
		Client client = StartedClient.get();
		TextDrawingArea[] fonts = { client.smallText, client.mediumText, client.boldText, client.fancyText };
		// unpack replaces entries of the shared static array; the shallow clone keeps the current
		// entries for the finally block.
		RSInterface[] saved = RSInterface.interfaceCache.clone();
		try {
			RSInterface.unpack(new StreamLoader("config"), fonts);
			RSInterface inventory = RSInterface.interfaceCache[3214];
			assertEquals(3214, RSInterface.interfaceCache[3213].children[0]);
			assertEquals(2, inventory.type);
			assertEquals(28, inventory.inventoryItemId.length);
			RSInterface amount = RSInterface.interfaceCache[1204];
			assertEquals(3, amount.valueCompareType[0]);
			assertSame(fonts[0], amount.textDrawingAreas);
			assertEquals(0x00c000, amount.secondaryColor, "a met rune requirement is drawn green");
			assertEquals(10, RSInterface.interfaceCache[1602].children.length);
			assertEquals(775, RSInterface.interfaceCache[1611].modelZoom);
			// The spellbook interface's child list is indexed with Spellbook.getIndex, and the
			// child id found there is looked up in the cache again.
			RSInterface charge = RSInterface.interfaceCache[RSInterface.interfaceCache[12424].children[Spellbook.getIndex("Charge")]];
			assertEquals("Charge", charge.spellName);
		} finally {
			// Copying back into the same array restores every entry while keeping the array object
			// that other code already holds.
			System.arraycopy(saved, 0, RSInterface.interfaceCache, 0, saved.length);
		}
	}

	/**
	 * Runs work inside a scheduled Task so it sees game-thread state; a throwable reaches the
	 * caller wrapped by get, and a task that never runs fails after 5 seconds.
	 */
	private static <T> T onGameThread(Supplier<T> work) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Client.getTaskScheduler().schedule(new Task(1) {
			@Override
			protected void execute() {
				try {
					result.complete(work.get());
				} catch (Throwable t) {
					result.completeExceptionally(t);
				}
			}
		});
		return result.get(5, TimeUnit.SECONDS);
	}

	/**
	 * Asks on the game thread until the answer is there (the fetched file is handed over each
	 * cycle).
	 */
	private static <T> T untilLoaded(Supplier<T> work) throws Exception {
		// At most 20 game-thread rounds, each waiting up to 5 seconds, before the test fails.
		for (int cycle = 0; cycle < 20; cycle++) {
			T value = onGameThread(work);
			if (value != null)
				return value;
		}
		throw new AssertionError("not loaded");
	}
}
