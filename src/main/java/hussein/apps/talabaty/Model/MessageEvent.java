/*
 * Carries one message between parts of the app: a string event type, usually one of the static
 * constants below, plus whichever optional payload fields the sender fills in. Nothing links a
 * type to a payload, so a receiver reads the fields its event type implies and the others stay
 * null.
 */
package hussein.apps.talabaty.Model;

import hussein.apps.talabaty.realm.Product;
import ru.noties.vt.ViewTypesAdapter;

public class MessageEvent {
    /**
     * These constants are the event-type values compared against getEventType; each holds a
     * different string, so a receiver can tell events apart with equals.
     */
    public static String TOGGLE_FAV_CLICK="toggle_fav_click";
    public static String NOTIFY_ME_CLICK="notify_me_click";
    public static String PHONE_DIALOG="phone_dialog";
    public static String UPDATE_PRODUCTS_DATA="update_products_data";
    public static String OFFER_PRODUCT_ITEM_ADAPTER="offer_products_item_adapter";
    public static String CHANGE_TAB="changeTab";
    public static String REFRESH_ORDERS="refreshOrders";
    public static String TOMORROW_ORDER_INCREMENT="tomorrow_order_increment";
    public static String TOMORROW_ORDER_DECREMENT="tomorrow_order_decrement";
    public static String RATING="rating";
    public static String SELECTED_TAB_ID="selectedTabId";
    public static String SELECTED_DES_ID="selectedDesId";
    public static String CHECK_EMPTY_ORDERS="checkEmptyOrders";
    /**
     * Set by the one-argument constructor or setEventType; the no-argument constructor leaves it
     * null, and a receiver testing CONSTANT.equals(getEventType()) then gets false rather than an
     * exception.
     */
    private String eventType;
    public static String ORDER_DATA_CHANGED="order_data_changed";
    private WalletDayDetails walletDayDetails;
    private MessageFavoritePojo messageFavoritePojo;
    /**
     * Boxed Integer, like selectedTabId, so an unset id reads as null rather than 0, and unboxing
     * it into an int would throw NullPointerException.
     */
    private Integer selectedNavDes;
    /**
     * The setter stores the adapter reference itself, so a receiver works on the same adapter
     * instance the sender passed in.
     */
    private ViewTypesAdapter<OfferProductsItem> offerProductsItemAdapter;
    private Product item;
    private Integer selectedTabId;


    public Integer getSelectedTabId() {
        return selectedTabId;
    }

    public void setSelectedTabId(Integer selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public Integer getSelectedNavDes() {
        return selectedNavDes;
    }

    public void setSelectedNavDes(Integer selectedNavDes) {
        this.selectedNavDes = selectedNavDes;
    }

    public ViewTypesAdapter<OfferProductsItem> getOfferProductsItemAdapter() {
        return offerProductsItemAdapter;
    }

    public void setOfferProductsItemAdapter(ViewTypesAdapter<OfferProductsItem> offerProductsItemAdapter) {
        this.offerProductsItemAdapter = offerProductsItemAdapter;
    }

    public Product getItem() {
        return item;
    }

    public void setItem(Product item) {
        this.item = item;
    }

    public MessageFavoritePojo getMessageFavoritePojo() {
        return messageFavoritePojo;
    }

    public void setMessageFavoritePojo(MessageFavoritePojo messageFavoritePojo) {
        this.messageFavoritePojo = messageFavoritePojo;
    }

    public MessageEvent() {
    }

    public MessageEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public WalletDayDetails getWalletDayDetails() {
        return walletDayDetails;
    }

    public void setWalletDayDetails(WalletDayDetails walletDayDetails) {
        this.walletDayDetails = walletDayDetails;
    }
}
