/*
 * Friend-list sort modes, each with an image ID and a hover image ID. Both HIGH modes share images
 * 5 and 4, and both LOW modes share 2 and 0. getOpposite flips between the HIGH and LOW modes of
 * the same criterion.
 */
package com.alrotec.client.misc.friend_list;

public enum FriendSort {
    SORT_BY_ONLINE_HIGH(5, 4), SORT_BY_ONLINE_LOW(2, 0), SORT_BY_NAME_HIGH(5, 4), SORT_BY_NAME_LOW(2, 0);

    int imageId;
    int hoverImage;

    FriendSort(int imageId, int hoverImage) {
        this.imageId = imageId;
        this.hoverImage = hoverImage;
    }

    public int getImageId() {
        return imageId;
    }

    public int getHoverImage() {
        return hoverImage;
    }

    public FriendSort getOpposite() {
        switch (this) {
            case SORT_BY_ONLINE_HIGH:
                return SORT_BY_ONLINE_LOW;
            case SORT_BY_ONLINE_LOW:
                return SORT_BY_ONLINE_HIGH;
            case SORT_BY_NAME_HIGH:
                return SORT_BY_NAME_LOW;
            case SORT_BY_NAME_LOW:
                return SORT_BY_NAME_HIGH;
        }
        // Not reached for any of the four constants; it satisfies Java's rule that the method must
        // return.
        return this;
    }
}
