/*
 * Handles the outcome of loading an ImageTextAdView for its ad. On failure it calls
 * startCountDownIfAny and reports the error code. On success it attaches a PicTextAdCallback to
 * the view, applies the ad's style and position, starts the image load and then calls
 * startCountDownIfAny.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvancePicTextAd;

import ads.interaction.ImageTextAdView;
import adnet.AdLoadListener;

public final class PicTextAdErrorListener implements AdLoadListener {

    public final BDAdvancePicTextAd ad;

    public PicTextAdErrorListener(BDAdvancePicTextAd bDAdvancePicTextAd) {
        this.ad = bDAdvancePicTextAd;
    }

    @Override // adnet.AdLoadListener
    public final void onError(int code, String errMsg) {
        // Even on error the countdown hook runs before the code is reported unchanged, for example
        // withError(slotId, 500).
        this.ad.startCountDownIfAny();
        this.ad.getReportUtils().withError(this.ad.slotId, code).withContext(this.ad.getContext());
    }

    @Override // adnet.AdLoadListener
    public final void onLoaded(ImageTextAdView view) {
        // With no context, nothing is tracked, wired or loaded, and the countdown is not
        // restarted.
        if (this.ad.getContext() != null) {
            this.ad.getReportUtils().track(4, 3, 1101, this.ad.slotId).withContext(this.ad.getContext());
            BDAdvancePicTextAd bDAdvancePicTextAd = this.ad;
            // The callback is attached before applyStyle and loadImage, so events raised while the
            // image loads already reach the ad.
            view.listener = new PicTextAdCallback(bDAdvancePicTextAd);
            BDAdvancePicTextAd bDAdvancePicTextAd2 = this.ad;
            view.applyStyle(bDAdvancePicTextAd2.style, bDAdvancePicTextAd2.position);
            view.loadImage();
            this.ad.startCountDownIfAny();
        }
    }
}
