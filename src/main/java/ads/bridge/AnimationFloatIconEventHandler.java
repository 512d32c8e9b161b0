/*
 * Adapts callbacks from an animated float-icon ad source onto a BDAdvanceAnimationFloatIconAd,
 * changing its container, skip flag and gifAd and forwarding to its optional listener and
 * closeListener. The view arrives in onViewReady and replaces whatever the container held, but the
 * container is made visible only in onRenderSuccess. That is also where gifAd is set, so
 * onAdClicked consults allowEndClick only after a successful render. Dismissal destroys the ad
 * before clearing the container and notifying the close listener.
 */
package ads.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceAnimationFloatIconAd;
import com.dorvanor.sdk.gifad.AdEvents;
import com.dorvanor.sdk.gifad.GifSplashAd;
import com.dorvanor.sdk.gifad.GifSplashView;

/**
 * Routes animated float-icon events to the ad; the GifSplashAd passed in becomes the ad's gifAd only
 * after rendering succeeds.
 */
public final class AnimationFloatIconEventHandler implements AdEvents.Listener {

    public final BDAdvanceAnimationFloatIconAd animationAd;
    /**
     * Held as AdEvents, so onRenderSuccess checks the type before casting back to GifSplashAd.
     */
    public final AdEvents animationFloatIconEvents;

    public AnimationFloatIconEventHandler(BDAdvanceAnimationFloatIconAd animationAd, GifSplashAd animationFloatIconEvents) {
        this.animationAd = animationAd;
        this.animationFloatIconEvents = animationFloatIconEvents;
    }

    @Override
    public void onDeeplinkResult(int state) {
        // Skipping is allowed only for state 0; any other value, e.g. 1, sets skipAllowed to
        // false.
        animationAd.skipAllowed = state == 0;
    }

    @Override
    public void onViewReady(GifSplashView adView) {
        // Clearing first keeps the container holding a single ad view even if onViewReady fires
        // again.
        animationAd.container.removeAllViews();
        animationAd.container.addView(adView);
    }

    @Override
    public void onDismissed() {
        // The ad is destroyed before its view is detached, and closeListener hears about it last.
        animationAd.destroyAd();
        animationAd.container.removeAllViews();
        if (animationAd.closeListener != null) {
            animationAd.closeListener.onClosed();
        }
    }

    @Override
    public void onActivityClosed() {
        if (animationAd.listener != null) {
            animationAd.listener.onActivityClosed();
        }
    }

    @Override
    public void onAdClicked() {
        animationAd.registerAppNativeOnClickListener();
        animationAd.getReportUtils().reportEvent(6,3,1104,animationAd.adSlotId).withActivity(animationAd.getActivity());
        // While gifAd is still null because no render has succeeded, a click is only reported and
        // forwarded and never dismisses the ad.
        if (animationAd.gifAd!=null&&animationAd.gifAd.allowEndClick){
            animationAd.dismissAd();
            BDAdvanceAnimationFloatIconAd.handleAdClick(animationAd);
        }
        if (animationAd.listener != null) {
            animationAd.listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        animationAd.getReportUtils().reportEvent(5,3,1103,animationAd.adSlotId).withActivity(animationAd.getActivity());
        if (animationAd.listener != null) {
            animationAd.listener.onAdShow();
        }
    }

    @Override
    public void onRenderFailed() {
        if (animationAd.listener != null) {
            animationAd.listener.onAdFailed(-1003, "渲染失败");
        }
    }

    @Override
    public void onRenderSuccess() {
        animationAd.container.setVisibility(View.VISIBLE);
        // Remember the rendered ad and apply its animation style, if any.
        if (animationFloatIconEvents!=null&&animationFloatIconEvents instanceof GifSplashAd){
            animationAd.gifAd = (GifSplashAd) animationFloatIconEvents;
            // A style of zero or below leaves the ad's current animation style unchanged.
            if (animationAd.gifAd.getAnimationStyle()> 0){
                animationAd.setAnimationStyle(animationAd.gifAd.getAnimationStyle());
            }
        }
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (animationAd.listener!=null){
            animationAd.listener.onDeeplinkCallback(success);
        }
    }
}
