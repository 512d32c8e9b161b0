/*
 * Moves a reward through a cycle of stages on each tap, spending points read through
 * PrefKeys.getPrefValue. Stage 1 costs 30 and moves to stage 2, stage 2 costs 50 and moves to
 * stage 3, and stage 3 costs 72 and moves back to stage 2. After a step, the remaining points are
 * written to MMKV, and the progress bar, counter text and hint are reset to the next stage's goal.
 * If no step applies, the dialog closes.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renrevex.asd.R;

import app.data.IntMessage;
import app.data.PrefKeys;
import app.data.TaskStore;
import org.greenrobot.eventbus.EventBus;
import model.RewardProgress;
import text.TextHelper;

import com.tencent.mmkv.MMKV;

public final class ProgressClickListener implements View.OnClickListener {
    public final RewardProgress rewardProgress;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView hintText;
    public final Activity activity;
    public final Dialog dialog;

    public ProgressClickListener(RewardProgress rewardProgress,
                                 ProgressBar progressBar,
                                 TextView progressText,
                                 TextView hintText,
                                 Activity activity,
                                 Dialog dialog) {
        this.rewardProgress = rewardProgress;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.hintText = hintText;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Moves to the next stage when enough points are stored, otherwise closes the dialog
        if (rewardProgress.getState() == 1 &&
                PrefKeys.getPrefValue() >= 30) {
            // Example: in stage 1 with 45 points, the stage becomes 2, 15 is written back, and the
            // bar and counter are set against a goal of 50.
            rewardProgress.setState(2);
            MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), PrefKeys.getPrefValue() - 30);
            progressBar.setMax(50);
            // The value is read again after the write, so the bar and text show the balance after
            // the deduction only if getPrefValue reads the key that was just encoded.
            progressBar.setProgress(PrefKeys.getPrefValue());
            progressText.setText(
                    PrefKeys.getPrefValue() +
                            TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + "50");
            hintText.setText(activity.getString(R.string.reward_1_hint, 50));
        } else if (rewardProgress.getState() == 2 &&
                PrefKeys.getPrefValue() >= 50) {
            rewardProgress.setState(3);
            MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), PrefKeys.getPrefValue() - 50);
            progressBar.setMax(72);
            progressBar.setProgress(PrefKeys.getPrefValue());
            progressText.setText(
                    PrefKeys.getPrefValue() +
                            TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + "72");
            hintText.setText(activity.getString(R.string.reward_2_hint, 72));
        } else if (rewardProgress.getState() == 3 &&
                PrefKeys.getPrefValue() >= 72) {
            // Stage 3 goes back to stage 2 instead of moving forward, so after the first step the
            // stages alternate between costs of 50 and 72.
            rewardProgress.setState(2);
            MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), PrefKeys.getPrefValue() - 72);
            progressBar.setMax(50);
            progressBar.setProgress(PrefKeys.getPrefValue());
            progressText.setText(
                    PrefKeys.getPrefValue() +
                            TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}) + "50");
            hintText.setText(activity.getString(R.string.reward_1_hint, 50));
        } else
            dialog.dismiss();
        // This runs after every branch, including the dismiss path, so the stage is saved and an
        // IntMessage(2) is posted on the EventBus even when nothing changed.
        TaskStore.updateState(rewardProgress);
        EventBus.getDefault().post(
                new IntMessage(2));
    }
}
