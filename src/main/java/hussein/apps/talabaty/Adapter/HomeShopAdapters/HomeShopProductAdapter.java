/*
 * Renders product cards for a RecyclerView, either as fixed-width cards in a horizontal strip or
 * as full grid cells, plus "see all" and loading-footer rows, and lets the user mark favourites
 * and change tomorrow-order quantities from the card. Plus and minus taps update the order state
 * held in FastOrderSinglton, refresh the row, post an EventBus event, and start a timer; when the
 * timer fires, createFastOrder sends the pending changes for one product. The pending product id
 * lives in FastOrderSinglton.productToBeCreated and is shared with every adapter. The adapter also
 * observes the process lifecycle, so going to the background sends whatever is still pending.
 * Favourite toggles go to the server through Volley, and the result is mirrored into
 * GaldaLorApp.FAVS_HASHMAP.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Fragments.CreateOrderFragment;
import hussein.apps.talabaty.Fragments.Shop.ProductsResponse;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CreateFavoriteResponse;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.SubscriptionAlertManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.realm.Category;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.realm.Unit;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import ru.noties.vt.Holder;

/**
 * Observes the process lifecycle so that an order change still waiting on the timer is not lost
 * when the app leaves the foreground.
 */
public class HomeShopProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, Serializable {
    /**
     * Holds the list the caller passed in, not a copy, so rows added or removed here change the
     * caller's list too, and the caller's edits show up once notified.
     */
    public List<Product> data;
    private final Activity activity;
    /**
     * Both listeners are static, so every instance of this adapter shares them; whichever adapter
     * set them last receives the clicks from all lists.
     */
    public static ClickListener clickListener;
    public static ClickListenerFav clickListenerFav;
    /**
     * Runs the delayed createFastOrder call; each quantity tap clears it and replaces it with a
     * new Handler, so only the latest tap's timer stays pending.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until a bind or setCatID sets it; when a category is present, a value that is
     * already set is kept for later binds rather than recomputed.
     */
    String catID = null;
    /**
     * Set only by the favourites constructor and passed back unchanged in onItemRemove, separate
     * from the row index of the removed product.
     */
    int position;
    boolean fromFav;
    Category category;
    ProductsResponse productsResponse;
    /**
     * Screen width in pixels, read once in each constructor and used to size the horizontal cards.
     */
    int screenWidth = 0;
    /**
     * Marks that the last item in data is the placeholder added by addLoadingFooter, so
     * getItemViewType gives that position the loading layout.
     */
    private boolean isLoadingAdded = false;
    /**
     * Read only by saveChargeWalletDialogAction, which tags its log entry with this tab name.
     */
    String currentTap;
    /**
     * Source type recorded on each product and order; the constructors give a start value, and
     * onBindViewHolder overwrites it whenever a category is present.
     */
    private String categoryType = "";


    /**
     * Fires when the whole process stops, not a single screen; it sends a pending change only if a
     * quantity tap has set the session flag. The null product makes the log entries carry no
     * product id.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {

        if (GaldaLorApp.getInstance().getSession().getIsCreateOrderInBackground()) {
            createFastOrder(null);
        }

    }


    /**
     * Plain shop list with no category, so binds take the category id from productsResponse or
     * from each product, and the source type stays "other".
     */
    public HomeShopProductAdapter(Activity activity, List<Product> data) {
        currentTap = "shop";
        this.activity = activity;
        this.data = data;
        // Every constructor does this registration, so a new adapter starts receiving background
        // events even before its RecyclerView is attached.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        categoryType = "other";

    }

    /**
     * Category list: binds derive the source type from the category and take its id as catID,
     * unless catID is already set.
     */
    public HomeShopProductAdapter(Activity activity, List<Product> data, Category category) {
        currentTap = "explore";
        this.activity = activity;
        this.data = data;
        this.category = category;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

    }

    /**
     * Like the category constructor, but the given catID is kept in preference to the category's
     * own id.
     */
    public HomeShopProductAdapter(Activity activity, List<Product> data, Category category, String catID) {
        currentTap = "explore";
        this.activity = activity;
        this.data = data;
        this.category = category;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        this.catID = catID;

    }

    /**
     * With fromfav true, the rows come from the favourites list: unfavouriting removes the row,
     * running out of balance reports the source as "favourites", and currentTap becomes
     * "tab_account".
     */
    public HomeShopProductAdapter(Activity activity, List<Product> data, boolean fromfav, int position, ProductsResponse productsResponse, String categoryType) {
        if (fromfav) {
            currentTap = "tab_account";
        } else
            currentTap = "shop";
        this.productsResponse = productsResponse;
        this.activity = activity;
        this.data = data;
        this.fromFav = fromfav;
        this.position = position;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        this.categoryType = categoryType;

    }

    /**
     * Must be called before the rows bind; once onBindViewHolder has set catID in the category
     * case, it keeps that value.
     */
    public void setCatID(String catID) {

        this.catID = catID;
    }

