package hussein.apps.talabaty.Utils.volley;

import android.content.Context;

import androidx.annotation.StringRes;

import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue.
 */
public class VolleySingleton {

    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /**
     * The text to show for a failed request: noConnection when the server could not be reached
     * (no connection, a network failure or a time-out), else server.
     */
    @StringRes
    public static int errorMessageStringResource(VolleyError error, @StringRes int noConnection, @StringRes int server) {
        return error instanceof NetworkError || error instanceof TimeoutError ? noConnection : server;
    }
}
