/*
 * Takes the result code of a deeplink launch for a GifSplashAd, tells the ad's listener whether it
 * succeeded, and on failure opens WebActivity with the ad's data instead.
 */
package com.dorvanor.sdk.gifad;

import app.util.ui.IntentLauncher;
import app.webad.bridge.AdActivityHost;
import com.wgs.sdk.activity.WebActivity;

public final class DeeplinkListener implements IntentLauncher.LaunchCallback {
    public final GifSplashAd host;

    public DeeplinkListener(GifSplashAd host) {
        this.host = host;
    }

    @Override
    public final void onResult(int code) {
        AdEvents.Listener cd = host.listener;
        if (null != cd) cd.onDeeplinkCallback(code > 0);

        // A code of zero or below is treated as failure, matching the false passed above. The host
        // is set as close listener before the activity starts, so GifSplashAd.onActivityClosed can
        // pass the close on to its listener.
        if (code <= 0 && host.adData.hasValidVideoUrl()) {
            AdActivityHost.instance.closeListener = host;
            WebActivity.start(host.context, host.adData);
        }
    }
}
