/*
 * Holds a sprite together with an outline value and a scale, all set once through the constructor
 * and kept as public fields.
 */
package com.alrotec.client.cache.def.cache;

import com.alrotec.client.Sprite;

public class ItemSpriteCache {

	public ItemSpriteCache(Sprite sprite, int spriteOutline, double scale) {
		this.sprite = sprite;
		this.spriteOutline = spriteOutline;
		this.scale = scale;
	}

	public Sprite sprite;
	 
	public int spriteOutline;
	
	public double scale;
}
