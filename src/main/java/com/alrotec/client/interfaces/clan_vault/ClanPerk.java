/*
 * Defines the fixed catalogue of clan perks. Each constant holds a numeric id, a display name, a
 * price, up to three pre-broken description lines and an image id. Each constant can also hold an
 * interface reference that is attached later through a setter, not at construction. A static map,
 * filled once when the class loads, resolves a perk id to its constant. Ids are not contiguous, so
 * lookups must go through that map rather than through ordinal positions.
 */
package com.alrotec.client.interfaces.clan_vault;

import com.alrotec.client.cache.graphics.RSInterface;

import java.util.HashMap;

public enum ClanPerk {

	//POSITIVE PERKS BELOW V
	
	MAKE_IT_RAIN(1, "Make It Rain", 1600000, 
			"Unlock ALL of the perks for", "X hours, any active perk will", "be extended by X hours.", 0),
	
	SKILLMASTER(2, "Skillmaster", 375000, 
			"Unlock ALL skilling perks for", "X hours, any active skill perk", "will be extended by X hours.", 1),
	
	VOTE_MASTER(3, "Vote Master", 125000, 
			"Receive an extra vote point", "every time you vote.", null, 2),
	
	STARBURST(4, "Starburst", 375000, 
			"Receive 50% more stardust", "during Shooting Star events.", null, 3),
	
	DIRECTOR(5, "Director", 25000, 
			"Unlock the ability to select a", "teleport location on obelisk", "regardless of elo.", 4),
	
	REFRESHED(6, "Refreshed", 50000, 
			"Receive a stamina potion sip", "effect + angler overheal auto-", "matically when entering PvP.", 5),
	
	SLASHER(7, "Slasher", 25000, 
			"The success rate on cutting", "webs increases to 100%.", null, 6),
	
	HOLY(8, "Holy", 150000, 
			"Unlock Rigour & Augury praye-", "rs temporarily for everyone.", null, 7),
	
	MANDRITH_BRIBER(9, "Mandrith Briber", 37500, 
			"Receive access to the Resource", "Area without payment.", null, 8),
	
	TREASURE_SEEKER(10, "Treasure Seeker", 25000, 
			"Increase the chances of recei-", "ving a clue scroll by 20%.", null, 9),
	
	EMBLEM_HUNTER(11, "Emblem Hunter", 50000, 
			"Receive a 50% chance of upg-", "rading your Bounty Hunter em-", "blem by 2 tiers.", 10),
	
	SPECIAL_RESTORE(12, "Special Restore", 100000, 
			"Reduce special restore time d-", "own to 90 seconds.", null, 11),
	
	ROYALTY(13, "Royalty", 25000, 
			"Teleport with a Royal Seed Pod", "without losing any charges.", null, 12),
	
	MONSTER_SLAYER(14, "Monster Slayer", 500000, 
			"Boost all monster drop rates", "by an additional 10%.", null, 13),
	
	SLAYER_GATHERER(15, "Slayer Gatherer", 125000, 
			"Receive 50% more Slayer Poi-", "nts upon completing a task.", null, 14),
	
	BOSS_HUNTER(16, "Boss Hunter", 50000, 
			"Receive free teleports to Jad", "and Skotizo.", null, 15),
	
	THE_AGILE(17, "The Agile", 75000, 
			"Access all Agility shortcuts wo-", "rldwide without any level or lap", "requirements.", 16),
	
	INVIGORATE(18, "Invigorate", 50000, 
			"Receive a super combat, bas-", "tion and magic potion sip auto-", "matically when entering PvP.", 17),

	//SKILLING ONES BELOW V
	
	SLAYER_XP(30, "Slayer XP (10%)", 50000, 
			"Boost Slayer XP by an addit-", "ional 10%.", null, 26),
	
	WOODCUTTING_XP(31, "Woodcutting XP (10%)", 50000, 
			"Boost Woodcutting XP by an", "additional 10%.", null, 27),
	
	FLETCHING_XP(32, "Fletching XP (10%)", 50000, 
			"Boost Fletching XP by an addit-", "ional 10%.", null, 28),
	
