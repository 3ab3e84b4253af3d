package hussein.apps.talabaty.Model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to adding or updating a profile: the profile as saved, or the reason it was not.
 */
public class AddUpdateProfileResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("profile")
    private ProfileItem profile;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProfileItem getProfile() {
        return profile;
    }
}
