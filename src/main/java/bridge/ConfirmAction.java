package bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceNativeExpressAdItem;
import com.dorvanor.sdk.BDAdvanceNativeExpressListener;
import com.dorvanor.sdk.view.WebTabView;

import java.util.List;

/**
 * The page's extra ad (bxm://loadExtAd): the loaded express view goes into the page's ad
 * container and the page hears onExtAdBack("1"), or "2" when none loaded; after a click the page
 * hears "7" once it is back in front.
 */
public final class ConfirmAction implements BDAdvanceNativeExpressListener {
    public final WebTabView page;

    public ConfirmAction(WebTabView page) {
        this.page = page;
    }

    @Override
    public void onAdLoad(List<BDAdvanceNativeExpressAdItem> items) {
        if (items == null || items.isEmpty()) {
            page.notifyExtAdBack(2);
            return;
        }
        BDAdvanceNativeExpressAdItem item = items.get(0);
        page.adContainer.removeAllViews();
        page.adContainer.addView(item.getExpressAdView());
        item.render();
        page.notifyExtAdBack(1);
    }

    @Override
    public void onAdFailed(int code, String message) {
        page.notifyExtAdBack(2);
    }

    @Override
    public void onAdClicked() {
        page.extAdBackPending = true;
    }

    @Override
    public void onAdClose() {
        page.adContainer.removeAllViews();
        page.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
    }
}
