package app.ads;

import app.util.ui.IntentLauncher;
import com.wgs.sdk.activity.RewardVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

/**
 * Same flow as the full-video listener, but the result goes straight to the activity's listener
 * without a cast.
 */
public final class RewardVideoDeeplinkListener implements IntentLauncher.LaunchCallback {

    public final RewardVideoAdActivity activity;

    public RewardVideoDeeplinkListener(RewardVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code) {
        if (activity.oOOo0oo0OoooOoo0 != null) {
            // A code above zero counts as success.
            activity.oOOo0oo0OoooOoo0.onDeeplinkCallback(code > 0);
        }

        // Fall back to the web page when the deeplink was not handled
        if (code <= 0 && activity.oO0o0Oo0O0o0o000oO0.hasValidVideoUrl()) {
            WebActivity.o0O0oOoOo0OOOO00OO0O(activity, activity.oO0o0Oo0O0o0o000oO0);
        }
    }
}
