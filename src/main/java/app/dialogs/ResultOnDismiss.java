/*
 * Called when an ad's loading step ends. It credits coins, switches the held views to their
 * claimed state, plays a sound and shows a LoadingPopup over the activity.
 */
package app.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevex.asd.R;

import ads.AdLauncher;
import app.data.CoinStore;
import app.popup.LoadingPopup;
import text.TextHelper;
import app.util.MiscUtils;

public final class ResultOnDismiss implements AdLauncher.LoadingCallback {
    public final TextView valueView;
    public final ImageView iconView;
    public final TextView titleView;
    public final int level;
    public final Activity activity;

    public ResultOnDismiss(int i, TextView valueView, TextView titleView, Activity activity, ImageView iconView) {
        this.level = i;
        this.valueView = valueView;
        this.titleView = titleView;
        this.activity = activity;
        this.iconView = iconView;
    }

    @Override
    public final void onDismiss() {
        int i = this.level;
        TextView valueText = this.valueView;
        TextView txt = this.titleView;
        Activity activity = this.activity;
        ImageView imageView = this.iconView;
        TextHelper.dismissLoadingDialog();
        // CoinStore gets the level itself, while the view shows double that amount: with level 5,
        // 5 coins are added and the text reads 10.
        CoinStore.addCoins(i);
        valueText.setText(String.valueOf(i * 2));
        // DialogButtonClick in mode 0 checks for this congratulations text. If this is the same
        // view, a later click on that button closes the dialog instead of showing another ad.
        txt.setText(activity.getString(R.string.congratulations));
        imageView.setImageResource(R.drawable.ic_launcher);
        MiscUtils.playSound(activity);
        LoadingPopup popup = new LoadingPopup(activity);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }
}
