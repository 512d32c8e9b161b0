/*
 * Carries the animated float icon's events back to its BDAdvanceAnimationFloatIconAd. The ready
 * view is swapped into the container, which becomes visible only after a successful render. Shows
 * and clicks are reported and forwarded, and dismissal tears the ad down. When the ad's gifAd
 * allows end-click, a click dismisses the ad before the app listener is told. Render failures are
 * ignored here.
 */
package ads.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceAnimationFloatIconAd;
import com.dorvanor.sdk.gifad.AdEvents;
import com.dorvanor.sdk.gifad.GifSplashView;

/**
 * Event listener for the animated float icon, attached to its GifSplashAd.
 */
public final class FloatIconAdCallbacks implements AdEvents.Listener {
    public final BDAdvanceAnimationFloatIconAd floatIconAd;

    public FloatIconAdCallbacks(BDAdvanceAnimationFloatIconAd floatIconAd) {
        this.floatIconAd = floatIconAd;
    }

    @Override
    public void onViewReady(GifSplashView splashView) {
        // Removing old children first keeps a single splash view in the container; the container
        // stays hidden until onRenderSuccess.
        floatIconAd.container.removeAllViews();
        floatIconAd.container.addView(splashView);
    }

    @Override
    public void onRenderSuccess() {
        floatIconAd.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFailed() {
    }

    @Override
    public void onAdShow() {
        floatIconAd.getReportUtils()
                .createEvent(5, 3,
                        1103,
                        floatIconAd.adSlotId)
                .send(
                        floatIconAd.getActivity());
    }

    @Override
    public void onAdClicked() {
        floatIconAd.registerAppNativeOnClickListener();
        floatIconAd.getReportUtils()
                .createEvent(6, 3,
                        1104,
                        floatIconAd.adSlotId)
                .send(
                        floatIconAd.getActivity());
        if (floatIconAd.gifAd != null
                && floatIconAd.gifAd.allowEndClick) {
            // dismissAd runs before handleAdClick, and both run before the app listener's
            // onAdClicked.
            floatIconAd.dismissAd();
            BDAdvanceAnimationFloatIconAd.handleAdClick(floatIconAd);
        }
        if (floatIconAd.listener != null) {
            floatIconAd.listener.onAdClicked();
        }
    }

    @Override
    public void onDismissed() {
        // The close listener runs last, after destroyAd and after the container is emptied.
        floatIconAd.destroyAd();
        floatIconAd.container.removeAllViews();
        if (floatIconAd.closeListener != null) {
            floatIconAd.closeListener.onClosed();
        }
    }

    @Override
    public void onActivityClosed() {
        if (floatIconAd.listener != null) {
            floatIconAd.listener.onActivityClosed();
        }
    }

    @Override
    public void onDeeplinkResult(int deeplinkResult) {
        // Only 0 allows skipping; any other result clears the flag.
        floatIconAd.skipAllowed = (deeplinkResult == 0);
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (floatIconAd.listener != null) {
            floatIconAd.listener.onDeeplinkCallback(success);
        }
    }
}
