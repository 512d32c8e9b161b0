/*
 * Click listener whose kind, fixed at construction, picks which screen handler runs. The stored
 * listener is cast to the type that branch expects, so a kind and target that do not match throw
 * ClassCastException on the first click. Kind 2 only dismisses a Dialog, and any kind other than 0
 * to 4 goes to StepsFragment.openAppLuckPage.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.galbelix.mkfeature.dialog.GetCoinsSuccessDialog;
import com.galbelix.mkfeature.levelCountdown.PigLevelFragment;
import com.renrevex.asd.game.GameFragment;
import com.renrevex.asd.mine.activity.FeedBackActivity;
import com.renrevex.asd.steps.StepsFragment;

/**
 * Routes a click to one of several screen handlers, chosen by {@code kind}.
 */
public final class ContextMenuClickDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * This field is typed as OnCreateContextMenuListener but only holds the target. onClick never
     * calls it as a context-menu listener; it only casts it.
     */
    public final View.OnCreateContextMenuListener listener;

    public ContextMenuClickDispatcher(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetCoinsSuccessDialog.onCloseClick((GetCoinsSuccessDialog) this.listener, view);
                return;
            case 1:
                PigLevelFragment.onLevelViewClick((PigLevelFragment) this.listener, view);
                return;
            case 2:
                ((Dialog) this.listener).dismiss();
                return;
            case 3:
                GameFragment.openCashOut((GameFragment) this.listener, view);
                return;
            case 4:
                FeedBackActivity.handleFinishClick((FeedBackActivity) this.listener, view);
                return;
            default:
                StepsFragment.openAppLuckPage((StepsFragment) this.listener, view);
                return;
        }
    }
}
