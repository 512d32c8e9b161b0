package ads.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceAnimationFloatIconAd;
import com.dorvanor.sdk.gifad.AdEvents;
import com.dorvanor.sdk.gifad.GifSplashView;

/**
 * Event listener for the float icon, attached to its GifView.
 */
public final class FloatIconAdCallbacks implements AdEvents.Listener {
    public final BDAdvanceAnimationFloatIconAd floatIconAd;

    public FloatIconAdCallbacks(BDAdvanceAnimationFloatIconAd floatIconAd) {
        this.floatIconAd = floatIconAd;
    }

    @Override
    public void onViewReady(GifSplashView splashView) {
        // Clearing first keeps a single splash view in the container.
        floatIconAd.adContainer.removeAllViews();
        floatIconAd.adContainer.addView(splashView);
    }

    @Override
    public void onRenderSuccess() {
        // onViewReady adds the view but leaves visibility alone. The container is shown only once
        // rendering succeeds, and onRenderFailed leaves it as it was.
        floatIconAd.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFailed() {
    }

    @Override
    public void onAdShow() {
        floatIconAd.getReportUtils()
                .buildEvent(5, 3,
                        1103,
                        floatIconAd.adSlot)
                .send(
                        floatIconAd.getHostActivity());
    }

    @Override
    public void onAdClicked() {
        floatIconAd.registerAppNativeOnClickListener();
        floatIconAd.getReportUtils()
                .buildEvent(6, 3,
                        1104,
                        floatIconAd.adSlot)
                .send(
                        floatIconAd.getHostActivity());
        // End-click handling needs a gifView with allowEndClick set.
        if (floatIconAd.gifView != null
                && floatIconAd.gifView.allowEndClick) {
            floatIconAd.handleEndClick();
            BDAdvanceAnimationFloatIconAd.notifyEndClick(floatIconAd);
        }
        if (floatIconAd.adListener != null) {
            floatIconAd.adListener.onAdClicked();
        }
    }

    @Override
    public void onDismissed() {
        // Destroy, then clear the views, then notify closeViewListener last.
        floatIconAd.destroyAd();
        floatIconAd.adContainer.removeAllViews();
        if (floatIconAd.closeViewListener != null) {
            floatIconAd.closeViewListener.onClosed();
        }
    }

    @Override
    public void onActivityClosed() {
        if (floatIconAd.adListener != null) {
            floatIconAd.adListener.onActivityClosed();
        }
    }

    @Override
    public void onDeeplinkResult(int deeplinkResult) {
        // Only 0 counts as a successful deeplink.
        floatIconAd.deeplinkOk = (deeplinkResult == 0);
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (floatIconAd.adListener != null) {
            floatIconAd.adListener.onDeeplinkCallback(success);
        }
    }
}
