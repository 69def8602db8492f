/*
 * Marks the entity as a player that is always visible, adding a name and floor level to what
 * Entity keeps.
 */
package com.alrotec.client.entity;

/**
 * A player of the world; so far my own (Client.myPlayer): the name it logged in with and the tile
 * the server puts it on. Players have no model here: their looks are not sent.
 */
public class Player extends Entity {

	public String name;
	/**
	 * The floor level, 0 to 3.
	 */
	public int plane;

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public boolean isPlayer() {
		return true;
	}
}
