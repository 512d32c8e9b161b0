package app.clicks;

import android.view.View;

import com.galbelix.mkfeature.dialog.GetCoinsSuccessDialog;
import com.galbelix.mkfeature.levelCountdown.PigLevelFragment;
import com.galbelix.mkfeature.slotMachine.SlotMachineActivity;
import com.renrevex.asd.mine.activity.WebActivity;

/**
 * Routes a click to one of several handlers, chosen by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetCoinsSuccessDialog.onOkClick((GetCoinsSuccessDialog) this.target, view);
                return;
            case 1:
                PigLevelFragment.onLevelActionClick((PigLevelFragment) this.target, view);
                return;
            case 2:
                SlotMachineActivity.onStartClick((SlotMachineActivity) this.target, view);
                return;
            case 3:
                WebActivity.handleBackClick((WebActivity) this.target, view);
                return;
            default:
                // Kind 4 (a DivKit error view) and the default (a DivKit overflow menu) were lambdas
                // of the Yandex DivKit library, which this app does not include; not reached here.
                return;
        }
    }
}
