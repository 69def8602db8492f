/*
 * Reads a count, then that many unsigned-short transformation types, then one list size per entry,
 * then each list's unsigned shorts in order, so skinList[i] holds the values for transformation i.
 */
package com.alrotec.client.cache.anim;

import com.alrotec.client.Buffer;

public final class SkinList {

	public SkinList(Buffer stream) {
		length = stream.readUnsignedShort();
		transformationType = new int[length];
		skinList = new int[length][];
		for (int i = 0; i < length; i++)
			transformationType[i] = stream.readUnsignedShort();

		for (int i = 0; i < length; i++)
			skinList[i] = new int[stream.readUnsignedShort()];

		for (int i = 0; i < length; i++) {
			for (int j = 0; j < skinList[i].length; j++)
				skinList[i][j] = stream.readUnsignedShort();
		}
	}

	public final int length;
	public final int[] transformationType;
	public final int[][] skinList;

}
