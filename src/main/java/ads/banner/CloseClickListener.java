/*
 * Passes a tap on the close button to the AdGroup's listener as onAdConfirmed; with no listener
 * set, the tap does nothing.
 */
package ads.banner;

import android.view.View;

/** Forwards clicks on the close button to the listener. */
public final class CloseClickListener implements View.OnClickListener {
    public final AdGroup adView;
    public CloseClickListener(AdGroup adView) {
        this.adView = adView;
    }
    @Override public final void onClick(View v) {
        AdEvents.AdEventListener adEventListener = adView.listener;
        if (adEventListener != null) {
            adEventListener.onAdConfirmed();
        }
    }
}
