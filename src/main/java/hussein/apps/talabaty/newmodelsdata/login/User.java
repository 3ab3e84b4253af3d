/*
 * Holds the signed-in user as Gson fills it from the login answer's JSON names, and moves it into
 * and out of app-wide state. setUserDataInSharedPreference copies chosen fields into a new Session
 * and sets SharedVariables.authToken, userLogId and language from the same user.
 * logoutDeleteUserDataInSharedPreference clears the session, blanks the token and log id, and
 * empties GaldaLorApp.FAVS_HASHMAP. The nested RegisteredArea, RegisteredCompound and
 * ForceToUpdate types only carry names and a version string read from nested objects.
 */
package hussein.apps.talabaty.newmodelsdata.login;

import android.content.Context;

import com.galdalor.core.common.SharedVariables;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.profile.ProfileItem;

/**
 * The signed-in user, as the login answer's "data" object gives it.
 */
public class User {

    /**
     * Primitive, so an answer without an id leaves 0 here, and the session always receives a
     * number.
     */
    @SerializedName("id")
    private long id;
    /**
     * Boxed, so it stays null when the answer omits it. The store then keeps the session's earlier
     * log id and the old SharedVariables.userLogId.
     */
    @SerializedName("user_log_id")
    private Long userLogId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("token")
    private String token;
    @SerializedName("language")
    private String language;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("mobile_verified_at")
    private String mobileVerifiedAt;
    @SerializedName("mobile_verification_skipable")
    private boolean mobileVerificationSkipable;
    @SerializedName("is_covered")
    private int isCovered;
    /**
     * 0 while the user has no delivery address.
     */
    @SerializedName("address_id")
    private Long addressid = 0L;
    @SerializedName("has_inactive_address")
    private boolean hasInactiveAddress;
    /**
     * Nested objects stay null when the answer leaves them out. The store null-checks only profile
     * and does not read the others.
     */
    @SerializedName("registered_area")
    private RegisteredArea registeredArea;
    @SerializedName("registered_compound")
    private RegisteredCompound registeredCompound;
    @SerializedName("compound")
    private String compound;
    @SerializedName("profile")
    private ProfileItem profile;
    @SerializedName("notifications_count")
    private int notificationsCount;
    @SerializedName("newly_subscribed")
    private boolean newlySubscribed;
    @SerializedName("force_to_update")
    private ForceToUpdate forceToUpdate;
    @SerializedName("order_motivation")
    private OrderMotivation orderMotivation;

    public long getId() {
        return id;
    }

    public Long getUserLogId() {
        return userLogId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileVerifiedAt() {
        return mobileVerifiedAt;
    }

    public boolean isMobileVerificationSkipable() {
        return mobileVerificationSkipable;
    }

    public int getIsCovered() {
        return isCovered;
    }

    public Long getAddressid() {
        return addressid;
    }

    public boolean isHasInactiveAddress() {
        return hasInactiveAddress;
    }

    public RegisteredArea getRegisteredArea() {
        return registeredArea;
    }

    public RegisteredCompound getRegisteredCompound() {
        return registeredCompound;
    }

    public String getCompound() {
        return compound;
    }

    public void setCompound(String compound) {
        this.compound = compound;
    }

    public ProfileItem getProfile() {
        return profile;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public boolean getNewlySubscribed() {
        return newlySubscribed;
    }

    public ForceToUpdate getForceToUpdate() {
        return forceToUpdate;
    }

    public OrderMotivation getOrderMotivation() {
        return orderMotivation;
    }

    /**
     * Stores the signed-in user in the session and points the request headers at them. The
     * session's password is left as it is: it is the one the user signed in with.
     */
    public static void setUserDataInSharedPreference(Context context, User user) {
        Session session = new Session(context);
        session.setIsLoggedIn(true);
        session.setId(user.getId());
        // Email and language overwrite only when present, so a null keeps what an earlier sign-in
        // stored. First name and token are written even when null.
        if (user.getEmail() != null) {
            session.setEmail(user.getEmail());
        }
        session.setFirstName(user.getFirstName());
        session.setToken(user.getToken());
        if (user.getLanguage() != null) {
            session.setLanguage(user.getLanguage());
        }
        // An explicit null address_id replaces the 0 default, so null is mapped to 0, the
        // no-address value. For example, null stores 0 and 42 stores 42.
        session.setAddressId(user.getAddressid() == null ? 0L : user.getAddressid());
        session.setNotificationsCount(user.getNotificationsCount());
        // The session and SharedVariables get the same log id, the latter as a string; 7 becomes
        // "7".
        if (user.getUserLogId() != null) {
            session.setUserLogId(user.getUserLogId());
            SharedVariables.userLogId = String.valueOf(user.getUserLogId());
        }
        // Without a profile, the session keeps the profile id, name and image from before.
        if (user.getProfile() != null) {
            session.setProfileId(user.getProfile().getId());
            session.setProfileFirstName(user.getProfile().getFirstName());
            session.setProfileImage(user.getProfile().getProfileImage());
        }
        // A null token becomes an empty string, the same value logout writes, so
        // SharedVariables.authToken is not null after this call.
        SharedVariables.authToken = user.getToken() == null ? "" : user.getToken();
        // Read back from the session rather than from the user, so when this user had no language
        // it carries the one kept from before. This step must stay after setLanguage.
        SharedVariables.language = session.getLanguage();
    }

    /**
     * Forgets the signed-in user: the session, the request token and the favourites cache.
     */
    public static void logoutDeleteUserDataInSharedPreference(Context context) {
        new Session(context).clear();
        // Language is not reset here, so SharedVariables.language keeps the last user's value
        // until it is set again.
        SharedVariables.authToken = "";
        SharedVariables.userLogId = "";
        GaldaLorApp.FAVS_HASHMAP.clear();
    }

    /**
     * Names of the registered area in Arabic and English, each null when absent.
     */
    public static class RegisteredArea {
        @SerializedName("arabic_name")
        private String arabicName;
        @SerializedName("en_name")
        private String enName;

        public String getArabicName() {
            return arabicName;
        }

        public String getEnName() {
            return enName;
        }
    }

    /**
     * Names of the registered compound. This is separate from User's own compound string, which
     * setCompound can replace.
     */
    public static class RegisteredCompound {
        /**
         * The compound's Arabic name.
         */
        @SerializedName("compound")
        private String compound;
        @SerializedName("english_name")
        private String englishName;

        public String getCompound() {
            return compound;
        }

        public String getEnglishName() {
            return englishName;
        }
    }

    /**
     * Holds only the version string; this class compares it to nothing.
     */
    public static class ForceToUpdate {
        /**
         * The newest released version, such as "16.1".
         */
        @SerializedName("current_version")
        private String currentVersion;

        public String getCurrentVersion() {
            return currentVersion;
        }
    }
}
