/*
 * Tracks attach and detach of the ad view. Each attach notifies the listener of a show, but
 * exposure URLs are reported only on the first attach, guarded by the host's loaded flag. Detach
 * drops the downloader and unhooks its callback.
 */
package ads.interaction;

import android.content.Context;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;

import com.dorvanor.sdk.view.ViewMonitorView;

public final class AdEventListener implements ViewMonitorView.ViewMonitorListener {

    public final ImageTextAdView host;

    public AdEventListener(ImageTextAdView group) {
        host = group;
    }

    @Override
    public void onAttached() {
        if (host.listener != null) {
            host.listener.onAdShow();
        }
        // The impression is reported only once
        if (!host.loaded) {
            host.loaded = true;
            ReportManager reportManager = ReportManager.getInstance();
            Context context = host.context;
            AdData adData = host.adData;
            reportManager.reportAll(context, adData.brandName, adData.exposeUrls);
        }
    }

    @Override
    public void onDetached() {
        // Unhooking keeps late download events from reaching a detached view, and the next click
        // builds a fresh downloader.
        if (host.helper != null) {
            host.helper.callback = null;
            host.helper = null;
        }
    }

    @Override
    public void onWindowFocusChanged2(boolean hasWindowFocus) {
    }
}
