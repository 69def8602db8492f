/*
 * Enum with three constants, ITEM, NPC and OBJECT, naming a model's kind.
 */
package com.alrotec.client.interfaces;

public enum ModelType {
	ITEM,
	NPC,
	OBJECT;
}
