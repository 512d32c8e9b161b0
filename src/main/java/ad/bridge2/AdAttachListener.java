/*
 * Bridges visibility callbacks from a monitor view to a GIF splash ad. On attach it tells the ad's
 * listener the ad was shown and reports the ad data's resumeUrls once, guarded by the ad's ended
 * flag. On detach it unhooks and drops the ad's current downloader, so a later click in
 * AdClickListener creates a new one.
 */
package ad.bridge2;

import app.ad.tracking.ReportManager;
import com.dorvanor.sdk.gifad.AdEvents;
import com.dorvanor.sdk.gifad.GifSplashAd;
import com.dorvanor.sdk.view.ViewMonitorView;
import download.AdDownloader;

public final class AdAttachListener implements ViewMonitorView.ViewMonitorListener {
    public final GifSplashAd ad;

    public AdAttachListener(GifSplashAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAttached() {
        GifSplashAd self = this.ad;
        AdEvents.Listener adListener = self.listener;
        if (adListener != null) {
            adListener.onAdShow();
        }
        // The flag is set before reporting, so repeated attaches report only once, while onAdShow
        // still fires on every attach.
        if (!self.ended) {
            self.ended = true;
            ReportManager.getInstance().reportAll(
                    self.context, self.adData.brandName, self.adData.resumeUrls);
        }
    }

    @Override
    public void onDetached() {
        GifSplashAd self = this.ad;
        AdDownloader dl = self.adStatus;
        if (dl != null) {
            // The listener is cleared before the reference is dropped, so the old downloader no
            // longer holds this ad's AdEmptyListener.
            dl.listener = null;
            self.adStatus = null;
        }
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {
    }
}
