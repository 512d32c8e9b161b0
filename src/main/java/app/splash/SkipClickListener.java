/*
 * Ends the splash on a skip click: the countdown stops first, then, if a listener is set, the
 * splash ad drops its current view and its own listener hears onClose.
 */
package app.splash;

import android.view.View;

import ad.bridge.SplashListenerAdapter;

import com.dorvanor.sdk.BDAdvanceSplashAd;

/** The splash's skip label: the splash ends at once and the app hears onClose. */
public final class SkipClickListener implements View.OnClickListener {
    public final SplashAdController controller;

    public SkipClickListener(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Stopped even when no listener is set.
        controller.stopAd();
        if (controller.listener != null) {
            BDAdvanceSplashAd splashAd = ((SplashListenerAdapter) controller.listener).errorCallback.holder.splashAd;
            splashAd.currentView = null;
            if (splashAd.listener != null) {
                splashAd.listener.onClose();
            }
        }
    }
}
