package androidx.core.view.inputmethod;

import android.app.Dialog;

import com.jalmezo.oe.widget.LockView;

import ads.AdLauncher;
import text.TextHelper;

/**
 * The app's merged lambda under this library package name: holds one target. As the ad callback of
 * DialogButtonClick it closes the loading popup and its dialog when the ad is done; as the
 * LockView listener it holds the lock screen that LockView unlocks.
 */
public final class TargetCallback implements AdLauncher.LoadingCallback, LockView.LockListener {
    public final Object target;

    public TargetCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        TextHelper.dismissLoadingDialog();
        ((Dialog) target).dismiss();
    }
}
