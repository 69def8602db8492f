/*
 * A linked Node holding a timed object change: object id, face and type, tile and plane, loc
 * index, rotation and type, and spawn cycle. spawnForClientTicks starts at -1.
 */
package com.alrotec.client.map;

import com.alrotec.client.link.Node;

public final class TemporaryObject extends Node {
    public int objectId;
    public int objFace;
    public int objectType;
    public int spawnForClientTicks = -1;
    public int fromPlane;
    public int classType;
    public int tileX;
    public int tileY;
    public int locIndex;
    public int locRotation;
    public int locType;
    public int spawnCycle;
}
