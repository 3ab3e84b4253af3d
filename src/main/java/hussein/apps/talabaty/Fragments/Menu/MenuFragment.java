/*
 * Builds the side menu screen: a header showing the signed-in user or the selected profile, and a
 * list of options whose contents depend on whether the session is a guest and whether an address
 * is chosen. The views are bound and the header is filled. The full option list is then built,
 * pruned by id, and the adapter is told to redraw. Tapping an option routes by its id to a
 * navigation action, a dialog or the logout flow, and records the visit. Logout posts the session
 * tokens; on a true status it logs the event, wipes stored data, queues the log upload and
 * restarts at login.
 */
package hussein.apps.talabaty.Fragments.Menu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.galdalor.core.data.local.PreferencesUtils;
import com.squareup.picasso.Picasso;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Adapter.MenuOptionsListAdapter;
import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.LoginActivity;
import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.menutab.MenuOption;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.dialog.profiles.BaseProfileDialog;
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog;
import hussein.apps.talabaty.dialog.profiles.ProfileViewModel;
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog;
import hussein.apps.talabaty.newmodelsdata.login.User;
import hussein.apps.talabaty.services.ServiceResultReceiver;
import hussein.apps.talabaty.services.UserLogJobIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives three kinds of callbacks: option taps from the adapter, the log upload result from the
 * service, and profile update or delete from the profile dialog. It must be hosted by
 * HomeActivity, because onCreate and the notifications branch cast the activity to that type.
 */
