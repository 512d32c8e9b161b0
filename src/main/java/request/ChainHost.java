package request;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * The state of one PermissionX permission request that the merged ad.textchain.PermissionDialogHelper
 * reads when it shows its explain dialog: the activity, the dialog's tint colours, whether a dialog
 * was shown, and the dialog on screen.
 */
public class ChainHost {
    public final Activity activity;
    /** Tint colour in light theme. */
    public int adData;
    /** Tint colour in dark theme. */
    public int listener;
    public boolean dialogShowing;
    public Dialog dialog;

    public ChainHost(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }
}
