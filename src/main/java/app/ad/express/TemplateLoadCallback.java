/*
 * Reports image-load results for ExpressVideoView's videoLayout to the ad listener: completion
 * counts as shown and triggers notifyAdShown, cancellation only as prepared; nothing is sent
 * without a listener.
 */
package app.ad.express;

import ad.bridge.AdActionListener;
import image.LoadCallback;

public final class TemplateLoadCallback implements LoadCallback {

    public final ExpressVideoView owner;

    public TemplateLoadCallback(ExpressVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void complete() {
        if (owner.adListener != null) {
            ((AdActionListener) owner.adListener).onShown(owner.videoLayout);
            owner.notifyAdShown();
        }
    }

    @Override
    public void cancel() {
        if (owner.adListener != null) {
            ((AdActionListener) owner.adListener).onPrepared(owner.videoLayout);
        }
    }
}
