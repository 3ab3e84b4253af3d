/*
 * Represents one scheduled product order read from JSON through the Gson names, with product,
 * unit, pricing, date range and recurrence fields, plus unannotated values such as a holiday flag
 * and a new quantity and total. The display getters pick the English or Arabic text from the
 * session language held by GaldaLorApp. Instances can be built from a Parcel, which must supply
 * the fields in a fixed order, or copied from another instance. The nested ScheduleException type
 * holds the entries of the exception list, each with a request id, date, optional new quantity,
 * new total and profile.
 */
package hussein.apps.talabaty.Model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.realm.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Implements Serializable, so Java serialization of an instance also walks the exception list,
 * profile, product and unit, and succeeds only if each of those that is non-null is serializable
 * as well.
 */
public class ScheduledProduct implements Serializable {

    /**
     * Each SerializedName gives the exact JSON key Gson reads into the field below; the keys mix
     * spellings, for example OrderID, unitID and useraddressid, so a key must match the JSON's
     * case exactly.
     */
    @SerializedName("useraddressid")
    private int userAddressId;
    /**
     * The field name is capitalized, so setOrderID can assign it without this because its
     * parameter differs in case.
     */
    @SerializedName("OrderID")
    private long OrderID;
    @SerializedName("id")
    private long productId;
    @SerializedName("name")
    private String productName;
    @SerializedName("arabicname")
    private String productArabicName;
    @SerializedName("productdescription")
    private String productDescription;
    @SerializedName("image")
    private String productImage;
    @SerializedName("startdate")
    private String orderStartDate;
    @SerializedName("enddate")
    private String orderEndDate;
    @SerializedName("reoccure")
    private int reoccure;
    /**
     * Quantity, price and total are doubles, so fractional amounts such as a quantity of 0.5 are
     * kept as they are.
     */
    @SerializedName("qty")
    private double productQuantity;
    @SerializedName("dayofweek")
    private String dayOfWeek;
    @SerializedName("unitID")
    private int productUnitId;
    @SerializedName("unitName")
    private String productUnitName;
    @SerializedName("unitNameAR")
    private String arabicUnitName;
    @SerializedName("dayofmonth")
    private String dayOfMonth;
    @SerializedName("price")
    private double productPrice;
    @SerializedName("total")
    private double total;
    /**
     * Starts false and has no JSON name annotation; it changes only through setHoliday, the Parcel
     * constructor or the copy constructor.
     */
    private boolean isHoliday = false;

    /**
     * Two accessor pairs work on this same list: getException/setException and
     * getScheduleException/setScheduleException.
     */
    @SerializedName("exception")
    private List<ScheduleException> exception;
    private ProfileItem profile;
    /**
     * These two have no annotation, so Gson matches them by field name; they stay 0 unless set,
     * read from a Parcel or copied.
     */
    private double productNewQuantity;
    private double productNewTotal;
    private boolean isFromException = false;
    @SerializedName("product")
    private Product product;

    /**
     * Only set through setUnit or the copy constructor; the Parcel constructor reads neither unit
     * nor product, so an instance built from a parcel starts with both null.
     */
    private Unit unit;

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getArabicUnitName() {
        return arabicUnitName;
    }

    public List<ScheduleException> getException() {
        return exception;
    }

    public void setException(List<ScheduleException> exception) {
        this.exception = exception;
    }

