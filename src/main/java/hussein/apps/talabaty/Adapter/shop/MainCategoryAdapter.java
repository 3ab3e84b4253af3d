/*
 * Shows the shop's main categories as a list in which a category with banners is drawn as an image
 * slider and each other category as a row with a title, an Arabic title and a picture. Each slider
 * page carries its banner's data in a Bundle. A tap reads that Bundle back, logs the click, and
 * then opens the recipe details screen, starts a browser, or asks NotificationUtils to open a
 * destination screen. Holders are never recycled, and the setBanner flag ties slider filling to
 * holder creation. The row count comes from mainCategoryList while binding reads categoryList, so
 * categoryList must have at least as many items.
 */
package hussein.apps.talabaty.Adapter.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.Fragments.Shop.MainCategoryFragment;
import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.realm.Category;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * updateSliderDimensions, openRecipeDetailsFragment, saveAdsHeaderLogClick and
 * saveAdsHeaderLogScroll are not declared in this class; they come from BaseAdapter.
 */
public class MainCategoryAdapter extends BaseAdapter <Category, RecyclerView.ViewHolder> implements BaseSliderView.OnSliderClickListener {

    /**
     * View type values returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int BANNER_TYPE = 0;
    private static final int ITEM_TYPE = 1;
    private Activity mContext;
    /**
     * Source of every bound row and of getItemViewType; addItem inserts here.
     */
    private List<Category> categoryList;
    /**
     * Read only for the row count in getItemCount.
     */
    private List<Category> mainCategoryList;
    private Fragment mainCategoryFragment;
    private ClickListener clickListener;
    /**
     * Banners are loaded into the slider at most once per banner row, so rebinding the banner row
     * does not append duplicate slides.
     */
    private Boolean setBanner = true;

