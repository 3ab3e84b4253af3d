package stubserver;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One day of the user's wallet: the orders charged that day (the user's "wallet" entries) and the
 * bill and service payments made that day (the user's "transactions"), their total, and the
 * rating of the day's orders, which can be given once.
 */
final class WalletDayRoutes {

    private static final int ORDER = 1;

    private final StubServer server;

    WalletDayRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "wallet/day-details", this::dayDetails);
        server.on("POST", "orders/rate", this::rate);
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The day's entries, orders first, then payments in the order they were made. */
    private static JsonArray entries(JsonObject user, String date) {
        JsonArray entries = new JsonArray();
        for (JsonElement item : user.getAsJsonArray("wallet")) {
            JsonObject order = item.getAsJsonObject();
            if (string(order, "order_date").equals(date)) {
                JsonObject entry = order.deepCopy();
                JsonObject type = new JsonObject();
                type.addProperty("id", ORDER);
                entry.add("transaction_type", type);
                entries.add(entry);
            }
        }
        for (JsonElement item : user.getAsJsonArray("transactions")) {
            JsonObject payment = item.getAsJsonObject();
            if (string(payment, "date").startsWith(date)) {
                JsonObject entry = new JsonObject();
                entry.add("id", payment.get("wallet_id"));
                entry.add("wallet_id", payment.get("wallet_id"));
                entry.addProperty("price", payment.get("amount").getAsDouble() + payment.get("fees").getAsDouble());
                JsonObject type = new JsonObject();
                type.add("id", payment.get("type"));
                entry.add("transaction_type", type);
                entry.addProperty("order_date", date);
                entries.add(entry);
            }
        }
        return entries;
    }

    private static boolean hasOrders(JsonArray entries) {
        for (JsonElement entry : entries) {
            if (entry.getAsJsonObject().getAsJsonObject("transaction_type").get("id").getAsInt() == ORDER) {
                return true;
            }
        }
        return false;
    }

    private StubServer.Reply dayDetails(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        String date = request.param("date");
        JsonArray entries = entries(user, date == null ? "" : date);
        if (date == null || date.isEmpty() || entries.isEmpty()) {
            return ok(status(false, "there is nothing in your wallet on this day"));
        }
        double total = 0;
        for (JsonElement entry : entries) {
            total += entry.getAsJsonObject().get("price").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.addProperty("day_total", Double.parseDouble(GPayRoutes.money(total)));
        data.add("wallet", entries);
        if (hasOrders(entries)) {
            JsonElement given = user.getAsJsonObject("day_ratings").get(date);
            JsonObject rating = new JsonObject();
            rating.addProperty("rating", given == null ? 0 : given.getAsInt());
            rating.addProperty("is_rateable", given == null);
            data.add("rating", rating);
        }
        JsonObject reply = status(true, null);
        reply.add("data", data);
        return ok(reply);
    }

    private StubServer.Reply rate(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        String date = request.param("date");
        int rating;
        try {
            rating = Integer.parseInt(request.param("rating"));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) {
            return ok(status(false, "the rating must be from 1 to 5"));
        }
        if (date == null || !hasOrders(entries(user, date))) {
            return ok(status(false, "there are no orders on this day to rate"));
        }
        JsonObject ratings = user.getAsJsonObject("day_ratings");
        if (ratings.has(date)) {
            return ok(status(false, "this day was already rated"));
        }
        ratings.addProperty(date, rating);
        return ok(status(true, "thank you for rating"));
    }
}
