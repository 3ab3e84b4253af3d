package hussein.apps.talabaty.Model.profile;

import static com.galdalor.core.common.ConstantsKt.PROFILE_OBJECTS;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Session;

/**
 * One profile of the account (the parent profile, or a family member's). The current profile is
 * kept in preferences as JSON under "profile_objects".
 */
public class ProfileItem implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    /**
     * When the mobile number was verified; null while it is not.
     */
    @SerializedName("mobile_verified_at")
    private String mobileVerifiedAt;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("birth_date")
    private String birthDate;
    /**
     * 1 for the account owner's own profile.
     */
    @SerializedName("is_parent")
    private int isParent;
    @SerializedName("is_selected_profile")
    private boolean selectedProfile;
    @SerializedName("language")
    private String language;

    public ProfileItem() {
    }

    protected ProfileItem(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        mobile = in.readString();
        mobileVerifiedAt = in.readString();
        profileImage = in.readString();
        birthDate = in.readString();
        isParent = in.readInt();
        selectedProfile = in.readByte() != 0;
        language = in.readString();
    }

    public static final Creator<ProfileItem> CREATOR = new Creator<ProfileItem>() {
        @Override
        public ProfileItem createFromParcel(Parcel in) {
            return new ProfileItem(in);
        }

        @Override
        public ProfileItem[] newArray(int size) {
            return new ProfileItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(mobileVerifiedAt);
        dest.writeString(profileImage);
        dest.writeString(birthDate);
        dest.writeInt(isParent);
        dest.writeByte((byte) (selectedProfile ? 1 : 0));
        dest.writeString(language);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The current profile as last saved, or null when none has been saved.
     */
    public static ProfileItem getProfileData() {
        return GaldaLorApp.getInstance().preferencesUtils.getObject(PROFILE_OBJECTS, ProfileItem.class);
    }

    /**
     * Makes profileItem the saved current profile, marked as the selected one, and stores the
     * id, first name and image that the side menu's header reads from the session.
     */
    public static void saveProfileData(ProfileItem profileItem) {
        profileItem.selectedProfile = true;
        GaldaLorApp.getInstance().preferencesUtils.putObject(PROFILE_OBJECTS, profileItem);
        Session session = GaldaLorApp.getInstance().getSession();
        session.setProfileId(profileItem.getId());
        session.setProfileFirstName(profileItem.getFirstName());
        session.setProfileImage(profileItem.getProfileImage());
    }

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileVerifiedAt() {
        return mobileVerifiedAt;
    }

    public void setMobileVerifiedAt(String mobileVerifiedAt) {
        this.mobileVerifiedAt = mobileVerifiedAt;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getIsParent() {
        return isParent;
    }

    public boolean isSelectedProfile() {
        return selectedProfile;
    }

    /**
     * The app language the profile was last used with.
     */
    public void setLanguage(String language) {
        this.language = language;
    }
}
