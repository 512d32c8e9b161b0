/*
 * Receives the outcome of the deep-link launch started for style 11 clicks and reports it to the
 * listener. On failure it starts the ad's download through the AdGroup's shared downloader.
 */
package ads.banner;

import app.ad.tracking.AdConfig;
import app.util.ui.IntentLauncher;

import download.AdDownloader;

/** Deep-link result callback; falls back to the download when the link could not be opened. */
public final class DeeplinkFallbackListener implements IntentLauncher.LaunchCallback {
    public final AdGroup adView;
    public DeeplinkFallbackListener(AdGroup adView) {
        this.adView = adView;
    }
    @Override public final void onResult(int result) {
        AdEvents.AdEventListener adEventListener = adView.listener;
        if (adEventListener != null) {
            // A positive result counts as success; zero or a negative value, e.g. -1, reports
            // false and triggers the download below.
            adEventListener.onDeeplinkCallback(result > 0);
        }
        if (result <= 0) {
            AdConfig adConfig = adView.adData.mediaInfo;
            if (adView.downloadHelper == null) {
                adView.downloadHelper = new AdDownloader();
                adView.downloadHelper.callback = new EmptyCallback(adView);
            }
            AdDownloader downloadHelper = adView.downloadHelper;
            adView.context.getApplicationContext();
            downloadHelper.download(adView.adData);
        }
    }
}
