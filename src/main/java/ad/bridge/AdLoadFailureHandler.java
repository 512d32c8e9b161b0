package ad.bridge;

import ad.report.CountInfoReporter;

public final class AdLoadFailureHandler implements ad.callback.FailureCallback {
    public final FeedLoadController feedController;

    public AdLoadFailureHandler(FeedLoadController feed) {
        this.feedController = feed;
    }

    /**
     * The failure count is sent before textChainAd moves on to the slot's next channel; the failure
     * is not passed to any other callback.
     */
    @Override
    public void reportFailure(int code, String msg) {
        logging.Logger.info("[bxm]  code == " + code + "   msg == " + msg);
        CountInfoReporter countInfoReporter = new CountInfoReporter(feedController.adRequest.positionId, 3, code);
        countInfoReporter.applyConfig(feedController.adRequest);
        feedController.textChainAd.getReportUtils().report(countInfoReporter);
        countInfoReporter.sendCountInfo(feedController.context);
        feedController.textChainAd.advanceAfterFailure(feedController.adRequest);
    }
}
