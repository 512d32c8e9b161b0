/*
 * Handles the result of a deeplink launch for a reward video ad: it tells the activity's ad
 * listener whether the code was positive, and when it was zero or negative and the ad has a valid
 * video URL, opens the web page.
 */
package app.ads;

import app.util.ui.IntentLauncher;
import com.wgs.sdk.activity.RewardVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

public final class RewardVideoDeeplinkListener implements IntentLauncher.LaunchCallback {

    public final RewardVideoAdActivity activity;

    public RewardVideoDeeplinkListener(RewardVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code) {
        if (activity.adListener != null) {
            activity.adListener.onDeeplinkCallback(code > 0);
        }

        // Fall back to the web page when the deeplink was not handled
        if (code <= 0 && activity.adData.hasValidVideoUrl()) {
            WebActivity.start(activity, activity.adData);
        }
    }
}
