package ad.bridge;

import android.app.Activity;
import android.content.Context;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.identity.ReportUtils;

import com.dorvanor.sdk.BDAdvanceNativeRenderAd;

/**
 * The bxm channel's native render load: the format that asked, the channel, the ad that came back,
 * and the counts of its events.
 */
public final class AdTracker {
    public final BDAdvanceNativeRenderAd renderAd;
    public final AdChannelConfig config;
    public final Activity activity;
    public final Context context;
    public AdData ad;

    public AdTracker(BDAdvanceNativeRenderAd renderAd, AdChannelConfig config) {
        this.renderAd = renderAd;
        this.config = config;
        this.activity = renderAd.getActivity();
        this.context = activity;
    }

    public AdTracker getEventReporter() {
        return this;
    }

    /** A count report of one event of the ad, with the event's tracking urls reported at once. */
    public CountInfoReporter event(int step, int adType, int code, String[] trackUrls) {
        ReportManager.getInstance().reportAll(context, ad == null ? null : ad.brandName, trackUrls);
        CountInfoReporter reporter = new CountInfoReporter(step, adType, config.positionId, code);
        reporter.applyConfig(config);
        return renderAd.getReportUtils().report(reporter);
    }

    public ReportUtils createCountInfo() {
        return renderAd.getReportUtils();
    }
}
