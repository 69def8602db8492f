/*
 * Holds six final ints, faceA to faceF, and a final textured flag. enabled is the only field that
 * can change after construction, and the constructor overwrites its default of true.
 */
package com.alrotec.client.map;

public final class FaceData {
	public final int faceA;
	public final int faceB;
	public final int faceC;
	public final int faceD;
	public final int faceE;
	public boolean enabled = true;
	public final int faceF;
	public final boolean textured;

	public FaceData(int faceA, int faceB, int faceC, int faceD, int faceE, int faceF, boolean enabled, boolean textured) {

		this.faceA = faceA;

		this.faceB = faceB;

		this.faceC = faceC;

		this.faceD = faceD;

		this.faceE = faceE;

		this.faceF = faceF;

		this.enabled = enabled;

		this.textured = textured;
	}
}
