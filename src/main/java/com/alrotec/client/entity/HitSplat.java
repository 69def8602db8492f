/*
 * Record of one damage splat holding its amount, splat type id and the loop cycle it was created
 * at, plus a mutable location value.
 */
package com.alrotec.client.entity;

public class HitSplat {
	
	private int damage;
	private int splatId;
	private int loopCycle;
	
	public HitSplat(int damage, int splatId, int loopCycle) {
		this.damage = damage;
		this.splatId = splatId;
		this.loopCycle = loopCycle;
	}
	
	public int getDamage() {
		return damage;
	}
	
	public int getSplatId() {
		return splatId;
	}
	
	public int getLoopCycle() {
		return loopCycle;
	}
	
	/**
	 * Starts at -1 until a caller assigns a value with setSplatLoc.
	 */
	private int splatLoc = -1;
	
	public int getSplatLoc() {
		return splatLoc;
	}
	
	public void setSplatLoc(int splatLoc) {
		this.splatLoc = splatLoc;
	}
	
}
