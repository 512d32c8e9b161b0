package ad.bridge;

import ad.reward.RewardCallback;
import ad.report.CountInfoReporter;
import ad.show.RewardShowCallback;
import app.identity.ReportUtils;

public final class RewardVideoLoadHandler implements ad.callback.RewardVideoLoadCallback {
    public final RewardVideoController controller;

    public RewardVideoLoadHandler(RewardVideoController controller) {
        this.controller = controller;
    }

    /**
     * The error is counted with this ad's info, then rewardAd loads the same request again.
     */
    @Override
    public void onError(int code, String msg) {
        logging.Logger.info("[backup] " + code + msg);
        CountInfoReporter countInfoReporter = new CountInfoReporter(controller.adRequest.positionId, 5, code);
        countInfoReporter.applyConfig(controller.adRequest);
        ReportUtils reportUtils = controller.rewardAd.getReportUtils();
        reportUtils.source = controller.rewardAd.adInfo;
        reportUtils.report(countInfoReporter);
        countInfoReporter.sendCountInfo(controller.activity);
        controller.rewardAd.loadAd(controller.adRequest);
    }

    @Override
    public void onRewardVideoAdLoad(RewardCallback ad) {
        logging.Logger.info("[backup]  onRewardVideoAdLoad");
        // Load success is counted before any show is requested.
        CountInfoReporter countInfoReporter = new CountInfoReporter(4, 5, controller.adRequest.positionId, 1101);
        countInfoReporter.extraFlag = controller.rewardAd.extraInfo;
        countInfoReporter.applyConfig(controller.adRequest);
        ReportUtils reportUtils = controller.rewardAd.getReportUtils();
        reportUtils.source = controller.rewardAd.adInfo;
        reportUtils.report(countInfoReporter);
        countInfoReporter.sendCountInfo(controller.activity);

        // The forwarder must be attached and adEvents stored before requestShow:
        // RewardVideoShowHandler.show casts adEvents and does nothing while it is null.
        ad.rewardAdListener = new AdEventForwarder(this);
        controller.adEvents = ad;

        RewardShowCallback mCallBack = new RewardShowCallback(new RewardVideoShowHandler(controller, controller.activity));
        controller.rewardAd.requestShow(controller.adRequest, mCallBack);
    }
}
