package stubserver;

import static stubserver.ShopRoutes.pendingValue;
import static stubserver.ShopRoutes.withData;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * What a product card changes: the user's favourites, and their orders for tomorrow, which their
 * balance must pay for and which stay within each product's maximum quantity for a day.
 */
final class FastOrderRoutes {

    private final StubServer server;

    FastOrderRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "favorites", this::favorite);
        server.on("POST", "orders/create", this::create);
        server.on("POST", "orders/update", r -> change(r, false));
        server.on("POST", "orders/reschedule", r -> change(r, true));
        server.on("POST", "orders/delete", this::delete);
    }

    private StubServer.Reply favorite(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject product = find(server.array("products"), "id", request.param("product_id"));
        if (product == null) {
            return ok(status(false, "No such product"));
        }
        JsonObject favorites = server.data.getAsJsonObject("favorites");
        String userId = user.get("id").getAsString();
        if (!favorites.has(userId)) {
            favorites.add(userId, new JsonArray());
        }
        JsonArray list = favorites.getAsJsonArray(userId);
        list.remove(product.get("id"));
        String name = product.get("name").getAsString();
        if ("1".equals(request.param("is_favorite"))) {
            list.add(product.get("id"));
            return ok(status(true, name + " is in your favourites"));
        }
        return ok(status(true, name + " is out of your favourites"));
    }

    /** A new order for tomorrow of a product the user has none of yet. */
    private StubServer.Reply create(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject product = find(server.array("products"), "id", request.param("product_id"));
        if (product == null) {
            return ok(status(false, "No such product"));
        }
        if (find(user.getAsJsonArray("orders"), "product_id", product.get("id").getAsString()) != null) {
            return ok(status(false, "You already ordered " + product.get("name").getAsString() + " for tomorrow"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", server.nextId("order"));
        order.addProperty("qty", 0.0);
        order.add("unit_id", product.getAsJsonObject("unit").get("id"));
        order.addProperty("is_repeated", false);
        order.add("product_id", product.get("id"));
        order.add("product_name", product.get("name"));
        order.add("available_qty", product.get("available_qty"));
        order.add("unit_price", product.getAsJsonObject("unit").get("price"));
        JsonArray categories = new JsonArray();
        categories.add(product.get("category_id"));
        order.add("categories", categories);
        order.addProperty("source", request.param("source"));
        order.addProperty("category_type", request.param("category_type"));
        user.getAsJsonArray("orders").add(order);
        String refused = setQty(user, order, request.param("qty"));
        if (refused != null) {
            user.getAsJsonArray("orders").remove(order);
            return ok(status(false, refused));
        }
        return ok(withData(status(true, "Your order is placed"), idOf(order)));
    }

    /** A new quantity for an order; a repeated order's is for tomorrow only (0 skips tomorrow). */
    private StubServer.Reply change(Request request, boolean repeated) {
        JsonObject user = request.user();
        JsonObject order = user == null ? null : find(user.getAsJsonArray("orders"), "order_id", request.param("order_id"));
        if (order == null) {
            return user == null ? unauthorized() : ok(status(false, "No such order"));
        }
        if (order.get("is_repeated").getAsBoolean() != repeated) {
            return ok(status(false, repeated ? "Only a repeated order is rescheduled" : "A repeated order is rescheduled"));
        }
        String refused = setQty(user, order, request.param("qty"));
        if (refused != null) {
            return ok(status(false, refused));
        }
        return ok(withData(status(true, "Your order is updated"), idOf(order)));
    }

    private StubServer.Reply delete(Request request) {
        JsonObject user = request.user();
        JsonObject order = user == null ? null : find(user.getAsJsonArray("orders"), "order_id", request.param("order_id"));
        if (order == null) {
            return user == null ? unauthorized() : ok(status(false, "No such order"));
        }
        user.getAsJsonArray("orders").remove(order);
        return ok(status(true, "Your order is deleted"));
    }

    /**
     * Sets the order's quantity, or says why not: it must be positive (zero for a repeated order)
     * and a whole number of the unit's minimum, within the product's maximum, and the balance
     * must pay for all of tomorrow's orders.
     */
    private String setQty(JsonObject user, JsonObject order, String text) {
        double qty;
        try {
            qty = Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return "Invalid quantity";
        }
        JsonObject product = find(server.array("products"), "id", order.get("product_id").getAsString());
        double min = product.getAsJsonObject("unit").get("min").getAsDouble();
        double steps = qty / min;
        if (qty < 0 || (qty == 0 && !order.get("is_repeated").getAsBoolean()) || Math.abs(steps - Math.rint(steps)) > 1e-6) {
            return "Invalid quantity";
        }
        if (qty > product.get("available_qty").getAsDouble()) {
            return "You can't order more than " + product.get("available_qty").getAsDouble() + " of " + product.get("name").getAsString();
        }
        double old = order.get("qty").getAsDouble();
        order.addProperty("qty", qty);
        if (pendingValue(user) > user.get("balance").getAsDouble()) {
            order.addProperty("qty", old);
            return "Your balance is not enough";
        }
        return null;
    }

    private static JsonObject idOf(JsonObject order) {
        JsonObject data = new JsonObject();
        data.add("order_id", order.get("order_id"));
        return data;
    }
}
