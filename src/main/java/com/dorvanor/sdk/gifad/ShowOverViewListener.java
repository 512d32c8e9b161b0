/*
 * Handles the outcome of an intent launch: reports success or failure to the ad's listener and,
 * when the launch failed, falls back to downloading the ad.
 */
package com.dorvanor.sdk.gifad;

import ad.bridge2.AdEmptyListener;
import download.AdDownloader;
import app.ad.tracking.AdConfig;
import app.util.ui.IntentLauncher;

public final class ShowOverViewListener implements IntentLauncher.LaunchCallback {
    public final GifSplashAd gifAd;

    public ShowOverViewListener(GifSplashAd gifSplashAd) {
        this.gifAd = gifSplashAd;
    }

    @Override // app.util.ui.IntentLauncher.LaunchCallback
    public final void onResult(int i) {
        AdEvents.Listener listener = this.gifAd.listener;
        if (listener != null) {
            // Any value above zero counts as success.
            listener.onDeeplinkCallback(i > 0);
        }
        if (i <= 0) {
            AdConfig trackingConfig = this.gifAd.adData.mediaInfo;
            // The downloader is created on the first failure and reused by later ones, with its
            // callback bound to this ad.
            if (this.gifAd.adStatus == null) {
                this.gifAd.adStatus = new AdDownloader();
                this.gifAd.adStatus.callback = new AdEmptyListener(this.gifAd);
            }
            this.gifAd.context.getApplicationContext();
            this.gifAd.adStatus.download(this.gifAd.adData);
        }
    }
}