    /**
     * The footer is an empty Product appended to data, so getItemCount counts it and callers must
     * remove it before appending real results.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;

        add(new Product());
    }

    /**
     * Removes whatever item is last, so it expects the footer added by addLoadingFooter to still
     * be the final element.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = data.size() - 1;
        Product item = getItem(position);

        if (item != null) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Appends at the end and announces only that one insertion, leaving the other rows bound.
     */
    public void add(Product item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public Product getItem(int position) {
        return data.get(position);
    }


    /**
     * This overload and the one below differ only by listener type; both write the shared static
     * fields.
     */
    public void setOnItemClickListener(final HomeShopProductAdapter.ClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemClickListener(final ClickListenerFav listener) {
        this.clickListenerFav = listener;


    }

    /**
     * View types are layout resource ids taken from getItemViewType, and each id is mapped here to
     * a layout and a holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // A horizontal card reuses the grid layout but gets a fixed width so that about 3.4 cards
        // fit across the screen. On a 1080-pixel screen the width is (1080 - 15 - 23.8) / 3.4 ≈
        // 306.2, cast to 306 pixels.
        if (viewType == R.layout.item_product_home_shop_horizontal_newskin) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_home_shop_grid_newskin, parent, false);
            double width = ((screenWidth - 15) - 23.8) / 3.4;
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams((int) width, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params1);
            holder = new HomeShopProductAdapter.ItemHolder(view);

        } else if (viewType == R.layout.item_see_all) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_all, parent, false);
            // The "see all" tile uses the same width so it lines up with the product cards beside
            // it.
            double width = ((screenWidth - 15) - 23.8) / 3.4;
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams((int) width, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params1);
            holder = new HomeShopProductAdapter.SeeAllViewHolder(view);
        } else if (viewType == R.layout.item_product_loading_more) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_loading_more, parent, false);
            holder = new HomeShopProductAdapter.ItemLoadingHolder(view);
        } else {
            // The grid type and any other id fall through to here and keep the layout's own size
            // instead of the computed width.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_home_shop_grid_newskin, parent, false);
            holder = new HomeShopProductAdapter.ItemHolder(view);

        }
        return holder;
    }


    /**
     * The process observer that the constructors add is held only while this list is in a window:
     * a list that leaves with its screen or its row sends nothing when the app goes to the
     * background, and takes it up again when it comes back.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(HomeShopProductAdapter.this);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(HomeShopProductAdapter.this);
        }
    };

    /**
     * Ties the process-observer registration to the RecyclerView's window attachment through
     * windowListener.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        // Removing the observer on detach stops a discarded adapter from sending orders when the
        // app next goes to the background.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The checks run in order: grid, then "see all", then the footer. A product flagged as grid or
     * "see all" keeps that type even at the last position while the footer flag is set.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).isGrid())
            return R.layout.item_product_home_shop_grid_newskin;
        else if (data.get(position).isSeeAll()) {
            return R.layout.item_see_all;
        }
        // Example: with 10 items and isLoadingAdded true, position 9 gets the loading layout and
        // positions 0–8 get the horizontal card.
        return (position == data.size() - 1 && isLoadingAdded) ? R.layout.item_product_loading_more : R.layout.item_product_home_shop_horizontal_newskin;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Product product = data.get(position);

        // Loading footers get no binding at all; every other non-"see all" row is assumed to be an
        // ItemHolder.
        if (holder.getItemViewType() == R.layout.item_see_all) {
            ((SeeAllViewHolder) holder).itemView.setOnClickListener(view -> {
                // Nothing happens on tap unless a listener has been set and this adapter was built
                // with a category to pass on.
                if (HomeShopProductAdapter.clickListener != null && category != null)
                    HomeShopProductAdapter.clickListener.onSeeAllClick(category);
            });
        } else if (holder.getItemViewType() != R.layout.item_product_loading_more) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // An address id of 0 hides the favourite toggle; increaseOrderQuantity treats the same
            // value as an inactive account.
            if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
                itemHolder.linToggle.setVisibility(View.GONE);
            } else
                itemHolder.linToggle.setVisibility(View.VISIBLE);

            itemHolder.productName.setText(product.getName());

            // The local favourites map can force the heart on even if the product data says
            // otherwise, because FAVS_HASHMAP records toggles made after this data was loaded.
            if (product.getIsFavorite() != null) {
                if (product.getIsFavorite() == 1 || inFavHashMap(product))
                    itemHolder.buttonFavorite.setChecked(true);
                else
                    itemHolder.buttonFavorite.setChecked(false);
            }
            // Recycled holders keep the previous product's state, so visibility and colours are
            // reset to the normal card before the sold-out branch may change them.
            itemHolder.btnNotifyMe.setVisibility(View.INVISIBLE);
            itemHolder.offerPercentageTextView.setVisibility(View.GONE);
            itemHolder.QuantityLayout.setVisibility(View.VISIBLE);
            itemHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            itemHolder.cardContainer.setCardBackgroundColor(activity.getResources().getColor(R.color.white));


            // A product counts as sold out when both flags are 1, unless the user already has it
            // in tomorrow's orders; in that case it still shows the quantity controls so the order
            // can be changed.
            if (product.getHalfhidden() == 1 && product.getHold() == 1 && !FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
                itemHolder.btnNotifyMe.setVisibility(View.VISIBLE);
                itemHolder.btnNotifyMe.setOnClickListener(view -> clickListener.onNotifyClick(product));
                itemHolder.QuantityLayout.setVisibility(View.GONE);
                itemHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.lightest_grey));
                itemHolder.cardContainer.setCardBackgroundColor(activity.getResources().getColor(R.color.lightest_grey));
                itemHolder.offerPercentageTextView.setVisibility(View.VISIBLE);
                itemHolder.offerPercentageTextView.setText(activity.getString(R.string.sold_out));
            } else if (product.getUnit() != null) {
                if (product.getUnit().getOffer_label() != null && !product.getUnit().getOffer_label().isEmpty()) {
                    itemHolder.offerPercentageTextView.setVisibility(View.VISIBLE);
                    if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en"))
                        itemHolder.offerPercentageTextView.setText(String.format("%s", product.getUnit().getOffer_label()));
                    else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
                        if (product.getUnit().getOffer_label_ar() != null && !product.getUnit().getOffer_label_ar().isEmpty()) {
                            itemHolder.offerPercentageTextView.setText(Utils.replaceEnglishNumbers(product.getUnit().getOffer_label_ar()));
                        } else
                            itemHolder.offerPercentageTextView.setText(String.format("%s", product.getUnit().getOffer_label()));

                    }

                }
            } else
                itemHolder.offerPercentageTextView.setVisibility(View.INVISIBLE);
            Unit unit = null;
            if (product.getUnit() != null) {
                unit = product.getUnit();
            }

            if (unit != null) {
                // Unit min is the smallest quantity that can be ordered; prices are shown for that
                // quantity when it is not 1.
                double unit_qty_min = unit.getMin();
                String unit_name = unit.getLocalizedName();
                // An old price of 0 means no discount: the struck-through price is hidden and the
                // name gets three lines instead of two, so card heights stay equal.
                if (unit.getOld_price() == 0) {
                    itemHolder.productOldPrice.setVisibility(View.GONE);
                    itemHolder.productName.setMaxLines(3);
                    itemHolder.productName.setMinLines(3);
                } else {
                    itemHolder.productName.setMaxLines(2);
                    itemHolder.productName.setMinLines(2);
                    itemHolder.productOldPrice.setVisibility(View.VISIBLE);
                    itemHolder.productOldPrice.setPaintFlags(itemHolder.productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (unit_qty_min == 1.0) {
                        itemHolder.productOldPrice.setText(String.format("%s %s", Utils.convertDoubleToString(unit.getOld_price(), false), activity.getResources().getString(R.string.currency)));

                    } else {
                        // Example: old price 4 with min 0.5 and unit "kg" gives the converted form
                        // of 2.0 plus the currency, then " / 0.5 kg"; the min is concatenated with
                        // Java's default double text.
                        itemHolder.productOldPrice.setText(String.format("%s / %s",
                                (Utils.convertDoubleToString(unit.getOld_price() * unit_qty_min, false) + " " + activity.getResources().getString(R.string.currency)),
                                (unit_qty_min + " " + unit_name)));
                    }
                }


                if (unit_qty_min == 1.0) {
                    itemHolder.productNewPrice.setTextSize(13);
                    itemHolder.productNewPrice.setText(String.format("%s  %s", Utils.convertDoubleToString(unit.getPrice(), false), activity.getResources().getString(R.string.currency)));
                } else {
                    // The total for the minimum quantity is the main text, and the " / min unit"
                    // suffix is the second part handed to Utils.setTextSpannable.
                    Utils.setTextSpannable(Utils.convertDoubleToString(unit.getPrice() * unit_qty_min, false) + " " + activity.getResources().getString(R.string.currency), " / " + unit_qty_min + " " + unit_name, itemHolder.productNewPrice, 0.5F, 13);
                }
                
            }


            Glide.with(activity).load(product.getImage()).centerCrop().into(itemHolder.productImg);
            // Category id -1 marks the dynamic "may like" list and child type "offerProducts"
            // marks an offer category; any other category is "category". With no category, catID
            // comes from productsResponse, or else from the product itself on every bind.
            if (category != null) {
                if (category.getId() == -1) {
                    categoryType = "dynamicMayLike";
                } else if (category.getChild_type().equals("offerProducts")) {
                    categoryType = "offerCategory";
                } else {
                    categoryType = "category";
                }
                if (catID == null || catID.isEmpty())
                    catID = String.valueOf(category.getId());
            } else if (productsResponse != null) {
                catID = productsResponse.getId();

            } else {

                if (product != null)
                    catID = String.valueOf(product.getCategory_id());
            }
            // set category source id and category source type to product
            product.setCategoryIdSource(catID);
            // Stamping the source on the product lets handleCreateOrderWithIncrement and
            // handleCreateOrderWithDecrement copy it onto an existing order later, without needing
            // this adapter's fields.
            product.setCategoryTypeSource(categoryType);

            // These lambdas keep the catID and categoryType of this bind, which later binds of other
            // products change in the adapter fields.
            String boundCategoryType = categoryType, boundCatID = catID;
            itemHolder.itemView.setOnClickListener(view -> clickListener.onItemClick(product, boundCategoryType, boundCatID));

            itemHolder.QuantityLayout.setOnClickListener(view -> clickListener.onItemClick(product, boundCategoryType, boundCatID));


            // Unlike the condition above, this ignores tomorrow's orders; setUpQuantity uses it
            // only to decide whether a zero-quantity card may show its add button.
            Boolean isSoldOut = product.getHalfhidden() == 1 && product.getHold() == 1 ;

            // The toggle is flipped at once for feedback, before the server answers; the request's
            // status is 1 when the heart was unchecked at the tap and 0 when it was checked.
            itemHolder.linToggle.setOnClickListener(view -> {
                boolean addToFavourite = !itemHolder.buttonFavorite.isChecked();
                product.setAddedToFavorite(addToFavourite);
                itemHolder.buttonFavorite.setChecked(!itemHolder.buttonFavorite.isChecked());

                if (addToFavourite) {
                    // The position captured at bind is the one onCreateFavoritesSuccess removes
                    // when a favourites-list row is unfavourited.
                    addRemoveFavoriteConnection(1, product.getId(), position);
                    saveFavouriteUserLog("addToFavourites");
                } else {
                    addRemoveFavoriteConnection(0, product.getId(), position);
                    saveFavouriteUserLog("removeFromFavourites");
                }

            });

            setUpQuantity(itemHolder, product, isSoldOut, activity);

        }
    }

    /**
     * Returns false for products never toggled in this session; otherwise it returns the last
     * state stored after a successful server reply.
     */
    private boolean inFavHashMap(Product product) {
        if (GaldaLorApp.FAVS_HASHMAP.containsKey(product.getId())) {
            return GaldaLorApp.FAVS_HASHMAP.get(product.getId());
        } else return false;
    }

    /**
     * Implemented by the screen that owns the list; openFastCharge is called when an increment
     * fails for lack of balance.
     */
    public interface ClickListener {
        void onItemClick(Product product, String type, String categoryId);

        void onNotifyClick(Product product);

        void openFastCharge(String fromWhere);

        public void onSeeAllClick(Category category);

    }

    /**
     * Receives the product id and the adapter-level position given to the favourites constructor,
     * not the row index.
     */
    public interface ClickListenerFav {

        void onItemRemove(long productId, Integer position);


    }

    /**
     * Draws the quantity controls from the order state in FastOrderSinglton, so calling
     * notifyItemChanged or notifyDataSetChanged after that state changes is what refreshes them.
     */
    public void setUpQuantity(HomeShopProductAdapter.ItemHolder holder, Product product, Boolean isSoldOut, Context context) {
        boolean isLoading = false;
        if (product != null)
            isLoading = FastOrderSinglton.getInstance().getIsLoading(product.getId());
        // While a request for this product is in flight, plus and minus are dimmed and a spinner
        // shows; the listeners below also ignore taps in that state.
        if (isLoading) {
            holder.plusTextView.setAlpha(0.3f);
            holder.minusTextView.setAlpha(0.3f);
            holder.plusTextView.setClickable(false);
            holder.minusTextView.setClickable(false);
            holder.progress_bar.setVisibility(View.VISIBLE);
        } else {
            holder.plusTextView.setAlpha(1f);
            holder.minusTextView.setAlpha(1f);
            holder.plusTextView.setClickable(true);
            holder.minusTextView.setClickable(true);
            holder.progress_bar.setVisibility(View.GONE);
        }

        // -1 stands for "no product", and the branch further down hides the controls for it; any
        // value that FastOrderSinglton returns goes through the same checks.
        double total_quantity = -1;
        if (product != null)
            total_quantity = FastOrderSinglton.getInstance().getProductTotalQuantity(product.getId(),product);
        holder.quantityTextView.setText(String.format("%s %s", Utils.doubleFormat(total_quantity), ""));

        // Zero quantity shows only the plus button with no border. The controls stay hidden for a
        // sold-out product, because the bind left them GONE.
        if (total_quantity == 0) {
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
            holder.QuantityLayout.setBackground(null);
            if (isSoldOut != null && !isSoldOut) {
                holder.QuantityLayout.setVisibility(View.VISIBLE);
            }
        } else if (total_quantity == -1) {
            holder.QuantityLayout.setVisibility(View.GONE);
        } else if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            holder.QuantityLayout.setVisibility(View.VISIBLE);
            holder.QuantityLayout.setBackground(context.getResources().getDrawable(R.drawable.rectangle_stroke_fo_rounded));
            holder.quantityTextView.setVisibility(View.VISIBLE);
            holder.minusTextView.setVisibility(View.VISIBLE);
        } else {
            holder.QuantityLayout.setVisibility(View.GONE);
            holder.quantityTextView.setVisibility(View.GONE);
            holder.minusTextView.setVisibility(View.GONE);
        }
        // Captures the loading state seen at bind time; the next bind, triggered by
        // notifyItemChanged, re-reads it and replaces these listeners.
        boolean finalIsLoading = isLoading;
        holder.plusTextView.setOnClickListener(view -> {
            if (!finalIsLoading) {
                if (product != null) {
                    increaseOrderQuantity(holder, product);
                }
            }

        });
        holder.minusTextView.setOnClickListener(view -> {
            if (!finalIsLoading) {
                if (product != null) {
                    decreaseOrderQuantity(holder, product);
                }


            }
        });

    }

    /**
     * The checks run in order and the first one that fails stops the tap: no address, expired
     * subscription, product not orderable today, then order cut-off passed. Each failure shows its
     * own dialog and, except for the subscription check, writes a log entry.
     */
    public void increaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOPlus", "Fast_Order",null);
        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {
            Utils.showUnActiveAccountDialog(activity);
            saveUserLog(product.getId(), "unActiveAccount", "Fast_Order",null);
            return;
        } else if (SubscriptionAlertManager.getInstance().isSubscriptionExpired()) {
            SubscriptionAlertManager.getInstance().showSubscriptionAlertDialog(activity);
            return;
        } else if (Utils.isCreateOrderNotEnabled(product)) {
            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order",null);
            return;
        } else if (Utils.isLastTimeIsExceeded(product.getLastorder())) {
            showAfterTommorrowDialog(product);
            saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order",null);
            return;

        }
        handleCreateOrderWithIncrement(holder, product);

    }

