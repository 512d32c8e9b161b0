/*
 * Passes the outcome of the banner image load from ExpressBannerAdView.render to the view's
 * listener: onCancel for a cancelled load, onComplete and then the view's onLoadComplete for a
 * finished one.
 */
package app.ad.express;

import app.ad.listener.ExpressAdListenerImpl;
import image.LoadCallback;

public final class ExpressBannerAdCallback implements LoadCallback {
    public final ExpressBannerAdView owner;

    public ExpressBannerAdCallback(ExpressBannerAdView expressBannerAdView) {
        this.owner = expressBannerAdView;
    }

    @Override // image.LoadCallback
    public final void cancel() {
        if (this.owner.adListener != null) {
            ((ExpressAdListenerImpl) this.owner.adListener).onCancel(this.owner.adView);
        }
    }

    @Override // image.LoadCallback
    public final void complete() {
        if (this.owner.adListener != null) {
            ((ExpressAdListenerImpl) this.owner.adListener).onComplete(this.owner.adView);
            // Because this sits inside the listener check, a view with no listener never runs
            // onLoadComplete.
            this.owner.onLoadComplete();
        }
    }
}
