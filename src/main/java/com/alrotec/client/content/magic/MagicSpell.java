/*
 * Ties each spell to an interface id and a sack item id, and builds a lookup from interface id to
 * spell once, at class load.
 */
package com.alrotec.client.content.magic;

import java.util.HashMap;

public enum MagicSpell {

    ICE_RUSH(12861, 24607),
    ICE_BURST(12881, 24607),
    ICE_BLITZ(12871, 24607),
    ICE_BARRAGE(12891, 24607),

    BIND(1572, 24609),
    SNARE(1582, 24611),
    ENTANGLE(1592, 24613),
    TELEBLOCK(12445, 24615),
    VENG(30306, 24621),
    TELE_TO_TARGET(18941, 24615),

    BLIGHTED_WAVE_SACK_1(1183, 26704),
    BLIGHTED_WAVE_SACK_2(1185, 26704),
    BLIGHTED_WAVE_SACK_3(1188, 26704),
    BLIGHTED_WAVE_SACK_4(1189, 26704),

    BLIGHTED_SURGE_SACK_1(18921, 26705),
    BLIGHTED_SURGE_SACK_2(18931, 26705),
    BLIGHTED_SURGE_SACK_3(18951, 26705),
    BLIGHTED_SURGE_SACK_4(18981, 26705);

    private int spellId;
	private int sackId;

    /**
     * Cached copy of values(), so the loop below and callers avoid building a new array on each
     * call.
     */
    public static MagicSpell[] VALUES = values();

    /**
     * Keyed by spell id. The listed ids are distinct, so no constant overwrites another, while
     * sack ids are shared; for example, all four ice spells use 24607.
     */
    public static HashMap<Integer, MagicSpell> magicSpellInterfaceIds = new HashMap<>();

    static {
        for (MagicSpell spell : VALUES) {
        	magicSpellInterfaceIds.put(spell.getSpellId(), spell);
        }
    }

    /**
     * Gets the interface id of the spell
     *
     * @return the spell id
     */
    public int getSpellId() {
        return spellId;
    }

    MagicSpell(int spellId, int sackItemId) {
    	this.spellId = spellId; this.sackId = sackItemId;
    }

	public int getSackId() {
    	return sackId;
	}
}
