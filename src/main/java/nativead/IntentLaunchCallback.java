/*
 * Reports a deeplink launch result to the app's interaction listener, then opens the SDK's web
 * page for the ad when the launch failed.
 */
package nativead;

import ad.bridge.AdClickHandler;
import app.util.ui.IntentLauncher;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.wgs.sdk.activity.WebActivity;

/** Deeplink result of a style-9 ad: tells the app's listener; a failed launch opens the landing page. */
public final class IntentLaunchCallback implements IntentLauncher.LaunchCallback {
    public final AdClickListener adView;

    public IntentLaunchCallback(AdClickListener adView) {
        this.adView = adView;
    }

    @Override
    public final void onResult(int result) {
        if (adView.adCallback != null) {
            BDAdvanceNativeRenderListener.AdInteractionListener listener = ((AdClickHandler) adView.adCallback).listener;
            // Only a positive result counts as success; zero or a negative result reports failure.
            if (listener != null) {
                listener.onDeeplinkCallback(result > 0);
            }
        }
        // The web page opens only when the launch failed and the ad data also has a valid video
        // URL.
        if (result <= 0 && adView.adData.hasValidVideoUrl()) {
            WebActivity.start(adView.context, adView.adData);
        }
    }
}
