/*
 * Relays splash ad events to the page's JavaScript, tagged with the callback id, and sets the
 * bridge's container visibility to match. Success shows the container, while failure and close
 * hide it, so a failed or closed splash leaves no visible container. Deeplink outcomes go through
 * the bridge's status method rather than a script.
 */
package app.webad.bridge;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceSplashListener;
import com.dorvanor.sdk.view.JsBridge;

public final class SplashAdJsCallback implements BDAdvanceSplashListener {
  public final JsBridge adHost;
  public final String callbackId;

  public SplashAdJsCallback(JsBridge adHost, String callbackId) {
    this.adHost = adHost;
    this.callbackId = callbackId;
  }

  @Override
  public final void onAdClicked() {
    adHost.evaluateJs("javascript:onSplashBackClicked(\"" + callbackId + "\")");
  }

  @Override
  public final void onAdFailed(int errorCode, String errorMessage) {
    // Error code shares the single string argument with the id, so id "s1" with code 2 gives
    // "s1,2".
    adHost.evaluateJs("javascript:onSplashBackFailed(\"" + callbackId + "," + errorCode + "\")");
    adHost.container.setVisibility(View.GONE);
  }

  @Override
  public final void onAdShow() {
    adHost.evaluateJs("javascript:onSplashBackShow(\"" + callbackId + "\")");
  }

  @Override
  public final void onAdSuccess() {
    adHost.evaluateJs("javascript:onSplashBackSuccess(\"" + callbackId + "\")");
    adHost.container.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onClose() {
    adHost.evaluateJs("javascript:onSplashBackClose(\"" + callbackId + "\")");
    adHost.container.setVisibility(View.GONE);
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
