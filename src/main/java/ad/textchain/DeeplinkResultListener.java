/*
 * Handles a deeplink launch result for a text chain ad. It reports success to the SDK ad's base
 * listener, and on failure it opens the ad in WebActivity instead of downloading it.
 */
package ad.textchain;

import android.content.Context;

import ad.bridge.ShowAdTask;
import app.ad.tracking.AdData;
import app.util.ui.IntentLauncher;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

public final class DeeplinkResultListener implements IntentLauncher.LaunchCallback {

    public final TextChainAdView owner;

    public DeeplinkResultListener(final TextChainAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int code) {

        AdListenerHolder.Callback callback = owner.listener;
        if (callback != null) {
            // A code above zero is success; 0 and negative codes report false and take the
            // fallback below.
            boolean success = code > 0;
            BDAdvanceBaseListener baseListener = ((ShowAdTask) callback).owner.textChainAd.listener;
            if (baseListener != null) {
                baseListener.onDeeplinkCallback(success);
            }
        }

        if (code <= 0) {
            AdData data = owner.adData;
            // A failed launch without a valid video URL ends after the failure report.
            if (data.hasValidVideoUrl()) {
                Context context = owner.context;
                WebActivity.start(context, data);
            }
        }
    }
}
