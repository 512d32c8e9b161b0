/*
 * Called when an ad's loading step ends. It hides the loading dialog, opens the guide dialog with
 * the stored count when reopen is true, and then dismisses its own dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;

import ads.AdLauncher;
import text.TextHelper;

public final class ReopenOnDismiss implements AdLauncher.LoadingCallback {
    public final Dialog dialog;
    public final int count;
    public final boolean reopen;
    public final Activity activity;

    public ReopenOnDismiss(boolean reopen, Activity activity, int value, Dialog dialog) {
        this.reopen = reopen;
        this.activity = activity;
        this.count = value;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {
        boolean reopen = this.reopen;
        Activity activity = this.activity;
        int i = this.count;
        Dialog dialog = this.dialog;
        TextHelper.dismissLoadingDialog();
        // The guide dialog is shown before the old dialog is dismissed, so there is no moment with
        // neither dialog on screen.
        if (reopen) {
            Dialogs.showGuideDialog(activity, i);
        }
        dialog.dismiss();
    }
}
