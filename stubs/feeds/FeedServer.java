package feeds;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the air-quality feed host the locations name, which can't be reached from here: an
 * HTTP server on this machine serving /rss/realtime/<id>.xml from a folder's files. It points this
 * JVM's HTTP at itself through http.proxyHost/http.proxyPort, so no URL in the app changes.
 */
public class FeedServer {
	public static HttpServer start(File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/rss/realtime/", exchange -> {
			File feed = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
			boolean found = feed.isFile();
			byte[] body = found ? Files.readAllBytes(feed.toPath()) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, body.length > 0 ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
