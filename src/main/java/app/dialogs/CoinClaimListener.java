package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.renrevex.asd.R;

import ads.AdLauncher;
import text.TextHelper;

/**
 * The close button of the daily coin dialog: once the reward was doubled (title says
 * congratulations) it just closes; else an interstitial runs first and the dialog closes after it.
 */
public final class CoinClaimListener implements View.OnClickListener {
    public final Activity activity;
    public final int coinCount;
    public final Dialog dialog;
    public final TextView titleView;

    public CoinClaimListener(Activity activity, int coinCount, Dialog dialog, TextView titleView) {
        this.activity = activity;
        this.coinCount = coinCount;
        this.dialog = dialog;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View view) {
        if (titleView.getText().toString().equals(activity.getString(R.string.congratulations))) {
            dialog.dismiss();
        } else {
            TextHelper.showLoadingDialog(activity);
            AdLauncher.showInterstitial(activity, () -> {
                TextHelper.dismissLoadingDialog();
                dialog.dismiss();
            });
        }
    }
}
