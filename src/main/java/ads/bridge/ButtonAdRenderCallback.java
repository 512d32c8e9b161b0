/*
 * Handles the button ad's render events like ButtonAdCallbacks, but it also works with the loaded
 * response. Attaching the content view stores that response on the ad and may start its countdown.
 * A show also reaches the app listener, and an empty render is reported as failure code -1003.
 * onAdClicked later reads the stored response to decide whether a click ends the ad, so a click
 * before attachment skips that step.
 */
package ads.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceButtonAd;
import com.dorvanor.sdk.button.ButtonContentView;

public final class ButtonAdRenderCallback implements buttonad.ButtonAdHost.Listener {
    public final BDAdvanceButtonAd buttonAd;
    /**
     * Set from the constructor's response argument, so it holds either that response or null.
     */
    public final buttonad.ButtonAdHost host;

    public ButtonAdRenderCallback(BDAdvanceButtonAd buttonAd,
                                  buttonad.ButtonAdResponse host) {
        this.buttonAd = buttonAd;
        this.host = host;
    }

    @Override
    public void attachContentView(ButtonContentView contentView) {
        buttonAd.adContainer.setVisibility(View.VISIBLE);
        buttonAd.adContainer.removeAllViews();
        buttonAd.adContainer.addView(contentView);
        // A null host leaves any earlier response on the ad in place. Otherwise the response is
        // stored before the countdown starts, so later clicks see its endOnClick flag.
        if (host != null && host instanceof buttonad.ButtonAdResponse) {
            buttonAd.adResponse = (buttonad.ButtonAdResponse) host;
            // A countdown of 0 or below starts no timer; a value of 5, for example, starts one
            // with 5.
            if (((buttonad.ButtonAdResponse) host).getCountdown() > 0) {
                buttonAd.startCountdown(
                        ((buttonad.ButtonAdResponse) host).getCountdown());
            }
        }
    }

    @Override
    public void onAdShow() {
        buttonAd.getReportUtils()
                .createEvent(5, 3,
                        1103,
                        buttonAd.adSlotId)
                .send(buttonAd.getActivity());
        if (buttonAd.adListener != null) {
            buttonAd.adListener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        buttonAd.registerAppNativeOnClickListener();
        buttonAd.getReportUtils()
                .createEvent(6, 3,
                        1104,
                        buttonAd.adSlotId)
                .send(buttonAd.getActivity());
        if (buttonAd.adResponse != null
                && buttonAd.adResponse.endOnClick) {
            buttonAd.handleEndClick();
            BDAdvanceButtonAd.notifyEndClick(buttonAd);
        }
        if (buttonAd.adListener != null) {
            buttonAd.adListener.onAdClicked();
        }
    }

    @Override
    public void onEmpty() {
        if (buttonAd.adListener != null) {
            buttonAd.adListener.onAdFailed(-1003, "渲染失败");
        }
    }

    @Override
    public void onActivityClosed() {
        if (buttonAd.adListener != null) {
            buttonAd.adListener.onActivityClosed();
        }
    }

    @Override
    public void closeAd() {
        buttonAd.destroyAd();
        buttonAd.adContainer.removeAllViews();
        if (buttonAd.closeViewListener != null) {
            buttonAd.closeViewListener.onClosed();
        }
    }

    @Override
    public void onSkipStateChanged(int deeplinkResult) {
        buttonAd.deeplinkOk = (deeplinkResult == 0);
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (buttonAd.adListener != null) {
            buttonAd.adListener.onDeeplinkCallback(success);
        }
    }
}
