/*
 * Handles both outcomes of a bxm reward-video load for the request kept in holder. On error it
 * reports the failure code and asks the reward ad to move on to its next request. On success it
 * stores the ad's price as the request's minPrice and reports the load. It then sends the ad's
 * events through a ForwardingAdListener, keeps the listener on holder, and tells the reward ad
 * that loading finished.
 */
package ad.bridge;

import ad.report.CountInfoReporter;
import app.identity.ReportUtils;
import bxm.RewardVideoLoadCallback;
import dispatch.AdCallbackWrapper;
import logging.AppLog;
import reward.RewardCallback;

import com.wgs.sdk.advance.BxmExtData;

public final class RewardVideoLoader implements RewardVideoLoadCallback {
    public final RewardAdHolder holder;

    public RewardVideoLoader(RewardAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String message) {
        AppLog.d("[bxm] " + code + message);
        CountInfoReporter info = new CountInfoReporter(holder.adRequest.positionId, 3, code);
        info.applyConfig(holder.adRequest);
        final ReportUtils reportUtils = holder.rewardAd.getReportUtils();
        // The tag goes onto the shared ReportUtils before report runs, so this report is made
        // under this reward ad's tag.
        reportUtils.tag = holder.rewardAd.reportTag;
        reportUtils.report(info);
        info.sendCountInfo(holder.activity);
        //执行下一个请求
        holder.rewardAd.loadNext(holder.adRequest);
    }

    @Override
    public final void onAdLoaded(RewardCallback listener) {
        AppLog.d("[bxm]  onRewardVideoAdLoad");
        BxmExtData bx = new BxmExtData();
        bx.setAvgCpm(listener.adData == null ? 0.0 : listener.adData.price);
        BxmExtData priceData = new BxmExtData();
        // A missing adData gives a price of 0.0, so minPrice becomes 0.0. An ad priced at 12.5
        // gives minPrice 12.5.
        priceData.setAvgCpm(listener.adData != null ? listener.adData.price : 0.0);
        holder.adRequest.minPrice = priceData.getAvgCpm();
        // 上报获取到广告
        CountInfoReporter info = new CountInfoReporter(4, 3, holder.adRequest.positionId, 1101);
        info.extraFlag = holder.rewardAd.extraFlag;
        info.applyConfig(holder.adRequest);
        final ReportUtils reportUtils = holder.rewardAd.getReportUtils();
        reportUtils.tag = holder.rewardAd.reportTag;
        reportUtils.report(info);
        info.sendCountInfo(holder.activity);

        // The forwarding listener is attached before the listener is stored on holder and before
        // loading is announced.
        listener.adListener = new ForwardingAdListener(this);
        holder.listener = listener;
        RewardLoadCallback ld = new RewardLoadCallback(holder, holder.activity);
        holder.rewardAd.notifyLoaded(holder.adRequest, new AdCallbackWrapper(ld));
    }
}
