/*
 * A stand-in for the image API, the QR API and the document host, because none of the three can be
 * had here. One HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 serves:
 *  - GET images, images/shuffle, images/bestsellers: the catalogue in catalogue.json, paginated as the
 *    app's ApiPaginatedListResponse<ApiImage> reads it (Catalogue);
 *  - GET pictures/<id>_<type>_<w>x<h>.jpg: the pictures the variations point at (Catalogue);
 *  - POST extract-code/by-image: the QR code read with ZXing from the multipart part "image"
 *    (QrExtractor);
 *  - GET terms.html, privacy.html: the documents.
 * The app reaches it through the system properties wallcraft.base_url and wallcraft.qr_base_url
 * (com.lorvivia.data.BuildConfig), both set to http://127.0.0.1:<port>/.
 * Start: java -cp <classes and class path> server.StubServer [port]; the port comes from the
 * argument, else -Dstubserver.port, else 8765. Its files are read from -Dstubserver.dir (default
 * stubs/server, relative to the project root). Tests call start(port) (0 takes any free port) and stop().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final int DEFAULT_PORT = 8765;

    private static final Pattern PICTURE = Pattern.compile("/pictures/(\\d+)_([a-z_]+)_(\\d+)x(\\d+)\\.jpg");

    private static HttpServer server;
    private static ExecutorService executor;
    private static Catalogue catalogue;
    private static Path dir;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT);
        System.out.println("Stub server on " + baseUrl(start(port)));
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        dir = Paths.get(System.getProperty("stubserver.dir", "stubs/server"));
        catalogue = Catalogue.load(dir.resolve("catalogue.json"));
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", StubServer::handle);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
        return created.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base URL of a server on this port, e.g. for wallcraft.base_url. */
    public static String baseUrl(int port) {
        return "http://127.0.0.1:" + port + "/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean get = "GET".equals(exchange.getRequestMethod());
            Matcher picture = PICTURE.matcher(path);
            if (get && path.equals("/images")) {
                send(exchange, catalogue.images(query(exchange), host(exchange), Catalogue.Listing.SORTED));
            } else if (get && path.equals("/images/shuffle")) {
                send(exchange, catalogue.images(query(exchange), host(exchange), Catalogue.Listing.SHUFFLE));
            } else if (get && path.equals("/images/bestsellers")) {
                send(exchange, catalogue.images(query(exchange), host(exchange), Catalogue.Listing.BESTSELLERS));
            } else if (get && picture.matches()) {
                byte[] jpeg = catalogue.picture(Integer.parseInt(picture.group(1)), picture.group(2),
                        Integer.parseInt(picture.group(3)), Integer.parseInt(picture.group(4)));
                send(exchange, jpeg == null ? Reply.error(404, "not_found", "No such picture", "id", "invalid")
                        : new Reply(200, "image/jpeg", jpeg));
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/extract-code/by-image")) {
                send(exchange, QrExtractor.extract(exchange.getRequestHeaders().getFirst("Content-Type"),
                        exchange.getRequestBody().readAllBytes()));
            } else if (get && (path.equals("/terms.html") || path.equals("/privacy.html"))) {
                send(exchange, new Reply(200, "text/html; charset=utf-8", Files.readAllBytes(dir.resolve(path.substring(1)))));
            } else {
                send(exchange, Reply.error(404, "not_found", "No such resource: " + path, "path", "invalid"));
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, Reply.error(500, "server_error", String.valueOf(e), "request", "invalid"));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** "http://host:port" as the client addressed this server, so picture URLs reach it back. */
    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    /** Query parameters by decoded name, repeated names (types[]=a&types[]=b) kept in order. */
    private static Map<String, List<String>> query(HttpExchange exchange) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return params;
    }

    /** A status, a content type and a body. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8",
                    Catalogue.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        /** The error body the app reads as ApiQRErrorResponse: error {type, message, error_codes {field, type}}. */
        static Reply error(int status, String type, String message, String field, String code) {
            Map<String, Object> errorCode = new LinkedHashMap<>();
            errorCode.put("field", field);
            errorCode.put("type", code);
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("type", type);
            error.put("message", message);
            error.put("error_codes", errorCode);
            return json(status, Map.of("error", error));
        }
    }
}
