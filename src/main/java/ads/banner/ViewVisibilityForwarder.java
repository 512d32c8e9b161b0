/*
 * Relays the view monitor's visibility changes for one AdGroup to its listener, passing the raw
 * visibility value unchanged; nothing happens while no listener is set.
 */
package ads.banner;

import com.dorvanor.sdk.view.ViewMonitorView;

/** Forwards view-monitor visibility events to the ad listener. */
public final class ViewVisibilityForwarder implements ViewMonitorView.VisibilityListener {
    public final AdGroup adView;
    public ViewVisibilityForwarder(AdGroup adView) {
        this.adView = adView;
    }
    @Override public final void onVisibilityChanged2(int visibility) {
        AdEvents.AdEventListener adEventListener = adView.listener;
        if (adEventListener != null) {
            adEventListener.onVisibilityChanged(visibility);
        }
    }
}
