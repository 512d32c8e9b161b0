/*
 * Forwards button ad view events to the owning BDAdvanceButtonAd. It places the rendered content
 * in the ad's container and sends show and click report events. It passes clicks, activity closes,
 * ad closes and deeplink callbacks on to the app listeners, and records the deeplink outcome on
 * the ad. Unlike ButtonAdRenderCallback, it neither stores a response nor starts a countdown, and
 * it never calls the listener's onAdShow or reports an empty render.
 */
package ads.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceButtonAd;
import com.dorvanor.sdk.button.ButtonContentView;

public final class ButtonAdCallbacks implements buttonad.ButtonAdHost.Listener {
    public final BDAdvanceButtonAd buttonAd;

    public ButtonAdCallbacks(BDAdvanceButtonAd buttonAd) {
        this.buttonAd = buttonAd;
    }

    @Override
    public void attachContentView(ButtonContentView contentView) {
        buttonAd.adContainer.setVisibility(View.VISIBLE);
        // Clearing first keeps only the newest content view in the container.
        buttonAd.adContainer.removeAllViews();
        buttonAd.adContainer.addView(contentView);
    }

    @Override
    public void onAdShow() {
        buttonAd.getReportUtils()
                .createEvent(5, 3,
                        1103,
                        buttonAd.adSlotId)
                .send(buttonAd.getActivity());
    }

    @Override
    public void onAdClicked() {
        buttonAd.registerAppNativeOnClickListener();
        buttonAd.getReportUtils()
                .createEvent(6, 3,
                        1104,
                        buttonAd.adSlotId)
                .send(buttonAd.getActivity());
        // End-on-click handling runs only when a response has already been stored on the ad, and
        // it runs before the app listener hears of the click.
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
        // Only a result of 0 counts as success; any other value sets the flag false.
        buttonAd.deeplinkOk = (deeplinkResult == 0);
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        if (buttonAd.adListener != null) {
            buttonAd.adListener.onDeeplinkCallback(success);
        }
    }
}
