package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as the handlers read it: its parameters, body, headers and signed-in user. */
final class Request {

    final Map<String, String> pathParams = new HashMap<>();
    /** Query, form and multipart text fields; a repeated name keeps every value. */
    final Map<String, List<String>> params = new LinkedHashMap<>();
    /** Multipart file parts: their size in bytes, by field name. */
    final Map<String, Integer> files = new HashMap<>();
    final HttpExchange exchange;
    private final StubServer server;
    private String body = "";

    Request(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(raw, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
        }
    }

    String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> paramList(String name) {
        return params.getOrDefault(name, List.of());
    }

    JsonObject json() {
        JsonElement element = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The user whose token the Authorization header carries, or null. */
    JsonObject user() {
        String auth = header("Authorization");
        return auth.startsWith("Bearer ") ? StubServer.find(server.array("users"), "token", auth.substring(7)) : null;
    }

    /** The user's profile that the profile-id header names, or null. */
    JsonObject profile(JsonObject user) {
        return user == null ? null : StubServer.find(user.getAsJsonArray("profiles"), "id", header("profile-id"));
    }

    private void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private void parseMultipart(String text, String boundary) {
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = between(headers, "name=\"", "\"");
            if (name == null) {
                continue;
            }
            if (headers.contains("filename=")) {
                files.put(name, content.length());
            } else {
                params.computeIfAbsent(name, k -> new ArrayList<>())
                        .add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        return from < 0 ? null : text.substring(from + start.length(), text.indexOf(end, from + start.length()));
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
