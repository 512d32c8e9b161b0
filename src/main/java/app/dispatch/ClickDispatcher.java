/*
 * One click listener class serves several screens. The kind fixed at construction picks which
 * handler runs and how target is cast, so the pair must match or the cast throws
 * ClassCastException. Kinds 1 to 4 pass the clicked view to static handlers on dialogs and
 * activities. Any kind other than 0 to 4 dismisses target as a Dialog.
 */
package app.dispatch;

import android.app.Dialog;
import android.view.View;

import ads.banner.AdGroup;
import checks.NullChecks;

import com.galbelix.mkfeature.habits.HabitRewardDialog;
import com.galbelix.mkfeature.levelCountdown.LevelCountDownDialog;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.renrevex.asd.RenreVexFullActivity;

// Routes a click to the handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 4 fall through to the dialog dismissal.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdGroup adGroup = (AdGroup) this.target;
                NullChecks.checkNotNull(adGroup, "this$0");
                // Only states 1 and 3 are moved to state 2 here. Any other state returns with the
                // group unchanged.
                int i = adGroup.ifHasLibSucess;
                if (i == 3) {
                    if (i != 2) {
                        adGroup.ifHasLibSucess = 2;
                        throw null;
                    }
                } else if (i == 1 && i != 2) {
                    adGroup.ifHasLibSucess = 2;
                    throw null;
                }
                return;
            case 1:
                HabitRewardDialog.onCloseClick((HabitRewardDialog) this.target, view);
                return;
            case 2:
                LevelCountDownDialog.onCloseClick((LevelCountDownDialog) this.target, view);
                return;
            case 3:
                SlotMachineActivity.onWatchVideoClick((SlotMachineActivity) this.target, view);
                return;
            case 4:
                RenreVexFullActivity.launchSplashWithMode2((RenreVexFullActivity) this.target, view);
                return;
            default:
                ((Dialog) this.target).dismiss();
                return;
        }
    }
}
