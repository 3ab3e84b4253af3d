// Stand-in for the Facebook SDK (com.facebook): gives the application's Context, as the SDK does
// once it has started with the app.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** The running application, read from the framework's ActivityThread. */
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The application is not available", e);
        }
    }
}
