/*
 * Wraps one SharedPreferences file with a typed getter and setter per key. Every setter writes
 * through apply, so later reads see the new value at once while the disk write finishes in the
 * background. When a key is absent, getters return defaults: false, an empty string, 0, ENGLISH
 * for the language, and null for the profile image. clear removes the per-user keys in a single
 * edit.
 */
package hussein.apps.talabaty.Model;

import static com.galdalor.core.common.ConstantsKt.ADDRESS_ID;
import static com.galdalor.core.common.ConstantsKt.ENGLISH;
import static com.galdalor.core.common.ConstantsKt.LANGUAGE;
import static com.galdalor.core.common.ConstantsKt.PROFILE_ID;
import static com.galdalor.core.common.ConstantsKt.USER_ID;
import static com.galdalor.core.common.ConstantsKt.USER_LOG_ID;
import static com.galdalor.core.common.ConstantsKt.USER_TOKEN;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's state, kept in the app's preferences so it survives restarts. It shares
 * that file, and the language, address, profile and user-log keys, with PreferencesUtils, so both
 * always read the same values.
 */
public class Session {

    /**
     * Keys used only here; the shared ones come from the core constants so that PreferencesUtils
     * reads the same entries.
     */
    private static final String IS_LOGGED_IN = "is_logged_in";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String FIRST_NAME = "first_name";
    private static final String PROFILE_FIRST_NAME = "profile_first_name";
    private static final String PROFILE_IMAGE = "profile_image";
    private static final String NOTIFICATIONS_COUNT = "notifications_count";
    private static final String NEW_NOTIFICATION = "new_notification";
    private static final String CAMPAIGN_ID = "campaign_id";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String IS_CREATE_ORDER_CHANGE_TAB = "is_create_order_change_tab";
    private static final String IS_CREATE_ORDER_IN_BACKGROUND = "is_create_order_in_background";

    /**
     * Lists every key that clear removes. Any new per-user key must be added here, or it will
     * survive a sign-out and still be readable for the next user.
     */
    private static final String[] USER_KEYS = {IS_LOGGED_IN, EMAIL, PASSWORD, FIRST_NAME,
            PROFILE_FIRST_NAME, PROFILE_IMAGE, NOTIFICATIONS_COUNT, NEW_NOTIFICATION, CAMPAIGN_ID,
            IS_CREATE_ORDER_CHANGE_TAB, IS_CREATE_ORDER_IN_BACKGROUND, USER_ID, USER_TOKEN,
            ADDRESS_ID, PROFILE_ID, USER_LOG_ID};

    private final SharedPreferences preferences;

    public Session(Context context) {
        // The package name plus "_preferences" is the file that
        // PreferenceManager.getDefaultSharedPreferences opens, so both APIs see the same values.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getIsLoggedIn() {
        return preferences.getBoolean(IS_LOGGED_IN, false);
    }

