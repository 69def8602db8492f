/*
 * unlinkSub mirrors Node.unlink on the second links only and leaves the node's place in the first
 * ring as it was. On an unlinked node it does nothing.
 */
package com.alrotec.client.link;

/**
 * A Node that can sit in a second ring too, the one MRUNodes keeps its use order in.
 */
public class NodeSub extends Node {

	public NodeSub prevNodeSub;
	public NodeSub nextNodeSub;

	public NodeSub() {
	}

	public final void unlinkSub() {
		if (nextNodeSub != null) {
			nextNodeSub.prevNodeSub = prevNodeSub;
			prevNodeSub.nextNodeSub = nextNodeSub;
			prevNodeSub = null;
			nextNodeSub = null;
		}
	}
}
