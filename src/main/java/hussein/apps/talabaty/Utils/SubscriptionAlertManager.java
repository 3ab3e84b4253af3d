package hussein.apps.talabaty.Utils;

import android.app.Activity;
import android.content.Context;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.R;

/**
 * Knows whether the user's subscription has ended, which stops them from ordering. The server
 * says so in the "api_error" of its tomorrow's orders answer; FastOrderSinglton passes each
 * answer's error (or its absence) on here.
 */
public class SubscriptionAlertManager {

    private static SubscriptionAlertManager instance;

    private boolean subscriptionExpired;
    private String message;

    private SubscriptionAlertManager() {
    }

    public static synchronized SubscriptionAlertManager getInstance() {
        if (instance == null) {
            instance = new SubscriptionAlertManager();
        }
        return instance;
    }

    public boolean isSubscriptionExpired() {
        return subscriptionExpired;
    }

    /**
     * Records the latest answer: expired with the server's message, or not expired.
     */
    public void setSubscriptionExpired(boolean subscriptionExpired, String message) {
        this.subscriptionExpired = subscriptionExpired;
        this.message = subscriptionExpired ? message : null;
    }

    /**
     * Tells the user their subscription has ended, in the server's words when it gave any, and
     * offers to open their subscription.
     */
    public void showSubscriptionAlertDialog(Context context) {
        if (!Utils.canShowDialog(context))
            return;
        Activity activity = Utils.activityOf(context);
        LovelyStandardDialog dialog = new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.utils_subscription_expired_title);
        if (message != null && !message.isEmpty())
            dialog.setMessage(message);
        else
            dialog.setMessage(R.string.utils_subscription_expired_message);
        dialog.setPositiveButton(R.string.manage_subscription, view ->
                        Utils.navigate(activity, R.id.action_global_manageSubscriptionFragment))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
