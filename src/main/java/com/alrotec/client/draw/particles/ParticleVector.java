/*
 * Holds an immutable integer triple: three final coordinates, set once by the constructor.
 */
package com.alrotec.client.draw.particles;

/**
 * A point or direction in the scene, as a SpawnShape gives it.
 */
public class ParticleVector {

	public final int x;
	public final int y;
	public final int z;

	public ParticleVector(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
