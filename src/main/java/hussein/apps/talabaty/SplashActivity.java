/*
 * Splash screen that routes the app at launch. It first reads link data: the Firebase Dynamic
 * Links lookup fills the deep-link fields asynchronously, while query parameters on the launch
 * intent fill them at once. A stored login re-runs the login request with the saved email and
 * password. Without one, WelcomeActivity opens after two seconds. onLoginSuccess copies user data
 * into preferences and either shows the store-update dialog or reaches userLoggedIn, which opens
 * HomeActivity with any deep-link extras. Campaign ids from dynamic links are posted to the
 * campaign-tracking endpoint, and Branch sessions and EventBus registration follow onStart and
 * onStop.
 */
package hussein.apps.talabaty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.appevents.AppEventsLogger;
import com.galdalor.core.analytics.AnalyticsData;
import com.galdalor.core.analytics.BranchIOEventImp;
import com.galdalor.core.analytics.ClientAnalyticsEvents;
import com.galdalor.core.analytics.FaceBookEventImp;
import com.galdalor.core.analytics.FireBaseEventImp;
import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.Model.MessageEvent;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.newmodelsdata.login.OrderMotivation;
import hussein.apps.talabaty.newmodelsdata.login.User;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Hilt_SplashActivity {


    /**
     * Assigned only inside the dynamic-link success callback and not read anywhere in this class.
     */
    private FirebaseAnalytics analytics;
    /**
     * Tells HomeActivity where the link came from: it stays "dynamic_link" unless the launch
     * intent carries a data URI, which switches it to "deep_link".
     */
    private String deepDynamicLink = "dynamic_link";
    /**
     * A non-empty value here is what makes userLoggedIn forward the link extras instead of opening
     * the plain home screen.
     */
    private String openDeepLinkType;
    private String openDeepLinkCheckSum;
    /**
     * Filled from "associated_value" or "type_id", by either the plain deep link or the dynamic
     * link, whichever writes last.
     */
    private String openDeepLinkTypeId;
    /**
     * Set just after the tracking request is queued and read when its response arrives, so it
     * labels the log entry for that request.
     */
    private String campaignAction;

    @Inject
    PreferencesUtils preferencesUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The dynamic-link lookup is asynchronous, so its callback can later overwrite the type
        // and type id that checkComingFromDeepLink sets right after it.
        checkComingFromDynamicLink();
        checkComingFromDeepLink();
        if (((GaldaLorApp) getApplication()).getSession().getIsLoggedIn()) {
            String email = ((GaldaLorApp) getApplication()).getSession().getEmail();
            String password = ((GaldaLorApp) getApplication()).getSession().getPassword();
            // Guest sessions log in with the fixed guest password instead of the stored one, and
            // they write no app-launch user log.
            if (email.equals(GaldaLorApp.GUEST_EMAIL)) {
                password = GaldaLorApp.GUEST_PASSWORD;
            } else {
                //save user log
                saveUserLog();
            }
            // The base URL is set before the login request is built.
            SharedVariables.baseUrl = URls.BASE_URL;
            // Passes this activity as the context for the login request.
            new LoginActivity().createLoginConnection(this, email, password, false);
        } else {
            //delay screen with timer and start welcome screen if the user not logged in to app
            new Handler().postDelayed(() -> {
                Intent i = new Intent(SplashActivity.this, WelcomeActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(i);
                finish();
            }, 2000);

        }
    }

    /**
     * Runs only when the launching intent has a data URI; parameters that are missing or empty
     * leave their field unchanged.
     */
    private void checkComingFromDeepLink() {
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();
            deepDynamicLink = "deep_link";

            String type = data.getQueryParameter("type");
            if (type != null && !type.isEmpty()) {
                openDeepLinkType = type;
            }

            String associatedValue = data.getQueryParameter("associated_value");
            if (associatedValue != null && !associatedValue.isEmpty()) {
                openDeepLinkTypeId = associatedValue;
            }
            String checksum = data.getQueryParameter("checksum");
            if (checksum != null && !checksum.isEmpty()) {
                openDeepLinkCheckSum = checksum;
            }
            // Read after "associated_value", so when both are present type_id wins:
            // "?associated_value=5&type_id=9" leaves openDeepLinkTypeId as "9".
            String typeId = data.getQueryParameter("type_id");
            if (typeId != null && !typeId.isEmpty()) {
                openDeepLinkTypeId = typeId;
            }
        }
    }

    /**
     * Queues one "app_launch" entry in the shared Logger; if building the JSON fails, the entry is
     * dropped and only the stack trace is printed.
     */
    private void saveUserLog() {
        //save user log
        JSONObject userLogJsonObj = new JSONObject();
        try {
            userLogJsonObj.put("current_tab", "splash_screen");
            userLogJsonObj.put("current_view", "splash_screen");
            userLogJsonObj.put("timestamp", Utils.getCurrentTimeStamp());
            userLogJsonObj.put("action", "app_launch");
            Logger.getInstance().addUserLog(userLogJsonObj);
            Log.w("userLogAction", userLogJsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters: analytics identity first, then preferences, then the version check, which
     * decides whether userLoggedIn runs.
     */
    public void onLoginSuccess(Context context, User user) {
        setIdentifierForLog(user.getUserLogId().toString());
        Utils.hideKeyboard(this);

        // The password is blanked on this User object, which userLoggedIn later stores in shared
        // preferences.
        user.setPassword("");


        preferencesUtils.putInt("iscovered", user.getIsCovered());

        preferencesUtils.setLanguage(user.getLanguage());

        preferencesUtils.putBoolean("can_skip_otp", user.isMobileVerificationSkipable());


        Log.e("setup view", user.getAddressid().toString());
        preferencesUtils.setAddressId(user.getAddressid());

        // An address id of 0 stores the mobile number, verification state and area or compound
        // names taken from the registration data; any other id stores the profile, but only when
        // the user has one.
        if (user.getAddressid() == 0) {
            preferencesUtils.putString("mobil_num", user.getMobile());
            preferencesUtils.putBoolean("is_old_user", user.isHasInactiveAddress());
            preferencesUtils.putBoolean("mobile_verified_at", user.getMobileVerifiedAt() != null);

            preferencesUtils.putString("area_ar_name", user.getRegisteredArea().getArabicName());
            preferencesUtils.putString("area_en_name", user.getRegisteredArea().getEnName());
            // Compound names fall back in order: registered compound, then the free-text compound,
            // then a single space when both are null, so both keys always get a string.
            if (user.getRegisteredCompound() == null) {
                if (user.getCompound() == null)
                    user.setCompound(" ");
                preferencesUtils.putString("compound_ar_name", user.getCompound());
                preferencesUtils.putString("compound_en_name", user.getCompound());
            } else {
                preferencesUtils.putString("compound_ar_name", user.getRegisteredCompound().getCompound());
                preferencesUtils.putString("compound_en_name", user.getRegisteredCompound().getEnglishName());

            }


        } else if (user.getProfile() != null) {
            preferencesUtils.putObject("profile_objects", user.getProfile());
            preferencesUtils.setProfileId(user.getProfile().getId());
            // The stored flag is true when a verification time exists, whatever that time is.
            preferencesUtils.putBoolean("mobile_verified_at", user.getProfile().getMobileVerifiedAt() != null);
            preferencesUtils.putString("mobil_num", user.getProfile().getMobile());

        }
        // Versions are compared part by part as whole numbers. For example, an installed "2.9"
        // against a deployed "2.10" shows the store dialog, and userLoggedIn is then not called here.
        String deployedAppVersion = user.getForceToUpdate().getCurrentVersion();
        String installedAppVersion = getInstalledVersion();

        // Fires once per login response in which the user is flagged as newly subscribed, before
        // the version decision.
        if (user.getNewlySubscribed())
            fireEvents("First_Session_After_Activation");

        if (compareVersions(installedAppVersion, deployedAppVersion) < 0) {
            Utils.showLoadAppFromStoreDialog(this, user, installedAppVersion);
        } else {
            userLoggedIn(context, user);
        }

    }


    /**
     * Gives Facebook app events, Branch and Firebase Analytics the same user-log id, so events
     * from all three carry the same user.
     */
    private void setIdentifierForLog(String userLogId) {
        AppEventsLogger.setUserID(userLogId);
        Branch.getInstance().setIdentity(userLogId);
        FirebaseAnalytics.getInstance(this).setUserId(userLogId);

    }

    /**
     * Builds a ClientAnalyticsEvents over Branch, Firebase and Facebook sinks and sends one custom
     * event carrying only the session's user_id.
     */
    private void fireEvents(String eventName) {
        List listeners = new ArrayList<>();
        listeners.add(new BranchIOEventImp(this));
        listeners.add(new FireBaseEventImp(this));
        listeners.add(new FaceBookEventImp(this));
        ClientAnalyticsEvents clientAnalyticsEvents = new ClientAnalyticsEvents(listeners);
        List<Pair<String, String>> dataObject = new ArrayList<>();
        dataObject.add(new Pair<>("user_id", String.valueOf(GaldaLorApp.getInstance().getSession().getId())));

        clientAnalyticsEvents.fireEvents(new AnalyticsData.CustomEvent(eventName, dataObject));

    }

    /**
     * Saves the full user to shared preferences before any navigation, so the next screen can read
     * it.
     */
    public void userLoggedIn(Context context, User user) {

        User.setUserDataInSharedPreference(context, user);

        // A link type sends HomeActivity the order motivation, the source label and the type;
        // type_id and checksum are added only when non-empty.
        if (openDeepLinkType != null && !openDeepLinkType.isEmpty()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("order_motivation", user.getOrderMotivation());
            // CLEAR_TOP removes activities that sit above an existing HomeActivity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (deepDynamicLink != null && !deepDynamicLink.isEmpty()) {
                intent.putExtra("dynamic_link", deepDynamicLink);
            }
            intent.putExtra("type", openDeepLinkType);
            if (openDeepLinkTypeId != null && !openDeepLinkTypeId.isEmpty()) {
                intent.putExtra("type_id", openDeepLinkTypeId);
            }
            if (openDeepLinkCheckSum != null && !openDeepLinkCheckSum.isEmpty()) {
                intent.putExtra("checksum", openDeepLinkCheckSum);
            }
            startActivity(intent);
            finish();
        } else {

            // Only this branch stores the user-log id in SharedVariables and preferences; the
            // deep-link branch above does not.
            SharedVariables.userLogId = String.valueOf(user.getUserLogId());
            preferencesUtils.setUserLogId(user.getUserLogId());
            openHomeActivity(user.getOrderMotivation());
        }


    }

    /**
     * Shows the server's message in a dialog that cannot be dismissed without the OK button, which
     * replaces the splash with LoginActivity.
     */
    public void loginFailed(String message) {

        new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_error_outline)
                .setTitle(R.string.invalid_credentials)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, view -> {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                })
                .show();
    }


    public void connectionError(VolleyError error) {
        // The check keeps the dialog from being shown on an activity that is already finishing.
        if (!isFinishing()) {
            new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                    .setTopColorRes(R.color.dialog_header_color)
                    .setButtonsColorRes(R.color.order_creation_txt_color)
                    .setIcon(R.drawable.ic_portable_wifi_off)
                    .setCancelable(false)
                    .setTitle(VolleySingleton.errorMessageStringResource(error,
                            R.string.title_network_error,
                            R.string.title_server_error))
                    .setMessage(VolleySingleton.errorMessageStringResource(error,
                            R.string.no_internet_connection,
                            R.string.server_error))
                    .setPositiveButton(android.R.string.ok, view -> {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    })
                    .show();
        }
    }


    /**
     * Compares two versions such as "2.9" and "2.10.1" part by part, a missing part counting as 0.
     */
    private static int compareVersions(String first, String second) {
        // Every part must parse as an integer, or Integer.parseInt throws NumberFormatException;
        // "" and "null" from getInstalledVersion, or a part like "9-beta", would throw. Traced:
        // "2.10" against "2.10.0" pads the missing third part with 0, compares 2=2, 10=10, 0=0,
        // and returns 0.
        String[] firstParts = first.split("\\."), secondParts = second.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            int compared = Integer.compare(i < firstParts.length ? Integer.parseInt(firstParts[i]) : 0,
                    i < secondParts.length ? Integer.parseInt(secondParts[i]) : 0);
            // The first unequal part settles the result; "3.0" against "2.99" returns positive at
            // index 0 without reading later parts.
            if (compared != 0)
                return compared;
        }
        return 0;
    }

    /**
     * Returns the installed versionName as a string, or "" when the package lookup throws
     * NameNotFoundException.
     */
    public String getInstalledVersion() {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        return String.valueOf(packageInfo.versionName);
    }


    /**
     * Registers callbacks tied to this activity for the Firebase dynamic-link lookup on the launch
     * intent.
     */
    private void checkComingFromDynamicLink() {

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // Null data means no dynamic link was found, and every field stays as the
                        // plain deep-link check left it.
                        if (pendingDynamicLinkData != null) {
                            analytics = FirebaseAnalytics.getInstance(SplashActivity.this);

                            deepLink = pendingDynamicLinkData.getLink();
                            // A non-empty campaign id starts tracking before the link's type and
                            // type_id are copied.
                            String campaignId = deepLink.getQueryParameter("campaignid");
                            if (campaignId != null && !campaignId.isEmpty()) {
                                handleCampaignTracking(campaignId);
                            }
                            String type = deepLink.getQueryParameter("type");
                            if (type != null && !type.isEmpty()) {
                                openDeepLinkType = type;
                            }
                            String typeId = deepLink.getQueryParameter("type_id");
                            if (typeId != null && !typeId.isEmpty()) {
                                openDeepLinkTypeId = typeId;
                            }

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w("deepLink", "Failure");
                    }
                });
    }

    /**
     * The session's login state picks the action: a logged-in user sends action type "3" and a
     * reopen label; anyone else sends "1", a first-open label, and has the campaign id saved in
     * the session.
     */
    private void handleCampaignTracking(String campaignId) {
        if (((GaldaLorApp) getApplication()).getSession().getIsLoggedIn()) {
            campaignTrackingConnection(campaignId, "3");
            campaignAction = "campaign_reopen";

        } else {
            campaignTrackingConnection(campaignId, "1");
            campaignAction = "campaign_first_open";
            ((GaldaLorApp) getApplication()).getSession().setCampaignId(campaignId);

        }
    }

    /**
     * Posts the campaign id and action type as form parameters; user_id is added only for action
     * "3". A failed request is ignored, and the campaign log is written only when the response
     * JSON has a true "status".
     */
    public void campaignTrackingConnection(final String campaignID, final String actionType) {
        String url = URls.BASE_URL + URls.CAMPAIGN_TRACKING;

        Log.w("url", url);

        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, url,
                response -> {

                    try {
                        JSONObject resultObject = new JSONObject(response);

                        // getBoolean throws JSONException when "status" is missing or not boolean,
                        // which lands in the catch, so no log is written.
                        if (resultObject.getBoolean("status")) {
                            saveCampaignTrackingUserLog(campaignID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                },
                error -> {
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("campaign_id", campaignID);
                params.put("action_type_id", actionType);
                if (actionType.equals("3"))
                    params.put("user_id", String.valueOf(((GaldaLorApp) getApplication()).getSession().getId()));
                Log.w("params", params.toString());
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(postRequest);

    }

    /**
     * The extra may be null, as when the phone-dialog event opens home; the splash always finishes
     * afterwards.
     */
    private void openHomeActivity(OrderMotivation orderMotivation) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("order_motivation", orderMotivation);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration here is paired with unregister in onStop, so events are received only while
        // the activity is started.
        EventBus.getDefault().register(this);

        // Branch init
        Branch.sessionBuilder(this).withCallback(new Branch.BranchUniversalReferralInitListener() {
            @Override
            public void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error) {
                if (error != null) {
                    Log.e("BranchSDK_Tester", "branch init failed. Caused by -" + error.getMessage());
                } else {
                    Log.i("BranchSDK_Tester", "branch init complete!");
                    if (branchUniversalObject != null) {
                        Log.i("BranchSDK_Tester", "title " + branchUniversalObject.getTitle());
                        Log.i("BranchSDK_Tester", "CanonicalIdentifier " + branchUniversalObject.getCanonicalIdentifier());
                        Log.i("BranchSDK_Tester", "metadata " + branchUniversalObject.getContentMetadata().convertToJson());
                    }
                    if (linkProperties != null) {
                        Log.i("BranchSDK_Tester", "Channel " + linkProperties.getChannel());
                        Log.i("BranchSDK_Tester", "control params " + linkProperties.getControlParams());
                    }
                }
            }
        }).withData(this.getIntent().getData()).init();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, including Branch's, see the new
        // launch data.
        this.setIntent(intent);

        // re-initialise the Branch session when a new session is forced
        if (intent != null && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this).withCallback(new Branch.BranchReferralInitListener() {
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    if (error != null) {
                        Log.e("BranchSDK_Tester", error.getMessage());
                    } else if (referringParams != null) {
                        Log.i("BranchSDK_Tester", referringParams.toString());
                    }
                }
            }).reInit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register call in onStart; a stopped splash gets no events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread; only a "phone_dialog" event acts, opening home with no order
     * motivation after 200 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (event.getEventType().equals("phone_dialog")) {
            //open home screen after a short delay
            new Handler().postDelayed(() -> openHomeActivity(null), 200);

        }
    }


    //save user log
    private void saveCampaignTrackingUserLog(String campaignId) {

        JSONObject userLogJsonObj = new JSONObject();
        try {
            userLogJsonObj.put("current_tab", "splash_screen");
            userLogJsonObj.put("current_view", "splash_screen");
            userLogJsonObj.put("timestamp", Utils.getCurrentTimeStamp());
            userLogJsonObj.put("action", campaignAction);
            userLogJsonObj.put("campaign_id", campaignId);
            Logger.getInstance().addUserLog(userLogJsonObj);
            Log.w("userLogAction", userLogJsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleManager wraps the base context, so the saved language applies before any resource
        // is loaded.
        super.attachBaseContext(LocaleManager.onAttach(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resources are refreshed through LocaleManager after every configuration change, so the
        // app language is re-applied over the new configuration.
        LocaleManager.updateResources(this);


    }

}
