/*
 * Stand-in for every server the app talks to (start config, credit-card API, account API, wallpaper,
 * video, flower, deals, goods and find APIs). None of them can be reached here, so this one small HTTP
 * server answers for all of them on this machine: the app's HTTP client sends each request to it when the
 * system property "backend.url" is set, keeping the host the code named in the Host header.
 * Each server family is an Api that serves its paths from the data files in stubs/backend/data.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Backend {

    /** One server family: answers the requests it knows with an object written out as JSON, others with null. */
    public interface Api {
        Object handle(Request request) throws Exception;
    }

    /** What the app sent. */
    public static final class Request {
        public final String host;
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Request(String host, String method, String path, Map<String, String> query, String body) {
            this.host = host;
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String param(String name, String fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            return Integer.parseInt(param(name, String.valueOf(fallback)));
        }

        public JsonElement json() {
            return JsonParser.parseString(body.isEmpty() ? "{}" : body);
        }
    }

    private static final Gson GSON = new Gson();
    private static final Path DATA = Paths.get("stubs", "backend", "data");
    private static HttpServer server;
    private static String url;
    private static final List<Api> APIS = new ArrayList<>();

    /** The home template the start config answers with, and the home page link (null for none). */
    public static volatile String template = "YS_TMPL01";
    public static volatile String link;

    private Backend() {
    }

    /** Starts the server once on a free port and points the app at it through "backend.url". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            registerApis();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Backend::serve);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty("backend.url", url);
        return url;
    }

    private static void registerApis() {
        APIS.add(new StartApi());
        APIS.add(new XykApi());
        APIS.add(new MediaApi());
        APIS.add(new DealsApi());
        APIS.add(new LifeApi());
        APIS.add(new AccountApi());
    }

    /** A data file of stubs/backend/data, parsed. */
    public static JsonElement data(String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8));
    }

    /** One page of a list: items from skip, at most limit of them. */
    public static <T> List<T> page(List<T> items, int skip, int limit) {
        int from = Math.min(Math.max(skip, 0), items.size());
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + Math.max(limit, 0))));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getRawPath();
            byte[] out;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/img/")) {
                out = png(path);
                type = "image/png";
            } else {
                Request request = new Request(host, exchange.getRequestMethod(), path,
                        query(exchange.getRequestURI().getRawQuery()), read(exchange.getRequestBody()));
                Object answer = null;
                for (Api api : APIS) {
                    answer = api.handle(request);
                    if (answer != null) {
                        break;
                    }
                }
                if (answer == null) {
                    reply(exchange, 404, type, "{\"code\":404,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String json = answer instanceof String ? (String) answer : GSON.toJson(answer);
                // Image URLs in the data files are written "${backend}/img/<name>.png": pictures this server draws.
                out = json.replace("${backend}", url).getBytes(StandardCharsets.UTF_8);
            }
            reply(exchange, 200, type, out);
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** A 64x64 PNG of one colour taken from the image name, so that different images look different. */
    private static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0xffffff;
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(head);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        long value = crc.getValue();
        out.write(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
