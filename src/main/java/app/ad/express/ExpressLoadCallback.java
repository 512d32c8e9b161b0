/*
 * Bridges image-load results from TemplateExpressAdView back to the ad listener: completion
 * reports adView as shown, cancellation reports it only as prepared.
 */
package app.ad.express;

import ad.bridge.AdActionListener;
import image.LoadCallback;

public final class ExpressLoadCallback implements LoadCallback {

    public final TemplateExpressAdView owner;

    public ExpressLoadCallback(TemplateExpressAdView owner) {
        this.owner = owner;
    }

    @Override
    public void complete() {
        if (owner.adListener != null) {
            ((AdActionListener) owner.adListener).onShown(owner.adView);
            // notifyAdShown runs only after onShown, and only when a listener is set.
            owner.notifyAdShown();
        }
    }

    @Override
    public void cancel() {
        if (owner.adListener != null) {
            ((AdActionListener) owner.adListener).onPrepared(owner.adView);
        }
    }
}
