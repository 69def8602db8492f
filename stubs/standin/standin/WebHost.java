// Stands in for the web hosts that the client names: downloadcache.gameclient.example (the cache
// zip and its files), launcher.gameclient.example (the cache update list and the client's logs)
// and upload.game.example (screenshot upload). stubs/hosts points those names at this machine,
// where this host answers HTTPS on 127.0.0.1:443 with the key that stubs/keys makes.
package standin;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves a cache folder: GET /cachev81.zip (the folder zipped), GET /cacheupdaterv2/ (the update
 * list of its files and folders), GET /fullcache/<path> (one file). POST /upload_image.php stores
 * an image in target/standin-images and answers its URL, served at GET /images/<name>. POST
 * /clientlog/ prints the client's log. Every request is printed.
 */
public final class WebHost {

	public static final String KEYSTORE = "target/standin-keys.p12";
	public static final String PASSWORD = "standin";
	public static final String DEFAULT_CACHE = "target/standin-cache";
	public static final File IMAGES = new File("target/standin-images");
	public static final String IMAGE_URL = "https://upload.game.example/images/";

	private final Path cacheFolder;
	private HttpsServer server;
	private ExecutorService executor;

	public WebHost(File cacheFolder) {
		this.cacheFolder = cacheFolder.toPath();
	}

	/**
	 * The cache folder is the first argument, else the system property standin.cache, else
	 * target/standin-cache.
	 */
	public static void main(String[] args) throws Exception {
		String folder = args.length > 0 ? args[0] : System.getProperty("standin.cache", DEFAULT_CACHE);
		new WebHost(new File(folder)).start();
	}

	public void start() throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEYSTORE)) {
			keys.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", this::handle);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.start();
		System.out.println("[web] serving " + cacheFolder.toAbsolutePath() + " on https port 443");
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		byte[] body;
		try {
			if (method.equals("GET") && path.equals("/cachev81.zip")) {
				body = zip();
			} else if (method.equals("GET") && path.equals("/cacheupdaterv2/")) {
				body = updateList();
			} else if (method.equals("GET") && path.startsWith("/fullcache/")) {
				body = read(cacheFolder, path.substring("/fullcache/".length()));
			} else if (method.equals("GET") && path.startsWith("/images/")) {
				body = read(IMAGES.toPath(), path.substring("/images/".length()));
			} else if (method.equals("POST") && path.equals("/upload_image.php")) {
				body = upload(form(exchange));
			} else if (method.equals("POST") && path.equals("/clientlog/")) {
				System.out.println("[web] client log: " + form(exchange));
				body = new byte[0];
			} else {
				body = null;
			}
			if (body == null) {
				status = 404;
				body = "not found".getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			body = e.toString().getBytes(StandardCharsets.UTF_8);
		}
		System.out.println("[web] " + method + " " + exchange.getRequestHeaders().getFirst("Host") + path + " -> "
				+ status + ", " + body.length + " bytes");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * The files and folders under the cache folder, each folder before what it holds; null when
	 * there is no such folder.
	 */
	private List<Path> listing() throws IOException {
		if (!Files.isDirectory(cacheFolder))
			return null;
		try (Stream<Path> walk = Files.walk(cacheFolder)) {
			return walk.filter(p -> !p.equals(cacheFolder)).sorted().collect(Collectors.toList());
		}
	}

	private String relative(Path path) {
		return cacheFolder.relativize(path).toString().replace(File.separatorChar, '/');
	}

	private byte[] zip() throws IOException {
		List<Path> paths = listing();
		if (paths == null)
			return null;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (Path path : paths) {
				boolean folder = Files.isDirectory(path);
				zip.putNextEntry(new ZipEntry(relative(path) + (folder ? "/" : "")));
				if (!folder)
					Files.copy(path, zip);
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	/**
	 * {"items":[{"1":"fullcache/<path>","2":"<md5>"},...],"folders":["fullcache/<path>",...]}
	 */
	private byte[] updateList() throws Exception {
		List<Path> paths = listing();
		if (paths == null)
			return null;
		JsonArray items = new JsonArray();
		JsonArray folders = new JsonArray();
		for (Path path : paths) {
			if (Files.isDirectory(path)) {
				folders.add("fullcache/" + relative(path));
			} else {
				StringBuilder md5 = new StringBuilder();
				for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(path)))
					md5.append(String.format("%02x", b));
				items.add(new JsonObject().add("1", "fullcache/" + relative(path)).add("2", md5.toString()));
			}
		}
		return new JsonObject().add("items", items).add("folders", folders).toString().getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The file at the path under root; null when there is none or the path leaves root.
	 */
	private static byte[] read(Path root, String path) throws IOException {
		Path file = root.resolve(path).normalize();
		if (!file.startsWith(root.normalize()) || !Files.isRegularFile(file))
			return null;
		return Files.readAllBytes(file);
	}

	/**
	 * Stores the base64 image under a new name and answers its URL.
	 */
	private static byte[] upload(Map<String, String> form) throws IOException {
		String extension = form.getOrDefault("extension", "");
		if (!extension.matches("[a-z0-9]{1,5}") || !form.containsKey("image"))
			return "missing image or extension".getBytes(StandardCharsets.UTF_8);
		IMAGES.mkdirs();
		Path file = Files.createTempFile(IMAGES.toPath(), "image-", "." + extension);
		Files.write(file, Base64.getDecoder().decode(form.get("image")));
		System.out.println("[web] stored image of " + form.get("username") + ": " + file);
		return (IMAGE_URL + file.getFileName()).getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The fields of an application/x-www-form-urlencoded body.
	 */
	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> fields = new HashMap<>();
		for (String pair : body.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0)
				fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
		}
		return fields;
	}
}
