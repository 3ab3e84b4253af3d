/*
 * Maps one offer category inside a promotion from JSON through the Gson field names, holding its
 * product list, ids, sort value and category. It also offers two static list helpers: one finds a
 * category's position by id and one filters a product list down to the visible products.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Fragments.MainFragment;
import hussein.apps.talabaty.realm.Product;

import java.util.ArrayList;
import java.util.List;

public class PromotionOfferCategoriesItem {
    @SerializedName("offer_products")
    private List<Product> offerProducts;
    MainFragment.ViewProvider viewProvider;
    @SerializedName("offer_category_id")
    private int offerCategoryId;
    @SerializedName("promotion_id")
    private int promotionId;
    @Expose
    private int id;
    @Expose
    private int sort;
    @SerializedName("offer_category")
    private OfferCategory offerCategory;
    /**
     * Linear scan that returns the first position whose offer category id equals categoryId, with
     * the int id widened to long for the comparison; an empty list or no match gives -1. For
     * example, ids [4, 9] with categoryId 9 return 1.
     */
    public static int getCategoryIndex(List<PromotionOfferCategoriesItem>offerCategoriesList,long categoryId){
        for (int i=0;i<offerCategoriesList.size();i++){
            if (offerCategoriesList.get(i).getOfferCategoryId() == categoryId){
                return i; //found it
            }
        }
        return -1;
    }
    /**
     * Builds a new list and leaves the input unchanged, keeping input order; a product is kept
     * when hold is 0, or when hold is 1 and halfhidden is 1. For example, hold 1 with halfhidden 0
     * is dropped, as is any hold value other than 0 or 1; a null input list throws
     * NullPointerException in the loop.
     */
    public static List<Product> getVisibleProducts(List<Product>offerProducts){
       List<Product>visibleProducts=new ArrayList<>();
        for (Product product :
                offerProducts) {
            if ((product.getHold() == 0) || (product.getHold() == 1 && product.getHalfhidden() == 1)) {
                visibleProducts.add(product); //visible
            }
        }
        return visibleProducts;
    }

    public MainFragment.ViewProvider getViewProvider() {
        return viewProvider;
    }

    public List<Product> getOfferProducts() {
        return offerProducts;
    }

    public void setOfferProducts(List<Product> offerProducts) {
        this.offerProducts = offerProducts;
    }

    public int getOfferCategoryId() {
        return offerCategoryId;
    }

    public void setOfferCategoryId(int offerCategoryId) {
        this.offerCategoryId = offerCategoryId;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    public OfferCategory getOfferCategory() {
        return offerCategory;
    }

    public void setOfferCategory(OfferCategory offerCategory) {
        this.offerCategory = offerCategory;
    }

    public void setViewProvider(MainFragment.ViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
}
