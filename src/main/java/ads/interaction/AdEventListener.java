package ads.interaction;

import android.content.Context;

import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;

import com.dorvanor.sdk.view.m_2;

public final class AdEventListener implements m_2.wVwTPcmwyucmigmgX {

    public final ImageTextAdView host;

    public AdEventListener(ImageTextAdView group) {
        host = group;
    }

    @Override
    public void a() {
        if (host.listener != null) {
            host.listener.onAdShow();
        }
        // The impression is reported only once
        if (!host.loaded) {
            host.loaded = true;
            ReportManager reportManager = ReportManager.getInstance();
            Context context = host.context;
            AdData adData = host.adData;
            reportManager.reportAll(context, adData.brandName, adData.resumeUrls);
        }
    }

    @Override
    public void ooOooOOooOooO0o0O0oO() {
        if (host.helper != null) {
            host.helper.callback = null;
            host.helper = null;
        }
    }

    @Override
    public void a(boolean hasWindowFocus) {
    }
}
