package hussein.apps.talabaty.realm;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;

import java.io.Serializable;

/**
 * The unit a product is sold in, with its prices. Prices are per one unit; min is the smallest
 * amount that can be ordered and also the step a quantity changes by.
 */
public class Unit implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("name_ar")
    private String name_ar;
    @SerializedName("price")
    private double price;
    /**
     * 0 when the product is not discounted.
     */
    @SerializedName("old_price")
    private double old_price;
    @SerializedName("min")
    private double min;
    @SerializedName("offer_label")
    private String offer_label;
    @SerializedName("offer_label_ar")
    private String offer_label_ar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_ar() {
        return name_ar;
    }

    /**
     * The Arabic name under the "ar" session language when there is one, else the English name.
     */
    public String getLocalizedName() {
        if ("ar".equals(GaldaLorApp.getInstance().getSession().getLanguage())
                && name_ar != null && !name_ar.isEmpty())
            return name_ar;
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getOld_price() {
        return old_price;
    }

    public double getMin() {
        return min;
    }

    public String getOffer_label() {
        return offer_label;
    }

    public String getOffer_label_ar() {
        return offer_label_ar;
    }
}
