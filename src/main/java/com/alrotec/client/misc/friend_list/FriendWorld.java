/*
 * Friend online states, each with a world ID and an ordering ID. getWorldFromId maps 10 or 20 to
 * ONLINE, 11 or 21 to AFK, and every other ID, including 0, to OFFLINE.
 */
package com.alrotec.client.misc.friend_list;

public enum FriendWorld {
    ONLINE(10, 0), AFK(11, 1), OFFLINE(0, 2);

    int orderId;
    int worldId;

    /**
     * The world ID comes first, so ONLINE(10, 0) has worldId 10 and orderId 0.
     */
    FriendWorld(int worldId, int orderId) {
        this.worldId = worldId;
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getWorldId() {
        return worldId;
    }

    public static FriendWorld getWorldFromId(int worldId) {
        switch (worldId) {
            case 10:
            case 20:
                return FriendWorld.ONLINE;
            case 11:
            case 21:
                return FriendWorld.AFK;
            default:
                return FriendWorld.OFFLINE;
        }
    }
}
