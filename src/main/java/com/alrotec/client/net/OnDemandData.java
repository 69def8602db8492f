/*
 * One on-demand request node: data type, id, fetched bytes, a completion flag and a cycle count,
 * linked through NodeSub.
 */
package com.alrotec.client.net;

import com.alrotec.client.link.NodeSub;

public final class OnDemandData extends NodeSub {

	public int dataType;
	public byte[] buffer;
	public int ID;
	boolean incomplete;
	int loopCycle;

	public OnDemandData() {
		// Every new instance starts marked incomplete.
		incomplete = true;
	}

	@Override
	public String toString() {
		return "dataType:" + dataType + ", Id:" + ID + ", incomplete:" + incomplete;
	}
}
