// Stand-in for the Branch SDK (io.branch.referral): its unit helper, dp to pixels.
package io.branch.referral;

import android.content.Context;

public final class BranchUtil {

    private BranchUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
