/*
 * Scene node for an item on the ground whose model comes from its item definition.
 */
package com.alrotec.client.entity;

import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.entity.model.Model;

public final class GroundItem extends SceneNode {

	public int itemId;
	public int x;
	public int y;
	public int itemAmount;

	public GroundItem() {}

	/**
	 * Looks the definition up by itemId on each call and passes itemAmount, so changing either
	 * field changes the next model returned.
	 */
	@Override
	public final Model getRotatedModel() {
		ItemDef itemDef = ItemDef.forID(itemId);
		return itemDef.getItemModel(itemAmount);
	}

}
