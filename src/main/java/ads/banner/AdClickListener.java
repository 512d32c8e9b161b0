/*
 * Handles a tap on the ad's button: the ad's style code picks one action. Style 2 starts a
 * download, 9 tries a deep link that falls back to the web page, 6 opens the web page, and 11
 * tries a deep link that falls back to the download. The listener works on the AdGroup's shared
 * state. It creates the downloader lazily and stores it back on the AdGroup, so later clicks and
 * the deep-link fallback reuse it.
 */
package ads.banner;

import android.view.View;

import com.wgs.sdk.activity.WebActivity;

import app.webad.bridge.AdActivityHost;
import app.ad.tracking.AdConfig;
import app.ad.tracking.AdData;
import app.ad.tracking.ReportManager;
import app.util.ui.IntentLauncher;

import download.AdDownloader;

/** Ad view click listener. */
public final class AdClickListener implements View.OnClickListener {
    public final AdGroup adView;
    public AdClickListener(AdGroup adView0) {
        adView = adView0;
    }

    /**
     * onAdClicked fires before the style action. The touch report at the end runs for every style,
     * including unrecognised ones, whenever ad data is present.
     */
    @Override public final void onClick(View view) {
        AdEvents.AdEventListener adEventListener = adView.listener;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
        AdData adData = adView.adData;
        // With no ad data the style reads as 0, which matches no branch, so only the listener
        // callback runs.
        int i = adData != null ?
                adData.style : 0;
        if (i == 2) {
            AdConfig adConfig = adData.mediaInfo;
            // The downloader is built once per AdGroup; AdViewListener.onDetached clears it, so
            // the first click after a detach builds a new one.
            if (adView.downloadHelper == null) {
                adView.downloadHelper = new AdDownloader();
                adView.downloadHelper.callback = new EmptyCallback(adView);
            }
            AdDownloader downloadHelper = adView.downloadHelper;
            adView.context.getApplicationContext();
            downloadHelper.download(adView.adData);
        } else if (i == 9) {
            adData.getClass();
            AdData adData1 = adView.adData;
            IntentLauncher.launch(adView.context, adData1, new DeeplinkListener(adView));
        } else if (i == 6) {
            if (adData.hasValidVideoUrl()) {
                AdActivityHost.instance.closeListener = adView;
                WebActivity.start(adView.context, adView.adData);
            }
        } else if (i == 11) {
            IntentLauncher.launch(adView.context, adData, new DeeplinkFallbackListener(adView));
        }

        if (adView.adData != null) {
            ReportManager.getInstance().reportWithTouch(adView.context, adView.adData.permissionUrls,
                    adView.adContainer.getScreenClickPoint(), adView.adData.brandName);
        }
    }
}
