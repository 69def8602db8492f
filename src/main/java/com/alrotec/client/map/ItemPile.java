/*
 * Package-private holder for a tile's item pile: position, top, middle and bottom scene nodes,
 * uids and a z offset.
 */
package com.alrotec.client.map;

import com.alrotec.client.entity.SceneNode;

final class ItemPile {
    int z;
    int x;
    int y;
    SceneNode top;
    SceneNode bottom;
    SceneNode middle;
    int uid;
    int new_uid;
    int offsetZ;
}
