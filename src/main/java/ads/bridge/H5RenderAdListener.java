/*
 * Relays the result of an activity start to two places: the ad's web page and the host. Each
 * outcome first calls the page's onStartActStatus with a status string, then passes the event to
 * the ad's optional listener.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceH5RenderAd;

import webad.ActStatusListener;

public final class H5RenderAdListener implements ActStatusListener {

    public final BDAdvanceH5RenderAd ad;

    public H5RenderAdListener(BDAdvanceH5RenderAd bDAdvanceH5RenderAd) {
        this.ad = bDAdvanceH5RenderAd;
    }

    @Override // webad.ActStatusListener
    public final void onError() {
        BDAdvanceH5RenderAd bDAdvanceH5RenderAd = this.ad;
        // A failure reaches the page as "-1"; the host listener is called only after the script
        // has been handed to evaluateJs.
        bDAdvanceH5RenderAd.evaluateJs("javascript:onStartActStatus(\"-1\")");
        ActStatusListener actStatusListener = this.ad.listener;
        if (actStatusListener != null) {
            actStatusListener.onError();
        }
    }

    @Override // webad.ActStatusListener
    public final void onSuccess() {
        BDAdvanceH5RenderAd bDAdvanceH5RenderAd = this.ad;
        // A success reaches the page as "1", the counterpart of the "-1" sent by onError.
        bDAdvanceH5RenderAd.evaluateJs("javascript:onStartActStatus(\"1\")");
        ActStatusListener actStatusListener = this.ad.listener;
        if (actStatusListener != null) {
            actStatusListener.onSuccess();
        }
    }
}
