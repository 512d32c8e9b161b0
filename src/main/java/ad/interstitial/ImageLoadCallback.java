/*
 * Reacts to the end of an interstitial image load for a TemplateInteractionAd. On success it shows
 * the ad's dialog if it isn't already up, then runs post-render work. It also opens the ad data
 * through AdWebManager. A cancelled load, or any exception during this work, is reported to the
 * show listener as a render failure.
 */
package ad.interstitial;

import android.app.Activity;
import android.app.Dialog;

import ad.bridge.InteractionShowListener;
import app.util.ui.DebugLog;
import image.LoadCallback;
import logging.SdkLog;
import adweb.AdWebManager;

public final class ImageLoadCallback implements LoadCallback {
    public final TemplateInteractionAd owner;

    public ImageLoadCallback(TemplateInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public void complete() {
        TemplateInteractionAd owner = this.owner;
        // Without a show listener nothing happens, not even showing the dialog.
        if (owner.interactionListener != null) {
            try {
                Dialog dialog = owner.dialogHolder.dialog;
                // The dialog is shown only if it isn't already showing and the ad has not been
                // marked rendered, which avoids showing it twice.
                if (dialog == null || !dialog.isShowing()) {
                    if (!owner.rendered) {
                        owner.dialogHolder.show((Activity) owner.context);
                    }
                }

                SdkLog.log("[bxm] onRenderSuccess");
                // Posting to the image view runs AfterRenderTask on the view's message queue after
                // the current work, rather than inline.
                owner.dialogHolder.adImage.post(new AfterRenderTask(owner));

                AdWebManager.getInstance().open(owner.context, owner.adData);
            } catch (Exception e) {
                DebugLog.logException(e);
                ((InteractionShowListener) owner.interactionListener).onRenderFailed();
            }
        }
    }

    @Override
    public void cancel() {
        if (owner.interactionListener != null) {
            ((InteractionShowListener) owner.interactionListener).onRenderFailed();
        }
    }
}