@AndroidEntryPoint
public class MenuFragment extends Hilt_MenuFragment implements MenuOptionsListAdapter.MenuOptionClickListener,
        ServiceResultReceiver.Receiver, UpdateProfileDetailsDialog.OnClickListener {
    @BindView(R.id.userDataHeaderLayout)
    LinearLayoutCompat userDataHeaderLayout;
    @BindView(R.id.linHeader)
    LinearLayout linHeader;
    @BindView(R.id.rvMenuOptions)
    RecyclerView rvMenuOptions;
    @BindView(R.id.profileImageView)
    ImageView profileImageView;
    @BindView(R.id.userNameNavigation)
    TextView userNameNavigation;
    @BindView(R.id.userEmailNavigation)
    TextView userEmailNavigation;
    @BindView(R.id.iv_verified)
    ImageView ivVerified;
    /**
     * Options in display order. The adapter is given this same list instance, so additions and
     * removals here appear only once notifyDataSetChanged is called.
     */
    ArrayList<MenuOption> menuOptions = new ArrayList<>();
    MenuOptionsListAdapter menuOptionsListAdapter;
    /**
     * Created while the view is set up and handed to the log upload service at logout, which
     * reports back through onReceiveResult.
     */
    private ServiceResultReceiver mServiceResultReceiver;
    NavController navController;
    private SharedViewModel sharedViewModel;

    /**
     * Assigned through MenuFragment_MembersInjector. setupHeader reads the stored profile object
     * from it, and a successful logout clears it.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    public MenuFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HomeActivity) getActivity()).showHideVoucherMessageBar(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_menu, container, false);
        initializeViews(root);
        return root;
    }

    /**
     * The order matters. Binding must come first because setupHeader and setMenuOptionAdapter
     * write to the bound views.
     */
    private void initializeViews(View root) {
        ButterKnife.bind(this, root);
        setupHeader();
        setMenuOptionAdapter();

        navController = NavHostFragment.findNavController(this);
        if (getActivity() != null) {
            // Scoped to the activity, so other screens in the same activity can ask this header to
            // refresh by posting true.
            sharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
        }
        // Observed with the view's lifecycle owner, so the callback stops when this view is
        // destroyed; a false value is ignored.
        sharedViewModel.getHeader().observe(getViewLifecycleOwner(), refresh -> {
            if (refresh) {
                setupHeader();
            }
        });
    }

    /**
     * Installs the adapter before addMenuOptions runs, because that method notifies it. The list
     * is then filled and pruned for the session state, and the receiver used later at logout is
     * prepared.
     */
    private void setMenuOptionAdapter() {
        menuOptionsListAdapter = new MenuOptionsListAdapter(getContext(), menuOptions, this);
        rvMenuOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMenuOptions.setAdapter(menuOptionsListAdapter);
        addMenuOptions();
        handleGuestActiveModes();
        setupUpdateUserLogService();
    }

    private void setupUpdateUserLogService() {

        // A Handler built with no arguments is tied to the looper of the calling thread, which is
        // the main thread during view creation.
        mServiceResultReceiver = new ServiceResultReceiver(new Handler());
        mServiceResultReceiver.setReceiver(this);
    }

    /**
     * Removes only the first option with a matching id and stops. An id not in the list leaves the
     * list unchanged, so removing the same id twice is harmless. Callers must notify the adapter
     * themselves.
     */
    private void removeItemFromMenu(int id) {

        for (int i = 0; i < menuOptions.size(); i++) {
            if (menuOptions.get(i).getId() == id) {
                menuOptions.remove(i);
                break;
            }
        }
    }

    /**
     * Name and email default to the session values. A stored profile object replaces the email and
     * sets the verified badge; without one, the badge keeps its current visibility. A non-zero
     * profile id switches to the profile's first name and image, and makes a header tap open the
     * update dialog, whose update callback calls this method again.
     */
    public void setupHeader() {

        Session session = GaldaLorApp.getInstance().getSession();
        String name = session.getFirstName();
        String email = session.getEmail();
        ProfileItem profileItem = preferencesUtils.getObject("profile_objects", ProfileItem.class);
        if (profileItem != null) {
            email = profileItem.getEmail();
            // The badge is shown only when a mobile verification time is present.
            if (profileItem.getMobileVerifiedAt() != null) {
                ivVerified.setVisibility(View.VISIBLE);
            } else {
                ivVerified.setVisibility(View.GONE);
            }
        }
        if (session.getProfileId() != 0) {

            name = session.getProfileFirstName();
            // A null or empty image URL falls back to the default account icon instead of loading
            // anything.
            if (session.getProfileImage() != null && !session.getProfileImage().isEmpty()) {

                Picasso.with(getContext())
                        .load(session.getProfileImage())
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.ic_account_default)
                        .error(R.drawable.ic_account_default)
                        .into(profileImageView);
            } else {
                profileImageView.setImageResource(R.drawable.ic_account_default);
            }

            // Passes this fragment as the listener, so onUpdateClickListener redraws the header
            // after an edit.
            userDataHeaderLayout.setOnClickListener(v ->
                    BaseProfileDialog.openUpdateProfileDialog(getActivity(),
                            ProfileItem.getProfileData(), true,
                            false, this));
        }
        userNameNavigation.setText(name);
        userEmailNavigation.setText(email);
    }

    /**
     * Prunes options by id in three steps. Example: a guest with an address starts with ids 0–6,
     * 13, 14, 7–12; the guest step leaves 14, 10, 11, 12, and the address step removes 14, leaving
     * 10, 11, 12. A signed-in user without an address keeps 0, 1, 14, 7, 10, 11, 12. With an
     * address, that user keeps 1–6, 13, 7–12.
     */
    private void handleGuestActiveModes() {

        // A session whose email equals the guest email hides the user header and zeroes the
        // notification count, so the badge step below sees zero.
        if (GaldaLorApp.getInstance().getSession().getEmail().equals(GaldaLorApp.GUEST_EMAIL)) {//guest
            linHeader.setVisibility(View.GONE);
            removeItemFromMenu(0);
            removeItemFromMenu(1);
            removeItemFromMenu(2);
            removeItemFromMenu(3);
            removeItemFromMenu(13);
            removeItemFromMenu(4);
            removeItemFromMenu(5);
            removeItemFromMenu(6);
            removeItemFromMenu(7);
            removeItemFromMenu(8);
            removeItemFromMenu(9);
            GaldaLorApp.getInstance().getSession().setNotificationsCount(0);
        }

        if (GaldaLorApp.getInstance().getSession().getNotificationsCount() > 0) {
            GaldaLorApp.getInstance().getSession().setNewNotification(true);
            // get(2) selects by list position, not by id. For a signed-in user nothing has been
            // removed yet, so position 2 holds the notifications option (id 2).
            menuOptions.get(2).setHasNotifications(true);
            menuOptions.get(2).setNotificationsCount(GaldaLorApp.getInstance().getSession().getNotificationsCount());
        } else {
            menuOptions.get(2).setHasNotifications(false);
        }
        // An address id of 0 is treated as no address chosen.
        if (GaldaLorApp.getInstance().getSession().getAddressId() == 0) {

            removeItemFromMenu(2);
            removeItemFromMenu(13);
            removeItemFromMenu(3);
            removeItemFromMenu(4);
            removeItemFromMenu(6);
            removeItemFromMenu(8);
            removeItemFromMenu(9);
            removeItemFromMenu(5);

        } else {
            removeItemFromMenu(0);
            removeItemFromMenu(14);
        }
        // One redraw covers all the removals above.
        menuOptionsListAdapter.notifyDataSetChanged();
    }

    private MenuOption createMenuOption(int id, int resId, String title, boolean hasNotifications, int notificationsCount) {

        MenuOption menuOption = new MenuOption();
        menuOption.setId(id);
        menuOption.setTitle(title);
        menuOption.setIcon(resId);
        menuOption.setHasNotifications(hasNotifications);
        menuOption.setNotificationsCount(notificationsCount);
        return menuOption;
    }

    /**
     * Rebuilds the list from scratch. Insertion order is display order, so ids 13 and 14 appear
     * between 6 and 7. Titles come from getString, so the fragment must be attached when this
     * runs.
     */
    private void addMenuOptions() {

        menuOptions.clear();
        menuOptions.add(createMenuOption(0, R.drawable.manage_subscribtion, getString(R.string.subscribe_now), false, 0));
        // The coupon option's title depends on whether ProfileViewModel reports an inactive user.
        menuOptions.add(createMenuOption(1, R.drawable.ic_coupon, getString(ProfileViewModel.isInActiveUser() ? R.string.promo__referral_code : R.string.promo_code), false, 0));
        // Starts with a count of 0; handleGuestActiveModes then sets the real badge state from the
        // session.
        menuOptions.add(createMenuOption(2, R.drawable.notifications_icon, getString(R.string.notifications_title), true, 0));
        menuOptions.add(createMenuOption(3, R.drawable.services, getString(R.string.services), false, 0));
        menuOptions.add(createMenuOption(4, R.drawable.refer_friend_icon, getString(R.string.refer_a_friend), false, 0));
        menuOptions.add(createMenuOption(5, R.drawable.ic_points_rewards, getString(R.string.points_rewards), false, 0));
        menuOptions.add(createMenuOption(6, R.drawable.pause_deliveries_icon, getString(R.string.pause_deliveries), false, 0));
        menuOptions.add(createMenuOption(13, R.drawable.ic_notification_alert, getString(R.string.orders_reminders), false, 0));
        menuOptions.add(createMenuOption(14, R.drawable.register_area_icon, getString(R.string.change_address), false, 0));
        menuOptions.add(createMenuOption(7, R.drawable.change_password_icon, getString(R.string.change_password), false, 0));
        menuOptions.add(createMenuOption(8, R.drawable.manage_profile, getString(R.string.manage_profile), false, 0));
        menuOptions.add(createMenuOption(9, R.drawable.manage_subscribtion, getString(R.string.manage_subscription), false, 0));
        menuOptions.add(createMenuOption(10, R.drawable.change_language_icon, getString(R.string.change_language), false, 0));
        menuOptions.add(createMenuOption(11, R.drawable.auto_mirror_contact_us_icon, getString(R.string.help), false, 0));
        menuOptions.add(createMenuOption(12, R.drawable.logout_icon, getString(R.string.logout), false, 0));

        menuOptionsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(MenuOption menuOption) {
        onOptionItemSelected(menuOption);
    }


    /**
     * Dispatches on the option id, not its list position, so pruning never shifts routing. Every
     * listed id except 12 records the visit through HomeActivity.saveOpenSideMenuUserLog.
     */
    void onOptionItemSelected(MenuOption menuOption) {

        switch (menuOption.getId()) {

            case 0:
                navController.navigate(R.id.action_global_subscriptionBundlesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("un_active_user_subscription");
                break;

            case 1:
                navController.navigate(R.id.action_global_promoCodeFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("promo_code");
                break;
            case 2:
                // Runs only with a positive count. The server is told the notifications were
                // viewed, and the local count, the new-notification flag and the menu badge are
                // cleared immediately, without waiting for the reply.
                if (GaldaLorApp.getInstance().getSession().getNotificationsCount() > 0) {
                    markInAppNotificationsAsViewedConnection();
                    GaldaLorApp.getInstance().getSession().setNotificationsCount(0);
                    GaldaLorApp.getInstance().getSession().setNewNotification(false);
                    ((HomeActivity) requireActivity()).setMenuBadge();
                }
                navController.navigate(R.id.action_global_notificationFragment);
                HomeActivity.saveOpenSideMenuUserLog("notifications");

                break;

            case 3:
                navController.navigate(R.id.action_global_categoriesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("bill_service");

                break;

            case 4:
                navController.navigate(R.id.action_global_referFriendFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("refer_friend");

                break;

            case 5:
                navController.navigate(R.id.action_global_pointsAndRewardsFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("points_rewards");

                break;

            case 6:
                navController.navigate(R.id.action_global_pauseDeliveriesFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("pause_deliveries");

                break;

            case 7:
                navController.navigate(R.id.action_global_changePasswordFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_password");

                break;

            case 8:
                openManageProfileDialog();
                HomeActivity.saveOpenSideMenuUserLog("manage_profile");
                break;

            case 9:
                navController.navigate(R.id.action_global_manageSubscriptionFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("manage_subscription");

                break;

            case 10:
                navController.navigate(R.id.action_global_changeLanguageFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_language");

                break;

            case 11:
                navController.navigate(R.id.action_global_contactUsFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("contact_us");

                break;

            case 12:
                // Logout is logged only once the user confirms in the dialog and the server agrees.
                showLogoutConfirmation();
                break;

            case 13:
                navController.navigate(R.id.action_global_orderReminderFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("order_reminder_page");

                break;

            case 14:
                navController.navigate(R.id.action_global_changeAddressFragment, null);
                HomeActivity.saveOpenSideMenuUserLog("change_address");

                break;
            default:
                break;
        }
    }


    private void openManageProfileDialog() {
        // With no connection, shows an error dialog and returns before the profile dialog is
        // created.
        if (!Utils.isNetworkAvailable(getContext())) {
            Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off, getResources().getString(R.string.title_network_error), getResources().getString(R.string.no_internet_connection));
            return;
        }
        ManageProfilesDialog manageProfilesDialog = new ManageProfilesDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_edit", true);
        manageProfilesDialog.setArguments(bundle);
        // Shown on the child fragment manager, so the dialog belongs to this fragment.
        manageProfilesDialog.show(getChildFragmentManager(), "manage_profile_dialog");

    }

    private void showLogoutConfirmation() {

        new LovelyStandardDialog(getContext(), LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.orange)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_confirmation_message)
                .setPositiveButton(android.R.string.ok, view -> {
                    // Stored values are reset before the request is sent, so they stay reset even
                    // if the server later refuses the logout.
                    Utils.resetShopBackValues(getContext());
                    createLogoutConnection();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Posts the device token and session token to the logout endpoint. Both callbacks dismiss the
     * progress dialog first. On error, errorMessageStringResource picks the title and message from
     * either the network strings or the server strings, depending on the error.
     */
    public void createLogoutConnection() {

        ProgressDialog progressDialog = Utils.getProgressDialog(getContext());

        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.LOGOUT_URL, response -> {
            progressDialog.dismiss();

            Log.w("response", response);

            onLogoutSuccess(response);

        }, error -> {
            progressDialog.dismiss();
            Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off,
                    VolleySingleton.errorMessageStringResource(error, R.string.title_network_error, R.string.title_server_error),
                    VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error));
        }) {
            // Volley calls this while building the request body, so the session values are read
            // when the request is sent, not when it is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("device_token", ((GaldaLorApp) getActivity().getApplication()).getSession().getDeviceToken());
                params.put("token", ((GaldaLorApp) getActivity().getApplication()).getSession().getToken());
                return params;
            }
        };
        VolleySingleton.getInstance(getContext()).addToRequestQueue(customStringRequest);
    }

    /**
     * Expects a JSON object with a boolean status. On true, it records the logout event, clears
     * stored preferences and user data, queues the log upload, and restarts at login. On false, it
     * shows a generic error. Unparsable JSON or a missing status is only printed.
     */
    private void onLogoutSuccess(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                // Added before the upload is queued, so the logout event is included in the
                // uploaded log text.
                saveLogoutUserLog();
                preferencesUtils.clear();

                User.logoutDeleteUserDataInSharedPreference(getActivity());
                // The receiver gets the upload result. onReceiveResult clears the in-memory log
                // only for RESULT_UPLOADED.
                UserLogJobIntentService.enqueueWork(getContext(), Logger.getInstance().getUserLog().toString(), mServiceResultReceiver);

                Intent intent = new Intent(FacebookSdk.getApplicationContext(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK starts login in a fresh task and drops the
                // current activities, so Back cannot return to the menu.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();

            } else {
                Utils.okDialog(getContext(), R.drawable.ic_portable_wifi_off,
                        getResources().getString(R.string.error_occurred),
                        getResources().getString(R.string.error_has_been_occurred));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one entry describing the confirmed logout and appends it to the shared Logger; a JSON
     * error drops the entry.
     */
    private void saveLogoutUserLog() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_tab", "side_menu");
            jsonObject.put("current_view", "logout");
            jsonObject.put("timestamp", Utils.getCurrentTimeStamp());
            jsonObject.put("action", "submit_logout");
            jsonObject.put("user_log_id", "");
            Logger.getInstance().addUserLog(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a GET with no parameters. The reply is logged and parsed, and a failure shows a short
     * toast; the caller has already cleared the local count either way.
     */
    private void markInAppNotificationsAsViewedConnection() {

        String url = URls.BASE_URL + URls.MARK_NOTIFICATIONS_AS_VIEWED;
        Log.w("url", url);

        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET,
                url, response -> {

            Log.w("markNotifications", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                jsonObject.getBoolean("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            Toast.makeText(getContext(), VolleySingleton.errorMessageStringResource(error, R.string.no_internet_connection, R.string.server_error), Toast.LENGTH_SHORT).show();
        });

        VolleySingleton.getInstance(getContext()).addToRequestQueue(customStringRequest);
    }

    @Override
    public void onReceiveResult(int resultCode, @Nullable Bundle resultData) {

        // Only RESULT_UPLOADED clears the collected log; any other code keeps the entries.
        if (resultCode == UserLogJobIntentService.RESULT_UPLOADED) {
            Logger.getInstance().clearUserLog();
        }
    }

    /**
     * Called by the update dialog opened from the header; redraws the header from the updated
     * session data.
     */
    @Override
    public void onUpdateClickListener(ProfileItem profileItem) {
        setupHeader();
    }

    @Override
    public void onDeleteClickListener(int profileId) {

    }
}
