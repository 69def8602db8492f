/*
 * unlink clears both links, so calling it again, or on a fresh node, does nothing.
 */
package com.alrotec.client.link;

/**
 * An entry of a doubly linked ring; unlink() takes it out of whatever ring holds it.
 */
public class Node {

	public long id;
	public Node prev;
	public Node next;

	public Node() {
	}

	public final void unlink() {
		if (next != null) {
			next.prev = prev;
			prev.next = next;
			prev = null;
			next = null;
		}
	}
}
