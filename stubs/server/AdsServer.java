/* Stand-in for the app's ads-configuration server (getAds.php): a small HTTP server on 127.0.0.1 that answers
 * every request for a path ending in getAds.php with a JSON file (stubs/ads.json unless another is given).
 * Run alone: java -cp target/classes server.AdsServer [port] [json file]; the app reaches it through the
 * system property ads.server (see HttpClientStack). */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdsServer {

    public HttpServer httpServer;

    /**
     * Starts serving the file on the port (0: any free port).
     */
    public AdsServer(int port, final String jsonFile) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = exchange.getRequestURI().getPath().endsWith("getAds.php")
                        ? Files.readAllBytes(Paths.get(jsonFile)) : new byte[0];
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        httpServer.start();
    }

    /**
     * The base URL to give the app as ads.server.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AdsServer server = new AdsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/ads.json");
        System.out.println("ads server at " + server.getUrl());
    }
}
