package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.realm.Category;

/**
 * A slide above a category list. type says what a tap opens: "video" or "image" (the recipe
 * screen, with type_item the video link), "browser" (type_item is the web address), or another
 * destination type, with type_item_id the id to open.
 */
public class CategoryBanner {

    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("type_item_id")
    private String typeItemId;
    @SerializedName("type_item")
    private String typeItem;
    @SerializedName("description")
    private String description;
    @SerializedName("category_id")
    private long categoryId;
    @SerializedName("category")
    private Category category;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getTypeItemId() {
        return typeItemId;
    }

    public String getTypeItem() {
        return typeItem;
    }

    public String getDescription() {
        return description;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public Category getCategory() {
        return category;
    }
}
