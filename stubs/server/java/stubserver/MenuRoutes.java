package stubserver;

import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The side menu's calls: logging out and marking the notifications as viewed. */
final class MenuRoutes {

    private final StubServer server;

    MenuRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "logout", this::logout);
        server.on("GET", "notifications/viewed", this::notificationsViewed);
    }

    /** Ends the session that the token names on the device that the device token names. */
    private StubServer.Reply logout(Request request) {
        JsonObject user = find(server.array("users"), "token", request.param("token"));
        if (user == null) {
            return ok(status(false, "no session has this token"));
        }
        JsonObject logout = new JsonObject();
        logout.add("user", user.get("id"));
        logout.addProperty("device_token", request.param("device_token"));
        server.array("logouts").add(logout);
        return ok(status(true, "logged out"));
    }

    private StubServer.Reply notificationsViewed(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.unauthorized();
        }
        for (JsonElement notification : user.getAsJsonArray("notifications")) {
            notification.getAsJsonObject().addProperty("viewed", true);
        }
        return ok(status(true, "notifications viewed"));
    }
}
