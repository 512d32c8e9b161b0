/*
 * Receives the result of a button-ad load for a BDAdvanceButtonAd. An error releases the ad and
 * reports the slot's error code. A success reports the event, attaches a ButtonAdRenderCallback to
 * the response and shows it, then releases the ad.
 */
package ads.bridge;

import com.dorvanor.sdk.BDAdvanceButtonAd;

import adcallback.ButtonAdLoadCallback;
import buttonad.ButtonAdResponse;

public final class ButtonAdLoadHandler implements ButtonAdLoadCallback {

    public final BDAdvanceButtonAd buttonAd;

    public ButtonAdLoadHandler(final BDAdvanceButtonAd buttonAd) {
        this.buttonAd = buttonAd;
    }

    @Override
    public void onError(final int errorCode, final String errorMsg) {
        buttonAd.release();
        buttonAd.getReportUtils().withError(buttonAd.adSlotId, errorCode)
                .withActivity(buttonAd.getActivity());
    }

    @Override
    public void onSuccess(final ButtonAdResponse response) {
        // Only show the ad while the hosting activity is still alive.
        if (buttonAd.getActivity() != null && !buttonAd.getActivity().isFinishing()) {
            buttonAd.getReportUtils().reportEvent(4, 3, 1101, buttonAd.adSlotId)
                    .withActivity(buttonAd.getActivity());
            // The callback is attached before show() so events raised while showing reach it.
            response.clickCallback = new ButtonAdRenderCallback(buttonAd, response);
            response.show();
            buttonAd.release();
        }
    }

}
