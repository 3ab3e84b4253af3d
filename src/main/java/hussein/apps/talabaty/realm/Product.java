package hussein.apps.talabaty.realm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A product as the shop lists give it. Serializable, because screens pass it to each other in
 * their arguments. The fields without a JSON key are set by the app while it shows the product.
 */
public class Product implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * halfhidden and hold both 1 means sold out: still listed, but it can't be ordered.
     */
    @SerializedName("halfhidden")
    private int halfhidden;
    @SerializedName("hold")
    private int hold;
    /**
     * 1 when the user has it among their favourites; null when the list says nothing about it.
     */
    @SerializedName("is_favorite")
    private Integer isFavorite;
    @SerializedName("unit")
    private Unit unit;
    @SerializedName(value = "category_id", alternate = {"categoryid"})
    private long categoryId;
    /**
     * The most the user can order of it for one day, in units.
     */
    @SerializedName("available_qty")
    private double availableQty;
    /**
     * Today's last time ("HH:mm") to order it for tomorrow.
     */
    @SerializedName("lastorder")
    private String lastorder;
    @SerializedName("last_time_label")
    private String lastTimeLabel;
    /**
     * The weekdays it is delivered on, numbered as java.util.Calendar numbers them (Sunday 1 to
     * Saturday 7). Null or empty means every day.
     */
    @SerializedName("available_days")
    private List<Integer> availableDays;

    private boolean grid;
    private boolean seeAll;
    private String categoryIdSource;
    private String categoryTypeSource;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getHalfhidden() {
        return halfhidden;
    }

    public int getHold() {
        return hold;
    }

    public Integer getIsFavorite() {
        return isFavorite;
    }

    /**
     * Records the user's choice, so the product shows it the next time it is bound.
     */
    public void setAddedToFavorite(boolean addedToFavorite) {
        isFavorite = addedToFavorite ? 1 : 0;
    }

    public Unit getUnit() {
        return unit;
    }

    public long getCategory_id() {
        return categoryId;
    }

    public long getCategoryid() {
        return categoryId;
    }

    public double getAvailableQty() {
        return availableQty;
    }

    public String getLastorder() {
        return lastorder;
    }

    /**
     * The server's label for the last order time, else that time in 12-hour form ("06:30 PM"),
     * else an empty string.
     */
    public String getLastTimeLabel() {
        if (lastTimeLabel != null && !lastTimeLabel.isEmpty())
            return lastTimeLabel;
        if (lastorder == null || lastorder.isEmpty())
            return "";
        try {
            return new SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    .format(new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(lastorder));
        } catch (ParseException e) {
            return lastorder;
        }
    }

    public List<Integer> getAvailableDays() {
        return availableDays;
    }

    /**
     * Shown as a grid card rather than in a horizontal row.
     */
    public boolean isGrid() {
        return grid;
    }

    public void setGrid(boolean grid) {
        this.grid = grid;
    }

    /**
     * The "see all" tile at the end of a row rather than a product.
     */
    public boolean isSeeAll() {
        return seeAll;
    }

    /**
     * The id of the list the user picked the product from, carried into the orders they make.
     */
    public String getCategoryIdSource() {
        return categoryIdSource;
    }

    public void setCategoryIdSource(String categoryIdSource) {
        this.categoryIdSource = categoryIdSource;
    }

    /**
     * The kind of list the user picked the product from ("category", "offerCategory",
     * "searchCategory", ...).
     */
    public String getCategoryTypeSource() {
        return categoryTypeSource;
    }

    public void setCategoryTypeSource(String categoryTypeSource) {
        this.categoryTypeSource = categoryTypeSource;
    }
}
