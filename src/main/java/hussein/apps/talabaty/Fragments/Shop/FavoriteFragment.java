package hussein.apps.talabaty.Fragments.Shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.gson.Gson;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Adapter.search.SearchCategoriesAdapter;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.realm.Category;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The signed-in user's favourite products, by category as the search shows its results; a product
 * unfavourited here leaves the list.
 */
public class FavoriteFragment extends BaseFragment implements HomeShopProductAdapter.ClickListener, HomeShopProductAdapter.ClickListenerFav {

    private SearchCategoriesAdapter adapter;
    private ViewFlipper flipper;
    private List<ProductsResponse> favorites;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        flipper = (ViewFlipper) inflater.inflate(R.layout.fragment_favorite, container, false);
        RecyclerView recyclerView = flipper.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        favorites = new ArrayList<>();
        adapter = new SearchCategoriesAdapter(requireActivity(), this, this, favorites, true);
        adapter.setOnItemClickListenerFav(this);
        recyclerView.setAdapter(adapter);
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(new CustomStringRequest(Request.Method.GET,
                URls.BASE_URL + URls.CREATEUSERFAVORITES, response -> {
            favorites.addAll(new Gson().fromJson(response, ProductsByCategoryResponse.class).getCategories());
            adapter.notifyDataSetChanged();
            flipper.setDisplayedChild(favorites.isEmpty() ? 1 : 0);
        }, error -> flipper.setDisplayedChild(2)));
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
        return flipper;
    }

    /**
     * The cards show tomorrow's quantities, which FastOrderSinglton holds; they are bound anew when
     * its orders and balance come in, whether before or after the favourites.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent messageEvent) {
        if (messageEvent.getEventType().equals(MessageEvent.ORDER_DATA_CHANGED))
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds the category's row anew: its cards take their new positions, and a row left without
     * products hides; when no favourite is left the empty view shows.
     */
    @Override
    public void onItemRemove(long productId, Integer position) {
        adapter.notifyItemChanged(position);
        for (ProductsResponse category : favorites)
            if (!category.getProducts().isEmpty())
                return;
        flipper.setDisplayedChild(1);
    }

    @Override
    public void onSeeAllClick(Category category) {
    }
}