	AGILITY_XP(33, "Agility XP (10%)", 50000, 
			"Boost Agility XP by an addit-", "ional 10%.", null, 29),
	
	THIEVING_XP(34, "Thieving XP (10%)", 50000, 
			"Boost Thieving XP by an addit-", "ional 10%.", null, 30),
	
	MINING_XP(35, "Mining XP (10%)", 50000, 
			"Boost Mining XP by an addit-", "ional 10%.", null, 31),
	
	SMITHING_XP(36, "Smithing XP (10%)", 50000, 
			"Boost Smithing XP by an addit-", "ional 10%.", null, 32),
	
	FISHING_XP(37, "Fishing XP (10%)", 50000, 
			"Boost Fishing XP by an addit-", "ional 10%.", null, 33),
	
	COOKING_XP(38, "Cooking XP (10%)", 50000, 
			"Boost Cooking XP by an addit-", "ional 10%.", null, 34),
	
	CRAFTING_XP(39, "Crafting XP (10%)", 50000, 
			"Boost Crafting XP by an addit-", "ional 10%.", null, 35),
	
	/**
	 * The image id here is 25, below the 26 to 39 range used by the other skilling perks. Image
	 * ids follow their own numbering and do not track perk ids.
	 */
	FIREMAKING_XP(40, "Firemaking XP (10%)", 50000, 
			"Boost Firemaking XP by an ad-", "ditional 10%.", null, 25),
	
	HERBLORE_XP(41, "Herblore XP (10%)", 50000, 
			"Boost Herblore XP by an ad-", "ditional 10%.", null, 39),
	
	FARMING_XP(42, "Farming XP (10%)", 50000, 
			"Boost Farming XP by an ad-", "ditional 10%.", null, 36),
	
	RUNECRAFTING_XP(43, "Runecrafting XP (10%)", 50000, 
			"Boost Runecrafting XP by an", "additional 10%.", null, 37),
	
	HUNTER_XP(44, "Hunter XP (10%)", 50000, 
			"Boost Hunter XP by an addit-", "ional 10%.", null, 38);
	
	private int id;
	private String perkName;
	private String descLine1;
	private String descLine2;
	private String descLine3;
	private int perkPrice;
	private int perkImage;
	/**
	 * Not set by the constructor, so it stays null until setInterfaceRelated is called. Each enum
	 * constant exists once, so the value stored here is seen by every caller holding this perk.
	 */
	private RSInterface interfaceRelated;
	
	/**
	 * The parameter order differs from the field order: the price comes before the description
	 * lines, and the image id comes last.
	 */
	private ClanPerk(int id, String perkName, int perkPrice, String descLine1, String descLine2, String descLine3, int imageId) {
		this.id = id;
		this.perkName = perkName;
		this.perkPrice = perkPrice;
		this.descLine1 = descLine1;
		this.descLine2 = descLine2;
		this.descLine3 = descLine3;
		this.perkImage = imageId;
	}

	public int getId() {
		return id;
	}

	public String getPerkName() {
		return perkName;
	}

	public String getDescLine1() {
		return descLine1;
	}

	public String getDescLine2() {
		return descLine2;
	}

	public String getDescLine3() {
		return descLine3;
	}

	public int getPerkPrice() {
		return perkPrice;
	}
	
	public int getPerkImage() {
		return perkImage;
	}
	
	public RSInterface getInterfaceRelated() {
		return interfaceRelated;
	}

	public void setInterfaceRelated(RSInterface interfaceRelated) {
		this.interfaceRelated = interfaceRelated;
	}

	/**
	 * Returns null for any id with no perk. For example, 20 falls in the unused 19 to 29 gap, and
	 * 45 is past the last skilling id.
	 */
	public static ClanPerk getPerkWithId(int perkId) {
		return perkIdToPerk.get(perkId);
	}
	
	/**
	 * The static block below runs after every enum constant has been constructed, so values()
	 * returns all of them. Two constants sharing an id would leave only the later one in the map.
	 */
	public static HashMap<Integer, ClanPerk> perkIdToPerk = new HashMap<Integer, ClanPerk>();
	static {
		for (ClanPerk perk : ClanPerk.values()) {
			perkIdToPerk.put(perk.getId(), perk);
		}
	}
}
