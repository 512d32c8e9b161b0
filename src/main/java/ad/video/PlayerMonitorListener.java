/*
 * Ties playback and reporting to the ad view's window attachment. Attaching reports an ad show,
 * sends the resume URLs and resumes the video. Detaching sends one report per HTTP download URL,
 * with the duration and player state, and then pauses the video. The shared preloaded flag makes
 * repeated attach or detach calls skip the second resume or pause, although their reports still go
 * out each time.
 */
package ad.video;

import android.content.Context;

import feedad.FeedVideoAdItem;
import ad.report.CountInfoReporter;

import app.ad.tracking.ReportManager;
import app.ad.tracking.ReportTask;
import app.util.ui.DebugLog;

import com.dorvanor.sdk.view.ViewMonitorView;

public final class PlayerMonitorListener implements  ViewMonitorView.ViewMonitorListener{
    public final FeedVideoAdView presenter;

    public PlayerMonitorListener(FeedVideoAdView videoAdView) {
        this.presenter = videoAdView;
    }

    @Override
    public final void onWindowFocusChanged2(boolean hasWindowFocus) {
        // Only logs; focus changes leave playback and the preloaded flag untouched.
        DebugLog.logMessage("---onMonitorWindowFocusChanged---hasWindowFocus:" + hasWindowFocus + "---" + presenter.preloaded);
    }

    @Override
    public final void onDetached() {
        DebugLog.logMessage("---onMonitorDetachedFromWindow---");
        if (presenter.viewHolder.player != null) {
            ReportManager reportManager = ReportManager.getInstance();
            Context context = presenter.context;
            String[] downloadUrls = presenter.adData.downloadUrls;
            // Integer division by 1000 truncates, so a duration of 15500 is reported as "15".
            String duration = String.valueOf(presenter.viewHolder.player.getDuration() / 1000);
            String state = String.valueOf(presenter.viewHolder.player.currentState);
            String brandName = presenter.adData.brandName;
            if (downloadUrls != null && downloadUrls.length != 0) {
                // The background report tasks get the application context rather than the view's
                // own context.
                Context applicationContext = context.getApplicationContext();
                // one report task per accepted url
                for (String url : downloadUrls) {
                    // URLs that fail the HTTP check are skipped without any report.
                    if (ReportManager.isHttpUrl(url)) {
                        ReportManager.executor.execute(new ReportTask(reportManager, applicationContext, url,
                                duration, state, brandName));
                    }
                }
            }
        }
        // Pause only when a previous attach set preloaded, then clear it so the next attach
        // resumes playback.
        if (presenter.preloaded && presenter.viewHolder.player != null) {
            presenter.viewHolder.player.pauseVideo();
        }
        presenter.preloaded = false;
    }

    @Override
    public final void onAttached() {
        DebugLog.logMessage("---onMonitorAttachedToWindow---");
        AdBase controller = this.presenter;
        VideoAd.VideoStateListener callback = controller.callback;
        if (callback != null) {
            FeedVideoAdItem.AdViewCallback deeplinkListener = (FeedVideoAdItem.AdViewCallback) callback;
            FeedVideoAdItem group = deeplinkListener.this$0;
            // Builds the show count record for this slot and adds the loader's extra flag and slot
            // config. It is both reported and sent before onAdShow is called.
            CountInfoReporter countReporter = new CountInfoReporter(5, 3, group.adLoader.adSlot.positionId, 1103);
            countReporter.extraFlag = group.adLoader.advance.extraFlag;
            countReporter.applyConfig(group.adLoader.adSlot);
            group.adLoader.advance.getReportUtils().reportCount(countReporter);
            countReporter.sendCountInfo(group.adLoader.context);
            group.adListener.onAdShow();
        }
        // Resume URLs are reported on every attach, even when no callback is set.
        ReportManager.getInstance().reportAll(controller.context, controller.adData.brandName, controller.adData.resumeUrls);
        if (!presenter.preloaded && presenter.viewHolder.player != null) {
            presenter.viewHolder.player.resumeVideo();
        }
        presenter.preloaded = true;
    }
}
