/*
 * Receives the outcome of the deep-link launch started for style 9 clicks and reports it to the
 * listener. On failure it opens the web activity when the ad has a valid video URL.
 */
package ads.banner;

import com.wgs.sdk.activity.WebActivity;

import app.webad.bridge.AdActivityHost;
import app.util.ui.IntentLauncher;

/** Deep-link result callback; opens the ad's web page when the link could not be opened. */
public final class DeeplinkListener implements IntentLauncher.LaunchCallback {
    public final AdGroup adView;
    public DeeplinkListener(AdGroup adView) {
        this.adView = adView;
    }
    @Override public final void onResult(int result) {
        AdEvents.AdEventListener adEventListener = adView.listener;
        if (adEventListener != null) {
            adEventListener.onDeeplinkCallback(result > 0);
        }
        if (result <= 0 && adView.adData.hasValidVideoUrl()) {
            // Registers the AdGroup as the host's close listener; its onActivityClosed forwards to
            // the ad listener.
            AdActivityHost.instance.closeListener = adView;
            WebActivity.start(adView.context, adView.adData);
        }
    }
}
