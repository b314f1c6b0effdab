package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server (a replacement, not the real service). It answers the
 * ServerRequestInterface calls under /disk-interface/ from state kept in memory, and serves the S3
 * objects that the app's AWS SDK stores, path-style, on the same port, with the web pages under
 * /aqxq/ and the release's APK under /release/. It listens on loopback only.
 * Start: java -cp ... stubserver.SplanetServer [port]; point the app at it with the system property
 * splanet.server=http://127.0.0.1:PORT/.
 */
public final class SplanetServer {
    static final String API_PREFIX = "/disk-interface/";

    private final HttpServer http;
    private final Api api;
    private final S3Store s3;

    private SplanetServer(int port) throws IOException {
        api = new Api();
        s3 = new S3Store(api.accessKeys);
        api.s3 = s3;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a server on the given port of 127.0.0.1 (0 picks a free one). */
    public static SplanetServer start(int port) throws IOException {
        return new SplanetServer(port);
    }

    /** The base URL to hand to the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last verification code sent to a phone number or e-mail address, as a phone would show it. */
    public String lastCode(String phoneOrEmail) {
        return api.lastCode(phoneOrEmail);
    }

    /** The bytes stored under a bucket and key, or null. */
    public byte[] object(String bucket, String key) {
        return s3.get(bucket, key);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SplanetServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("splanet server replacement listening on " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            File apk = Api.releaseFile();
            if (apk != null && apk.isFile() && path.equals("/release/" + apk.getName())) {
                reply(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
                return;
            }
            if (path.startsWith("/aqxq/")) {
                String page = api.page(path.substring("/aqxq/".length()), parseQuery(ex.getRequestURI().getRawQuery()),
                        "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                reply(ex, page != null ? 200 : 404, "text/html;charset=UTF-8", (page != null ? page : "not found").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith(API_PREFIX)) {
                s3.handle(ex);
                return;
            }
            Api.Req req = new Api.Req();
            req.verb = ex.getRequestMethod();
            req.path = path.substring(API_PREFIX.length());
            req.headers = ex.getRequestHeaders();
            req.ip = ex.getRemoteAddress().getAddress().getHostAddress();
            req.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            req.params.putAll(parseQuery(ex.getRequestURI().getRawQuery()));
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                req.params.putAll(parseQuery(body));
            } else if (!body.isEmpty()) {
                req.json = JSON.parse(body);
            }
            JSONObject answer = api.call(req);
            byte[] bytes = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8);
            String zone = ex.getRequestHeaders().getFirst("splanetTimezone");
            ex.getResponseHeaders().set("splanetTimezone", zone != null ? zone : ZoneId.systemDefault().getId());
            reply(ex, 200, "application/json;charset=UTF-8", bytes);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
