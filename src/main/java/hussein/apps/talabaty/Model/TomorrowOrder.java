/*
 * Holds one order line for a product with its quantity, unit, unit price, available quantity,
 * repeat flag, ids and category ids, mapped from JSON through the Gson names. Fields without
 * annotations, such as the old quantity, the loading flag and the category source type and id, are
 * matched by field name and otherwise keep whatever their setters store. Two accessor pairs reach
 * the same order id field, and two reach the same repeat flag.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.realm.Product;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization also covers product and the categories list, and succeeds
 * only if a non-null product is serializable too.
 */
public class TomorrowOrder implements Serializable {

    @SerializedName("unitId")
    private int unitId;
    @SerializedName("qty")
    private double qty;
    @SerializedName("product")
    private Product product;
    @SerializedName("available_qty")
    private double availableQty;
    @SerializedName("is_repeated")
    private boolean isRepeated;
    /**
     * Boxed Long, like productid, so each is null when the JSON lacks its key, and unboxing it
     * into a long then throws NullPointerException.
     */
    @SerializedName("orderId")
    private Long orderId;
    @SerializedName("productid")
    private Long productid;
    /**
     * Start at 0 and false; nothing in this class updates them on its own, so they change only
     * through setOldQuantity and setLoading.
     */
    private double oldQuantity;
    private boolean isLoading;
    private String orderCategorySourceType;
    public String getOrderCategorySourceType() {
        return orderCategorySourceType;
    }

    public void setOrderCategorySourceType(String orderCategorySourceType) {
        this.orderCategorySourceType = orderCategorySourceType;
    }

    public String getOrderCategorySourceId() {
        return orderCategorySourceId;
    }

    public void setOrderCategorySourceId(String orderCategorySourceId) {
        this.orderCategorySourceId = orderCategorySourceId;
    }

    private String orderCategorySourceId;
    @SerializedName("unit_price")
    private double unitPrice;
    @SerializedName("productName")
    private String productName;

    public List<Long> getCategories() {
        return categories;
    }

    public void setCategories(List<Long> categories) {
        this.categories = categories;
    }

    /**
     * Category ids as Longs; the field stays null when the JSON omits the key, because no default
     * list is created.
     */
    @SerializedName("categories")
    private List<Long> categories;
    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    public boolean isRepeated() {
        return isRepeated;
    }

    public void setRepeated(boolean repeated) {
        isRepeated = repeated;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public boolean getIsRepeated() {
        return isRepeated;
    }

    public void setIsRepeated(boolean isRepeated) {
        this.isRepeated = isRepeated;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public Long getProductid() {
        return productid;
    }

    public void setProductid(Long productid) {
        this.productid = productid;
    }

    public Long getOrderid() {
        return orderId;
    }

    public void setOrderid(Long orderid) {
        this.orderId = orderid;
    }

    public double getOldQuantity() {
        return oldQuantity;
    }

    public void setOldQuantity(double oldQuantity) {
        this.oldQuantity = oldQuantity;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
