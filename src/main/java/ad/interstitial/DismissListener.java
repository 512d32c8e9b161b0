/*
 * Handles dismissal of an express interstitial dialog. It first closes the owner's web tab, then
 * notifies the advertiser listener of the close and detaches the ad's downloader. The ad is
 * reached through an AdStateHolder, and the owner is fixed when the listener is constructed.
 */
package ad.interstitial;

import android.content.DialogInterface;

import com.dorvanor.sdk.BDAdvanceInteractionListener;
import com.dorvanor.sdk.view.WebTabView;

import download.AdDownloader;
import ad.bridge.InteractionShowListener;

/**
 * 插屏弹窗关闭监听
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final AdDialogOwner owner;

    public DismissListener(AdDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The web tab is closed even when no listener is attached.
        WebTabView webTabView = owner.page;
        if (webTabView != null) {
            webTabView.closeWebView();
        }
        AdDialogOwner.Callback controller = owner.listener;
        if (controller != null) {
            // The listener must be an AdStateHolder, or this cast throws.
            ExpressInteractionAd ad = ((AdStateHolder) controller).expressAd;
            InteractionAd.AdSlot listener = ad.interactionListener;
            if (listener != null) {
                BDAdvanceInteractionListener l = ((InteractionShowListener) listener).owner.interactionAd.listener;
                if (l != null) {
                    l.onAdClose();
                }
            }
            // Clearing the callback before dropping the reference stops later download events from
            // reaching an ad that is already dismissed.
            final AdDownloader d = ad.downloader;
            if (d != null) {
                d.callback = null;
                ad.downloader = null;
            }
        }
    }

}
