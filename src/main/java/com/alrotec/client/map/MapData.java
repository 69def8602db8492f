/*
 * Maps each region id to a pair of cache file ids, landscape first and objects second, in the
 * order addMapData stores them. getMapData checks hardcoded region overrides first, then
 * registered regions, and otherwise returns {-1,-1}. addMapData also records every file id in sets
 * that doesObjectMapFileExist checks.
 */
package com.alrotec.client.map;

import java.util.HashMap;
import java.util.HashSet;

public class MapData {
    /**
     * This single array is returned for every fallback and is also assigned by BrokenMaps, so all
     * of those uses share it.
     */
    public static int[] DEFAULT_MAP_DATA = new int[]{-1, -1};
    public static int[] DEFAULT_WATER_MAP_DATA = new int[]{1329, 1330};
    public static int[] DONATOR_DUNGEON_MAP = new int[]{9000, 9001};
    public static HashMap<Integer, int[]> REGION_ID_TO_MAP_FILES = new HashMap<>();
    public static HashSet<Integer> ALL_OBJECT_FILES = new HashSet<>();
    public static HashSet<Integer> ALL_LANDSCAPE_FILES = new HashSet<>();

    public static int[] getMapData(int regionId) {
        // Regions with fixed map files
        if (regionId == 12327) {
            return DEFAULT_MAP_DATA;

        }

        if (regionId == 5168) {
            return DEFAULT_WATER_MAP_DATA;
        }
        
        if (regionId == 551) {
            return DONATOR_DUNGEON_MAP;
        }
        
        if (regionId == 14138 || regionId == 7743 || regionId == 7740) {
            // Unlike the other overrides, a new array is built on each call.
            return new int[] {4659, 4660};
        }
        
        if (REGION_ID_TO_MAP_FILES.containsKey(regionId)) {
            return MapData.REGION_ID_TO_MAP_FILES.get(regionId);
        }

        return DEFAULT_MAP_DATA;
    }

    public static void addMapData(int regionId, int landscapeFileId, int objectFileId) {
        // Adding a region again replaces its pair, but the old file ids stay in both sets.
        REGION_ID_TO_MAP_FILES.put(regionId, new int[]{landscapeFileId, objectFileId});
        ALL_OBJECT_FILES.add(objectFileId);
        ALL_LANDSCAPE_FILES.add(landscapeFileId);
    }

    public static int[] getMapData(int regionX, int regionY) {
        // Packs regionX into the bits above the low 8 and adds regionY, so (50,50) gives 12850;
        // regionY must stay below 256 to avoid colliding with another region.
        return getMapData((regionX << 8) + regionY);
    }

    public static boolean doesObjectMapFileExist(int mapFileId) {
        return ALL_OBJECT_FILES.contains(mapFileId);
    }


}
