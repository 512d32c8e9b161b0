/*
 * Relays rewarded video events from one channel back into the scheduling BDAdvanceRewardAd.
 * Clicks, shows and play completion go to the ad's listener first and are then reported with this
 * channel's config. A load is reported and handed to the scheduler as a success, and a failure is
 * handed back to the ad with the same config. The listener is called without a null check, so it
 * must be set before any event arrives.
 */
package ads.bridge;

import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.identity.ReportUtils;
import com.dorvanor.sdk.BDAdvanceRewardAd;
import com.dorvanor.sdk.BDAdvanceRewardListener;
import com.dorvanor.sdk.scheduling.BDAdvanceSchedulingBase;

import supplier.ChannelListener;

/**
 * 激励视频广告监听代理类，将回调传递给外部监听器
 */
public final class RewardAdListenerBridge implements BDAdvanceRewardListener {
    public final BDAdvanceRewardAd ad;
    /**
     * Channel config applied to every report this bridge sends, and passed back to the ad on load
     * success or failure.
     */
    public final AdChannelConfig adInfo;

    public RewardAdListenerBridge(BDAdvanceRewardAd ad, AdChannelConfig adInfo) {
        this.ad = ad;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdClicked() {
        this.ad.listener.onAdClicked();
        // Each report takes the same steps: build it with event codes and the ad's adSlotId, apply
        // the channel config, set slotId on the ad's ReportUtils, pass the reporter to report,
        // then send it with the ad's activity.
        CountInfoReporter reporter = new CountInfoReporter(6, 4, this.ad.adSlotId, 1104);
        reporter.applyConfig(this.adInfo);
        ReportUtils utils = this.ad.getReportUtils();
        utils.slotId = this.ad.slotId;
        utils.report(reporter);
        reporter.sendCountInfo(this.ad.getActivity());
    }

    @Override
    public void onAdClose() {
        this.ad.listener.onAdClose();
    }

    @Override
    public void onAdFailed(int errorCode, String message) {
        this.ad.advanceAfterFailure(this.adInfo);
    }

    @Override
    public void onAdLoad() {
        // A load notifies no listener here; the ad learns of it only through onAdLoadSuccess
        // below.
        CountInfoReporter reporter = new CountInfoReporter(3, 4, this.ad.adSlotId, 1100);
        reporter.applyConfig(this.adInfo);
        ReportUtils utils = this.ad.getReportUtils();
        utils.slotId = this.ad.slotId;
        utils.report(reporter);
        reporter.sendCountInfo(this.ad.getActivity());
        BDAdvanceSchedulingBase scheduling = this.ad;
        // Each successful load leaves a new channel result under the ad's result key.
        scheduling.onAdLoadSuccess(this.adInfo, new ChannelListener(scheduling.channelResultKey));
    }

    @Override
    public void onAdShow() {
        this.ad.listener.onAdShow();
        CountInfoReporter reporter = new CountInfoReporter(5, 4, this.ad.adSlotId, 1103);
        reporter.applyConfig(this.adInfo);
        ReportUtils utils = this.ad.getReportUtils();
        utils.slotId = this.ad.slotId;
        utils.report(reporter);
        reporter.sendCountInfo(this.ad.getActivity());
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        this.ad.listener.onDeeplinkCallback(success);
    }

    @Override
    public void onPlayCompleted() {
        this.ad.listener.onPlayCompleted();
        CountInfoReporter reporter = new CountInfoReporter(7, 4, this.ad.adSlotId, 1105);
        reporter.applyConfig(this.adInfo);
        ReportUtils utils = this.ad.getReportUtils();
        utils.slotId = this.ad.slotId;
        utils.report(reporter);
        reporter.sendCountInfo(this.ad.getActivity());
    }

    @Override
    public void onReward() {
        this.ad.listener.onReward();
    }
}
