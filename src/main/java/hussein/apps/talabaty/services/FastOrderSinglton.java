package hussein.apps.talabaty.services;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.realm.Product;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's orders for tomorrow, by product, and the wallet balance they leave, as the fast order
 * buttons on the product cards change them. A tap changes the quantity and the balance here at
 * once; the product card sends the change later through the connection methods, and a refused or
 * failed change is undone.
 */
public class FastOrderSinglton {

    private static final String TAG = "FastOrderSinglton";

    /**
     * How long, in milliseconds, a changed quantity waits for more taps before it is sent. The
     * server's delayInterval (in seconds) replaces it once tomorrow's orders have loaded.
     */
    public static long CREATE_ORDER_AFTER = 2000;
    /**
     * The title of the dialogs about an order that can't be made, in the app's language.
     */
    public static String ERROR_TITLE = "";
    /**
     * The wallet balance minus what tomorrow's orders cost, counting the changes not sent yet.
     */
    public static double REMAINING_BALANCE = 0;

    private static FastOrderSinglton instance;

    /**
     * The id of the product whose changed orders wait to be sent, or -1 when none wait.
     */
    public long productToBeCreated = -1;

    private final HashMap<Long, List<TomorrowOrder>> productOrders = new HashMap<>();
    /**
     * The latest copy of every product the lists have shown, to attach to orders the server gives
     * by product id only.
     */
    private final HashMap<Long, Product> products = new HashMap<>();

    private FastOrderSinglton() {
    }

    public static synchronized FastOrderSinglton getInstance() {
        if (instance == null) {
            instance = new FastOrderSinglton();
        }
        if (GaldaLorApp.getInstance() != null) {
            ERROR_TITLE = GaldaLorApp.getInstance().getString(R.string.error);
        }
        return instance;
    }

    /**
     * Loads tomorrow's orders and the balance again. Products whose changes are not sent yet keep
     * their orders as changed here. Listeners get ORDER_DATA_CHANGED when the answer is in.
     */
    public void getTomorrowOrdersConnection() {
        Context context = GaldaLorApp.getInstance();
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET,
                URls.BASE_URL + URls.TOMORROW_ORDERS,
                this::onTomorrowOrdersLoaded,
                error -> Log.w(TAG, "tomorrow's orders not loaded", error));
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    private void onTomorrowOrdersLoaded(String response) {
        JSONObject data;
        try {
            JSONObject json = new JSONObject(response);
            if (!json.optBoolean("status", false) || (data = json.optJSONObject("data")) == null) {
                Log.w(TAG, "tomorrow's orders refused: " + json.optString("message"));
                return;
            }
        } catch (JSONException e) {
            Log.w(TAG, "tomorrow's orders unreadable", e);
            return;
        }

        JSONObject apiError = data.optJSONObject("api_error");
        SubscriptionAlertManager.getInstance().setSubscriptionExpired(apiError != null,
                apiError != null ? stringOrNull(apiError, "message") : null);

        int delaySeconds = data.optInt("delayInterval", 0);
        if (delaySeconds > 0) {
            CREATE_ORDER_AFTER = delaySeconds * 1000L;
        }

        HashMap<Long, List<TomorrowOrder>> loaded = new HashMap<>();
        JSONArray orders = data.optJSONArray("orders");
        if (orders != null) {
            for (int i = 0; i < orders.length(); i++) {
                JSONObject item = orders.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                TomorrowOrder order = orderFromJson(item);
                List<TomorrowOrder> list = loaded.get(order.getProductid());
                if (list == null) {
                    list = new ArrayList<>();
                    loaded.put(order.getProductid(), list);
                }
                list.add(order);
            }
        }

        // Changes still on their way to the server win over what it just said, and the balance
        // keeps paying for them.
        double unsentValue = 0;
        for (Map.Entry<Long, List<TomorrowOrder>> entry : productOrders.entrySet()) {
            if (hasUnsentChanges(entry.getKey(), entry.getValue())) {
                loaded.put(entry.getKey(), entry.getValue());
                for (TomorrowOrder order : entry.getValue()) {
                    unsentValue += (order.getQty() - order.getOldQuantity()) * unitPrice(order);
                }
            }
        }
        productOrders.clear();
        productOrders.putAll(loaded);

        REMAINING_BALANCE = round(data.optDouble("balance", 0) - data.optDouble("pending_orders_value", 0) - unsentValue);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
    }

