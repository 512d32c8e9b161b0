/*
 * Pairs a kind with a target and dispatches each click to the matching static handler on a dialog,
 * activity or fragment. Each branch casts target to its own expected type, so a target built for
 * one kind fails with ClassCastException under another.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galbelix.mkfeature.dialog.CoinsDialog;
import com.galbelix.mkfeature.habits.HabitsActivity;
import com.galbelix.mkfeature.levelCountdown.LevelRewardDialog;
import com.renrevex.asd.AppLuckWebViewActivity;
import com.renrevex.asd.game.GameFragment;
import com.renrevex.asd.sandbox.SandBoxDialog;
import com.renrevex.asd.steps.StepsFragment;

/**
 * Routes a click to one of several screen handlers, chosen by {@code kind}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Kind 4 dismisses the target as a Dialog. Any kind below 0 or above 6 runs the
     * StepsFragment.triggerCoinsTask branch.
     */
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CoinsDialog.onGetCoinsClick((CoinsDialog) this.target, view);
                return;
            case 1:
                HabitsActivity.onBackClick((HabitsActivity) this.target, view);
                return;
            case 2:
                LevelRewardDialog.onCloseClick((LevelRewardDialog) this.target, view);
                return;
            case 3:
                AppLuckWebViewActivity.onNavigationClick((AppLuckWebViewActivity) this.target, view);
                return;
            case 4:
                ((Dialog) this.target).dismiss();
                return;
            case 5:
                GameFragment.openMyCoin((GameFragment) this.target, view);
                return;
            case 6:
                // The target here is a TextView, as in the default branch of
                // DialogClickDispatcher, and the handler belongs to SandBoxDialog.
                SandBoxDialog.showStoredValue((TextView) this.target, view);
                return;
            default:
                StepsFragment.triggerCoinsTask((StepsFragment) this.target, view);
                return;
        }
    }
}
