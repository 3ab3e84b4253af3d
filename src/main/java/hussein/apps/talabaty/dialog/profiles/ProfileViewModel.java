/*
 * Each request method builds a fresh MutableLiveData, sets LOADING on it, queues a
 * CustomStringRequest through VolleySingleton, and returns before any reply. The request's success
 * and error callbacks later set the final Resource. Nothing is cached between calls, so each call
 * to getProfiles() starts its own request. Status and message fields are read with org.json and
 * typed bodies with Gson. Every value is set with setValue, which LiveData allows only on the main
 * thread, so the calls and the request callbacks must run there.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.galdalor.core.common.view.Resource;
import com.galdalor.core.common.view.Status;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's profiles over Volley: list, update and delete. Each call returns its own LiveData,
 * which gets LOADING at once and then SUCCESS or ERROR. A response whose "status" is false is an
 * ERROR carrying the server's message; the update alone hands its parsed response to the caller,
 * which reads that status itself.
 */
public class ProfileViewModel extends AndroidViewModel {

    /**
     * A single Gson instance, reused for every parse this ViewModel makes.
     */
    private final Gson gson = new Gson();

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * An account with no active address (address id 0) is not an active user yet.
     */
    public static boolean isInActiveUser() {
        return GaldaLorApp.getInstance().getSession().getAddressId() == 0;
    }

    public LiveData<Resource<List<ProfileItem>>> getProfiles() {
        MutableLiveData<Resource<List<ProfileItem>>> result = new MutableLiveData<>();
        // Set before the request is queued, so an observer can show progress right away.
        result.setValue(Resource.Companion.loading(null));
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET,
                URls.BASE_URL + URls.GET_PROFILES, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A missing "status" counts as false, so the response becomes an ERROR.
                if (!jsonObject.optBoolean("status", false)) {
                    // The message may be null; ManageProfilesDialog then shows its generic error
                    // text.
                    result.setValue(error(jsonObject.optString("message", null)));
                    return;
                }
                // A missing or non-array "profiles" field gives an empty list. For example,
                // {"status":true} becomes SUCCESS with no profiles.
                JSONArray profiles = jsonObject.optJSONArray("profiles");
                List<ProfileItem> items = profiles == null ? new ArrayList<>()
                        : gson.fromJson(profiles.toString(), new TypeToken<List<ProfileItem>>() {
                }.getType());
                result.setValue(Resource.Companion.success(items));
            } catch (JSONException | JsonSyntaxException e) {
                result.setValue(error(e.getMessage()));
            }
        }, error -> result.setValue(error(error.getMessage())));
        VolleySingleton.getInstance(getApplication()).addToRequestQueue(request);
        return result;
    }

    public LiveData<Resource<AddUpdateProfileResponse>> updateProfileDetails(Map<String, String> params) {
        MutableLiveData<Resource<AddUpdateProfileResponse>> result = new MutableLiveData<>();
        result.setValue(Resource.Companion.loading(null));
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.UPDATE_PROFILE, response -> {
            try {
                // An empty body parses to null and becomes an ERROR with no message. Any "status"
                // inside a parsed body is not checked here.
                AddUpdateProfileResponse updateResponse = gson.fromJson(response, AddUpdateProfileResponse.class);
                result.setValue(updateResponse == null ? error(null) : Resource.Companion.success(updateResponse));
            } catch (JsonSyntaxException e) {
                result.setValue(error(e.getMessage()));
            }
        }, error -> result.setValue(error(error.getMessage()))) {
            @Override
            protected Map<String, String> getParams() {
                // This returns the caller's own map, read when the request body is built; it is
                // not copied here.
                return params;
            }
        };
        VolleySingleton.getInstance(getApplication()).addToRequestQueue(request);
        return result;
    }

    /**
     * On SUCCESS the data is the server's message.
     */
    public LiveData<Resource<String>> deleteProfile(int profileId) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        result.setValue(Resource.Companion.loading(null));
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.DELETE_PROFILE, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The message is read before the status check, so both success and error carry the
                // server's text.
                String message = jsonObject.optString("message", null);
                if (jsonObject.optBoolean("status", false)) {
                    result.setValue(Resource.Companion.success(message));
                } else {
                    result.setValue(error(message));
                }
            } catch (JSONException e) {
                result.setValue(error(e.getMessage()));
            }
        }, error -> result.setValue(error(error.getMessage()))) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sent as a decimal string; for example, profile 12 is sent as "12".
                params.put("profile_id", String.valueOf(profileId));
                return params;
            }
        };
        VolleySingleton.getInstance(getApplication()).addToRequestQueue(request);
        return result;
    }

    /**
     * ERROR resources never carry data, only a message, which may be null.
     */
    private static <T> Resource<T> error(String message) {
        return new Resource<>(Status.ERROR, null, message);
    }
}
