/*
 * Listens to one child banner of a BannerAdLoader grid. Render success or failure is counted
 * through BannerAdLoader.onItemLoaded, and a click goes to the multiple-banner listener with the
 * child's order; other events are ignored.
 */
package app.banner;

import com.dorvanor.sdk.BDAdvanceCustomBannerListener;
import com.dorvanor.sdk.BDAdvanceMultipleCustomBannerListener;

import ad.layout.OrderedView;
import ads.bridge.MultipleBannerAdHolder;

/** Tells the grid whether one child banner rendered, and passes its click on with its index. */
public final class ChildBannerListener implements BDAdvanceCustomBannerListener {
    public final BannerAdLoader loader;
    public final OrderedView child;

    public ChildBannerListener(BannerAdLoader loader, OrderedView child) {
        this.loader = loader;
        this.child = child;
    }

    @Override
    public void onRenderSuccess() {
        BannerAdLoader.onItemLoaded(loader, child, true);
    }

    @Override
    public void onAdFailed(int code, String message) {
        BannerAdLoader.onItemLoaded(loader, child, false);
    }

    @Override
    public void onAdClicked() {
        // The listener is reached through the loader's callback, read as a MultipleBannerAdHolder;
        // if the callback or its owner's listener is null, the click is dropped.
        BDAdvanceMultipleCustomBannerListener listener = loader.callback == null ? null
                : ((MultipleBannerAdHolder) loader.callback).owner.listener;
        if (listener != null) {
            listener.onChildAdClicked(child.order);
        }
    }

    @Override
    public void onActivityClosed() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
    }
}
