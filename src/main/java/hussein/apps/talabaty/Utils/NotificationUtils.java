/*
 * Turns a destination type and an id into a navigation action on the caller's NavController.
 * openDestinationFragment finds the controller for the fragment, picks the action by type and
 * builds its arguments. showCategory handles the category case and can also be called directly
 * with a controller. Every move goes through navigate, which logs and drops an action the current
 * destination can't perform, so a link opened from the wrong screen does nothing instead of
 * throwing. The single instance keeps no state between calls.
 */
package hussein.apps.talabaty.Utils;

import static com.galdalor.core.common.ConstantsKt.ACTION_OPEN_EARN_POINTS;
import static com.galdalor.core.common.ConstantsKt.ACTION_OPEN_POINTS_PAGE;
import static com.galdalor.core.common.ConstantsKt.ACTION_OPEN_REDEEM_POINTS;
import static com.galdalor.core.common.ConstantsKt.ACTION_OPEN_SERVICE_SCREEN;
import static com.galdalor.core.common.ConstantsKt.CATEGORY_SOURCE;
import static com.galdalor.core.common.ConstantsKt.CHARGE_WALLET;
import static com.galdalor.core.common.ConstantsKt.OTHER_SOURCE;
import static com.galdalor.core.common.ConstantsKt.WALLET_SOURCE;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;

/**
 * Opens the screen a notification, a deep link or a banner points at, given its type and the id
 * of the thing to show.
 */
public class NotificationUtils {

    private static final String TAG = "NotificationUtils";
    /**
     * Package-private type names matched by the switch; the other types it accepts come from the
     * imported constants.
     */
    static final String PRODUCT_TYPE = "product";
    static final String CATEGORY_TYPE = "category";

    private static NotificationUtils instance;

    private NotificationUtils() {
    }

    /**
     * Created lazily on first use; synchronized so that callers on different threads share the one
     * instance.
     */
    public static synchronized NotificationUtils getInstance() {
        if (instance == null) {
            instance = new NotificationUtils();
        }
        return instance;
    }

    /**
     * Opens the product list of a category.
     */
    public void showCategory(Activity activity, long categoryId, NavController navController) {
        // The keyboard is hidden before the category's products replace the current screen.
        Utils.hideKeyboard(activity);
        Bundle bundle = new Bundle();
        // The id goes in under two keys and two types. For example, 42 is stored as 42L under
        // "category_id" and as "42" under "categoryId", so the destination finds it in either
        // form.
        bundle.putLong("category_id", categoryId);
        bundle.putString("categoryId", String.valueOf(categoryId));
        bundle.putString("categoryType", CATEGORY_SOURCE);
        navigate(navController, R.id.action_global_homeShopScreen_to_homeShopCategoryProductFragment, bundle);
    }

    /**
     * Opens the destination of the given type from a screen of the navigation graph: a product
     * ("product"), a category ("category"), the services, the points pages, the wallet or its
     * charging. Other types open nothing.
     */
    public void openDestinationFragment(Activity activity, Fragment fragment, String type, long id) {
        NavController navController;
        try {
            // findNavController throws IllegalStateException when the fragment sits outside any
            // NavHostFragment; then nothing is opened.
            navController = NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            Log.w(TAG, "not in a navigation graph, can't open " + type, e);
            return;
        }
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (type == null) {
            Log.w(TAG, "no destination type");
            return;
        }
        switch (type) {
            case PRODUCT_TYPE: {
                Bundle bundle = new Bundle();
                // With an empty view and no fast order, the source is just "banner".
                bundle.putString("source", LoggerOrderSource.getInstance().currentTab("banner", "", false));
                bundle.putLong("product_id", id);
                // A product opened this way has no category: id 0, an empty string id and
                // OTHER_SOURCE as its type.
                bundle.putLong("category_id", 0L);
                bundle.putString("categoryId", "");
                bundle.putString("categoryType", OTHER_SOURCE);
                navigate(navController, R.id.action_global_productDetailsFragment, bundle);
                break;
            }
            case CATEGORY_TYPE:
                showCategory(activity, id, navController);
                break;
            case ACTION_OPEN_SERVICE_SCREEN:
                navigate(navController, R.id.action_global_categoriesFragment, null);
                break;
            case ACTION_OPEN_POINTS_PAGE:
                navigate(navController, R.id.action_global_loyalty, null);
                break;
            case ACTION_OPEN_REDEEM_POINTS:
                // The id reaches these screens as a string through the generated directions'
                // argument bundle, e.g. 7 becomes "7".
                navigate(navController, R.id.action_global_redeemPoints,
                        NavGraphDirections.actionGlobalRedeemPoints(String.valueOf(id)).getArguments());
                break;
            case ACTION_OPEN_EARN_POINTS:
                navigate(navController, R.id.action_global_earnPoints,
                        NavGraphDirections.actionGlobalEarnPoints(String.valueOf(id)).getArguments());
                break;
            case CHARGE_WALLET:
                navigate(navController, R.id.action_global_chargeWalletScreen, null);
                break;
            case WALLET_SOURCE:
                navigate(navController, R.id.action_global_walletScreen, null);
                break;
            default:
                Log.w(TAG, "no destination for type " + type);
        }
    }

    /**
     * The arguments may be null for actions that take none. NavController throws
     * IllegalArgumentException when the action can't be reached from the current destination; that
     * error is logged and the move is skipped.
     */
    private void navigate(NavController navController, int actionId, Bundle arguments) {
        try {
            navController.navigate(actionId, arguments);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "can't navigate from here with " + actionId, e);
        }
    }
}
