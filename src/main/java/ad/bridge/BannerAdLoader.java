/*
 * Builds and sends one banner bid request. It copies the slot id and price limits from the channel
 * config, and the place and style from the banner ad, into a new AdInfo. It then reports a request
 * event and hands the AdInfo to BiddingClient with a BidRequestCallback that wraps a
 * ViewMonitorListener around this loader. Any exception along the way is logged with a "[bxm] "
 * prefix and reported as a failure event, and then the banner ad's advanceAfterFailure is called
 * with the same config.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dorvanor.sdk.BDAdvanceBannerAd;

import adnet.NetworkHelper;
import adrequest.BidRequestCallback;
import app.ad.model.AdInfo;
import logging.Logger;
import page.PageInfo;
import ad.report.AdChannelConfig;
import ad.report.CountInfoReporter;
import app.ad.tracking.BiddingClient;

/**
 * Banner 广告加载控制器
 * 管理横幅广告的请求流程：参数构建 -> 竞价请求 -> 结果回调
 */
public final class BannerAdLoader {

    /**
     * Holds the Activity passed in, and is used both to build the NetworkHelper and as the context
     * for sending count info.
     */
    public Context context;
    public BDAdvanceBannerAd bannerAd;
    public AdChannelConfig adSlot;
    public ViewGroup container;

    public PageInfo pageInfo;

    public BannerAdLoader(Activity activity, BDAdvanceBannerAd ad, AdChannelConfig config, ViewGroup container) {
        this.context = activity;
        this.bannerAd = ad;
        this.adSlot = config;
        this.container = container;
    }

    /**
     * 执行加载流程
     * 出现异常时上报失败并通知广告对象
     */
    public final void loadBanner() {
        // The try covers everything from building the parameters to requestBid, so an exception
        // while reporting the request event also takes the failure path.
        try {
            Context appContext = context;
            NetworkHelper bidding = new NetworkHelper(appContext);
            // adPlace is stored as AdInfo.adType, and the bid uses channelPositionId while the
            // reports use positionId.
            int adPlace = bannerAd.adPlace;
            int adStyle = bannerAd.adStyle;
            String bidId = adSlot.channelPositionId;
            double maxPrice = adSlot.maxPrice;
            double avgPrice = adSlot.avgPrice;
            AdInfo adInfo = new AdInfo();
            adInfo.posId = bidId;
            // The same fixed 320 by 640 size is sent on every request, whatever the container's
            // size.
            adInfo.width = 320;
            adInfo.height = 640;
            adInfo.adStyle = adStyle;
            adInfo.adType = adPlace;
            adInfo.extra = null;
            adInfo.flag = 0;
            adInfo.avgPrice = avgPrice;
            adInfo.maxPrice = maxPrice;
            // 上报请求事件
            CountInfoReporter reporter = new CountInfoReporter(
                3, 3, adSlot.positionId, 1100);
            // Each report follows the same order: build it with its codes, apply the slot config,
            // pass it through the ad's ReportUtils, then send it with a context. The request uses
            // 3, 3, 1100 and the failure path uses 4, 3, 1107.
            reporter.applyConfig(adSlot);
            bannerAd.getReportUtils().report(reporter);
            reporter.sendCountInfo(appContext);
            // The callback reuses the same NetworkHelper and AdInfo, and the bid result comes back
            // to this loader only through the ViewMonitorListener.
            BidRequestCallback callback = new BidRequestCallback(bidding,adInfo,new ViewMonitorListener(this));
            BiddingClient.requestBid(bidding.context, adInfo, callback);
        } catch (Exception e) {
            Logger.log(new StringBuilder("[bxm] ")
                    .append(e.getMessage()).toString());
            CountInfoReporter onFailed = new CountInfoReporter(
            4, 3, adSlot.positionId, 1107);
            onFailed.applyConfig(adSlot);
            bannerAd.getReportUtils().report(onFailed);
            onFailed.sendCountInfo(context);

            // Called last, after the log line and the failure report have been sent.
            bannerAd.advanceAfterFailure(adSlot);
        }
    }
}
