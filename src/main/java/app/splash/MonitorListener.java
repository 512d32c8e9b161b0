package app.splash;

import com.dorvanor.sdk.view.ViewMonitorView;

/**
 * Watches the splash view: once it is on screen the splash is shown (counted, countdown started);
 * when it leaves the screen the countdown stops.
 */
public final class MonitorListener implements ViewMonitorView.ViewMonitorListener {
    public final SplashAdController controller;

    public MonitorListener(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAttached() {
        SplashAdController.showAd(controller);
    }

    @Override
    public void onDetached() {
        controller.stopAd();
    }

    @Override
    public void onWindowFocusChanged2(boolean hasFocus) {
    }
}
