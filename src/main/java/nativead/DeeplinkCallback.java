/*
 * Handles the result of launching a style 11 intent. It tells the interaction listener whether the
 * launch worked, and when it did not, falls back to downloading the ad through the click
 * listener's shared downloader.
 */
package nativead;

import ad.bridge.AdClickHandler;
import app.ad.tracking.AdConfig;
import app.util.ui.IntentLauncher;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;

import download.AdDownloader;

public final class DeeplinkCallback implements IntentLauncher.LaunchCallback {
    public final AdClickListener adView;

    public DeeplinkCallback(AdClickListener adView) {
        this.adView = adView;
    }

    @Override
    public final void onResult(int result) {
        if (adView.adCallback != null) {
            NativeAd.NativeAdCallback callback = adView.adCallback;
            // A positive result counts as launched. For example, 1 gives true with no download,
            // while 0 or -1 gives false and starts the download below.
            boolean launched = result > 0;
            BDAdvanceNativeRenderListener.AdInteractionListener listener = ((AdClickHandler) callback).listener;
            if (listener != null) {
                listener.onDeeplinkCallback(launched);
            }
        }
        if (result <= 0) {
            AdClickListener clickListener = adView;
            AdConfig config = clickListener.adData.mediaInfo;
            // The downloader is created the same way as in onClick, so both paths share one
            // downloader per click listener.
            if (clickListener.adDownloader == null) {
                clickListener.adDownloader = new AdDownloader();
                clickListener.adDownloader.callback = new AdCloseListener(clickListener);
            }
            AdDownloader downloader = clickListener.adDownloader;
            clickListener.context.getApplicationContext();
            downloader.download(clickListener.adData);
        }
    }
}
