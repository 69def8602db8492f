/*
 * Clan list sort choices for four columns, each in a high and a low direction. High values carry
 * image 5 and hover image 4, low values image 2 and hover image 0, so the icon follows the
 * direction, not the column.
 */
package com.alrotec.client.content.clan;

public enum ClanSort {

	SORT_BY_NAME_HIGH(5, 4),
	SORT_BY_NAME_LOW(2, 0),

	SORT_BY_RANK_HIGH(5, 4),
	SORT_BY_RANK_LOW(2, 0),

	SORT_BY_LOCATION_HIGH(5, 4),
	SORT_BY_LOCATION_LOW(2, 0),

	SORT_BY_TIME_JOINED_HIGH(5, 4),
	SORT_BY_TIME_JOINED_LOW(2, 0);

	int imageId;
	int hoverImage;

	ClanSort(int imageId, int hoverImage) {
		this.imageId = imageId;
		this.hoverImage = hoverImage;
	}

	public int getImageId() {
		return imageId;
	}

	public int getHoverImage() {
		return hoverImage;
	}

	/**
	 * Toggles the direction within the same column; applying it twice returns the starting value.
	 */
	public ClanSort getOpposite() {
		switch (this) {
			case SORT_BY_RANK_HIGH:
				return SORT_BY_RANK_LOW;
			case SORT_BY_RANK_LOW:
				return SORT_BY_RANK_HIGH;
			case SORT_BY_NAME_HIGH:
				return SORT_BY_NAME_LOW;
			case SORT_BY_NAME_LOW:
				return SORT_BY_NAME_HIGH;
			case SORT_BY_LOCATION_HIGH:
				return SORT_BY_LOCATION_LOW;
			case SORT_BY_LOCATION_LOW:
				return SORT_BY_LOCATION_HIGH;
			case SORT_BY_TIME_JOINED_HIGH:
				return SORT_BY_TIME_JOINED_LOW;
			case SORT_BY_TIME_JOINED_LOW:
				return SORT_BY_TIME_JOINED_HIGH;
			default:
				return this;
		}
	}
}
