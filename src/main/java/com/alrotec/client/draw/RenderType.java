/*
 * Each render type carries a fixed double, passed in as margin and returned by
 * getRenderRequirement.
 */
package com.alrotec.client.draw;

public enum RenderType {

	DEFAULT(3.8),
	PLAYER(0.5),
	NPC(0.0),
	OBJECT(132.0),
	FLOOR(10.8),
	WALL_DECORATION(120.0),
	WALL(10.0)
	;

	private double renderRequirement;

	RenderType(double margin) {
		this.renderRequirement = margin;
	}

	public double getRenderRequirement() {
		return renderRequirement;
	}
}
