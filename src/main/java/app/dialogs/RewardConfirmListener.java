/*
 * Confirms a reward choice. It runs the supplied close listener, dismisses its own dialog, puts
 * the reward into stage 1, sets a boolean flag in MMKV and saves the stage through TaskStore. It
 * then deducts the reward's number from the coin count, posts IntMessage(2) and opens the stage
 * dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.data.CoinStore;
import app.data.IntMessage;
import app.data.TaskStore;
import org.greenrobot.eventbus.EventBus;
import model.RewardProgress;
import text.TextHelper;

import com.tencent.mmkv.MMKV;

public final class RewardConfirmListener implements View.OnClickListener {
    public final RewardProgress rewardProgress;
    public final Dialog dialog;
    public final View.OnClickListener clickListener;
    public final Activity activity;

    public RewardConfirmListener(CloseDialogListener clickListener,
                                 Dialog dialog,
                                 RewardProgress rewardProgress,
                                 Activity activity) {
        this.clickListener = clickListener;
        this.dialog = dialog;
        this.rewardProgress = rewardProgress;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
        // Stage 1 is set before saving and before showStageDialog, so both the stored state and
        // the new dialog start from the first stage, which ProgressClickListener treats as needing
        // 30 points.
        rewardProgress.setState(1);
        MMKV.defaultMMKV().encode(
                TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), true);
        TaskStore.updateState(rewardProgress);
        // Deduct the reward's cost from the stored coin count
        MMKV.defaultMMKV().encode(CoinStore.countKey, CoinStore.getCount() - rewardProgress.getNumber());
        EventBus.getDefault().post(
                new IntMessage(2));
        Dialogs.showStageDialog(activity, rewardProgress);
    }
}
