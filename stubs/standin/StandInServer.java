/*
 * Stand-in server for this SDK's servers (mediation config, UBIX init, ad requests, event reports,
 * tracking pings, LY slot config). It is not any real server: a small JDK HTTP server on loopback
 * that answers from the data files in stubs/data/ and keeps what it receives, so that runs and
 * tests can show it. Started in-process by the example and the tests; runnable alone through main.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {
    /** Where the data files are; a run from the project's root finds them as they are. */
    public static File dataDir = new File(System.getProperty("standin.data", "stubs/data"));

    private final HttpServer server;
    /** Every request received, as "METHOD path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    String uri = exchange.getRequestURI().toString();
                    requests.add(exchange.getRequestMethod() + " " + uri);
                    route(exchange, exchange.getRequestURI().getPath(), readAll(exchange.getRequestBody()));
                } catch (RuntimeException e) {
                    answer(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address of a path on this server, such as url("/init"). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void route(HttpExchange exchange, String path, byte[] body) throws IOException {
        if (path.startsWith("/ly/slot")) {
            answerLySlots(exchange);
            return;
        }
        answer(exchange, 404, "text/plain", ("no route for " + path).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * LY slot config: the sources of the ad slot named by the adSlotId query parameter, as a JSON
     * array of {"id", "platform", "rate"}, read from ly_slots.txt (lines of "adSlotId platform id
     * rate"); an ad slot not in the file has no sources.
     */
    private void answerLySlots(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String adSlotId = query != null && query.startsWith("adSlotId=") ? query.substring("adSlotId=".length()) : "";
        StringBuilder json = new StringBuilder("[");
        for (String line : new String(data("ly_slots.txt"), StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 4 && f[0].equals(adSlotId)) {
                json.append(json.length() > 1 ? "," : "").append("{\"platform\":\"").append(f[1])
                        .append("\",\"id\":\"").append(f[2]).append("\",\"rate\":").append(Integer.parseInt(f[3])).append('}');
            }
        }
        answer(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] data(String name) throws IOException {
        return Files.readAllBytes(new File(dataDir, name).toPath());
    }

    static void answer(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer().start();
        System.out.println("stand-in server at " + s.url("/"));
    }
}
