/*
 * Serves files under stubs/pages over loopback HTTP on port 18080 from one shared server, which
 * start creates once and stop closes; missing files and paths outside that folder get 404.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the maker's web server: serves the consent, privacy-policy and terms pages in
 * stubs/pages on 127.0.0.1:18080, the address the app's string resources and
 * ConstantList.tenAlamatcekinternet name. Run from the project root.
 */
public class PageServer {
    public static final int PORT = 18080;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", PageServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path page = Paths.get("stubs", "pages", name).normalize();
        byte[] body;
        int status;
        if (page.startsWith(Paths.get("stubs", "pages")) && Files.isRegularFile(page)) {
            body = Files.readAllBytes(page);
            status = 200;
        } else {
            body = "not found".getBytes();
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("page server on http://127.0.0.1:" + PORT + "/");
    }
}
