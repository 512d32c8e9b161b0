package ad.bridge;

import ad.report.CountInfoReporter;

public final class SplashErrorHandler implements ad.callback.ErrorCallback {
    public final BannerLoadListener splashController;

    public SplashErrorHandler(BannerLoadListener controller) {
        splashController = controller;
    }

    /**
     * The error count is sent before bannerAd moves on to the slot's next channel; the error is
     * not passed to any other callback.
     */
    @Override
    public void reportError(int code, String msg) {
        logging.Logger.info("[bxm] " + code + msg);
        CountInfoReporter countInfoReporter = new CountInfoReporter(splashController.adRequest.positionId, 3, code);
        countInfoReporter.applyConfig(splashController.adRequest);
        splashController.bannerAd.getReportUtils().report(countInfoReporter);
        countInfoReporter.sendCountInfo(splashController.context);
        splashController.bannerAd.advanceAfterFailure(splashController.adRequest);
    }
}
