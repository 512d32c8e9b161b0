/*
 * Handles an ad error for one AdTask by logging it, sending a count report for the task's
 * position, and then letting the task's holder move on past the failed ad.
 */
package ad.bridge;

import ad.report.CountInfoReporter;

public final class ErrorReporter implements ad.callback.ErrorCallback {

    public final AdTask target;

    public ErrorReporter(AdTask adTask) {
        target = adTask;
    }

    public final void reportError(int errorCode, String errorMsg) {
        logging.Logger
                .debug("[bxm] " + errorCode + errorMsg);
        CountInfoReporter errorInfo = new CountInfoReporter(
                target.adInfo.positionId, 3, errorCode);
        errorInfo.applyConfig(target.adInfo);
        target.holder.getReportUtils().report(errorInfo);
        errorInfo.sendCountInfo(target.activity);
        // This runs only after the report has gone out.
        target.holder.advanceAfterFailure(target.adInfo);
    }
}
