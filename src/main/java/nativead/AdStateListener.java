/*
 * Reacts to the ad view being attached to and detached from the window. Each attach reports a show
 * event and notifies the interaction listener. The resume URLs are reported only on the first
 * attach, tracked by the shown flag on AdClickListener. On detach it drops the shared downloader
 * and, if the ad has a video, releases the video players.
 */
package nativead;

import ad.bridge.AdClickHandler;
import ad.bridge.AdTracker;
import app.ad.tracking.ReportManager;

import com.dorvanor.sdk.view.ViewMonitorView;
import com.wgs.sdk.third.jcvideo.JCVideoPlayer;

public final class AdStateListener implements ViewMonitorView.ViewMonitorListener {
    public final AdClickListener adView;

    public AdStateListener(AdClickListener adView) {
        this.adView = adView;
    }

    // Reports the show event, and the impression only once.
    @Override
    public final void onAttached() {
        AdClickListener clickListener = adView;
        if (clickListener.adCallback != null) {
            AdClickHandler handler = (AdClickHandler) clickListener.adCallback;
            AdTracker tracker = handler.owner.adTracker;
            // This runs on every attach, including re-attaches, unlike the report below.
            tracker.getEventReporter().event(5, 3, 1103, tracker.ad.trackUrls).send(tracker.context);
            if (handler.listener != null) {
                handler.listener.onAdShow();
            }
        }
        // The flag lives on AdClickListener, so attaching the same listener's view again skips
        // this report.
        if (!adView.shown) {
            adView.shown = true;
            ReportManager manager = ReportManager.getInstance();
            manager.reportAll(adView.context, adView.adData.brandName, adView.adData.resumeUrls);
        }
    }

    @Override
    public final void onWindowFocusChanged2(boolean hasFocus) {
    }

    // Drops the downloader callback and releases any playing video.
    @Override
    public final void onDetached() {
        if (adView.adDownloader != null) {
            // Both the callback and the reference are cleared, so a later click builds a new
            // downloader with a new AdCloseListener.
            adView.adDownloader.callback = null;
            adView.adDownloader = null;
        }
        // Videos are released only for ads that carry video content.
        if (adView.adInfo.video != null) {
            JCVideoPlayer.releaseAllVideos();
        }
    }
}
