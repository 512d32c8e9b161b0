/*
 * Connects a picture-text ad view to its owning BDAdvancePicTextAd. onComplete puts the rendered
 * view in the ad's container, stores the view as the ad's data and starts the refresh countdown,
 * and later clicks use that data to decide on a new request. Show and click events are reported,
 * and most events reach the ad's listener when one is set.
 */
package ads.bridge;

import ads.interaction.AdCallbacks;
import ads.interaction.ImageTextAdView;
import android.view.View;
import com.dorvanor.sdk.BDAdvancePicTextAd;
import com.dorvanor.sdk.adview.NativeAdView;

/**
 * 图文广告监听代理类，将图文广告的回调传递给外部监听器
 */
public final class PicTextAdListenerBridge implements AdCallbacks.Listener {
    public final BDAdvancePicTextAd ad;
    public final AdCallbacks container;

    /**
     * The container is held under the wider AdCallbacks type, but only an ImageTextAdView can be
     * passed in.
     */
    public PicTextAdListenerBridge(BDAdvancePicTextAd ad, ImageTextAdView container) {
        this.ad = ad;
        this.container = container;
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
        this.ad.getReportUtils().reportEvent(6, 3, 1104, this.ad.slotId).sendCountInfo(this.ad.getContext());
        // adData stays null until onComplete has run, so a click before that never re-requests.
        // After that, a click with enableImage set stops the timer and requests a fresh ad.
        if (this.ad.adData != null && this.ad.adData.enableImage) {
            this.ad.cancelTimer();
            BDAdvancePicTextAd.requestAd(this.ad);
        }
        if (this.ad.listener != null) {
            this.ad.listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        this.ad.getReportUtils().reportEvent(5, 3, 1103, this.ad.slotId).sendCountInfo(this.ad.getContext());
        if (this.ad.listener != null) {
            this.ad.listener.onAdShow();
        }
    }

    @Override
    public void onComplete(NativeAdView adView) {
        this.ad.container.setVisibility(View.VISIBLE);
        this.ad.container.removeAllViews();
        this.ad.container.addView(adView);
        if (this.container instanceof ImageTextAdView) {
            ImageTextAdView imageTextAdView = (ImageTextAdView) this.container;
            this.ad.adData = imageTextAdView;
            // A zero or negative interval starts no countdown.
            if (imageTextAdView.getRefreshInterval() > 0) {
                this.ad.startCountDown(imageTextAdView.getRefreshInterval());
            }
        }
        if (this.ad.listener != null) {
            this.ad.listener.onRenderSuccess();
        }
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (this.ad.listener != null) {
            this.ad.listener.onDeeplinkCallback(success);
        }
    }

    @Override
    public void onFailed() {
        // Destroys and empties the ad before the close listener runs.
        this.ad.destroyAd();
        this.ad.container.removeAllViews();
        if (this.ad.closeListener != null) {
            this.ad.closeListener.onClosed();
        }
    }

    @Override
    public void onLoaded() {
        if (this.ad.listener != null) {
            this.ad.listener.onAdFailed(-1003, "渲染失败");
        }
    }

    @Override
    public void onProgress(int progress) {
        // Auto loading stays on only while the reported value is 0.
        this.ad.autoLoad = progress == 0;
    }
}
