package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.cache.anim.Animation;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.ObjectDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.entity.model.Model;
import com.alrotec.client.interfaces.AnimatedModelInInterface;
import com.alrotec.client.interfaces.ItemSearchInterface;
import com.alrotec.client.interfaces.price_estimate.PriceCategory;
import com.alrotec.client.interfaces.price_estimate.PriceEstimatesInterface;
import com.alrotec.client.interfaces.server_events.TimeOfDay;
import com.alrotec.client.map.BrokenMaps;
import com.alrotec.client.misc.MiscObjects;
import com.alrotec.client.sound.SoundEffects;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules the screens rest on: time distances, item search matching, model previews, and the
 * developer dumps.
 */
class ScreenRulesTest {

	static int away(int fromDay, int fromHour, int fromMinute, int toDay, int toHour, int toMinute) throws Exception {
		return new TimeOfDay(fromHour, fromMinute).setDayOfWeek(fromDay)
				.getTotalSecondsAwayFrom(new TimeOfDay(toHour, toMinute).setDayOfWeek(toDay));
	}

	@Test
	void timeOfDayDistancesRunForwardThroughMidnightAndTheWeek() throws Exception {
		assertEquals(12600, away(0, 22, 0, 0, 1, 30));
		assertEquals(0, away(0, 14, 30, 0, 14, 30));
		assertEquals(85500, away(0, 14, 30, 0, 14, 15), "earlier in the hour is a day ahead");
		assertEquals(10800, away(1, 22, 0, 2, 1, 0));
		assertEquals(5 * 86400 + 23 * 3600, away(2, 10, 0, 1, 9, 0));
		assertEquals(3600, away(4, 9, 0, 4, 10, 0), "later the same day");
	}

	@Test
	void itemSearchMatchesNamesInAnyCaseLeavesOutNotesAndStopsAtNinety() {
		Client client = StartedClient.get();
		ItemSearchInterface search = client.getItemSearchInterface();
		search.searchForItem("ABYSSAL");
		List<MiscObjects.ItemData> found = search.getItemsFoundFromSearchQuery();
		assertTrue(found.stream().anyMatch(item -> item.getId() == 4151));
		assertFalse(found.stream().anyMatch(item -> item.getId() == 4152), "the noted whip is left out");
		search.searchForItem("e");
		assertEquals(ItemSearchInterface.MAX_ITEMS_TO_DISPLAY, search.getItemsFoundFromSearchQuery().size());
		assertTrue(search.getItemsFoundFromSearchQuery().stream().allMatch(item -> item.getName().toLowerCase().contains("e")));
	}

	@Test
	void aPriceSearchOverAFullGuideStopsAtTheLastResultSlot() {
		StartedClient.get();
		try {
			for (PriceCategory category : PriceCategory.values())
				if (category != PriceCategory.SEARCH_CATEGORY)
					Arrays.fill(category.getInterface().inventoryItemId, 0, 70, 4152);
			PriceEstimatesInterface.handleSearchQuery("whip");
			int[] results = PriceCategory.SEARCH_CATEGORY.getInterface().inventoryItemId;
			assertEquals(4152, results[results.length - 1]);
			PriceEstimatesInterface.handleSearchQuery("no such item");
			assertTrue(Arrays.stream(results).allMatch(item -> item == 0), "no result of the last search lingers");
		} finally {
			for (PriceCategory category : PriceCategory.values())
				Arrays.fill(category.getInterface().inventoryItemId, 0);
		}
	}

	@Test
	void modelPreviewsTakeTheirDefinitionsColours() {
		StartedClient.get();
		StartedClient.waitFor(() -> Model.getModel(100) != null && Model.getModel(300) != null, 10_000);
		RSInterface component = new RSInterface();
		new AnimatedModelInInterface(ObjectDef.forID(2)).drawInterface(component);
		assertEquals(List.of((short) 4550), RSInterface.lastComputedModel.printColor(), "the booth's colour is replaced");

		EntityDef npc = new EntityDef();
		npc.npcModels = new int[] { 100 };
		npc.originalModelColors = new int[] { 960 };
		npc.changedModelColors = new int[] { 4550 };
		new AnimatedModelInInterface(npc).drawInterface(component);
		assertEquals(List.of((short) 4550), RSInterface.lastComputedModel.printColor(), "the NPC's colours are replaced");
	}

	@Test
	void theDumpsWriteTheirFilesOnceTheCacheIsLoaded() throws Exception {
		StartedClient.get();
		String cache = Signlink.findcachedir();
		EntityDef.dumpList();
		assertTrue(Files.readString(Path.of(cache, "npcList.txt")).contains(":::Man:::"));
		EntityDef.dumpConfigList();
		assertTrue(Files.readString(Path.of(cache, "npcList.txt")).contains("name:Giant"));
		Animation.dumpAnimListDetailed();
		assertTrue(Files.readString(Path.of(cache, "RoatPkzAnimationList.txt")).contains("id: 7403"));
		SoundEffects.dumpSounds();
		assertTrue(Files.readString(Path.of(cache, "RoatPkzSounds.txt")).contains("[1] -> size"));
		BrokenMaps.generateBrokenMaps();
		assertFalse(BrokenMaps.BROKEN_MAPS.contains(200), "the stand-in's region loads");
	}
}
