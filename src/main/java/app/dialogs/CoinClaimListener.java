package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * The close button of the daily coin dialog: once the reward was doubled (title says
 * congratulations) it just closes; else an interstitial runs first and the dialog closes after it,
 * as DialogButtonClick's first mode does.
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
        new DialogButtonClick(titleView, (FragmentActivity) activity, dialog).onClick(view);
    }
}
