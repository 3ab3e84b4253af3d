// Stand-in for the Branch SDK (io.branch.referral): link attribution needs Branch's service, which
// is not reached here. A session starts at once with no referring data: init() and reInit() call
// the callback on the main thread with null data and a null error.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import org.json.JSONObject;

public final class Branch {

    private static final String TAG = "Branch";
    private static final Branch INSTANCE = new Branch();

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties,
                            BranchError error);
    }

    private Branch() {
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    /** Names the user in the Android log; nothing is sent anywhere. */
    public void setIdentity(String userId) {
        Log.i(TAG, "identity " + userId);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public static final class InitSessionBuilder {

        private BranchReferralInitListener referralListener;
        private BranchUniversalReferralInitListener universalListener;

        private InitSessionBuilder() {
        }

        public InitSessionBuilder withCallback(BranchUniversalReferralInitListener listener) {
            universalListener = listener;
            referralListener = null;
            return this;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener listener) {
            referralListener = listener;
            universalListener = null;
            return this;
        }

        /** The link that opened the app; with no service to resolve it, it yields no data. */
        public InitSessionBuilder withData(Uri data) {
            return this;
        }

        public void init() {
            finish();
        }

        public void reInit() {
            finish();
        }

        private void finish() {
            BranchReferralInitListener referral = referralListener;
            BranchUniversalReferralInitListener universal = universalListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (universal != null) universal.onInitFinished(null, null, null);
                if (referral != null) referral.onInitFinished(null, null);
            });
        }
    }
}
