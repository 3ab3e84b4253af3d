package stubserver;

import static stubserver.StubServer.envelope;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;

/** Mobile verification: a code per number, a few tries, then a block for a while. */
final class AuthRoutes {

    static final int ATTEMPTS = 3;
    static final long RETRY_AFTER_SECONDS = 60;
    static final long BLOCK_SECONDS = 300;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    AuthRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "mobile/send-code", r -> send(r, "code sent"));
        server.on("POST", "mobile/resend-code", r -> send(r, "code sent again"));
        server.on("POST", "mobile/verify", this::verify);
    }

    /** The number the request names, else the signed-in profile's (or user's) own. */
    private static String number(Request request) {
        String mobile = request.param("mobile");
        if (mobile != null && !mobile.isBlank()) {
            return mobile.trim();
        }
        JsonObject user = request.user();
        JsonObject owner = request.profile(user) != null ? request.profile(user) : user;
        return owner == null || owner.get("mobile").isJsonNull() ? null : owner.get("mobile").getAsString();
    }

    private synchronized StubServer.Reply send(Request request, String message) {
        String mobile = number(request);
        if (mobile == null || !mobile.matches("01\\d{9}")) {
            return envelope(false, JsonNull.INSTANCE, "invalid mobile number");
        }
        JsonObject otp = state(mobile);
        if (blocked(otp)) {
            return envelope(false, describe(otp), "too many wrong codes, try again later");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        otp.addProperty("code", code);
        otp.addProperty("sent_at", Instant.now().getEpochSecond());
        server.outbox.put(mobile, code);
        System.out.println("SMS to " + mobile + ": your verification code is " + code);
        return envelope(true, describe(otp), message);
    }

    private synchronized StubServer.Reply verify(Request request) {
        String mobile = number(request);
        if (mobile == null) {
            return envelope(false, JsonNull.INSTANCE, "invalid mobile number");
        }
        JsonObject otp = state(mobile);
        if (blocked(otp)) {
            return envelope(false, describe(otp), "too many wrong codes, try again later");
        }
        if (!otp.has("code")) {
            return envelope(false, describe(otp), "no code was sent to this number");
        }
        if (!otp.get("code").getAsString().equals(request.param("code"))) {
            int left = otp.get("attempts_remaining").getAsInt() - 1;
            otp.addProperty("attempts_remaining", left);
            if (left <= 0) {
                otp.remove("code");
                otp.addProperty("blocked_until", Instant.now().getEpochSecond() + BLOCK_SECONDS);
            }
            return envelope(false, describe(otp), "the code is not correct");
        }
        server.data.getAsJsonObject("otp").remove(mobile);
        markVerified(request, mobile);
        return envelope(true, describe(state(mobile)), "mobile number verified");
    }

    /** The signed-in profile now has this verified number. */
    private void markVerified(Request request, String mobile) {
        JsonObject user = request.user();
        JsonObject owner = request.profile(user) != null ? request.profile(user) : user;
        if (owner != null) {
            owner.addProperty("mobile", mobile);
            owner.addProperty("mobile_verified_at", Instant.now().toString());
        }
    }

    private JsonObject state(String mobile) {
        JsonObject all = server.data.getAsJsonObject("otp");
        if (!all.has(mobile)) {
            JsonObject otp = new JsonObject();
            otp.addProperty("attempts_remaining", ATTEMPTS);
            all.add(mobile, otp);
        }
        return all.getAsJsonObject(mobile);
    }

    private static boolean blocked(JsonObject otp) {
        if (otp.has("blocked_until") && otp.get("blocked_until").getAsLong() <= Instant.now().getEpochSecond()) {
            otp.remove("blocked_until");
            otp.addProperty("attempts_remaining", ATTEMPTS);
        }
        return otp.has("blocked_until");
    }

    private static JsonElement describe(JsonObject otp) {
        long now = Instant.now().getEpochSecond();
        JsonObject data = new JsonObject();
        data.addProperty("attempts_remaining", otp.get("attempts_remaining").getAsString());
        data.addProperty("blocked_until", otp.has("blocked_until")
                ? Instant.ofEpochSecond(otp.get("blocked_until").getAsLong()).toString() : null);
        long sentAt = otp.has("sent_at") ? otp.get("sent_at").getAsLong() : now - RETRY_AFTER_SECONDS;
        data.addProperty("retry_after", String.valueOf(Math.max(0, sentAt + RETRY_AFTER_SECONDS - now)));
        return data;
    }
}
