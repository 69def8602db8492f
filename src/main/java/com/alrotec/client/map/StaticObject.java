/*
 * Stores one placed scene object: its plane and position, object id, rotation, local x and y
 * bounds, camera distance, cycle and uids, plus two scene nodes. determineRenderType checks
 * renderable against Player, then Npc, and otherwise answers OBJECT, which includes a null
 * renderable because instanceof is false for null.
 */
package com.alrotec.client.map;

import com.alrotec.client.draw.RenderType;
import com.alrotec.client.entity.Npc;
import com.alrotec.client.entity.Player;
import com.alrotec.client.entity.SceneNode;

public final class StaticObject {
    public SceneNode renderable;
    int plane;
    int z;
    int x;
    int y;
    int objId;
    public SceneNode node;
    public int rotation;
    int localX0;
    int localX1;
    int localY0;
    int localY1;
    int distanceFromCamera;
    int cycle;
    public int uid;
    public int new_uid;

    byte arrangement;


    public RenderType determineRenderType() {
        if (renderable instanceof Player) {
            return RenderType.PLAYER;
        }
        if (renderable instanceof Npc) {
            return RenderType.NPC;
        }
        return RenderType.OBJECT;
    }
}
