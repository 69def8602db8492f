/*
 * Sort choices for the clan setup view, in name and rank pairs; getOpposite swaps to the other
 * member of a pair, and the first of each pair carries image 1, the second image 2.
 */
package com.alrotec.client.content.clan;

public enum ClanSetupSort {

	NAME_A_Z(1),
	NAME_Z_A(2),

	RANK_HIGH_LOW(1),
	RANK_LOW_HIGH(2);

	int imageId;

	ClanSetupSort(int imageId) {
		this.imageId = imageId;
	}

	public int getImageId() {
		return imageId;
	}

	public ClanSetupSort getOpposite() {
		switch (this) {
			case NAME_A_Z:
				return NAME_Z_A;
			case NAME_Z_A:
				return NAME_A_Z;
			case RANK_HIGH_LOW:
				return RANK_LOW_HIGH;
			case RANK_LOW_HIGH:
				return RANK_HIGH_LOW;
			default:
				return this;
		}
	}
}
