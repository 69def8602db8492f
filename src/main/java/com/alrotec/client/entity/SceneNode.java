/*
 * Base for scene contents; it gives no model unless a subclass overrides getRotatedModel.
 */
package com.alrotec.client.entity;

import com.alrotec.client.entity.model.Model;

/**
 * Anything the scene places on a tile: it hands the scene its model for the cycle (null when it
 * has none to show).
 */
public class SceneNode {

	public SceneNode() {
	}

	public Model getRotatedModel() {
		return null;
	}
}
