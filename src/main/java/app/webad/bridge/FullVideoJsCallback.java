/*
 * Relays each full-screen video ad event to the page's JavaScript through the bridge, tagging
 * every call with the callback id so the page can match events to its request. A load also marks
 * the bridge ready, and deeplink results go through the bridge's status method as "1" or "-2"
 * instead of a script.
 */
package app.webad.bridge;

import com.dorvanor.sdk.BDAdvanceFullVideoListener;
import com.dorvanor.sdk.view.JsBridge;

public final class FullVideoJsCallback implements BDAdvanceFullVideoListener {
  public final JsBridge fullVideoAd;
  public final String callbackId;

  public FullVideoJsCallback(JsBridge fullVideoAd, String callbackId) {
    this.fullVideoAd = fullVideoAd;
    this.callbackId = callbackId;
  }

  @Override
  public final void onAdClicked() {
    fullVideoAd.evaluateJs("javascript:onFullVideoBackClicked(\"" + callbackId + "\")");
  }

  @Override
  public final void onAdClose() {
    fullVideoAd.evaluateJs("javascript:onFullVideoBackClose(\"" + callbackId + "\")");
  }

  @Override
  public final void onAdFailed(int errorCode, String errorMessage) {
    // Id and error code are joined inside one quoted string, so id "v1" with code 3 yields
    // onFullVideoBackFailed("v1,3").
    fullVideoAd.evaluateJs("javascript:onFullVideoBackFailed(\"" + callbackId + "," + errorCode + "\")");
  }

  @Override
  public final void onAdLoad() {
    fullVideoAd.evaluateJs("javascript:onFullVideoBackSuccess(\"" + callbackId + "\")");
    // The ready flag is set only after the page has been told of the load.
    fullVideoAd.ready = true;
  }

  @Override
  public final void onAdShow() {
    fullVideoAd.evaluateJs("javascript:onFullVideoBackShow(\"" + callbackId + "\")");
  }

  @Override
  public final void onDeeplinkCallback(boolean success) {
    if (success) {
      fullVideoAd.notifyStatus(callbackId, "1");
    } else {
      fullVideoAd.notifyStatus(callbackId, "-2");
    }
  }

  @Override
  public final void onSkippedVideo() {
    fullVideoAd.evaluateJs("javascript:onFullVideoBackSkip(\"" + callbackId + "\")");
  }

  @Override
  public final void onVideoComplete() {
    fullVideoAd.evaluateJs("javascript:onFullVideoBackComplete(\"" + callbackId + "\")");
  }
}
