/*
 * Forwards the grid collection's outcome to the owner ad's listener. Each failure is first sent as
 * an error event for the owner's slot, even when no listener is set.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextAd;

import app.ads2.AdEvents;

/** Passes a pic-text grid's whole-collection events to its owner's listener. */
public final class AdWrapper implements AdEvents.EventListener {
    public final BDAdvanceMultiplePicTextAd ad;

    public AdWrapper(BDAdvanceMultiplePicTextAd ad) {
        this.ad = ad;
    }

    @Override
    public void onRendered() {
        // With no listener the event is dropped.
        if (ad.listener != null) {
            ad.listener.onRenderSuccess();
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        ad.getReportUtils().createErrorEvent(ad.slotId, code).send(ad.getContext());
        if (ad.listener != null) {
            ad.listener.onAdFailed(code, msg);
        }
    }
}