    // method for handling create order with increment quantity
    private void handleCreateOrderWithIncrement(ItemHolder holder, Product product) {

        // This is the singleton's own map, so putting a new list here registers the product's
        // order for every adapter and for createFastOrder.
        HashMap<Long, List<TomorrowOrder>> productHashMap = FastOrderSinglton.getInstance().getProductOrders();

        TomorrowOrder productOrder = null;
        // Only an existing order gets the source copied from the product; a new order takes
        // whatever getProductOrderDetails builds.
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            productOrder = FastOrderSinglton.getInstance().getProductOrder(product);
            productOrder.setOrderCategorySourceId(product.getCategoryIdSource());
            productOrder.setOrderCategorySourceType(product.getCategoryTypeSource());
        } else {
            productOrder = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> productList = new ArrayList<>();
            productList.add(productOrder);
            productHashMap.put(product.getId(), productList);
        }

        // check availableQty and productTotalQuantity in fast order
        double possibleQtyToOrder = FastOrderSinglton.getInstance()
                .isQuantityLimitReachedMax(productOrder, product.getAvailableQty());
        // Any value other than -1 is taken as the largest quantity still allowed, and the tap is
        // refused with a dialog that names that amount and the unit.
        if (possibleQtyToOrder != -1) {
            saveUserLog(product.getId(), "reachPossibleQuantityToOrder", "Fast_Order", String.valueOf(possibleQtyToOrder));

            // The unit name is chosen only for English and Arabic; other languages leave it empty
            // in the message.
            String unitName = "";
            if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en"))
                unitName = product.getUnit().getName();

            else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar"))
                unitName = product.getUnit().getName_ar();
            String errorMessage = activity.getResources().getString(R.string.cant_order_more_than)
                    + " " + Utils.doubleFormat(possibleQtyToOrder) + " " + unitName + " " + activity.getResources().getString(R.string.from_product);

            Utils.okDialog(activity, R.drawable.ic_error_outline,
                    FastOrderSinglton.ERROR_TITLE,
                    errorMessage);

            return;
        }

