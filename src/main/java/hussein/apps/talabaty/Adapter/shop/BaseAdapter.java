/*
 * Base class for the shop category adapters, whose holders call these protected helpers.
 * updateSliderDimensions sizes a banner container from the display width,
 * openRecipeDetailsFragment packs banner data into a Bundle for the recipe-details destination,
 * and the two log helpers write a JSON user-log entry through Logger.
 */
package hussein.apps.talabaty.Adapter.shop;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the shop category lists share: sizing the banner slider, opening a banner's recipe
 * details, and logging banner views and clicks.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Banners are twice as wide as they are high.
     */
    private static final float SLIDER_WIDTH_TO_HEIGHT = 2f;

    /**
     * Gives the slider the full screen width and the banners' height for that width.
     */
    protected void updateSliderDimensions(Activity activity, RelativeLayout sliderRelativeLayout) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the default display's metrics; widthPixels is that display's width, not the parent
        // view's.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams params = sliderRelativeLayout.getLayoutParams();
        // A view that has not yet been given layout params has none; a fresh set is made so the
        // sizes below can still be applied.
        if (params == null)
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = displayMetrics.widthPixels;
        // The int cast truncates: a width of 1080 px gives 540, and 1081 also gives 540.
        params.height = (int) (displayMetrics.widthPixels / SLIDER_WIDTH_TO_HEIGHT);
        sliderRelativeLayout.setLayoutParams(params);
    }

    /**
     * Opens the recipe details of a video or image banner.
     */
    protected void openRecipeDetailsFragment(Activity activity, Long categoryId, String url, String desc, String type, String categoryName) {
        Bundle bundle = new Bundle();
        // A null id is stored as 0; unboxing null directly would throw NullPointerException.
        bundle.putLong("category_id", categoryId == null ? 0 : categoryId);
        bundle.putString("url", url);
        bundle.putString("description", desc);
        bundle.putString("type", type);
        bundle.putString("category_name", categoryName);
        // The activity must host a NavController on nav_host_container, or findNavController
        // throws.
        Navigation.findNavController(activity, R.id.nav_host_container)
                .navigate(R.id.action_global_recipeDetails, bundle);
    }

    protected void saveAdsHeaderLogClick(String currentView, int bannerId) {
        saveAdsHeaderLog(currentView, "click_ads_header", bannerId);
    }

    protected void saveAdsHeaderLogScroll(String currentView, int bannerId) {
        saveAdsHeaderLog(currentView, "scroll_ads_header", bannerId);
    }

    /**
     * Every entry records the tab "shop", the view name, a timestamp, the action and the banner
     * id; click and scroll logs differ only in the action string.
     */
    private void saveAdsHeaderLog(String currentView, String action, int bannerId) {
        JSONObject logJsonObject = new JSONObject();
        try {
            logJsonObject.put("current_tab", "shop");
            logJsonObject.put("current_view", currentView);
            logJsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            logJsonObject.put("action", action);
            logJsonObject.put("banner_id", bannerId);
            Logger.getInstance().addUserLog(logJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