    private TomorrowOrder orderFromJson(JSONObject item) {
        TomorrowOrder order = new TomorrowOrder();
        long productId = item.optLong("product_id");
        order.setOrderId(item.isNull("order_id") ? 0L : item.optLong("order_id"));
        order.setProductid(productId);
        order.setQty(item.optDouble("qty", 0));
        order.setOldQuantity(order.getQty());
        order.setUnitId(item.optInt("unit_id"));
        order.setRepeated(item.optBoolean("is_repeated", false));
        order.setProductName(stringOrNull(item, "product_name"));
        order.setAvailableQty(item.optDouble("available_qty", 0));
        order.setUnitPrice(item.optDouble("unit_price", 0));
        JSONArray categories = item.optJSONArray("categories");
        if (categories != null) {
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < categories.length(); i++) {
                ids.add(categories.optLong(i));
            }
            order.setCategories(ids);
        }
        order.setProduct(products.get(productId));
        return order;
    }

    private boolean hasUnsentChanges(long productId, List<TomorrowOrder> orders) {
        if (productId == productToBeCreated) {
            return true;
        }
        for (TomorrowOrder order : orders) {
            if (order.isLoading() || order.getQty() != order.getOldQuantity()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the products of a list the server just gave, so tomorrow's orders of those products
     * show and change with their full details.
     */
    public void getUserTomorrowOrdersFromResponse(List<Product> products) {
        if (products == null) {
            return;
        }
        for (Product product : products) {
            remember(product);
        }
    }

    private void remember(Product product) {
        if (product == null) {
            return;
        }
        products.put(product.getId(), product);
        List<TomorrowOrder> orders = productOrders.get(product.getId());
        if (orders != null) {
            for (TomorrowOrder order : orders) {
                order.setProduct(product);
            }
        }
    }

    /**
     * True when tomorrow's orders hold the product: with a quantity, or as an order the server
     * has (even one brought down to zero and not yet deleted).
     */
    public boolean isProductExistsInTomorrowOrders(long productId) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders == null) {
            return false;
        }
        for (TomorrowOrder order : orders) {
            if (order.getQty() > 0 || hasServerId(order)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while a change of one of the product's orders is being sent.
     */
    public boolean getIsLoading(long productId) {
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders != null) {
            for (TomorrowOrder order : orders) {
                if (order.isLoading()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * How much of the product tomorrow's orders hold in all, 0 when none.
     */
    public double getProductTotalQuantity(long productId, Product product) {
        remember(product);
        double total = 0;
        List<TomorrowOrder> orders = productOrders.get(productId);
        if (orders != null) {
            for (TomorrowOrder order : orders) {
                total += order.getQty();
            }
        }
        return round(total);
    }

    /**
     * Tomorrow's orders by product id. Callers may add a product's new order to it.
     */
    public HashMap<Long, List<TomorrowOrder>> getProductOrders() {
        return productOrders;
    }

    /**
     * The order the fast order buttons change for the product: its first order for tomorrow, or
     * null when it has none.
     */
    public TomorrowOrder getProductOrder(Product product) {
        remember(product);
        List<TomorrowOrder> orders = productOrders.get(product.getId());
        if (orders == null || orders.isEmpty()) {
            return null;
        }
        return orders.get(0);
    }

    /**
     * A new, empty order of the product in its unit, not yet known to the server (order id 0),
     * tagged with the list the product was picked from.
     */
    public TomorrowOrder getProductOrderDetails(Product product) {
        remember(product);
        TomorrowOrder order = new TomorrowOrder();
        order.setOrderId(0L);
        order.setProductid(product.getId());
        order.setProduct(product);
        order.setProductName(product.getName());
        order.setQty(0);
        order.setOldQuantity(0);
        order.setRepeated(false);
        order.setAvailableQty(product.getAvailableQty());
        if (product.getUnit() != null) {
            order.setUnitId(product.getUnit().getId());
            order.setUnitPrice(product.getUnit().getPrice());
        }
        if (product.getCategory_id() != 0) {
            order.setCategories(new ArrayList<>(Collections.singletonList(product.getCategory_id())));
        }
        order.setOrderCategorySourceId(product.getCategoryIdSource());
        order.setOrderCategorySourceType(product.getCategoryTypeSource());
        return order;
    }

    /**
     * -1 when one more step of the order's product stays within availableQty for the day;
     * otherwise availableQty, the most that can be ordered.
     */
    public double isQuantityLimitReachedMax(TomorrowOrder order, double availableQty) {
        Product product = order.getProduct();
        long productId = product != null ? product.getId() : order.getProductid();
        double total = getProductTotalQuantity(productId, product);
        if (round(total + step(product)) > availableQty) {
            return availableQty;
        }
        return -1;
    }

    /**
     * Adds one step (the unit's minimum) to the order if the remaining balance pays for it, and
     * says whether it did.
     */
    public boolean increaseProductOrderQuantityAndGet(TomorrowOrder order, long productId, Product product) {
        double step = step(product);
        double cost = round(step * unitPrice(order, product));
        if (cost > REMAINING_BALANCE) {
            return false;
        }
        order.setQty(round(order.getQty() + step));
        REMAINING_BALANCE = round(REMAINING_BALANCE - cost);
        return true;
    }

    /**
     * Takes one step off the order, never below zero, and gives its cost back to the balance.
     */
    public void decreaseProductOrderQuantity(TomorrowOrder order, long productId, Product product) {
        double decrease = Math.min(step(product), order.getQty());
        if (decrease <= 0) {
            return;
        }
        order.setQty(round(order.getQty() - decrease));
        REMAINING_BALANCE = round(REMAINING_BALANCE + decrease * unitPrice(order, product));
    }

    /**
     * Sends the new quantity of a repeated order for tomorrow only; zero skips tomorrow.
     */
    public void updateScheduleConnection(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String source) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order.getOrderId()));
        params.put("qty", Utils.doubleFormat(order.getQty()));
        params.put("source", source);
        send(activity, adapter, order, URls.RESCHEDULE_ORDER, params, false);
    }

    /**
     * Deletes the order, whose quantity came down to zero.
     */
    public void deleteOrderConnection(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String source) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(order.getOrderId()));
        params.put("source", source);
        send(activity, adapter, order, URls.DELETE_ORDER, params, true);
    }

    /**
     * Creates the order when the server doesn't have it yet, else sends its new quantity.
     */
    public void createUpdateOrderConnection(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String source) {
        Map<String, String> params = new HashMap<>();
        String path;
        if (hasServerId(order)) {
            path = URls.UPDATE_ORDER;
            params.put("order_id", String.valueOf(order.getOrderId()));
        } else {
            path = URls.CREATE_ORDER;
            params.put("product_id", String.valueOf(order.getProduct() != null ? order.getProduct().getId() : order.getProductid()));
            params.put("category_id", order.getOrderCategorySourceId() != null ? order.getOrderCategorySourceId() : "");
            params.put("category_type", order.getOrderCategorySourceType() != null ? order.getOrderCategorySourceType() : "");
        }
        params.put("unit_id", String.valueOf(order.getUnitId()));
        params.put("qty", Utils.doubleFormat(order.getQty()));
        params.put("source", source);
        send(activity, adapter, order, path, params, false);
    }

    private void send(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, String path,
                      Map<String, String> params, boolean delete) {
        order.setLoading(true);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + path,
                response -> onOrderAnswer(activity, adapter, order, delete, response),
                error -> onOrderFailed(activity, adapter, order, error)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(GaldaLorApp.getInstance()).addToRequestQueue(request);
    }

    private void onOrderAnswer(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order,
                               boolean delete, String response) {
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            Log.w(TAG, "order answer unreadable", e);
            json = new JSONObject();
        }
        order.setLoading(false);
        if (json.optBoolean("status", false)) {
            JSONObject data = json.optJSONObject("data");
            JSONObject withId = data != null && data.has("order_id") ? data : json;
            if (withId.has("order_id") && !withId.isNull("order_id")) {
                order.setOrderId(withId.optLong("order_id"));
            }
            order.setOldQuantity(order.getQty());
            if (delete) {
                removeOrder(order);
            }
        } else {
            undo(order);
            String message = stringOrNull(json, "message");
            Utils.okDialog(activity, R.drawable.ic_error_outline, ERROR_TITLE,
                    message != null ? message : GaldaLorApp.getInstance().getString(R.string.error_has_been_occurred));
        }
        afterChange(adapter);
    }

    private void onOrderFailed(Activity activity, HomeShopProductAdapter adapter, TomorrowOrder order, VolleyError error) {
        order.setLoading(false);
        undo(order);
        Utils.okDialog(activity, R.drawable.ic_portable_wifi_off,
                VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        afterChange(adapter);
    }

    /**
     * Puts the order back to the quantity the server has, and the balance with it.
     */
    private void undo(TomorrowOrder order) {
        REMAINING_BALANCE = round(REMAINING_BALANCE + (order.getQty() - order.getOldQuantity()) * unitPrice(order));
        order.setQty(order.getOldQuantity());
    }

    private void removeOrder(TomorrowOrder order) {
        Iterator<Map.Entry<Long, List<TomorrowOrder>>> entries = productOrders.entrySet().iterator();
        while (entries.hasNext()) {
            List<TomorrowOrder> orders = entries.next().getValue();
            if (orders.remove(order) && orders.isEmpty()) {
                entries.remove();
            }
        }
    }

    private void afterChange(HomeShopProductAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_DATA_CHANGED));
        // The server has the last word on the balance.
        getTomorrowOrdersConnection();
    }

    /**
     * The day after tomorrow as "yyyy-MM-dd", the first day an order made after today's last
     * order time can be for.
     */
    public String getFormattedAfterTomorrowDate() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 2);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    /**
     * Forgets everything held for the current user, as when they sign out.
     */
    public void reset() {
        productOrders.clear();
        products.clear();
        productToBeCreated = -1;
        REMAINING_BALANCE = 0;
        SubscriptionAlertManager.getInstance().setSubscriptionExpired(false, null);
    }

    private static boolean hasServerId(TomorrowOrder order) {
        return order.getOrderId() != null && order.getOrderId() != 0;
    }

    /**
     * What one quantity step is: the unit's minimum, or 1 without one.
     */
    private static double step(Product product) {
        if (product != null && product.getUnit() != null && product.getUnit().getMin() > 0) {
            return product.getUnit().getMin();
        }
        return 1;
    }

    private static double unitPrice(TomorrowOrder order) {
        return unitPrice(order, order.getProduct());
    }

    private static double unitPrice(TomorrowOrder order, Product product) {
        if (order.getUnitPrice() > 0) {
            return order.getUnitPrice();
        }
        return product != null && product.getUnit() != null ? product.getUnit().getPrice() : 0;
    }

    /**
     * Quantities and amounts to three decimals, so repeated steps like 0.1 add up exactly.
     */
    private static double round(double value) {
        return Math.round(value * 1000) / 1000.0;
    }

    private static String stringOrNull(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
