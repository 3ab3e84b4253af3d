package stubserver;

import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Signing in, campaign tracking and the user log. */
final class AccountRoutes {

    private final StubServer server;

    AccountRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "login", this::login);
        server.on("POST", "campaign-tracking", this::campaignTracking);
        server.on("POST", "user-log", this::userLog);
    }

    private StubServer.Reply login(Request request) {
        JsonObject user = find(server.array("users"), "email", request.param("email"));
        if (user == null || !user.get("password").getAsString().equals(request.param("password"))) {
            return ok(status(false, "The email or password is not correct"));
        }
        JsonObject reply = status(true, "welcome back");
        reply.add("data", describe(user));
        return ok(reply);
    }

    /** The user as the login answer carries them, opening a new user-log session. */
    private JsonObject describe(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "first_name", "email", "token", "language", "mobile", "mobile_verified_at",
                "mobile_verification_skipable", "is_covered", "address_id", "has_inactive_address", "compound",
                "newly_subscribed"}) {
            out.add(key, user.get(key));
        }
        out.addProperty("user_log_id", server.nextId("user_log"));
        JsonObject area = find(server.array("areas"), "id", string(user, "area_id"));
        if (area != null) {
            JsonObject registered = new JsonObject();
            registered.add("arabic_name", area.get("name_ar"));
            registered.add("en_name", area.get("name"));
            out.add("registered_area", registered);
            JsonObject compound = find(area.getAsJsonArray("compounds"), "id", string(user, "compound_id"));
            if (compound != null) {
                JsonObject registeredCompound = new JsonObject();
                registeredCompound.add("compound", compound.get("name_ar"));
                registeredCompound.add("english_name", compound.get("name"));
                out.add("registered_compound", registeredCompound);
            }
        }
        JsonObject selected = find(user.getAsJsonArray("profiles"), "is_selected_profile", "true");
        if (selected != null) {
            JsonObject profile = selected.deepCopy();
            profile.remove("reminders");
            out.add("profile", profile);
        }
        int unread = 0;
        for (JsonElement n : user.getAsJsonArray("notifications")) {
            unread += n.getAsJsonObject().get("viewed").getAsBoolean() ? 0 : 1;
        }
        out.addProperty("notifications_count", unread);
        JsonObject update = new JsonObject();
        update.add("current_version", server.data.get("app_current_version"));
        out.add("force_to_update", update);
        out.add("order_motivation", new JsonObject());
        return out;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Action 1 is a first open from a campaign link, action 3 a signed-in user's reopening. */
    private StubServer.Reply campaignTracking(Request request) {
        String campaign = request.param("campaign_id");
        String action = request.param("action_type_id");
        if (!server.array("campaigns").contains(new com.google.gson.JsonPrimitive(campaign == null ? "" : campaign))) {
            return ok(status(false, "unknown campaign"));
        }
        if (!"1".equals(action) && !("3".equals(action) && find(server.array("users"), "id", request.param("user_id")) != null)) {
            return ok(status(false, "unknown campaign action"));
        }
        JsonObject event = new JsonObject();
        event.addProperty("campaign_id", campaign);
        event.addProperty("action_type_id", action);
        event.addProperty("user_id", request.param("user_id"));
        server.array("campaign_events").add(event);
        return ok(status(true, "tracked"));
    }

    private StubServer.Reply userLog(Request request) {
        String log = request.param("user_log");
        if (log == null || !JsonParser.parseString(log).isJsonArray()) {
            return ok(status(false, "the user log must be a list of entries"));
        }
        JsonObject upload = new JsonObject();
        upload.add("entries", JsonParser.parseString(log));
        upload.addProperty("user", request.user() == null ? null : request.user().get("id").getAsString());
        server.array("user_logs").add(upload);
        return ok(status(true, "saved"));
    }
}