    public void setIsLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(IS_LOGGED_IN, loggedIn).apply();
    }

    public String getEmail() {
        // Returns an empty string, not null, when no email is stored; LoginActivity relies on this
        // to prefill the field.
        return preferences.getString(EMAIL, "");
    }

    public void setEmail(String email) {
        preferences.edit().putString(EMAIL, email).apply();
    }

    public String getPassword() {
        return preferences.getString(PASSWORD, "");
    }

    public void setPassword(String password) {
        preferences.edit().putString(PASSWORD, password).apply();
    }

    public long getId() {
        // Returns 0 until an id is stored, and again after clear.
        return preferences.getLong(USER_ID, 0L);
    }

    public void setId(long id) {
        preferences.edit().putLong(USER_ID, id).apply();
    }

    public String getToken() {
        return preferences.getString(USER_TOKEN, "");
    }

    public void setToken(String token) {
        preferences.edit().putString(USER_TOKEN, token).apply();
    }

    /**
     * The push token of this device; empty until one has been stored.
     */
    public String getDeviceToken() {
        return preferences.getString(DEVICE_TOKEN, "");
    }

    public String getFirstName() {
        return preferences.getString(FIRST_NAME, "");
    }

    public void setFirstName(String firstName) {
        preferences.edit().putString(FIRST_NAME, firstName).apply();
    }

    public String getLanguage() {
        return preferences.getString(LANGUAGE, ENGLISH);
    }

    public void setLanguage(String language) {
        preferences.edit().putString(LANGUAGE, language).apply();
    }

    /**
     * 0 while the user has no delivery address.
     */
    public long getAddressId() {
        return preferences.getLong(ADDRESS_ID, 0L);
    }

    public void setAddressId(long addressId) {
        preferences.edit().putLong(ADDRESS_ID, addressId).apply();
    }

    /**
     * 0 while no profile is selected.
     */
    public int getProfileId() {
        return preferences.getInt(PROFILE_ID, 0);
    }

    public void setProfileId(int profileId) {
        // PROFILE_ID is stored as an int, while USER_ID, ADDRESS_ID and USER_LOG_ID are longs.
        // SharedPreferences throws ClassCastException when a key is read as another type, so any
        // other code using these keys must keep the same types.
        preferences.edit().putInt(PROFILE_ID, profileId).apply();
    }

    public String getProfileFirstName() {
        return preferences.getString(PROFILE_FIRST_NAME, "");
    }

    public void setProfileFirstName(String profileFirstName) {
        preferences.edit().putString(PROFILE_FIRST_NAME, profileFirstName).apply();
    }

    public String getProfileImage() {
        // Unlike the other string getters, this one defaults to null, so callers must handle a
        // missing image.
        return preferences.getString(PROFILE_IMAGE, null);
    }

    public void setProfileImage(String profileImage) {
        preferences.edit().putString(PROFILE_IMAGE, profileImage).apply();
    }

    /**
     * 0 until the server has given one at login.
     */
    public long getUserLogId() {
        return preferences.getLong(USER_LOG_ID, 0L);
    }

    public void setUserLogId(long userLogId) {
        preferences.edit().putLong(USER_LOG_ID, userLogId).apply();
    }

    public int getNotificationsCount() {
        // HomeActivity shows the badged side-menu icon only when this count is above 0; for
        // example, 3 shows the badge and 0 does not.
        return preferences.getInt(NOTIFICATIONS_COUNT, 0);
    }

    public void setNotificationsCount(int count) {
        // Storing a count does not redraw the toolbar; HomeActivity.setMenuBadge has to be called
        // before the icon changes.
        preferences.edit().putInt(NOTIFICATIONS_COUNT, count).apply();
    }

    public void setNewNotification(boolean newNotification) {
        preferences.edit().putBoolean(NEW_NOTIFICATION, newNotification).apply();
    }

    /**
     * The campaign that brought a user who was not signed in.
     */
    public void setCampaignId(String campaignId) {
        preferences.edit().putString(CAMPAIGN_ID, campaignId).apply();
    }

    public boolean getIsCreateOrderChangeTab() {
        // Both create-order flags read false when unset and again after clear.
        return preferences.getBoolean(IS_CREATE_ORDER_CHANGE_TAB, false);
    }

    public void setIsCreateOrderChangeTab(boolean value) {
        preferences.edit().putBoolean(IS_CREATE_ORDER_CHANGE_TAB, value).apply();
    }

    public boolean getIsCreateOrderInBackground() {
        return preferences.getBoolean(IS_CREATE_ORDER_IN_BACKGROUND, false);
    }

    public void setIsCreateOrderInBackground(boolean value) {
        preferences.edit().putBoolean(IS_CREATE_ORDER_IN_BACKGROUND, value).apply();
    }

    /**
     * Forgets the signed-in user: credentials, identity, profile and per-user flags. The language
     * and the device token stay.
     */
    public void clear() {
        // One editor collects all 16 removals into a single apply instead of one write per key;
        // keys that are not stored are skipped without error.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }
}
