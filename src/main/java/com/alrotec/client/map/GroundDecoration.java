/*
 * Holds one ground decoration: its z, x and y, its object id, its scene node, the uid and new_uid
 * values, and an arrangement byte.
 */
package com.alrotec.client.map;

import com.alrotec.client.entity.SceneNode;

public final class GroundDecoration {
    int z;
    int x;
    int y;
    int objId;
    public SceneNode modelOne;
    public int uid;
    public int new_uid;

    byte arrangement;

}