        // False means the wallet cannot cover the extra quantity, so the screen is asked to open
        // charging, with the source set by whether this list shows favourites.
        boolean isIncreased = FastOrderSinglton.getInstance().increaseProductOrderQuantityAndGet(productOrder, product.getId(),product);
        if (!isIncreased) {
            saveUserLog(product.getId(), "noEnoughBalance", "Fast_Order",null);

            String errorMessage = activity.getResources().getString(R.string.dont_have_enough_balance) + " "
                    + activity.getResources().getString(R.string.from_product);
            if (fromFav) {
                showChargeOnline(errorMessage, "favourites");
            } else
                showChargeOnline(errorMessage, "Fast_Order");
            return;
        }

        // Rebinds only this row, so setUpQuantity picks up the new quantity; the event lets other
        // screens showing the same product refresh too.
        notifyItemChanged(holder.getAdapterPosition());

        MessageEvent event = new MessageEvent(MessageEvent.TOMORROW_ORDER_INCREMENT);
        event.setItem(product);
        EventBus.getDefault().post(event);


        if (productOrder != null) {
            saveUserLog(product.getId(), "tryingToIncrementQuantity", "Fast_Order", String.valueOf(productOrder.getQty()));
            // Debounce: each tap cancels the pending send and restarts the delay, so several quick
            // taps on one product end in a single request carrying the final quantity.
            handler.removeCallbacksAndMessages(null);
            // These session flags make onMoveToBackground send the change if the app is left
            // before the timer fires.
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);

