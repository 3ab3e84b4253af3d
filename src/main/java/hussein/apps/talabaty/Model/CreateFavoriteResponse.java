package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to adding or removing a favourite.
 */
public class CreateFavoriteResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
