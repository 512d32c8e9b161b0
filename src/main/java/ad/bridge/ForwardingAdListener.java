/*
 * Passes internal ad events on to the app-facing reward ad. Show, click and play-completed each
 * report a count event built from the holder's config before calling the ad's listener, while
 * deeplink, close and reward verification only forward. Every value is read through owner.holder
 * at the time of the event, so the holder and its rewardAd must be set before any event arrives. A
 * null listener skips only the forward, and the reports are still sent.
 */
package ad.bridge;

import com.dorvanor.sdk.BDAdvanceRewardListener;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import app.identity.ReportUtils;
import ad.report.CountInfoReporter;
import reward.AdEvents;

/**
 * bxm_channel 广告事件转发监听器
 * 上报内部广告事件，并转发到 RewardVideoLoader.holder.rewardAd 的回调
 */
public final class ForwardingAdListener implements AdEvents.AdEventListener {

    public final RewardVideoLoader owner;

    public ForwardingAdListener(RewardVideoLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onDeeplinkCallback(boolean deeplinkSuccess) {
        BDAdvanceBaseListener listener = owner.holder.rewardAd.listener;
        if (listener != null) {
            listener.onDeeplinkCallback(deeplinkSuccess);
        }
    }

    @Override
    public final void onAdClose() {
        BDAdvanceRewardListener listener = owner.holder.rewardAd.listener;
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdClicked() {
        // Runs first in the click path, before the report is built and before the listener is
        // called.
        owner.holder.rewardAd.registerAppNativeOnClickListener();
        // 上报点击事件
        CountInfoReporter reporter = new CountInfoReporter(
                6,
                3,
                owner.holder.adRequest.positionId,
                1104
        );
        // extraFlag and reportTag are read again on each event, so any change made to the reward
        // ad after loading shows up in later reports.
        reporter.extraFlag = owner.holder.rewardAd.extraFlag;
        reporter.applyConfig(owner.holder.adRequest);
        ReportUtils reportUtils = owner.holder.rewardAd.getReportUtils();
        reportUtils.adExtra = owner.holder.rewardAd.reportTag;
        reportUtils.report(reporter);
        // Sent with the holder's activity as the context.
        reporter.sendCountInfo(owner.holder.activity);

        BDAdvanceBaseListener listener = owner.holder.rewardAd.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdShow() {
        // 上报展示事件
        CountInfoReporter reporter = new CountInfoReporter(
                5,
                3,
                owner.holder.adRequest.positionId,
                1103
        );
        reporter.extraFlag = owner.holder.rewardAd.extraFlag;
        reporter.applyConfig(owner.holder.adRequest);
        ReportUtils reportUtils = owner.holder.rewardAd.getReportUtils();
        reportUtils.adExtra = owner.holder.rewardAd.reportTag;
        reportUtils.report(reporter);
        reporter.sendCountInfo(owner.holder.activity);

        BDAdvanceBaseListener listener = owner.holder.rewardAd.listener;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public final void onPlayCompleted() {
        // 上报播放完成事件
        CountInfoReporter reporter = new CountInfoReporter(
                7,
                3,
                owner.holder.adRequest.positionId,
                1105
        );
        reporter.extraFlag = owner.holder.rewardAd.extraFlag;
        reporter.applyConfig(owner.holder.adRequest);
        ReportUtils reportUtils = owner.holder.rewardAd.getReportUtils();
        reportUtils.adExtra = owner.holder.rewardAd.reportTag;
        reportUtils.report(reporter);
        reporter.sendCountInfo(owner.holder.activity);

        BDAdvanceRewardListener listener = owner.holder.rewardAd.listener;
        if (listener != null) {
            listener.onPlayCompleted();
        }
    }

    /**
     * Internal reward verification is forwarded as onReward and sends no report of its own.
     */
    @Override
    public final void onRewardVerify() {
        BDAdvanceRewardListener listener = owner.holder.rewardAd.listener;
        if (listener != null) {
            listener.onReward();
        }
    }
}
