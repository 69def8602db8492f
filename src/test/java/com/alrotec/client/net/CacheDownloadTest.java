/*
 * Runs the startup cache download and the updater against a WebHost in this JVM, which serves
 * whatever the tests write under SERVED, then checks what lands in the client's cache folder. The
 * client and web host are shared by the whole class. Each test starts from freshly written served
 * and cache folders. Every download call goes through onGameThread, so it runs where the client's
 * own start runs it.
 */
package com.alrotec.client.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrotec.client.Client;
import com.alrotec.client.StandinCache;
import com.alrotec.client.StartedClient;
import com.alrotec.client.misc.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.output.TeeOutputStream;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.WebHost;

/**
 * The cache download and update at start, against the stand-in web host in this JVM.
 */
class CacheDownloadTest {

	private static final File SERVED = new File("target/test-standin-cache");
	/**
	 * This is the client's own cache location, so the tests overwrite the folder the client reads;
	 * the teardown deletes it and rebuilds StandinCache.
	 */
	private static final File CACHE = new File(CacheDownloader.CACHE_LOCATION);

	private static Client client;
	private static WebHost webHost;

	@BeforeAll
	static void startWebHost() throws Exception {
		// The client's own start has run by now, without a web host: the failure path.
		client = StartedClient.get();
		// The host starts with SERVED empty or stale; freshFolders fills it before each test.
		webHost = new WebHost(SERVED);
		webHost.start();
	}

	@AfterAll
	static void stopWebHost() throws IOException {
		webHost.stop();
		FileUtils.deleteDirectory(CACHE);
		// Rebuilds StandinCache after the downloaded cache is deleted, so the cache folder is not
		// left empty once this class ends.
		StandinCache.rebuild();
	}

	@BeforeEach
	void freshFolders() throws IOException {
		// Deleting both folders means no version file or served change carries over from another
		// test.
		FileUtils.deleteDirectory(SERVED);
		FileUtils.deleteDirectory(CACHE);
		write(SERVED, "config/one.txt", "one");
		write(SERVED, "sprites/Frame/icon 0.png", "icon");
		// The bad-word list is served too, so the updater test can show that the local copy is not
		// replaced.
		write(SERVED, "Data/roatpkz_bad_words.txt", "bad");
	}

	@Test
	void theCacheIsDownloadedAndUnzippedOnce() throws IOException {
		onGameThread(() -> new CacheDownloader(client).checkOnCacheOnStartup());
		assertEquals("one", read(CACHE, "config/one.txt"));
		assertEquals("icon", read(CACHE, "sprites/Frame/icon 0.png"));
		assertEquals("81", read(CACHE, "cacheversionfile.dat"));
		assertFalse(new File(CACHE, CacheDownloader.PENDING_CACHE_NAME).exists());
		assertFalse(new File(CACHE, CacheDownloader.READY_CACHE_NAME).exists());

		// The served copy changes after a completed download; the unchanged local copy proves
		// startup skipped a second fetch.
		write(SERVED, "config/one.txt", "changed");
		onGameThread(() -> new CacheDownloader(client).checkOnCacheOnStartup());
		assertEquals("one", read(CACHE, "config/one.txt"), "version 81 is stored: no second download");
	}

	@Test
	void theUpdaterFetchesOnlyTheFilesThatDiffer() throws IOException {
		onGameThread(() -> new CacheDownloader(client).checkOnCacheOnStartup());
		File unchanged = new File(CACHE, "config/one.txt");
		// An arbitrary old timestamp marks the file; if the updater rewrote it, lastModified would
		// change and the check below would fail.
		unchanged.setLastModified(1_000_000_000_000L);
		write(SERVED, "sprites/Frame/icon 0.png", "new icon");
		write(SERVED, "maps/new/region.dat", "region");
		write(SERVED, "Data/roatpkz_bad_words.txt", "new list");

		onGameThread(() -> new CacheUpdater(client).checkOnCacheUpdate());
		assertEquals("new icon", read(CACHE, "sprites/Frame/icon 0.png"));
		assertEquals("region", read(CACHE, "maps/new/region.dat"), "a file in a new folder");
		assertEquals(1_000_000_000_000L, unchanged.lastModified(), "an unchanged file is not fetched");
		assertEquals("bad", read(CACHE, "Data/roatpkz_bad_words.txt"), "the local bad-word list is kept");
	}

	@Test
	void aFailedDownloadAlertsLogsTheErrorAndWritesNoVersion() throws IOException {
		// A stored version of 80 makes startup attempt a download, and the deleted SERVED folder
		// makes that attempt fail.
		write(CACHE, "cacheversionfile.dat", "80");
		FileUtils.deleteDirectory(SERVED);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The tee keeps output visible on the console while capturing a copy for the assertions;
		// autoflush makes each line reach the copy at once.
		System.setOut(new PrintStream(new TeeOutputStream(out, printed), true));
		try {
			onGameThread(() -> new CacheDownloader(client).checkOnCacheOnStartup());
			// The web host prints the error log that the client posts to it.
			StartedClient.waitFor(() -> printed.toString().contains("Failed to download cache"), 10_000);
		} finally {
			// Restored in finally, so a timed-out wait does not leave System.out redirected for
			// later tests.
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("[Roat Pkz Cache Error]"), "the alert");
		assertFalse(new File(CACHE, "cacheversionfile.dat").exists());
	}

	/**
	 * Runs the call on the game thread, as the client's start does, so that its loading-screen
	 * drawing does not race the client's own.
	 */
	private static void onGameThread(Runnable call) {
		// Set only after call returns; if call throws, done stays false and the wait runs to its
		// 30-second limit.
		AtomicBoolean done = new AtomicBoolean();
		Client.getTaskScheduler().schedule(new Task() {
			@Override
			protected void execute() {
				call.run();
				done.set(true);
			}
		});
		StartedClient.waitFor(done::get, 30_000);
	}

	private static void write(File folder, String path, String text) throws IOException {
		File file = new File(folder, path);
		// Creates nested folders such as sprites/Frame first.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
	}

	private static String read(File folder, String path) throws IOException {
		// Decoded as UTF-8 to match Files.writeString, which writes UTF-8 by default.
		return new String(Files.readAllBytes(new File(folder, path).toPath()), StandardCharsets.UTF_8);
	}
}
