/*
 * Holds one rune requirement and turns it into a flat int list. The list has one triple per item
 * that can satisfy the rune: first the unlimited-source item ids from InfiniteRuneSource, then the
 * rune itself and the compounds that contain it from Rune.findTypesOf. The list ends with 0.
 */
package com.alrotec.client.runedata;

import java.util.ArrayList;
import java.util.List;

public class RuneCount {

    public final Rune rune;
    public final int amount;

    public RuneCount(Rune rune, int amount) {
        this.rune = rune;
        this.amount = amount;
    }

    /**
     * Example for MIND: there is no unlimited source and findTypesOf gives only MIND, so the
     * result is [4, 3214, 558, 0]. FIRE would start with the triples 10, 1688 and each of its nine
     * source ids.
     */
    public int[] toArray() {
        List<Integer> entries = new ArrayList<>();
        for (int itemId : InfiniteRuneSource.findItemIds(rune)) {
            entries.addAll(create(itemId, true));
        }
        for (Rune component : Rune.findTypesOf(rune)) {
            int itemId = component.id;
            entries.addAll(create(itemId, false));
        }
        entries.add(0);
        return toIntArray(entries);
    }

    public static int[] toIntArray(List<Integer> list) {
        int[] ret = new int[list.size()];
        int i = 0;
        for (Integer e : list)
            ret[i++] = e;
        return ret;
    }

    private List<Integer> create(int itemId, boolean infinite) {
        List<Integer> entries = new ArrayList<>();
        entries.add(infinite ? 10 : 4);
        entries.add(infinite ? 1688 : 3214);
        entries.add(itemId);
        return entries;
    }
}
