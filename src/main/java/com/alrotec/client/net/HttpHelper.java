/*
 * Sends HTTP requests through the JDK's HttpURLConnection. One is a blocking GET that returns a
 * page as UTF-8 text. The others are fire-and-forget form posts of error messages and cache load
 * times to LOG_URL. Each log sender builds a map with a "type" key and passes it to sendLog, which
 * encodes it with getPostDataString and posts it on its own daemon thread, so callers never wait
 * on the network.
 */
package com.alrotec.client.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Web requests: pages read as text, and the client's logs posted to the launcher host.
 */
public class HttpHelper {

	public static final String LOG_URL = "https://launcher.gameclient.example/clientlog/";

	/**
	 * The body of the page at url.
	 */
	public String getResultFromWebsite(String url) throws Exception {
		// Blocks the calling thread for up to 10 s to connect and 30 s between reads. An error
		// status makes getInputStream throw, so the caller gets an exception rather than an error
		// page.
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(30000);
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			// The whole body is buffered in memory before it is decoded.
			return out.toString(StandardCharsets.UTF_8);
		}
	}

	public static void sendErrorLog(String error) {
		HashMap<String, String> params = new HashMap<>();
		params.put("type", "error");
		params.put("message", error);
		sendLog(params);
	}

	public static void sendCacheLoadTimeLog(int seconds) {
		HashMap<String, String> params = new HashMap<>();
		params.put("type", "cacheloadtime");
		// The count is sent as its decimal string, e.g. 42 becomes "42".
		params.put("seconds", "" + seconds);
		sendLog(params);
	}

	/**
	 * Posts in the background; a failure is only printed.
	 */
	private static void sendLog(HashMap<String, String> params) {
		Thread thread = new Thread(() -> {
			try {
				// Each log opens its own connection; nothing is shared between threads except the
				// params map handed over.
				HttpURLConnection connection = (HttpURLConnection) new URL(LOG_URL).openConnection();
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(getPostDataString(params).getBytes(StandardCharsets.UTF_8));
				}
				// Asking for the response code makes the connection finish the exchange; the code
				// itself is ignored.
				connection.getResponseCode();
			} catch (Exception e) {
				System.out.println("Could not send log: " + e);
			}
		}, "client-log");
		// A daemon thread does not keep the JVM running, so a log still in flight when the client
		// exits is dropped.
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * The pairs as an application/x-www-form-urlencoded body.
	 */
	public static String getPostDataString(HashMap<String, String> params) {
		StringBuilder result = new StringBuilder();
		// HashMap gives no fixed order, so the pairs may come out in any order. Keys and values
		// are both encoded: type "error" and message "a b" give "type=error&message=a+b", or the
		// same two pairs reversed.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (result.length() > 0)
				result.append('&');
			result.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
		}
		return result.toString();
	}
}
