/*
 * Holds the client's hand-placed minimap icons and a set of map positions whose icons are to be
 * removed, both filled once in a static block at class load. Positions in the removal set are
 * packed into one int by getMapHash, while icons keep their x and y separately plus an optional
 * floor level. Both collections are returned live, so entries added at run time sit beside the
 * fixed ones.
 */
package com.alrotec.client.draw;

import java.util.ArrayList;
import java.util.HashSet;

public class CustomMinimapIcons {

	private static ArrayList<MiniMapIcon> customMiniMapIcons = new ArrayList<>();

	public static ArrayList<MiniMapIcon> getCustomMinimapIcon() {
		return customMiniMapIcons;
	}

	/**
	 * Holds getMapHash values, so a lookup must pack x, y and height the same way.
	 */
	public static HashSet<Integer> removedMiniMapIcons = new HashSet<>();

	public static HashSet<Integer> getRemovedMinimapIcons() {
		return removedMiniMapIcons;
	}

	static {

		// Example: getMapHash(2440, 3082, 0) is 2440 + 3082 * 10000 = 30822440.
		getRemovedMinimapIcons().add(getMapHash(2440, 3082, 0));
		getRemovedMinimapIcons().add(getMapHash(2440, 3092, 0));

		// Entries in this list take one of two forms: icon id 0 with a custom map icon id as the
		// fourth argument, or a nonzero icon id with no custom id, which stores -1.
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3100, 3503, 93));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3105, 3478, 95));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 2440, 3096, 88));

		getCustomMinimapIcon().add(new MiniMapIcon(5, 3093, 3494)); // Home area
		getCustomMinimapIcon().add(new MiniMapIcon(5, 2279, 3750)); // Warriors' guild
		getCustomMinimapIcon().add(new MiniMapIcon(5, 2254, 3753));
		getCustomMinimapIcon().add(new MiniMapIcon(5, 2666, 4631)); // arena boss
		getCustomMinimapIcon().add(new MiniMapIcon(5, 2521, 4779)); // raids boss
		getCustomMinimapIcon().add(new MiniMapIcon(5, 2445, 3097)); // Cw
		getCustomMinimapIcon().add(new MiniMapIcon(5, 3552, 3665)); // zilyana
		getCustomMinimapIcon().add(new MiniMapIcon(38, 2438, 3090)); // pk tele

		getCustomMinimapIcon().add(new MiniMapIcon(0, 3071, 3501, 102)); // Donation + Vote
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3111, 3484, 108)); // Achievement
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3116, 3471, 109)); // rooftop shortcut
		// setFloorLevel returns the same icon, so it can be chained into add; entries without it
		// stay on floor 0.
		getCustomMinimapIcon().add(new MiniMapIcon(0, 151, 2535, 109).setFloorLevel(1)); // stairs up 1st floor
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3218, 10058, 110)); // pet trader
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3245, 10215, 110)); // pet trader
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1975, 3996, 110).setFloorLevel(0)); // pet trader
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1977, 4000, 110).setFloorLevel(2)); // pet trader
		getCustomMinimapIcon().add(new MiniMapIcon(0, 167, 2503, 110).setFloorLevel(1)); // pet trader
		getCustomMinimapIcon().add(new MiniMapIcon(0, 2867, 2600, 111));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3122, 3471, 111)); // rooftop shortcut
		getCustomMinimapIcon().add(new MiniMapIcon(0, 139, 2548, 111).setFloorLevel(1)); // stairs up 1st floor
		getCustomMinimapIcon().add(new MiniMapIcon(53, 3121, 3476)); // wc
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3123, 3496, 112)); // Achievement
		getCustomMinimapIcon().add(new MiniMapIcon(0, 161, 2539, 112).setFloorLevel(1)); // stairs up 1st floor
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1974, 3976, 113)); // wildy boat
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3121, 3507, 117)); // donation

		getCustomMinimapIcon().add(new MiniMapIcon(76, 3076, 3508)); // vote boxes

		getCustomMinimapIcon().add(new MiniMapIcon(0, 3090, 3497, 89)); // Home Ge
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3538, 3701, 91));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3565, 3701, 91));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3542, 3670, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3542, 3677, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3542, 3684, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3542, 3691, 92)); // Gear
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3547, 3698, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3553, 3698, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1429, 3169, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3561, 3671, 114)); // Home Teleport
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3561, 3675, 114)); // Donation
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3561, 3679, 114)); // Pk Portals
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3561, 3688, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3561, 3695, 92));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3078, 3498, 100)); // Melee Train
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1385, 3166, 100)); // Melee Train
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3077, 3504, 101)); // Range Train
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3074, 3504, 103)); // Magic Train
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3082, 3504, 104)); // Magic Train
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3085, 3495, 105)); // Bonecrusher
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3076, 3516, 105));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3099, 3516, 105)); // Tzhaar
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1244, 3169, 105)); // Makeover
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1442, 3189, 105)); // Tzhaar
		getCustomMinimapIcon().add(new MiniMapIcon(0, 1334, 3157, 105)); // Poison
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3087, 3483, 106)); // Boss
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3096, 3472, 107)); // Pvm
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3336, 10288, 110));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3359, 10244, 110));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3382, 10288, 110));
		getCustomMinimapIcon().add(new MiniMapIcon(0, 3360, 10273, 110));
	}

	/**
	 * One minimap marker: an icon id, tile x and y, a custom icon id where -1 means none, and a
	 * floor level.
	 */
	public static class MiniMapIcon {

		private int iconId;
		private int iconX;
		private int iconY;
		private int customMapIconId = -1;
		private int floorLevel = 0;

		public MiniMapIcon(int iconId, int iconX, int iconY, int customMapIcon) {
			this.iconId = iconId;
			this.iconX = iconX;
			this.iconY = iconY;
			this.customMapIconId = customMapIcon;
		}

		/**
		 * Changes this instance and returns it rather than a copy, so it can be chained at
		 * construction.
		 */
		public MiniMapIcon setFloorLevel(int floorLevel) {
			this.floorLevel = floorLevel;
			return this;
		}

		/**
		 * Shortcut for an icon with no custom id; it delegates with -1.
		 */
		public MiniMapIcon(int iconId, int iconX, int iconY) {
			this(iconId, iconX, iconY, -1);
		}

		public int getId() {
			return iconId;
		}

		public int getIconX() {
			return iconX;
		}

		public int getIconY() {
			return iconY;
		}

		public int getCustomMapIconId() {
			return customMapIconId;
		}

		public int getFloorLevel() {
			return floorLevel;
		}
	}

	/**
	 * Packs a position into one int: x in the low places, y times 10000, and height times
	 * 100000000. Keys stay distinct only while x and y are below 10000, since larger values run
	 * into the next field, and a height above 21 overflows int. Example: (2440, 3092, 0) gives
	 * 30922440.
	 */
	public static int getMapHash(int x, int y, int height) {
		return x * 1 + y * 10000 + height * 100000000;
	}
}
