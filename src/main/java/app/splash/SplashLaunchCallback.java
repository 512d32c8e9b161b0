package app.splash;

import ad.bridge.SplashListenerAdapter;
import app.util.ui.IntentLauncher;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

/** Deeplink of a splash click: its result goes to the app; a failed one opens the landing page. */
public final class SplashLaunchCallback implements IntentLauncher.LaunchCallback {
    public final SplashAdController host;

    public SplashLaunchCallback(SplashAdController host) {
        this.host = host;
    }

    @Override
    public void onResult(int result) {
        if (host.listener != null) {
            BDAdvanceBaseListener listener = ((SplashListenerAdapter) host.listener).errorCallback.holder.splashAd.listener;
            if (listener != null) {
                listener.onDeeplinkCallback(result > 0);
            }
        }
        if (result <= 0 && host.adConfig.hasValidVideoUrl()) {
            WebActivity.start(host.context, host.adConfig);
        }
    }
}
