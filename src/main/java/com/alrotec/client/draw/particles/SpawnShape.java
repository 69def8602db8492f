/*
 * Contract for a shape that yields particle vectors from a supplied Random.
 */
package com.alrotec.client.draw.particles;

import java.util.Random;

public interface SpawnShape {

   public ParticleVector divide(Random r);
}
