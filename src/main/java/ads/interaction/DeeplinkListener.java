/*
 * Receives the deeplink launch result for an image-text ad and reports success, meaning a result
 * above 0, to the view's listener.
 */
package ads.interaction;

import app.util.ui.IntentLauncher;
import app.webad.bridge.AdActivityHost;

import com.wgs.sdk.activity.WebActivity;

public final class DeeplinkListener implements IntentLauncher.LaunchCallback {
    public final ImageTextAdView that;

    public DeeplinkListener(ImageTextAdView imageTextAdView) {
        this.that = imageTextAdView;
    }

    @Override
    public final void onResult(int i) {
        if (this.that.listener != null) {
            this.that.listener.onDeeplinkCallback(i > 0);
        }
        // On failure, opens the web page when a valid video URL exists, registering the view as
        // close listener first so it hears when the page closes.
        if (i <= 0 && this.that.adData.hasValidVideoUrl()) {
            AdActivityHost.instance.closeListener = this.that;
            WebActivity.start(this.that.context, this.that.adData);
        }
    }
}
