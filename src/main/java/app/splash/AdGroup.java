/*
 * Handles a click on the splash's image or video: with a listener set, it registers the native
 * click, sends a count report (step 6, ad type 3, code 1104) stamped by the ad's ReportUtils and
 * tells the app's listener; then the click URLs are reported with the screen touch point and
 * SplashResultHandler runs the ad's action.
 */
package app.splash;

import android.view.View;

import ad.bridge.SplashAdHolder;
import ad.bridge.SplashListenerAdapter;
import ad.report.CountInfoReporter;
import app.ad.tracking.ReportManager;

/**
 * Click on the splash's image or video: counted and passed to the app, then the ad's action runs.
 */
public final class AdGroup implements View.OnClickListener {
    public final SplashAdController controller;

    public AdGroup(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // With no listener the count report and app callback are skipped, but the click URLs and
        // the action still run.
        if (controller.listener != null) {
            SplashAdHolder holder = ((SplashListenerAdapter) controller.listener).errorCallback.holder;
            holder.splashAd.registerAppNativeOnClickListener();
            CountInfoReporter event = new CountInfoReporter(6, 3, holder.reportConfig.positionId, 1104);
            event.setAd(holder.reportConfig);
            holder.splashAd.getReportUtils().report(event);
            event.sendCountInfo(controller.context);
            if (holder.splashAd.listener != null) {
                holder.splashAd.listener.onAdClicked();
            }
        }
        ReportManager.getInstance().reportWithTouch(controller.context, controller.adConfig.clickUrls,
                controller.splashView.getScreenClickPoint(), controller.adConfig.brandName);
        new SplashResultHandler(controller).onSuccess();
    }
}
