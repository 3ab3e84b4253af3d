/*
 * Reads the parent category id from the fragment arguments and fetches that category's
 * subcategories with MainCategoryFragment.loadCategories. When they arrive, it binds them to a
 * SubCategoryAdapter on a RecyclerView built in code. A tapped row's subcategory id and this
 * fragment's nav controller are passed to NotificationUtils.showCategory, which opens the
 * products.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Adapter.shop.SubCategoryAdapter;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.URls;

/**
 * The subcategories of the category in the "category_id" argument, under their banner row; a
 * subcategory opens its products.
 */
public class SubCategoryFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The path is built from the argument; for example, category_id 12 gives CATEGORIES +
        // "/12/subcategories". requireArguments throws if no arguments were set, and a missing key
        // reads as 0.
        MainCategoryFragment.loadCategories(this, URls.CATEGORIES + "/" + requireArguments().getLong("category_id") + "/subcategories", list -> {
            SubCategoryAdapter adapter = new SubCategoryAdapter(requireActivity(), this, list);
            // The listener captures the loaded list, so a clicked position indexes the same rows
            // the adapter shows.
            adapter.setOnItemClickListener((position, v) -> NotificationUtils.getInstance()
                    .showCategory(requireActivity(), list.get(position).getId(), NavHostFragment.findNavController(this)));
            recyclerView.setAdapter(adapter);
        });
        return recyclerView;
    }
}
