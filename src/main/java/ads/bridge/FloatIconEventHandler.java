/*
 * Forwards float-icon view events to a BDAdvanceFloatIconAd without setting its response field, so
 * click-to-close depends on a response stored by another handler such as FloatIconRenderHandler.
 * It puts the incoming view into the ad's container, tracks the skip flag, tears down on close and
 * reports shows and clicks. Clicks, activity closes and deeplink results are passed to the
 * optional listener.
 */
package ads.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceFloatIconAd;
import com.dorvanor.sdk.floatview.FloatIconView;

import floaticon.FloatIconHost;

public final class FloatIconEventHandler implements FloatIconHost.FloatIconEventListener {

    public final BDAdvanceFloatIconAd floatIconAd;

    public FloatIconEventHandler(BDAdvanceFloatIconAd floatIconAd) {
        this.floatIconAd = floatIconAd;
    }

    @Override
    public void onSkipStateChanged(int state) {
        // Only state 0 permits skipping.
        floatIconAd.skipAllowed = state == 0;
    }

    @Override
    public void onViewReady(FloatIconView adView) {
        floatIconAd.container.setVisibility(View.VISIBLE);
        floatIconAd.container.removeAllViews();
        floatIconAd.container.addView(adView);
    }

    @Override
    public void closeAd() {
        // Teardown order: destroy the ad, empty the container, then notify closeListener if one is
        // set.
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
        // With no response, or with allowClickClose false, the ad stays up and only the report and
        // listener fire.
        if (floatIconAd.response!=null&&floatIconAd.response.allowClickClose){
            floatIconAd.dismissAd();
            BDAdvanceFloatIconAd.handleAdClick(floatIconAd);
        }
        if (floatIconAd.listener!=null){
            floatIconAd.listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        floatIconAd.getReportUtils().reportEvent(5,3,1103,floatIconAd.adSlotId).withActivity(floatIconAd.getActivity());
    }

    @Override
    public void onRenderFailed() {

    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (floatIconAd.listener!=null){
            floatIconAd.listener.onDeeplinkCallback(success);
        }
    }
}
