/*
 * Drives the countdown on the default web page ad. Each tick writes the remaining whole seconds.
 * When time runs out it clears the activity's countingDown flag, shows the close and back buttons,
 * hides the countdown and reports play completion if a listener is set.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.dorvanor.sdk.R;
import com.wgs.sdk.activity.DefWebActivity;
import reward.AdEvents;

public final class WebCountDownTimer extends CountDownTimer {
    public final DefWebActivity activity;

    public WebCountDownTimer(DefWebActivity defWebActivity, long j) {
        super(j, 1000L);
        this.activity = defWebActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.countingDown = false;
        this.activity.findViewById(R.id.bxm_sdk_iv_close).setVisibility(View.VISIBLE);
        this.activity.findViewById(R.id.bxm_sdk_iv_back).setVisibility(View.VISIBLE);
        this.activity.countdownView.setVisibility(View.GONE);
        AdEvents.AdEventListener adEventListener = this.activity.adEventListener;
        if (adEventListener != null) {
            adEventListener.onPlayCompleted();
        }
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates, so 2500 ms left shows as 2s.
        this.activity.countdownView.setText(((int) (j / 1000)) + "s");
    }
}
