package hussein.apps.talabaty.Utils;

/**
 * Builds the "source" of an order: where in the app the user was when they ordered, sent with
 * orders and passed to the screens that create them.
 */
public class LoggerOrderSource {

    private static LoggerOrderSource instance;

    private LoggerOrderSource() {
    }

    public static synchronized LoggerOrderSource getInstance() {
        if (instance == null) {
            instance = new LoggerOrderSource();
        }
        return instance;
    }

    /**
     * The tab, then the view within it when there is one, then "fast_order" when the order is
     * made right on the product card: currentTab("explore", "Dairy", true) gives
     * "explore_Dairy_fast_order", currentTab("wallet", "", false) gives "wallet".
     */
    public String currentTab(String tab, String view, boolean isCreateOrder) {
        StringBuilder source = new StringBuilder(tab == null ? "" : tab);
        if (view != null && !view.isEmpty())
            source.append('_').append(view);
        if (isCreateOrder)
            source.append("_fast_order");
        return source.toString();
    }
}
