/*
 * Collects the RuneCount entries for one spell and converts them to a jagged int array for the
 * caller.
 */
package com.alrotec.client.runedata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RuneRequirements {

    public RuneRequirements(RuneCount... counts) {
        requirements.addAll(Arrays.asList(counts));
        if (requirements.isEmpty()) {
            System.err.println("Warning: no rune requirements for this spell idiot");
        }
    }

    /**
     * Each requirement becomes one row in insertion order, and the row {1, 6, 0} is always
     * appended last. Two counts give three rows. With no counts the array holds only that final
     * row.
     */
    public int[][] toArray() {
        int[][] array = new int[requirements.size() + 1][];
        for (int i = 0; i < array.length-1; i++) {
            array[i] = requirements.get(i).toArray();
        }
        array[array.length-1] = new int[] {1, 6, 0};
        return array;
    }

    public List<RuneCount> getRequirements() {
        return requirements;
    }

    public RuneCount get(int index) {return requirements.get(index);}

    public int size() {return requirements.size();}

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor adds to it.
     */
    private final List<RuneCount> requirements = new ArrayList<>();
}
