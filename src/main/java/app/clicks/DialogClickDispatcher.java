/*
 * Click listener shared by reward dialogs, game activities and a fragment. Kind selects one static
 * handler, and each branch casts target to the type that handler belongs to, so kind and target
 * must be chosen together or onClick throws ClassCastException. Every branch returns at once, so
 * exactly one handler runs per click, including for unknown kinds.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.galbelix.mkfeature.dialog.CoinsDialog;
import com.galbelix.mkfeature.habits.HabitRewardDialog;
import com.galbelix.mkfeature.levelCountdown.LevelRewardDialog;
import com.galbelix.mkfeature.scratchCard.ScratchCardActivity;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.renrevex.asd.RenreVexFullActivity;
import com.renrevex.asd.earning.fragment.EarningFragment;
import com.renrevex.asd.sandbox.SandBoxDialog;

/**
 * Routes a click to one of several screen handlers, chosen by {@code kind}.
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 6 pick specific handlers. Anything else, such as 9 or -1, reaches the default
     * branch, which expects a TextView target.
     */
    public final int kind;
    public final Object target;

    public DialogClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CoinsDialog.onNoThanksClick((CoinsDialog) this.target, view);
                return;
            case 1:
                HabitRewardDialog.onGoOnClick((HabitRewardDialog) this.target, view);
                return;
            case 2:
                LevelRewardDialog.onGetCoinsClick((LevelRewardDialog) this.target, view);
                return;
            case 3:
                ScratchCardActivity.onWatchVideoClick((ScratchCardActivity) this.target, view);
                return;
            case 4:
                SlotMachineActivity.onExitClick((SlotMachineActivity) this.target, view);
                return;
            case 5:
                RenreVexFullActivity.launchSplashWithMode3((RenreVexFullActivity) this.target, view);
                return;
            case 6:
                EarningFragment.onInitViewClick((EarningFragment) this.target, view);
                return;
            default:
                // Unlike the other branches, the target here is a plain TextView rather than a
                // screen object, and it is passed to a static method on SandBoxDialog.
                SandBoxDialog.showCounterText((TextView) this.target, view);
                return;
        }
    }
}
