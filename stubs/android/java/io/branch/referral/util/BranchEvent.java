// Stand-in for the Branch SDK (io.branch.referral.util): a custom event, written to the Android log
// (tag "BranchEvent") with its properties; nothing is sent anywhere.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {

    private final String eventName;
    private final Map<String, String> customData = new LinkedHashMap<>();

    public BranchEvent(String eventName) {
        this.eventName = eventName;
    }

    public BranchEvent addCustomDataProperty(String propertyName, String propertyValue) {
        customData.put(propertyName, propertyValue);
        return this;
    }

    public void logEvent(Context context) {
        Log.i("BranchEvent", "event " + eventName + " " + customData);
    }
}
