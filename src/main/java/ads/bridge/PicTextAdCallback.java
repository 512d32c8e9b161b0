/*
 * Applies events from an ad view to the BDAdvancePicTextAd that owns it. It switches automatic
 * loading on or off, tears the ad down on failure and puts the rendered view in the ad's
 * container. It also reports show and click events, and passes clicks and deeplink results to the
 * ad's optional listener. Unlike clicks, shows are only tracked and never reach the host.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceCloseViewListener;
import com.dorvanor.sdk.BDAdvancePicTextAd;
import com.dorvanor.sdk.BDAdvancePicTextListener;
import com.dorvanor.sdk.adview.NativeAdView;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

import ads.interaction.AdCallbacks;

public final class PicTextAdCallback implements AdCallbacks.Listener {

    public final BDAdvancePicTextAd ad;

    public PicTextAdCallback(BDAdvancePicTextAd bDAdvancePicTextAd) {
        this.ad = bDAdvancePicTextAd;
    }

    @Override // ads.interaction.AdCallbacks.Listener
    public final void onProgress(int i) {
        // Automatic loading is on only when the value is 0; for example, 8 turns it off.
        this.ad.autoLoad = i == 0;
    }

    @Override // ads.interaction.AdCallbacks.Listener
    public final void onFailed() {
        // The ad is destroyed and its container emptied first; the close listener is notified
        // last, once nothing is left displayed.
        this.ad.destroyAd();
        this.ad.container.removeAllViews();
        BDAdvanceCloseViewListener bDAdvanceCloseViewListener = this.ad.closeListener;
        if (bDAdvanceCloseViewListener != null) {
            bDAdvanceCloseViewListener.onClosed();
        }
    }

    @Override // ads.interaction.AdCallbacks.Listener
    public final void onActivityClosed() {
        BDAdvancePicTextListener bDAdvancePicTextListener = this.ad.listener;
        if (bDAdvancePicTextListener != null) {
            bDAdvancePicTextListener.onActivityClosed();
        }
    }

    @Override // ads.interaction.AdCallbacks.Listener
    public final void onAdClicked() {
        this.ad.registerAppNativeOnClickListener();
        // The click is tracked before the refresh check, so it is reported even when no new ad is
        // requested.
        this.ad.getReportUtils().track(6, 3, 1104, this.ad.slotId).withContext(this.ad.getContext());
        BDAdvancePicTextAd bDAdvancePicTextAd = this.ad;
        // A new ad is requested only when adData exists and enableImage is set; the timer is
        // cancelled first so it does not carry over to the new request.
        if (bDAdvancePicTextAd.adData != null && bDAdvancePicTextAd.adData.enableImage) {
            this.ad.cancelTimer();
            BDAdvancePicTextAd.requestAd(this.ad);
        }
        BDAdvanceBaseListener bDAdvanceBaseListener = this.ad.listener;
        if (bDAdvanceBaseListener != null) {
            bDAdvanceBaseListener.onAdClicked();
        }
    }

    @Override // ads.interaction.AdCallbacks.Listener
    public final void onAdShow() {
        // Only the impression report happens here; the host listener is not told about shows.
        this.ad.getReportUtils().track(5, 3, 1103, this.ad.slotId).withContext(this.ad.getContext());
    }

    @Override // ads.interaction.AdCallbacks.Listener
    public final void onDeeplinkCallback(boolean success) {
        BDAdvanceBaseListener bDAdvanceBaseListener = this.ad.listener;
        if (bDAdvanceBaseListener != null) {
            bDAdvanceBaseListener.onDeeplinkCallback(success);
        }
    }

    @Override // ads.interaction.AdCallbacks.Listener
    public final void onComplete(NativeAdView splashView) {
        // Any earlier view is replaced, so the container ends up with just this one child; no
        // timer or listener call happens on this path.
        this.ad.container.setVisibility(0);
        this.ad.container.removeAllViews();
        this.ad.container.addView(splashView);
    }

    /**
     * No action is taken for this event.
     */
    @Override // ads.interaction.AdCallbacks.Listener
    public final void onLoaded() {
    }
}
