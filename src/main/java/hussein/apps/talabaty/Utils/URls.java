/*
 * Holds the server base URL, chosen when the class loads, and the endpoint paths relative to it.
 * BASE_URL is a mutable static, while each path is a final constant. The class has only static
 * members and can't be instantiated.
 */
package hussein.apps.talabaty.Utils;

import com.galdalor.core.common.ServerSetting;

import hussein.apps.talabaty.BuildConfig;

import okhttp3.HttpUrl;

/**
 * The server's base URL and the endpoint paths the Volley requests append to it.
 */
public class URls {

    /**
     * Read once, when this class loads: the "app.server" setting's server under "api/", else the
     * build's own base URL.
     */
    public static String BASE_URL = baseUrl();

    /**
     * Paths have no leading slash. A full address is BASE_URL followed by a path, so a base ending
     * in "api/" and LOGIN_URL give ".../api/login".
     */
    public static final String LOGIN_URL = "login";
    public static final String LOGOUT_URL = "logout";
    public static final String CAMPAIGN_TRACKING = "campaign-tracking";
    public static final String GET_PRODUCT_BY_BARCODE = "products/barcode";
    public static final String MARK_NOTIFICATIONS_AS_VIEWED = "notifications/viewed";
    public static final String NOTIFY_ME = "notify-me";
    public static final String WALLET_DAY_DETAILS_URL = "wallet/day-details";
    public static final String CREATEUSERFAVORITES = "favorites";
    public static final String USER_LOG_URL = "user-log";
    public static final String TOMORROW_ORDERS = "tomorrow-orders";
    public static final String CREATE_ORDER = "orders/create";
    public static final String UPDATE_ORDER = "orders/update";
    public static final String RESCHEDULE_ORDER = "orders/reschedule";
    public static final String DELETE_ORDER = "orders/delete";
    public static final String RATE_ORDERS = "orders/rate";
    public static final String SEARCH_PRODUCTS = "products/search";
    public static final String SEARCH_SUGGESTIONS = "products/suggestions";
    public static final String GET_PROFILES = "profiles";
    public static final String UPDATE_PROFILE = "profiles/update";
    public static final String DELETE_PROFILE = "profiles/delete";
    public static final String CATEGORIES = "categories";

    /**
     * Private: the class exists only for its constants.
     */
    private URls() {
    }

    private static String baseUrl() {
        HttpUrl server = ServerSetting.server();
        // A null server means none is set. Otherwise the server URL's text is joined to "api/"
        // without an added separator, so the result falls under that server only when its text
        // ends in a slash.
        return server != null ? server + "api/" : BuildConfig.baseUrl;
    }
}
