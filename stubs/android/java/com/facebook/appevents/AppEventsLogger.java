// Stand-in for the Facebook SDK (com.facebook.appevents): app events are written to the Android
// log (tag "AppEventsLogger") with the user id that was set; nothing is sent anywhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";
    private static volatile String userId;

    private AppEventsLogger() {
    }

    public static void setUserID(String userID) {
        userId = userID;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, "event " + eventName + " user " + userId + " " + parameters);
    }
}
