package stubserver;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.envelope;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** The account's own data: tomorrow's orders, reminders, address, help and feedback. */
final class ShopRoutes {

    private final StubServer server;

    ShopRoutes(StubServer server) {
        this.server = server;
        server.on("GET", "tomorrow-orders", this::tomorrowOrders);
        server.on("GET", "faqs", r -> ok(withData(status(true, null), server.array("faqs"))));
        server.on("GET", "survey/questions", r -> ok(withData(status(true, null), server.array("survey_questions"))));
        server.on("POST", "survey/answers", this::surveyAnswers);
        server.on("POST", "product-suggestions", this::productSuggestion);
        server.on("GET", "reminders", this::reminders);
        server.on("POST", "reminders", this::createReminder);
        server.on("DELETE", "reminders/{id}", this::deleteReminder);
        server.on("GET", "areas", r -> envelope(true, server.array("areas"), null));
        server.on("POST", "change-address", this::changeAddress);
        server.on("POST", "conversion-data", this::conversionData);
    }

    static JsonObject withData(JsonObject body, JsonElement data) {
        body.add("data", data);
        return body;
    }

    /** What the user's orders for tomorrow cost in all. */
    static double pendingValue(JsonObject user) {
        double total = 0;
        for (JsonElement order : user.getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            total += o.get("qty").getAsDouble() * o.get("unit_price").getAsDouble();
        }
        return total;
    }

    private StubServer.Reply tomorrowOrders(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject data = new JsonObject();
        data.add("orders", user.getAsJsonArray("orders"));
        data.addProperty("balance", user.get("balance").getAsDouble());
        data.addProperty("pending_orders_value", pendingValue(user));
        data.addProperty("delayInterval", server.data.get("order_delay_seconds").getAsInt());
        // A subscription that ended before today stops ordering and paying: the answer says why.
        String ends = user.has("subscription_ends") ? user.get("subscription_ends").getAsString() : null;
        if (ends != null && java.time.LocalDate.parse(ends).isBefore(java.time.LocalDate.now())) {
            JsonObject apiError = new JsonObject();
            apiError.addProperty("message", "Your subscription ended on " + ends);
            data.add("api_error", apiError);
        }
        return ok(withData(status(true, null), data));
    }

    private StubServer.Reply surveyAnswers(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject answers = request.json().getAsJsonObject("answers");
        if (answers == null || answers.size() == 0) {
            return ok(status(false, "please answer the questions"));
        }
        for (Map.Entry<String, JsonElement> answer : answers.entrySet()) {
            JsonObject question = find(server.array("survey_questions"), "id", answer.getKey());
            if (question == null || !question.getAsJsonArray("answers").contains(answer.getValue())) {
                return ok(status(false, "unknown answer for question " + answer.getKey()));
            }
        }
        user.add("survey_answers", answers);
        return ok(status(true, "thank you for your answers"));
    }

    private StubServer.Reply productSuggestion(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        String name = request.param("name");
        if (name == null || name.isBlank() || request.files.isEmpty()) {
            return ok(status(false, "please add the product's name and photo"));
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("name", name);
        suggestion.addProperty("image_bytes", request.files.values().iterator().next());
        server.array("product_suggestions").add(suggestion);
        return ok(status(true, "thank you, we will look for " + name));
    }

    private StubServer.Reply reminders(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonArray list = new JsonArray();
        for (JsonElement p : user.getAsJsonArray("profiles")) {
            JsonObject profile = p.getAsJsonObject();
            if (profile.getAsJsonArray("reminders").isEmpty()) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.add("profile_id", profile.get("id"));
            entry.add("profile_name", profile.get("first_name"));
            entry.add("reminders", profile.getAsJsonArray("reminders"));
            list.add(entry);
        }
        return envelope(true, list, null);
    }

    private StubServer.Reply createReminder(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject profile = request.profile(user);
        String time = request.param("time");
        String type = request.param("repetition_type");
        List<String> days = request.paramList("days[]");
        if (profile == null) {
            return envelope(false, JsonNull.INSTANCE, "choose a profile first");
        }
        if (time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            return envelope(false, JsonNull.INSTANCE, "invalid time");
        }
        boolean everyDay = "every_day".equals(type);
        if (!everyDay && !("specific_days".equals(type) && !days.isEmpty()
                && days.stream().allMatch(d -> d.matches("[1-7]")))) {
            return envelope(false, JsonNull.INSTANCE, "choose every day or the days of the week");
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("id", String.valueOf(server.nextId("reminder")));
        reminder.addProperty("time", time);
        reminder.addProperty("repetition_type", type);
        reminder.add("days", GSON.toJsonTree(everyDay ? List.of() : days.stream().map(Integer::valueOf).toList()));
        profile.getAsJsonArray("reminders").add(reminder);
        return envelope(true, reminder, "reminder created");
    }

    private StubServer.Reply deleteReminder(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        String id = request.pathParams.get("id");
        for (JsonElement profile : user.getAsJsonArray("profiles")) {
            JsonArray reminders = profile.getAsJsonObject().getAsJsonArray("reminders");
            JsonObject reminder = find(reminders, "id", id);
            if (reminder != null) {
                reminders.remove(reminder);
                return envelope(true, JsonNull.INSTANCE, "reminder deleted");
            }
        }
        return envelope(false, JsonNull.INSTANCE, "reminder not found");
    }

    private StubServer.Reply changeAddress(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject area = find(server.array("areas"), "id", request.param("area_id"));
        if (area == null) {
            return envelope(false, JsonNull.INSTANCE, "we do not deliver to this area yet");
        }
        String compoundId = request.param("compound_id");
        String compoundName = request.param("compound_name");
        JsonObject compound = find(area.getAsJsonArray("compounds"), "id", compoundId);
        if (compound == null && (compoundName == null || compoundName.isBlank())) {
            return envelope(false, JsonNull.INSTANCE, "choose your compound");
        }
        user.add("area_id", area.get("id"));
        user.add("compound_id", compound != null ? compound.get("id") : JsonNull.INSTANCE);
        user.addProperty("compound", compound != null ? compound.get("name").getAsString() : compoundName);
        return envelope(true, JsonNull.INSTANCE, "address changed");
    }

    private StubServer.Reply conversionData(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        user.add("conversion_data", request.json());
        return envelope(true, JsonNull.INSTANCE, "saved");
    }
}
