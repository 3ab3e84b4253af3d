// Stand-in for the Facebook SDK (com.facebook): a request for the signed-in user's profile. The
// Graph API cannot be reached here, so executeAsync answers on the main thread with no object and
// an error response.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        GraphResponse response = new GraphResponse(new FacebookException(
                "The Graph API is not available; fields " + parameters.getString("fields") + " not read"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCompleted(null, response);
        });
    }
}
