/*
 * Checks two rules the screens depend on, without drawing anything: TimeOfDay's forward distance
 * between two weekday times, and the result limits of ItemSearchInterface and
 * PriceEstimatesInterface.
 */
package com.alrotec.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.interfaces.ItemSearchInterface;
import com.alrotec.client.interfaces.price_estimate.PriceCategory;
import com.alrotec.client.interfaces.price_estimate.PriceEstimatesInterface;
import com.alrotec.client.interfaces.server_events.TimeOfDay;
import com.alrotec.client.misc.MiscObjects;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The rules the screens rest on: time distances and item search matching.
 */
class ScreenRulesTest {

	/**
	 * Gives the seconds from the first day and time forward to the second, wrapping through
	 * midnight and the week.
	 */
	static int away(int fromDay, int fromHour, int fromMinute, int toDay, int toHour, int toMinute) throws Exception {
		return new TimeOfDay(fromHour, fromMinute).setDayOfWeek(fromDay)
				.getTotalSecondsAwayFrom(new TimeOfDay(toHour, toMinute).setDayOfWeek(toDay));
	}

	@Test
	void timeOfDayDistancesRunForwardThroughMidnightAndTheWeek() throws Exception {
		// 22:00 to 01:30 on the same day number is 3.5 hours, 12600 seconds: an earlier time
		// counts as the next day, not as a week on.
		assertEquals(12600, away(0, 22, 0, 0, 1, 30));
		assertEquals(0, away(0, 14, 30, 0, 14, 30));
		assertEquals(85500, away(0, 14, 30, 0, 14, 15), "earlier in the hour is a day ahead");
		assertEquals(10800, away(1, 22, 0, 2, 1, 0));
		// Day 2 at 10:00 to day 1 at 09:00 runs forward to the next week's day 1: six days less an
		// hour.
		assertEquals(5 * 86400 + 23 * 3600, away(2, 10, 0, 1, 9, 0));
		assertEquals(3600, away(4, 9, 0, 4, 10, 0), "later the same day");
	}

	@Test
	void itemSearchMatchesNamesInAnyCaseLeavesOutNotesAndStopsAtNinety() {
		Client client = StartedClient.get();
		ItemSearchInterface search = client.getItemSearchInterface();
		// An upper-case query still matches; item 4152, the noted whip, is left out.
		search.searchForItem("ABYSSAL");
		List<MiscObjects.ItemData> found = search.getItemsFoundFromSearchQuery();
		assertTrue(found.stream().anyMatch(item -> item.getId() == 4151));
		assertFalse(found.stream().anyMatch(item -> item.getId() == 4152), "the noted whip is left out");
		search.searchForItem("e");
		// A common letter gives more hits than fit, so the list is cut at MAX_ITEMS_TO_DISPLAY.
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
			// A search with no hits must clear every slot, not only the ones it would have
			// written.
			PriceEstimatesInterface.handleSearchQuery("no such item");
			assertTrue(Arrays.stream(results).allMatch(item -> item == 0), "no result of the last search lingers");
		} finally {
			// Every category, the search one included, is emptied so later tests see empty guides.
			for (PriceCategory category : PriceCategory.values())
				Arrays.fill(category.getInterface().inventoryItemId, 0);
		}
	}
}
