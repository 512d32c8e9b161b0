/*
 * Reports a click on the attached view as a dismissal to the owning GifSplashAd's listener.
 */
package com.dorvanor.sdk.gifad;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final GifSplashAd gifAd;

    public CloseClickListener(GifSplashAd gifSplashAd) {
        this.gifAd = gifSplashAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdEvents.Listener listener = this.gifAd.listener;
        // With no listener registered, the click is ignored.
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
