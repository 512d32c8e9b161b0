/*
 * Relays callbacks from one child ad view to its AdCollection. Click, activity-close and deeplink
 * events go to the multiple-pic-text listener reached through the parent's event listener, tagged
 * with the child's position in the parent's item list. Render success and failure go to
 * AdCollection.onChildRenderResult. The parent's listener must be an AdWrapper, because each relay
 * casts it.
 */
package app.ads2;

import com.dorvanor.sdk.BDAdvanceMultiplePicTextListener;
import com.dorvanor.sdk.BDAdvancePicTextListener;

import ad.layout.OrderedView;
import ads.bridge.AdWrapper;

public final class ChildAdListener implements BDAdvancePicTextListener {
    public final OrderedView child;
    public final AdCollection parent;

    public ChildAdListener(AdCollection parent, OrderedView child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public void onAdShow() {
        //ignore
    }

    @Override
    public void onAdClicked() {
        AdEvents.EventListener listener;
        if ((listener = parent.listener) != null) {
            // indexOf gives -1 if the child has already left the parent's item list, and that -1
            // is forwarded unchanged.
            int index = parent.adf_items.indexOf(child);
            // This cast throws ClassCastException if the parent's listener is any other
            // EventListener implementation.
            BDAdvanceMultiplePicTextListener childListener = ((AdWrapper) listener).ad.listener;
            if (childListener != null)
                childListener.onChildAdClicked(index);
        }
    }

    @Override
    public void onActivityClosed() {
        AdEvents.EventListener listener;
        if ((listener = parent.listener) != null) {
            int index = parent.adf_items.indexOf(child);
            BDAdvanceMultiplePicTextListener childListener = ((AdWrapper) listener).ad.listener;
            if (childListener != null)
                childListener.onChildActivityClosed(index);
        }
    }

    @Override
    public void onAdFailed(int i, String str) {
        // The SDK error code and message are dropped; only the failed outcome reaches the parent.
        AdCollection.onChildRenderResult(parent, child, false);
    }

    @Override
    public void onRenderSuccess() {
        AdCollection.onChildRenderResult(parent, child, true);
    }

    @Override
    public void onDeeplinkCallback(boolean isCallback) {
        AdEvents.EventListener listener;
        if ((listener = parent.listener) != null) {
            int index = parent.adf_items.indexOf(child);
            BDAdvanceMultiplePicTextListener childListener = ((AdWrapper) listener).ad.listener;
            if (childListener != null)
                childListener.onChildDeeplinkCallback(isCallback, index);
        }
    }
}
