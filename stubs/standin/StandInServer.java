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
        if (path.startsWith("/baiduks/mediation")) {
            baiduksMediationConfig(exchange, path.endsWith("/edge") ? "mediation_config_baiduks_edge.textproto" : "mediation_config_baiduks.textproto", body);
            return;
        }
        if (path.startsWith("/jd/mediation")) {
            jdMediationConfig(exchange, body);
            return;
        }
        if (path.startsWith("/mediation")) {
            mediationConfig(exchange, body);
            return;
        }
        answer(exchange, 404, "text/plain", ("no route for " + path).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The mediation config of the JD runs: stubs/data/mediation_config_jd.textproto, where JD is the
     * only platform (so a JD source is the one that wins) and the feed type has a template source
     * alone (a self-render JD source would make the template feed leave out JD).
     */
    private void jdMediationConfig(HttpExchange exchange, byte[] body) throws IOException {
        com.solnotec.pb.api.Request.parseFrom(body);
        com.solnotec.pb.api.Response.Builder response = com.solnotec.pb.api.Response.newBuilder();
        com.google.protobuf.TextFormat.merge(new String(data("mediation_config_jd.textproto"), StandardCharsets.UTF_8), response);
        answer(exchange, 200, "application/x-protobuf", response.build().toByteArray());
    }

    /**
     * The mediation config: the Response in stubs/data/mediation_config.textproto. A query
     * "status=N" answers that status instead (2 = ads switched off in the console).
     */
    private void mediationConfig(HttpExchange exchange, byte[] body) throws IOException {
        com.solnotec.pb.api.Request.parseFrom(body);
        com.solnotec.pb.api.Response.Builder response = com.solnotec.pb.api.Response.newBuilder();
        com.google.protobuf.TextFormat.merge(new String(data("mediation_config.textproto"), StandardCharsets.UTF_8), response);
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.startsWith("status=")) {
            response.setStatus(Integer.parseInt(query.substring("status=".length())));
        }
        answer(exchange, 200, "application/x-protobuf", response.build().toByteArray());
    }

    /**
     * The mediation config of the Baidu and Kuaishou runs: stubs/data/mediation_config_baiduks.textproto
     * (where a source with no ad comes before the one that wins), or at /baiduks/mediation/edge
     * mediation_config_baiduks_edge.textproto.
     */
    private void baiduksMediationConfig(HttpExchange exchange, String file, byte[] body) throws IOException {
        com.solnotec.pb.api.Request.parseFrom(body);
        com.solnotec.pb.api.Response.Builder response = com.solnotec.pb.api.Response.newBuilder();
        com.google.protobuf.TextFormat.merge(new String(data(file), StandardCharsets.UTF_8), response);
        answer(exchange, 200, "application/x-protobuf", response.build().toByteArray());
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
