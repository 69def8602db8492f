/*
 * Holds one clan chat member's name, location, join tick and a changeable rank, and turns that
 * rank into its title.
 */
package com.alrotec.client.content.clan;

/**
 * A member of the clan chat: rank 0 is a friend, 1 recruit up to 7 owner; -1 a guest.
 */
public class ClanMember {

	private static final String[] RANK_NAMES = { "Friend", "Recruit", "Corporal", "Sergeant", "Lieutenant",
			"Captain", "General", "Owner" };

	private final String name;
	private final String location;
	private int rank;
	private final int joinedOnTick;

	public ClanMember(String name, String location, int rank, int joinedOnTick) {
		this.name = name;
		this.location = location;
		this.rank = rank;
		this.joinedOnTick = joinedOnTick;
	}

	public String getName() {
		return name;
	}

	public String getLocation() {
		return location;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getRankName() {
		// Index i of RANK_NAMES is the title of rank i; any rank outside 0 to 7, such as -1 or 8,
		// gives "Guest".
		return rank >= 0 && rank < RANK_NAMES.length ? RANK_NAMES[rank] : "Guest";
	}

	public int getJoinedOnTick() {
		return joinedOnTick;
	}
}