    public MainCategoryAdapter(Activity mContext, MainCategoryFragment mainCategoryFragment, List<Category> categoryList, List<Category> mainCategoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.mainCategoryList = mainCategoryList;
        this.mainCategoryFragment = mainCategoryFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANNER_TYPE) {
            setBanner = true; // a new banner row comes with an empty slider
            return new ViewHolderBanner(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shop_products_banner, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shop_main_category, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // With recycling off, a holder that leaves the screen is dropped and the row gets a fresh
        // one from onCreateViewHolder, which resets setBanner; scrolling a banner row away and
        // back therefore fills its new slider once more.
        holder.setIsRecyclable(false);
        Category category = categoryList.get(position);

        if (holder.getItemViewType() == BANNER_TYPE) {
            // Fills the slider only on the first bind after a banner holder is created; a rebind
            // of the same holder, e.g. after notifyItemChanged, keeps the slides already added.
            // setBanner is one field for the whole adapter, so a second banner row bound before
            // any new holder is created is skipped.
            if (category.getBanners() != null && category.getBanners().size() != 0 && setBanner) {
                setBanner = false;
                updateSliderDimensions(mContext, ((ViewHolderBanner) holder).sliderRelativeLayout);
                showBanners(((ViewHolderBanner) holder).sliderRelativeLayout, ((ViewHolderBanner) holder).sliderLayout, category.getBanners());
            }
        } else {
            ((ViewHolder) holder).mainCategoryTitle.setText(category.getName());
            ((ViewHolder) holder).mainCategoryArabicTitle.setText(category.getArabicname());
            // Picasso fits and centre-crops the image to the ImageView and shows the app icon if
            // loading fails.
            Picasso.with(mContext)
                    .load(category.getImage())
                    .fit()
                    .centerCrop()
                    .error(R.drawable.app_icon)
                    .into(((ViewHolder) holder).mainCategoryImageView);
        }
    }

    @Override
    public int getItemCount() {
        return mainCategoryList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so addItem shifts the id of each existing row by one.
        return position;
    }

    public void setOnItemClickListener(final ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // The keys match those written into each slide's Bundle in showBanners.
        String type = slider.getBundle().getString("type");
        String desc = slider.getBundle().getString("description");
        // Falls back to "0" when the banner had no target id, so Long.parseLong below gets 0
        // rather than null.
        String id = slider.getBundle().getString("destination_id", "0");
        String video_link = slider.getBundle().getString("video_link");
        String image_url = slider.getBundle().getString("image_url");
        String category_name = slider.getBundle().getString("category_name");
        // getLong yields 0 when the key is missing.
        Long category_id = slider.getBundle().getLong("category_id");

        // The click is logged with the banner id before any navigation.
        saveAdsHeaderLogClick("MainCategory_Banners", slider.getBundle().getInt("banner_id"));

        // A video banner with a non-empty link and any image banner both open the recipe details
        // screen, with the video link or the image URL as the media.
        if (type.equals("video") && video_link != null && !video_link.isEmpty()) {
            openRecipeDetailsFragment(mContext, category_id, video_link, desc, type, category_name);
        } else if (type.equals("image")) {
            openRecipeDetailsFragment(mContext, category_id, image_url, desc, type, category_name);
        } else {
            if (type.equals("browser") && video_link != null && !video_link.isEmpty()) {
                String url = video_link;
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    video_link = "http://" + video_link;

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(video_link));
                mContext.startActivity(browserIntent);
                return;
            }

            // Reached for any other type, and for a video or browser banner whose link is empty;
            // the parsed destination id goes to NotificationUtils.
            NotificationUtils.getInstance().openDestinationFragment(mContext, mainCategoryFragment, type, Long.parseLong(id));
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.mainCategoryArabicTitle)
        TextView mainCategoryArabicTitle;
        @BindView(R.id.mainCategoryImageView)
        ImageView mainCategoryImageView;
        @BindView(R.id.mainCategoryTitle)
        TextView mainCategoryTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // clickListener must be set through setOnItemClickListener before a row is tapped; it
            // is called without a check.
            clickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    public class ViewHolderBanner extends RecyclerView.ViewHolder {

        @BindView(R.id.slider)
        SliderLayout sliderLayout;
        @BindView(R.id.sliderRelativeLayout)
        RelativeLayout sliderRelativeLayout;

        ViewHolderBanner(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Inserts only into categoryList. getItemCount reads mainCategoryList, so the new row is
     * counted only if that list grows as well or is the same list object.
     */
    public void addItem(Category category) {
        categoryList.add(0, category);
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {

        // A category is a banner row whenever its banner list is non-empty, at any position;
        // getBanners must not return null here.
        if (categoryList.get(position).getBanners().size() != 0)
            return BANNER_TYPE;
        else
            return ITEM_TYPE;
    }

    private void saveUserLog(long category_id) {
        JSONObject logJsonObject = new JSONObject();
        try {
            logJsonObject.put("current_tab", "shop");
            logJsonObject.put("current_view", "recipes_list");
            logJsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            logJsonObject.put("action", "select_recipe_video");
            logJsonObject.put("category_id", category_id);
            Logger.getInstance().addUserLog(logJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the slider visible, registers a page listener that logs each selected banner, then
     * adds one slide per banner.
     */
    private void showBanners(final RelativeLayout sliderRelativeLayout, SliderLayout sliderLayout, final List<CategoryBanner> categoryBanners) {
        sliderRelativeLayout.setVisibility(View.VISIBLE);

        // Adds a listener rather than replacing one, so each fill of a slider adds another logger;
        // the setBanner guard limits this to once per holder.
        sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slider scroll
            }

            @Override
            public void onPageSelected(int position) {
                // Guards the index so a page position past the end of the banner list is not
                // logged.
                if (position < categoryBanners.size())
                    saveAdsHeaderLogScroll("MainCategory_Banners", categoryBanners.get(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Slider State
            }
        });
        for (CategoryBanner banner : categoryBanners) {
            DefaultSliderView offerSliderView = new DefaultSliderView(mContext);
            offerSliderView
                    .description(null)
                    .image(banner.getImage())
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            // Each slide gets its own Bundle holding the fields onSliderClick reads, so a tap can
            // be handled without looking the banner up again.
            offerSliderView.bundle(new Bundle());
            offerSliderView.getBundle()
                    .putString("type", banner.getType());
            offerSliderView.getBundle()
                    .putString("destination_id", banner.getTypeItemId());
            offerSliderView.getBundle()
                    .putString("video_link", banner.getTypeItem());
            offerSliderView.getBundle()
                    .putString("description", banner.getDescription());
            offerSliderView.getBundle()
                    .putLong("category_id", banner.getCategoryId());
            offerSliderView.getBundle()
                    .putInt("banner_id", banner.getId());
            offerSliderView.getBundle()
                    .putString("image_url", banner.getImage());
            // banner.getCategory() must be non-null for every banner.
            offerSliderView.getBundle()
                    .putString("category_name", banner.getCategory().getName());
            sliderLayout.addSlider(offerSliderView);

            // With a single banner, auto-cycling is stopped and a transformer with an empty
            // onTransform is set, so the lone slide stays still. The check sits inside the loop
            // but gives the same result on each pass.
            if (categoryBanners.size() < 2) {
                sliderLayout.stopAutoCycle();
                sliderLayout.setPagerTransformer(false, new BaseTransformer() {
                    @Override
                    protected void onTransform(View view, float position) {
                    }
                });
            }
        }

    }

}
