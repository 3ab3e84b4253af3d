/*
 * Runs a product search screen that shows server suggestions and popular keywords while the query
 * is shorter than two characters, and category-grouped product results once it is longer. Typing
 * goes through a text watcher that waits 800 ms after the last keystroke and then asks the
 * fragment-scoped view model for either suggestions or products. Two LiveData observers turn each
 * loading, error or success state into a ViewFlipper page, the loader and a shared list that the
 * categories adapter draws. A layout listener switches the window's soft-input mode as the keypad
 * opens and closes, and an EventBus subscription, live between onStart and onStop, refreshes the
 * list or starts a fast order.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import hussein.apps.talabaty.Adapter.HomeShopAdapters.HomeShopProductAdapter;
import hussein.apps.talabaty.Adapter.TrendingItemAdapter;
import hussein.apps.talabaty.Adapter.search.SearchCategoriesAdapter;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.Fragments.Shop.di.Injection;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.StatefulRecyclerView;
import hussein.apps.talabaty.Utils.Utils;
import com.galdalor.core.common.view.Resource;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet;
import hussein.apps.talabaty.realm.Category;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives product clicks from the categories adapter and opens the details screen; onItemClick
 * and onSeeAllClick do nothing here.
 */
public class SearchProductsFragment extends BaseFragment implements
        HomeShopProductAdapter.ClickListener, SearchCategoriesAdapter.ClickListener {

    /**
     * Across the observers, child 0 is shown with results, child 1 when a response is empty, and
     * child 2 on error.
     */
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.recyclerView)
    StatefulRecyclerView recyclerView;
    @BindView(R.id.searchProductEditText)
    AppCompatEditText searchProductEditText;
    @BindView(R.id.clearSearchQueryImageView)
    ImageView clearSearchQueryImageView;
    @BindView(R.id.progressBar1)
    ProgressBar loader;
    SearchFragViewModel searchfragVm;
    @BindView(R.id.cantFindLabelTextView)
    AppCompatTextView cantFindLabelTextView;
    @BindView(R.id.cantFindLabelClickHere)
    AppCompatTextView cantFindLabelClickHere;
    @BindView(R.id.cantFindLabelLinear)
    LinearLayout cantFindLabelLinear;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.rv_popular_search)
    RecyclerView rvPopularSearch;
    @BindView(R.id.tv_popular_search_title)
    TextView tvPopularSearch;
    View view;
    /**
     * Holds the last non-empty product search response so UPDATE_PRODUCTS_DATA events can redraw
     * it without a new request.
     */
    ProductsByCategoryResponse data;
    SuggestProductRemote searchSuggestionData;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Handed to the categories adapter when it is built, then cleared and refilled in place (never
     * replaced), each time followed by notifyDataSetChanged.
     */
    private ArrayList<ProductsResponse> mFilteredList;
    private SearchCategoriesAdapter searchCategoriesAdapter;
    private TrendingItemAdapter trendingItemAdapter;
    private String searchText;
    private int lastFirstVisiblePosition = 0;
    /**
     * Defaults to "shop"; getExtraData overwrites it from the arguments, which gives null if a
     * bundle lacks "current_tab".
     */
    private String currentTab = "shop";
    /**
     * Handles product search results; the "can't find" link is shown on every success so the user
     * can report a missing product.
     */
    final Observer<Resource<ProductsByCategoryResponse>> observer = new Observer<Resource<ProductsByCategoryResponse>>() {

        @Override
        public void onChanged(@Nullable Resource<ProductsByCategoryResponse> resource) {
            switch (resource.getStatus()) {
                case LOADING:
                    loader.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    mViewFlipper.setDisplayedChild(2);
                    rvPopularSearch.setVisibility(View.GONE);
                    tvPopularSearch.setVisibility(View.GONE);
                    loader.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    cantFindLabelLinear.setVisibility(View.VISIBLE);
                    // An empty category list counts as no match and shows the empty page instead
                    // of an empty list.
                    if (resource.getData() == null || resource.getData().getCategories().size() <= 0) {
                        loader.setVisibility(View.GONE);
                        mViewFlipper.setDisplayedChild(1);
                        rvPopularSearch.setVisibility(View.GONE);
                        tvPopularSearch.setVisibility(View.GONE);
                        break;
                    } else {
                        // If the box was cleared while the request ran, the results are dropped
                        // and the suggestions already shown stay.
                        if (!searchText.isEmpty()) {
                            mFilteredList.clear();
                            data = resource.getData();
                            bindProductsList();
                        }
                        break;
                    }
            }
        }
    };

    /**
     * Handles the suggestion request made while the query is under two characters.
     */
    final Observer<Resource<SuggestProductRemote>> productSuggestionsObserver = new Observer<Resource<SuggestProductRemote>>() {

        @Override
        public void onChanged(@Nullable Resource<SuggestProductRemote> resource) {
            switch (resource.getStatus()) {
                case LOADING:
                    loader.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    mViewFlipper.setDisplayedChild(2);
                    loader.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    // A response with no suggestions shows the empty page; popular keywords are
                    // only bound on the non-empty path.
                    if (resource.getData() == null || resource.getData().getData().getSuggestions().size() <= 0) {
                        loader.setVisibility(View.GONE);
                        mViewFlipper.setDisplayedChild(1);
                        break;
                    } else {
                        loader.setVisibility(View.GONE);
                        mViewFlipper.setDisplayedChild(0);
                        searchSuggestionData = resource.getData();
                        bindSuggestedList();
                        break;
                    }
            }
        }
    };
    /**
     * Debounces typing: each change cancels the pending timer and starts a new one, so only the
     * text left after 800 ms of quiet triggers a request.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private Timer timer = new Timer();

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.w("searchhhhhhh", s.toString());
            searchText = s.toString();

            if (searchText.isEmpty())
                clearSearchQueryImageView.setVisibility(View.GONE);
            else
                clearSearchQueryImageView.setVisibility(View.VISIBLE);

            // A cancelled java.util.Timer cannot schedule again, so a fresh one is created after
            // every cancel.
            timer.cancel();
            timer = new Timer();
            long DELAY = 800;
            // The task runs on the timer's background thread, so view and ViewModel work is posted
            // to the UI thread, and skipped if the fragment has lost its activity.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Nothing is asked for once the screen's view has gone.
                                if (getView() == null)
                                    return;
                                // Example: typing "m" then "mi" within 800 ms sends one product
                                // search for "mi"; deleting back to "m" asks for suggestions
                                // instead.
                                if (!searchText.isEmpty() && searchText.length() >= 2) {
                                    // The view model's pending request is cancelled by tag before
                                    // the next product search starts.
                                    searchfragVm.cancelRequestByTag();
                                    getProductList();
                                } else {
                                    // The "can't find" link belongs to product results, so it is
                                    // hidden while suggestions are shown.
                                    cantFindLabelLinear.setVisibility(View.GONE);
                                    getSearchProductSuggestionsList();
                                }
                            }
                        });
                    }
                }
            }, DELAY);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the saved scroll row; onPause is the only other place that writes it.
        lastFirstVisiblePosition = 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_products, container, false);
        ButterKnife.bind(this, view);
        // Underlines the "click here" label with an HTML u tag.
        cantFindLabelClickHere.setText(Html.fromHtml("<u>" + getString(R.string.click_here) + "</u>"));
        // Views are only set up while the fragment is attached to an activity, because the
        // ViewModel factory and layout managers need it.
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }
        // Registers the keypad listener that onResume and onPause later remove and add again.
        handleKeyboardVisibility();
        return view;
    }

    private void initializeViews(View view) {
        // Scoped to this fragment, not its view, so the ViewModel and its firstOpen flag outlive a
        // rebuilt view.
        searchfragVm = new ViewModelProvider(this, new ViewModelFactory(
                Injection.getInstance().provideSearchRepository(getActivity())))
                .get(SearchFragViewModel.class);

        mFilteredList = new ArrayList<>();
        setHasOptionsMenu(true);
        LinearLayoutManager linear = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linear);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvPopularSearch.setLayoutManager(layoutManager);
        // Picking a popular keyword writes it into the search box, and the text watcher then runs
        // the search for it.
        trendingItemAdapter = new TrendingItemAdapter(keyword -> {
            searchProductEditText.setText(keyword);
            return Unit.INSTANCE;
        });
        rvPopularSearch.setAdapter(trendingItemAdapter);

        getExtraData();
        cantFindLabelLinear.setOnClickListener(v -> openSendMissingProductDialog());
        searchCategoriesAdapter = new SearchCategoriesAdapter(
                requireActivity(),
                this,
                this,
                mFilteredList,
                false,
                category -> NotificationUtils.getInstance().showCategory(
                        getActivity(),
                        category.getId(),
                        Navigation.findNavController(view)
                )
        );
        recyclerView.setAdapter(searchCategoriesAdapter);
        searchCategoriesAdapter.setOnItemClickListener(this);

        searchProductEditText.requestFocus();
        searchProductEditText.setHorizontallyScrolling(true);
        searchProductEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchProductEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Touching the results hides the keypad; returning false leaves the touch to the list so
        // scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        // When opened with "search_text", setting it into the box with the watcher attached runs
        // the debounced search for that text at once.
        Bundle bundle = getArguments();
        if (bundle != null)
            if (bundle.containsKey("search_text")) {
                searchText = bundle.getString("search_text");
                searchProductEditText.removeTextChangedListener(textWatcher);
                searchProductEditText.addTextChangedListener(textWatcher);
                searchProductEditText.setText(searchText);
            }

        searchProductEditText.addTextChangedListener(textWatcher);
        // Clearing the box goes through the watcher, which then loads suggestions again.
        clearSearchQueryImageView.setOnClickListener(v -> searchProductEditText.setText(""));
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Suggestions are requested up front only on the ViewModel's first open; bindSuggestedList
        // clears the flag after binding.
        if (searchfragVm.firstOpen)
            getSearchProductSuggestionsList();
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection();
    }

    /**
     * Changes the activity window's soft input mode when the keypad shows or hides. The listener is removed
     * in onPause so it does not keep altering the window after this screen leaves, and added again in onResume.
     */
    private void handleKeyboardVisibility() {
        // Example: root height 2000 px and visible frame bottom 1200 px give an 800 px keypad,
        // above the 300 px threshold, so the keypad counts as open.
        globalLayoutListener = () -> {
            Rect r = new Rect();
            mainLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = mainLayout.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            if ((requireActivity().getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == (keypadHeight > screenHeight * 0.15 ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN))
                return; // setting the mode re-lays out the window, which calls this listener again
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            } else {
                // keyboard is closed
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        };
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Refills the shared list with suggestions and shows the popular-keyword strip only when the
     * response has keywords; with no stored response it requests suggestions again.
     */
    private void bindSuggestedList() {
        searchfragVm.firstOpen = false;
        mFilteredList.clear();
        if (searchSuggestionData != null) {
            mFilteredList.addAll(searchSuggestionData.getData().getSuggestions());
            searchCategoriesAdapter.notifyDataSetChanged();
            if (searchSuggestionData.getData().getPopularKeywords() == null ||
                    searchSuggestionData.getData().getPopularKeywords().isEmpty()) {
                rvPopularSearch.setVisibility(View.GONE);
                tvPopularSearch.setVisibility(View.GONE);
            } else {
                trendingItemAdapter.submitList(searchSuggestionData.getData().getPopularKeywords());
                tvPopularSearch.setText(searchSuggestionData.getData().getPopularKeywordsTitle());
                rvPopularSearch.setVisibility(View.VISIBLE);
                tvPopularSearch.setVisibility(View.VISIBLE);
            }
        } else {
            getSearchProductSuggestionsList();
        }
        searchCategoriesAdapter.notifyDataSetChanged();
    }

    /**
     * Needs data set first; product results replace the suggestion list and hide the
     * popular-keyword section.
     */
    private void bindProductsList() {
        mViewFlipper.setDisplayedChild(0);
        loader.setVisibility(View.GONE);
        mFilteredList.clear();
        mFilteredList.addAll(data.getCategories());
        searchCategoriesAdapter.notifyDataSetChanged();
        rvPopularSearch.setVisibility(View.GONE);
        tvPopularSearch.setVisibility(View.GONE);
    }

    /**
     * Observes with the view lifecycle owner, so updates stop when the view is destroyed and are
     * never bound to a dead view.
     */
    private void getProductList() {
        searchfragVm.getProductsList(searchText)
                .observe(getViewLifecycleOwner(), observer);
    }

    private void getSearchProductSuggestionsList() {
        searchfragVm.searchProductsSuggestions()
                .observe(getViewLifecycleOwner(), productSuggestionsObserver);
    }

    /**
     * Reads which tab opened the search; it is used in the user log and in the order source passed
     * to product details.
     */
    private void getExtraData() {
        if (getArguments() != null)
            currentTab = getArguments().getString("current_tab");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the activity's current view as the search list and puts focus back in the box.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((HomeActivity) getActivity()).currentView = "search_list";
            searchProductEditText.requestFocus();
        }
        // The keypad listener that onPause removes comes back, once, with the screen.
        mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        // handleKeyboardVisibility already added the listener on the first resume, so removing
        // first keeps a single registration.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast relies on the LinearLayoutManager set in initializeViews.
        lastFirstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        HomeActivity.clickableSearchIcon = true;
        // mainLayout is checked because the listener is only removed while the bound view exists.
        if (mainLayout != null)
            mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);

        Utils.hideKeyboard(requireActivity());
    }

    @Override
    void openProductDetailsFragment(long productId, Product product, String categoryType, String categoryId) {
        Fragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        // The order source combines the current tab with the "textSearch" origin.
        bundle.putString("source", LoggerOrderSource.getInstance().currentTab(currentTab, "textSearch", false));
        bundle.putLong("product_id", productId);
        bundle.putSerializable("product", product);
        bundle.putLong("category_id", 0);
        bundle.putString("search_text", searchText);
        bundle.putString("categoryType", "searchCategory");
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        // The selection is logged before navigating, using the query as it stood when the product
        // was tapped.
        saveUserLog(productId, searchText);
        // Navigation uses the bundle built above through the global details action.
        Navigation.findNavController(view).navigate(R.id.action_global_productDetailsFragment, bundle);
    }

    /**
     * Records a select_product action with tab, view, timestamp, product id and keyword; if
     * building the JSON fails, the trace is printed and no log entry is added.
     */
    private void saveUserLog(long id, String searchText) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", currentTab);
            jsonObject.put("current_view", "search_list");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "select_product");
            jsonObject.put("product_id", id);
            jsonObject.put("search_keyword", searchText);
            Logger.getInstance().addUserLog(jsonObject);
            Log.w("userLogAction", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null && !getActivity().isFinishing()) {
            searchProductEditText.requestFocus();
            Utils.renameToolbarTitle(getActivity().findViewById(R.id.toolbar), getActivity().getResources().getString(R.string.search_title));
            ((HomeActivity) getActivity()).currentView = "search_list";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceived(MessageEvent messageEvent) {
        // The session flag is cleared before the fast order starts, so one flagged tab change
        // starts at most one order.
        if (messageEvent.getEventType().equals(MessageEvent.CHANGE_TAB)) {
            if (GaldaLorApp.getInstance().getSession().getIsCreateOrderChangeTab()) {
                GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(false);
                if (searchCategoriesAdapter != null)
                    searchCategoriesAdapter.callFastOrder();
            }
        }
        // Redraws the last product results without a new request; with no stored response it only
        // redraws the current list.
        if (messageEvent.getEventType().equals(MessageEvent.UPDATE_PRODUCTS_DATA)) {
            mViewFlipper.setDisplayedChild(0);
            loader.setVisibility(View.GONE);
            // Replaces the current list with the last search's categories.
            if (data != null) {
                mFilteredList.clear();
                mFilteredList.addAll(data.getCategories());
            }
            if (searchCategoriesAdapter != null)
                searchCategoriesAdapter.notifyDataSetChanged();
        }
        if (messageEvent.getEventType().equals(MessageEvent.ORDER_DATA_CHANGED)) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop so the fragment is subscribed only while started;
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Open send missing product dialog
     */
    private void openSendMissingProductDialog() {

        // Shown with the child fragment manager, so the sheet belongs to this fragment.
        MissingProductBottomSheet missingProductBottomSheet = MissingProductBottomSheet.Companion.newInstance();
        missingProductBottomSheet.show(getChildFragmentManager(), "MISSING_PRODUCT_BOTTOM_SHEET_TAG");
    }

    @Override
    public void onItemClick(int position, View view, int type) {
    }

    @Override
    public void onSeeAllClick(@NotNull Category category) {

    }
}
