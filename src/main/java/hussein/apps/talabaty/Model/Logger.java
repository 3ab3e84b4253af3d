package hussein.apps.talabaty.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user log: the actions the user took, collected in order until they are uploaded. Every
 * change is written to a preferences file, so entries not yet uploaded survive restarts.
 */
public class Logger {

    private static final String TAG = "Logger";
    private static final String PREFERENCES = "user_log";
    private static final String ENTRIES = "entries";

    private static Logger instance;

    private final SharedPreferences preferences;
    private JSONArray userLog;

    private Logger(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        try {
            userLog = new JSONArray(preferences.getString(ENTRIES, "[]"));
        } catch (JSONException e) {
            Log.w(TAG, "stored user log unreadable, starting a new one", e);
            userLog = new JSONArray();
        }
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger(GaldaLorApp.getInstance());
        }
        return instance;
    }

    public synchronized void addUserLog(JSONObject entry) {
        userLog.put(entry);
        save();
    }

    /**
     * A copy of the entries collected so far, oldest first.
     */
    public synchronized JSONArray getUserLog() {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < userLog.length(); i++) {
            copy.put(userLog.opt(i));
        }
        return copy;
    }

    public synchronized void clearUserLog() {
        userLog = new JSONArray();
        save();
    }

    /**
     * Records what the user did in the charge-wallet dialog, with the order it was shown for.
     */
    public void saveChargeWalletDialogAction(String action, String orderData, String currentTab) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("current_tab", currentTab);
            entry.put("current_view", "charge_wallet_dialog");
            entry.put("timestamp", Utils.getCurrentTimeStamp());
            entry.put("action", action);
            entry.put("order_data", orderData);
            addUserLog(entry);
        } catch (JSONException e) {
            Log.w(TAG, "charge wallet dialog action not logged", e);
        }
    }

    private void save() {
        preferences.edit().putString(ENTRIES, userLog.toString()).apply();
    }
}
