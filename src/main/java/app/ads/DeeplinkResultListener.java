/*
 * Handles the result of trying to open an ad's deeplink from the full-screen video ad. It reports
 * success or failure to the ad's base listener when one is set, and on failure starts downloading
 * the ad instead. The downloader is created lazily on the activity and kept there, wired to a
 * FullVideoDownloadListener that relays its progress to the activity's download listener.
 */
package app.ads;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.FullVideoAdActivity;
import download.AdDownloader;
import app.ad.tracking.AdConfig;
import app.util.ui.IntentLauncher;

public final class DeeplinkResultListener implements IntentLauncher.LaunchCallback {
    public final FullVideoAdActivity activity;

    public DeeplinkResultListener(FullVideoAdActivity fullVideoAdActivity) {
        this.activity = fullVideoAdActivity;
    }

    @Override
    public final void onResult(int i) {
        // A positive result counts as success and zero or negative as failure, so 1 reports true
        // and 0 reports false.
        if (this.activity.advanceAd != null) {
            boolean success = i > 0;
            BDAdvanceBaseListener baseListener = this.activity.advanceAd.listener;
            if (baseListener != null) {
                baseListener.onDeeplinkCallback(success);
            }
        }
        // Deeplink could not be opened: fall back to downloading the ad's app.
        if (i <= 0) {
            FullVideoAdActivity fullVideoAdActivity = this.activity;
            AdConfig adConfig = fullVideoAdActivity.adData.mediaInfo;
            // Keeping the downloader on the activity means later failures reuse one instance and
            // its callback instead of building a new pair each time.
            if (fullVideoAdActivity.downloader == null) {
                fullVideoAdActivity.downloader = new AdDownloader();
                fullVideoAdActivity.downloader.callback = new FullVideoDownloadListener(fullVideoAdActivity);
            }
            fullVideoAdActivity.getApplicationContext();
            fullVideoAdActivity.downloader.download(fullVideoAdActivity.adData);
        }
    }
}
