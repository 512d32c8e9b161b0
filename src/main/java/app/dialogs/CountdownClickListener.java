package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmezo.bi.BiController;
import com.renrevex.asd.R;

import ads.AdLauncher;
import text.TextHelper;

/**
 * The coin of the countdown reward dialog: a rewarded video doubles the coins (ResultOnDismiss);
 * once doubled (title says congratulations) it closes the dialog. The token names the report.
 */
public final class CountdownClickListener implements View.OnClickListener {
    public final TextView titleView;
    public final Activity activity;
    public final int coins;
    public final TextView countView;
    public final ImageView coinView;
    public final String token;
    public final Dialog dialog;

    public CountdownClickListener(TextView titleView, Activity activity, int coins, TextView countView,
                                  ImageView coinView, String token, Dialog dialog) {
        this.titleView = titleView;
        this.activity = activity;
        this.coins = coins;
        this.countView = countView;
        this.coinView = coinView;
        this.token = token;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (titleView.getText().toString().equals(activity.getString(R.string.congratulations))) {
            dialog.dismiss();
        } else {
            BiController.reportClick(token);
            TextHelper.showLoadingDialog(activity);
            AdLauncher.showRewardedAd(activity, new ResultOnDismiss(coins, countView, titleView, activity, coinView));
        }
    }
}
