/*
 * Runs the click logic for two dialog buttons, and which logic runs depends on which constructor
 * built the listener. Mode 0 holds a title TextView and mode 1 holds the list of step choices.
 * Both paths show a loading dialog and then an interstitial through AdLauncher before the dialog
 * is dismissed. The one exception is mode 0 when the title already reads the congratulations
 * string, which closes the dialog at once.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renrevex.asd.R;

import com.tencent.mmkv.MMKV;

import ads.AdLauncher;
import settings.StepSettings;
import text.TextHelper;

import java.util.ArrayList;
import java.util.List;

public final class DialogButtonClick implements View.OnClickListener {
    /**
     * Declared as Object so one field can hold either the title TextView in mode 0 or the choice
     * list in mode 1, and onClick casts it back according to mode.
     */
    public final Object payload;
    public final Activity activity;
    public final Dialog dialog;
    public final int mode;

    public DialogButtonClick(TextView titleView,
                      FragmentActivity fragmentActivity, Dialog dialog) {
        this.mode = 0;
        this.payload = titleView;
        this.activity = fragmentActivity;
        this.dialog = dialog;
    }

    public DialogButtonClick(FragmentActivity fragmentActivity, ArrayList list, Dialog dialog) {
        this.mode = 1;
        this.activity = fragmentActivity;
        this.payload = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The mode is set by the constructor that was used
        switch (this.mode) {
            case 0: {
                TextView txv = (TextView) this.payload;
                Activity act = this.activity;
                Dialog d = this.dialog;
                String claimText = act.getString(R.string.congratulations);
                // If the title already shows the congratulations text, the click only closes the
                // dialog and no ad is shown.
                if (txv.getText().toString().equals(claimText)) {
                    d.dismiss();
                } else {
                    TextHelper.showLoadingDialog(act);
                    AdLauncher.showInterstitial(act, new androidx.core.view.inputmethod.TargetCallback(d));
                }
                return;
            }
            default: {
                Activity act = this.activity;
                List selectedList = (List) this.payload;
                Dialog d = this.dialog;
                TextHelper.showLoadingDialog(act);
                AdLauncher.showInterstitial(act, () -> {
                    // the goal picked in the list is kept under the key SettingStepAdapter reads
                    TextHelper.dismissLoadingDialog();
                    // The saved value is the list entry at StepSettings.selectedStepIndex, so that
                    // index must fall inside the list or get throws IndexOutOfBoundsException.
                    MMKV.defaultMMKV().encode(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), (String) selectedList.get(StepSettings.selectedStepIndex));
                    d.dismiss();
                });
                return;
            }
        }
    }
}
