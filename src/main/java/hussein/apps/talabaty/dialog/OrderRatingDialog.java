/*
 * Shows an AlertDialog with a RatingBar for one wallet day and posts the chosen stars to the
 * server through Volley. getInstance keeps one static instance per activity. setRatingDetails
 * builds and shows the dialog, and its positive button calls onSubmit. onSubmit checks the rating
 * and the day's date before sendRating queues the POST. onRatingResponse reads the JSON reply, and
 * only a true status updates the model, posts the EventBus event and dismisses the dialog. release
 * clears the static instance, either from the dismiss listener or when setRatingDetails gives up,
 * so the next call starts fresh.
 */
package hussein.apps.talabaty.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;

import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.WalletDayDetails;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user rate the orders of one wallet day. The chosen rating is posted for the day's date;
 * once the server accepts it, the day model carries the new rating and goes back to the wallet
 * screen as a "rating" MessageEvent.
 *
 * One instance serves an activity at a time, and a second request while the dialog is showing is
 * ignored, so a press that reports both down and up opens a single dialog.
 */
public class OrderRatingDialog {

    /**
     * Cleared by release, so after a dismiss getInstance builds a new object instead of reusing
     * one whose dialog is gone.
     */
    private static OrderRatingDialog instance;

    private final Activity activity;
    private AlertDialog dialog;
    private ProgressDialog progressDialog;

    private OrderRatingDialog(Activity activity) {
        this.activity = activity;
    }

    public static OrderRatingDialog getInstance(Activity activity) {
        // Activities are compared by reference, so a different activity, even of the same class,
        // replaces the cached instance and its dialog state.
        if (instance == null || instance.activity != activity) {
            instance = new OrderRatingDialog(activity);
        }
        return instance;
    }

    public void setRatingDetails(WalletDayDetails walletDayDetails) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A finishing activity or any missing link in the day model means no dialog is shown.
        // release drops the static reference so the caller's next getInstance starts clean.
        if (activity == null || activity.isFinishing() || walletDayDetails == null
                || walletDayDetails.getData() == null || walletDayDetails.getData().getRating() == null) {
            release();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_order_rating, null);
        RatingBar ratingBar = view.findViewById(R.id.order_rating_bar);
        // The bar opens on the day's stored rating, so a day that was already rated shows its
        // previous stars.
        ratingBar.setRating(walletDayDetails.getData().getRating().getRating());

        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_day_orders_title)
                .setView(view)
                .setPositiveButton(R.string.submit_rating, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button is wired after show, so a rejected or failed post keeps the dialog
        // open instead of closing it.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> onSubmit(walletDayDetails, ratingBar.getRating())));
        // Runs for every way the dialog closes, including cancel, back and the dismiss after a
        // saved rating.
        dialog.setOnDismissListener(dismissed -> release());
        dialog.show();
    }

    private void onSubmit(WalletDayDetails walletDayDetails, float rating) {
        // Zero stars counts as no choice: the toast appears and the dialog stays open.
        if (rating <= 0) {
            Toast.makeText(activity, R.string.rating_required, Toast.LENGTH_SHORT).show();
            return;
        }
        String date = getDayDate(walletDayDetails);
        if (date == null) {
            Toast.makeText(activity, R.string.error_has_been_occurred, Toast.LENGTH_SHORT).show();
            return;
        }
        // Math.round turns the float bar value into the whole number that is sent, for example 3.5
        // becomes 4 and 2.4 becomes 2.
        sendRating(walletDayDetails, date, Math.round(rating));
    }

    /**
     * Every entry of a wallet day carries that day as its order date.
     */
    private String getDayDate(WalletDayDetails walletDayDetails) {
        // A missing list, or a list whose entries all lack an order date, yields null, which
        // onSubmit reports with the generic error toast.
        if (walletDayDetails.getData().getWallet() == null) {
            return null;
        }
        for (WalletDayDetails.Wallet wallet : walletDayDetails.getData().getWallet()) {
            if (wallet.getOrderDate() != null && !wallet.getOrderDate().isEmpty()) {
                return wallet.getOrderDate();
            }
        }
        return null;
    }

    private void sendRating(WalletDayDetails walletDayDetails, String date, int rating) {
        // Kept in a field so that both the success callback and the error callback can dismiss it.
        progressDialog = Utils.getProgressDialog(activity);
        String url = URls.BASE_URL + URls.RATE_ORDERS;
        // The success callback hands the raw body to onRatingResponse. The error callback picks
        // the offline or server message from the Volley error and leaves the dialog open for
        // another try.
        CustomStringRequest rateRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            dismissProgress();
            onRatingResponse(response, walletDayDetails, rating);
        }, error -> {
            dismissProgress();
            Toast.makeText(activity, VolleySingleton.errorMessageStringResource(error,
                    R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("date", date);
                params.put("rating", String.valueOf(rating));
                return params;
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(rateRequest);
    }

    private void onRatingResponse(String response, WalletDayDetails walletDayDetails, int rating) {
        // A reply that arrives after the activity began finishing is dropped, so the model is not
        // updated and no event is posted.
        if (activity.isFinishing()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply without a status counts as false. On success the same WalletDayDetails
            // object is changed in place, so anything else holding it sees the new rating too.
            if (jsonObject.optBoolean("status", false)) {
                walletDayDetails.getData().getRating().setRating(rating);
                MessageEvent event = new MessageEvent(MessageEvent.RATING);
                event.setWalletDayDetails(walletDayDetails);
                EventBus.getDefault().post(event);
                Toast.makeText(activity, R.string.rating_saved, Toast.LENGTH_SHORT).show();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                String message = jsonObject.optString("message", "");
                // The empty default of optString means the generic error shows when the server
                // sends no message.
                if (message.isEmpty()) {
                    Toast.makeText(activity, R.string.error_has_been_occurred, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            // An unparsable body shows the generic error and keeps the dialog open.
            Toast.makeText(activity, R.string.error_has_been_occurred, Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void release() {
        // Only the cached instance clears the field, so a late dismiss of an older activity's
        // dialog does not drop a newer activity's instance.
        if (instance == this) {
            instance = null;
        }
    }
}
