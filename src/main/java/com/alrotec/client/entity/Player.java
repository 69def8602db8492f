package com.alrotec.client.entity;

/**
 * A player of the world; so far only the name that the clan chat tab reads.
 */
public class Player {

	public String name;
}
