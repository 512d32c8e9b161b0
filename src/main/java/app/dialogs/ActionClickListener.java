/*
 * Handles a tap on a dialog's action button by comparing the button's current label with the
 * watch_ad_title string. When the label differs, it reports the click, shows a loading dialog and
 * launches a rewarded ad whose dismissal is handled by a ResultOnDismiss built from this
 * listener's views. When the label matches, it reports the click and closes the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renrevex.asd.R;

import ads.AdLauncher;
import text.TextHelper;

import com.jalmezo.bi.BiController;

public final class ActionClickListener implements View.OnClickListener {
    public final TextView actionText;
    public final Activity activity;
    public final int requestCode;
    public final TextView hintText;
    public final ImageView imageView;
    public final Dialog dialog;

    public ActionClickListener(TextView actionText,
                               FragmentActivity activity,
                               TextView hintText,
                               ImageView imageView,
                               Dialog dialog) {
        this.actionText = actionText;
        this.activity = activity;
        // Every instance gets 1000, which is passed on to ResultOnDismiss unchanged.
        requestCode = 1000;
        this.hintText = hintText;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The check compares plain text, so whatever code last set actionText's text decides which
        // branch runs.
        if (!actionText.getText().toString().equals(
                activity.getString(R.string.watch_ad_title))) {
            BiController.reportClick(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            TextHelper.showLoadingDialog(activity);
            AdLauncher.showRewardedAd(
                    activity,
                    new ResultOnDismiss(requestCode,
                            hintText,
                            actionText,
                            activity,
                            imageView));
        } else {
            BiController.reportClick(
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}),
                    TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            dialog.dismiss();
        }
    }
}
