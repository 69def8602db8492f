/*
 * A type-103 component that registers itself in the shared interface cache when it is built, and
 * shows either its default sprite or one of its extra sprites chosen by index.
 */
package com.alrotec.client.cache.graphics.types;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;

import java.util.HashMap;

/**
 * An image with numbered alternatives; currentSpriteId picks the one shown (0 the default). Each
 * instance has its own sprites, so changing one's size leaves the others alone.
 */
public class InterfaceImage extends RSInterface {

	public static final int TYPE = 103;

	private final Sprite defaultSprite;
	private final HashMap<Integer, Sprite> extraSprites = new HashMap<>();
	public int currentSpriteId;
	private boolean isTransparent;

	public InterfaceImage(int interfaceId, String spriteName) {
		this(interfaceId, new Sprite(spriteName));
	}

	public InterfaceImage(int interfaceId, Sprite sprite) {
		id = interfaceId;
		parentID = interfaceId;
		type = TYPE;
		defaultSprite = sprite;
		width = sprite.myWidth;
		height = sprite.myHeight;
		// Registered under its id, replacing any component already stored there.
		interfaceCache[id] = this;
	}

	public InterfaceImage addExtraSprite(int index, Sprite sprite) {
		// A second sprite for the same index replaces the first.
		extraSprites.put(index, sprite);
		return this;
	}

	public InterfaceImage addExtraSprite(int index, String spriteName) {
		return addExtraSprite(index, new Sprite(spriteName));
	}

	public InterfaceImage setIsTransparent(boolean isTransparent) {
		this.isTransparent = isTransparent;
		return this;
	}

	public boolean isTransparent() {
		return isTransparent;
	}

	@Override
	public Sprite getCurrentSprite() {
		Sprite extra = extraSprites.get(currentSpriteId);
		// Index 0, or an index with no extra sprite, falls back to the default; e.g.
		// currentSpriteId 3 with extras only at 1 and 2 shows the default.
		return currentSpriteId != 0 && extra != null ? extra : defaultSprite;
	}
}
