/*
 * Models one friend-list entry: a fixed original name, an optional separate display name, long
 * encodings of both from TextClass.longForName, an online state and a creation-order ID. IDs come
 * from a shared static counter, so getSortOrder puts ONLINE before AFK before OFFLINE, and each
 * group is ordered by when its friends were created.
 */
package com.alrotec.client.misc.friend_list;

import com.alrotec.client.TextClass;

public class Friend {

    /**
     * Both constructors take the current value and then increment it, so the first Friend gets ID
     * 0.
     */
    static int friendIdTicker = 0;

    private String newDisplayName;
    private String originalName;
    private String originalNameLowercase;

    private long originalNameAsLong;
    private long displayNameAsLong;

    private int friendId;

    private FriendWorld world;

    public Friend(String originalName) {
        this.originalName = originalName;
        this.originalNameLowercase = originalName.toLowerCase();
        this.originalNameAsLong = TextClass.longForName(originalName);
        this.friendId = friendIdTicker++;
    }

    public Friend(String originalName, String displayName) {
        this.originalName = originalName;
        this.originalNameLowercase = originalName.toLowerCase();
        this.originalNameAsLong = TextClass.longForName(originalName);
        this.setNewDisplayName(displayName);
        this.friendId = friendIdTicker++;
    }

    public FriendWorld getWorld() {
        return world;
    }

    public void setWorld(FriendWorld world) {
        this.world = world;
    }

    /**
     * Bands by status: a friend with ID 7 gives 7 when ONLINE, 500007 when AFK and 1000007 when
     * OFFLINE. A switch on a null enum throws NullPointerException, so the world must be set
     * first.
     */
    public int getSortOrder() {
        switch (getWorld()) {
            case ONLINE:
                return getFriendId();
            case AFK:
                return 500000 + getFriendId();
            case OFFLINE:
                return 1000000 + getFriendId();
            default:
                return 0;
        }
    }

    /**
     * A name equal to the original, ignoring case, clears the override, so getDisplayName and
     * getDisplayNameLong fall back to the original.
     */
    public void setNewDisplayName(String newDisplayName) {

        if (newDisplayName.equalsIgnoreCase(originalName)) {
            this.newDisplayName = null;
            this.displayNameAsLong = 0;
        } else {
            this.newDisplayName = newDisplayName;
            this.displayNameAsLong = TextClass.longForName(newDisplayName);
        }

    }

    public boolean hasCustomDisplayName() {
        return newDisplayName != null && newDisplayName.length() > 0;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getDisplayName() {
        if (hasCustomDisplayName())
            return newDisplayName;
        return originalName;
    }

    public String getOriginalNameLowercase() {
        return originalNameLowercase;
    }

    /**
     * Zero marks that there is no override.
     */
    public long getDisplayNameLong() {
        if (displayNameAsLong != 0)
            return displayNameAsLong;
        return originalNameAsLong;
    }

    public int getFriendId() {
        return friendId;
    }

    /**
     * Replaces only originalName; the lowercase copy is not recomputed, so it stays in step only
     * when the new name differs in casing alone.
     */
    public void fixUsernameCasingIfNeeded(String newUsername) {
        originalName = newUsername;
    }

}
