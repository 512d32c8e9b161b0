/*
 * Responds to the view monitor's attach and detach events for one AdGroup. Attaching tells the
 * listener the ad is shown and sends the exposure report once; detaching drops the downloader and
 * its callback.
 */
package ads.banner;

import app.ad.tracking.ReportManager;

import com.dorvanor.sdk.view.ViewMonitorView;

/** Reacts to the ad view being shown and detached. */
public final class AdViewListener implements ViewMonitorView.ViewMonitorListener {
    public final AdGroup adView;
    public AdViewListener(AdGroup adView) {
        this.adView = adView;
    }

    @Override public final void onAttached() {
        if (adView.listener != null) {
            adView.listener.onAdShow();
        }
        // The flag lives on the AdGroup, so re-attaching the same view repeats onAdShow but not
        // the exposure report.
        if (!adView.impressionSent) {
            adView.impressionSent = true;
            ReportManager.getInstance().reportAll(adView.context, adView.adData.brandName,
                    adView.adData.exposeUrls);
        }
    }
    @Override public final void onDetached() {
        if (adView.downloadHelper != null) {
            adView.downloadHelper.callback = null;
            adView.downloadHelper = null;
        }
    }

    @Override public final void onWindowFocusChanged2(boolean hasFocus) {}
}
