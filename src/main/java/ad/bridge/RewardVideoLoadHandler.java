/*
 * Handles the result of loading one reward video for its controller. On error it counts a failure
 * with the SDK code and asks rewardAd to load the next candidate for the same request. On success
 * it counts the load, wires an AdEventForwarder onto the ad, stores the ad as controller.adEvents
 * and passes a show handler to rewardAd.notifyLoaded.
 */
package ad.bridge;

import reward.RewardCallback;
import ad.report.CountInfoReporter;
import dispatch.AdCallbackWrapper;
import app.identity.ReportUtils;

public final class RewardVideoLoadHandler implements bxm.RewardVideoLoadCallback {
    public final RewardVideoController controller;

    public RewardVideoLoadHandler(RewardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String msg) {
        logging.Logger.info("[backup] " + code + msg);
        CountInfoReporter countInfoReporter = new CountInfoReporter(controller.adRequest.positionId, 5, code);
        countInfoReporter.applyConfig(controller.adRequest);
        ReportUtils reportUtils = controller.rewardAd.getReportUtils();
        reportUtils.source = controller.rewardAd.reportTag;
        reportUtils.report(countInfoReporter);
        countInfoReporter.sendCountInfo(controller.activity);
        // Called after the count is sent, so each failure is reported before the next attempt
        // starts.
        controller.rewardAd.loadNext(controller.adRequest);
    }

    @Override
    public void onAdLoaded(RewardCallback ad) {
        logging.Logger.info("[backup]  onRewardVideoAdLoad");
        CountInfoReporter countInfoReporter = new CountInfoReporter(4, 5, controller.adRequest.positionId, 1101);
        countInfoReporter.extraFlag = controller.rewardAd.extraFlag;
        countInfoReporter.applyConfig(controller.adRequest);
        ReportUtils reportUtils = controller.rewardAd.getReportUtils();
        reportUtils.source = controller.rewardAd.reportTag;
        reportUtils.report(countInfoReporter);
        countInfoReporter.sendCountInfo(controller.activity);

        // Both assignments come before notifyLoaded, so a later show through
        // RewardVideoShowHandler finds adEvents set; while it is null that handler skips onShow.
        ad.adListener = new AdEventForwarder(this);
        controller.adEvents = ad;

        AdCallbackWrapper mCallBack = new AdCallbackWrapper(new RewardVideoShowHandler(controller, controller.activity));
        controller.rewardAd.notifyLoaded(controller.adRequest, mCallBack);
    }
}
