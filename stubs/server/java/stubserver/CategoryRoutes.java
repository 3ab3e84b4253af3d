package stubserver;

import static stubserver.ShopRoutes.withData;
import static stubserver.StubServer.find;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.status;
import static stubserver.StubServer.unauthorized;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The shop's category lists: the main categories, and the subcategories of one. A list whose
 * banners exist starts with a banner row (a category carrying only the banners); every other row
 * is a category with no banners.
 */
final class CategoryRoutes {

    private final StubServer server;

    CategoryRoutes(StubServer server) {
        this.server = server;
        server.on("GET", "categories", r -> list(r, "0"));
        server.on("GET", "categories/{id}/subcategories", r -> list(r, r.pathParams.get("id")));
    }

    private StubServer.Reply list(Request request, String parentId) {
        if (request.user() == null) {
            return unauthorized();
        }
        JsonArray categories = server.array("shop_categories");
        JsonArray banners = new JsonArray();
        for (JsonElement element : server.array("shop_banners")) {
            JsonObject banner = element.getAsJsonObject().deepCopy();
            if (banner.get("list_id").getAsString().equals(parentId)) {
                banner.add("category", find(categories, "id", banner.get("category_id").getAsString()));
                banners.add(banner);
            }
        }
        JsonArray rows = new JsonArray();
        if (banners.size() > 0) {
            JsonObject bannerRow = new JsonObject();
            bannerRow.addProperty("id", Long.parseLong(parentId));
            bannerRow.add("banners", banners);
            rows.add(bannerRow);
        }
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            if (category.get("parent_id").getAsString().equals(parentId)) {
                category.add("banners", new JsonArray());
                rows.add(category);
            }
        }
        return ok(withData(status(true, null), rows));
    }
}
