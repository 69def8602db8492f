/*
 * Makes a ButtonWithHover with the tooltip "Close" and action type 3, from ready sprites or from a
 * sprite name with two ids.
 */
package com.alrotec.client.cache.graphics.types;

import com.alrotec.client.Sprite;

public class CloseButton extends ButtonWithHover {

	public CloseButton(int interfaceId, Sprite mainSprite, Sprite hoverSprite) {
		super(interfaceId, mainSprite, hoverSprite, "Close");
		atActionType = 3;
	}

	public CloseButton(int interfaceId, String spriteName, int spriteId, int hoverSpriteId) {
		super(interfaceId, spriteName, spriteId, hoverSpriteId, "Close");
		atActionType = 3;
	}
}
