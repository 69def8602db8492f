package com.alrotec.client.cache.graphics;

/**
 * Moves a child of a layer.
 */
public class InterfaceAnimations {

	/**
	 * Moves child (of parent) from (fromX, fromY) to (toX, toY); a time of 0 moves it at once,
	 * and a parent or child of -1 moves nothing.
	 */
	public static void moveInterface(int parent, int child, int fromX, int fromY, int toX, int toY, int time) {
		if (parent < 0 || child < 0)
			return;
		RSInterface layer = RSInterface.interfaceCache[parent];
		int index = layer.getChildId(child);
		if (index != -1) {
			layer.childX[index] = toX;
			layer.childY[index] = toY;
		}
	}
}
