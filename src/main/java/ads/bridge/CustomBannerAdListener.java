/*
 * Carries banner view events back to the custom banner ad it wraps. Each callback changes that
 * ad's state, container or refresh countdown, reports show and click events, and then passes the
 * event to the ad's optional listener. The ad object is the shared state here. The response stored
 * when a view is created decides whether a later click refreshes the ad, and whether a countdown
 * starts at all.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvanceCustomBannerAd;
import com.dorvanor.sdk.BDAdvanceCustomBannerListener;
import com.dorvanor.sdk.widget.AdContainerView;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import ads.banner.AdEvents;
import ads.banner.AdGroup;

public final class CustomBannerAdListener implements AdEvents.AdEventListener {

    public final BDAdvanceCustomBannerAd ad;

    public final AdGroup callbacks;

    public CustomBannerAdListener(BDAdvanceCustomBannerAd bDAdvanceCustomBannerAd, AdGroup bannerAdView) {
        this.ad = bDAdvanceCustomBannerAd;
        this.callbacks = bannerAdView;
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onVisibilityChanged(int progress) {
        // Auto refresh stays on only for a value of exactly 0; any other value, such as 4 or 8,
        // turns it off until a later call passes 0.
        this.ad.autoRefresh = progress == 0;
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onAdConfirmed() {
        // The ad is destroyed and its container emptied before the close listener runs, so the
        // host is told of the close only after the banner is gone from the screen.
        this.ad.destroyAd();
        this.ad.container.removeAllViews();
        BDAdvanceCloseViewListener bDAdvanceCloseViewListener = this.ad.closeViewListener;
        if (bDAdvanceCloseViewListener != null) {
            bDAdvanceCloseViewListener.onClosed();
        }
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onActivityClosed() {
        BDAdvanceCustomBannerListener bDAdvanceCustomBannerListener = this.ad.listener;
        if (bDAdvanceCustomBannerListener != null) {
            bDAdvanceCustomBannerListener.onActivityClosed();
        }
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onAdClicked() {
        this.ad.registerAppNativeOnClickListener();
        // The click is reported before the refresh check, so it is tracked whether or not a
        // refresh follows.
        this.ad.getReportUtils().track(6, 3, 1104, this.ad.adSlotId).withContext(this.ad.getContext());
        BDAdvanceCustomBannerAd bDAdvanceCustomBannerAd = this.ad;
        AdGroup bannerAdView = bDAdvanceCustomBannerAd.adResponse;
        // adResponse is only assigned in onAdViewCreated, so a click before any view is rendered
        // never refreshes; when clickable, the countdown is cancelled before refreshAd so the old
        // timer does not keep running alongside the new request.
        if (bannerAdView != null && bannerAdView.clickable) {
            bDAdvanceCustomBannerAd.cancelCountDown();
            BDAdvanceCustomBannerAd.refreshAd(this.ad);
        }
        BDAdvanceBaseListener bDAdvanceBaseListener = this.ad.listener;
        if (bDAdvanceBaseListener != null) {
            bDAdvanceBaseListener.onAdClicked();
        }
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onAdShow() {
        this.ad.getReportUtils().track(5, 3, 1103, this.ad.adSlotId).withContext(this.ad.getContext());
        BDAdvanceBaseListener bDAdvanceBaseListener = this.ad.listener;
        if (bDAdvanceBaseListener != null) {
            bDAdvanceBaseListener.onAdShow();
        }
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onDeeplinkCallback(boolean success) {
        BDAdvanceBaseListener bDAdvanceBaseListener = this.ad.listener;
        if (bDAdvanceBaseListener != null) {
            bDAdvanceBaseListener.onDeeplinkCallback(success);
        }
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onAdViewCreated(AdContainerView splashView) {
        // The container is shown and cleared before the new view is added, so after this call it
        // holds just this one child.
        this.ad.container.setVisibility(0);
        this.ad.container.removeAllViews();
        this.ad.container.addView(splashView);
        // callbacks is declared as AdGroup, so this check only skips the null case; the stored
        // response is what onAdClicked later consults.
        if (this.callbacks instanceof AdGroup) {
            AdGroup bannerAdView = (AdGroup) this.callbacks;
            this.ad.adResponse = bannerAdView;
            // restart the refresh countdown when the response carries an interval
            if (bannerAdView.getRefreshInterval() > 0) {
                // For example, an interval of 30 calls startCountDown(30), while an interval of 0
                // or below skips the call entirely.
                this.ad.startCountDown(bannerAdView.getRefreshInterval());
            }
        }
        // Render success is reported only after the view is attached and any countdown started.
        BDAdvanceCustomBannerListener bDAdvanceCustomBannerListener = this.ad.listener;
        if (bDAdvanceCustomBannerListener != null) {
            bDAdvanceCustomBannerListener.onRenderSuccess();
        }
    }

    @Override // ads.banner.AdEvents.AdEventListener
    public final void onAdDismissed() {
        BDAdvanceBaseListener bDAdvanceBaseListener = this.ad.listener;
        if (bDAdvanceBaseListener != null) {
            // The host learns of this event as a failure with code -1003 through onAdFailed; no
            // dismissal callback is made.
            bDAdvanceBaseListener.onAdFailed(-1003, "渲染失败");
        }
    }
}
