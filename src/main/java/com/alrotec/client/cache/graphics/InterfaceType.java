package com.alrotec.client.cache.graphics;

/**
 * A store of different IDs for the type of configured interfaces
 *
 */
public class InterfaceType {
	/**
	 * Interface type ID used for text components.
	 */
	public static final int TEXT = 4;
}
