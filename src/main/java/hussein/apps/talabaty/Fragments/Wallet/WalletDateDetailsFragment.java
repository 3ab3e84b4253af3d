/*
 * Shows one wallet day: it reads a date from the fragment arguments, POSTs it to the wallet
 * day-details endpoint and parses the JSON reply with Gson. A successful reply fills a list
 * adapter, a total label and an optional rating bar. Tapping a list row branches on the
 * transaction type. Payment rows load details through WalletDayDetailsViewModel and show them in a
 * dialog or sheet, and other rows log the selection and navigate to product details. The rating
 * bar opens a rating dialog, and a "rating" EventBus message, received only between onStart and
 * onStop, writes the new rating back into the shared walletDayDetails.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.Adapter.WalletDayDetailsAdapter;
import hussein.apps.talabaty.Fragments.ProductDetailsFragment;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Model.WalletDayDetails;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.LoggerOrderSource;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.dialog.OrderRatingDialog;
import hussein.apps.talabaty.gpay.data.model.TransactionHistory;
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation;
import hussein.apps.talabaty.gpay.ui.paymentsuccess.PaymentSuccessfulSheet;
import hussein.apps.talabaty.gpay.ui.paymentsuccess.SuccessfulTransactionDialog;
import hussein.apps.talabaty.gpay.ui.paymentsuccess.model.SuccessfulTransactionUi;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletDateDetailsFragment extends Hilt_WalletDateDetailsFragment implements View.OnClickListener,
        WalletDayDetailsAdapter.WalletDayDetailsClickListener {
    /**
     * Kept so openProductDetailsFragment can find the NavController from the inflated root.
     */
    private View view;
    @BindView(R.id.walletDetailsRecyclerView)
    RecyclerView walletDetailsRecyclerView;

    private WalletDayDetailsAdapter walletDayDetailsAdapter;

    /**
     * The last parsed day reply. The touch listener and the rating event handler both read it, and
     * the event handler replaces it.
     */
    private WalletDayDetails walletDayDetails;

    @BindView(R.id.walletDetailsTotalTextView)
    TextView walletDetailsTotalTextView;

    /**
     * Day total copied from the reply. It is shown in the label, given to the adapter as text and
     * forwarded to product details as a string.
     */
    private double walletTotal;

    /**
     * Read from the "wallet_date" argument. Each request sends it as the "date" POST parameter, so
     * a retry reuses the same day.
     */
    private String walletDate;

    @BindView(R.id.linContainer)
    LinearLayout linContainer;

    @BindView(R.id.internetConnectionErrorLayout)
    LinearLayout internetConnectionErrorLayout;

    @BindView(R.id.dateHeaderTextView)
    TextView dateHeaderTextView;

    @BindView(R.id.dateAndRateLayout)
    LinearLayout dateAndRateLayout;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    /**
     * Debounce gate for the rating bar. It closes when the rating dialog opens and reopens 200 ms
     * later.
     */
    boolean isFirstClick = true;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private WalletDayDetailsViewModel viewModel;
    private GPayServiceViewModel servicesViewModel;
    /**
     * Created on the LOADING status of a payment-details load and dismissed on SUCCESS or ERROR.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wallet_date_details, container, false);
        if (getActivity() != null && isAdded()) {
            initializeViews(view);
        }
        return view;
    }

    /**
     * ButterKnife must bind first, because setupRecyclerView and getExtraData touch bound views.
     * The host is cast to HomeActivity to record the current view name used by logging.
     */
    private void initializeViews(View view) {
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).currentView = "day_orders_view";
        setupRecyclerView();
        getExtraData();
        initViewModel();
    }

    private void initViewModel() {
        // Both view models are scoped to this fragment, so they are recreated with it rather than
        // shared with the activity.
        viewModel=new ViewModelProvider(this).get(WalletDayDetailsViewModel.class);
        servicesViewModel = new ViewModelProvider(this).get(GPayServiceViewModel.class);
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        walletDetailsRecyclerView.setLayoutManager(layoutManager);
        walletDetailsRecyclerView.setHasFixedSize(true);
        walletDetailsRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * With no arguments, walletDate stays null, no request is sent and the header keeps its layout
     * text.
     */
    private void getExtraData() {
        Bundle args = getArguments();
        if (args != null) {
            walletDate = args.getString("wallet_date");
            Log.w("walletDate", walletDate);
            dateHeaderTextView.setText(Utils.getFormatedDate(walletDate));
            getWalletDetailsConnection();
        }
    }

    @OnClick(R.id.tryAgainButton)
    public void tryAgainButtonClick() {
        getWalletDetailsConnection();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Shows the spinner, then queues a Volley POST. On success the content is shown, the error
     * layout hidden and the reply parsed. On failure the error layout is shown along with a dialog
     * whose title and message VolleySingleton picks as network or server variants from the error.
     */
    private void getWalletDetailsConnection() {
        progressBar.setVisibility(View.VISIBLE);
        String url = URls.BASE_URL + URls.WALLET_DAY_DETAILS_URL;
        CustomStringRequest getWalletDetailsRequest = new CustomStringRequest(Request.Method.POST, url, response -> {
            linContainer.setVisibility(View.VISIBLE);
            internetConnectionErrorLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            Log.w("walletDayDetails", response);
            onGetWalletDetailsSuccess(response);
        }, error -> {
            internetConnectionErrorLayout.setVisibility(View.VISIBLE);
            Utils.okDialog(getActivity(), R.drawable.ic_portable_wifi_off, VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error)
                    , VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
            progressBar.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("date", walletDate);
                return params;
            }
        };
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(getWalletDetailsRequest);
    }

    /**
     * A null reply does nothing further, since the spinner is already hidden. Gson skips final,
     * transient and static fields. serializeNulls only affects writing JSON, so it has no effect
     * on this parse.
     */
    private void onGetWalletDetailsSuccess(String response) {
        if (response != null) {
            walletDayDetails = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL
                    , Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(response, WalletDayDetails.class);
            if (walletDayDetails.getStatus()) {
                walletTotal = walletDayDetails.getData().getDayTotal();
                walletDayDetailsAdapter = new WalletDayDetailsAdapter(getActivity(), walletDayDetails.getData().getWallet(), String.valueOf(walletTotal));
                walletDayDetailsAdapter.setClickListener(this);
                walletDetailsRecyclerView.setAdapter(walletDayDetailsAdapter);
                if (getActivity() != null && !getActivity().isFinishing())
                    walletDetailsTotalTextView.setText(String.format("%s %s", walletTotal, getActivity().getResources().getString(R.string.currency)));
                setupRateViews();
            } else {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                Utils.okDialog(getActivity(), R.drawable.ic_error_outline, getActivity().getResources()
                        .getString(R.string.error_occurred), getActivity().getResources().getString(R.string.error));
            }
        }
    }

    /**
     * Sums the prices of entries whose orderId is non-null, skips entries whose orderId parses to
     * 7 and returns the absolute value. For example, prices -10, -5 (orderId 7) and -3 give -13,
     * returned as 13. A non-numeric orderId makes parseInt throw NumberFormatException.
     */
    private Double getWalletTotal(WalletDayDetails walletDayDetails) {
        double walletTotal = 0.0;
        for (int i = 0; i < walletDayDetails.getData().getWallet().size(); i++) {
            if (walletDayDetails.getData().getWallet().get(i).getOrderId() != null) {
                if (Integer.parseInt(walletDayDetails.getData().getWallet().get(i).getOrderId()) == 7) {
                    continue;
                } else {
                    walletTotal += walletDayDetails.getData().getWallet().get(i).getPrice();
                }
            }
        }
        return Math.abs(walletTotal);
    }

    /**
     * The date-and-rate row appears only when the reply carries a rating object. Otherwise the
     * rating bar stays in its layout state with no listener.
     */
    private void setupRateViews() {
        if (walletDayDetails.getData().getRating() != null) {
            dateAndRateLayout.setVisibility(View.VISIBLE);
            if (walletDayDetails.getData().getRating() != null)
                ratingBar.setRating(walletDayDetails.getData().getRating().getRating());
            // Returning true consumes every touch, so the user never changes the stars directly.
            // Only the dialog and the rating event update them.
            ratingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Both the DOWN and the UP of one tap pass the action check. The isFirstClick
                    // gate makes the DOWN open the dialog and blocks the UP that follows within
                    // 200 ms.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (walletDayDetails.getData().getRating() != null &&
                                walletDayDetails.getData().getRating().isRateable() && isFirstClick) {
                            OrderRatingDialog.getInstance(getActivity()).setRatingDetails(walletDayDetails);
                            isFirstClick = false;
                            new Handler().postDelayed(() -> isFirstClick = true, 200);
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (walletDayDetails.getData().getRating() != null &&
                                walletDayDetails.getData().getRating().isRateable() && isFirstClick) {
                            OrderRatingDialog.getInstance(getActivity()).setRatingDetails(walletDayDetails);
                            isFirstClick = false;
                            new Handler().postDelayed(() -> isFirstClick = true, 200);
                        }
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Runs again after returning from another screen, restoring the current view name and the
     * toolbar title that other screens may have changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null)
            ((HomeActivity) getActivity()).currentView = "day_orders_view";
        if (getActivity() == null || getActivity().isFinishing())
            return;
        Utils.renameToolbarTitle((Toolbar) getActivity().findViewById(R.id.toolbar),
                getActivity().getResources().getString(R.string.wallet_title));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events are delivered only while the
        // fragment is started and it is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the rating bar can be updated directly. Event types other
     * than "rating" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String eventType = event.getEventType();
        if (eventType.equals("rating")) {
            walletDayDetails = event.getWalletDayDetails();
            ratingBar.setRating(walletDayDetails.getData().getRating().getRating());
        }
    }

    @Override
    public void onItemClick(WalletDayDetails.Wallet wallet) {
        Log.e("transactionId",wallet.getTransactionType().getId()+" ");
        // Transaction type 18 loads payment details into a confirmation dialog. Type 30 loads a
        // transaction history. Both return before the product check below.
        switch (wallet.getTransactionType().getId()) {
            case 18:
                // Each tap on a type 18 row observes a fresh load result for that row id, bound to
                // the view lifecycle so it stops when the view is destroyed.
                viewModel.loadPaymentDetails(wallet.getId()).observe(getViewLifecycleOwner(), resource -> {
                    switch (resource.getStatus()) {
                        case LOADING:
                            progressDialog = Utils.getProgressDialog(getActivity());
                            break;
                        case SUCCESS:
                            progressDialog.dismiss();
                            showPaymentDetailsDialog(resource.getData());
                            return;
                        case ERROR:
                            progressDialog.dismiss();
                            Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                            return;
                    }
                });
                return;
            case 30:
                // The history observer is attached before the load starts, so the LOADING state
                // and the result reach it.
                initObserver();
                viewModel.loadTransactionHistory(wallet.getId());
                return;
        }
        // A product whose hold flag is 1 only shows a toast. Any other value logs the selection
        // and navigates.
        if (wallet.getProduct().getHold() == 1)
            Toast.makeText(requireContext(), getString(R.string.temporary_in_hold), Toast.LENGTH_SHORT).show();
        else
            openProductDetailsFragment(wallet);
    }

    /**
     * Drives the progress bar from the load status. SUCCESS with data stores the receipt items on
     * the services view model before showing the sheet, and SUCCESS with null data just hides the
     * bar. ERROR shows the server message, and NETWORK_ERROR shows a fixed network string.
     */
    private void initObserver() {
        viewModel.getHistoryTransactionObserver().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    if (resource.getData() != null) {
                        servicesViewModel.setReceiptItems(resource.getData());
                        showPaymentDetailsDialog(resource.getData());
                    }
                    return;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toasty.error(requireContext(), resource.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                case NETWORK_ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toasty.error(requireContext(), getString(R.string.title_network_error), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Stores the mobile number on the services view model, then copies the confirmation into a
     * SuccessfulTransactionUi. The constructor is positional, so the argument order must match its
     * parameters. The dialog is shown as a child of this fragment under the sheet's tag.
     */
    private void showPaymentDetailsDialog(TrxConfirmation data) {
        servicesViewModel.setMobileNumber(data.getMobileNumber());
        final SuccessfulTransactionUi successfulTransactionUI = new SuccessfulTransactionUi(data.getRefId(),
                data.getServiceName(), data.getBillAmount(), data.getServiceFee(),
                data.getTotalAmount(), data.getCustomerName(),
                data.getServiceDescription(), data.getBillMonths(),
                data.getMobileNumber(), data.getVoucherCode(),
                data.getDateString());
        SuccessfulTransactionDialog.Companion.newInstance(successfulTransactionUI)
                .show(getChildFragmentManager(), PaymentSuccessfulSheet.TAG);
    }

    /**
     * History results need no conversion and go straight into the payment sheet.
     */
    private void showPaymentDetailsDialog(TransactionHistory data) {
        PaymentSuccessfulSheet.Companion.newInstance(data)
                .show(getChildFragmentManager(), PaymentSuccessfulSheet.TAG);
    }

    /**
     * Logs the selection before navigating. The bundle passed to navigate carries the order
     * source, product id, order date, day total and a "wallet" category type, with a null
     * categoryId.
     */
    private void openProductDetailsFragment(WalletDayDetails.Wallet wallet) {
        saveSelectOrderUserLog(wallet);
        Fragment productDetailsFragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", getOrderSource());
        bundle.putLong("product_id", wallet.getProduct().getId());
        bundle.putString("wallet_order_date", wallet.getOrderDate());
        bundle.putString("wallet_total", String.valueOf(walletTotal));
        bundle.putString("categoryId", null);
        bundle.putString("categoryType", "wallet");
        productDetailsFragment.setArguments(bundle);
        Navigation.findNavController(view).navigate(R.id.action_global_productDetailsFragment, bundle);
    }

    /**
     * Asks LoggerOrderSource for the source string of the wallet tab, with an empty second
     * argument and false as the flag.
     */
    private String getOrderSource() {
        return LoggerOrderSource.getInstance().currentTab("wallet", "", false);
    }

    /**
     * Builds one user-log entry for the selected order and hands it to the shared Logger. If any
     * put throws JSONException, the trace is printed, addUserLog is skipped and the caller still
     * navigates.
     */
    private void saveSelectOrderUserLog(WalletDayDetails.Wallet wallet) {
        JSONObject userLog = new JSONObject();
        try {
            userLog.put("current_tab", "wallet");
            userLog.put("current_view", "day_orders_view");
            userLog.put("timestamp", Utils.getCurrentTimeStamp());
            userLog.put("action", "select_order");
            userLog.put("product_id",wallet.getProduct().getId());
            userLog.put("order_id", wallet.getOrderId());
            userLog.put("selected_date", wallet.getOrderDate());
            userLog.put("wallet_id", wallet.getWalletId());
            Logger.getInstance().addUserLog(userLog);
            Log.w("userLogAction", userLog.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
