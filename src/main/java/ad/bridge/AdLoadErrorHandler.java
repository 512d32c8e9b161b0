package ad.bridge;

import ad.report.CountInfoReporter;

public final class AdLoadErrorHandler implements ad.callback.ErrorCallback {
    public final AdLoadController controller;

    public AdLoadErrorHandler(AdLoadController controller) {
        this.controller = controller;
    }

    /**
     * The failure count is sent before adLoader moves on to the slot's next channel; the error is
     * not passed to any other callback.
     */
    @Override
    public void reportError(int code, String msg) {
        logging.Logger.info("[bxm] " + code + msg);
        CountInfoReporter countInfoReporter = new CountInfoReporter(controller.adRequest.positionId, 3, code);
        countInfoReporter.applyConfig(controller.adRequest);
        controller.adLoader.getReportUtils().report(countInfoReporter);
        countInfoReporter.sendCountInfo(controller.context);
        controller.adLoader.advanceAfterFailure(controller.adRequest);
    }
}
