/*
 * Moves a layer's child to a new spot at once: RSInterface.getChildId finds the child's slot, and
 * toX and toY are written into the layer's childX and childY arrays; a child the layer does not
 * hold is left alone.
 */
package com.alrotec.client.cache.graphics;

/**
 * Moves a child of a layer.
 */
public class InterfaceAnimations {

	/**
	 * Puts child (of parent) at (toX, toY) at once; fromX, fromY and time are not used. A negative
	 * parent or child moves nothing.
	 */
	public static void moveInterface(int parent, int child, int fromX, int fromY, int toX, int toY, int time) {
		if (parent < 0 || child < 0)
			return;
		RSInterface layer = RSInterface.interfaceCache[parent];
		// The parent must be registered in interfaceCache, since its component is used without a
		// null check.
		int index = layer.getChildId(child);
		if (index != -1) {
			layer.childX[index] = toX;
			layer.childY[index] = toY;
		}
	}
}
