/*
 * Handles float-icon events much like FloatIconEventHandler, but also remembers the response it
 * was built with. When the view arrives it is placed in the ad's visible container, and the
 * response becomes the ad's response, with its style applied if positive. onAdClicked later checks
 * that stored response for allowClickClose, so a click before onViewReady never dismisses the ad.
 * Shows, render failures and deeplink results are also forwarded to the optional listener.
 */
package ads.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceFloatIconAd;
import com.dorvanor.sdk.floatview.FloatIconView;

import floaticon.FloatIconAdResponse;
import floaticon.FloatIconHost;

public final class FloatIconRenderHandler implements FloatIconHost.FloatIconEventListener {

    public final BDAdvanceFloatIconAd floatIconAd;
    /**
     * Typed as FloatIconHost, so onViewReady checks the type before casting back to
     * FloatIconAdResponse.
     */
    public final FloatIconHost floatIconEvents;

    public FloatIconRenderHandler(BDAdvanceFloatIconAd floatIconAd, FloatIconAdResponse floatIconEvents) {
        this.floatIconAd = floatIconAd;
        this.floatIconEvents = floatIconEvents;
    }

    @Override
    public void onSkipStateChanged(int state) {
        // Only state 0 permits skipping; any other value disables it.
        floatIconAd.skipAllowed = state == 0;
    }

    @Override
    public void onViewReady(FloatIconView adView) {
        floatIconAd.container.setVisibility(View.VISIBLE);
        floatIconAd.container.removeAllViews();
        floatIconAd.container.addView(adView);

        // Remember the rendered ad and apply its style, if any.
        if (floatIconEvents !=null&& floatIconEvents instanceof FloatIconAdResponse){
            floatIconAd.response = (FloatIconAdResponse) floatIconEvents;
            // A style of 0 or below keeps the ad's existing style.
            if (floatIconAd.response.getStyle()> 0){
                floatIconAd.setStyle(floatIconAd.response.getStyle());
            }
        }
    }

    @Override
    public void closeAd() {
        // Destroys first, then clears the view, then notifies closeListener if set.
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
    public void onAdClicked() {
        floatIconAd.registerAppNativeOnClickListener();
        floatIconAd.getReportUtils().reportEvent(6,3,1104,floatIconAd.adSlotId).withActivity(floatIconAd.getActivity());
        if (floatIconAd.response!=null&&floatIconAd.response.allowClickClose){
            floatIconAd.dismissAd();
            BDAdvanceFloatIconAd.handleAdClick(floatIconAd);
        }
        if (floatIconAd.listener != null) {
            floatIconAd.listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        floatIconAd.getReportUtils().reportEvent(5,3,1103,floatIconAd.adSlotId).withActivity(floatIconAd.getActivity());
        if (floatIconAd.listener != null) {
            floatIconAd.listener.onAdShow();
        }
    }

    @Override
    public void onRenderFailed() {
        if (floatIconAd.listener != null) {
            // Every render failure reaches the listener as code -1003 with the same fixed message.
            floatIconAd.listener.onAdFailed(-1003, "渲染失败");
        }
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (floatIconAd.listener!=null){
            floatIconAd.listener.onDeeplinkCallback(success);
        }
    }

}
