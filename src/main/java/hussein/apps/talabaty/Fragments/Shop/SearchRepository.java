/*
 * Runs the search screen's two server calls: a keyword product search sent as a POST and a
 * suggestions load sent as a GET. Each call creates its own MutableLiveData, sets it to loading,
 * then tags, records and queues the request through send. The Volley callbacks remove the request
 * from pendingRequests and set success or error. Gson parsing, the status flag and a fallback
 * message decide which. Because setValue runs before sending, both public calls must be made on
 * the main thread. The two cancel methods cancel recorded requests and drop them from the list.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import com.galdalor.core.common.view.Resource;
import com.galdalor.core.common.view.Status;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs product searches and suggestion requests over Volley. Each call returns its own LiveData,
 * which gets LOADING at once and then SUCCESS or ERROR. Product searches carry
 * {@link #SEARCH_PRODUCTS_TAG}; cancelling them means their LiveData never gets an answer.
 */
public class SearchRepository {
    /**
     * Searches and suggestions carry different tags, so cancelling searches by tag leaves a
     * suggestion load running.
     */
    public static final String SEARCH_PRODUCTS_TAG = "search_products";
    public static final String SEARCH_SUGGESTIONS_TAG = "search_suggestions";

    private final Context context;
    private final Gson gson = new Gson();
    /**
     * Requests still waiting for an answer, so they can be cancelled by tag.
     */
    private final List<Request<?>> pendingRequests = new ArrayList<>();

    public SearchRepository(Context context) {
        // Keeps only the application context, used for strings and the request queue, so a
        // repository that outlives a screen does not hold that screen's activity.
        this.context = context.getApplicationContext();
    }

    public LiveData<Resource<ProductsByCategoryResponse>> searchProducts(String keyword) {
        MutableLiveData<Resource<ProductsByCategoryResponse>> result = new MutableLiveData<>();
        result.setValue(Resource.Companion.loading(null));
        // The listeners must refer to their own request to remove it from pendingRequests, but the
        // request does not exist until its constructor returns. The one-element array is a final
        // holder that the callbacks read after it has been filled.
        CustomStringRequest[] holder = new CustomStringRequest[1];
        holder[0] = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.SEARCH_PRODUCTS, response -> {
            // Removed first, so pendingRequests lists only requests still waiting, whichever
            // outcome follows.
            pendingRequests.remove(holder[0]);
            ProductsByCategoryResponse body = parse(response, ProductsByCategoryResponse.class);
            // Three outcomes are possible. A body Gson cannot read, or an empty body for which
            // Gson yields null, gives the server-error text. A body with status false gives the
            // server's message or the general fallback. Anything else gives success with the whole
            // body.
            if (body == null)
                result.setValue(new Resource<>(Status.ERROR, null, context.getString(R.string.server_error)));
            else if (!body.getStatus())
                result.setValue(new Resource<>(Status.ERROR, null, messageOrDefault(body.getMessage())));
            else
                result.setValue(Resource.Companion.success(body));
        }, error -> {
            pendingRequests.remove(holder[0]);
            // Transport or HTTP failures become the no-connection or server-error text, chosen
            // from the Volley error.
            result.setValue(new Resource<>(Status.ERROR, null, errorMessage(error)));
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The keyword is sent as the single form parameter "keyword".
                Map<String, String> params = new HashMap<>();
                params.put("keyword", keyword);
                return params;
            }
        };
        // From here the request can be cancelled through SEARCH_PRODUCTS_TAG until its callback
        // removes it.
        send(holder[0], SEARCH_PRODUCTS_TAG);
        return result;
    }

    public LiveData<Resource<SuggestProductRemote>> getSearchSuggestions() {
        MutableLiveData<Resource<SuggestProductRemote>> result = new MutableLiveData<>();
        result.setValue(Resource.Companion.loading(null));
        CustomStringRequest[] holder = new CustomStringRequest[1];
        holder[0] = new CustomStringRequest(Request.Method.GET, URls.BASE_URL + URls.SEARCH_SUGGESTIONS, response -> {
            pendingRequests.remove(holder[0]);
            SuggestProductRemote body = parse(response, SuggestProductRemote.class);
            // Suggestions need one more check than searches: a status-true answer with no data is
            // also an error, so a success here always carries non-null data.
            if (body == null)
                result.setValue(new Resource<>(Status.ERROR, null, context.getString(R.string.server_error)));
            else if (!body.getStatus())
                result.setValue(new Resource<>(Status.ERROR, null, messageOrDefault(body.getMessage())));
            else if (body.getData() == null)
                result.setValue(new Resource<>(Status.ERROR, null, context.getString(R.string.server_error)));
            else
                result.setValue(Resource.Companion.success(body));
        }, error -> {
            pendingRequests.remove(holder[0]);
            result.setValue(new Resource<>(Status.ERROR, null, errorMessage(error)));
        });
        send(holder[0], SEARCH_SUGGESTIONS_TAG);
        return result;
    }

    /**
     * Cancels every pending request that carries this tag; their answers are dropped.
     */
    public void cancelRequestsByTag(Object tag) {
        // Walks backwards so that removing index i does not shift the entries still to be visited.
        // With [search, suggestion, search], index 2 is removed, index 1 is kept and index 0 is
        // removed, leaving [suggestion].
        for (int i = pendingRequests.size() - 1; i >= 0; i--) {
            Request<?> request = pendingRequests.get(i);
            // The tag must be non-null, since equals is called on it.
            if (tag.equals(request.getTag())) {
                // A cancelled request's listeners do not run, so its own callback will never
                // remove it; it is removed from the list here instead.
                request.cancel();
                pendingRequests.remove(i);
            }
        }
    }

    public void cancelAllRequests() {
        // As with tag cancellation, the listeners will not run, so the list is cleared here rather
        // than by the callbacks.
        for (Request<?> request : pendingRequests)
            request.cancel();
        pendingRequests.clear();
    }

    private void send(Request<?> request, Object tag) {
        // The tag and the list entry are set before queueing, so the request can be cancelled as
        // soon as send returns.
        request.setTag(tag);
        pendingRequests.add(request);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Returns null instead of throwing on malformed JSON, so the callbacks turn a bad body into an
     * error Resource rather than crashing.
     */
    private <T> T parse(String response, Class<T> type) {
        try {
            return gson.fromJson(response, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private String messageOrDefault(String message) {
        // A missing or empty server message falls back to the general error text. For example,
        // {"status":false,"message":""} shows error_has_been_occurred.
        return message == null || message.isEmpty() ? context.getString(R.string.error_has_been_occurred) : message;
    }

    private String errorMessage(VolleyError error) {
        // Resolves the string resource picked from the Volley error into text through the
        // application context.
        return context.getString(VolleySingleton.errorMessageStringResource(error,
                R.string.no_internet_connection, R.string.server_error));
    }
}
