/*
 * Uploads a log string in a background job and reports the outcome through the ResultReceiver
 * carried in the job's intent. enqueueWork puts the log and the receiver into the intent.
 * onHandleWork reads them back and calls upload, which blocks the job's worker thread on a Volley
 * future until the server answers or sixty seconds pass.
 */
package hussein.apps.talabaty.services;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;

import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the user log in the background, as the form field "user_log" (the log's JSON array),
 * and tells the receiver RESULT_UPLOADED once the server has taken it, else RESULT_FAILED.
 */
public class UserLogJobIntentService extends JobIntentService {

    public static final int RESULT_UPLOADED = 123;
    public static final int RESULT_FAILED = 124;

    /**
     * JobIntentService expects the same job id on every enqueue of this class, since the id names
     * the job to the scheduler.
     */
    private static final int JOB_ID = 1001;
    /**
     * The same key is also the POST field name in upload, so the intent extra and the form
     * parameter share one name.
     */
    private static final String EXTRA_USER_LOG = "user_log";
    private static final String EXTRA_RECEIVER = "receiver";
    private static final String TAG = "UserLogJobIntentService";

    public static void enqueueWork(Context context, String json, ServiceResultReceiver receiver) {
        Intent intent = new Intent(context, UserLogJobIntentService.class);
        intent.putExtra(EXTRA_USER_LOG, json);
        // A null receiver is allowed; the null check in onHandleWork then skips the report.
        intent.putExtra(EXTRA_RECEIVER, receiver);
        enqueueWork(context, UserLogJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String json = intent.getStringExtra(EXTRA_USER_LOG);
        ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
        // onHandleWork runs on the job's background thread, so the blocking wait inside upload
        // stays off the main thread.
        int result = upload(json) ? RESULT_UPLOADED : RESULT_FAILED;
        if (receiver != null) {
            receiver.send(result, null);
        }
    }

    /**
     * Sends the log and waits for the answer; true when the server answers status true.
     */
    private boolean upload(String json) {
        // The future serves as both the success listener and the error listener. Its get then
        // returns the response body, or throws ExecutionException wrapping the Volley error.
        RequestFuture<String> future = RequestFuture.newFuture();
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.USER_LOG_URL, future, future) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(EXTRA_USER_LOG, json);
                return params;
            }
        };
        // Linking the request to the future lets a cancel of the future cancel the queued request.
        future.setRequest(request);
        VolleySingleton.getInstance(this).addToRequestQueue(request);
        try {
            // A body that is not JSON lands in the JSONException branch, and a missing status key
            // reads as false.
            return new JSONObject(future.get(60, TimeUnit.SECONDS)).optBoolean("status");
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the worker thread still sees the interruption; the
            // upload then counts as failed.
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException | JSONException e) {
            Log.w(TAG, "user log not uploaded", e);
        }
        return false;
    }
}
