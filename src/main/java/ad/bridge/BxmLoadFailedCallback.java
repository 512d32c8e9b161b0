/*
 * Reacts to a failed bxm native ad load: it logs the code and message, reports the error for the
 * adapter's configured position, then passes it to the render listener if one is set.
 */
package ad.bridge;

import bxm.NativeAdLoadListener;
import logging.AppLog;

public final class BxmLoadFailedCallback implements NativeAdLoadListener {
    public final AdTracker adapter;

    public BxmLoadFailedCallback(AdTracker adapter) {
        this.adapter = adapter;
    }

    public final void onLoadFailed(int code, String message) {
        AppLog.d("[bxm] " + code + message);

        adapter.createCountInfo()
                .withError(adapter.config.positionId, code)
                .sendCountInfo(adapter.activity);

        if (adapter.renderAd.renderListener != null) {
            adapter.renderAd.renderListener.onAdFailed(code, message);
        }
    }

}