            // If a different product is still pending, its change is sent now, before this product
            // takes the single pending slot. Example: tap plus on A, then on B within the delay:
            // A's orders go out at once, then B's timer starts.
            if (FastOrderSinglton.getInstance().productToBeCreated != -1
                    && FastOrderSinglton.getInstance().productToBeCreated != productOrder.getProduct().getId()) {
                createFastOrder(product);
            }

            handler = new Handler();
            handler.postDelayed(()->createFastOrder(product),FastOrderSinglton.CREATE_ORDER_AFTER);

            // Set after the flush above because createFastOrder reads this field to pick the
            // product and resets it to -1.
            FastOrderSinglton.getInstance().productToBeCreated = productOrder.getProduct().getId();
        }
    }

    private void showChargeOnline(String errorMessage, String fromWhere) {
        clickListener.openFastCharge(fromWhere);
    }

    /**
     * Unlike increment, this skips the address and subscription checks, and when the cut-off has
     * passed it shows a toast instead of a dialog.
     */
    public void decreaseOrderQuantity(ItemHolder holder, Product product) {
        saveUserLog(product.getId(), "hitFOMinus", "Fast_Order",null);
        if (Utils.isCreateOrderNotEnabled(product)) {
            showLaterDays(product);
            saveUserLog(product.getId(), "createOrderNotEnabled", "Fast_Order",null);

            return;
        } else if (Utils.isLastTimeIsExceeded(product.getLastorder())) {
            Toast.makeText(activity, activity.getString(R.string.last_time_is_exceeded), Toast.LENGTH_SHORT).show();
            saveUserLog(product.getId(), "lastTimeIsExceeded", "Fast_Order",null);
            return;

        }
        handleCreateOrderWithDecrement(holder, product);
    }

    // method for handling create order with decrement quantity
    private void handleCreateOrderWithDecrement(ItemHolder holder, Product product) {

        HashMap<Long, List<TomorrowOrder>> productHashMap = FastOrderSinglton.getInstance().getProductOrders();
        TomorrowOrder productOrder = null;
        if (FastOrderSinglton.getInstance().isProductExistsInTomorrowOrders(product.getId())) {
            productOrder = FastOrderSinglton.getInstance().getProductOrder(product);
            productOrder.setOrderCategorySourceId(product.getCategoryIdSource());
            productOrder.setOrderCategorySourceType(product.getCategoryTypeSource());
        } else {
            productOrder = FastOrderSinglton.getInstance().getProductOrderDetails(product);
            List<TomorrowOrder> productList = new ArrayList<>();
            productList.add(FastOrderSinglton.getInstance().getProductOrderDetails(product));
            productHashMap.put(product.getId(), productList);
        }

        // Changes the order in the singleton; the rebind, event and debounced send then follow the
        // same steps as for an increment.
        FastOrderSinglton.getInstance().decreaseProductOrderQuantity(productOrder, product.getId(),product);

        notifyItemChanged(holder.getAdapterPosition());

        MessageEvent event = new MessageEvent(MessageEvent.TOMORROW_ORDER_DECREMENT);
        event.setItem(product);
        EventBus.getDefault().post(event);


        if (productOrder != null) {
            saveUserLog(product.getId(), "tryingToDecrementQuantity", "Fast_Order", String.valueOf(productOrder.getQty()));
            handler.removeCallbacksAndMessages(null);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderInBackground(true);
            GaldaLorApp.getInstance().getSession().setIsCreateOrderChangeTab(true);

            // Same single pending slot as for increments: a different pending product is sent
            // before this one is queued.
            if (FastOrderSinglton.getInstance().productToBeCreated != -1
                    && FastOrderSinglton.getInstance().productToBeCreated != productOrder.getProduct().getId()) {
                createFastOrder(product);
            }

            handler = new Handler();
            handler.postDelayed(()->createFastOrder(product),FastOrderSinglton.CREATE_ORDER_AFTER);

            FastOrderSinglton.getInstance().productToBeCreated = productOrder.getProduct().getId();
        }

    }

    /**
     * Sends the orders of the product in the pending slot, not of the argument; the argument only
     * supplies the product id for log entries and may be null.
     */
    public void createFastOrder(Product product) {
        if (FastOrderSinglton.getInstance().productToBeCreated != -1) {
            long productToBeCreated = FastOrderSinglton.getInstance().productToBeCreated;
            Log.w("createFastOrder", String.valueOf(productToBeCreated));
            // Cancels the timer so the same change is not sent a second time when called directly.
            handler.removeCallbacksAndMessages(null);

            List<TomorrowOrder> productOrders = FastOrderSinglton.getInstance().getProductOrders().get(productToBeCreated);

            if (productOrders != null && productOrders.size() > 0) {
                for (TomorrowOrder order : productOrders) {
                    {
                        // Orders whose quantity still equals the old quantity are skipped, so a
                        // plus then minus before the timer fires sends nothing.
                        if (order.getQty() != order.getOldQuantity()) {
                            // The loading flag is set before the request so that the refresh below
                            // shows the spinner and blocks further taps on the product.
                            order.setLoading(true);
                            notifyDataSetChanged();
                            // A zero quantity or a repeated order needs an existing server order
                            // id: repeated ones go to updateScheduleConnection and zero-quantity
                            // ones are deleted.
                            if (order.getQty() == 0 || order.getIsRepeated()) {
                                if (order.getOrderid() != 0) {
                                    if (order.getIsRepeated()) {

                                        if (product != null)
                                            saveUserLog(product.getId(), "updateScheduleConnection", "Fast_Order",null);
                                        else
                                            saveUserLog(-1, "updateScheduleConnection", "Fast_Order",null);
                                        FastOrderSinglton.getInstance().updateScheduleConnection(activity, this, order, getOrderSource(true));

                                        Log.w("call create order", "repeated update like schedule");

                                    } else {
                                        if (product != null)
                                            saveUserLog(product.getId(), "deleteOrderConnection", "Fast_Order",null);
                                        else
                                            saveUserLog(-1, "deleteOrderConnection", "Fast_Order",null);
                                        FastOrderSinglton.getInstance().deleteOrderConnection(activity, this, order, getOrderSource(true));
                                        Log.w("call create order", "delete like delete order");

                                    }
                                } else {
                                    // An order that never got a server id and is now zero needs no
                                    // request, so its spinner is cleared at once.
                                    order.setLoading(false);
                                    notifyDataSetChanged();
                                }

                            } else {
                                
                                if (product != null)
                                    saveUserLog(product.getId(), "createUpdateOrderConnection", "Fast_Order",null);
                                else
                                    saveUserLog(-1, "createUpdateOrderConnection", "Fast_Order",null);
                                // Any other change, whether a first order or a new quantity, goes
                                // through the create/update request.
                                FastOrderSinglton.getInstance().createUpdateOrderConnection(activity, this, order, getOrderSource(true));
                                Log.w("call create order", "create/update order");
                            }
                        }
                    }

                }
                // The slot is cleared only when the product had orders in the map; with none, the
                // id stays pending.
                FastOrderSinglton.getInstance().productToBeCreated = -1;
            }
        }


    }


    /**
     * Base source is "favorites" or "explore"; LoggerOrderSource combines it with the category
     * name, which is empty when there is no category.
     */
    private String getOrderSource(boolean isCreateOrder) {
        String source = "";
        if (fromFav) {
            source = "favorites";
        } else {
            source = "explore";
        }
        return LoggerOrderSource.getInstance().currentTab(source, category != null ? category.getName() : "", isCreateOrder);
    }

    /**
     * Always logs the favourites view on the shop tab, whichever list the toggle was in.
     */
    private void saveFavouriteUserLog(String action) {
        JSONObject currentObj = new JSONObject();
        try {
            currentObj.put("current_tab", "tab_shop");
            currentObj.put("current_view", "favourites");
            currentObj.put("timestamp", Utils.getCurrentTimeStamp());
            currentObj.put("action", action);
            Logger.getInstance().addUserLog(currentObj);
            Log.w("userLogAction", currentObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * Status is sent as is_favorite, 1 to add and 0 to remove. A progress dialog is held for the
     * duration of the request and dismissed on both success and error.
     */
    public void addRemoveFavoriteConnection(int status, final long product_id, int position) {
        final ProgressDialog pd = Utils.getProgressDialog(activity);

        String url = URls.BASE_URL + URls.CREATEUSERFAVORITES;
        Log.w("url", url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {
            pd.dismiss();
            Log.w("response", response);
            onCreateFavoritesSuccess(response, status, product_id, position);
        }, volleyError -> {
            // VolleySingleton chooses between the network and server texts based on the kind of
            // error, for both the title and the body.
            Utils.okDialog(activity, R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(volleyError, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(volleyError, R.string.no_internet_connection, R.string.server_error));
            pd.dismiss();
        }) {

            /**
             * Passing the request body parameters
             */
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(product_id));
                params.put("is_favorite", String.valueOf(status));

                return params;
            }
        };


        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }


    /**
     * A null response does nothing. Otherwise the body is parsed into CreateFavoriteResponse, and
     * its status flag decides between the success and error paths.
     */
    private void onCreateFavoritesSuccess(String result, int status, final long product_id, int position) {
        if (result != null) {

            // Final, transient and static fields are skipped by Gson, so only regular instance
            // fields of the response class are filled.
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
            CreateFavoriteResponse createFavoriteResponse = gson.fromJson(result, CreateFavoriteResponse.class);
            if (createFavoriteResponse.isStatus()) {
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, createFavoriteResponse.getMessage(), Toast.LENGTH_LONG).show();

                // A removal from the favourites list also removes the row at its bind-time
                // position and tells the owner, which receives the product id and the
                // adapter-level position.
                if (status == 0) {
                    if (fromFav) {
                        data.remove(position);
                        notifyItemRemoved(position);
                        clickListenerFav.onItemRemove(product_id, this.position);
                    }
                    // Recording the result here keeps the heart correct on later binds through
                    // inFavHashMap, even for lists loaded before the change.
                    GaldaLorApp.FAVS_HASHMAP.put(product_id, false);
                } else {
                    fireAddToFaveEvent(String.valueOf(product_id));
                    GaldaLorApp.FAVS_HASHMAP.put(product_id, true);
                }
            } else {
                if (activity != null && !activity.isFinishing())
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Sends one add-to-favourite event with the user and product ids to the three analytics
     * backends listed.
     */
    private void fireAddToFaveEvent(String productID) {
        List eventImps = new ArrayList<>();
        eventImps.add(new BranchIOEventImp(activity));
        eventImps.add(new FaceBookEventImp(activity));
        eventImps.add(new FireBaseEventImp(activity));
        ClientAnalyticsEvents analytics = new ClientAnalyticsEvents(eventImps);
        List params = new ArrayList<>();
        params.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getUserLogId())));
        params.add(new Pair<>("product_id", productID));
        analytics.fireEvents(new AnalyticsData.AddToFave(params));

    }

    /**
     * The availability text is built first, but between 00:00 and 06:59 the method returns without
     * a dialog. OK opens the create-order screen so the product can be scheduled for a later day.
     */
    private void showLaterDays(Product product) {

        String available = Utils.getWeekDaysAvailable(product, activity);
        Calendar currentHour = Calendar.getInstance();
        // Hours 0 through 6 inclusive are skipped; for example 06:45 shows nothing, and 07:00
        // shows the dialog.
        if (currentHour.get(Calendar.HOUR_OF_DAY) >= 0 && currentHour.get(Calendar.HOUR_OF_DAY) <= 6) {
            return;

        }

        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(activity.getResources().getString(R.string.schedule_for_later) + available +
                        activity.getResources().getString(R.string.schedule_for_later_part_two))
                .setTitle(activity.getResources().getString(R.string.product_not_avilable_today))
                .setCancelable(false).configureTitleView(view -> {
                            view.setVisibility(View.GONE);
                        }
                ).setPositiveButton(android.R.string.ok, view -> {
                            // action confirmed
                            openCreateOrderFragment(product, view);

                        }
                )
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .show();


    }

    /**
     * Same early-hours guard as showLaterDays; OK opens product details, where an order for the
     * day after tomorrow can be placed.
     */
    private void showAfterTommorrowDialog(Product product) {

        Calendar currentHour = Calendar.getInstance();
        if (currentHour.get(Calendar.HOUR_OF_DAY) >= 0 && currentHour.get(Calendar.HOUR_OF_DAY) <= 6) {
            return;
        }
        // The message ends with the product's own last-time label, appended after a space.
        String message = activity.getResources().getString(R.string.order_product_before) + " " + product.getLastTimeLabel();

        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setMessage(message)
                .setCancelable(false).configureTitleView(view -> view.setVisibility(View.GONE)
        ).setPositiveButton(android.R.string.ok, view -> {
            // action confirmed
            openProductDetailsFragment(product, view);

        })
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .show();


    }


    /**
     * Converts a 24-hour "HH:mm" string into 12-hour form, for example "18:30" becomes "06:30 PM".
     * A string that cannot be parsed leaves the empty result.
     */
    String getLastOrderData(String time) {
        Log.w("last_time", String.valueOf(time));
        String dateDisplay = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);


            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

            Date dt = sdf.parse(time);
            System.out.println(dt);

            dateDisplay = displayFormat.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateDisplay;
    }

    /**
     * Builds the arguments for the product-details destination and navigates through the
     * activity's nav_host_container.
     */
    private void openProductDetailsFragment(Product product, View view) {
        Bundle bundle = new Bundle();

        bundle.putString("source", getOrderSource(false));
        bundle.putLong("product_id", product.getId());
        // The category id is put here as a long from getCategoryid, and a string id resolved below
        // goes under "categoryId".
        bundle.putLong("category_id", product.getCategoryid());


        // Repeats the bind-time resolution, but with no category the current categoryType field is
        // left as it is, and the values are written back into the shared fields.
        if (category != null) {
            if (category.getId() == -1) {
                categoryType = "dynamicMayLike";
            } else if (category.getChild_type().equals("offerProducts")) {
                categoryType = "offerCategory";
            }
            if (catID == null || catID.isEmpty()) {
                catID = String.valueOf(category.getId());
            }

        } else if (productsResponse != null) {
            catID = productsResponse.getId();

        } else {
            catID = String.valueOf(product.getCategory_id());

        }
        bundle.putString("categoryId", catID);
        bundle.putString("categoryType", categoryType);


        // The after-tomorrow date is added only when FastOrderSinglton gives a non-empty value.
        String formattedAfterTomorrowDate = FastOrderSinglton.getInstance().getFormattedAfterTomorrowDate();
        if (formattedAfterTomorrowDate != null && !formattedAfterTomorrowDate.isEmpty()) {
            bundle.putString("order_date", formattedAfterTomorrowDate);
        }

        bundle.putBoolean("isShowDialogAfterTomorrow", false);

        Navigation.findNavController(activity,
                R.id.nav_host_container).navigate(R.id.action_global_productDetailsFragment, bundle);
        saveUserLog(product.getId(), "click_on_product", "product_list",null);

    }

    /**
     * Passes the whole product as a Serializable argument along with its ids and source, then
     * navigates to the create-order destination with that bundle.
     */
    private void openCreateOrderFragment(Product product, View view) {
        Fragment fragment = new CreateOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("product_id", product.getId());
        bundle.putSerializable("product", product);
        bundle.putString("source", getOrderSource(false));
        bundle.putLong("category_id", product.getCategoryid());
        bundle.putLong("category_id", product.getCategoryid());
        bundle.putBoolean("isShowDialogAfterTomorrow", false);

        // Resolves catID and categoryType by the same rules as openProductDetailsFragment and
        // stores the result in the adapter fields.
        if (category != null) {
            if (category.getId() == -1) {
                categoryType = "dynamicMayLike";
            } else if (category.getChild_type().equals("offerProducts")) {
                categoryType = "offerCategory";
            }
            if (catID == null || catID.isEmpty())
                catID = String.valueOf(category.getId());
        } else if (productsResponse != null) {
            catID = productsResponse.getId();

        } else {
            catID = String.valueOf(product.getCategory_id());

        }
        bundle.putString("categoryId", catID);
        bundle.putString("categoryType", categoryType);

        fragment.setArguments(bundle);
        Navigation.findNavController(activity,
                R.id.nav_host_container).navigate(R.id.action_global_createOrderFragment, bundle);
    }

    /**
     * Writes one user-action entry for the shop tab; qty is stored as new_qty only when it is not
     * null, and product_id only when it is not -1.
     */
    private void saveUserLog(long productId, String action, String currentView
    , String qty) {
        JSONObject currentObj = new JSONObject();
        try {
            currentObj.put("current_tab", "tab_shop");
            currentObj.put("current_view", currentView);
            currentObj.put("timestamp", Utils.getCurrentTimeStamp());
            currentObj.put("action", action);
            if (qty != null)
                currentObj.put("new_qty",qty );
            if (productId != -1)
                currentObj.put("product_id", productId);
            Logger.getInstance().addUserLog(currentObj);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Tags the wallet-dialog action with the tab chosen by the constructor.
     */
    private void saveChargeWalletDialogAction(String action, String orderData) {
        Logger.getInstance().saveChargeWalletDialogAction(action, orderData, currentTap);
    }

    /**
     * Views of a product card, bound by ButterKnife from the card layout; the plus and minus
     * controls are LinearLayouts.
     */
    public class ItemHolder extends Holder {
        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;

        @BindView(R.id.cardContainer)
        CardView cardContainer;

        @BindView(R.id.productImg)
        ImageView productImg;

        @BindView(R.id.imageContainerLayout)
        RelativeLayout imageContainerLayout;


        @BindView(R.id.productName)
        TextView productName;

        @BindView(R.id.productOldPrice)
        TextView productOldPrice;

        @BindView(R.id.productNewPrice)
        TextView productNewPrice;

        @BindView(R.id.buttonFavorite)
        ToggleButton buttonFavorite;

        @BindView(R.id.btnNotifyMe)
        TextView btnNotifyMe;

        @BindView(R.id.offerPercentageTextView)
        TextView offerPercentageTextView;

        @BindView(R.id.linToggle)
        LinearLayout linToggle;

        @BindView(R.id.quantityTextView)
        AutofitTextView quantityTextView;

        @BindView(R.id.QuantityLayout)
        LinearLayout QuantityLayout;

        @BindView(R.id.plusTextView)
        LinearLayout plusTextView;

        @BindView(R.id.minusTextView)
        LinearLayout minusTextView;

        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;

        ItemHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, and onBindViewHolder then reuses the same views for
            // each product.
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Holds the spinner row shown for the loading footer; the adapter never binds data to it.
     */
    public class ItemLoadingHolder extends Holder {

        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;


        ItemLoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Holder for the "see all" tile.
     */
    class SeeAllViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.mainCardContainer)
        CardView mainCardContainer;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;

        SeeAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This listener is replaced by the one set in onBindViewHolder, which is what forwards
            // the tap to onSeeAllClick.
            itemView.setOnClickListener(this);

        }




        /**
         * Left empty; the bind-time listener handles the click instead.
         */
        @Override
        public void onClick(View view) {
        }
    }


}
