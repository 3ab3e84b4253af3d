/*
 * Handles what a shop screen's product card leads to. A tap opens the product's details through
 * navigation, unless the product is both half-hidden and on hold; then it offers a Notify me
 * dialog, or, when the app's notifications are off, a dialog leading to the notification settings.
 * Notify me posts the product with the session's profile and user ids through the Volley queue
 * under a progress dialog, then toasts the server's message or an error string.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daimajia.slider.library.SliderLayout;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.realm.Product;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the shop screens, with what their product cards' taps, Notify me and plus lead to.
 */
public class BaseFragment extends Fragment {

    /**
     * Stops the banner slider the screen shows, which would otherwise go on cycling and logging
     * scrolls after its view is gone.
     */
    @Override
    public void onDestroyView() {
        // The view still exists at this point, so requireView() does not throw; the null check
        // covers a layout without a slider. Stopping happens before the super call tears the view
        // down.
        SliderLayout slider = requireView().findViewById(R.id.slider);
        if (slider != null)
            slider.stopAutoCycle();
        super.onDestroyView();
    }

    /**
     * The product last tapped or notified about; -1 until then.
     */
    long id = -1;
    /**
     * Becomes true once the user takes the settings button; nothing here sets it back to false.
     */
    Boolean isShowNotificationsSettings = false;

    public void onItemClick(Product product, String categoryType, String categoryId) {
        this.id = product.getId();
        // Both flags must equal 1: a product with only one of them set still opens its details.
        if (product.getHalfhidden() == 1 && product.getHold() == 1) {
            if (Utils.areNotificationsEnabled(requireContext()))
                showNotifyMeDialog(getString(R.string.unavailable_product_notify), id);
            else
                showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
            // Returning here keeps an unavailable product's details from opening.
            return;
        }
        openProductDetailsFragment(product.getId(), product, categoryType, categoryId);
    }

    public void onNotifyClick(Product product) {
        // With notifications off, no request is sent; the user is sent toward the settings
        // instead.
        if (Utils.areNotificationsEnabled(requireContext())) {
            this.id = product.getId();
            callNotifyMe(this.id);
        } else {
            showEnableNotificationsDialog(getString(R.string.enable_notifications_str));
        }
    }

    public void openFastCharge(String source) {
        openFastChargeDialog(source);
    }

    void openFastChargeDialog(String source) {
        FastChargeDialog dialog = new FastChargeDialog();
        // Shown on the parent fragment manager, so it belongs to the screen's host rather than to
        // this fragment's children.
        dialog.show(getParentFragmentManager(), "app_tutorial_dialog");
    }

    /** A cancelable dialog with this message, no title and the app's button colour. */
    private LovelyStandardDialog untitledDialog(String message) {
        LovelyStandardDialog standardDialog = new LovelyStandardDialog(getActivity(),
                LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true);
        // The title view is hidden because these dialogs carry only a message.
        standardDialog.configureTitleView((title) -> title.setVisibility(View.GONE));
        return standardDialog;
    }

    private void showNotifyMeDialog(String message, long productId) {
        // The product id is captured in the listener, so the request uses the product the dialog
        // was opened for; cancel only closes the dialog.
        untitledDialog(message).setPositiveButton(getString(R.string.notify_me), view -> callNotifyMe(productId))
                .setNegativeButton(android.R.string.cancel, view -> {
                })
                .show();
    }

    private void showEnableNotificationsDialog(String message) {
        untitledDialog(message).setPositiveButton(getString(R.string.settings), view -> {
            // Recorded before leaving the app for the system settings screen.
            this.isShowNotificationsSettings = true;
            Utils.openAppNotifications(requireContext());
        }).setNegativeButton(android.R.string.cancel, view -> {
        })
                .show();
    }

    private void callNotifyMe(long productId) {
        // This dialog is dismissed on both the success path and the error path.
        ProgressDialog progressDialog = Utils.getProgressDialog(getActivity());
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, url, response -> {
            progressDialog.dismiss();
            Log.w("response", response);
            onCheckNotifySuccess(response);
        }, error -> {
            onCheckNotifyFail(error);
            progressDialog.dismiss();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form parameters: the product id, the session's profile id and user id,
                // and a fixed source value.
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(productId));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                params.put("source", "search_list_notifyMe");
                return params;
            }
        };

        // Adding request to request queue
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void onCheckNotifySuccess(String response) {
        try {
            // The body must be JSON with a "message" string; anything else is only printed and no
            // toast appears.
            JSONObject res = new JSONObject(response);
            Toast.makeText(getActivity(), res.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        // The two string resources are handed to VolleySingleton, which picks the text according
        // to the error.
        Toast.makeText(getActivity(), VolleySingleton.errorMessageStringResource(error,
                R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the product's details with the product, its id and the type and category id its card
     * passes.
     */
    void openProductDetailsFragment(long productId, Product product, String categoryType, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putSerializable("product", product);
        bundle.putString("categoryType", categoryType);
        bundle.putString("categoryId", categoryId);
        // A global action, so any screen in the graph can open the details with these four
        // arguments.
        Navigation.findNavController(requireView()).navigate(R.id.action_global_productDetailsFragment, bundle);
    }
}
