/*
 * Builds a button entry that carries a main sprite and a hover sprite, and registers itself in the
 * shared interfaceCache under its id during construction. One constructor takes ready sprites. The
 * other loads both sprites from one sprite name with two ids. Either way, the button is sized to
 * the main sprite. Callers can attach extra main/hover pairs keyed by an image id with
 * addExtraButtonImage, then pick a pair by setting currentButtonImage. The getters fall back to
 * the default pair when that id is 0 or has no entry.
 */
package com.alrotec.client.cache.graphics.types;

import com.alrotec.client.Sprite;
import com.alrotec.client.cache.graphics.RSInterface;

import java.util.HashMap;

/**
 * Button with normal and hover sprite
 *
 */
public class ButtonWithHover extends RSInterface {

	/**
	 * Sprites returned whenever currentButtonImage selects no extra pair.
	 */
	protected Sprite defaultMainSprite;
	protected Sprite defaultHoverSprite;

	/**
	 * parentID and id both equal interfaceId, and the entry overwrites whatever was stored at that
	 * slot of interfaceCache. Type is set to 100.
	 */
	public ButtonWithHover(int interfaceId, Sprite mainSprite, Sprite hoverSprite, String tooltip) {
		parentID = interfaceId;
		id = interfaceId;
		defaultMainSprite = mainSprite;
		defaultHoverSprite = hoverSprite;
		this.tooltip = tooltip;
		type = 100;
		width = mainSprite.myWidth;
		height = mainSprite.myHeight;
		mOverInterToTrigger = -1;
		interfaceCache[id] = this;
	}

	/**
	 * Both sprites come from the same spriteName and differ only in id; width and height are taken
	 * from the main sprite.
	 */
	public ButtonWithHover(int interfaceId, String spriteName, int spriteId, int hoverSpriteId, String tooltip) {
		parentID = interfaceId;
		id = interfaceId;
		defaultMainSprite = imageLoader(spriteId, spriteName);
		defaultHoverSprite = imageLoader(hoverSpriteId, spriteName);
		this.tooltip = tooltip;
		type = 100;
		width = defaultMainSprite.myWidth;
		height = defaultMainSprite.myHeight;
		mOverInterToTrigger = -1;
		interfaceCache[id] = this;
	}

	/**
	 * Returns the extra main sprite for currentButtonImage, or the default when the id is 0, no
	 * extras were ever added, or the id has no entry. For example, after addExtraButtonImage(2, a,
	 * b) and currentButtonImage = 2, it returns a.
	 */
	public Sprite getCurrentMainSprite() {
		if (currentButtonImage != 0
				&& getExtraMainButtonSprites() != null
				&& getExtraMainButtonSprites().containsKey(currentButtonImage))
			return getExtraMainButtonSprites().get(currentButtonImage);
		return defaultMainSprite;
	}

	/**
	 * Same lookup against the hover map, so the main and hover sprites switch together.
	 */
	public Sprite getCurrentMainHoverSprite() {
		if (currentButtonImage != 0
				&& getExtraHoverButtonSprites() != null
				&& getExtraHoverButtonSprites().containsKey(currentButtonImage))
			return getExtraHoverButtonSprites().get(currentButtonImage);
		return defaultHoverSprite;
	}

	private HashMap<Integer, Sprite> getExtraMainButtonSprites() {
		return extraMainButtonSprites;
	}

	private HashMap<Integer, Sprite> getExtraHoverButtonSprites() {
		return extraHoverButtonSprites;
	}

	private HashMap<Integer, Sprite> extraMainButtonSprites;
	private HashMap<Integer, Sprite> extraHoverButtonSprites;

	/**
	 * 0 always selects the default sprites, so an extra pair stored under id 0 is never returned.
	 */
	public int currentButtonImage = 0;

	/**
	 * Both maps are created together on first use, so checking one for null covers the other. A
	 * repeated imageId replaces the earlier pair. Returns this for chaining.
	 */
	public ButtonWithHover addExtraButtonImage(int imageId, Sprite mainSprite, Sprite hoverSprite) {
		if (extraMainButtonSprites == null) {
			extraMainButtonSprites = new HashMap<>();
			extraHoverButtonSprites = new HashMap<>();
		}
		extraMainButtonSprites.put(imageId, mainSprite);
		extraHoverButtonSprites.put(imageId, hoverSprite);
		return this;
	}

	public ButtonWithHover addExtraButtonImage(int imageId, String spriteName, int spriteId, int hoverSpriteId) {
		addExtraButtonImage(imageId, imageLoader(spriteId, spriteName), imageLoader(hoverSpriteId, spriteName));
		return this;
	}

	/**
	 * Defaults to true and changes only through setIsTransparent.
	 */
	private boolean isTransparent = true;

	public boolean isTransparent() {
		return isTransparent;
	}

	public ButtonWithHover setIsTransparent(boolean isTransparent) {
		this.isTransparent = isTransparent;
		return this;
	}
}
