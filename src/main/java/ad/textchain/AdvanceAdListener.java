/*
 * Reacts to the monitored ad view entering and leaving the window on behalf of one
 * TextChainAdView. On attach, it reports the show through the owner's ShowAdTask if one is set,
 * and it sends the exposure URLs once per view. On detach, it unhooks the deeplink helper. The
 * listener stored on the owner is cast to ShowAdTask without a check, so it must be one.
 */
package ad.textchain;

import android.content.Context;

import ad.bridge.ShowAdTask;
import ad.bridge.FeedLoadController;
import ad.report.CountInfoReporter;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.DebugLog;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.view.ViewMonitorView;

public final class AdvanceAdListener implements ViewMonitorView.ViewMonitorListener {
    public final TextChainAdView owner;

    public AdvanceAdListener(TextChainAdView textChainAdView) {
        this.owner = textChainAdView;
    }

    @Override
    public final void onAttached() {
        TextChainAdView textChainAdView = this.owner;
        AdListenerHolder.Callback callback = textChainAdView.listener;
        if (callback != null) {
            ShowAdTask showAdTask = (ShowAdTask) callback;
            FeedLoadController holder = showAdTask.owner;
            // The show report is built from the request's position id. It gets the needUserWait
            // flag and the request settings, is kept in the ad's report list and is then sent, all
            // before the advance listener hears onAdShow.
            CountInfoReporter reporter = new CountInfoReporter(5, 3, holder.adRequest.positionId, 1103);
            reporter.extraFlag = holder.textChainAd.needUserWait;
            reporter.applySetting(showAdTask.owner.adRequest);
            showAdTask.owner.textChainAd.getReportUtils().addReport(reporter);
            reporter.send(showAdTask.owner.context);
            BDAdvanceBaseListener advanceListener = showAdTask.owner.textChainAd.listener;
            if (advanceListener != null) {
                advanceListener.onAdShow();
            }
            DebugLog.debug("---refreshLoadTextChainAd---onAdvanceAdShow--startCountDown");
        }
        // Once the clicked flag is set here, later attaches skip the exposure report, so the URLs
        // are reported at most once per view.
        if (!textChainAdView.clicked) {
            textChainAdView.clicked = true;
            ReportManager reportManager = ReportManager.getInstance();
            Context context = textChainAdView.context;
            AdData adData = textChainAdView.adData;
            reportManager.reportAll(context, adData.brandName, adData.exposeUrls);
        }
    }

    @Override
    public final void onDetached() {
        TextChainAdView textChainAdView = this.owner;
        // The helper's listener is cleared before the reference is dropped, so the helper keeps no
        // callback into a view that has left the window.
        if (textChainAdView.deeplinkHelper != null) {
            textChainAdView.deeplinkHelper.listener = null;
            textChainAdView.deeplinkHelper = null;
        }
    }

    @Override
    public final void onWindowFocusChanged2(boolean z) {
    }
}
