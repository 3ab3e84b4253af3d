/*
 * Builds a bare RecyclerView in code and fills it asynchronously with the main category list
 * fetched by the static loadCategories helper. SubCategoryFragment reuses the same helper. When
 * the answer arrives, the callback stores the list and installs a MainCategoryAdapter on it. A row
 * click then maps its position back to a category id and navigates to the subcategory destination
 * with that id as the "category_id" argument.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import hussein.apps.talabaty.Adapter.shop.MainCategoryAdapter;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.realm.Category;

import java.util.List;
import java.util.function.Consumer;

/**
 * The shop's main categories under their banner row; a category opens its subcategories.
 */
public class MainCategoryFragment extends BaseFragment implements MainCategoryAdapter.ClickListener {

    /**
     * Null until the category request succeeds. The adapter is installed in the same callback, so
     * a row click, which reads this list by position, can only happen after it is set.
     */
    private List<Category> categories;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The view is returned at once with no adapter. Rows appear only when the callback runs,
        // and if the request fails no adapter is ever set.
        loadCategories(this, URls.CATEGORIES, list -> {
            categories = list;
            MainCategoryAdapter adapter = new MainCategoryAdapter(requireActivity(), this, list, list);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        });
        return recyclerView;
    }

    @Override
    public void onItemClick(int position, View v) {
        Bundle bundle = new Bundle();
        // The position indexes the same list the adapter was given, so a tap on the third row
        // (position 2) sends the third category's id.
        bundle.putLong("category_id", categories.get(position).getId());
        NavHostFragment.findNavController(this).navigate(R.id.subCategoryFragment, bundle);
    }

    /**
     * Gets the category rows at the path and hands them over while the fragment still shows.
     */
    static void loadCategories(Fragment fragment, String path, Consumer<List<Category>> onLoaded) {
        // Requests go through the shared Volley queue. A failure shows a toast that picks the
        // no-connection or server-error string from the Volley error.
        VolleySingleton.getInstance(fragment.requireContext()).addToRequestQueue(new CustomStringRequest(Request.Method.GET,
                URls.BASE_URL + path, response -> {
            // The answer can arrive after the screen's view is gone; in that case the rows are
            // dropped rather than handed to a destroyed view.
            if (fragment.getView() != null) {
                // Expects a JSON object whose "data" member is an array of categories. The
                // TypeToken lets Gson build a List<Category>, which a plain class literal cannot
                // express.
                onLoaded.accept(new Gson().fromJson(JsonParser.parseString(response).getAsJsonObject().get("data"),
                        new TypeToken<List<Category>>() {
                        }.getType()));
            }
        }, error -> Toast.makeText(fragment.requireContext(), VolleySingleton.errorMessageStringResource(error,
                R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show()));
    }
}
