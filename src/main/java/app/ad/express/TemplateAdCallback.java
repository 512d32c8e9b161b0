/*
 * Reports an image load's outcome to the listener of an ExpressImageAdView. A cancelled load
 * becomes onCancel, and a finished one becomes onComplete followed by the view's onLoadComplete.
 */
package app.ad.express;

import app.ad.listener.ExpressAdListenerImpl;
import image.LoadCallback;

public final class TemplateAdCallback implements LoadCallback {
    public final ExpressImageAdView owner;

    public TemplateAdCallback(ExpressImageAdView expressTemplateAdView) {
        this.owner = expressTemplateAdView;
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
            // This runs only when a listener exists, so without one the view's completion step
            // never happens.
            this.owner.onLoadComplete();
        }
    }
}
