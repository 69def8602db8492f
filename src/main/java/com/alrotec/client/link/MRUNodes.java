/*
 * Keeps NodeSub entries in a HashMap for lookup and in a ring through their sub links. The most
 * recently used entry sits next to head, so head.prevNodeSub is always the one evicted.
 */
package com.alrotec.client.link;

import java.util.HashMap;

/**
 * A cache of at most size entries by key; adding past the limit drops the entry used least
 * recently.
 */
public final class MRUNodes {

	private final int size;
	private final HashMap<Long, NodeSub> entries = new HashMap<>();
	private final NodeSub head = new NodeSub();

	public MRUNodes(int size) {
		this.size = size;
		// An empty ring is head linked to itself, so moveToFront needs no special case.
		head.nextNodeSub = head;
		head.prevNodeSub = head;
	}

	public NodeSub get(long key) {
		NodeSub node = entries.get(key);
		if (node != null)
			moveToFront(node);
		return node;
	}

	public void insertIntoCache(NodeSub node, long key) {
		// An entry already under this key is dropped first, so it neither counts toward the limit
		// nor stays in the ring.
		NodeSub old = entries.remove(key);
		if (old != null)
			old.unlinkSub();
		if (entries.size() >= size) {
			NodeSub oldest = head.prevNodeSub;
			oldest.unlinkSub();
			entries.remove(oldest.id);
		}
		node.id = key;
		entries.put(key, node);
		moveToFront(node);
	}

	public void unlinkAll() {
		for (NodeSub node : entries.values())
			node.unlinkSub();
		entries.clear();
	}

	private void moveToFront(NodeSub node) {
		node.unlinkSub();
		node.nextNodeSub = head.nextNodeSub;
		node.prevNodeSub = head;
		head.nextNodeSub.prevNodeSub = node;
		head.nextNodeSub = node;
	}
}
