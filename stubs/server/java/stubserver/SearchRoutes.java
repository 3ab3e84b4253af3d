package stubserver;

import static stubserver.ShopRoutes.withData;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The product search over the catalogue: matches grouped by category, related categories for a
 * category whose name matches but none of whose products do, suggestions with the most searched
 * keywords, notify-me for sold-out products, and the user's favourites by category.
 */
final class SearchRoutes {

    private final StubServer server;

    SearchRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "products/search", this::search);
        server.on("GET", "products/suggestions", this::suggestions);
        server.on("POST", "notify-me", this::notifyMe);
        server.on("GET", "favorites", this::favorites);
    }

    /**
     * Products whose name holds the keyword (two letters at least), one section per category in
     * the catalogue's order; then a section with related categories (its children, else itself)
     * for each other category whose name holds it. Each search that finds something counts towards
     * the popular ones.
     */
    private StubServer.Reply search(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").trim().toLowerCase(Locale.ROOT);
        if (keyword.length() < 2) {
            return ok(status(false, "type two letters at least"));
        }
        JsonArray sections = new JsonArray();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement p : server.array("products")) {
            if (p.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                matches.add(p.getAsJsonObject());
            }
        }
        JsonArray categories = server.array("shop_categories");
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject();
            JsonArray products = products(user, matches, category.get("id").getAsLong());
            boolean named = (category.get("name").getAsString() + " " + category.get("arabicname").getAsString())
                    .toLowerCase(Locale.ROOT).contains(keyword);
            if (!products.isEmpty()) {
                sections.add(section(category, products, new JsonArray()));
            } else if (named) {
                JsonArray related = new JsonArray();
                for (JsonElement child : categories) {
                    if (child.getAsJsonObject().get("parent_id").equals(category.get("id"))) {
                        related.add(child);
                    }
                }
                if (related.isEmpty()) {
                    related.add(category);
                }
                sections.add(section(category, new JsonArray(), related));
            }
        }
        JsonObject counts = server.data.getAsJsonObject("search_counts");
        if (!sections.isEmpty()) {
            counts.addProperty(keyword, counts.has(keyword) ? counts.get(keyword).getAsInt() + 1 : 1);
        }
        JsonObject body = status(true, null);
        body.add("categories", sections);
        return ok(body);
    }

    /**
     * What to offer before anything is typed: the products of the user's orders and those on
     * offer, by category, with the five most searched keywords.
     */
    private StubServer.Reply suggestions(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement p : server.array("products")) {
            JsonObject product = p.getAsJsonObject();
            if (find(user.getAsJsonArray("orders"), "product_id", product.get("id").getAsString()) != null
                    || product.getAsJsonObject("unit").get("old_price").getAsDouble() > 0) {
                picked.add(product);
            }
        }
        JsonArray sections = sections(user, picked);
        JsonArray keywords = new JsonArray();
        server.data.getAsJsonObject("search_counts").entrySet().stream()
                .sorted((a, b) -> b.getValue().getAsInt() - a.getValue().getAsInt())
                .limit(5).map(Map.Entry::getKey).forEach(keywords::add);
        JsonObject data = new JsonObject();
        data.add("suggestions", sections);
        data.add("popular_keywords", keywords);
        data.addProperty("popular_keywords_title", "ar".equals(request.header("x-localization")) ? "الأكثر بحثاً" : "Popular searches");
        return ok(withData(status(true, null), data));
    }

    /**
     * Puts the profile on the list of a sold-out product, once.
     */
    private StubServer.Reply notifyMe(Request request) {
        JsonObject user = request.user();
        String profileId = request.param("profile_id");
        if (user == null || find(user.getAsJsonArray("profiles"), "id", profileId) == null) {
            return unauthorized();
        }
        JsonObject product = find(server.array("products"), "id", request.param("product_id"));
        if (product == null) {
            return ok(status(false, "No such product"));
        }
        String name = product.get("name").getAsString();
        if (product.get("halfhidden").getAsInt() != 1 || product.get("hold").getAsInt() != 1) {
            return ok(status(false, name + " is available, you can order it now"));
        }
        for (JsonElement r : server.array("notify_requests")) {
            JsonObject asked = r.getAsJsonObject();
            if (asked.get("product_id").equals(product.get("id")) && asked.get("profile_id").getAsString().equals(profileId)) {
                return ok(status(true, "You are already on the list for " + name));
            }
        }
        JsonObject entry = new JsonObject();
        entry.add("product_id", product.get("id"));
        entry.addProperty("profile_id", Long.parseLong(profileId));
        entry.add("user_id", user.get("id"));
        entry.addProperty("source", request.param("source"));
        server.array("notify_requests").add(entry);
        return ok(status(true, "We will notify you when " + name + " is back"));
    }

    /** The products the user marked as favourites, by category in the catalogue's order. */
    private StubServer.Reply favorites(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonArray favorites = server.data.getAsJsonObject("favorites").getAsJsonArray(user.get("id").getAsString());
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement p : server.array("products")) {
            if (favorites != null && favorites.contains(p.getAsJsonObject().get("id"))) {
                picked.add(p.getAsJsonObject());
            }
        }
        JsonObject body = status(true, null);
        body.add("categories", sections(user, picked));
        return ok(body);
    }

    /** A section for each category, in the catalogue's order, that holds some of these products. */
    private JsonArray sections(JsonObject user, List<JsonObject> picked) {
        JsonArray sections = new JsonArray();
        for (JsonElement c : server.array("shop_categories")) {
            JsonArray products = products(user, picked, c.getAsJsonObject().get("id").getAsLong());
            if (!products.isEmpty()) {
                sections.add(section(c.getAsJsonObject(), products, new JsonArray()));
            }
        }
        return sections;
    }

    /** The products of one category among these, each marked with the user's favourite state. */
    private JsonArray products(JsonObject user, List<JsonObject> among, long categoryId) {
        JsonArray favorites = server.data.getAsJsonObject("favorites").getAsJsonArray(user.get("id").getAsString());
        JsonArray products = new JsonArray();
        for (JsonObject p : among) {
            if (p.get("category_id").getAsLong() == categoryId) {
                JsonObject product = p.deepCopy();
                product.addProperty("is_favorite", favorites != null && favorites.contains(p.get("id")) ? 1 : 0);
                products.add(product);
            }
        }
        return products;
    }

    private static JsonObject section(JsonObject category, JsonArray products, JsonArray related) {
        JsonObject section = new JsonObject();
        section.addProperty("id", category.get("id").getAsString());
        section.add("name", category.get("name"));
        section.add("arabicname", category.get("arabicname"));
        section.add("products", products);
        section.add("categories", related);
        return section;
    }
}
