package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevex.asd.R;

import ads.AdLauncher;
import text.TextHelper;

/**
 * The claim button of the daily coin dialog: a rewarded video doubles the coins (ResultOnDismiss
 * credits them once more and turns the title to congratulations); once doubled it closes.
 */
public final class CoinCollectListener implements View.OnClickListener {
    public final int coinCount;
    public final Activity activity;
    public final Dialog dialog;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView amountView;

    public CoinCollectListener(int coinCount, Activity activity, Dialog dialog, ImageView iconView,
                               TextView titleView, TextView amountView) {
        this.coinCount = coinCount;
        this.activity = activity;
        this.dialog = dialog;
        this.iconView = iconView;
        this.titleView = titleView;
        this.amountView = amountView;
    }

    @Override
    public final void onClick(View view) {
        if (titleView.getText().toString().equals(activity.getString(R.string.congratulations))) {
            dialog.dismiss();
        } else {
            TextHelper.showLoadingDialog(activity);
            AdLauncher.showRewardedAd(activity,
                    new ResultOnDismiss(coinCount, amountView, titleView, activity, iconView));
        }
    }
}
