/*
 * Routes banner ad events back into the owning BDAdvanceCustomBannerAd. The rendered view goes
 * into its container, shows and clicks are reported, and clicks, deeplink results and activity
 * closes reach its listener when one is set.
 */
package ads.bridge;

import ads.banner.AdEvents;
import android.view.View;
import com.dorvanor.sdk.BDAdvanceCustomBannerAd;
import com.dorvanor.sdk.widget.AdContainerView;

/**
 * 自定义横幅广告监听代理类，将自定义横幅广告的回调传递给外部监听器
 */
public final class CustomBannerListenerBridge implements AdEvents.AdEventListener {
    public final BDAdvanceCustomBannerAd ad;

    public CustomBannerListenerBridge(BDAdvanceCustomBannerAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdConfirmed() {
        // Tears down and empties the banner before the close listener is told.
        this.ad.destroyAd();
        this.ad.container.removeAllViews();
        if (this.ad.closeViewListener != null) {
            this.ad.closeViewListener.onClosed();
        }
    }

    @Override
    public void onAdDismissed() {
        // 不执行任何操作
    }

    @Override
    public void onActivityClosed() {
        if (this.ad.listener != null) {
            this.ad.listener.onActivityClosed();
        }
    }

    @Override
    public void onAdClicked() {
        this.ad.registerAppNativeOnClickListener();
        this.ad.getReportUtils().reportEvent(6, 3, 1104, this.ad.adSlotId).sendCountInfo(this.ad.getContext());
        // Only a clickable response cancels the countdown and refreshes at once; a null or
        // non-clickable response keeps the current schedule.
        if (this.ad.adResponse != null && this.ad.adResponse.clickable) {
            this.ad.cancelCountDown();
            BDAdvanceCustomBannerAd.refreshAd(this.ad);
        }
        if (this.ad.listener != null) {
            this.ad.listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        this.ad.getReportUtils().reportEvent(5, 3, 1103, this.ad.adSlotId).sendCountInfo(this.ad.getContext());
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (this.ad.listener != null) {
            this.ad.listener.onDeeplinkCallback(success);
        }
    }

    @Override
    public void onAdViewCreated(AdContainerView view) {
        this.ad.container.setVisibility(View.VISIBLE);
        // Clearing first leaves a single ad view when a refresh delivers a new one.
        this.ad.container.removeAllViews();
        this.ad.container.addView(view);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Visibility 0 is View.VISIBLE, so auto refresh stays on only while the banner is visible.
        this.ad.autoRefresh = visibility == 0;
    }
}
