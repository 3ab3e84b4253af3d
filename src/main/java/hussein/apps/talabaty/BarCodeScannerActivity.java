/*
 * Scans barcodes with the camera and looks each new code up on the server, handing the matching
 * product back to the screen that started this activity. onCreate sets up a DecoratedBarcodeView
 * that feeds decoded codes into callback. The callback drops repeats of lastText, beeps, and posts
 * the code through getProductByBarCodeConnection. The HTTP status captured in parseNetworkResponse
 * then decides the outcome: 200 finishes with RESULT_OK and product extras, and 203 shows the
 * server's message. Camera decoding follows onResume and onPause, onStart requests camera
 * permission, and toggle slides a progress view in and out around each lookup.
 */
package hussein.apps.talabaty;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.ModelApi.BarCodeResponse;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.realm.Product;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BarCodeScannerActivity extends BaseActivity {
    private DecoratedBarcodeView barcodeView;
    /**
     * Progress view shown while a barcode lookup runs; toggle switches its visibility inside an
     * animated transition on rootLayout.
     */
    private View progress;
    private ConstraintLayout rootLayout;
    private BeepManager beepManager;
    /**
     * Text of the last accepted scan. It is never cleared after a lookup, so scanning the same
     * code again, even after an error, does nothing until a different code has been read.
     */
    private String lastText;
    /**
     * Ties onRequestPermissionsResult back to the camera request made in requestPermission.
     */
    private final int CAMERA_REQUEST_CODE = 1;

    /**
     * Used both for continuous decoding started in onCreate and for one-shot decoding in
     * triggerScan, so the same duplicate filter applies to both.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // A null text is dropped the same way as a repeat.
            if (result.getText() == null || result.getText().equals(lastText)) {
                // Prevent duplicate scans
                return;
            }

            lastText = result.getText();
            barcodeView.setStatusText(result.getText());
            beepManager.playBeepSoundAndVibrate();
            // Decoding keeps running while the request is in flight, so a different code read
            // before the reply arrives starts a second request.
            getProductByBarCodeConnection(result.getText());
            // Show a preview of the scanned barcode
            ImageView imageView = findViewById(R.id.barcodePreview);
            imageView.setImageBitmap(result.getBitmapWithResultPoints(Color.YELLOW));
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);

        ToggleButton flashlightBtn = findViewById(R.id.switch_flashlight);
        TextView closeTextView = findViewById(R.id.closeTextView);
        progress = findViewById(R.id.progress);
        rootLayout = findViewById(R.id.rootLayout);

        closeTextView.setOnClickListener(view -> onBackPressed());
        // Devices that report no camera-flash feature get no torch toggle.
        if (!hasFlash()) {
            flashlightBtn.setVisibility(View.GONE);
        }
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        // The decoder, autofocus and any scan options carried by the intent are set before
        // decodeContinuous starts delivering results to callback.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        barcodeView.getCameraSettings().setAutoFocusEnabled(true);
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.decodeContinuous(callback);

        beepManager = new BeepManager(this);

        flashlightBtn.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                barcodeView.setTorchOn();
            } else {
                barcodeView.setTorchOff();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check runs on every start, so a permission revoked while stopped is asked for again.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermission();
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner only decodes between onResume and onPause, which pause it again when the
        // activity leaves the foreground.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    /**
     * pause, resume and triggerScan take a View only to fit the signature of layout click
     * handlers; the argument is not read.
     */
    public void pause(View view) {
        barcodeView.pause();
    }

    public void resume(View view) {
        barcodeView.resume();
    }

    public void triggerScan(View view) {
        // Delivers one result to the same callback, so a code equal to lastText is still ignored.
        barcodeView.decodeSingle(callback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets key presses first; default handling runs only if it does not
        // consume them.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    //// Api Connection
    public void getProductByBarCodeConnection(String barCode) {
        // A one-element array lets the anonymous request subclass write the status code that the
        // listener reads later, because captured locals must be effectively final.
        final int[] statusCode = {0};
        // The progress view shown here is hidden again by the success listener and by
        // checkProductError.
        toggle(true);
        String url = URls.BASE_URL + URls.GET_PRODUCT_BY_BARCODE;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        toggle(false);
                        // parseNetworkResponse has already run by the time this listener fires, so
                        // statusCode[0] holds this response's code.
                        Log.w("bar code response", response);
                        onGetProductSuccess(BarCodeScannerActivity.this, response, statusCode[0]);
                    }
                }, error -> {
            checkProductError(BarCodeScannerActivity.this, error);
        }) {

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                // If the response is null, statusCode[0] stays 0, which matches neither case in
                // onGetProductSuccess, so nothing happens.
                if (response != null) {
                    //get response status code
                    statusCode[0] = response.statusCode;
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("barcode", barCode);
                // The lookup is made for the current session's profile, read each time Volley
                // builds the request body.
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * Shows a toast with one of two string resources, no connection or server error, as chosen by
     * VolleySingleton for this error, then hides the progress view.
     */
    private void checkProductError(Context context, VolleyError error) {
        Toast.makeText(context,
                VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection,
                        R.string.server_error),
                Toast.LENGTH_SHORT).show();
        toggle(false);
    }

    /**
     * Parses the body with Gson, skipping final, transient and static fields, then branches on the
     * HTTP status: 200 returns the product and closes, 203 shows the message, and any other code,
     * such as 0, does nothing. A null body also does nothing.
     */
    private void onGetProductSuccess(Context context, String response, int statusCode) {
        if (response != null) {
            BarCodeResponse barCodeResponse = new GsonBuilder().excludeFieldsWithModifiers(
                    Modifier.FINAL,
                    Modifier.TRANSIENT,
                    Modifier.STATIC)
                    .serializeNulls()
                    .create().
                            fromJson(response, BarCodeResponse.class);
            String message = barCodeResponse.getMessage();
            switch (statusCode) {
                case 200:
                    //success
                    long productId = barCodeResponse.getProduct().getId();
                    Product product = barCodeResponse.getProduct();
                    Intent result = new Intent();
                    result.putExtra("product_id", productId);
                    result.putExtra("product", product);
                    setResult(RESULT_OK, result);
                    finish();
                    break;
                case 203:
                    // Once the fragment manager is destroyed, no dialog is shown, so a reply that
                    // arrives after teardown is dropped.
                    if (!getFragmentManager().isDestroyed())
                        Utils.okDialogNoTitle(context, message, R.drawable.ic_info_outline_white_48dp);
                    break;

            }
        }
    }

    /**
     * Each call builds a 600 ms slide-from-bottom transition aimed at barcodeProgress, then
     * changes the visibility of progress.
     */
    private void toggle(boolean active) {
        Transition slideTransition = new Slide(Gravity.BOTTOM);
        slideTransition.setDuration(600);
        slideTransition.addTarget(R.id.barcodeProgress);

        // beginDelayedTransition must come before the visibility change; it animates only layout
        // changes made after it.
        TransitionManager.beginDelayedTransition(rootLayout, slideTransition);
        progress.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A denial asks again straight away unless the user chose not to be asked again, and an
            // empty result leaves it unasked.
            case CAMERA_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestPermission();
                }

        }
    }

    /**
     * Shows a cancelable dialog with no title and two buttons: the positive one sends a notify-me
     * request for productData, and the negative one only closes the dialog.
     */
    private void showNotifyMeDialog(String message, Product productData) {

        LovelyStandardDialog dialog = new LovelyStandardDialog(this,
                LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setMessage(message)
                .setCancelable(true);

        dialog.configureTitleView(textView ->
                textView.setVisibility(View.GONE))
                .setPositiveButton(getString(R.string.notify_me),
                        view ->
                                callNotifyMe(productData))
                .setNegativeButton(android.R.string.cancel,
                        view -> {
                        })
                .show();

    }

    /**
     * Records the action in the local user log before posting the product, profile and user ids
     * with the source barcode_notifyMe. The progress dialog is dismissed on both the success and
     * the error path.
     */
    private void callNotifyMe(Product item) {

        saveNotifyMeUserLog(item);
        ProgressDialog progressDialog = Utils.getProgressDialog(this);
        String url = URls.BASE_URL + URls.NOTIFY_ME;
        CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.w("response", response);
                        onCheckNotifySuccess(response);
                    }
                }, error -> {
            progressDialog.dismiss();
            onCheckNotifyFail(error);
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("product_id", String.valueOf(item.getId()));
                params.put("profile_id", String.valueOf(GaldaLorApp.getInstance().getSession().getProfileId()));
                params.put("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId()));
                params.put("source", "barcode_notifyMe");
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }


    /**
     * Shows the server's message field as a toast; a body that isn't JSON or has no message prints
     * a stack trace and shows nothing.
     */
    private void onCheckNotifySuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCheckNotifyFail(VolleyError error) {
        Toast.makeText(this, VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * offer_id and product_id both carry the product's id, and current_tab and current_view are
     * fixed strings; a JSONException skips the log entry entirely.
     */
    private void saveNotifyMeUserLog(Product item) {

        JSONObject userLogAction = new JSONObject();

        try {
            userLogAction.put("current_tab", "explore");
            userLogAction.put("current_view", "offers_list");
            userLogAction.put("timestamp", Utils.getCurrentTimeStamp());
            userLogAction.put("action", "notifyMe");
            userLogAction.put("offer_id", item.getId());
            userLogAction.put("product_id", item.getId());
            Logger.getInstance().addUserLog(userLogAction);
            Log.w("userLogAction", userLogAction.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
