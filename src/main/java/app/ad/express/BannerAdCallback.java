/*
 * Reports the result of an image load back to an ExpressImageAdView. A cancelled load reaches its
 * listener as onCancel, and a finished one as onComplete followed by the view's own onLoadComplete
 * step.
 */
package app.ad.express;

import app.ad.listener.ExpressAdListenerImpl;
import image.LoadCallback;

public final class BannerAdCallback implements LoadCallback {
    public final ExpressImageAdView owner;

    public BannerAdCallback(ExpressImageAdView expressImageAdView) {
        this.owner = expressImageAdView;
    }

    @Override // image.LoadCallback
    public final void cancel() {
        if (this.owner.adListener != null) {
            ((ExpressAdListenerImpl) this.owner.adListener).onCancel(this.owner.imageAdView);
        }
    }

    @Override // image.LoadCallback
    public final void complete() {
        if (this.owner.adListener != null) {
            ((ExpressAdListenerImpl) this.owner.adListener).onComplete(this.owner.imageAdView);
            // This runs only when a listener is set, so with no listener the view's completion
            // step is skipped as well.
            this.owner.onLoadComplete();
        }
    }
}
