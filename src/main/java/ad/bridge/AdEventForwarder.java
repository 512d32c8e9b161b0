/*
 * Each counted event builds a CountInfoReporter, copies the ad's extraFlag and the request's
 * config onto it, reports it through the ad's ReportUtils tagged with reportTag, and sends it with
 * the controller's activity. Only after that is the listener called. All state is read through the
 * load handler's controller when each event arrives; nothing is copied at construction.
 */
package ad.bridge;

import ad.report.CountInfoReporter;
import app.identity.ReportUtils;

/**
 * Relays reward-video playback events to the app's listener; show, click and completion are
 * counted first, close, reward and deeplink results are only relayed.
 */
public final class AdEventForwarder implements
        reward.AdEvents.AdEventListener {
    /**
     * Used only to reach its controller, so a rewardAd swapped in later, as
     * RewardVideoShowHandler.show does, is the one counted and relayed.
     */
    public final RewardVideoLoadHandler loadCallback;

    public AdEventForwarder(RewardVideoLoadHandler handler) {
        loadCallback = handler;
    }

    @Override
    public void onAdShow() {
        // Show is counted with first argument 5 and last 1103. Click uses 6 and 1104, and
        // completion uses 7 and 1105. These two values are the only differences between the three
        // counted events.
        CountInfoReporter countInfoReporter = new CountInfoReporter(5, 5, loadCallback.controller.adRequest.positionId, 1103);
        countInfoReporter.extraFlag = loadCallback.controller.rewardAd.extraFlag;
        countInfoReporter.applyConfig(loadCallback.controller.adRequest);
        ReportUtils reportUtils = loadCallback.controller.rewardAd.getReportUtils();
        // The tag is set on the ReportUtils before report is called, so the report carries the
        // current ad's tag.
        reportUtils.source = loadCallback.controller.rewardAd.reportTag;
        reportUtils.report(countInfoReporter);
        countInfoReporter.sendCountInfo(loadCallback.controller.activity);
        // A null listener only skips the relay; the count has already been sent.
        if (null != loadCallback.controller.rewardAd.listener) {
            loadCallback.controller.rewardAd.listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        CountInfoReporter countInfoReporter = new CountInfoReporter(6, 5, loadCallback.controller.adRequest.positionId, 1104);
        countInfoReporter.extraFlag = loadCallback.controller.rewardAd.extraFlag;
        countInfoReporter.applyConfig(loadCallback.controller.adRequest);
        ReportUtils reportUtils = loadCallback.controller.rewardAd.getReportUtils();
        reportUtils.source = loadCallback.controller.rewardAd.reportTag;
        reportUtils.report(countInfoReporter);
        countInfoReporter.sendCountInfo(loadCallback.controller.activity);
        if (null != loadCallback.controller.rewardAd.listener) {
            loadCallback.controller.rewardAd.listener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (null != loadCallback.controller.rewardAd.listener) {
            loadCallback.controller.rewardAd.listener.onAdClose();
        }
    }

    @Override
    public void onRewardVerify() {
        if (null != loadCallback.controller.rewardAd.listener) {
            // The SDK's reward verification reaches the listener as onReward.
            loadCallback.controller.rewardAd.listener.onReward();
        }
    }

    @Override
    public void onPlayCompleted() {
        CountInfoReporter countInfoReporter = new CountInfoReporter(7, 5, loadCallback.controller.adRequest.positionId, 1105);
        countInfoReporter.extraFlag = loadCallback.controller.rewardAd.extraFlag;
        countInfoReporter.applyConfig(loadCallback.controller.adRequest);
        ReportUtils reportUtils = loadCallback.controller.rewardAd.getReportUtils();
        reportUtils.source = loadCallback.controller.rewardAd.reportTag;
        reportUtils.report(countInfoReporter);
        countInfoReporter.sendCountInfo(loadCallback.controller.activity);
        if (null != loadCallback.controller.rewardAd.listener) {
            loadCallback.controller.rewardAd.listener.onPlayCompleted();
        }

    }

    @Override
    public void onDeeplinkCallback(boolean isSuccess) {
        if (null != loadCallback.controller.rewardAd.listener) {
            loadCallback.controller.rewardAd.listener.onDeeplinkCallback(isSuccess);
        }
    }
}
