/*
 * Replacement news server for AppConfig.baseu, since the real one can't be had: plain Java on the
 * JDK's com.sun.net.httpserver, listening on 127.0.0.1 and answering GET /news with the JSON file
 * it is given. It is not compiled into the app; the tests and the start command take it as a test
 * source. Run it with: java stubs/server/newsserver/NewsServer.java PORT stubs/server/news.json
 */
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class NewsServer {

    /** Starts serving file at http://127.0.0.1:port/news; port 0 takes a free port. */
    public static HttpServer start(int port, final Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("AppConfig.baseu = \"http://127.0.0.1:" + server.getAddress().getPort() + "/\"");
    }
}
