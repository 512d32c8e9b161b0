/*
 * Presents a web tab ad to the SDK as a tab ad item. Each call is forwarded to the webTab inside
 * the wrapped WebTabAd, which loads its page, reports and performs back navigation, or closes. The
 * adWrapper field is typed as AdGroup, but every method casts it to WebTabAd, so it must hold that
 * type. setAdListener joins the SDK listener to the ad's own events.
 */
package ad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAdvanceTabAdItem;

public final class NativeTabAdItem extends BDAdvanceBaseAppNative implements BDAdvanceTabAdItem {

    public TabAdHolder parent;

    public tabad.AdGroup adWrapper;

    public NativeTabAdItem(TabAdHolder tabAdHolder, tabad.WebTabAd adWrapper) {
        parent = tabAdHolder;
        this.adWrapper = adWrapper;
    }

    @Override
    public final void render() {
        if (adWrapper != null) {
            tabad.WebTabAd tabAdBean = ((tabad.WebTabAd) adWrapper);
            if (tabAdBean.webTab != null) {
                tabAdBean.webTab.loadPage();
            }
        }
    }

    @Override
    public final boolean canBack() {
        // This stays false when there is no ad or no webTab to ask.
        boolean canBack = false;
        if (adWrapper != null) {
            tabad.WebTabAd tabAdBean = ((tabad.WebTabAd) adWrapper);
            if (tabAdBean.webTab != null) {
                canBack = tabAdBean.webTab.canGoBack();
            }
        }
        return canBack;
    }

    @Override
    public final void goBack() {
        if (adWrapper != null) {
            tabad.WebTabAd tabAdBean = ((tabad.WebTabAd) adWrapper);
            if (tabAdBean.webTab != null) {
                tabAdBean.webTab.goBack();
            }
        }
    }

    @Override
    public final void destroy() {
        if (adWrapper != null) {
            tabad.WebTabAd tabAdBean = ((tabad.WebTabAd) adWrapper);
            if (tabAdBean.webTab != null) {
                tabAdBean.webTab.closeWebView();
            }
        }
    }

    @Override
    public final View getView() {
        // Unlike the other methods, this does not check adWrapper, so one must be set; it returns
        // null when the ad has no webTab.
        return ((tabad.WebTabAd) adWrapper).webTab;
    }

    @Override
    public final void setAdListener(final BDAdvanceTabAdItem.TabAdListener listener) {
        if (adWrapper != null) {
            // Maps each AdGroup event one to one onto the SDK listener: click, dismiss, exposure
            // and failure.
            tabad.AdGroup.Listener groupListener = new tabad.AdGroup.Listener() {
                @Override
                public void onClicked() {
                    listener.onAdClick();
                }

                @Override
                public void onClosed() {
                    listener.onAdDismiss();
                }

                @Override
                public void onExpose() {
                    listener.onAdExposure();
                }

                @Override
                public void onFailed() {
                    listener.onAdFailed();
                }
            };
            tabad.WebTabAd tabAdBean = (tabad.WebTabAd) adWrapper;
            // Storing the adapter on the ad lets the ad's events reach the SDK listener.
            tabAdBean.listener = groupListener;
            // Clicks on the webTab also go through a TabClickListener built on this same ad;
            // unlike the checks above, this step assumes webTab is set.
            tabAdBean.webTab.setBdAppNativeOnClickListener(new tabad.TabClickListener(tabAdBean));
        }
    }
}
