package hussein.apps.talabaty.Utils.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.galdalor.core.common.SharedVariables;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Session;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A StringRequest carrying the same headers as the app's Retrofit calls: the bearer token once
 * there is one, the API version, the language, and the current profile and user-log ids.
 */
public class CustomStringRequest extends StringRequest {

    public CustomStringRequest(int method, String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (!SharedVariables.authToken.isEmpty()) {
            headers.put("Authorization", "Bearer " + SharedVariables.authToken);
        }
        Session session = GaldaLorApp.getInstance().getSession();
        headers.put("api-version", SharedVariables.apiVersion);
        headers.put("x-localization", SharedVariables.language);
        headers.put("profile-id", String.valueOf(session.getProfileId()));
        headers.put("user-log-id", String.valueOf(session.getUserLogId()));
        return headers;
    }

    /**
     * Reads the body as UTF-8 (the JSON encoding) unless the response names another charset.
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body;
        try {
            body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            body = new String(response.data, StandardCharsets.UTF_8);
        }
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }
}
