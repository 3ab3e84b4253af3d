/*
 * Lists the subcategories of a shop category. The first entry is drawn as a banner slider when it
 * has banners, and every other entry as a row with a title, an Arabic title and a picture. Slides
 * store their banner's fields in a Bundle; onSliderClick reads it back, logs the click, and opens
 * recipe details, a browser or a destination screen through NotificationUtils. Holders are kept
 * out of recycling, and setBanner is reset on each banner holder creation, so a slider is filled
 * once per holder.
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

import hussein.apps.talabaty.Fragments.Shop.SubCategoryFragment;
import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.NotificationUtils;
import hussein.apps.talabaty.realm.Category;

import java.util.List;

/**
 * Extends the raw BaseAdapter type. updateSliderDimensions, openRecipeDetailsFragment and the two
 * banner log helpers come from there, not from this class.
 */
public class SubCategoryAdapter extends BaseAdapter implements BaseSliderView.OnSliderClickListener {

    /**
     * View type values shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private static final int BANNER_TYPE = 0;
    private static final int ITEM_TYPE = 1;
    private Activity mContext;
    /**
     * The single source for the row count, the view types and the bound data.
     */
    private List<Category> categoryList;
    private Fragment subCategoryFragment;
    private ClickListener clickListener;
    /**
     * Banners are added to the slider once per banner row; later binds of that row leave the
     * slider as it is.
     */
    private Boolean setBanner = true;

    public SubCategoryAdapter(Activity mContext, SubCategoryFragment subCategoryFragment, List<Category> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.subCategoryFragment = subCategoryFragment;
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
        // Recycling is off, so a holder scrolled away is discarded and its row later gets a new
        // holder through onCreateViewHolder, which sets setBanner back to true.
        holder.setIsRecyclable(false);
        Category category = categoryList.get(position);

        if (holder.getItemViewType() == BANNER_TYPE) {
            // The slider is filled on the first bind of a new banner holder only; later binds of
            // the same holder leave its slides alone.
            if (category.getBanners() != null && category.getBanners().size() != 0 && setBanner) {
                setBanner = false;
                updateSliderDimensions(mContext, ((ViewHolderBanner) holder).sliderRelativeLayout);
                showBanners(((ViewHolderBanner) holder).sliderRelativeLayout, ((ViewHolderBanner) holder).sliderLayout, category.getBanners());
            }
        } else {
            ((ViewHolder) holder).mainCategoryTitle.setText(category.getName());
            ((ViewHolder) holder).mainCategoryArabicTitle.setText(category.getArabicname());
            // Picasso scales the picture to fill the ImageView with a centre crop and falls back
            // to the app icon when loading fails.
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
        // Unlike the main category list, the count and the bound data come from the same list.
        return categoryList.size();
    }

    public void setOnItemClickListener(final ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Reads back what showBanners stored on the tapped slide, logs the click, then picks a
     * destination by banner type.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        String type = slider.getBundle().getString("type");
        String desc = slider.getBundle().getString("description");
        // Bundle.getString returns "0" when the stored id is absent or null, so the parse below
        // yields 0.
        String id = slider.getBundle().getString("destination_id", "0");
        String video_link = slider.getBundle().getString("video_link");
        String image_url = slider.getBundle().getString("image_url");
        String category_name = slider.getBundle().getString("category_name");
        // getLong gives 0 if the key is missing.
        Long category_id = slider.getBundle().getLong("category_id");

        saveAdsHeaderLogClick("SubCategory_Banners", slider.getBundle().getInt("banner_id"));

        // Video banners need a non-empty link; image banners always open the details screen, using
        // the stored image URL.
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

            // Every other case, including a video or browser banner with an empty link, goes to
            // NotificationUtils with the parsed id.
            NotificationUtils.getInstance().openDestinationFragment(mContext, subCategoryFragment, type, Long.parseLong(id));
        }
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
            // Calls the listener without a null check, so setOnItemClickListener has to run before
            // rows are tappable.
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

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a banner row: a list whose first category has 3 banners shows a
        // slider there, while a later category with banners is shown as an ordinary row. A null
        // banner list counts as none.
        if (position == 0 && categoryList.get(position).getBanners() != null && categoryList.get(position).getBanners().size() != 0)
            return BANNER_TYPE;
        else
            return ITEM_TYPE;
    }

    private void showBanners(final RelativeLayout sliderRelativeLayout, SliderLayout sliderLayout, final List<CategoryBanner> categoryBanners) {
        sliderRelativeLayout.setVisibility(View.VISIBLE);

        // Each call adds one more page listener to the slider; the setBanner guard keeps it to one
        // per holder.
        sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slider scroll
            }

            @Override
            public void onPageSelected(int position) {
                // Logs a scroll only for page positions that have a matching banner.
                if (position < categoryBanners.size())
                    saveAdsHeaderLogScroll("SubCategory_Banners", categoryBanners.get(position).getId());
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
            // A fresh Bundle per slide holds the fields onSliderClick reads, keyed by the same
            // strings.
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
            // Needs every banner's category to be non-null.
            offerSliderView.getBundle()
                    .putString("category_name", banner.getCategory().getName());
            sliderLayout.addSlider(offerSliderView);

            // With fewer than 2 banners the slider stops auto-cycling and gets a transformer that
            // does nothing, so the single slide stays still. This runs inside the loop and has the
            // same effect on each pass.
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
