/*
 * Describes each rune by its item id, a model id (-1 for compound runes) and the runes it is made
 * of. A basic rune's components default to itself, so isIncluded answers "does this rune supply
 * that one" the same way for basic and compound runes. findTypesOf uses isIncluded to find every
 * rune that can satisfy a requirement for a given rune.
 */
package com.alrotec.client.runedata;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public enum Rune {
    FIRE(554, 2399),
    WATER(555, 2652),
    AIR(556, 2405),
    EARTH(557, 2737),

    MIND(558, 2481),
    BODY(559, 2340),
    DEATH(560, 2645),
    NATURE(561, 2734),
    CHAOS(562, 2707),
    LAW(563, 2382),
    COSMIC(564, 2735),
    BLOOD(565, 2665),
    SOUL(566, 2434),
    WRATH(21880, 35107),

    /**
     * The famous banana rune
     */
    BANANA(1963, 2387),

    /**
     * Compound runes
     */
    STEAM(4694, -1, FIRE, WATER),
    MIST(4695, -1, WATER, AIR),
    DUST(4696, -1, EARTH, AIR),
    SMOKE(4697, -1, AIR, FIRE),
    MUD(4698, -1, WATER, EARTH),
    LAVA(4699, -1, FIRE, EARTH);


    final int id;
    final int modelId;
    final Rune[] components;

    Rune(int id, int modelId, Rune... components) {
        this.id = id;
        this.modelId = modelId;
        // An empty varargs array marks a basic rune. Storing the rune itself as its only component
        // lets isIncluded match a rune against itself without a special case.
        if(components.length == 0)
            components = new Rune[] {this};
        this.components = components;
    }

    public boolean isIncluded(Rune input) {
        for (Rune rune : components)
            if (rune == input)
                return true;
        return false;
    }

    /**
     * Example: EARTH yields EARTH, DUST, MUD and LAVA. A compound such as STEAM yields only STEAM,
     * because no rune lists it as a component. The result is a HashSet, so its iteration order is
     * unspecified.
     */
    public static Set<Rune> findTypesOf(Rune rune) {
        Set<Rune> results = new HashSet<>();
        results.add(rune);
        for (Rune r : RUNE_SET) {
            if (r.isIncluded(rune))
                results.add(r);
        }
        return results;
    }

    public Rune[] getComponents() {
        return components;
    }

    public int getModelId() {
        return modelId;
    }

    public int getId() {
        return id;
    }

    public static final Set<Rune> RUNE_SET = EnumSet.allOf(Rune.class);
}
