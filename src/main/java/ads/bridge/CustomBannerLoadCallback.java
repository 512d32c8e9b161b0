/*
 * Handles the result of a custom banner load, and both outcomes schedule the next refresh. A
 * successful load is reported, wired to a CustomBannerListenerBridge, styled, and then has its
 * image loaded.
 */
package ads.bridge;

import ads.banner.AdGroup;
import adrequest.AdLoadListener;
import com.dorvanor.sdk.BDAdvanceCustomBannerAd;

/**
 * 自定义横幅广告加载回调代理类，实现加载成功和失败的处理
 */
public final class CustomBannerLoadCallback implements AdLoadListener {
    public final BDAdvanceCustomBannerAd ad;

    public CustomBannerLoadCallback(BDAdvanceCustomBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onError(int errorCode, String message) {
        this.ad.scheduleRefresh();
        this.ad.getReportUtils().reportError(this.ad.adSlotId, errorCode).sendCountInfo(this.ad.getContext());
    }

    @Override
    public void onLoaded(AdGroup response) {
        // With no context the load is dropped, with no report and no further refresh scheduled.
        if (this.ad.getContext() == null) {
            // 如果上下文为空，则不处理
            return;
        }
        this.ad.getReportUtils().reportEvent(4, 3, 1101, this.ad.adSlotId).sendCountInfo(this.ad.getContext());
        response.listener = new CustomBannerListenerBridge(this.ad);
        response.applyStyle(this.ad.bannerStyle, this.ad.positionIndex);
        response.loadImage();
        this.ad.scheduleRefresh();
    }
}
