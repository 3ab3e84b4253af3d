package hussein.apps.talabaty.Fragments.Shop;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a product search: the matching products grouped by category.
 */
public class ProductsByCategoryResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("categories")
    private List<ProductsResponse> categories;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Never null: an answer without categories is an empty result.
     */
    public List<ProductsResponse> getCategories() {
        if (categories == null)
            categories = new ArrayList<>();
        return categories;
    }
}
