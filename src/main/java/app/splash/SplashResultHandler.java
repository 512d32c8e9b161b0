/*
 * Reacts to the splash view monitor's success by branching on the ad's action type. Type 2 starts
 * a download, 9 launches an intent, 6 opens the web activity when the video URL is valid, and 11
 * tries a deeplink that falls back to a download. Types 9, 6 and 11 stop the countdown first; type
 * 2 does not, and any other type, or a null ad, does nothing. onFailure ignores the event.
 */
package app.splash;

import ad.bridge.SplashListenerAdapter;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import app.ad.tracking.AdConfig;
import download.AdDownloader;
import app.util.ui.IntentLauncher;
import widget.ViewMonitor;

public final class SplashResultHandler implements ViewMonitor.ViewMonitorListener {
    public final SplashAdController host;

    public SplashResultHandler(SplashAdController host) {
        this.host = host;
    }

    @Override
    public final void onSuccess() {
        // A null adConfig maps to 0, which matches no branch, so the later adConfig reads run only
        // when it is set.
        int actionType = host.adConfig == null ? 0 : host.adConfig.actionType;
        if (actionType == 2) {
            AdConfig mediaInfo = host.adConfig.mediaInfo;
            host.renderer = new AdDownloader();
            // The downloader is kept on the host, and this callback receives its start and finish
            // notifications.
            host.renderer.callback = new SplashStateListener(host);
            host.context.getApplicationContext();
            host.renderer.download(host.adConfig);
        } else if (actionType == 9) {
            host.stopAd();
            host.adConfig.getClass();
            IntentLauncher.launch(host.context, host.adConfig, new SplashLaunchCallback(host));
        } else if (actionType == 6) {
            host.stopAd();
            if (host.adConfig.hasValidVideoUrl()) {
                WebActivity.start(host.context, host.adConfig);
            }
        } else if (actionType == 11) {
            host.stopAd();
            IntentLauncher.launch(host.context, host.adConfig, new IntentLauncher.LaunchCallback() {
                @Override
                public final void onResult(int launchResult) {
                    if (host.listener != null) {
                        // Any positive result counts as success: 1 reports true, while 0 or -1
                        // reports false to onDeeplinkCallback.
                        boolean success = launchResult > 0;
                        BDAdvanceBaseListener splashListener = ((SplashListenerAdapter) host.listener).errorCallback.holder.splashAd.listener;
                        if (splashListener != null) {
                            splashListener.onDeeplinkCallback(success);
                        }
                    }
                    // deeplink failed: fall back to the download flow
                    if (launchResult <= 0) {
                        AdConfig mediaInfo = host.adConfig.mediaInfo;
                        host.renderer = new AdDownloader();
                        host.renderer.callback = new SplashStateListener(host);
                        host.context.getApplicationContext();
                        host.renderer.download(host.adConfig);
                    }
                }
            });
        }
    }

    @Override
    public final void onFailure() {
    }
}
