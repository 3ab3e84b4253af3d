package hussein.apps.talabaty.Fragments.Shop;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.realm.Category;
import hussein.apps.talabaty.realm.Product;

import java.util.List;

/**
 * One category section of a search answer: its products, or, when it has none, the related
 * categories to offer instead.
 */
public class ProductsResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("arabicname")
    private String arabicname;
    @SerializedName("products")
    private List<Product> products;
    @SerializedName("categories")
    private List<Category> categories;
    /**
     * Set by the list that shows this section, not sent by the server.
     */
    private transient int adapterPos;
    private transient HomeShopProductAdapter productAdapter;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArabicname() {
        return arabicname;
    }

    public List<Product> getProducts() {
        return products;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public int getAdapterPos() {
        return adapterPos;
    }

    public void setAdapterPos(int adapterPos) {
        this.adapterPos = adapterPos;
    }

    public void setProductAdapter(HomeShopProductAdapter productAdapter) {
        this.productAdapter = productAdapter;
    }
}
