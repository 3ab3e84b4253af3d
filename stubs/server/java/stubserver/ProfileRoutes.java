package stubserver;

import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Base64;

/** The account's profiles: the list, updating one (with its photo) and deleting one. */
final class ProfileRoutes {

    private final StubServer server;

    ProfileRoutes(StubServer server) {
        this.server = server;
        server.on("GET", "profiles", this::list);
        server.on("POST", "profiles/update", this::update);
        server.on("POST", "profiles/delete", this::delete);
    }

    private StubServer.Reply list(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonArray profiles = new JsonArray();
        user.getAsJsonArray("profiles").forEach(p -> profiles.add(describe(p.getAsJsonObject(), request)));
        JsonObject reply = status(true, null);
        reply.add("profiles", profiles);
        return ok(reply);
    }

    /**
     * Saves the fields sent. A parent profile keeps its name, email and mobile; a new mobile is
     * not verified yet; an image is a Base64 JPEG, kept as a new photo of the profile.
     */
    private synchronized StubServer.Reply update(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonObject profile = find(user.getAsJsonArray("profiles"), "id", request.param("profile_id"));
        if (profile == null) {
            return ok(status(false, "no such profile"));
        }
        String[] keys = {"first_name", "last_name", "email", "mobile", "birth_date"};
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = request.param(keys[i]) == null ? "" : request.param(keys[i]).trim();
            if (values[i].isEmpty() && i != 2) {
                return ok(status(false, "the " + keys[i].replace('_', ' ') + " is required"));
            }
            if (profile.get("is_parent").getAsInt() == 1 && i < 4 && !values[i].equals(text(profile, keys[i]))) {
                return ok(status(false, "the account owner's name, email and mobile can't be changed here"));
            }
        }
        if (!values[2].isEmpty() && !values[2].matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return ok(status(false, "invalid email"));
        }
        if (!values[3].matches("01\\d{9}")) {
            return ok(status(false, "invalid mobile number"));
        }
        try {
            if (LocalDate.parse(values[4]).isAfter(LocalDate.now())) {
                return ok(status(false, "the birth date can't be in the future"));
            }
        } catch (DateTimeParseException e) {
            return ok(status(false, "invalid birth date"));
        }
        byte[] image = null;
        if (request.param("image") != null) {
            try {
                image = Base64.getMimeDecoder().decode(request.param("image"));
            } catch (IllegalArgumentException ignored) {
                // not Base64: refused below
            }
            if (image == null || image.length < 3 || (image[0] & 0xff) != 0xff || (image[1] & 0xff) != 0xd8) {
                return ok(status(false, "the photo is not a JPEG image"));
            }
        }
        if (!values[3].equals(text(profile, "mobile"))) {
            profile.add("mobile_verified_at", JsonNull.INSTANCE);
        }
        for (int i = 0; i < keys.length; i++) {
            profile.addProperty(keys[i], values[i]);
        }
        if (image != null) {
            profile.addProperty("image_bytes", image.length);
            profile.addProperty("profile_image", "https://img.talabaty.app/profiles/" + profile.get("id").getAsString()
                    + "-" + Integer.toHexString(Arrays.hashCode(image)) + ".jpg");
        }
        JsonObject reply = status(true, "profile updated");
        reply.add("profile", describe(profile, request));
        return ok(reply);
    }

    /** Deletes a profile of the account other than the owner's own and the selected one. */
    private synchronized StubServer.Reply delete(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return unauthorized();
        }
        JsonArray profiles = user.getAsJsonArray("profiles");
        JsonObject profile = find(profiles, "id", request.param("profile_id"));
        if (profile == null) {
            return ok(status(false, "no such profile"));
        }
        if (profile.get("is_parent").getAsInt() == 1 || profile.get("is_selected_profile").getAsBoolean()) {
            return ok(status(false, "the account owner's profile and the selected profile can't be deleted"));
        }
        profiles.remove(profile);
        return ok(status(true, "profile deleted"));
    }

    /** The profile as the app reads it: selected when it is the one the request's profile-id header names. */
    private static JsonObject describe(JsonObject profile, Request request) {
        JsonObject out = profile.deepCopy();
        out.remove("reminders");
        out.remove("image_bytes");
        out.addProperty("is_selected_profile", profile.get("id").getAsString().equals(request.header("profile-id")));
        return out;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
