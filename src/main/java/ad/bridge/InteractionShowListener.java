/*
 * Relays interstitial click, show and render-failure events for one InteractionAdHolder, whose ad,
 * ad info and activity hold all the state used. Click and show each send a count report for the
 * holder's position, carrying the ad's needUserWait flag and the ad info's config, then notify the
 * ad's listener if one is set. A click first registers the ad's native click listener. A render
 * failure only logs and notifies.
 */
package ad.bridge;

import ad.interstitial.InteractionAd;
import ad.report.CountInfoReporter;

public final class InteractionShowListener implements InteractionAd.AdSlot {
    public final InteractionAdHolder owner;

    public InteractionShowListener(InteractionAdHolder holder) {
        owner = holder;
    }

    public final void reportClick() {
        owner.interactionAd.registerAppNativeOnClickListener();
        CountInfoReporter report = new CountInfoReporter(6, 3, owner.adInfo.positionId, 1104);
        report.extraFlag = owner.interactionAd.needUserWait;
        report.applyConfig(owner.adInfo);
        owner.interactionAd.getReportUtils().report(report);
        report.sendCountInfo(owner.activity);
        if (owner.interactionAd.listener != null) {
            owner.interactionAd.listener.onAdClicked();
        }
    }

    public final void reportShow() {
        CountInfoReporter report = new CountInfoReporter(5, 3, owner.adInfo.positionId, 1103);
        report.extraFlag = owner.interactionAd.needUserWait;
        report.applyConfig(owner.adInfo);
        owner.interactionAd.getReportUtils().report(report);
        report.sendCountInfo(owner.activity);
        if (owner.interactionAd.listener != null) {
            owner.interactionAd.listener.onAdShow();
        }
    }

    public final void onRenderFailed() {
        logging.Logger.debug("[bxm] onRenderFail");
        if (owner.interactionAd.listener != null) {
            // A render failure is passed on as code -1003, and the message reads "render failed".
            owner.interactionAd.listener.onAdFailed(-1003, "渲染失败");
        }
    }
}
