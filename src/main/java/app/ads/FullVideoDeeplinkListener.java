/*
 * Handles the result of a deeplink launch for a full-screen video ad: it tells the ad's listener
 * whether the launch succeeded, and opens the ad's web page when it did not and the ad has a valid
 * video URL.
 */
package app.ads;

import app.util.ui.IntentLauncher;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.FullVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

public final class FullVideoDeeplinkListener implements IntentLauncher.LaunchCallback {

    public final FullVideoAdActivity activity;

    public FullVideoDeeplinkListener(FullVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code) {
        if (activity.advanceAd != null) {
            // Only a positive code counts as success, so 1 reports true while 0 and -1 both report
            // false and lead to the web page.
            boolean success = code > 0;
            BDAdvanceBaseListener advanceListener = activity.advanceAd.listener;
            if (advanceListener != null) {
                advanceListener.onDeeplinkCallback(success);
            }
        }

        // Fall back to the web page when the deeplink was not handled
        if (code <= 0 && activity.adData.hasValidVideoUrl()) {
            WebActivity.start(activity, activity.adData);
        }
    }
}
