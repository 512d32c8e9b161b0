package ad.textchain;

import android.content.Context;

import ad.bridge.ShowAdTask;
import ad.bridge.TextChainHolder;
import ad.report.CountInfoReporter;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.DebugLog;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.dorvanor.sdk.view.m_2;

/**
 * Relays show and teardown events from the SDK view to the owning TextChainAdView.
 */
public final class AdvanceAdListener implements m_2.wVwTPcmwyucmigmgX {
    public final TextChainAdView owner;

    public AdvanceAdListener(TextChainAdView textChainAdView) {
        this.owner = textChainAdView;
    }

    /**
     * A listener, when set, must be a ShowAdTask or the cast throws. The count report is filed
     * with the ad's report list before it is sent.
     */
    @Override
    public final void a() {
        TextChainAdView textChainAdView = this.owner;
        AdListenerHolder.Callback callback = textChainAdView.listener;
        if (callback != null) {
            ShowAdTask showAdTask = (ShowAdTask) callback;
            TextChainHolder holder = showAdTask.owner;
            CountInfoReporter reporter = new CountInfoReporter(5, 3, holder.adSetting.adPosition, 1103);
            reporter.requestId = holder.textChainAd.requestId;
            reporter.applySetting(showAdTask.owner.adSetting);
            showAdTask.owner.textChainAd.getReportUtils().addReport(reporter);
            reporter.send(showAdTask.owner.context);
            BDAdvanceBaseListener advanceListener = showAdTask.owner.textChainAd.advanceListener;
            if (advanceListener != null) {
                advanceListener.onAdShow();
            }
            DebugLog.debug("---refreshLoadTextChainAd---onAdvanceAdShow--startCountDown");
        }
        // The clicked flag makes repeat show events send the tracking URLs only once per view.
        if (!textChainAdView.clicked) {
            textChainAdView.clicked = true;
            ReportManager reportManager = ReportManager.getInstance();
            Context context = textChainAdView.context;
            AdData adData = textChainAdView.adData;
            reportManager.reportAll(context, adData.brandName, adData.reportUrls);
        }
    }

    /**
     * The helper's listener is cleared before the helper is dropped, so the helper no longer calls
     * back into this view.
     */
    @Override
    public final void ooOooOOooOooO0o0O0oO() {
        TextChainAdView textChainAdView = this.owner;
        if (textChainAdView.deeplinkHelper != null) {
            textChainAdView.deeplinkHelper.listener = null;
            textChainAdView.deeplinkHelper = null;
        }
    }

    /**
     * Intentionally ignored.
     */
    @Override
    public final void a(boolean z) {
    }
}
