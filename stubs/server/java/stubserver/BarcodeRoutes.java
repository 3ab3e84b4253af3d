package stubserver;

import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonObject;

/** The scanner's call: the catalogue's product that a barcode names. */
final class BarcodeRoutes {

    private final StubServer server;

    BarcodeRoutes(StubServer server) {
        this.server = server;
        server.on("POST", "products/barcode", this::productByBarcode);
    }

    /**
     * 200 with the product for one of the user's profiles; 203 with a message when no product
     * has the code or the product can't be ordered now. Each lookup is kept in barcode_lookups.
     */
    private StubServer.Reply productByBarcode(Request request) {
        JsonObject user = request.user();
        String profileId = request.param("profile_id");
        if (user == null || find(user.getAsJsonArray("profiles"), "id", profileId) == null) {
            return unauthorized();
        }
        String barcode = request.param("barcode");
        JsonObject lookup = new JsonObject();
        lookup.addProperty("profile_id", Long.parseLong(profileId));
        lookup.addProperty("barcode", barcode);
        server.array("barcode_lookups").add(lookup);
        JsonObject product = find(server.array("products"), "barcode", barcode);
        if (product == null) {
            return new StubServer.Reply(203, status(false, "No product has the barcode " + barcode));
        }
        if (!product.get("available").getAsBoolean()) {
            return new StubServer.Reply(203, status(false, product.get("name").getAsString() + " is not available now"));
        }
        JsonObject body = status(true, null);
        body.add("product", product);
        return ok(body);
    }
}
