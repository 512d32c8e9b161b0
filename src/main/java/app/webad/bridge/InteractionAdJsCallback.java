/*
 * Bridges interaction ad events to the page's JavaScript, each call carrying the callback id. It
 * holds the ad it listens to so that a successful load can display it at once. Failures pass the
 * error code joined to the id in one string argument, and deeplink outcomes are reported through
 * the bridge's status method as "1" or "-2".
 */
package app.webad.bridge;

import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionListener;
import com.dorvanor.sdk.view.JsBridge;

public final class InteractionAdJsCallback implements BDAdvanceInteractionListener {
  public final JsBridge adHost;
  public final String callbackId;
  public final BDAdvanceInteractionAd interactionAd;

  public InteractionAdJsCallback(JsBridge adHost, String callbackId, BDAdvanceInteractionAd interactionAd) {
    this.adHost = adHost;
    this.callbackId = callbackId;
    this.interactionAd = interactionAd;
  }

  @Override
  public final void onAdClicked() {
    adHost.evaluateJs("javascript:onInteractionBackClicked(\"" + callbackId + "\")");
  }

  @Override
  public final void onAdClose() {
    adHost.evaluateJs("javascript:onInteractionBackClose(\"" + callbackId + "\")");
  }

  @Override
  public final void onAdFailed(int errorCode, String errorMessage) {
    adHost.evaluateJs("javascript:onInteractionBackFailed(\"" + callbackId + "," + errorCode + "\")");
  }

  @Override
  public final void onAdShow() {
    adHost.evaluateJs("javascript:onInteractionBackShow(\"" + callbackId + "\")");
  }

  @Override
  public final void onAdSuccess() {
    adHost.evaluateJs("javascript:onInteractionBackSuccess(\"" + callbackId + "\")");
    // The ad is displayed right after the page is told of the success, without waiting for a
    // separate show call.
    interactionAd.showAd();
  }

  @Override
  public final void onDeeplinkCallback(boolean success) {
    if (success) {
      adHost.notifyStatus(callbackId, "1");
    } else {
      adHost.notifyStatus(callbackId, "-2");
    }
  }
}
