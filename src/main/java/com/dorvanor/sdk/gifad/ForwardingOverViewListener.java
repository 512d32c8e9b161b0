/*
 * Relays the integer from a ViewMonitorView visibility callback, unchanged, to the owning ad's
 * listener as a deeplink result.
 */
package com.dorvanor.sdk.gifad;

import com.dorvanor.sdk.view.ViewMonitorView;

public final class ForwardingOverViewListener implements ViewMonitorView.VisibilityListener {
    public final GifSplashAd gifAd;

    public ForwardingOverViewListener(GifSplashAd gifSplashAd) {
        this.gifAd = gifSplashAd;
    }

    @Override // com.dorvanor.sdk.view.ViewMonitorView.VisibilityListener
    public final void onVisibilityChanged2(int i) {
        AdEvents.Listener listener = this.gifAd.listener;
        // Without a listener, the value is dropped.
        if (listener != null) {
            listener.onDeeplinkResult(i);
        }
    }
}
