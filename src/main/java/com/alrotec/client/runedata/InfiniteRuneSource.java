/*
 * Maps each rune kind to the item ids that count as an unlimited supply of it, and links each
 * constant to the Rune constant with the same name. findItemIds walks every source and collects
 * the item ids of each source whose linked Rune has the requested rune among its components. A
 * compound source such as LAVA therefore answers queries for both FIRE and EARTH. RuneCount uses
 * this list to build its entries.
 */
package com.alrotec.client.runedata;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

enum InfiniteRuneSource {

    AIR(1381, 1397, 1405),
    WATER(1383, 1395, 1403, 21006),
    EARTH(1385, 1399, 1407),
    FIRE(1387, 1393, 1401),
    LAVA(3053, 3054),
    STEAM(11787, 11789),
    SMOKE(11998, 12000),
    MIST(20730),
    DUST(20736),
    MUD(6562, 6563);

    private final int[] itemIds;

    /**
     * Resolved by name while each constant is constructed, so every constant here needs a Rune
     * constant with exactly the same name, or class initialization fails with the exception thrown
     * by find.
     */
    private final Rune rune = find();

    /**
     * Iterates in declaration order. Example for FIRE: FIRE gives 1387, 1393, 1401, then LAVA
     * gives 3053, 3054, STEAM gives 11787, 11789 and SMOKE gives 11998, 12000, because each of
     * those runes lists FIRE as a component.
     */
    public static List<Integer> findItemIds(Rune rune) {
        List<Integer> itemIds = new ArrayList<>();
        for (InfiniteRuneSource source : INFINITE_SET) {
            if (source.rune.isIncluded(rune)) {
                for (int itemId : source.itemIds) {
                    itemIds.add(itemId);
                }
            }
        }
        return itemIds;
    }

    private Rune find() {
        for (Rune rune : Rune.RUNE_SET)
            if (rune.name().equals(this.name()))
                return rune;
        throw new UnsupportedOperationException("Cannot find for " + this.name());
    }

    public int[] getItemIds() {
        return itemIds;
    }

    public Rune getRune() {
        return rune;
    }

    InfiniteRuneSource(int... itemIDs) {
        this.itemIds = itemIDs;
    }

    public static final Set<InfiniteRuneSource> INFINITE_SET = EnumSet.allOf(InfiniteRuneSource.class);
}
