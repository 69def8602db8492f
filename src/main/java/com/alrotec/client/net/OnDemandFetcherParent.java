package com.alrotec.client.net;

/**
 * Base class with a provide hook that does nothing unless a subclass overrides it.
 */
public class OnDemandFetcherParent {

	public void provide(int file) {

	}

	OnDemandFetcherParent() {
	}
}
