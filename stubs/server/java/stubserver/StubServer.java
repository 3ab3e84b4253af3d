package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working stand-in of the app's server, for runs and tests on this machine only. It
 * listens on loopback, serves under /api/ just the endpoints the app calls, keeps its state in
 * memory, starts from the seed data in stubs/server/seed.json and computes every answer from the
 * requests it gets. Codes it would send by SMS are written to its log (and kept in its outbox).
 *
 * Run it with: mvn -q test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=stubserver.StubServer (port 8080, or -Dstub.port=N)
 */
public final class StubServer {

    /** One handler per endpoint: it reads the request and answers with a status and a body. */
    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private record Route(String method, Pattern path, List<String> names, Handler handler) {
    }

    static final Gson GSON = new Gson();

    /** The server's state, which tests may read or change. */
    public final JsonObject data;
    final Map<String, String> outbox = new ConcurrentHashMap<>();
    private volatile com.sun.net.httpserver.Headers lastHeaders;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StubServer(int port, JsonObject seed) throws IOException {
        this.data = seed;
        new AuthRoutes(this);
        new AccountRoutes(this);
        new ShopRoutes(this);
        new GPayRoutes(this);
        new MenuRoutes(this);
        new BarcodeRoutes(this);
        new WalletDayRoutes(this);
        new PaymentGatewayRoutes(this);
        new CategoryRoutes(this);
        new ProfileRoutes(this);
        new SearchRoutes(this);
        new FastOrderRoutes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with fresh seed data; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, seed());
    }

    private static JsonObject seed() throws IOException {
        return JsonParser.parseString(Files.readString(seedFile())).getAsJsonObject();
    }

    /** Forgets every change and every code sent: the state is the seed data again. */
    public synchronized void reset() throws IOException {
        for (String key : new ArrayList<>(data.keySet())) {
            data.remove(key);
        }
        seed().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        outbox.clear();
    }

    private static Path seedFile() {
        Path here = Path.of("stubs/server/seed.json");
        return Files.exists(here) ? here : Path.of(System.getProperty("user.dir")).resolve(here);
    }

    /** The URL to give the app's "app.server" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last code the server sent to this number, as the SMS would carry it. */
    public String smsTo(String number) {
        return outbox.get(number);
    }

    /** The headers of the last request the server got. */
    public String lastHeader(String name) {
        return lastHeaders == null ? null : lastHeaders.getFirst(name);
    }

    public void stop() {
        http.stop(0);
    }

    void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) {
            names.add(m.group(1));
        }
        routes.add(new Route(method, Pattern.compile("/api/" + path.replaceAll("\\{\\w+}", "([^/]+)")), names, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        lastHeaders = exchange.getRequestHeaders();
        Reply reply;
        try {
            reply = route(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, error("server error: " + e.getMessage()));
        }
        byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply route(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (route.method().equals(exchange.getRequestMethod()) && m.matches()) {
                Request request = new Request(this, exchange);
                for (int i = 0; i < route.names().size(); i++) {
                    request.pathParams.put(route.names().get(i), m.group(i + 1));
                }
                return route.handler().handle(request);
            }
        }
        return new Reply(404, error("no such endpoint: " + exchange.getRequestMethod() + " " + path));
    }

    // ---- answers

    record Reply(int status, String body, String contentType) {
        Reply(int status, JsonElement body) {
            this(status, body.toString(), "application/json");
        }
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** The {success, data, message} envelope. */
    static Reply envelope(boolean success, JsonElement data, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.add("data", data);
        body.addProperty("message", message);
        return ok(body);
    }

    /** The {status, message, ...} form that other endpoints answer with. */
    static JsonObject status(boolean status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    static JsonObject error(String message) {
        return status(false, message);
    }

    static Reply unauthorized() {
        return new Reply(401, error("unauthenticated"));
    }

    // ---- data

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    static JsonObject find(JsonArray items, String key, String value) {
        if (items == null || value == null) {
            return null;
        }
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The next free number for new records of one kind. */
    synchronized long nextId(String kind) {
        JsonObject counters = data.getAsJsonObject("next_ids");
        long next = counters.get(kind).getAsLong();
        counters.addProperty(kind, next + 1);
        return next;
    }

    static String text(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.getInteger("stub.port", 8080));
        System.out.println("Stub server on " + server.baseUrl() + " (run the app with -Dapp.server="
                + server.baseUrl() + ")");
    }
}