    public ProfileItem getProfile() {
        return profile;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getOrderID() {
        return OrderID;
    }

    public void setOrderID(long orderID) {
        OrderID = orderID;
    }

    public void setArabicUnitName(String arabicUnitName) {
        this.arabicUnitName = arabicUnitName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getOrderStartDate() {
        return orderStartDate;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public int getReoccure() {
        return reoccure;
    }

    public void setReoccure(int reoccure) {
        this.reoccure = reoccure;
    }

    public double getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(double productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getProductUnitId() {
        return productUnitId;
    }

    public void setProductUnitId(int productUnitId) {
        this.productUnitId = productUnitId;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getProductUnitName() {
        return productUnitName;
    }

    public void setProductUnitName(String productUnitName) {
        this.productUnitName = productUnitName;
    }

    public boolean isFromException() {
        return isFromException;
    }

    public void setFromException(boolean fromException) {
        isFromException = fromException;
    }

    public double getProductNewQuantity() {
        return productNewQuantity;
    }

    public void setProductNewQuantity(double productNewQuantity) {
        this.productNewQuantity = productNewQuantity;
    }

    public double getProductNewTotal() {
        return productNewTotal;
    }

    public void setProductNewTotal(double productNewTotal) {
        this.productNewTotal = productNewTotal;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getProductArabicName() {
        return productArabicName;
    }

    public void setProductArabicName(String productArabicName) {
        this.productArabicName = productArabicName;
    }

    public List<ScheduleException> getScheduleException() {
        return exception;
    }

    public void setScheduleException(List<ScheduleException> scheduleException) {
        this.exception = scheduleException;
    }

    public void setProfile(ProfileItem profile) {
        this.profile = profile;
    }

    /**
     * Reads the fields in exactly this order, so the parcel must have been written in the same
     * sequence with the same types, or every later read is shifted. The exception list is created
     * empty before readList fills it, each boolean arrives as one byte with any nonzero value
     * meaning true, and profile is read as a Parcelable.
     */
    protected ScheduledProduct(Parcel in) {
        userAddressId = in.readInt();
        OrderID = in.readLong();
        productId = in.readLong();
        productName = in.readString();
        productArabicName = in.readString();
        productDescription = in.readString();
        productImage = in.readString();
        orderStartDate = in.readString();
        orderEndDate = in.readString();
        reoccure = in.readInt();
        productQuantity = in.readDouble();
        dayOfWeek = in.readString();
        productUnitId = in.readInt();
        productUnitName = in.readString();
        arabicUnitName = in.readString();
        dayOfMonth = in.readString();
        productPrice = in.readDouble();
        total = in.readDouble();
        exception = new ArrayList<>();
        in.readList(exception, ScheduleException.class.getClassLoader());
        isHoliday = in.readByte() != 0;
        profile = in.readParcelable(ProfileItem.class.getClassLoader());
        isFromException = in.readByte() != 0;
        productNewQuantity = in.readDouble();
        productNewTotal = in.readDouble();
    }


    /**
     * Copy constructor: primitives are copied by value and strings are shared but immutable, while
     * the exception list, profile, product and unit are shared by reference, so changing those
     * objects through the copy also changes them in the source.
     */
    public ScheduledProduct(ScheduledProduct scheduledProduct) {
        userAddressId = scheduledProduct.getUserAddressId();
        OrderID = scheduledProduct.getOrderID();
        productId = scheduledProduct.getProductId();
        productName = scheduledProduct.productName;
        productArabicName = scheduledProduct.getProductArabicName();
        productDescription = scheduledProduct.getProductDescription();
        productImage = scheduledProduct.getProductImage();
        orderStartDate = scheduledProduct.getOrderStartDate();
        orderEndDate = scheduledProduct.getOrderEndDate();
        reoccure = scheduledProduct.getReoccure();
        productQuantity = scheduledProduct.getProductQuantity();
        dayOfWeek = scheduledProduct.getDayOfWeek();
        productUnitId = scheduledProduct.getProductUnitId();
        productUnitName = scheduledProduct.getProductUnitName();
        arabicUnitName = scheduledProduct.getArabicUnitName();
        dayOfMonth = scheduledProduct.getDayOfMonth();
        productPrice = scheduledProduct.getProductPrice();
        total = scheduledProduct.getTotal();
        // The copy takes the same list object, not a new list, so adding or removing an exception
        // on either instance shows in both.
        exception = scheduledProduct.getScheduleException();
        isHoliday = scheduledProduct.isHoliday;
        isFromException = scheduledProduct.isFromException;
        productNewQuantity = scheduledProduct.productNewQuantity;
        productNewTotal = scheduledProduct.productNewTotal;
        profile = scheduledProduct.profile;
        product = scheduledProduct.product;
        unit = scheduledProduct.unit;
    }

    /**
     * Returns productUnitName when the session language is "en" and arabicUnitName when it is
     * "ar"; any other language gives a null label.
     */
    public String getLocalizedUnitName() {
        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en"))
            return productUnitName;
        else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar"))
            return arabicUnitName;
        else return null;
    }

    /**
     * Follows the same language rule as getLocalizedUnitName, except the Arabic name first passes
     * through Utils.replaceEnglishNumbers. Any other language returns null.
     */
    public String getProductName() {
        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en"))
            return productName;
        else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar"))
            return Utils.replaceEnglishNumbers(productArabicName);
        else return null;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to its enclosing
     * ScheduledProduct, and Java serialization of one entry also serializes that enclosing object.
     */
    public class ScheduleException implements Serializable {
        private int requestid;
        private String date;
        /**
         * Boxed and nullable, so an entry may carry no new quantity; getNewqty then returns null,
         * and unboxing it into a double throws NullPointerException. newTotal below is primitive
         * and reads 0 when unset.
         */
        @Nullable
        private Double newqty;
        private double newTotal;
        private ProfileItem profile;

        public int getRequestid() {
            return requestid;
        }

        public void setRequestid(int requestid) {
            this.requestid = requestid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Double getNewqty() {
            return newqty;
        }

        public void setNewqty(Double newqty) {
            this.newqty = newqty;
        }

        public double getNewTotal() {
            return newTotal;
        }

        public void setNewTotal(double newTotal) {
            this.newTotal = newTotal;
        }

        public ProfileItem getProfile() {
            return profile;
        }

        public void setProfile(ProfileItem profile) {
            this.profile = profile;
        }
    }


}
