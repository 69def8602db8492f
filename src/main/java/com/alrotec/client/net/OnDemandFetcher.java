/*
 * Reads store files synchronously on their first request and queues them for pickup. provide
 * decompresses at once through the store's Decompressor and appends the result to a FIFO queue.
 * getNextNode takes one entry per call, in request order. The requested set remembers every store
 * and file pair, so each pair is queued at most once for the fetcher's life.
 */
package com.alrotec.client.net;

import com.alrotec.client.cache.Decompressor;

import java.util.ArrayDeque;
import java.util.HashSet;

/**
 * Fetches model and animation frame files from the cache's stores. Each file is read once,
 * when first asked for; the client takes the finished requests with getNextNode each cycle and
 * hands them to their loaders. dataType is the store the file came from.
 */
public final class OnDemandFetcher extends OnDemandFetcherParent {

	public static final int MODELS = 1;
	public static final int FRAMES = 2;

	/**
	 * Indexed by store number, so the MODELS and FRAMES stores need entries at indices 1 and 2.
	 */
	private final Decompressor[] decompressors;
	private final HashSet<Long> requested = new HashSet<>();
	private final ArrayDeque<OnDemandData> completed = new ArrayDeque<>();

	public OnDemandFetcher(Decompressor[] decompressors) {
		this.decompressors = decompressors;
	}

	/**
	 * Asks for a model file.
	 */
	@Override
	public void provide(int file) {
		provide(MODELS, file);
	}

	/**
	 * Asks for a file of a store. A file already asked for is not read again; a missing file comes
	 * back with a null buffer.
	 */
	public void provide(int store, int file) {
		// Packs the store into the high 32 bits and the file into the low ones: store 2, file 5
		// gives key 0x200000005. add returns false when the pair was seen before.
		if (!requested.add(((long) store << 32) | file))
			return;
		OnDemandData data = new OnDemandData();
		data.dataType = store;
		data.ID = file;
		// Runs on the calling thread, so each new request costs a full read and decompress before
		// provide returns.
		data.buffer = decompressors[store].decompress(file);
		data.incomplete = false;
		completed.add(data);
	}

	/**
	 * The next finished request, or null when there is none.
	 */
	public OnDemandData getNextNode() {
		return completed.poll();
	}
}
