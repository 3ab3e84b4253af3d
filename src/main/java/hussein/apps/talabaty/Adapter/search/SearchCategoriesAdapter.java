/*
 * Fills each row of a search or favourites result list with a category title and a nested
 * RecyclerView. When the row's ProductsResponse has products, the nested list is a three-column
 * grid driven by a new HomeShopProductAdapter. Otherwise its related categories go into a
 * horizontal RelatedCategoryItemAdapter, and a row with neither is hidden. The last product
 * adapter built is kept in a field so callFastOrder can reach it, and the row-tap listener is
 * static, so one setter call serves every instance.
 */
package hussein.apps.talabaty.Adapter.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Fragments.Shop.ProductsResponse;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.realm.Category;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.List;

import kotlin.Unit;

public class SearchCategoriesAdapter extends RecyclerView.Adapter<SearchCategoriesAdapter.ViewHolder> {

    HomeShopProductAdapter.ClickListener listener;
    private List<ProductsResponse> productsResponses;
    private boolean comeFromFavList;
    private Activity activity;
    /**
     * Static, so every instance of this adapter shares it; the latest setOnItemClickListener call
     * on any of them decides what every row tap does.
     */
    private static ClickListener clickListener;
    private Fragment fragment;
    /**
     * Replaced on each bind of a product row, so it holds the grid adapter of whichever such row
     * was bound last, which need not be a visible one.
     */
    private HomeShopProductAdapter productsAdapter;
    private OnCategoryClickListener onCategoryClickListener;

    public SearchCategoriesAdapter(Activity activity, Fragment fragment, HomeShopProductAdapter.ClickListener listener, List<ProductsResponse> productsResponses, boolean comeFromFavList) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
        this.productsResponses = productsResponses;
        this.comeFromFavList = comeFromFavList;
    }

    public SearchCategoriesAdapter(Activity activity, Fragment fragment, HomeShopProductAdapter.ClickListener listener, List<ProductsResponse> productsResponses, boolean comeFromFavList, OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
        this.productsResponses = productsResponses;
        this.comeFromFavList = comeFromFavList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_categories_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        bindProductData(viewHolder, position);
    }

    private void bindProductData(ViewHolder viewHolder, int pos) {
        final ProductsResponse productsResponse = productsResponses.get(pos);
        // Records the row index on the response so that it is passed to the nested product adapter
        // built below.
        productsResponse.setAdapterPos(pos);

        // The title follows the session language: the Arabic name only when the code is exactly
        // "ar", and the default name for any other value.
        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar"))
            viewHolder.tvCategoryTitle.setText(productsResponse.getArabicname());
        else
            viewHolder.tvCategoryTitle.setText(productsResponse.getName());

        if (productsResponses != null && productsResponses.size() > 0) {
            // Runs before the grid flags are set and the nested adapter is built, and is called
            // even when the row's product list is empty or null.
            FastOrderSinglton.getInstance().getUserTomorrowOrdersFromResponse(productsResponse.getProducts());

            // Marks each product for grid display, matching the three-column GridLayoutManager set
            // below.
            if (productsResponse.getProducts() != null)
                for (Product product : productsResponse.getProducts())
                    product.setGrid(true);

            // The favourites flag alone picks the source tag handed to the product adapter.
            String source = comeFromFavList ? "favoritesCategory" : "searchCategory";

            // Products take precedence over categories, so a row that has both shows only its
            // product grid.
            if (productsResponse.getProducts() != null && !productsResponse.getProducts().isEmpty()) {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                productsAdapter = new HomeShopProductAdapter(activity, productsResponse.getProducts(), comeFromFavList,
                        productsResponse.getAdapterPos(), productsResponse, source);
                viewHolder.rvProducts.setLayoutManager(new GridLayoutManager(activity, 3));
                viewHolder.rvProducts.setAdapter(productsAdapter);
                productsAdapter.setOnItemClickListener(listener);
                // The response keeps a handle on its own grid adapter, so code holding the
                // response can reach that adapter directly.
                productsResponse.setProductAdapter(productsAdapter);
            } else if (productsResponse.getCategories() != null && !productsResponse.getCategories().isEmpty()) {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                // RelatedCategoryItemAdapter takes a Kotlin function, so the lambda has to end by
                // returning Unit.INSTANCE.
                RelatedCategoryItemAdapter relatedCategoryItemAdapter = new RelatedCategoryItemAdapter(category -> {
                    // Only the constructor that takes an OnCategoryClickListener sets this
                    // callback; rows of the other one ignore the tap.
                    if (onCategoryClickListener != null)
                        onCategoryClickListener.onCategoryClick(category);
                    return Unit.INSTANCE;
                });

                viewHolder.rvProducts.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                viewHolder.rvProducts.setAdapter(relatedCategoryItemAdapter);
                relatedCategoryItemAdapter.submitList(productsResponse.getCategories());
            } else {
                // Dropping the adapter keeps a reused holder from holding the previous row's
                // nested list while this row is hidden.
                viewHolder.rvProducts.setAdapter(null);
                viewHolder.itemView.setVisibility(View.GONE);
            }

            // Change animations are turned off on the nested list so item updates redraw in place
            // without the default cross-fade.
            RecyclerView.ItemAnimator animator = viewHolder.rvProducts.getItemAnimator();
            if (animator instanceof SimpleItemAnimator)
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public int getItemCount() {
        return productsResponses.size();
    }

    public void setOnItemClickListener(final ClickListener clickListener) {
        // Writes the static field through this, so it replaces the listener for all instances.
        this.clickListener = clickListener;
    }

    public void setOnItemClickListenerFav(HomeShopProductAdapter.ClickListenerFav clickListener) {
        // Sets a static field of HomeShopProductAdapter, so it affects every product grid, not
        // only those this adapter created.
        HomeShopProductAdapter.clickListenerFav = clickListener;
    }

    /**
     * Acts only on the most recently built product adapter, and does nothing if no product row has
     * been bound yet.
     */
    public void callFastOrder() {
        if (productsAdapter != null)
            productsAdapter.createFastOrder(null);
    }

    public interface ClickListener {
        void onItemClick(int position, View v, int type);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(Category category);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RecyclerView rvProducts;
        TextView tvCategoryTitle;
        LinearLayout linContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            initializeViews(itemView);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed. clickListener must be set before the first tap, because it is called
            // without a check.
            clickListener.onItemClick(getAdapterPosition(), view, getItemViewType());
        }

        private void initializeViews(View view) {
            tvCategoryTitle = view.findViewById(R.id.tvCategoryTitle);
            rvProducts = view.findViewById(R.id.rvProducts);
            linContainer = view.findViewById(R.id.linContainer);
        }
    }

}
