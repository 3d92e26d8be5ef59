/*
 * Stand-in server for this SDK's servers (mediation config, UBIX init, ad requests, event reports,
 * tracking pings, LY slot config). It is not any real server: a small JDK HTTP server on loopback
 * that answers from the data files in stubs/data/ and keeps what it receives, so that runs and
 * tests can show it. Started in-process by the example and the tests; runnable alone through main.
 */
package standin;

import com.evvolin.data.daq.SDKDaq;
import com.evvolin.pb.api.Ad;
import com.evvolin.pb.api.AdRequest;
import com.evvolin.pb.api.AdResponse;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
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
            // /baiduks/mediation/NAME answers mediation_config_baiduks_NAME.textproto.
            String name = path.substring("/baiduks/mediation".length()).replace('/', '_');
            baiduksMediationConfig(exchange, "mediation_config_baiduks" + name + ".textproto", body);
            return;
        }
        if (path.startsWith("/jd/mediation")) {
            jdMediationConfig(exchange, path.endsWith("/banners") ? "mediation_config_jd_banners.textproto" : "mediation_config_jd.textproto", body);
            return;
        }
        if (path.startsWith("/mediation")) {
            mediationConfig(exchange, body);
            return;
        }
        if (path.startsWith("/ubix/")) {
            routeUbix(exchange, path, body);
            return;
        }
        if (path.startsWith("/ly/slot")) {
            answerLySlots(exchange);
            return;
        }
        answer(exchange, 404, "text/plain", ("no route for " + path).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The mediation config of the JD runs: stubs/data/mediation_config_jd.textproto, where JD is the
     * only platform (so a JD source is the one that wins) and the feed type has a template source
     * alone (a self-render JD source would make the template feed leave out JD). A query "nofill"
     * gives every slot an id that the JD stand-in answers with no fill. At /jd/mediation/banners:
     * mediation_config_jd_banners.textproto.
     */
    private void jdMediationConfig(HttpExchange exchange, String file, byte[] body) throws IOException {
        com.solnotec.pb.api.Request.parseFrom(body);
        com.solnotec.pb.api.Response.Builder response = com.solnotec.pb.api.Response.newBuilder();
        String config = new String(data(file), StandardCharsets.UTF_8);
        if ("nofill".equals(exchange.getRequestURI().getQuery())) {
            // every JD slot without fill
            config = config.replace("slot_id: \"jd-", "slot_id: \"nofill-jd-");
        }
        com.google.protobuf.TextFormat.merge(config, response);
        answer(exchange, 200, "application/x-protobuf", response.build().toByteArray());
    }

    /**
     * The mediation config: the Response in stubs/data/mediation_config.textproto. A query
     * "status=N" answers that status instead (2 = ads switched off in the console).
     */
    private void mediationConfig(HttpExchange exchange, byte[] body) throws IOException {
        com.solnotec.pb.api.Request.parseFrom(body);
        com.solnotec.pb.api.Response.Builder response = com.solnotec.pb.api.Response.newBuilder();
        TextFormat.merge(new String(data("mediation_config.textproto"), StandardCharsets.UTF_8), response);
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.startsWith("status=")) {
            response.setStatus(Integer.parseInt(query.substring("status=".length())));
        }
        answer(exchange, 200, "application/x-protobuf", response.build().toByteArray());
    }

    /**
     * The mediation config of the Baidu and Kuaishou runs: stubs/data/mediation_config_baiduks.textproto
     * (where a source with no ad comes before the one that wins), or at /baiduks/mediation/NAME
     * mediation_config_baiduks_NAME.textproto (edge, waterfall, bids).
     */
    private void baiduksMediationConfig(HttpExchange exchange, String file, byte[] body) throws IOException {
        com.solnotec.pb.api.Request.parseFrom(body);
        com.solnotec.pb.api.Response.Builder response = com.solnotec.pb.api.Response.newBuilder();
        com.google.protobuf.TextFormat.merge(new String(data(file), StandardCharsets.UTF_8), response);
        answer(exchange, 200, "application/x-protobuf", response.build().toByteArray());
    }

    /** The UBIX event batches received at /ubix/report, decoded. */
    public final List<SDKDaq> ubixReports = new CopyOnWriteArrayList<>();

    /**
     * UBIX: /ubix/init answers any app id; /ubix/report takes a Base64 SDKDaq and keeps it;
     * /ubix/ad takes a Base64 AdRequest and answers a Base64 AdResponse with the ad that
     * ubix_ads.properties holds for the placement (none for an unknown one); /ubix/track takes
     * tracking pings (kept in requests); /ubix/image.png is the placeholder creative.
     */
    private void routeUbix(HttpExchange exchange, String path, byte[] body) throws IOException {
        byte[] none = new byte[0];
        if (path.equals("/ubix/init")) {
            answer(exchange, 200, "application/json", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/ubix/report")) {
            ubixReports.add(SDKDaq.parseFrom(Base64.getDecoder().decode(new String(body, StandardCharsets.UTF_8).trim())));
            answer(exchange, 200, "text/plain", none);
        } else if (path.equals("/ubix/ad")) {
            AdRequest request = AdRequest.parseFrom(Base64.getDecoder().decode(new String(body, StandardCharsets.UTF_8).trim()));
            Properties ads = new Properties();
            try (Reader reader = new InputStreamReader(new ByteArrayInputStream(data("ubix_ads.properties")), StandardCharsets.UTF_8)) {
                ads.load(reader);
            }
            AdResponse.Builder response = AdResponse.newBuilder();
            String ad = ads.getProperty(request.getPlacementId());
            if (ad != null) {
                response.addAds(TextFormat.parse(ad.replace("{host}", url("")), Ad.class));
            }
            answer(exchange, 200, "text/plain", Base64.getEncoder().encode(response.build().toByteArray()));
        } else if (path.equals("/ubix/track")) {
            answer(exchange, 200, "text/plain", none);
        } else if (path.equals("/ubix/image.png")) {
            answer(exchange, 200, "image/png", data("ubix_image.png"));
        } else {
            answer(exchange, 404, "text/plain", ("no route for " + path).getBytes(StandardCharsets.UTF_8));
        }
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
