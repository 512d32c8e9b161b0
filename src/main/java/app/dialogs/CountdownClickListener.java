package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmezo.bi.BiController;
import com.renrevex.asd.R;

/**
 * The coin of the countdown reward dialog: reports the click under the token, then does what the
 * daily coin dialog's claim button does (CoinCollectListener): a rewarded video doubles the coins,
 * once doubled (title says congratulations) it closes the dialog.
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
        if (!titleView.getText().toString().equals(activity.getString(R.string.congratulations))) {
            BiController.reportClick(token);
        }
        new CoinCollectListener(coins, activity, dialog, coinView, titleView, countView).onClick(view);
    }
}
