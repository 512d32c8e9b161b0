/*
 * Dispatches string commands from the express interstitial's web page to the ad that owns the
 * page. Show and click reports go through the ad's interaction listener, the close label is
 * revealed through the ad's dialog holder, and closing goes through the ad's dismissDialog. The
 * ad's rendered flag is shared state that keeps the show report to one per ad.
 */
package ad.interstitial;

import android.view.View;

import ad.bridge.InteractionShowListener;

import com.dorvanor.sdk.j.FullScreenAdPage;
import com.dorvanor.sdk.view.WebTabView;

/**
 * Commands of an express interstitial's page: the page loaded (the show is counted), was clicked
 * (the click is counted), shows its close label, or closes itself.
 */
public final class ClickResultCallback implements WebTabView.ClickResultCallback {
    public final ExpressInteractionAd ad;
    public final FullScreenAdPage page;

    public ClickResultCallback(ExpressInteractionAd ad, FullScreenAdPage page) {
        this.ad = ad;
        this.page = page;
    }

    @Override
    public void onResultWithData(String type, String value) {
        // The listener is read again on every command and may be null; the cast expects any
        // listener set here to be an InteractionShowListener.
        InteractionShowListener listener = (InteractionShowListener) ad.interactionListener;
        if ("interstitiaLoadSucess".equals(type)) {
            // rendered is set before reporting, so a second load message from the same page does
            // not count a second show.
            if (!ad.rendered) {
                ad.rendered = true;
                if (listener != null) {
                    listener.reportShow();
                }
            }
        } else if ("interstitialClick".equals(type)) {
            if (listener != null) {
                listener.reportClick();
            }
        } else if ("showCloseBtn".equals(type)) {
            // Without a dialog holder there is no label to reveal, so the command is dropped.
            if (ad.dialogHolder != null) {
                ad.dialogHolder.clickView.setVisibility(View.VISIBLE);
            }
        } else if ("closeActivity".equals(type)) {
            ad.dismissDialog();
        }
    }

    @Override
    public void onResult(String js) {
    }
}
